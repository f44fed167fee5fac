// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): the SDK's start, which reports back on the main thread.
package i4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class m_2 {
    public static void a(Context context, final n4.b_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new n4.a_2());
            }
        });
    }
}
