/* Stand-in for Google Mobile Ads, an ad service that is not rebuilt: it loads blank ads, no network.
 * An ad request. */
package p5;

import android.os.Bundle;

import java.util.HashSet;

public class tq {
    public final HashSet<String> testDevices;
    public final Bundle extras;

    public tq(sq builder) {
        testDevices = new HashSet<>(builder.d);
        extras = new Bundle(builder.b);
    }
}
