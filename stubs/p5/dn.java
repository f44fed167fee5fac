/* Stand-in for Google Mobile Ads, an ad service that is not rebuilt: it loads blank ads, no network.
 * Carries the ad listener; blank ads never fail, so it is not called. */
package p5;

public class dn {
    public final i4.b_2 listener;

    public dn(i4.b_2 listener) {
        this.listener = listener;
    }
}
