// Stand-in for the Firebase Realtime Database client (not served): the app object; its options are the string resources firebase_database_url and project_id.
package g7;

import android.app.ActivityThread;
import android.content.Context;

public class d_2 {
    public static d_2 app;
    public final Context a;
    public Options c;
    public final Components d = new Components();

    public d_2(Context a) { this.a = a; }

    public static synchronized d_2 c() {
        if (app == null) app = new d_2(ActivityThread.currentApplication());
        return app;
    }

    /** Reads the options on first use. */
    public synchronized void b() {
        if (c == null) c = new Options(a);
    }

    public static class Options {
        public String c, g;

        public Options(Context context) {
            c = resource(context, "firebase_database_url");
            g = resource(context, "project_id");
        }

        static String resource(Context context, String name) {
            int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
            return id == 0 ? null : context.getString(id);
        }
    }

    public class Components {
        public <T> T a(Class<T> type) {
            return type == n7.g_2.class ? type.cast(new n7.g_2(d_2.this)) : null;
        }
    }
}
