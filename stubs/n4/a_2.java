// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): the start's status.
package n4;

public class a_2 {
}
