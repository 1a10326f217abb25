/*
 * Shows AppItem rows in a RecyclerView, each row a card with a title and thumbnail.
 * onCreateViewHolder and onBindViewHolder delegate to typed helpers that inflate row_app and fill
 * an AppViewHolder. A tap on a card goes to the single registered OnAppClickListener along with
 * the row's adapter position. Thumbnails are loaded through ImageLoader with a placeholder, or
 * cleared when the item has no image URL.
 */
package com.mirolor.carton_toom_and_jerry.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirolor.carton_toom_and_jerry.R;
import com.mirolor.carton_toom_and_jerry.models.AppItem;
import com.mirolor.carton_toom_and_jerry.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter {

    /**
     * The list is stored as passed in, so later changes by the caller only show after the adapter
     * is notified.
     */
    private List<AppItem> items;

    private OnAppClickListener clickListener;
    private LayoutInflater inflater;

    /**
     * Scratch field overwritten on every bind; it holds no state between rows.
     */
    private AppItem currentItem;
    private Context context;

    public interface OnAppClickListener {
        void onItemClick(int position, View view);
    }

    public class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView thumbnail;

        private TextView titleText;

        private CardView cardView;
        private View rootView;

        public AppViewHolder(View rootView, final int type) {
            super(rootView);
            this.rootView = rootView;
            thumbnail = rootView.findViewById(R.id.ivApp);
            cardView = rootView.findViewById(R.id.containerApp);
            titleText = rootView.findViewById(R.id.tvTitle);
            // Only the card listens for clicks, so taps outside it within the row are not
            // reported.
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // setOnAppClickListener must have been called before the first tap.
            // getAdapterPosition() can return NO_POSITION (-1) while a removal is still being laid
            // out.
            clickListener.onItemClick(getAdapterPosition(), v);
        }


    }


    public AppListAdapter(ArrayList<AppItem> items, Context context) {
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.context = context;

    }


    public AppViewHolder createAppViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_app, parent, false);

        return new AppViewHolder(view, viewType);
    }

    public void setOnAppClickListener(OnAppClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void bindAppViewHolder(AppViewHolder holder, int position) {
        currentItem = items.get(position);
        holder.titleText.setText(currentItem.getTitle());

        // A URL that is null or the empty string counts as no image.
        if (currentItem.getImageUrl() != null && !currentItem.getImageUrl().equals("")) {
            ImageLoader.with(context).asBitmap().load(currentItem.getImageUrl()).placeholder(R.drawable.no_image_thumbnail).centerCrop().into(holder.thumbnail);
        } else {
            // Clearing matters because holders are recycled: without it, a row with no URL would
            // keep the previous row's bitmap.
            ImageLoader.with(context).clear(holder.thumbnail);
        }





    }

    // Return the size of your data set (invoked by the layout manager)

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Every position reports the same view type, so all rows share one pool of recycled
        // holders.
        return 2;


    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast matches because onCreateViewHolder only ever creates AppViewHolder instances.
        bindAppViewHolder((AppViewHolder) holder, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createAppViewHolder(viewGroup, viewType);
    }


}
