// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): turns a request into what the loading service takes.
package p5;

public class ln {
    public static final ln a = new ln();

    public in a(android.content.Context context, tq request) { return new in(request); }
}
