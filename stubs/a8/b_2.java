// Stand-in for the Firebase Realtime Database client (not served): a child key; j and k are the lowest and highest.
package a8;

public class b_2 {
    public static final b_2 j = new b_2("[MIN_NAME]"), k = new b_2("[MAX_KEY]");
    public final String key;

    public b_2(String key) { this.key = key; }
}
