// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): the ad loader: a makes requests, b is the context, c the loading service.
package i4;

public class d_2 {
    public final p5.ln a;
    public final android.content.Context b;
    public final p5.vo c;

    public d_2(android.content.Context b, p5.vo c, p5.ln a) { this.a = a; this.b = b; this.c = c; }
}
