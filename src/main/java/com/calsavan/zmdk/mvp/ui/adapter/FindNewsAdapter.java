/*
 * Fills adapter_item_find_news rows from MsgBean items. The title goes to tv_msg_center_type, the
 * keywords to tv_msg_center_title, and the image loads into img_msg_center through Glide with a
 * rounded-corner transform. The view ids match MsgCenterAdapter, but the title and keywords land
 * in swapped views, and this adapter shows no subtitle. convert only forwards to the protected
 * bindFindNewsItem.
 */
package com.calsavan.zmdk.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.http.entity.MsgBean;
import com.calsavan.zmdk.mvp.ui.widget.RoundedCornersTransform;

import java.util.List;

public class FindNewsAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {


    public FindNewsAdapter(List<MsgBean> data) {
        super(R.layout.adapter_item_find_news, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MsgBean data) {
        bindFindNewsItem(holder,data);
    }

    protected void bindFindNewsItem(BaseViewHolder holder,MsgBean msgBean){
        holder.setText(R.id.tv_msg_center_type,msgBean.getTitle());
        holder.setText(R.id.tv_msg_center_title,msgBean.getKeywords());
        // Disk and memory caching are both off, so each bind loads the image again. The
        // rounded-corner transform is built with the row's own context.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .transform(new RoundedCornersTransform(holder.itemView.getContext(),1));
        Glide.with(mContext).load(msgBean.getImg()).apply(options).into((ImageView)holder.getView(R.id.img_msg_center));

    }
}
