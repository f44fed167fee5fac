// Stand-in for the Firebase Realtime Database client (not served): the database exception.
package n7;

public class c_2 extends RuntimeException {
    public c_2(String message) { super(message); }
}
