/*
 * Lists the user's works in a RecyclerView. Each row shows the entry's image center-cropped, plus
 * the current user's nickname and avatar, and a tap reports the row position to the listener. Only
 * the image varies by row; the name and avatar are read from AppUtil on every bind and are the
 * same for all rows. The list is held by reference, so getItemCount and binding see the caller's
 * changes once the adapter is notified.
 */
package com.ja.eoito.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ja.eoito.R;
import com.ja.eoito.entity.MyWorkEntity;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.StringUtil;

import java.util.ArrayList;

public class MyWorkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<MyWorkEntity> data;
    private OnClickListener listener;

    public MyWorkAdapter(Context context, ArrayList<MyWorkEntity> data, OnClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_my_work, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // Glide loads whatever getImgContent returns, center-cropped to fill the view.
        Glide.with(context).load(data.get(position).getImgContent()).centerCrop().into(itemHolder.imgContent);
        itemHolder.tvName.setText(AppUtil.getUSerSelfNick());
        // A blank face value falls back to the bundled default head image. Both branches load into
        // imgHead, so a recycled row always gets a fresh avatar, and both crop it to a circle.
        if (StringUtil.isBlank(AppUtil.getUserSelfFace())){
            Glide.with(context).load(R.mipmap.head_default).circleCrop().into(itemHolder.imgHead);
        }else {
            Glide.with(context).load(AppUtil.getUserSelfFace()).circleCrop().into(itemHolder.imgHead);
        }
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

    class ItemHolder extends RecyclerView.ViewHolder{
        ImageView imgContent, imgHead;
        TextView tvName;
        public ItemHolder(View itemView) {
            super(itemView);
            imgContent = itemView.findViewById(R.id.img_content);
            imgHead = itemView.findViewById(R.id.img_head);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnClickListener{
        void onClick(int position);
    }

}
