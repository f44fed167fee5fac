// Stand-in for the Firebase Realtime Database client (not served): a node value.
package a8;

public interface n_2 {
}
