/*
 * Maps each datatransport Priority to a small integer and back through two static tables filled
 * once when the class loads. The SparseArray is built from the HashMap, so a pair added to
 * priorityToValue works in both directions.
 */
package app.priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public abstract class PriorityMapping {

  public static final HashMap<Priority, Integer> priorityToValue = new HashMap<>();
  public static final SparseArray<Priority> valueToPriority = new SparseArray<>();

  static {
    priorityToValue.put(Priority.DEFAULT, 0);
    priorityToValue.put(Priority.VERY_LOW, 1);
    priorityToValue.put(Priority.HIGHEST, 2);

    // HashMap key order is unspecified, so keys can reach append out of order; append still keeps
    // the SparseArray sorted, so lookups stay correct.
    for (Priority priority : priorityToValue.keySet()) {
      valueToPriority.append(priorityToValue.get(priority), priority);
    }
  }

  /**
   * Returns an integer value for the {@link Priority}.
   */
  public static int toValue(Priority priority) {
    Integer out = priorityToValue.get(priority);

    if (out == null) {
      throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    return out;
  }

  /**
   * Returns a {@link Priority} for the value.
   */
  public static Priority fromValue(int value) {
    // Only 0, 1 and 2 resolve, e.g. 2 gives HIGHEST; 3 or -1 gives null here and throws below.
    Priority out = valueToPriority.get(value);

    if (out == null) {
      throw new IllegalArgumentException("Unknown Priority for value " + value);
    }

    return out;
  }

}
