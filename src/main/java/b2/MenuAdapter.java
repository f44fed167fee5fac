/*
 * Binds a caller-owned list of MenuEntry objects into item_menu rows, each showing the entry's
 * icon and title. A tap reports the row's current adapter position to listener, so listener must
 * be set before the first tap. The entry's url field is never read here.
 */
package b2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c2.MenuEntry;

import com.apps.cartoonWallpapershd4k.R;

import java.util.ArrayList;

/** The sliding menu's entries, each an icon and a title; a tap gives its position. */
public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ClickListener {
        void onItemClick(int position);
    }

    /**
     * This is read when a row is tapped, not when it is bound, so replacing it also changes what
     * rows already on screen report.
     */
    public ClickListener listener;
    public final Context context;
    public final ArrayList<MenuEntry> entries;

    public MenuAdapter(Context context, ArrayList<MenuEntry> entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; the icon and title views are
        // looked up again with findViewById on every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        MenuEntry entry = entries.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.iv_menu_icon)).setImageResource(entry.icon);
        ((TextView) holder.itemView.findViewById(R.id.tv_menu_title)).setText(entry.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }
}
