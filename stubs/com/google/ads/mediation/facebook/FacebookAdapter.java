// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): the Facebook adapter, a key of request extras.
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
