// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): the loading service behind a builder:
// it delivers n blank native ads one by one on the main thread and reports loading until the last.
package p5;

import android.os.Handler;
import android.os.Looper;

public class LoaderService implements vo {
    public final yo builder;
    public int pending;

    public LoaderService(yo builder) { this.builder = builder; }

    @Override
    public boolean g() { return pending > 0; }

    @Override
    public void l3(in request, int count) {
        pending += count;
        for (int i = 0; i < count; i++) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    pending--;
                    builder.nativeListener.listener.a(new v4.b_2(builder.adUnitId));
                }
            });
        }
    }
}
