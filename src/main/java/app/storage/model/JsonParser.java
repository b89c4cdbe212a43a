/*
 * Common contract for reading one value from a JsonReader.
 */
package app.storage.model;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonParser {
    Object parse(JsonReader jsonReader) throws IOException;
}
