/* Stand-in for Facebook Audience Network, an ad service that is not rebuilt: it loads blank ads, no network.
 * Renders a native ad as a view. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public static View render(Context context, NativeAd ad) {
        return new AdView(context, ad.placementId, new AdSize(120));
    }
}
