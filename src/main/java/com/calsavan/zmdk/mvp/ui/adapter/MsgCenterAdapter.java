/*
 * Binds MsgBean items to adapter_item_msg_center rows. The keywords, wrapped in "#", go to the
 * type view, and the title and subtitle fill two text views. The image loads through Glide with a
 * rounded-corner transform and no caching. convert only forwards to the protected
 * bindMsgCenterItem, which holds all of the binding.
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

public class MsgCenterAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {


    public MsgCenterAdapter(List<MsgBean> data) {
        super(R.layout.adapter_item_msg_center, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MsgBean data) {

        bindMsgCenterItem(holder,data);
    }

    protected void bindMsgCenterItem(BaseViewHolder holder,MsgBean msgBean){
        // Example: keywords "news" show as "#news#"; null keywords show as "#null#", because
        // string concatenation prints null as "null".
        holder.setText(R.id.tv_msg_center_type,"#"+msgBean.getKeywords()+"#");
        holder.setText(R.id.tv_msg_center_title,msgBean.getTitle());
        holder.setText(R.id.tv_msg_center_short_detail,msgBean.getSubTitle());
        // With disk and memory caching both off, each bind reloads the image, so a row scrolled
        // back into view fetches it again.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .transform(new RoundedCornersTransform(holder.itemView.getContext(),1));
        Glide.with(mContext).load(msgBean.getImg()).apply(options).into((ImageView)holder.getView(R.id.img_msg_center));
    }
}
