/*
 * Feeds a RecyclerView with one image cell per URL string. Each cell reuses WallpaperAdapter's
 * ViewHolder and the list_item_image layout, and Glide fetches the URL into the cell's ImageView.
 * A tap starts Vijay_Quotes_FullSize_ImgActivity with that URL in the "FullImage" extra, and the
 * array's length is the item count.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braletro.varisuvijaywallpaper.Activity.quotes.Vijay_Quotes_FullSize_ImgActivity;
import com.bumptech.glide.Glide;

import res.Layouts;

/** The quote images by URL, each loaded with Glide; a tap opens the full view of that URL. */
public class QuotesAdapter extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder> {
    private final Context context;
    private final String[] urls;

    public QuotesAdapter(Context context, String[] urls) {
        this.context = context;
        this.urls = urls;
    }

    @NonNull
    @Override
    public WallpaperAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WallpaperAdapter.ViewHolder(LayoutInflater.from(context).inflate(Layouts.list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WallpaperAdapter.ViewHolder holder, int position) {
        String url = urls[position];
        // Glide's into() on a reused view drops that view's earlier request, so a recycled cell
        // doesn't end up showing the previous URL's image.
        Glide.with(context).load(url).into(holder.imageView);
        holder.imageView.setOnClickListener(v -> {
            Intent intent = new Intent(context, Vijay_Quotes_FullSize_ImgActivity.class);
            intent.putExtra("FullImage", url);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return urls.length;
    }
}
