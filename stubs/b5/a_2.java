/* Stand-in for Google Mobile Ads, an ad service that is not rebuilt: it loads blank ads, no network.
 * The Facebook mediation adapter's native banner flag. */
package b5;

public class a_2 {
    public static boolean o;
}
