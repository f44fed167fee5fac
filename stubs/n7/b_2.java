/* Stand-in for the Firebase Realtime Database client, which no registry here serves: the data snapshot. */
package n7;

public class b_2 {
    public final Object value;

    public b_2(Object value) {
        this.value = value;
    }

    /** The node's value: a String, Number, Boolean, JSONObject or JSONArray, or null. */
    public Object a() {
        return value;
    }
}
