/*
 * Activity that opens the URL passed in its intent extra "URL" inside the layout's WebView, after
 * giving the view JavaScript, DOM storage, no caching and the app's own web and chrome clients.
 * getWebViewModel supplies a WebViewModel from the activity's ViewModelStore, and getLayoutId
 * names the layout that holds the WebView.
 */
package com.talvalix.compent_ui.web;

import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.common.ui.base.BaseViewModel;
import com.common.ui.base.BaseVmActivity;
import com.common.ui.databinding.ActivityWebBinding;
import com.common.ui.web.AppWebChromeClient;
import com.common.ui.web.AppWebViewClient;
import com.common.ui.web.WebViewModel;

import java.util.Objects;

public final class WebViewActivity extends BaseVmActivity {
    /**
     * Stays empty if there is no intent; a missing extra becomes the text "null" through
     * String.valueOf.
     */
    public String pageUrl = "";

    @Override
    public void initWebView() {
        Intent intent = getIntent();
        if (intent != null) {
            pageUrl = String.valueOf(intent.getStringExtra("URL"));
        }
        WebViewModel webViewModel = (WebViewModel) getViewModel();
        WebView webView = ((ActivityWebBinding) getBinding()).webView;
        // The view model configures the binding's web view
        Objects.requireNonNull(webViewModel);
        // Everything is configured before the loadUrl call at the end, so the first load already
        // uses these settings and clients.
        WebSettings settings = webView.getSettings();
        webView.getSettings().setBlockNetworkImage(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // HTTP subresources are refused on pages loaded over HTTPS.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.setWebViewClient(new AppWebViewClient());
        webView.setWebChromeClient(new AppWebChromeClient());
        ((ActivityWebBinding) getBinding()).webView.loadUrl(this.pageUrl);
    }

    @Override
    public BaseViewModel getWebViewModel() {
        WebViewModel.WebViewModelFactory factory = new WebViewModel.WebViewModelFactory();
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = WebViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key matches the default key that ViewModelProvider.get(Class) builds, so this
        // returns the same instance that call would, kept across configuration changes.
        return new ViewModelProvider(viewModelStore, factory)
                .get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, WebViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return android.izctsgf.ilctspark.R.layout.dbk;
    }
}
