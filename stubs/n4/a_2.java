/* Stand-in for Google Mobile Ads, an ad service that is not rebuilt: it loads blank ads, no network.
 * The start's status. */
package n4;

public class a_2 {
}
