// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): an empty loader response.
package p5;

public class fr {
}
