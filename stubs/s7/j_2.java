// Stand-in for the Firebase Realtime Database client (not served): an event registration.
package s7;

public abstract class j_2 {
    public final java.util.concurrent.atomic.AtomicBoolean a = new java.util.concurrent.atomic.AtomicBoolean();
    public q0_2 b;
    public boolean c;

    /** Whether it was removed. */
    public boolean g() { return a.get(); }
}
