/*
 * Binds each ProductTypeTag1ListEntity to an adapter_item_loan_type_product_list row. It sets the
 * product name text and loads getLogo into the logo ImageView through Glide. convert delegates to
 * the protected bindHomeLoanTypeProductItem, which holds all of the binding, so a subclass can
 * change it by overriding that one method.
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

public class HomeLoanTypeProductAdapter extends BaseQuickAdapter<IndexDataBean.ProductTypeTag1ListEntity, BaseViewHolder> {


    public HomeLoanTypeProductAdapter(List<IndexDataBean.ProductTypeTag1ListEntity> data) {
        super(R.layout.adapter_item_loan_type_product_list, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, IndexDataBean.ProductTypeTag1ListEntity data) {
        bindHomeLoanTypeProductItem(holder, data);
    }

    protected void bindHomeLoanTypeProductItem(BaseViewHolder holder, IndexDataBean.ProductTypeTag1ListEntity productTypeTag1ListEntity) {
        holder.setText(R.id.tv_loan_type_item_product_name, productTypeTag1ListEntity.getName());

        // With both caches skipped, the logo is loaded from its source on every bind, even when a
        // recycled row scrolls back into view.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);

        // Calling into() on a recycled ImageView replaces any Glide load still pending for the
        // row's previous item, so an old logo cannot land on the new row.
        Glide.with(mContext)
                .load(productTypeTag1ListEntity.getLogo())
                .apply(options)
                .into((ImageView) holder.getView(R.id.img_loan_type_item_product_logo));
    }
}
