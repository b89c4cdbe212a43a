/*
 * Holds a state code with a position and length, built from an AdSizeParcel's flags by fromInfo;
 * isTerminal reports state 3.
 */
package app.status;

import ads.AdSizeParcel;

public final class Status2 {
    public int state;
    public int position;
    public int length;

    public Status2() {
        this.state = 0;
        this.position = 0;
        this.length = 0;
    }

    // Flags are checked in order; only the last case carries length and position.
    public static Status2 fromInfo(AdSizeParcel inf) {
        if (inf.terminal) {
            // Terminal wins over every other flag, so a parcel with both terminal and pending set
            // yields state 3, not 2.
            return new Status2(3, 0, 0);
        }
        if (inf.pending) {
            return new Status2(2, 0, 0);
        }
        if (inf.empty) {
            return new Status2(0, 0, 0);
        }
        return new Status2(1, inf.length, inf.position);
    }

    /**
     * Takes length before pos, unlike the four-argument constructors, which take pos then length;
     * fromInfo passes inf.length then inf.position to match.
     */
    public Status2(int state, int length, int pos) {
        this.state = state;
        this.length = length;
        this.position = pos;
    }

    public Status2(int state, int pos, int length, int ignored) {
        this.state = state;
        this.position = pos;
        this.length = length;
    }

    public Status2(int state, int pos, int length, Object ignored) {
        this.state = state;
        this.position = pos;
        this.length = length;
    }

    /**
     * Leaves every field at Java's default of zero, the same result as the no-argument
     * constructor.
     */
    public Status2(int ignored) {}

    public final boolean isTerminal() {
        return state == 3;
    }
}
