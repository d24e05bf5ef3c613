/*
 * Supplies a ScheduledExecutorService to an InstanceContainer on request, and offers two static
 * map helpers.
 */
package com.zenmelor.android.view.r2shop;

import android.util.ArrayMap;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import components.InstanceContainer;
import components.InstanceFactory;

public final class ExecutorProvider implements InstanceFactory {

    // Puts value under key and returns result boxed
    public static Integer putAndReturn(int value, ArrayMap map, Integer key, int result) {
        map.put(key, value);
        return result;
    }

    /**
     * Copies the map first, so later changes to the argument do not show through the returned
     * read-only view.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    @Override
    public Object create(InstanceContainer container) {
        // The container is not consulted; a value that is not a ScheduledExecutorService fails
        // here with ClassCastException.
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
    }
}
