// Stand-in for the Firebase Realtime Database client (not served): the value listener.
package n7;

public interface a_2 {
    /** The node's data, on the main thread. */
    void a(b_2 snapshot);
}
