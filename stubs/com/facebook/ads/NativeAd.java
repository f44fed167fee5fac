// Stand-in for Facebook Audience Network (an ad service, not rebuilt; blank ads, no network): a native ad; loadAd reports it loaded on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd {
    public final String placementId;
    public NativeAdListener listener;
    public boolean destroyed;

    public NativeAd(Context context, String placementId) { this.placementId = placementId; }

    public void setAdListener(NativeAdListener listener) { this.listener = listener; }

    /**
     * This always reports a load; the SDK can also fail and call onError.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) listener.onAdLoaded(NativeAd.this);
            }
        });
    }

    public void destroy() { destroyed = true; }
}
