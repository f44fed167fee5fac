// Stand-in for the Firebase Realtime Database client (not served): the registrations in use, by query.
package s7;

import java.util.HashMap;
import java.util.List;

public class q0_2 {
    public static final q0_2 b = new q0_2();
    public final HashMap<j_2, List<j_2>> a = new HashMap<>();
}
