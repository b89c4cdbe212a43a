/*
 * Holds the state of a suspended PrimesTableFragment.launchProgress call. Resuming through h
 * stores the result, sets the highest bit of flags with Integer.MIN_VALUE, and calls
 * launchProgress again with two zero longs and this object.
 */
package app.calc;

import java.util.Map;

public final class ProgressBarContinuation extends d8.c_2 {
    public float ratio;
    public int flags;
    public PrimesTableFragment fragment;
    public Map pending;
    public Map cache;
    public Object lastResult;
    public long startTime;
    public long elapsed;
    public long delay;
    public int index;
    public int count;
    public final PrimesTableFragment outer;

    @Override
    public Object h(Object result) {
        this.lastResult = result;
        this.flags |= Integer.MIN_VALUE;
        return PrimesTableFragment.launchProgress(this.outer, 0L, 0L, this);
    }

    public ProgressBarContinuation(PrimesTableFragment fragment, b8.e_2 completion) {
        super(completion);
        this.outer = fragment;
    }
}
