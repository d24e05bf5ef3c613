/*
 * Keeps a fixed two-way table between three transport priorities and the ints 0, 1 and 2, filled
 * once at class load; lookups in either direction throw rather than return a default.
 */
package app.priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import com.google.android.datatransport.Priority;

// Maps each Priority to an int value and back again
public final class PriorityMapping {

    public static final SparseArray<Priority> sparseToPriority = new SparseArray<>();
    public static final HashMap<Priority, Integer> priorityToValue = new HashMap<>();

    static {
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);

        // The reverse table is built from the forward map, so the two always agree; HashMap key
        // order is arbitrary, but SparseArray.append falls back to a sorted insert when a key is
        // not the largest so far.
        for (Priority priority : priorityToValue.keySet()) {
            sparseToPriority.append(priorityToValue.get(priority), priority);
        }
    }

    public static int toValue(@NonNull Priority priority) {
        @Nullable Integer value = priorityToValue.get(priority);
        if (value != null) {
            return value;
        }

        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    @NonNull
    public static Priority fromValue(int value) {
        @Nullable Priority priority = sparseToPriority.get(value);
        if (priority != null)  {
            return priority;
        }

        throw new IllegalArgumentException("Unknown Priority for value " + value);
    }
}
