// Stand-in for the Firebase Realtime Database client (not served): null check.
package g5;

public class m_2 {
    public static void h(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }
}
