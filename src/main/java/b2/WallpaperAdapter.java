/*
 * Interleaves a plain wallpaper list with ad rows computed from position alone, so no ad objects
 * are stored in the list. Every seventh row is an ad row. wallpaperIndex maps wallpaper rows back
 * to list indexes, and both binding and tap reporting use it, so the listener always receives an
 * index into wallpapers.
 */
package b2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import c2.WallpaperItem;

import com.android.volley.toolbox.ImageLoader;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;

/**
 * The grid of layout "f": after every AD_GAP wallpapers comes a row of view type 1 that shows the
 * next of the manager's Facebook native ads once they are loaded. Taps give the wallpaper's index.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int AD_GAP = 6;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnItemClickListener listener;
    public final Context context;
    public final ArrayList<WallpaperItem> wallpapers;
    public final NativeAdsManager nativeAdsManager;
    public final ImageLoader imageLoader;

    public WallpaperAdapter(Context context, ArrayList<WallpaperItem> wallpapers, NativeAdsManager nativeAdsManager) {
        this.context = context;
        this.wallpapers = wallpapers;
        this.nativeAdsManager = nativeAdsManager;
        imageLoader = PlainAdapter.imageLoader(context);
    }

    @Override
    public int getItemCount() {
        // There is one ad row per full group of six wallpapers. For 13 wallpapers that gives 13 +
        // 13/6 = 15 rows; for 5 wallpapers it gives no ad rows at all.
        return wallpapers.size() + wallpapers.size() / AD_GAP;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 6, 13, 20 and so on are ad rows. With 12 wallpapers the 14 rows end with ad
        // row 13.
        return position % (AD_GAP + 1) == AD_GAP ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return PlainAdapter.holder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            FrameLayout row = (FrameLayout) holder.itemView;
            row.removeAllViews();
            // If the manager has not loaded yet, the row stays empty until RecyclerView binds it
            // again.
            if (nativeAdsManager.isLoaded()) row.addView(NativeAdView.render(context, nativeAdsManager.nextNativeAd()));
            return;
        }
        PlainAdapter.showWallpaper(holder, wallpapers.get(wallpaperIndex(position)), imageLoader, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(wallpaperIndex(holder.getAdapterPosition()));
            }
        });
    }

    /** The index in wallpapers of a wallpaper row: the row less the ad rows above it. */
    public static int wallpaperIndex(int row) {
        // For example, row 8 gives 8 - 8/7 = 7: rows 0 to 5 are wallpapers 0 to 5, row 6 is an ad,
        // row 7 is wallpaper 6 and row 8 is wallpaper 7.
        return row - row / (AD_GAP + 1);
    }
}
