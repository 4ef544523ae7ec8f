/*
 * Renders ProductTypeTag2ListEntity items, using each item's view type to choose between a
 * logo-only layout and a layout that holds a nested RecyclerView. A RIGHT bind builds a fresh
 * NestAdapter over the item's getProductTypeRightBeans, registers this adapter as its click
 * listener, and schedules a delayed margin change on the shared main-thread Handler. A tap in a
 * nested list reaches onItemClick, which reads the tapped entry from that nested adapter's data.
 * It then opens HomeRecommendProductTypeActivity with the entry's id and name.
 */
package com.calsavan.zmdk.mvp.ui.adapter;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.http.entity.IndexDataBean;
import com.calsavan.zmdk.mvp.ui.activity.HomeRecommendProductTypeActivity;

import java.util.List;

/**
 * Two row types: LEFT shows a single logo, RIGHT hosts a nested vertical list whose item clicks
 * this adapter handles.
 */
public class HomeSpecialProductAdapter extends BaseMultiItemQuickAdapter<IndexDataBean.ProductTypeTag2ListEntity,BaseViewHolder>
implements BaseQuickAdapter.OnItemClickListener{

    /**
     * The field is static, so all instances share this one Handler; it is bound to the main
     * looper, so posted runnables run on the UI thread.
     */
    static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds only the nested adapter built by the most recent RIGHT bind.
     */
    private NestAdapter nestAdapter;

    /**
     * The constructor maps each view type to its layout, and each entity's item type decides which
     * layout its row inflates.
     */
    public HomeSpecialProductAdapter(List<IndexDataBean.ProductTypeTag2ListEntity> data) {
        super(data);
        addItemType(IndexDataBean.ProductTypeTag2ListEntity.LEFT,R.layout.adapter_home_special_product_left);
        addItemType(IndexDataBean.ProductTypeTag2ListEntity.RIGHT,R.layout.item_nest_click);
    }

    @Override
    protected void convert(BaseViewHolder holder, IndexDataBean.ProductTypeTag2ListEntity data) {

        bindHomeSpecialProductItem(holder,data);

    }

    protected void bindHomeSpecialProductItem(BaseViewHolder holder, IndexDataBean.ProductTypeTag2ListEntity productTypeTag2ListEntity){

        // The holder's view type is the type the row was inflated for; any other value falls to
        // default and leaves the row untouched.
        switch (holder.getItemViewType()){
            case IndexDataBean.ProductTypeTag2ListEntity.LEFT:
                // Caching is off on disk and in memory, so the logo reloads on every bind.
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true);

                Glide.with(mContext)
                        .load(productTypeTag2ListEntity.getLogo())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.img_item_home_special_product_left));
                break;
            case IndexDataBean.ProductTypeTag2ListEntity.RIGHT:
                holder.setNestView(R.id.item_click);
                // Each RIGHT bind gives the nested list a new layout manager and a new adapter, so
                // a recycled row never keeps the previous item's nested data. The manager is final
                // because the delayed runnable below reads it.
                RecyclerView recyclerView = holder.getView(R.id.nest_list);
                final LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.
                        getContext(), RecyclerView.VERTICAL,false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setHasFixedSize(true);
                nestAdapter = new NestAdapter(productTypeTag2ListEntity.getProductTypeRightBeans());
                // Because nested clicks route here, onItemClick gets the NestAdapter, not this
                // outer adapter, as its first argument.
                nestAdapter.setOnItemClickListener(this);
                recyclerView.setAdapter(nestAdapter);
                // Once the nested list is laid out, push its second item down a little.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // getChildCount counts attached child views, not data items. For example,
                        // 200 ms after binding with 3 attached children, the view at adapter
                        // position 1 gets an 18-pixel top margin. setMargins takes pixels and also
                        // sets its left, right and bottom margins to 0. With 0 or 1 children
                        // nothing changes.
                        int num = layoutManager.getChildCount();
                        if(num>1){
                            View viewChild =layoutManager.findViewByPosition(1);
                            RecyclerView.LayoutParams lp= (RecyclerView.LayoutParams) viewChild.getLayoutParams();
                            lp.setMargins(0, 18, 0, 0);
                            viewChild.setLayoutParams(lp);
                        }
                    }
                },200);

                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the nested adapter's data, whose entries are cast to
        // ProductTypeTag2ListEntity. The receiving activity must read the two extras with the same
        // key strings.
        IndexDataBean.ProductTypeTag2ListEntity entity = (IndexDataBean.ProductTypeTag2ListEntity)
                adapter.getData().get(position);
        Intent intent = new Intent(view.getContext(),HomeRecommendProductTypeActivity.class);
        intent.putExtra("HOME_PRODUCT_TYPE_ID",entity.getId());
        intent.putExtra("HOME_PRODUCT_TYPE_NAME",entity.getName());
        ArmsUtils.startActivity(intent);
    }
}
