/*
 * Takes the list and index from its Intent and puts that wallpaper's file name in the toolbar. It
 * loads the image by decoding the file path when "from" is "down", otherwise with a Volley
 * ImageRequest. show stores the result in bitmap, and both buttons read that field, so tapping set
 * or save before the image arrives does nothing. Saving writes the bitmap as PNG into the folder
 * that DownloadedActivity lists.
 */
package com.apps.cartoonWallpapershd4k.ui;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import c2.WallpaperItem;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.apps.cartoonWallpapershd4k.R;

import h2.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * One wallpaper full screen ("array" at "position"; "from" is "down" for a saved one), which can
 * be set as the device wallpaper or saved to My Collections.
 */
public class FllScrActivity extends BaseActivity {
    public WallpaperItem wallpaper;
    public ImageView imageView;
    public Bitmap bitmap;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fll_scr);
        initToolbar(this);
        ArrayList<WallpaperItem> wallpapers = (ArrayList<WallpaperItem>) getIntent().getSerializableExtra("array");
        // A missing "position" extra defaults to 0, the first wallpaper.
        wallpaper = wallpapers.get(getIntent().getIntExtra("position", 0));
        // File.getName takes the text after the last '/', so a URL ending in /cats/cat1.jpg shows
        // as cat1.jpg.
        titleView.setText(new File(wallpaper.imageUrl).getName());
        imageView = findViewById(R.id.iv_full);

        if ("down".equals(getIntent().getStringExtra("from"))) {
            show(BitmapFactory.decodeFile(wallpaper.imageUrl));
        } else {
            // A maximum width and height of 0 ask for the image at full size. No error listener is
            // given, so a failed load leaves the view empty and bitmap null.
            Volley.newRequestQueue(this).add(new ImageRequest(wallpaper.imageUrl, new Response.Listener<Bitmap>() {
                @Override
                public void onResponse(Bitmap response) {
                    show(response);
                }
            }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.ARGB_8888, null));
        }
        findViewById(R.id.tv_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWallpaper();
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    public void show(Bitmap loaded) {
        bitmap = loaded;
        imageView.setImageBitmap(loaded);
    }

    public void setWallpaper() {
        if (bitmap == null) return;
        try {
            WallpaperManager.getInstance(this).setBitmap(bitmap);
            Toast.makeText(this, R.string.wallpaper_set, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Log.e("FllScrActivity", "Wallpaper not set", e);
        }
    }

    /** The folder of My Collections, in the app's own storage. */
    public static File collection(Context context) {
        File dir = new File(context.getFilesDir(), "collection");
        // mkdirs creates the folder on first use and does nothing when it already exists, so
        // callers can list or write without checking.
        dir.mkdirs();
        return dir;
    }

    public void save() {
        if (bitmap == null) return;
        // The file is named after the image's own name, so saving the same wallpaper again
        // overwrites that file rather than adding a copy.
        try (OutputStream out = new FileOutputStream(new File(collection(this), new File(wallpaper.imageUrl).getName()))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(this, R.string.saved, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Log.e("FllScrActivity", "Wallpaper not saved", e);
        }
    }
}
