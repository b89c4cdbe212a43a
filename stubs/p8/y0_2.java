// Stand-in name for kotlinx.coroutines' job implementation (JobImpl, a JobSupport): L() is start().
package p8;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class y0_2 extends JobImpl implements m_2 {
    public y0_2(Job parent) { super(parent); }

    public final boolean L() { return start(); }
}
