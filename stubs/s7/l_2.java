// Stand-in for the Firebase Realtime Database client (not served): a node's path.
package s7;

public class l_2 {
    public final String path;

    public l_2(String path) { this.path = path.replaceAll("^/+|/+$", ""); }

    public boolean isEmpty() { return path.isEmpty(); }

    @Override
    public String toString() { return path; }
}
