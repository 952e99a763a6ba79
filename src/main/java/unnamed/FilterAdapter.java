/*
 * Backs a RecyclerView with one fixed-size ImageView per drawable id and reports taps by adapter
 * position through FilterCallback. The caller maps each position back to whatever its drawable
 * stands for.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * A strip of drawables, one image each; a tap hands the item's position to the callback.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    public interface FilterCallback {
        Void onItemSelected(int position);
    }

    private final Context context;
    private final int[] drawableIds;
    private final FilterCallback callback;

    public FilterAdapter(Context context, int[] drawableIds, FilterCallback callback) {
        this.context = context;
        this.drawableIds = drawableIds;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // Converts 64 density-independent units to pixels, so at density 2 each item is 128 x 128
        // px; the margins below are raw pixels.
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(4, 4, 4, 4);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(drawableIds[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not bind time, so it stays correct after items
                // move; RecyclerView reports NO_POSITION (-1) while an item is being removed.
                callback.onItemSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return drawableIds.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
