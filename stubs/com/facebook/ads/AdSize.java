// Stand-in for Facebook Audience Network (an ad service, not rebuilt; blank ads, no network): a banner size.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    public final int height;

    public AdSize(int height) { this.height = height; }
}
