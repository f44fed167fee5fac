// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): a request as the loading service takes it.
package p5;

public class in {
    public final tq request;

    public in(tq request) { this.request = request; }
}
