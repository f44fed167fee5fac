/*
 * Runs the wallpaper dashboard: a sliding side menu, a two-column wallpaper grid, launch counting
 * for a rating prompt, and ad loading. onCreate builds the views and calls loadFirebaseWallpapers,
 * which reads the "cart" node and fetches the URL stored there with Volley. setupRecycler then
 * picks one of three grids from config.layoutType(): "f" uses WallpaperAdapter with the
 * NativeAdsManager, "g" mixes loaded native ads into the items list through loadNativeAds and
 * insertNativeAds, and any other value uses PlainAdapter. The shared navigating flag stops double
 * taps from opening two screens, and exitPending turns back presses into a two-press exit.
 */
package com.apps.cartoonWallpapershd4k.ui;

import a8.n_2;
import a8.r_2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b2.MenuAdapter;
import b2.NativeAdapter;
import b2.PlainAdapter;
import b2.WallpaperAdapter;

import c2.MenuEntry;
import c2.WallpaperItem;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.apps.cartoonWallpapershd4k.R;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdsManager;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookAdapter;

import f2.RatingDialogBuilder;
import f2.ShowAnimationListener;

import g5.m_2;

import h2.BaseActivity;

import i4.d_2;

import j2.DialogUtils;
import j2.RateManager;
import j2.RatingCallback;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import l2.Position;
import l2.SlidingMenu;

import n7.k_2;

import p5.co;
import p5.dn;
import p5.er;
import p5.fo;
import p5.fr;
import p5.ho;
import p5.in;
import p5.j40;
import p5.ln;
import p5.o10;
import p5.pu;
import p5.sq;
import p5.tq;
import p5.vo;
import p5.yo;

import q4.i1_2;

import s7.l_2;
import s7.q0_2;
import s7.v_2;

import v7.i_2;
import v7.j_2;

/**
 * Registers itself as the NativeAdsManager listener, so onAdsLoaded and onAdError on this instance
 * receive that manager's callbacks.
 */
public class DashBoardActivity extends BaseActivity implements NativeAdsManager.Listener, AudienceNetworkAds.InitListener {

    public static final int DEFAULT_INDEX = 0;

    public TextView retryText, noImageText;
    public LinearLayout noInternetLayout;

    /**
     * Set before each screen launch and cleared by a timer about one second later; while it is
     * true, grid, menu and download taps do nothing.
     */
    public boolean navigating = false;
    /**
     * True for two seconds after the first back press; a second press inside that window goes to
     * backHelper.finishIfPending() instead of showing the toast again.
     */
    public boolean exitPending = false;

    /**
     * The order is meaningful: index i pairs with menuIcons[i], and onMenuItemClick switches on
     * the same index (0 rate, 1 share, 2 privacy, 3 downloads).
     */
    public String[] menuTitles = {"Rate Us", "Share Apps", "Privacy Policy", "My Collections"};
    public int[] menuIcons = {R.drawable.ic_star_on, R.drawable.ic_share, R.drawable.ic_pp, R.drawable.ic_dwn};

    public ImageView menuButton, downloadedButton;
    public NativeAdsManager nativeAdsManager;
    public WallpaperAdapter wallpaperAdapter;
    public NativeAdapter nativeAdapter;
    public String privacyUrl;
    /**
     * The number of native ads asked for in each loadNativeAds request.
     */
    public int adCount = 5;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView recyclerView;
    public ArrayList<WallpaperItem> wallpapers;
    /**
     * The "g" grid's backing list: wallpapers followed by native ad objects inserted between them,
     * so a position here is not a wallpaper index.
     */
    public List<Object> items = new ArrayList<>();
    /**
     * Every native ad received, kept even when insertNativeAds finds no slot for it, so onDestroy
     * can reach each one.
     */
    public List<v4.b_2> mNativeAds = new ArrayList<>();
    public d_2 adLoader;

    public RecyclerView menuRecyclerView;
    public MenuAdapter menuAdapter;
    public ArrayList<MenuEntry> menuItems;
    public MenuEntry menuItem;
    public SlidingMenu slidingMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both layouts are set on slidingMenu before any findViewById below, because the grid,
        // banner, offline views and menu list come from these layouts.
        slidingMenu = SlidingMenu.create(this, 1, Position.LEFT, 1);
        slidingMenu.setContentView(R.layout.activity_dash_board);
        slidingMenu.setMenuView(R.layout.sliding_menu);

        setupBase(this);
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.buildInitSettings(context)
                    .withInitListener(new DashBoardActivity())
                    .initialize();
        }

        loadSettings();

        // Count launches for the rating prompt
        SharedPreferences prefs = getSharedPreferences("CARTooN", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The install date is written only when none is stored (0), so it stays at the first
        // launch while the launch count grows by one on every onCreate.
        if (prefs.getLong("rta_install_date", 0L) == 0L) {
            editor.putLong("rta_install_date", new Date().getTime());
        }
        editor.putInt("rta_launch_times", prefs.getInt("rta_launch_times", 0) + 1);
        // Cleared on each launch, so the rating dialog in onBackPressed can appear at most once
        // per launch, after which it writes true.
        editor.putBoolean("rate_review", false);
        editor.apply();

        // apply() updates the in-memory preferences at once, so these reads see the values just
        // written; on a first launch launchTimes is 1 and installDate is now.
        RateManager.installDate = new Date(prefs.getLong("rta_install_date", 0L));
        RateManager.launchTimes = prefs.getInt("rta_launch_times", 0);
        RateManager.optOut = prefs.getBoolean("rta_opt_out", false);

        i4.m_2.a(this, new n4.b_2() {
            @Override
            public void a(n4.a_2 initializationStatus) {}
        });

        // Requests up to 15 ads for the placement id stored under "fnId"; an empty id is passed
        // through as is.
        nativeAdsManager = new NativeAdsManager(context, config.prefs.getString("fnId", ""), 15);
        nativeAdsManager.loadAds();
        nativeAdsManager.setListener(this);

        titleView.setText(getResources().getString(R.string.app_name));

        menuButton = toolbar.findViewById(R.id.iv_menu);
        menuButton.setVisibility(View.VISIBLE);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slidingMenu.openMenu(true);
            }
        });

        downloadedButton = toolbar.findViewById(R.id.iv_downloaded);
        downloadedButton.setVisibility(View.VISIBLE);
        downloadedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDownloads();
            }
        });

        recyclerView = findViewById(R.id.recycler_view);
        adContainer = findViewById(R.id.banner_dash);
        noInternetLayout = findViewById(R.id.ll_no_int);
        retryText = findViewById(R.id.tv_retry);
        noImageText = findViewById(R.id.tv_no_img_found);

        // Two columns; the lookup below is asked per position and reads config.layoutType() on
        // every call, so the adapter for "f" or "g" must be assigned before the grid lays out
        // those positions.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        layoutManager = gridLayoutManager;
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // Only the "f" and "g" grids hold ad cells; every other layout keeps each cell one
                // column wide.
                if (config.layoutType().equals("f") || config.layoutType().equals("g")) {

                    int viewType = 0;
                    if(config.layoutType().equals("f")) viewType=wallpaperAdapter.getItemViewType(position);
                    else viewType=nativeAdapter.getItemViewType(position);

                    // Ad rows span both columns
                    if (viewType != 1)
                        return 1;
                    else
                        return 2;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        menuItems = new ArrayList<>();
        // One MenuEntry per title, with the icon at the same index; both arrays must stay the same
        // length or menuIcons[i] throws.
        for (int i = 0; i < menuTitles.length; i++) {
            menuItem = new MenuEntry();
            menuItem.icon = menuIcons[i];
            menuItem.title = menuTitles[i];
            menuItems.add(menuItem);
        }
        menuRecyclerView = findViewById(R.id.rec_menu);
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        menuAdapter = new MenuAdapter(context, menuItems);
        menuAdapter.listener = new MenuAdapter.ClickListener() {
            @Override
            public void onItemClick(int position) {
                onMenuItemClick(position);

                // The menu is closed only when open or opening, after the action has started.
                if (slidingMenu.getDrawerState() == SlidingMenu.STATE_OPEN || slidingMenu.getDrawerState() == SlidingMenu.STATE_OPENING)
                    slidingMenu.closeMenu(true);
            }
        };
        menuRecyclerView.setAdapter(menuAdapter);

        // The first load runs here, and the retry link on the offline layout repeats the same
        // call.
        loadFirebaseWallpapers();
        retryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFirebaseWallpapers();
            }
        });
    }

    /**
     * Builds a native ad loader for the "gnId" unit, wires a load listener and a failure listener,
     * and asks for adCount ads. Both listeners end by calling insertNativeAds once the loader
     * reports it is not loading, so ads are added to the grid after the batch settles rather than
     * one by one. Call only after nativeAdapter is set, because insertion notifies it.
     */
    public final void loadNativeAds() {
        String adUnitId = config.prefs.getString("gnId", "");
        fo clientApi = ho.f.b;
        o10 adapterCreator = new o10();
        Objects.requireNonNull(clientApi);
        yo adLoaderService = (yo) new co(clientApi, this, adUnitId, adapterCreator).d(this, false);

        v4.b_2.c_2 onNativeAdLoadedListener = new v4.b_2.c_2() {
            @Override
            public void a(v4.b_2 nativeAd) {
                // Stored before the check below, so the final insert pass sees this ad too.
                mNativeAds.add(nativeAd);

                d_2 loader = adLoader;
                Objects.requireNonNull(loader);
                boolean loading;
                try {
                    // The loader's own state decides; if the check throws a RemoteException it
                    // counts as not loading, so insertion still runs.
                    loading = loader.c.g();
                } catch (RemoteException e) {
                    i1_2.k("Failed to check if ad is loading.", e);
                    loading = false;
                }
                if (!loading) insertNativeAds(DashBoardActivity.this);
            }
        };

        try {
            adLoaderService.t3(new j40(onNativeAdLoadedListener));
        } catch (RemoteException e) {
            i1_2.k("Failed to add google native ad listener", e);
        }

        i4.b_2 adListener = new i4.b_2() {
            @Override
            public void c(i4.k_2 loadAdError) {
                d_2 loader = adLoader;
                Objects.requireNonNull(loader);
                boolean loading;
                try {
                    loading = loader.c.g();
                } catch (RemoteException e) {
                    i1_2.k("Failed to check if ad is loading.", e);
                    loading = false;
                }
                // A failed request also ends the batch, so ads that did arrive are still inserted.
                if (!loading) insertNativeAds(DashBoardActivity.this);
            }
        };
        try {
            adLoaderService.D3(new dn(adListener));
        } catch (RemoteException e) {
            i1_2.k("Failed to set AdListener.", e);
        }

        try {
            adLoaderService.h1(new pu(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            i1_2.k("Failed to specify native ad options", e);
        }

        d_2 loader;
        try {
            // If building the loader throws, a loader over er(new fr()) is used instead, so the
            // request code below still has a non-null adLoader.
            loader = new d_2(this, adLoaderService.a(), ln.a);
        } catch (RemoteException e) {
            i1_2.h("Failed to build AdLoader.", e);
            fr adResponse = new fr();
            loader = new d_2(this, new er(adResponse), ln.a);
        }
        adLoader = loader;

        // An empty "natListType" sends a plain request; any other value sets b5.a_2.o and attaches
        // a "native_banner" extras bundle under FacebookAdapter's class name.
        if (config.prefs.getString("natListType", "").equalsIgnoreCase("")) {
            d_2 currentLoader = adLoader;
            sq requestBuilder = new sq();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            tq request = new tq(requestBuilder);

            try {
                vo service = currentLoader.c;
                service.l3(currentLoader.a.a(currentLoader.b, request), adCount);
            } catch (RemoteException e) {
                i1_2.h("Failed to load ads.", e);
            }
        } else {
            b5.a_2.o = true;
            Bundle extras = new Bundle();
            extras.putBoolean("native_banner", b5.a_2.o);
            sq requestBuilder = new sq();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            requestBuilder.b.putBundle(FacebookAdapter.class.getName(), extras);
            if (FacebookAdapter.class.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
                requestBuilder.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
            }
            tq request = new tq(requestBuilder);
            d_2 currentLoader = adLoader;

            try {
                vo service = currentLoader.c;
                in requestParcel = currentLoader.a.a(currentLoader.b, request);
                // Sends the request with adCount, the same count used by the plain branch above.
                service.l3(requestParcel, adCount);
            } catch (RemoteException e) {
                i1_2.h("Failed to load ads.", e);
            }
        }
    }

    /**
     * Spaces the loaded ads evenly through items and notifies nativeAdapter for each insert. The
     * stride is items.size() / mNativeAds.size(), bumped to an odd number; insertion stops at the
     * first offset past the end. Nothing happens with no ads loaded.
     */
    public static void insertNativeAds(DashBoardActivity adsActivity) {
        if (adsActivity.mNativeAds.size() > 0) {

            // Example: 20 items and 5 ads give 4, which is even and becomes 5. With 0 items the
            // stride is 0, becomes 1, and the first offset 2 is past the end, so nothing is
            // inserted.
            int index = adsActivity.items.size() / adsActivity.mNativeAds.size();
            if (index % 2 == 0) {
                ++index;
            }

            // index is always odd here, so the first offset is index + 1; with stride 5 that is 6.
            int offset = (index % 2 == 0 ? index : index + 1);
            for (final v4.b_2 ad : adsActivity.mNativeAds) {
                // The size grows by one with each insert. Tracing 20 items and 5 ads: offsets 6,
                // 11, 16 and 21 fit (size 21, 22, 23, 24), then 26 is not below 24, so the fifth
                // ad stays only in mNativeAds.
                if (offset < adsActivity.items.size()) {
                    adsActivity.items.add(offset, ad);
                    adsActivity.nativeAdapter.notifyItemRangeInserted(offset, 1);
                    Log.e("mNativeAds", "" + offset);
                } else {
                    break;
                }
                offset = offset + index;
            }
        }
    }

    /**
     * With a network connection, resolves the database, builds a query on the "cart" path and
     * registers a listener whose value is fetched as a URL with Volley. Without one, it shows the
     * offline layout. The grid is made visible as soon as the listener is registered, before any
     * response.
     */
    public void loadFirebaseWallpapers() {
        if (isNetworkAvailable(context)) {

            // Guards against showing the dialog twice when retry is tapped while a load is still
            // open.
            if (!progressDialog.isShowing())
                progressDialog.show();

            g7.d_2 app = g7.d_2.c();
            app.b();
            // Uses the configured database URL if set; otherwise it builds one from app.c.g plus
            // "-default-rtdb.firebaseio.com", and throws n7.c_2 if that is also null.
            String databaseUrl = app.c.c;
            if (databaseUrl == null) {
                app.b();
                if (app.c.g == null) {
                    throw new n7.c_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                }
                StringBuilder builder = new StringBuilder().append("https://");
                app.b();
                databaseUrl = builder.append(app.c.g).append("-default-rtdb.firebaseio.com").toString();
            }
            n7.f_2 database;
            // Getting the database instance is serialized on the n7.f_2 class, so concurrent
            // callers resolve it one at a time.
            synchronized (n7.f_2.class) {
                if (TextUtils.isEmpty(databaseUrl)) {
                    throw new n7.c_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                }
                app.b();
                n7.g_2 component = app.d.a(n7.g_2.class);
                m_2.h(component, "Firebase Database component is not present.");
                v7.e_2 parsedUrl = i_2.c(databaseUrl);
                // The URL must point at the root: any path part makes this throw n7.c_2 with that
                // path in the message.
                if (!parsedUrl.b.isEmpty()) {
                    throw new n7.c_2("Specified Database URL '" + databaseUrl
                            + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                            + parsedUrl.b.toString());
                }
                database = component.a(parsedUrl.a);
            }
            synchronized (database) {
                // Created lazily once per database instance; the lock on database keeps two
                // callers from both creating database.c.
                if (database.c == null) {
                    Objects.requireNonNull(database.a);
                    database.c = v_2.a(database.b, database.a, database);
                }
            }
            j_2.b("cart");
            l_2 path = new l_2("cart");
            s7.o_2 repo = database.c;
            x7.j_2 defaultParams = x7.j_2.i;
            a8.j_2 index = a8.j_2.i;
            Objects.requireNonNull(defaultParams);
            // Copies every field of the default params, then replaces g with a8.j_2.i; the
            // defaults object itself is left unchanged.
            x7.j_2 params = new x7.j_2();
            params.a = defaultParams.a;
            params.c = defaultParams.c;
            params.d = defaultParams.d;
            params.e = defaultParams.e;
            params.f = defaultParams.f;
            params.b = defaultParams.b;
            params.g = defaultParams.g;
            params.g = index;
            // Both bound checks throw IllegalArgumentException unless the bound is a string node
            // allowed with key ordering.
            if (params.h()) {
                n_2 startNode = params.d();
                if (!g5.l_2.a(params.c(), a8.b_2.j) || !(startNode instanceof r_2)) {
                    throw new IllegalArgumentException("You must use startAt(String value), startAfter(String value), endAt(String value), endBefore(String value) or equalTo(String value) in combination with orderByKey(). Other type of values or using the version with 2 parameters is not supported");
                }
            }
            if (params.f()) {
                n_2 endNode = params.b();
                if (!params.a().equals(a8.b_2.k) || !(endNode instanceof r_2)) {
                    throw new IllegalArgumentException("You must use startAt(String value), startAfter(String value), endAt(String value), endBefore(String value) or equalTo(String value) in combination with orderByKey(). Other type of values or using the version with 2 parameters is not supported");
                }
            }
            k_2 query = new k_2(repo, path, params, true);
            // Called with the node's snapshot; its value becomes the GET URL, and
            // ConfigResponseHandler gets the response body.
            n7.a_2 listener = new n7.a_2() {
                @Override
                public void a(n7.b_2 snapshot) {
                    // The node holds the config URL; its response fills the grid, a failure shows
                    // the offline layout.
                    StringRequest request = new StringRequest(Request.Method.GET, String.valueOf(snapshot.a()),
                            new ConfigResponseHandler(DashBoardActivity.this), new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A failed fetch dismisses the dialog and reverses the visibility set
                            // at the end of loadFirebaseWallpapers, showing the offline layout.
                            if (progressDialog.isShowing()) progressDialog.dismiss();
                            noInternetLayout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    });
                    Volley.newRequestQueue(context).add(request);
                }
            };
            // Keyed by repo, listener and the query spec; registrations with equal keys share one
            // list in eventManager.a.
            s7.a_2 registration = new s7.a_2(repo, listener, new x7.k_2(path, params));
            q0_2 eventManager = q0_2.b;
            synchronized (eventManager.a) {
                List<s7.j_2> registrations = eventManager.a.get(registration);
                if (registrations == null) {
                    registrations = new ArrayList<>();
                    eventManager.a.put(registration, registrations);
                }
                registrations.add(registration);
                // Also track the registration under the default query spec
                if (!registration.f.b()) {
                    x7.k_2 defaultSpec = x7.k_2.a(registration.f.a);
                    s7.a_2 defaultRegistration = new s7.a_2(registration.d, registration.e, defaultSpec);
                    List<s7.j_2> defaultRegistrations = eventManager.a.get(defaultRegistration);
                    if (defaultRegistrations == null) {
                        defaultRegistrations = new ArrayList<>();
                        eventManager.a.put(defaultRegistration, defaultRegistrations);
                    }
                    defaultRegistrations.add(registration);
                }
                // Marked registered and linked to eventManager inside the same lock, after the two
                // i_2.b checks on its state.
                registration.c = true;
                i_2.b(!registration.g(), "");
                i_2.b(registration.b == null, "");
                registration.b = eventManager;
            }
            // The event registration is handed to repo only after the bookkeeping above is
            // complete.
            repo.l(new n7.j_2(query, registration));

            // Shown before the fetch completes; the Volley error handler flips these back on
            // failure.
            noInternetLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            // Offline path: no query is made, and the retry link calls this method again.
            noInternetLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            if(progressDialog.isShowing()) progressDialog.dismiss();
        }
    }

    /**
     * Orders by priority, highest first: priorities 3 and 7 give compare(3, 7) =
     * Integer.compare(7, 3) = 1, so 7 sorts ahead.
     */
    public class WallpaperComparator implements Comparator<WallpaperItem> {
        @Override
        @SuppressLint("NewApi")
        public int compare(WallpaperItem a, WallpaperItem b) {
            return Integer.compare(b.priority, a.priority);
        }
    }

    /** The layout "f" grid's click listener; FirstDashBoardResetTimer clears its lock. */
    public abstract class GridClickListener implements WallpaperAdapter.OnItemClickListener {
        /**
         * A handle on the enclosing activity, the same object whose navigating flag the click
         * handler sets.
         */
        public final DashBoardActivity dashBoardActivity = DashBoardActivity.this;
    }

    /** The layout "g" grid's click listener; SecondDashBoardResetTimer clears its lock. */
    public abstract class NativeGridListener implements NativeAdapter.OnItemClickListener {
        public final DashBoardActivity dashBoardActivity = DashBoardActivity.this;
    }

    /**
     * Builds the adapter for the current layout type and attaches it, then checks for an app
     * update. Any exception while building is caught and printed, leaving the grid without a new
     * adapter.
     */
    public void setupRecycler() {
        try {
            RecyclerView.Adapter adapter = null;
            if (config.layoutType().equals("f")) {
                wallpaperAdapter = new WallpaperAdapter(context, wallpapers, nativeAdsManager);
                adapter = wallpaperAdapter;
                wallpaperAdapter.listener = new GridClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Each grid click launches the full-screen viewer with the whole
                        // wallpapers list and the tapped position.
                        if (!navigating) {

                            navigating = true;
                            Intent intent = new Intent(context, FllScrActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("array", wallpapers);
                            intent.putExtra("from", "wall");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);

                            new FirstDashBoardResetTimer(this, 1000, 500).start();
                        }
                    }
                };
                recyclerView.setAdapter(adapter);

            } else if (config.layoutType().equals("g")) {
                // A fresh list, so ads inserted later never enter wallpapers itself.
                items = new ArrayList<>();
                items.addAll(wallpapers);
                nativeAdapter = new NativeAdapter(context, items);
                nativeAdapter.listener = new NativeGridListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (!navigating) {
                            navigating = true;
                            // The lock is taken before this check, so tapping an ad cell opens
                            // nothing but still blocks taps until the reset timer runs.
                            if (items.get(position) instanceof WallpaperItem) {

                                Intent intent = new Intent(context, FllScrActivity.class);
                                // Converts a grid position to a wallpaper index by lookup: with an
                                // ad at 6, tapping position 7 sends index 6.
                                intent.putExtra("position", wallpapers.indexOf(items.get(position)));
                                intent.putExtra("array", wallpapers);
                                intent.putExtra("from", "wall");
                                startActivity(intent);
                                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                            }

                            new SecondDashBoardResetTimer(this, 1000, 500).start();
                        }
                    }
                };

                // Runs after nativeAdapter is assigned, because insertNativeAds notifies it when
                // ads arrive.
                loadNativeAds();
                recyclerView.setAdapter(nativeAdapter);

            } else {
                // The plain grid shows no ad rows, so neither ad adapter is needed.
                clearAdapters();

                PlainAdapter plainAdapter = new PlainAdapter(context, wallpapers);
                adapter = plainAdapter;
                plainAdapter.listener = new PlainAdapter.ClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (!navigating) {

                            navigating = true;
                            Intent intent = new Intent(context, FllScrActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("array", wallpapers);
                            intent.putExtra("from", "wall");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);

                            // 1000 ms total with 500 ms ticks; only onFinish matters, releasing
                            // the lock about one second after the launch.
                            new CountDownTimer(1000, 500) {
                                @Override
                                public void onTick(long l) {
                                }

                                @Override
                                public void onFinish() {
                                    navigating = false;
                                }
                            }.start();
                        }
                    }
                };
                recyclerView.setAdapter(adapter);
            }

            // Runs after every layout branch; an exception in a branch skips it.
            checkAppUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The plain layout shows no ad rows, so the ad grids' adapters are let go. */
    public void clearAdapters() {
        wallpaperAdapter = null;
        nativeAdapter = null;
    }

    /**
     * Shows the update dialog only when a "version" value is stored, it differs from the installed
     * versionName, and "upd" equals "1". Example: stored "2.0", installed "1.9", upd "1" shows the
     * dialog. If the package lookup fails, version stays "" and so counts as different.
     */
    public void checkAppUpdate() {
        try {
            String version = "";
            if (!config.prefs.getString("version", "").equals("")) {
                try {
                    version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                if (!version.equals(config.prefs.getString("version", ""))) {
                    if (config.prefs.getString("upd", "").equals("1"))
                        DialogUtils.showUpdateDialog(context, getResources().getString(R.string.update_msg), getResources().getString(R.string.update));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same navigating lock and one-second release as the grid clicks, so the toolbar
     * button and menu entry 3 cannot open two screens.
     */
    public void openDownloads() {
        if (!navigating) {
            navigating = true;
            Intent intent = new Intent(context, DownloadedActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.right_in, R.anim.left_out);

            new CountDownTimer(1000, 500) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    navigating = false;
                }
            }.start();
        }
    }

    /**
     * Positions follow menuTitles: the four entries built in onCreate map to cases 0 to 3.
     */
    public void onMenuItemClick(int position) {
        switch (position) {
            case 0:
                startActivity(DialogUtils.storeIntent(context));
                return;
            case 1:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = "Hi,\nI'm Using cartoon's Best wallpapers, You Must try this application.\n" +
                        Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName());
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, "Share"));
                return;
            case 2:
                Intent intent = new Intent(context, PolicyActivity.class);
                intent.putExtra("url", privacyUrl);
                startActivity(intent);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                return;
            case 3:
                openDownloads();
                return;
            // Position 4 does nothing.
            case 4:
                return;
            // Any other position opens the url of menuItems.get(position) in a viewer intent.
            default:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(menuItems.get(position).url)));
                return;
        }
    }

    @Override
    public void onAdsLoaded() {

        // Returns early if the activity has no context.
        if (context == null) return;
        try {
            if (config.layoutType().equalsIgnoreCase("f")) {
                // Only the "f" grid draws NativeAdsManager ads. If this runs before setupRecycler
                // has created wallpaperAdapter, the exception is caught and printed.
                if (wallpaperAdapter.getItemCount() > 0) {
                    for (int i = 0; i < wallpaperAdapter.getItemCount(); i++) {
                        if (wallpaperAdapter.getItemViewType(i) == 1) {

                            // Rebinds each view-type-1 cell one at a time, so ad cells pick up the
                            // ads that just loaded.
                            wallpaperAdapter.notifyItemRangeChanged(i, 1);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors from the NativeAdsManager are ignored; no retry is made.
     */
    @Override
    public void onAdError(AdError adError) {

    }

    /**
     * The init result is ignored; onCreate goes on to load ads without waiting for it.
     */
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult initResult) {

    }

    @Override
    public void onBackPressed() {
        // Order of handling: an open or opening menu is closed first, then a pending exit
        // finishes, otherwise the rating prompt may show and the exit window opens.
        int drawerState = slidingMenu.getDrawerState();
        if (drawerState == SlidingMenu.STATE_OPEN || drawerState == SlidingMenu.STATE_OPENING) {
            slidingMenu.closeMenu(true);
        } else {
            if (exitPending) {
                backHelper.finishIfPending();
            } else {

                // A prompt already shown this launch blocks a second one, since onCreate resets
                // this flag on every launch.
                boolean ifRated = config.prefs.getBoolean("rate_review", false);
                if (!ifRated) {
                    boolean shouldShow;
                    // Opted out never shows. Below the launch threshold it waits for the install
                    // age check; at or above it the prompt shows. Example: with a threshold of 3
                    // and 2 launches, it shows once 172,800,000 ms have passed since install.
                    if (!RateManager.optOut) {
                        int launchTimes = RateManager.launchTimes;
                        if (launchTimes < RateManager.settings.launchTimes) {
                            // Show only once two days have passed since install
                            shouldShow = new Date().getTime() - RateManager.installDate.getTime() >= 172800 * 1000L;
                        } else {
                            shouldShow = true;
                        }
                    } else {
                        shouldShow = false;
                    }
                    if (shouldShow) {
                        RatingDialogBuilder ratingDialog = new RatingDialogBuilder(this);
                        ratingDialog.callback = new RatingCallback(ratingDialog, this);
                        SharedPreferences.Editor editor = getSharedPreferences("CARTooN", MODE_PRIVATE).edit();
                        // Written before the dialog opens, so a repeat back press in the same
                        // launch skips the prompt.
                        editor.putBoolean("rate_review", true);
                        editor.apply();
                        ratingDialog.dialog.show();
                        ratingDialog.ratingBar.clearAnimation();
                        ratingDialog.ratingBar.setRating(0);
                        ratingDialog.iconView.setImageResource(R.drawable.favorite);
                        ratingDialog.contentView.animate().scaleY(1.0F).scaleX(1.0F).rotation(1800.0F).alpha(1.0F).setDuration(600L)
                                .setListener(new ShowAnimationListener(ratingDialog)).start();
                    }
                }

                // Set even when the dialog was shown, so the next back press within two seconds
                // exits.
                exitPending = true;
                Toast.makeText(this, "BACK again to exit", Toast.LENGTH_SHORT).show();

                // Clears the window after 2000 ms, so a later back press starts the two-press
                // sequence again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitPending = false;
                    }
                }, 2000);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Every loaded ad, also one that did not fit into items.
        for (v4.b_2 ad : mNativeAds) {
            ad.a();
        }
        super.onDestroy();
    }
}
