/*
 * Builds a banner page as a single center-cropped ImageView and loads the banner's image into it
 * with Glide.
 */
package com.calsavan.zmdk.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calsavan.zmdk.mvp.http.entity.IndexDataBean;
import com.calsavan.zmdk.mvp.ui.widget.banner.MZViewHolder;

/**
 * One banner page: the banner's image (home banners and product type banners alike).
 */
public class BannerViewHolderCreator implements MZViewHolder<IndexDataBean.BannerListEntity> {

    /**
     * Holds the view from the latest createView, and onBind draws into it. So one instance serves
     * one page, and createView must run before onBind.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onBind(Context context, int position, IndexDataBean.BannerListEntity data) {
        Glide.with(context).load(data.getImg()).into(imageView);
    }
}
