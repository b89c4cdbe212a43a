// Stand-in for an unidentified library executor type.
package executor;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
