// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): the mediation adapter creator.
package p5;

public class o10 {
}
