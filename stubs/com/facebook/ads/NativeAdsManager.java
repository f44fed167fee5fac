// Stand-in for Facebook Audience Network (an ad service, not rebuilt; blank ads, no network): loads a set of native ads; onAdsLoaded follows loadAds on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class NativeAdsManager {
    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError error);
    }

    public final Context context;
    public final String placementId;
    public final int count;
    public final List<NativeAd> ads = new ArrayList<>();
    public Listener listener;
    public int next;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.context = context;
        this.placementId = placementId;
        this.count = count;
    }

    public void setListener(Listener listener) { this.listener = listener; }

    /**
     * This always delivers exactly count ads and never calls onAdError, whereas the SDK can load
     * fewer ads or report a failure.
     */
    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < count; i++) ads.add(new NativeAd(context, placementId));
                if (listener != null) listener.onAdsLoaded();
            }
        });
    }

    public boolean isLoaded() { return !ads.isEmpty(); }

    /** The loaded ads in turn. */
    public NativeAd nextNativeAd() { return ads.get(next++ % ads.size()); }
}
