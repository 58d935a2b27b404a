/*
 * Shows the page at the intent's url in a WebView under the title bar. initData reads the url and
 * title, and initWebView wires a chrome client that drives the loading view and title, a view
 * client that keeps links in the WebView, and the settings before loading the url. The back icon
 * and back key first walk the page history. The WebView is paused, resumed and destroyed along
 * with the activity.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.utils.CommonUtil;

/**
 * Shows a web page (agreements, banner and ad links) under the title bar. There is no presenter.
 */
public class WebActivity extends XActivity {
    public static final String PARAM_URL = "url";
    public static final String PARAM_TITLE = "title";

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.contentLayout)
    XStateController contentLayout;
    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;

    private String url;
    private String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title is kept in a field because onReceivedTitle checks it later.
        url = CommonUtil.getString(getIntent().getStringExtra(PARAM_URL));
        title = CommonUtil.getString(getIntent().getStringExtra(PARAM_TITLE));
        topIvIconLeft.setVisibility(View.VISIBLE);
        topTvTitleMiddle.setText(title);
        initWebView();
    }

    private void initWebView() {
        // Loading is shown before loadUrl and stays until progress reaches 100.
        contentLayout.loadingView(View.inflate(context, R.layout.view_loading, null));
        contentLayout.showLoading();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // For example, progress 40 keeps the loading view and 100 shows the page; a later
                // link that reports progress below 100 shows loading again.
                if (newProgress == 100) {
                    contentLayout.showContent();
                } else {
                    contentLayout.showLoading();
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // Callers that pass no title get the page's own.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    topTvTitleMiddle.setText(pageTitle);
                }
            }
        });
        // Links open inside this page rather than in a browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // The link is loaded in this WebView, and returning true tells the WebView not to
                // handle it itself.
                view.loadUrl(link);
                return true;
            }
        });
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are on for pages that need them; wide viewport with overview
        // mode fits the page to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.loadUrl(url);
    }

    /**
     * Goes back in the page history, or closes the screen when there is none.
     */
    @OnClick(R.id.top_iv_icon_left)
    public void onViewClicked() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is used up by page history while there is any, and falls to the default,
        // which closes the screen, after that.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The WebView pauses with the activity.
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (webView != null) {
            webView.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is destroyed before the activity finishes its own teardown.
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.top_ll_parents).init();
    }

    @Override
    public Object newP() {
        // No presenter is created, so this screen never calls getP.
        return null;
    }

    public static void launch(Activity activity, String url, String title) {
        // Both extras are passed as given; an empty title lets the page's own title show.
        Router.newIntent(activity)
                .to(WebActivity.class)
                .putString(PARAM_URL, url)
                .putString(PARAM_TITLE, title)
                .launch();
    }
}
