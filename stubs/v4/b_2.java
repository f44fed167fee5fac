// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): a native ad; c_2 hears of each one loaded.
package v4;

import android.content.Context;
import android.view.View;

public class b_2 {
    public final String adUnitId;
    public boolean destroyed;

    public b_2(String adUnitId) { this.adUnitId = adUnitId; }

    public interface c_2 {
        void a(b_2 nativeAd);
    }

    /** Destroys the ad. */
    public void a() { destroyed = true; }

    /** A new view of the ad. */
    public View c(Context context) { return new i4.h_2(context, adUnitId); }
}
