// Stand-in for the Firebase Realtime Database client (not served): the task that adds a registration: it reads the
// query's node as GET <database url>/<path>.json and hands the value to the listener on the main thread.
package n7;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.InputStream;
import java.net.URL;

public class j_2 implements Runnable {
    public final k_2 query;
    public final s7.a_2 registration;

    public j_2(k_2 query, s7.a_2 registration) { this.query = query; this.registration = registration; }

    @Override
    public void run() {
        // This reads the node once over HTTP and ignores query.c and query.d, whereas the Firebase
        // client keeps listeners updated on every change.
        try (InputStream in = new URL(query.a.a + "/" + query.b + ".json").openStream()) {
            final Object value = new JSONTokener(new String(in.readAllBytes(), "UTF-8")).nextValue();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    registration.e.a(new b_2(JSONObject.NULL.equals(value) ? null : value));
                }
            });
        } catch (Exception e) {
            Log.e("FirebaseDatabase", "Failed to read " + query.b, e);
        }
    }
}
