/*
 * Writes a value under a FieldDescriptor for int, long, boolean and object types. Each method
 * returns a FieldValueWriter so calls can be chained, and any of them may throw IOException.
 */
package app.encoding;

import java.io.IOException;

public interface FieldValueWriter {

  FieldValueWriter addInt(FieldDescriptor fieldDescriptor, int value) throws IOException;

  FieldValueWriter addLong(FieldDescriptor fieldDescriptor, long value)
      throws IOException;

  FieldValueWriter addBoolean(FieldDescriptor fieldDescriptor, boolean value)
      throws IOException;

  FieldValueWriter addObject(FieldDescriptor fieldDescriptor, Object obj)
      throws IOException;

}
