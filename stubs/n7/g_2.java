// Stand-in for the Firebase Realtime Database client (not served): the component that hands out databases.
package n7;

public class g_2 {
    public final g7.d_2 app;

    public g_2(g7.d_2 app) { this.app = app; }

    public f_2 a(String url) { return new f_2(app, url); }
}
