// Stand-in for the Firebase Realtime Database client (not served): the repo, which runs its tasks off the main thread.
package s7;

public class o_2 {
    public final String a;

    public o_2(String a) { this.a = a; }

    public void l(Runnable task) { new Thread(task, "FirebaseDatabaseWorker").start(); }
}
