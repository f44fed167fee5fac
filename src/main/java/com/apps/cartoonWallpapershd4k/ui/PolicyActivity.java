/*
 * Shows the page named by the "url" intent extra in an AdvancedWebView, with a back-arrow toolbar
 * and a banner ad. Back, from the toolbar or the system, first steps back through the web view's
 * history; the activity closes with a slide transition only when there is no history.
 * onActivityResult hands file-chooser results to whichever upload callback the web view has
 * pending. The lifecycle methods pause and resume the web view and finally detach and destroy it.
 */
package com.apps.cartoonWallpapershd4k.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.apps.cartoonWallpapershd4k.R;

import h2.BaseActivity;

import j2.DialogUtils;

import java.util.Objects;

public class PolicyActivity extends BaseActivity {
    /**
     * Stays null when the intent carries no "url" extra.
     */
    public String url;
    public AdvancedWebView webView;

    public void navigateBack() {
        boolean goDone = false;
        if (webView.canGoBack()) {
            webView.goBack();
            goDone = true;
        }
        if (!goDone) {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        }
    }

    public class HtmlBridge {
        public HtmlBridge(Context context) {
        }

        @JavascriptInterface
        public void showHTML(String html) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes belong to other callers and are left alone here.
        if (requestCode != webView.fileChooserRequestCode) {
            return;
        }
        // On any result other than RESULT_OK, or with no result data, null still goes to whichever
        // pending callback exists, so the page's file input is not left waiting.
        if (resultCode != RESULT_OK || data == null) {
            // The single-Uri callback is checked before the array callback. It is cleared on its
            // own and returns early.
            ValueCallback<Uri> valueCallback = webView.fileUploadCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(null);
                webView.fileUploadCallback = null;
                return;
            } else if (webView.fileUploadCallbacks != null) {
                webView.fileUploadCallbacks.onReceiveValue(null);
            } else {
                return;
            }
        } else {
            if (webView.fileUploadCallback != null) {
                webView.fileUploadCallback.onReceiveValue(data.getData());
                webView.fileUploadCallback = null;
                return;
            } else if (webView.fileUploadCallbacks != null) {
                Uri[] results = null;
                try {
                    // A single pick arrives as the data string. A multi-pick has no data string
                    // and lists its items in ClipData, so three chosen files give a three-element
                    // array. If neither is present, results stays null and is still delivered.
                    if (data.getDataString() != null) {
                        results = new Uri[]{Uri.parse(data.getDataString())};
                    } else {
                        if (data.getClipData() != null) {
                            int numSelectedFiles = data.getClipData().getItemCount();
                            results = new Uri[numSelectedFiles];
                            for (int i = 0; i < numSelectedFiles; i++) {
                                results[i] = data.getClipData().getItemAt(i).getUri();
                            }
                        }
                    }
                } catch (Exception e) {
                }
                webView.fileUploadCallbacks.onReceiveValue(results);
            } else {
                return;
            }
        }
        // Reached only after fileUploadCallbacks has been invoked, so the array callback is used
        // at most once per result.
        webView.fileUploadCallbacks = null;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);

        initToolbar(this);
        titleView.setText(getResources().getString(R.string.pp));

        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateBack();
            }
        });

        if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
        }
        adContainer = findViewById(R.id.image_ad_pri);
        webView = findViewById(R.id.webview);
        webView.setGeolocationEnabled(false);
        webView.setMixedContentAllowed(true);
        webView.setCookiesEnabled(true);
        webView.setThirdPartyCookiesEnabled(true);
        // Registered under the name "HtmlViewer", which is the name the script injected in
        // onPageFinished calls.
        webView.addJavascriptInterface(new HtmlBridge(PolicyActivity.this), "HtmlViewer");
        webView.setWebViewClient(new WebViewClient() {
            @SuppressLint("NewApi")
            @Override
            public void onPageFinished(WebView view, String url) {
                // After each page load, the document's html element content, wrapped back in html
                // tags, is passed to the bridge's showHTML.
                webView.loadUrl("javascript:HtmlViewer.showHTML" +
                        "('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("setWebChromeClient", title);
            }
        });


        // send an empty X-Requested-With header
        webView.httpHeaders.put("X-Requested-With", "");

        // Without a network the page is not loaded and a dialog is shown instead; the banner ad
        // below is still requested either way.
        if (isNetworkAvailable(context)) {
            webView.loadUrl(url);
        } else {
            DialogUtils.showDialog(context, getResources().getString(R.string.no_int), getResources().getString(R.string.app_name));
        }

        loadBannerAd();
    }

    @Override
    public void onDestroy() {
        // Throws at once if the web view was never found, before any teardown runs.
        Objects.requireNonNull(webView);
        // Detaching from the parent and removing child views each swallow their own failure, so
        // destroy and super.onDestroy still run.
        try {
            ((ViewGroup) webView.getParent()).removeView(webView);
        } catch (Exception ignored) {
        }
        try {
            webView.removeAllViews();
        } catch (Exception ignored) {
        }
        webView.destroy();

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        navigateBack();
    }

    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        // The web view is paused before the activity and resumed after it.
        webView.onPause();
        super.onPause();
    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

}
