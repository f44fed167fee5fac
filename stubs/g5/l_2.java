// Stand-in for the Firebase Realtime Database client (not served): equality.
package g5;

public class l_2 {
    public static boolean a(Object x, Object y) { return java.util.Objects.equals(x, y); }
}
