/*
 * A StringRequest tagged with the requesting activity, so a RequestQueue can drop that screen's
 * requests with cancelAll(activity). The HTTP method is whatever the caller passes.
 */
package h2;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/** The GET of the ad settings URL, tagged with the screen that asked for it. */
public class AdRequest extends StringRequest {
    public AdRequest(BaseActivity activity, int method, String url, Response.Listener<String> listener,
                     Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        setTag(activity);
    }
}
