/* Stand-in for Google Mobile Ads, an ad service that is not rebuilt: it loads blank ads, no network.
 * An empty loader response. */
package p5;

public class fr {
}
