/* Stand-in for Facebook Audience Network, an ad service that is not rebuilt: it loads blank ads, no network.
 * Hears that a native ad loaded. */
package com.facebook.ads;

public interface NativeAdListener {
    void onAdLoaded(NativeAd ad);
}
