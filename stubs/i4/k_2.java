/* Stand-in for Google Mobile Ads, an ad service that is not rebuilt: it loads blank ads, no network.
 * A load error. */
package i4;

public class k_2 {
    public final String message;

    public k_2(String message) {
        this.message = message;
    }
}
