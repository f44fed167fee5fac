/*
 * Only logs a failed ad settings request together with the screen's class name. Unlike
 * AdSuccessListener, it never calls loadBannerAd, so no banner is added on failure.
 */
package h2;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class AdErrorListener implements Response.ErrorListener {
    public final BaseActivity activity;

    public AdErrorListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("AdErrorListener", "Ad settings request failed for " + activity.getLocalClassName(), error);
    }
}
