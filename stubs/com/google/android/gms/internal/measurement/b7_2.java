// Stands in for an analytics SDK flag-group interface (c7_2 is its implementation).
package com.google.android.gms.internal.measurement;

public interface b7_2 {
}
