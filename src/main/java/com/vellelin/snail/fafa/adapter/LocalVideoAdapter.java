/*
 * Shows local video files: for each LocalVideoModel, Glide loads the thumbnail path into the cover
 * view, and the name, path, creation time and duration are set as labelled text. The context
 * passed to the constructor is stored for those Glide calls.
 */
package com.vellelin.snail.fafa.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.model.LocalVideoModel;

/**
 * 本地视频
 */
public class LocalVideoAdapter extends BaseQuickAdapter<LocalVideoModel, QuickViewHolder> {
    private Context mContext;

    public LocalVideoAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, LocalVideoModel model) {
        // Without a model the bind stops before Glide or any text is touched, so the row keeps its
        // previous content.
        if (model == null) {
            return;
        }
        Glide.with(mContext).load(model.getThumbnailPath()).into(
                (ImageView) holder.getView(R.id.item_local_video_cover));
        holder.setText(R.id.item_local_video_name, "视频名称：" + model.getName());
        holder.setText(R.id.item_local_video_path, "视频路径：" + model.getPath());
        // Creation time and duration are concatenated without formatting, so their text is
        // whatever the model's getters return.
        holder.setText(R.id.item_local_video_time, "创建时间:" + model.getCreateTime());
        holder.setText(R.id.item_local_video_duration, "视频时长:" + model.getDuration());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_local_video, parent);
    }


}
