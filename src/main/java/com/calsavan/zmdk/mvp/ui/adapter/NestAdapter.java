/*
 * Binds a list of product-tag entries to rows built from the special-product layout, showing each
 * entry's logo image with Glide. The base adapter calls convert per row, which hands the holder to
 * loadLogo. The logo is fetched with disk and memory caching both off, so every bind requests it
 * again.
 */
package com.calsavan.zmdk.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.http.entity.IndexDataBean;

import java.util.List;

public class NestAdapter extends BaseQuickAdapter {

    /**
     * Holds the same list reference given to the superclass, so it tracks whatever that list
     * contains.
     */
    List<IndexDataBean.ProductTypeTag2ListEntity> items;
    public NestAdapter(List items) {
        super(R.layout.adapter_home_special_product_right, items);
        this.items = items;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        loadLogo(helper, (IndexDataBean.ProductTypeTag2ListEntity) item);
    }


    /**
     * The URL comes from items at the holder's layout position rather than from bean, so that
     * position must index the same list the row was built from.
     */
    protected void loadLogo(BaseViewHolder holder, IndexDataBean.ProductTypeTag2ListEntity bean) {
        Glide.with(holder.itemView.getContext())
                .load(items.get(holder.getLayoutPosition()).getLogo())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into((ImageView) holder.getView(R.id.img_item_home_special_product_down));
    }

}
