// Stand-in for the Firebase Realtime Database client (not served): a query spec: a path and its parameters.
package x7;

public class k_2 {
    public final s7.l_2 a;
    public final j_2 c;

    public k_2(s7.l_2 a, j_2 c) { this.a = a; this.c = c; }

    public static k_2 a(s7.l_2 path) { return new k_2(path, j_2.i); }

    /** Whether it reads the whole node: no limit, no bounds, the default index. */
    public boolean b() { return c.a == null && !c.h() && !c.f() && c.g == a8.j_2.i; }
}
