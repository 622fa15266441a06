package com.drametor.petapp.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.api.Api;
import com.drametor.petapp.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Shows one web page. Callers pass the title under "extra" and the address under "contact"
 * (ShopApplyActivity); with no "contact", "extra" is taken as the address, as
 * UIUtils.jumpToWebPage sends it, and the page's own title is shown.
 */
public class H5Activity extends BaseSupportActivity {

    @BindView(R.id.web_view)
    WebView webView;
    private String title;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_h5;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String extra = getIntent().getStringExtra("extra");
        String contact = getIntent().getStringExtra("contact");
        String url;
        // An empty contact counts as absent. extra then becomes the address and title stays empty,
        // so the page's own title can show.
        if (!TextUtils.isEmpty(contact)) {
            title = extra;
            url = contact;
        } else {
            title = "";
            url = extra;
        }
        // extra may be missing, so a null title is shown as empty.
        setTitle(title == null ? "" : title);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links open inside this screen instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // A title passed by the caller always wins. The page title only fills an empty
                // one.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    setTitle(pageTitle);
                }
            }
        });
        // An empty or missing address leaves the view blank.
        if (!TextUtils.isEmpty(url)) {
            // The app's own pages live on the API's domain, which the setting "petapp.api" may
            // point elsewhere.
            if (url.startsWith(Api.APP_DOMAIN)) {
                // Only the prefix is swapped: APP_DOMAIN + "/x" becomes the setting's value +
                // "/x". Without the setting, the url is unchanged.
                url = System.getProperty("petapp.api", Api.APP_DOMAIN) + url.substring(Api.APP_DOMAIN.length());
            }
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first. The screen is left only from its first page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Detached and destroyed first, so the page stops loading and does not leak this screen.
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
    }
}
