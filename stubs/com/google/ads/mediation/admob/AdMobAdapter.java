// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): the AdMob adapter, a key of request extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
