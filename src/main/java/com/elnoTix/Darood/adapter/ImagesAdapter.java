/*
 * Binds ImageModel objects into grid cells inflated from cell_image, one drawable per cell. Each
 * holder makes itself its cell's click listener and forwards the adapter position at the time of
 * the click to the single listener from setOnItemClickListener. The list is kept by reference.
 */
package com.elnoTix.Darood.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elnoTix.Darood.R;
import com.elnoTix.Darood.model.ImageModel;

import java.util.List;

/**
 * The grid's cells, each showing one image; a tap hands the cell's position to the listener.
 */
public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ImageHolder> {
    private Activity activity;
    private List<ImageModel> images;
    private MyClickListener myClickListener;

    public interface MyClickListener {
        void onItemClick(int position, View v);
    }

    public ImagesAdapter(Activity activity, List<ImageModel> images) {
        this.activity = activity;
        this.images = images;
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(activity).inflate(R.layout.cell_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        // Only the drawable is bound; the number and name held in ImageModel are not shown.
        holder.image.setImageResource(images.get(position).getImageResource());
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    class ImageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image;

        ImageHolder(View itemView) {
            super(itemView);
            // The cast requires the root of cell_image to be an ImageView itself, with no wrapping
            // layout.
            image = (ImageView) itemView;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tapped cell's position indexes the same list the caller passed in, so the caller
            // can look up the tapped image. A listener must be set first.
            myClickListener.onItemClick(getAdapterPosition(), v);
        }
    }
}
