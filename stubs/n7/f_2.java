// Stand-in for the Firebase Realtime Database client (not served): the database at one URL.
package n7;

public class f_2 {
    public final String a;
    public final g7.d_2 b;
    public s7.o_2 c;

    public f_2(g7.d_2 b, String a) { this.a = a; this.b = b; }
}
