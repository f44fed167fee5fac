// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): the ad listener.
package i4;

public interface b_2 {
    /** The load failed. */
    void c(k_2 error);
}
