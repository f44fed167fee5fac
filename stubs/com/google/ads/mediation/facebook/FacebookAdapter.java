/* Stand-in for Google Mobile Ads, an ad service that is not rebuilt: it loads blank ads, no network.
 * The Facebook mediation adapter, named as a key of request extras. */
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
