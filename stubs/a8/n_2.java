/* Stand-in for the Firebase Realtime Database client, which no registry here serves: a node value. */
package a8;

public interface n_2 {
}
