// The optimiser's name for the GMS OnCompleteListener (l = onComplete).
package m4;

public interface c_2 {
    void l(g_2 task);
}
