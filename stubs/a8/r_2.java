// Stand-in for the Firebase Realtime Database client (not served): a string node value.
package a8;

public class r_2 implements n_2 {
    public final String value;

    public r_2(String value) { this.value = value; }
}
