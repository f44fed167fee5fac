// Stand-in for the Firebase Realtime Database client (not served): URL parsing and assertions.
package v7;

import java.net.URI;

public class i_2 {
    public static e_2 c(String url) {
        try {
            URI uri = new URI(url);
            return new e_2(uri.getScheme() + "://" + uri.getAuthority(), new s7.l_2(uri.getPath() == null ? "" : uri.getPath()));
        } catch (Exception e) {
            throw new n7.c_2("Invalid Firebase Database url specified: " + url);
        }
    }

    public static void b(boolean condition, String message) {
        if (!condition) throw new AssertionError("hardAssert failed: " + message);
    }
}
