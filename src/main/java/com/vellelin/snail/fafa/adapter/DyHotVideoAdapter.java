/*
 * Fills hot video rows from DyHotVideoModel: Glide loads the cover into an image view, and the
 * rank, author, title, hot keywords, play, comment and like counts and update time are written as
 * labelled text. The context given to the constructor is kept and passed to Glide on every bind,
 * and one layout is used for all rows.
 */
package com.vellelin.snail.fafa.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.model.DyHotVideoModel;

/**
 * 抖音 热门视频
 */
public class DyHotVideoAdapter extends BaseQuickAdapter<DyHotVideoModel, QuickViewHolder> {

    /**
     * Held for the adapter's whole life and handed to Glide.with on each bind, so image requests
     * follow that context's lifecycle.
     */
    private Context mContext;

    public DyHotVideoAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, DyHotVideoModel model) {
        if (model == null) return;
        // 视频封面图
        Glide.with(mContext).load(model.getVideoCover()).into(
                (ImageView) holder.getView(R.id.item_dy_hot_video_cover));
        // 排名
        holder.setText(R.id.item_dy_hot_video_rank, "第 " + model.getRank() + " 名");
        // 创作者
        holder.setText(R.id.item_dy_hot_video_author, "创作者：" + model.getAuthor());
        // 视频标题
        holder.setText(R.id.item_dy_hot_video_title, "标题文案：" + model.getTitle());
        // 热门关键词
        holder.setText(R.id.item_dy_hot_video_hot_words, "热门关键词：" + model.getHotWords());
        // 效果数据
        String play = "播放(" + model.getPlayCount() + ")、";
        String comment = "评论(" + model.getCommentCount() + ")、";
        String praise = "点赞(" + model.getPraiseCount() + ")";
        // The three counts join into one line, e.g. counts 100, 5 and 20 give
        // 效果数据：播放(100)、评论(5)、点赞(20); only the first two pieces carry the 、 separator.
        holder.setText(R.id.item_dy_hot_video_data, "效果数据：" + play + comment + praise);
        // 更新时间
        holder.setText(R.id.item_dy_hot_video_time, "更新时间：" + model.getDataTime());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_dy_hot_video, parent);
    }
}
