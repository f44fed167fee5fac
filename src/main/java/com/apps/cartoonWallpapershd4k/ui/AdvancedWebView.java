/*
 * Every loadUrl carries the headers in httpHeaders, and JavaScript is on from construction.
 * setWebChromeClient wraps the caller's client: only title updates reach it, while file chooser
 * requests are handled here. Each request stores its callback in a field and starts a chooser for
 * result from the hosting Activity under fileChooserRequestCode.
 */
package com.apps.cartoonWallpapershd4k.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView that sends httpHeaders with every loadUrl and opens the page's file chooser for the
 * activity, which hands the picked files back through fileUploadCallback(s).
 */
public class AdvancedWebView extends WebView {
    /**
     * This map is read at each loadUrl call, so headers added later apply only to later loads.
     */
    public final Map<String, String> httpHeaders = new HashMap<>();
    public final int fileChooserRequestCode = 51426;
    public ValueCallback<Uri> fileUploadCallback;
    public ValueCallback<Uri[]> fileUploadCallbacks;

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void loadUrl(String url) {
        // Loads that use the loadUrl overload with an explicit map bypass httpHeaders.
        super.loadUrl(url, httpHeaders);
    }

    public void setGeolocationEnabled(boolean enabled) {
        getSettings().setGeolocationEnabled(enabled);
    }

    public void setMixedContentAllowed(boolean allowed) {
        getSettings().setMixedContentMode(allowed ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    public void setCookiesEnabled(boolean enabled) {
        CookieManager.getInstance().setAcceptCookie(enabled);
    }

    public void setThirdPartyCookiesEnabled(boolean enabled) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, enabled);
    }

    /** The page's client keeps its title callback; the file chooser always comes here. */
    @Override
    public void setWebChromeClient(final WebChromeClient client) {
        super.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // No other callback of the caller's client, such as progress, is forwarded.
                client.onReceivedTitle(view, title);
            }

            // Called by WebViews before Android 5 for a single file.
            public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
                fileUploadCallback = callback;
                openChooser(new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"));
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callbacks, FileChooserParams params) {
                fileUploadCallbacks = callbacks;
                openChooser(params.createIntent());
                // Returning true tells the WebView the chooser is handled, so it waits for a value
                // on callbacks.
                return true;
            }
        });
    }

    /**
     * The view's context must be an Activity, since it is cast to one. A null chooser title gives
     * the platform's default title.
     */
    public void openChooser(Intent intent) {
        ((Activity) getContext()).startActivityForResult(Intent.createChooser(intent, null), fileChooserRequestCode);
    }
}
