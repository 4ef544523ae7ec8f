package com.calsavan.zmdk.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseSupportActivity;

/**
 * Shows a web page inside the app: a product's page, an article or a banner, given as WEB_URL.
 * The lists also pass the article's MSG_ID or the application's CALLBACK_ID with it.
 */
public class WebActivity extends BaseSupportActivity<IPresenter> {

    /**
     * No presenter, so nothing is injected.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextView title = findViewById(R.id.toolbar_title);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // links open in this view rather than in a browser
        webView.setWebViewClient(new WebViewClient());
        // The toolbar shows the page's own title and follows it as pages change.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                title.setText(pageTitle);
            }
        });
        // Only WEB_URL is read here. MSG_ID and CALLBACK_ID from the lists are not used by this
        // screen.
        webView.loadUrl(getIntent().getStringExtra("WEB_URL"));
    }
}
