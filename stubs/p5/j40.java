// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): carries the native ad listener.
package p5;

public class j40 {
    public final v4.b_2.c_2 listener;

    public j40(v4.b_2.c_2 listener) { this.listener = listener; }
}
