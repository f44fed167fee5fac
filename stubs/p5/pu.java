/* Stand-in for Google Mobile Ads, an ad service that is not rebuilt: it loads blank ads, no network.
 * The native ad options, which blank ads do not use. */
package p5;

public class pu {
    public final Object[] values;

    public pu(int a, boolean b, int c, boolean d, int e, Object f, boolean g, int h) {
        values = new Object[]{a, b, c, d, e, f, g, h};
    }
}
