// Stand-in for the Firebase Realtime Database client (not served): a value event registration.
package s7;

public class a_2 extends j_2 {
    public final o_2 d;
    public final n7.a_2 e;
    public final x7.k_2 f;

    public a_2(o_2 d, n7.a_2 e, x7.k_2 f) { this.d = d; this.e = e; this.f = f; }
}
