/* Stand-in for the Firebase Realtime Database client, which no registry here serves: the value listener. */
package n7;

public interface a_2 {
    /** The node's data, on the main thread. */
    void a(b_2 snapshot);
}
