// Stand-in for the Firebase Realtime Database client (not served): an index; i is the default (priority) one.
package a8;

public class j_2 {
    public static final j_2 i = new j_2();
}
