// Stand-in for the Firebase Realtime Database client (not served): query parameters: limit a, start c/d, end e/f, index g.
package x7;

public class j_2 {
    public static final j_2 i = new j_2();
    public Integer a;
    public int b;
    public a8.n_2 c, e;
    public a8.b_2 d, f;
    public a8.j_2 g = a8.j_2.i;

    public boolean h() { return c != null; }

    public a8.n_2 d() { return c; }

    public a8.b_2 c() { return d; }

    public boolean f() { return e != null; }

    public a8.n_2 b() { return e; }

    public a8.b_2 a() { return f; }
}
