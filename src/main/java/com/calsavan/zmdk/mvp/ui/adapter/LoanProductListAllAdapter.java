/*
 * Binds HotProductListEntity items into the same adapter_item_loan_product_list layout, using text
 * formatting and label rules that match LoanProductListAdapter. Labels are split on the full-width
 * comma "，" into at most four tag views. Each tag shown starts with the button_selector2
 * background, and a tag whose text equals getRedLable takes button_selector. convert forwards each
 * row to the protected bindLoanProductAllItem, which sets the visibility of all four tag views on
 * every bind.
 */
package com.calsavan.zmdk.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.utils.PhoneUtils;
import com.calsavan.zmdk.mvp.http.entity.IndexDataBean;

import java.util.List;

public class LoanProductListAllAdapter extends BaseQuickAdapter<IndexDataBean.HotProductListEntity, BaseViewHolder> {


    public LoanProductListAllAdapter(List<IndexDataBean.HotProductListEntity> data) {
        super(R.layout.adapter_item_loan_product_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IndexDataBean.HotProductListEntity data) {
        bindLoanProductAllItem(holder, data);
    }

    protected void bindLoanProductAllItem(BaseViewHolder holder, IndexDataBean.HotProductListEntity hotProductListEntity) {
        holder.setText(R.id.tv_loan_products_item_product_name, hotProductListEntity.getName());
        // Example: a time of 2 and unit text U give "2U放款".
        holder.setText(R.id.tv_loan_products_item_give_money_time, String.valueOf(hotProductListEntity.getGiveMoneyTime()) + hotProductListEntity.getGiveMoneyTimeUnitDesc() + "放款");
        // The maximum amount is passed through PhoneUtils.formatMoney and then prefixed with "最高".
        holder.setText(R.id.tv_loan_products_item_limit, "最高"+PhoneUtils.formatMoney(hotProductListEntity.getMaxMoney()));
        // Example: unit text R and rate 0.8 give "R利率0.8%起", printed as String.valueOf renders the
        // rate.
        holder.setText(R.id.tv_loan_products_item_month_rate,  hotProductListEntity.getRateUnitDesc()+"利率" + String.valueOf(hotProductListEntity.getRate()) + "%起");
        // No RequestOptions are given here, so Glide's default caching applies to the logo.
        Glide.with(mContext).load(hotProductListEntity.getLogo())
                .into((ImageView) holder.getView(R.id.img_loan_products_item_product_logo));

        String labelStr = hotProductListEntity.getLabels();
        // The red label is one value, matched by exact string equality against each split part.
        String redLableStr = hotProductListEntity.getRedLable();
        // A trailing separator adds no label: "A，" is the one label "A".
        if (labelStr != null) {
            // Example: "X，Y，" becomes "X，Y". A leading separator is not removed by this step.
            labelStr = labelStr.replaceAll("，+$", "");
        }
        // Both null and "" count as empty, so a label string such as "，" that is only separators
        // hides every tag view.
        if (!TextUtils.isEmpty(labelStr)) {
            holder.setVisible(R.id.tv_loan_products_item_product_sub_title1, true);
            // Views 2 to 4 show only when a branch below fills them.
            holder.setVisible(R.id.tv_loan_products_item_product_sub_title2, false);
            holder.setVisible(R.id.tv_loan_products_item_product_sub_title3, false);
            holder.setVisible(R.id.tv_loan_products_item_product_sub_title4, false);
            // Only the full-width comma separates labels; "X,Y" with an ASCII comma stays one tag.
            if (labelStr.contains("，")) {
                // Once trailing separators are removed and a separator remains, split returns two
                // or more parts, so one of the three length checks always applies. Blank parts
                // survive: "X，，Y" fills three tags with an empty middle one.
                String[] strArr = labelStr.split("，");
                // The three checks are separate ifs, but their lengths exclude one another, so
                // exactly one runs.
                if (strArr.length == 2) {
                    holder.setVisible(R.id.tv_loan_products_item_product_sub_title1, true);
                    holder.setVisible(R.id.tv_loan_products_item_product_sub_title2, true);
                    holder.setText(R.id.tv_loan_products_item_product_sub_title1, strArr[0]);
                    holder.setText(R.id.tv_loan_products_item_product_sub_title2, strArr[1]);

                    // The default background is set again on each bind because a reused holder can
                    // still show button_selector from its last item.
                    holder.setBackgroundRes(R.id.tv_loan_products_item_product_sub_title1,R.drawable.button_selector2);
                    holder.setBackgroundRes(R.id.tv_loan_products_item_product_sub_title2,R.drawable.button_selector2);
                    // Every matching part is highlighted, so a duplicated label such as "X，X" with
                    // red label "X" marks both tags.
                    if(!TextUtils.isEmpty(redLableStr)){
                        if(strArr[0].equals(redLableStr)){
                            holder.setBackgroundRes(R.id.tv_loan_products_item_product_sub_title1,R.drawable.button_selector);
                        }
                        if(strArr[1].equals(redLableStr)){
                            holder.setBackgroundRes(R.id.tv_loan_products_item_product_sub_title2,R.drawable.button_selector);
                        }
                    }
                }

                // Three parts: the fourth view stays hidden.
                if (strArr.length == 3) {
                    // Example: "X，Y，Z" with red label "Z" shows three tags and highlights only the
                    // third.
                    holder.setVisible(R.id.tv_loan_products_item_product_sub_title1, true);
                    holder.setVisible(R.id.tv_loan_products_item_product_sub_title2, true);
                    holder.setVisible(R.id.tv_loan_products_item_product_sub_title3, true);
                    holder.setText(R.id.tv_loan_products_item_product_sub_title1, strArr[0]);
                    holder.setText(R.id.tv_loan_products_item_product_sub_title2, strArr[1]);
                    holder.setText(R.id.tv_loan_products_item_product_sub_title3, strArr[2]);
                    holder.setBackgroundRes(R.id.tv_loan_products_item_product_sub_title1,R.drawable.button_selector2);
                    holder.setBackgroundRes(R.id.tv_loan_products_item_product_sub_title2,R.drawable.button_selector2);
                    holder.setBackgroundRes(R.id.tv_loan_products_item_product_sub_title3,R.drawable.button_selector2);

                    if(!TextUtils.isEmpty(redLableStr)){

                        if(strArr[0].equals(redLableStr)){
                            holder.setBackgroundRes(R.id.tv_loan_products_item_product_sub_title1,R.drawable.button_selector);
                        }

                        if(strArr[1].equals(redLableStr)){
                            holder.setBackgroundRes(R.id.tv_loan_products_item_product_sub_title2,R.drawable.button_selector);
                        }
                        if(strArr[2].equals(redLableStr)){
                            holder.setBackgroundRes(R.id.tv_loan_products_item_product_sub_title3,R.drawable.button_selector);
                        }
                    }


                }

                // More than four parts still fill four views: "P，Q，R，S，T" drops T, so a red label
                // "T" highlights no tag.
                if (strArr.length == 4 || strArr.length > 4) {
                    holder.setVisible(R.id.tv_loan_products_item_product_sub_title1, true);
                    holder.setVisible(R.id.tv_loan_products_item_product_sub_title2, true);
                    holder.setVisible(R.id.tv_loan_products_item_product_sub_title3, true);
                    holder.setVisible(R.id.tv_loan_products_item_product_sub_title4, true);
                    holder.setText(R.id.tv_loan_products_item_product_sub_title1, strArr[0]);
                    holder.setText(R.id.tv_loan_products_item_product_sub_title2, strArr[1]);
                    holder.setText(R.id.tv_loan_products_item_product_sub_title3, strArr[2]);
                    holder.setText(R.id.tv_loan_products_item_product_sub_title4, strArr[3]);
                    holder.setBackgroundRes(R.id.tv_loan_products_item_product_sub_title1,R.drawable.button_selector2);
                    holder.setBackgroundRes(R.id.tv_loan_products_item_product_sub_title2,R.drawable.button_selector2);
                    holder.setBackgroundRes(R.id.tv_loan_products_item_product_sub_title3,R.drawable.button_selector2);
                    holder.setBackgroundRes(R.id.tv_loan_products_item_product_sub_title4,R.drawable.button_selector2);

                    // Each of the four tags is compared on its own, so any of them, or several,
                    // can be highlighted.
                    if(!TextUtils.isEmpty(redLableStr)){
                        if(strArr[0].equals(redLableStr)){
                            holder.setBackgroundRes(R.id.tv_loan_products_item_product_sub_title1,R.drawable.button_selector);
                        }

                        if(strArr[1].equals(redLableStr)){
                            holder.setBackgroundRes(R.id.tv_loan_products_item_product_sub_title2,R.drawable.button_selector);
                        }
                        if(strArr[2].equals(redLableStr)){
                            holder.setBackgroundRes(R.id.tv_loan_products_item_product_sub_title3,R.drawable.button_selector);
                        }
                        if(strArr[3].equals(redLableStr)){
                            holder.setBackgroundRes(R.id.tv_loan_products_item_product_sub_title4,R.drawable.button_selector);
                        }
                    }
                }


            } else {
                // A single label fills only the first view; views 2 to 4 stay hidden from the
                // visibility step above.
                holder.setText(R.id.tv_loan_products_item_product_sub_title1, labelStr);
                holder.setBackgroundRes(R.id.tv_loan_products_item_product_sub_title1,R.drawable.button_selector2);

                // With no red label, the lone tag keeps button_selector2; otherwise it is
                // highlighted only on an exact match.
                if(!TextUtils.isEmpty(redLableStr)){
                    if(labelStr.equals(redLableStr)){
                        holder.setBackgroundRes(R.id.tv_loan_products_item_product_sub_title1,R.drawable.button_selector);
                    }
                }

            }
        } else {
            // Null, empty and separator-only label strings hide all four tags, leaving their old
            // text and backgrounds out of view.
            holder.setVisible(R.id.tv_loan_products_item_product_sub_title1, false);
            holder.setVisible(R.id.tv_loan_products_item_product_sub_title2, false);
            holder.setVisible(R.id.tv_loan_products_item_product_sub_title3, false);
            holder.setVisible(R.id.tv_loan_products_item_product_sub_title4, false);
        }
    }


}
