/* Stand-in for Google Mobile Ads, an ad service that is not rebuilt: it loads blank ads, no network.
 * The ad listener. */
package i4;

public interface b_2 {
    /** The load failed. */
    void c(k_2 error);
}
