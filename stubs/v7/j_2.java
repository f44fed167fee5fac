// Stand-in for the Firebase Realtime Database client (not served): path validation.
package v7;

public class j_2 {
    public static void b(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) throw new n7.c_2("Invalid Firebase Database path: " + path);
    }
}
