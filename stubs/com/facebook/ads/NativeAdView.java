// Stand-in for Facebook Audience Network (an ad service, not rebuilt; blank ads, no network): renders a native ad as a view.
package com.facebook.ads;

public class NativeAdView {
    public static android.view.View render(android.content.Context context, NativeAd ad) {
        return new AdView(context, ad.placementId, new AdSize(120));
    }
}
