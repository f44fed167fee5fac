// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): carries the ad listener (blank ads never fail).
package p5;

public class dn {
    public final i4.b_2 listener;

    public dn(i4.b_2 listener) { this.listener = listener; }
}
