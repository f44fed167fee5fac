// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): its log.
package q4;

import android.util.Log;

public class i1_2 {
    public static void k(String message, Throwable e) { Log.w("Ads", message, e); }

    public static void h(String message, Throwable e) { Log.e("Ads", message, e); }
}
