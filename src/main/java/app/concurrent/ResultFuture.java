/*
 * Declares a marker type that extends the raw Future and adds no members of its own.
 */
package app.concurrent;

import java.util.concurrent.Future;

public interface ResultFuture extends Future {
}
