// Stand-in for an unidentified androidx.activity internal task posted as a Runnable body.
package androidx.activity;

public abstract class i_2 {
    public abstract void run();

    public static void a(i_2 task) {
        task.run();
    }
}
