// Stand-in for the Firebase Realtime Database client (not served): a parsed database URL: its root and its path.
package v7;

public class e_2 {
    public final String a;
    public final s7.l_2 b;

    public e_2(String a, s7.l_2 b) { this.a = a; this.b = b; }
}
