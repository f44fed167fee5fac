// Stand-in for the Firebase Realtime Database client (not served): a query.
package n7;

public class k_2 {
    public final s7.o_2 a;
    public final s7.l_2 b;
    public final x7.j_2 c;
    public final boolean d;

    public k_2(s7.o_2 a, s7.l_2 b, x7.j_2 c, boolean d) { this.a = a; this.b = b; this.c = c; this.d = d; }
}
