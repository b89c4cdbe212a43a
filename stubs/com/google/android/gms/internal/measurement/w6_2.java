// Stands in for an analytics SDK group of session flags, in milliseconds: w the session timeout
// (30 minutes), A the session interval (one hour).
package com.google.android.gms.internal.measurement;

public final class w6_2 {
    public static final FlagValue w = new FlagValue(1800000L);
    public static final FlagValue A = new FlagValue(3600000L);
}
