// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): native ad options, which blank ads do not use.
package p5;

public class pu {
    public final Object[] values;

    public pu(int a, boolean b, int c, boolean d, int e, Object f, boolean g, int h) { values = new Object[]{a, b, c, d, e, f, g, h}; }
}
