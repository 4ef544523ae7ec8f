/*
 * Binds the user's loan applications, one row per UserLoanApplyBean, showing a fixed loan icon,
 * the apply time, the product name and a status label. convert casts each item and hands it to
 * bindApply. Glide loads the icon with disk and memory caching off.
 */
package com.calsavan.zmdk.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.http.entity.UserLoanApplyBean;

import java.util.List;

/**
 * 我的借款列表适配器
 */
public class UserLoanApplyAdapter extends BaseQuickAdapter {
    public UserLoanApplyAdapter(List list) {
        super(R.layout.adapter_item_user_loan_apply, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindApply(helper, (UserLoanApplyBean) item);
    }

    protected void bindApply(BaseViewHolder holder, UserLoanApplyBean bean) {
        // Every row shows the same bundled mipmap icon, whatever the bean holds.
        Glide.with(mContext)
                .load(R.mipmap.icon_loan_img)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into((ImageView) holder.getView(R.id.img_user_loan_item_product_logo));
        // The apply time is shown as the bean returns it, with no formatting here.
        holder.setText(R.id.tv_user_loan_item_apply_time, bean.getApplyTime());
        holder.setText(R.id.tv_user_loan_item_product_name, bean.getProductName());
        // Only statuses 0 and 2 have a label; any other value shows none, not a recycled row's.
        if (bean.getStatus() == 0) {
            // Status 0 reads as "application in progress" and status 2 as "application succeeded".
            holder.setText(R.id.tv_user_loan_item_apply_status, "申请中");
        } else if (2 == bean.getStatus()) {
            holder.setText(R.id.tv_user_loan_item_apply_status, "申请成功");
        } else {
            holder.setText(R.id.tv_user_loan_item_apply_status, "");
        }
    }
}
