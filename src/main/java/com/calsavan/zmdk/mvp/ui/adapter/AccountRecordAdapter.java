/*
 * Binds each AccountTypeBean to one adapter_item_account_record row. The amount gets a "¥" prefix
 * and a color chosen from the record type, and the date and description fill their own text views.
 * The library calls convert for each row it shows, and convert hands the work to the protected
 * bindAccountRecordItem, which holds all of the binding.
 */
package com.calsavan.zmdk.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.http.entity.AccountTypeBean;

import java.util.List;

public class AccountRecordAdapter extends BaseQuickAdapter<AccountTypeBean, BaseViewHolder> {


    public AccountRecordAdapter(List<AccountTypeBean> data) {
        super(R.layout.adapter_item_account_record, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountTypeBean data) {
        bindAccountRecordItem(holder,data);
    }

    protected void bindAccountRecordItem(BaseViewHolder holder,AccountTypeBean accountTypeBean){
        TextView tvAccountAmount = holder.getView(R.id.tv_account_record_item_amount);

        // The amount is joined to the prefix as is, with no formatting or rounding here: 12.5
        // shows as "¥12.5".
        tvAccountAmount.setText("¥"+accountTypeBean.getAccountAmount());
        // Only the exact type "收入" takes the first color; any other type takes the else branch.
        // Calling equals on the literal keeps a null type from throwing.
        if("收入".equals(accountTypeBean.getAccountType())){
            tvAccountAmount.setTextColor(Color.parseColor("#0072FF"));
        }else{
            tvAccountAmount.setTextColor(Color.parseColor("#FF8600"));
        }
        holder.setText(R.id.tv_account_record_item_date,accountTypeBean.getAccountDate());
        holder.setText(R.id.tv_account_record_item_desc,accountTypeBean.getAccountDesc());
    }
}
