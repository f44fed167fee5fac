/* Stand-in for the Firebase Realtime Database client, which no registry here serves: the task that adds a registration: it reads the
 * query's node over the REST shape (GET <database url>/<path>.json) and hands the value to the listener
 * on the main thread. */
package n7;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public class j_2 implements Runnable {
    public final k_2 query;
    public final s7.a_2 registration;

    public j_2(k_2 query, s7.a_2 registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        try (InputStream in = new URL(query.a.a + "/" + query.b + ".json").openStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            final Object value = new JSONTokener(body.toString("UTF-8")).nextValue();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    registration.e.a(new b_2(org.json.JSONObject.NULL.equals(value) ? null : value));
                }
            });
        } catch (Exception e) {
            Log.e("FirebaseDatabase", "Failed to read " + query.b, e);
        }
    }
}
