/*
 * Holds a fixed build time, in epoch milliseconds, as a shared Date.
 */
package app.reporting;

import java.util.Date;

public abstract class BuildInfo {
    public static final Date timestamp = new Date(1671898397346L);
}
