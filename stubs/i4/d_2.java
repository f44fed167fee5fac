/* Stand-in for Google Mobile Ads, an ad service that is not rebuilt: it loads blank ads, no network.
 * The ad loader: a the request maker, b the context, c the loading service. */
package i4;

import android.content.Context;

public class d_2 {
    public final p5.ln a;
    public final Context b;
    public final p5.vo c;

    public d_2(Context b, p5.vo c, p5.ln a) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
