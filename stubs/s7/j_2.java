/* Stand-in for the Firebase Realtime Database client, which no registry here serves: the event registration. */
package s7;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class j_2 {
    public final AtomicBoolean a = new AtomicBoolean();
    public q0_2 b;
    public boolean c;

    /** Whether the registration was removed. */
    public boolean g() {
        return a.get();
    }
}
