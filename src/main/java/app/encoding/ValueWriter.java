/*
 * Writes unnamed string and boolean values; calls chain and may throw IOException.
 */
package app.encoding;

import java.io.IOException;

public interface ValueWriter {

  ValueWriter addString(String value) throws IOException;

  ValueWriter addFlag(boolean value) throws IOException;

}
