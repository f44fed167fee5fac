// Stand-in for Facebook Audience Network (an ad service, not rebuilt; blank ads, no network): hears that a native ad loaded.
package com.facebook.ads;

public interface NativeAdListener {
    void onAdLoaded(NativeAd ad);
}
