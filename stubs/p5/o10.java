/* Stand-in for Google Mobile Ads, an ad service that is not rebuilt: it loads blank ads, no network.
 * The mediation adapter creator. */
package p5;

public class o10 {
}
