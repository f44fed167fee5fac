/*
 * Renders a mixed List<Object>. Each v4.b_2 element goes into an empty FrameLayout row of view
 * type 1, and every other element is cast to WallpaperItem and drawn through PlainAdapter's shared
 * helpers. Unlike WallpaperAdapter, ad positions come from where the caller put them in the list.
 * A tapped position is therefore an index into items, not into a wallpaper-only list.
 */
package b2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import c2.WallpaperItem;

import com.android.volley.toolbox.ImageLoader;

import java.util.List;

/** The grid of layout "g": wallpapers and, as rows of view type 1, the Google native ads placed among them. */
public class NativeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnItemClickListener listener;
    public final Context context;
    public final List<Object> items;
    public final ImageLoader imageLoader;

    public NativeAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
        imageLoader = PlainAdapter.imageLoader(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This type test must agree with the one in onBindViewHolder, because a type-1 holder is a
        // bare FrameLayout with no iv_wallpaper view to bind.
        return items.get(position) instanceof v4.b_2 ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return PlainAdapter.holder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof v4.b_2) {
            FrameLayout row = (FrameLayout) holder.itemView;
            // A recycled ad row may still hold a previous ad's view, so it is cleared to keep
            // exactly one view per row.
            row.removeAllViews();
            row.addView(((v4.b_2) item).c(context));
            return;
        }
        PlainAdapter.showWallpaper(holder, (WallpaperItem) item, imageLoader, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }
}
