/*
 * Robolectric tests of two screens, each run after TestApp.start(). ContainerActivity should show
 * a PageFragment in android.R.id.content for the route in its "component:path" extra, pass the
 * other extras to that fragment as arguments, and finish when the path is missing or leads
 * nowhere. WebViewActivity should load its "URL" extra and set up its WebView, clients and view
 * model.
 */
package com.talvalix.compent_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.izctsgf.ilctspark.TestApp;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.common.ui.databinding.ActivityWebBinding;
import com.common.ui.web.AppWebChromeClient;
import com.common.ui.web.AppWebViewClient;
import com.common.ui.web.WebViewModel;
import com.component.scenesturbo.PageFragment;
import com.talvalix.compent_ui.activity.ContainerActivity;
import com.talvalix.compent_ui.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Builds the activity through create, start and resume, then idles the main looper so that
     * work the activity posted while starting has run before the caller inspects it.
     */
    private static ContainerActivity container(Intent intent) {
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void containerShowsTheRoutedFragmentWithTheOtherExtras() throws Exception {
        TestApp.start();
        ContainerActivity activity = container(new Intent().putExtra("component:path", "/wifi_mine/tab/home").putExtra("from", "test"));
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof PageFragment);
        assertEquals("test", shown.getArguments().getString("from"));
        // The route extra is used up here and must not reach the fragment's arguments.
        assertFalse(shown.getArguments().containsKey("component:path"));
        assertFalse(activity.isFinishing());

        // A missing path and a path that leads to no page both make the activity finish instead of
        // showing a fragment.
        assertTrue(container(new Intent().putExtra("from", "test")).isFinishing());
        assertTrue(container(new Intent().putExtra("component:path", "/none/tab/home")).isFinishing());
    }

    @Test
    public void webViewActivityLoadsItsUrl() throws Exception {
        TestApp.start();
        Intent intent = new Intent().putExtra("URL", "https://example.org/help");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The binding is cast to ActivityWebBinding to reach its webView field.
        WebView webView = ((ActivityWebBinding) activity.getBinding()).webView;
        assertEquals("https://example.org/help", activity.pageUrl);
        // The shadow records the URL of the last loadUrl call, so this proves the page was loaded
        // and not just kept in pageUrl.
        assertEquals("https://example.org/help", shadowOf(webView).getLastLoadedUrl());
        WebSettings settings = webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertEquals(WebSettings.LOAD_NO_CACHE, settings.getCacheMode());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.getMixedContentMode());
        assertTrue(shadowOf(webView).getWebViewClient() instanceof AppWebViewClient);
        assertTrue(shadowOf(webView).getWebChromeClient() instanceof AppWebChromeClient);
        assertTrue(activity.getViewModel() instanceof WebViewModel);
        // Both getters must return the same instance.
        assertSame(activity.getViewModel(), activity.getWebViewModel());
    }
}
