// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): the service used when no loader could be built: it loads nothing and says so.
package p5;

public class er implements vo {
    public final fr response;

    public er(fr response) { this.response = response; }

    @Override
    public boolean g() { return false; }

    @Override
    public void l3(in request, int count) { q4.i1_2.h("No ad loader was built; no ads load.", null); }
}
