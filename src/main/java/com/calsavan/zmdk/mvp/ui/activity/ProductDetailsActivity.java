/*
 * Gets its presenter and related-products adapter from the component in setupActivityComponent.
 * initData then wires up the list and the apply button and asks the presenter for the product
 * whose id came in the intent. The presenter replies through showProductDetail, which stores the
 * product, fills the logo and text, and replaces the list with the related products. Applying
 * needs that stored product and a logged-in user. The presenter records the application and passes
 * back an id, and only then is the product's web page opened.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseSupportActivity;
import com.calsavan.zmdk.component.DaggerProductDetailsComponent;
import com.calsavan.zmdk.di.module.ProductDetailsModule;
import com.calsavan.zmdk.mvp.contract.ProductDetailContract;
import com.calsavan.zmdk.mvp.http.entity.IndexDataBean;
import com.calsavan.zmdk.mvp.http.entity.ProductDetailBean;
import com.calsavan.zmdk.mvp.http.entity.UserSession;
import com.calsavan.zmdk.mvp.presenter.ProductDetailsPresenter;
import com.calsavan.zmdk.mvp.ui.adapter.LoanProductListAdapter;
import com.calsavan.zmdk.utils.PhoneUtils;

/**
 * One product, opened with its PRODUCT_ID: its terms, the products of the same type, and 立即申请,
 * which records an application and opens the product's page as the lists do.
 */
public class ProductDetailsActivity extends BaseSupportActivity<ProductDetailsPresenter>
        implements ProductDetailContract.View {

    /**
     * Package-visible so the field setter can assign it; it must be set before initData, which
     * uses it straight away.
     */
    LoanProductListAdapter adapter;
    /**
     * Null until the first detail arrives, and apply does nothing while it is null.
     */
    private ProductDetailBean product;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProductDetailsComponent.builder()
                .appComponent(appComponent)
                .productDetailsModule(new ProductDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_product_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("产品详情");
        RecyclerView related = findViewById(R.id.recycler_product_related);
        related.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the list moves with the scrolling page around it rather than
        // scrolling on its own.
        related.setNestedScrollingEnabled(false);
        related.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            IndexDataBean.HotProductListEntity item = (IndexDataBean.HotProductListEntity) baseAdapter.getData().get(position);
            // A related product opens a new details screen on top of this one, so back returns to
            // the current product.
            ArmsUtils.startActivity(new Intent(this, ProductDetailsActivity.class).putExtra("PRODUCT_ID", item.getId()));
        });
        findViewById(R.id.tv_product_apply).setOnClickListener(v -> apply());
        // With no PRODUCT_ID extra, the request is for id 0.
        mPresenter.requestProductDetail(getIntent().getIntExtra("PRODUCT_ID", 0));
    }

    private void apply() {
        if (product == null) {
            return;
        }
        // A user who is not logged in is sent to log in, and this tap is dropped; apply has to be
        // pressed again afterwards.
        if (!UserSession.isLogin()) {
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        mPresenter.applyLoan(product.getId(), applicationId -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("WEB_URL", product.getRegisterUrl());
            // Only a callback flag of 1 passes the application id on; for any other value the web
            // screen receives just the URL.
            if (product.getCallbackFlag() == 1) {
                intent.putExtra("CALLBACK_ID", applicationId);
            }
            ArmsUtils.startActivity(intent);
        });
    }

    @Override
    public void showProductDetail(ProductDetailBean detail) {
        product = detail;
        Glide.with(this).load(detail.getLogo()).into((ImageView) findViewById(R.id.img_product_logo));
        ((TextView) findViewById(R.id.tv_product_name)).setText(detail.getName());
        ((TextView) findViewById(R.id.tv_product_info)).setText(
                "额度：" + PhoneUtils.formatMoney(detail.getMinMoney()) + "～" + PhoneUtils.formatMoney(detail.getMaxMoney())
                        + "\n期限：" + detail.getMinPeriod() + "～" + detail.getMaxPeriod() + detail.getPeriodUnitDesc()
                        + "\n" + detail.getRateUnitDesc() + "利率：" + detail.getRate() + "%"
                        + "\n放款：" + detail.getGiveMoneyTime() + detail.getGiveMoneyTimeUnitDesc()
                        + "\n申请条件：" + detail.getApplyCondition()
                        + "\n" + detail.getDescription());
        // setNewData replaces the previous related list instead of adding to it.
        adapter.setNewData(detail.getProductList());
    }

    @Override
    public void showError(String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }
}
