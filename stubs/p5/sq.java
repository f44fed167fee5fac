/* Stand-in for Google Mobile Ads, an ad service that is not rebuilt: it loads blank ads, no network.
 * The request builder: d the test devices, b the network extras. */
package p5;

import android.os.Bundle;

import java.util.HashSet;

public class sq {
    public final HashSet<String> d = new HashSet<>();
    public final Bundle b = new Bundle();
}
