/*
 * Runs DashBoardActivity, FllScrActivity and DownloadedActivity under Robolectric against an
 * in-process HttpServer. The server answers each path with the bytes held in files, or with 404.
 * Each test writes config.json through config, then launches and blocks in waitFor, which sleeps
 * the test thread while draining the main looper so results from background loads get delivered.
 * Preferences read through prefs persist across launches within one test.
 */
package com.apps.cartoonWallpapershd4k.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c2.WallpaperItem;

import com.apps.cartoonWallpapershd4k.R;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/** What the dashboard does, against a sample server on a free port. */
@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {
    /**
     * Concurrent because the server's handler thread reads it while the test thread writes to it
     * mid-test.
     */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    HttpServer server;
    /**
     * Static so PolicyActivityTest can reuse online. It holds the connection saved by
     * online(false); calling online(true) before any online(false) would set null and leave the
     * device offline.
     */
    static NetworkInfo network;
    String base;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which is read back into base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getRawPath());
            // Length -1 sends no body. A missing path answering 404 is how a test fakes a failed
            // config load.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        g7.d_2.c().b();
        g7.d_2.c().c.c = base;
        put("/cart.json", "\"" + base + "/config.json\"");
    }

    @After
    public void stop() {
        server.stop(0);
    }

    void put(String path, String body) {
        files.put(path, body.getBytes());
    }

    /**
     * Builds the config JSON. For example, config(1, "f", "3.png") gives status 1, nType "f",
     * image and thumbnail prefixes under /img/ and /th/, ad settings at /ads.json, policy at
     * /pp.html and img ["3.png"].
     */
    void config(int status, String nType, String... images) {
        put("/config.json", "{\"status\":" + status + ",\"nType\":\"" + nType + "\",\"url\":\"" + base + "/img/\",\"th_url\":\""
                + base + "/th/\",\"ad\":\"" + base + "/ads.json\",\"pp\":\"" + base + "/pp.html\",\"img\":" + new JSONArray(Arrays.asList(images)) + "}");
    }

    static String[] numbered(int count) {
        String[] names = new String[count];
        for (int i = 0; i < count; i++) names[i] = (i + 1) + ".png";
        return names;
    }

    /**
     * Polls up to 250 times at 20 ms, about 5 s, idling the main looper each round; the closing
     * assert fails the test if the condition never held.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("CARTooN", Context.MODE_PRIVATE);
    }

    static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!on) network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(on ? network : null);
    }

    /**
     * setup runs create, start and resume; a closed progress dialog marks the load as finished.
     */
    DashBoardActivity launch() throws InterruptedException {
        final DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        waitFor(() -> !a.progressDialog.isShowing());
        return a;
    }

    static Intent tap(RecyclerView grid, int position, Activity a) {
        // A 100000-pixel-tall layout gives every row a view holder, so the lookup is not null even
        // for position 21 of a 22-item grid. The result is null when the click started nothing.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 100000);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void gridIsSortedByNumberThenEmptyOrOfflineStates() throws Exception {
        // The names sort by leading number, highest first: 12, 3, 1. The space in 12.a b.png comes
        // back as %20.
        config(1, "", "3.png", "1.png", "12.a b.png");
        DashBoardActivity a = launch();
        assertEquals(3, a.recyclerView.getAdapter().getItemCount());
        assertEquals(base + "/img/12.a%20b.png", a.wallpapers.get(0).imageUrl);
        assertEquals(base + "/th/12.a%20b.png", a.wallpapers.get(0).thumbUrl);
        assertEquals(base + "/th/3.png", a.wallpapers.get(1).thumbUrl);
        assertEquals(base + "/th/1.png", a.wallpapers.get(2).thumbUrl);
        assertEquals(View.VISIBLE, a.recyclerView.getVisibility());

        // Status 0 shows the no-images text, and so does a config without img.
        config(0, "", "3.png");
        assertEquals(View.VISIBLE, launch().noImageText.getVisibility());
        put("/config.json", "{\"status\":1}");
        assertEquals(View.VISIBLE, launch().noImageText.getVisibility());

        // A 404 for the config shows the no-internet layout.
        files.remove("/config.json");
        DashBoardActivity failed = launch();
        assertEquals(View.VISIBLE, failed.noInternetLayout.getVisibility());

        config(1, "", "3.png", "1.png");
        online(false);
        // Built without launch because, offline, no progress dialog is shown to wait for.
        DashBoardActivity offline = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        assertEquals(View.VISIBLE, offline.noInternetLayout.getVisibility());
        assertFalse(offline.progressDialog.isShowing());
        online(true);
        offline.retryText.performClick();
        waitFor(() -> offline.wallpapers != null && offline.wallpapers.size() == 2);
        assertEquals(View.GONE, offline.noInternetLayout.getVisibility());
    }

    @Test
    public void tapOpensFullScreenOncePerSecondWhichSetsAndSavesToCollections() throws Exception {
        config(1, "f", "3.png", "1.png", "12.png");
        DashBoardActivity a = launch();
        // Position 1 is 3.png, given the order 12, 3, 1.
        Intent open = tap(a.recyclerView, 1, a);
        assertEquals(FllScrActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("position", -1));
        // A second tap right away starts nothing; after 1000 ms, taps work again.
        assertNull(tap(a.recyclerView, 0, a));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNotNull(tap(a.recyclerView, 0, a));

        // A real 4-by-4 PNG is served as 3.png so the full-screen view can decode it.
        Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        files.put("/img/3.png", png.toByteArray());
        DownloadedActivity collection = Robolectric.buildActivity(DownloadedActivity.class).setup().get();
        assertEquals(View.VISIBLE, collection.emptyText.getVisibility());
        FllScrActivity full = Robolectric.buildActivity(FllScrActivity.class, open).setup().get();
        waitFor(() -> full.bitmap != null);
        full.findViewById(R.id.tv_set).performClick();
        // tv_set puts the bitmap on the system wallpaper in the shadow WallpaperManager.
        assertNotNull(shadowOf(WallpaperManager.getInstance(full)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        full.findViewById(R.id.tv_save).performClick();
        collection = Robolectric.buildActivity(DownloadedActivity.class).setup().get();
        assertEquals(View.GONE, collection.emptyText.getVisibility());
        // tv_save writes a file named after the image, which the collection then lists.
        assertEquals("3.png", new java.io.File(collection.saved.get(0).imageUrl).getName());
        Intent saved = tap(collection.recyclerView, 0, collection);
        // Opening from the collection marks the intent with from=down, and the bitmap is there
        // right after setup, with no wait.
        assertEquals("down", saved.getStringExtra("from"));
        FllScrActivity again = Robolectric.buildActivity(FllScrActivity.class, saved).setup().get();
        assertNotNull(again.bitmap);
    }

    @Test
    public void layoutGPlacesNativeAdsAndOpensTheTappedWallpaper() throws Exception {
        config(1, "g", numbered(20));
        // Offline first, so nothing loads before adCount is set; retry then loads with three ads.
        online(false);
        ActivityController<DashBoardActivity> controller = Robolectric.buildActivity(DashBoardActivity.class).setup();
        final DashBoardActivity a = controller.get();
        a.adCount = 3;
        online(true);
        a.retryText.performClick();
        // 20 wallpapers plus two ads, at positions 8 and 15, while mNativeAds holds all three.
        waitFor(() -> a.items.size() == 22);
        assertTrue(a.items.get(8) instanceof v4.b_2);
        assertTrue(a.items.get(15) instanceof v4.b_2);
        assertEquals(3, a.mNativeAds.size());
        GridLayoutManager grid = (GridLayoutManager) a.layoutManager;
        // An ad takes span 2, a wallpaper span 1.
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(8));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(9));
        // The position extra is read as an index into the array extra and must reach the same item
        // as adapter position 9.
        Intent open = tap(a.recyclerView, 9, a);
        ArrayList<?> array = (ArrayList<?>) open.getSerializableExtra("array");
        assertEquals(a.items.get(9), array.get(open.getIntExtra("position", -1)));
        controller.destroy();
        for (v4.b_2 ad : a.mNativeAds) assertTrue(ad.destroyed);
    }

    @Test
    public void layoutFFillsAdRowsOnceAdsLoad() throws Exception {
        config(1, "f", numbered(7));
        DashBoardActivity a = launch();
        // Seven wallpapers plus one ad row: item 6 has view type 1 and spans 2.
        assertEquals(8, a.wallpaperAdapter.getItemCount());
        assertEquals(1, a.wallpaperAdapter.getItemViewType(6));
        assertEquals(2, ((GridLayoutManager) a.layoutManager).getSpanSizeLookup().getSpanSize(6));
        // Binding that row by hand checks that it holds one child described by the fnId
        // preference.
        RecyclerView.ViewHolder row = a.wallpaperAdapter.createViewHolder(a.recyclerView, 1);
        a.wallpaperAdapter.bindViewHolder(row, 6);
        assertEquals(1, ((FrameLayout) row.itemView).getChildCount());
        assertEquals(prefs().getString("fnId", ""), ((FrameLayout) row.itemView).getChildAt(0).getContentDescription());
    }

    @Test
    public void menuEntriesOpenTheirPagesAndCloseTheMenu() throws Exception {
        config(1, "", "1.png");
        DashBoardActivity a = launch();
        String[] opened = new String[4];
        for (int i = 0; i < 4; i++) {
            // Each round: the menu button starts opening (4), 300 ms settle it open (8), a tap on
            // entry i starts that page, and 300 ms later the menu is closed (0).
            a.menuButton.performClick();
            assertEquals(4, a.slidingMenu.getDrawerState());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(8, a.slidingMenu.getDrawerState());
            Intent intent = tap(a.menuRecyclerView, i, a);
            opened[i] = intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getAction();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(0, a.slidingMenu.getDrawerState());
            // The third entry passes the policy address from the config on to PolicyActivity.
            if (i == 2) assertEquals(base + "/pp.html", intent.getStringExtra("url"));
        }
        // Entry order: an ACTION_VIEW intent, a chooser, the policy page, then the collection.
        assertEquals(Arrays.asList(Intent.ACTION_VIEW, Intent.ACTION_CHOOSER, ".ui.PolicyActivity", ".ui.DownloadedActivity"), Arrays.asList(opened));
    }

    @Test
    public void backArmsExitAndTheRatingPromptStopsOnceRated() throws Exception {
        config(1, "", "1.png");
        DashBoardActivity first = launch();
        // The first back arms exit with a toast; no rating prompt appears on the first launch.
        first.onBackPressed();
        assertEquals("BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.rating_bar));
        // After 2100 ms the arm has lapsed. The next back re-arms instead of exiting, and only a
        // back right after that finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        first.onBackPressed();
        assertFalse(first.isFinishing());
        first.onBackPressed();
        assertTrue(first.isFinishing());

        DashBoardActivity second = launch();
        // On the second launch, back shows the rating prompt; five stars close it and start an
        // ACTION_VIEW intent.
        second.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        RatingBar stars = prompt.findViewById(R.id.rating_bar);
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 5, true);
        assertFalse(prompt.isShowing());
        assertEquals(Intent.ACTION_VIEW, shadowOf(second).getNextStartedActivity().getAction());

        DashBoardActivity third = launch();
        // Once rated, a later launch shows no prompt.
        third.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.rating_bar));
    }

    @Test
    public void updatePromptShowsForAnotherVersionWithUpd1() throws Exception {
        config(1, "", "1.png");
        DashBoardActivity a = launch();
        // Each row is version, upd and whether a prompt is expected; only version 2.0 with upd 1
        // shows one.
        String[][] cases = {{"2.0", "1", "shows"}, {"1.0", "1", ""}, {"2.0", "0", ""}};
        for (String[] c : cases) {
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            prefs().edit().putString("version", c[0]).putString("upd", c[1]).apply();
            a.checkAppUpdate();
            assertEquals(c[2], ShadowAlertDialog.getLatestAlertDialog() != before ? "shows" : "");
        }
        // The positive button of the last prompt starts an ACTION_VIEW intent.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void adSettingsAreStoredForTheUpdateCheckAndTheBanner() throws Exception {
        // Served before launch, so the ad settings are fetched and stored in preferences.
        put("/ads.json", "{\"version\":\"3.0\",\"upd\":\"1\",\"bType\":\"f\"}");
        config(1, "", "1.png");
        final DashBoardActivity a = launch();
        waitFor(() -> a.adContainer.getChildCount() == 1 && "3.0".equals(prefs().getString("version", "")));
        assertEquals(prefs().getString("fbId", "x"), a.adContainer.getChildAt(0).getContentDescription());
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // version 3.0 with upd 1 from ads.json is enough for the update prompt.
        a.checkAppUpdate();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != before);
    }
}
