/*
 * Checks PolicyActivity's WebView. It loads the url extra with an empty X-Requested-With header
 * and one banner, and back walks the page history before finishing. Its file chooser returns
 * picked URIs through the callback, and offline it shows the no_int dialog and loads nothing.
 */
package com.apps.cartoonWallpapershd4k.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.apps.cartoonWallpapershd4k.R;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {
    /**
     * Where the file chooser callback writes its result.
     */
    Uri[] picked;

    PolicyActivity open() {
        return Robolectric.buildActivity(PolicyActivity.class, new Intent().putExtra("url", "http://127.0.0.1/pp.html")).setup().get();
    }

    @Test
    public void loadsWithHeaderWalksBackAndReturnsPickedFiles() {
        PolicyActivity a = open();
        ShadowWebView web = shadowOf((WebView) a.webView);
        assertEquals("http://127.0.0.1/pp.html", web.getLastLoadedUrl());
        assertEquals("", web.getLastAdditionalHttpHeaders().get("X-Requested-With"));
        assertEquals(1, a.adContainer.getChildCount());

        // With history, back calls goBack once and the activity stays open.
        web.setCanGoBack(true);
        a.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(a.isFinishing());

        // Multiple-selection params whose intent accepts any type; the activity must start a
        // picker for result with the web view's request code.
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN_MULTIPLE; }
            public String[] getAcceptTypes() { return new String[0]; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"); }
        };
        web.getWebChromeClient().onShowFileChooser(a.webView, uris -> picked = uris, params);
        assertEquals(a.webView.fileChooserRequestCode, shadowOf(a).getNextStartedActivityForResult().requestCode);
        // Two URIs sent as clip data come back, in order, through the callback.
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://f/1"));
        clip.addItem(new ClipData.Item(Uri.parse("content://f/2")));
        Intent result = new Intent();
        result.setClipData(clip);
        a.onActivityResult(a.webView.fileChooserRequestCode, Activity.RESULT_OK, result);
        assertArrayEquals(new Uri[]{Uri.parse("content://f/1"), Uri.parse("content://f/2")}, picked);
        web.getWebChromeClient().onShowFileChooser(a.webView, uris -> picked = uris, params);
        // A cancelled pick passes null to the callback.
        a.onActivityResult(a.webView.fileChooserRequestCode, Activity.RESULT_CANCELED, null);
        assertNull(picked);
        web.getWebChromeClient().onShowFileChooser(a.webView, uris -> picked = uris, params);
        // Preset to a non-null array, so the null check proves that OK without data still delivers
        // null.
        picked = new Uri[0];
        a.onActivityResult(a.webView.fileChooserRequestCode, Activity.RESULT_OK, null);
        assertNull(picked);

        // Without history, back finishes the activity.
        web.setCanGoBack(false);
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void offlineShowsTheDialogAndLoadsNothing() {
        // Goes offline through DashBoardActivityTest's helper, which saves the current network for
        // later.
        DashBoardActivityTest.online(false);
        PolicyActivity a = open();
        assertNull(shadowOf((WebView) a.webView).getLastLoadedUrl());
        assertEquals(a.getString(R.string.no_int), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
