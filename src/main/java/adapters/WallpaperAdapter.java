/*
 * Binds a list of WallpaperItem to grid cells: each cell shows the item's drawable id and, on tap,
 * starts VideoAdsActivity with that id in the int "FullHDImage" extra. The list is kept by
 * reference, so changes to it show only after the adapter is notified. The nested ViewHolder is
 * also used by QuotesAdapter.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braletro.varisuvijaywallpaper.Activity.VideoAdsActivity;

import java.util.List;

import res.Ids;
import res.Layouts;
import wallpaperapp.WallpaperItem;

/**
 * The wallpaper grid. An item's view type is its type read as an int; a tap unlocks the wallpaper
 * through VideoAdsActivity.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder> {
    private final Context context;
    private final List<WallpaperItem> items;

    public WallpaperAdapter(Context context, List<WallpaperItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // The type string must be a decimal integer, or Integer.parseInt throws; for example "0"
        // gives view type 0. onCreateViewHolder ignores the type, so distinct types only keep
        // RecyclerView from reusing a holder across them.
        return Integer.parseInt(items.get(position).getType());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(Layouts.list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int imageId = items.get(position).getWallpaperImage();
        holder.imageView.setImageResource(imageId);
        holder.imageView.setOnClickListener(v -> {
            Intent intent = new Intent(context, VideoAdsActivity.class);
            intent.putExtra("FullHDImage", imageId);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding needs no findViewById.
            imageView = itemView.findViewById(Ids.item_image);
        }
    }
}
