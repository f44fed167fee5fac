/* Stand-in for the Firebase Realtime Database client, which no registry here serves: the database exception. */
package n7;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
