/*
 * Parses the configuration returned to the dashboard. On status 1 it stores the ad unit ids and ad
 * type flags in the activity's shared preferences and keeps the privacy URL on the activity. It
 * then sends a second Volley GET to the config's "ad" address and turns the "img" file names into
 * wallpaper items sorted by the activity's comparator. Whether the list fills, stays empty or the
 * JSON fails to parse, one of the two views is shown, and the progress dialog is dismissed if it
 * is showing. The activity's prefs, recyclerView, noImageText and progressDialog must already be
 * set when the response arrives.
 */
package com.apps.cartoonWallpapershd4k.ui;

import android.view.View;

import c2.WallpaperItem;

import h2.AdErrorListener;
import h2.AdRequest;
import h2.AdSuccessListener;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

public class ConfigResponseHandler implements Response.Listener<String> {

    /**
     * The dashboard whose preferences, wallpaper list, privacy URL and views this handler writes
     * directly.
     */
    public final DashBoardActivity activity;

    public ConfigResponseHandler(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String config) {
        try {
            JSONObject jObjConfig = new JSONObject(config);
            // optInt gives 0 when "status" is missing or not a number, so such a config takes the
            // empty-view branch like any status other than 1.
            if (jObjConfig.optInt("status") == 1) {

                // Each key gets its own editor and apply. optString yields "" for a missing field,
                // so an absent id overwrites a stored one with an empty string.
                activity.prefs.sharedPreferences.edit().putString("gbId", jObjConfig.optString("gbid")).apply();
                activity.prefs.sharedPreferences.edit().putString("gnId", jObjConfig.optString("gnid")).apply();
                activity.prefs.sharedPreferences.edit().putString("gbmrId", jObjConfig.optString("gbmrid")).apply();
                activity.prefs.sharedPreferences.edit().putString("giId", jObjConfig.optString("giid")).apply();
                activity.prefs.sharedPreferences.edit().putString("gSpnId", jObjConfig.optString("gspnid")).apply();
                activity.prefs.sharedPreferences.edit().putString("AppOpenId", jObjConfig.optString("gappOpen")).apply();
                activity.prefs.sharedPreferences.edit().putString("fbId", jObjConfig.optString("fbid")).apply();
                activity.prefs.sharedPreferences.edit().putString("fbmrId", jObjConfig.optString("fbmrid")).apply();
                activity.prefs.sharedPreferences.edit().putString("fiId", jObjConfig.optString("fiid")).apply();
                activity.prefs.sharedPreferences.edit().putString("fnId", jObjConfig.optString("fnid")).apply();
                activity.prefs.sharedPreferences.edit().putString("fSpnId", jObjConfig.optString("fspnid")).apply();
                activity.prefs.sharedPreferences.edit().putString("bType", jObjConfig.optString("bType")).apply();
                activity.prefs.sharedPreferences.edit().putString("bmrType", jObjConfig.optString("bmrType")).apply();
                activity.prefs.sharedPreferences.edit().putString("iType", jObjConfig.optString("iType")).apply();
                activity.prefs.sharedPreferences.edit().putString("nType", jObjConfig.optString("nType")).apply();
                activity.prefs.sharedPreferences.edit().putString("spnType", jObjConfig.optString("spnType")).apply();
                activity.prefs.sharedPreferences.edit().putString("natListType", jObjConfig.optString("natListType")).apply();

                String url, th_url;
                // These are prefixes: each image file name below is appended to url for the full
                // image and to th_url for the thumbnail.
                url = jObjConfig.optString("url");
                th_url = jObjConfig.optString("th_url");
                activity.privacyUrl = jObjConfig.optString("pp");

                String ad = jObjConfig.optString("ad");
                // The ad config goes through its own new queue, and AdSuccessListener and
                // AdErrorListener handle its result, so building the wallpaper list below does not
                // wait for it.
                RequestQueue requestQueue = Volley.newRequestQueue(activity.context);
                AdRequest stringRequest = new AdRequest(activity, Request.Method.GET, ad, new AdSuccessListener(activity), new AdErrorListener(activity));
                // A 6000 ms timeout with one retry and multiplier 1 allows at most two attempts.
                // Volley grows the timeout by timeout times multiplier, so the retry waits 12000
                // ms.
                DefaultRetryPolicy policy = new DefaultRetryPolicy(6000, 1, 1f);
                stringRequest.setRetryPolicy(policy);
                requestQueue.add(stringRequest);

                // getJSONArray throws when "img" is missing. Control then jumps to the catch after
                // the prefs were already written, which shows the empty view.
                JSONArray jArrayImg = jObjConfig.getJSONArray("img");

                activity.wallpapers = new ArrayList<>();
                for (int i = 0; i < jArrayImg.length(); i++) {

                    WallpaperItem wallpaperItem = new WallpaperItem();

                    String arrImage = jArrayImg.optString(i);
                    // The part before the first dot must parse as an int: "12.png" gives priority
                    // 12, and "12" with no dot also gives 12.
                    String[] nameParts = arrImage.split("\\.");
                    wallpaperItem.priority = Integer.parseInt(nameParts[0]);

                    // Only spaces are percent-encoded as %20; every other character of the name is
                    // appended as it is.
                    String pngUri = url + jArrayImg.optString(i).replace(" ", "%20");
                    wallpaperItem.imageUrl = pngUri;

                    String thUri = th_url + jArrayImg.optString(i).replace(" ", "%20");
                    wallpaperItem.thumbUrl = thUri;

                    activity.wallpapers.add(wallpaperItem);
                }
                // WallpaperComparator is an inner class of the activity, so it needs the activity
                // as its enclosing instance. Sorting happens before setupRecycler so the recycler
                // is set up with the final order.
                Collections.sort(activity.wallpapers, activity.new WallpaperComparator());
                if (activity.wallpapers.size() > 0) {
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.noImageText.setVisibility(View.GONE);
                    activity.setupRecycler();
                } else {
                    activity.noImageText.setVisibility(View.VISIBLE);
                    activity.recyclerView.setVisibility(View.GONE);
                }
            } else {
                activity.noImageText.setVisibility(View.VISIBLE);
                activity.recyclerView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.noImageText.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
        }
        // The dialog is dismissed only after the views are switched, on the status, list and
        // JSON-failure paths alike.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
