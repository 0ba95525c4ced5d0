/*
 * Binds DrawarItem objects into rows inflated from row_drawar. Each holder finds its icon and
 * title views once and registers itself as its row's click listener. A click forwards the current
 * adapter position to the one listener given through setOnItemClickListener. The list is kept by
 * reference.
 */
package com.elnoTix.Darood.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnoTix.Darood.R;
import com.elnoTix.Darood.model.DrawarItem;

import java.util.List;

/**
 * The drawer's rows, each an icon and a title; a tap hands the row's position to the listener.
 */
public class DrawarAdapter extends RecyclerView.Adapter<DrawarAdapter.DrawarHolder> {
    private Activity activity;
    private List<DrawarItem> items;
    private MyClickListener myClickListener;

    public interface MyClickListener {
        void onItemClick(int position, View v);
    }

    public DrawarAdapter(Activity activity, List<DrawarItem> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    @Override
    public DrawarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the row takes layout params from the RecyclerView while
        // the RecyclerView attaches the row itself.
        return new DrawarHolder(LayoutInflater.from(activity).inflate(R.layout.row_drawar, parent, false));
    }

    @Override
    public void onBindViewHolder(DrawarHolder holder, int position) {
        // The icon is a drawable resource id and the title is plain text, both read from the item
        // at this position.
        holder.icon.setImageResource(items.get(position).getIcon());
        holder.title.setText(items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class DrawarHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView icon;
        TextView title;

        DrawarHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.drawar_icon);
            title = itemView.findViewById(R.id.drawar_title);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at click time, so a recycled or moved row reports its
            // current index. A listener must be set before any row is tapped.
            myClickListener.onItemClick(getAdapterPosition(), v);
        }
    }
}
