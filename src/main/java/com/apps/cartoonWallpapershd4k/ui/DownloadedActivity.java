/*
 * Rebuilds the collection on each onResume from the files in FllScrActivity's collection folder.
 * Each file path becomes a WallpaperItem whose image and thumbnail are that path. PlainAdapter's
 * leading-slash check then reads thumbnails from disk. A tap sends the whole list, the index and
 * "down" to FllScrActivity, so it decodes the file instead of fetching it.
 */
package com.apps.cartoonWallpapershd4k.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b2.PlainAdapter;

import c2.WallpaperItem;

import com.apps.cartoonWallpapershd4k.R;

import h2.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** My Collections: the saved wallpapers in the two-column grid; a tap opens one full screen. */
public class DownloadedActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public TextView emptyText;
    public final ArrayList<WallpaperItem> saved = new ArrayList<>();
    public PlainAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloaded);
        initToolbar(this);
        titleView.setText(R.string.my_collections);
        recyclerView = findViewById(R.id.rv_downloaded);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        emptyText = findViewById(R.id.tv_no_saved);
        // The adapter holds the same list object that onResume refills, so notifyDataSetChanged is
        // enough to show the changes.
        adapter = new PlainAdapter(this, saved);
        adapter.listener = new PlainAdapter.ClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(context, FllScrActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("array", saved);
                intent.putExtra("from", "down");
                startActivity(intent);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A wallpaper saved meanwhile shows on return.
        saved.clear();
        File[] files = FllScrActivity.collection(this).listFiles();
        // Files compare by path, and all of them sit in one folder, so the grid comes out in file
        // name order.
        Arrays.sort(files);
        for (File file : files) {
            WallpaperItem item = new WallpaperItem();
            item.imageUrl = item.thumbUrl = file.getAbsolutePath();
            saved.add(item);
        }
        // The empty message shows only when the folder holds no files.
        emptyText.setVisibility(saved.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }
}
