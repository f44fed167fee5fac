/* Stand-in for Google Mobile Ads, an ad service that is not rebuilt: it loads blank ads, no network.
 * Turns a request into what the loading service takes. */
package p5;

import android.content.Context;

public class ln {
    public static final ln a = new ln();

    public in a(Context context, tq request) {
        return new in(request);
    }
}
