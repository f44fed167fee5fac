// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): the start's listener.
package n4;

public interface b_2 {
    void a(a_2 status);
}
