/*
 * Shows a list of Integer image resources in a RecyclerView, loading each into its row's ImageView
 * with Glide and reporting taps by position. onCreateViewHolder inflates one ItemHolder per row,
 * and onBindViewHolder fills it from the shared list. getItemCount sizes the list from that same
 * ArrayList, which is held by reference, so the caller must notify the adapter after changing it.
 */
package com.ja.eoito.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ja.eoito.R;

import java.util.ArrayList;

public class JigsawAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<Integer> data;
    private OnClickListener listener;

    public JigsawAdapter(Context context, ArrayList<Integer> data, OnClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_jigsaw, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // Glide treats the Integer as a resource id, and the request is tied to the context passed
        // to the constructor rather than the parent's.
        Glide.with(context).load(data.get(position)).into(itemHolder.imgContent);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private ImageView imgContent;

        public ItemHolder(View itemView) {
            super(itemView);
            imgContent = itemView.findViewById(R.id.img_content);
        }
    }

    /**
     * Callers receive the adapter position of the tapped row and use it to index their own copy of
     * the list.
     */
    public interface OnClickListener {
        void onClick(int position);
    }
}
