// The optimiser's name for the GMS Task: hands on to the real com.google.android.gms.tasks.Task.
package m4;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class g_2 {
    public final Task task;

    public g_2(Task task) {
        this.task = task;
    }

    /** isSuccessful */
    public boolean i() {
        return task.isSuccessful();
    }

    /** getResult */
    public Object g() {
        return task.getResult();
    }

    /** onSuccessTask */
    public g_2 l(SuccessContinuation continuation) {
        return new g_2(task.onSuccessTask(continuation));
    }

    /** addOnCompleteListener */
    public g_2 k(c_2 listener) {
        task.addOnCompleteListener(done -> listener.l(this));
        return this;
    }
}
