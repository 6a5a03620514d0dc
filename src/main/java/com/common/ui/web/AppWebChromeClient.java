package com.common.ui.web;

import android.webkit.WebChromeClient;

/**
 * The app's WebChromeClient: with a chrome client set, the WebView handles the page's JavaScript
 * dialogs, progress and title.
 */
public class AppWebChromeClient extends WebChromeClient {
}
