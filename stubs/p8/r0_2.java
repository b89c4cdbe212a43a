// Stand-in name for kotlinx.coroutines.Job: a() is isActive().
package p8;

public interface r0_2 extends kotlinx.coroutines.Job {
    default boolean a() { return isActive(); }
}
