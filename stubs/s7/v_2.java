// Stand-in for the Firebase Realtime Database client (not served): the repo manager.
package s7;

public class v_2 {
    public static o_2 a(g7.d_2 app, String url, n7.f_2 database) { return new o_2(url); }
}
