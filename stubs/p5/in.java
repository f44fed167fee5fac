/* Stand-in for Google Mobile Ads, an ad service that is not rebuilt: it loads blank ads, no network.
 * A request as sent to the loading service. */
package p5;

public class in {
    public final tq request;

    public in(tq request) {
        this.request = request;
    }
}
