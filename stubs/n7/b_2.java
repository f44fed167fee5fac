// Stand-in for the Firebase Realtime Database client (not served): a data snapshot.
package n7;

public class b_2 {
    public final Object value;

    public b_2(Object value) { this.value = value; }

    /** The value: String, Number, Boolean, JSONObject, JSONArray or null. */
    public Object a() { return value; }
}
