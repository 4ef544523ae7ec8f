/*
 * Binds today's recommended products, one row per hot-product entry, showing name, maximum loan
 * amount, logo and a divider line. convert casts each item and passes it to bindProduct. The logo
 * loads through Glide with disk and memory caching off. Divider visibility depends on the holder's
 * layout position.
 */
package com.calsavan.zmdk.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.http.entity.IndexDataBean;

import java.util.List;

/**
 * 首页今日推荐适配器
 */
public class TodayRecommendProductAdapter extends BaseQuickAdapter {
    public TodayRecommendProductAdapter(List list) {
        super(R.layout.adapter_item_today_recommend_product_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindProduct(helper, (IndexDataBean.HotProductListEntity) item);
    }

    protected void bindProduct(BaseViewHolder holder, IndexDataBean.HotProductListEntity bean) {
        holder.setText(R.id.tv_today_recommend_item_product_name, bean.getName());
        // The amount is turned into a String so the text form of setText is used rather than the
        // resource-id form.
        holder.setText(R.id.tv_today_recommend_item_loan_limit, String.valueOf(bean.getMaxMoney()));
        // mContext is the context held by the base adapter.
        Glide.with(mContext)
                .load(bean.getLogo())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into((ImageView) holder.getView(R.id.img_today_recommend_item_product_logo));
        // Only the row at layout position 1 hides its divider.
        if (holder.getLayoutPosition() == 1) {
            holder.getView(R.id.view_line_recommend_product).setVisibility(View.GONE);
        } else {
            // VISIBLE is set again because a recycled holder that last sat at position 1 would
            // otherwise keep its divider hidden.
            holder.getView(R.id.view_line_recommend_product).setVisibility(View.VISIBLE);
        }
    }
}
