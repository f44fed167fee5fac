// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): a load error.
package i4;

public class k_2 {
    public final String message;

    public k_2(String message) { this.message = message; }
}
