// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): the client API.
package p5;

public class fo {
}
