// Stand-in name for kotlinx.coroutines.CoroutineScope.
package p8;

public interface u_2 extends kotlinx.coroutines.CoroutineScope {}
