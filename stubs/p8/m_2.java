// Stand-in name for kotlinx.coroutines.CompletableJob.
package p8;

public interface m_2 extends kotlinx.coroutines.CompletableJob {}
