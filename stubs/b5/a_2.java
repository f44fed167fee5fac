// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): the Facebook mediation adapter's native banner flag.
package b5;

public class a_2 {
    public static boolean o;
}
