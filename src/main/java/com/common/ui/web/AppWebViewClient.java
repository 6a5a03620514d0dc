package com.common.ui.web;

import android.webkit.WebViewClient;

/**
 * The app's WebViewClient: with a client set, the pages that a page opens load in the same
 * WebView instead of a browser.
 */
public class AppWebViewClient extends WebViewClient {
}
