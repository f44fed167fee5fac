/*
 * Shows WallpaperItem thumbnails in item_wallpaper cells and holds the static helpers that the
 * ad-mixing adapters reuse: a cache-backed Volley ImageLoader, the cell factory for both view
 * types, and the binder that picks network or file loading. Each adapter builds its own loader, so
 * each one has its own request queue and its own 40-entry cache.
 */
package b2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import c2.WallpaperItem;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.apps.cartoonWallpapershd4k.R;

import java.util.ArrayList;

/** The grid of wallpapers without ads; also shows the saved ones of My Collections. */
public class PlainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ClickListener {
        void onItemClick(int position);
    }

    /**
     * This must be set before the first tap. It receives the holder's adapter position, which in
     * this adapter equals the index in wallpapers.
     */
    public ClickListener listener;
    public final ArrayList<WallpaperItem> wallpapers;
    public final ImageLoader imageLoader;

    public PlainAdapter(Context context, ArrayList<WallpaperItem> wallpapers) {
        this.wallpapers = wallpapers;
        imageLoader = imageLoader(context);
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        showWallpaper(holder, wallpapers.get(position), imageLoader, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    public static ImageLoader imageLoader(Context context) {
        // With the default sizeOf, the LruCache counts entries, so it keeps up to 40 bitmaps
        // whatever their pixel size and evicts the least recently used.
        final LruCache<String, Bitmap> cache = new LruCache<>(40);
        return new ImageLoader(Volley.newRequestQueue(context), new ImageLoader.ImageCache() {
            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    /** A grid cell: a thumbnail, or for view type 1 an empty row that an ad view fills. */
    public static RecyclerView.ViewHolder holder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(viewType == 1 ? new FrameLayout(parent.getContext())
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false)) {
        };
    }

    /** Shows the thumbnail, fetched from its URL or, for a saved wallpaper, read from its file. */
    public static void showWallpaper(RecyclerView.ViewHolder holder, WallpaperItem item, ImageLoader loader, View.OnClickListener click) {
        NetworkImageView image = holder.itemView.findViewById(R.id.iv_wallpaper);
        // A thumbUrl starting with '/' is an absolute file path, as DownloadedActivity builds for
        // saved files; anything else is fetched as a URL.
        boolean saved = item.thumbUrl.startsWith("/");
        // For a network item the default is reset to null, so a recycled cell does not keep a
        // saved file's bitmap as its placeholder.
        image.setDefaultImageBitmap(saved ? BitmapFactory.decodeFile(item.thumbUrl) : null);
        image.setImageUrl(saved ? null : item.thumbUrl, loader);
        holder.itemView.setOnClickListener(click);
    }
}
