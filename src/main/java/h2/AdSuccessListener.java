/*
 * Parses the response as a JSON object and copies every top-level value into the shared
 * preferences as a string, where loadBannerAd and the other readers find it.
 */
package h2;

import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** Stores each value of the ad settings object under its key, then shows the banner. */
public class AdSuccessListener implements Response.Listener<String> {
    public final BaseActivity activity;

    public AdSuccessListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject settings = new JSONObject(response);
            SharedPreferences.Editor editor = activity.prefs.sharedPreferences.edit();
            for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // optString turns numbers into text, so 3 is stored as "3". Keys absent from the
                // response keep their old values.
                editor.putString(key, settings.optString(key));
            }
            editor.apply();
        } catch (JSONException e) {
            Log.e("AdSuccessListener", "Bad ad settings", e);
        }
        // This also runs after a parse failure, using the values stored earlier. apply updates the
        // in-memory values at once, so the banner reads the new settings.
        activity.loadBannerAd();
    }
}
