// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): an ad request.
package p5;

public class tq {
    public final sq builder;

    public tq(sq builder) { this.builder = builder; }
}
