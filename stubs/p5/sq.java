// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): the request builder: d the test devices, b the network extras.
package p5;

public class sq {
    public final java.util.HashSet<String> d = new java.util.HashSet<>();
    public final android.os.Bundle b = new android.os.Bundle();
}
