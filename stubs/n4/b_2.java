/* Stand-in for Google Mobile Ads, an ad service that is not rebuilt: it loads blank ads, no network.
 * The listener of the SDK's start. */
package n4;

public interface b_2 {
    void a(a_2 status);
}
