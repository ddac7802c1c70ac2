/*
 * Binds each String[] entry of path and name into an item_choose_video row. Glide loads the
 * thumbnail from the path, and a tap on the row passes that same path to the listener.
 */
package com.bravolin.videthe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravolin.videthe.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The chooser's grid: each video's thumbnail and name; a tap hands its path to the listener.
 */
public class ChooseVideoAdapter extends RecyclerView.Adapter<ChooseVideoAdapter.ItemHolder> {
    private Context context;
    private ArrayList<String[]> data;
    private OnClickListener listener;

    public ChooseVideoAdapter(Context context, ArrayList<String[]> data, OnClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_video, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Entries must hold the path at index 0 and the name at index 1, as the chooser's query
        // builds them.
        String[] video = data.get(position);
        Glide.with(context).load(video[0]).centerCrop().into(holder.imgThumb);
        holder.tvName.setText(video[1]);
        // The click listener is set on every bind and replaces the one from a recycled row, so a
        // tap always reports the video currently shown in that row.
        holder.itemView.setOnClickListener(v -> listener.onClick(video[0]));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView imgThumb;
        TextView tvName;

        /**
         * The child views are looked up once per holder and then reused across binds.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            imgThumb = itemView.findViewById(R.id.item_cv_img);
            tvName = itemView.findViewById(R.id.item_cv_name);
        }
    }

    public interface OnClickListener {
        void onClick(String path);
    }
}
