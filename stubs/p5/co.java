// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): makes the ad loader builder for one ad unit.
package p5;

import android.content.Context;

public class co {
    public final String adUnitId;

    public co(fo client, Context context, String adUnitId, o10 adapterCreator) { this.adUnitId = adUnitId; }

    public Object d(Context context, boolean local) { return new yo(adUnitId); }
}
