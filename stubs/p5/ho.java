// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): the client holder; f.b is the client API.
package p5;

public class ho {
    public static final ho f = new ho();
    public final fo b = new fo();
}
