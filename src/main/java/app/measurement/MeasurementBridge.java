/*
 * Implements MeasurementApi by passing each call to a wrapped K0_2 backend. Every method packs its
 * arguments into a task object and hands it to backend.b. The methods that return nothing stop
 * after that call. The query methods also put a new T_2 holder into the task, then read the value
 * back with holder.b and T_2.c, passing a per-method long (5000, 10000, 500 or 50) and the
 * expected class. When the holder yields null, queries fall back to defaults: an empty list or
 * map, 25, or a locally computed long. The string getters return null as is.
 */
package app.measurement;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.K0_2;
import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.t0_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.x0_2;
import com.google.android.gms.internal.measurement.z0_2;

import app.analytics.MeasurementApi;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class MeasurementBridge implements MeasurementApi
{
    public final K0_2 backend;

    public MeasurementBridge(K0_2 _measurement)
    {
        backend = _measurement;
    }

    @Override
    public final List queryList(@Nullable String origin, @Nullable String name)
    {
        K0_2 measurement = backend;
        // getClass() throws NullPointerException when backend is null, before any task is built.
        measurement.getClass();
        T_2 holder = new T_2();
        measurement.b(new k0_2(measurement, origin, name, holder));
        List result = (List) T_2.c(List.class, holder.b(5000L));
        // A null result becomes an immutable empty list, so callers never get null.
        return result == null ? Collections.emptyList() : result;
    }

    @Override
    public final Map queryMap(@Nullable String origin, @Nullable String name, boolean flag)
    {
        K0_2 measurement = backend;
        measurement.getClass();
        T_2 holder = new T_2();
        measurement.b(new u0_2(measurement, origin, name, flag, holder));
        BaseBundle result = holder.b(5000L);
        Map map;
        // A null or empty bundle gives an immutable empty map. Otherwise a new HashMap is sized to
        // the bundle.
        if (result != null && result.size() != 0)
        {
            map = new HashMap(result.size());
            // Only double, long and string values are copied
            for (String key : result.keySet())
            {
                Object value = result.get(key);
                // Other value types are dropped. For example, a bundle {a: 1.5, b: true, c: "x"}
                // becomes the map {a: 1.5, c: "x"}.
                if ((value instanceof Double) || (value instanceof Long) || (value instanceof String))
                {
                    map.put(key, value);
                }
            }
        }
        else
        {
            map = Collections.emptyMap();
        }
        return map;
    }

    @Override
    public final void putBundle(Bundle bundle)
    {
        K0_2 measurement = backend;
        measurement.getClass();
        measurement.b(new i0_2(measurement, bundle));
    }

    @Override
    public final void sendEvent(String origin, String name, Bundle bundle)
    {
        K0_2 measurement = backend;
        measurement.getClass();
        // Unlike sendEntry, this task gets a trailing true flag along with origin, name and
        // bundle.
        measurement.b(new z0_2(measurement, origin, name, bundle, true));
    }

    @Override
    public final void beginName(String name)
    {
        K0_2 measurement = backend;
        measurement.getClass();
        measurement.b(new n0_2(measurement, name));
    }

    @Override
    public final void sendEntry(String origin, @Nullable String name, @Nullable Bundle bundle)
    {
        K0_2 measurement = backend;
        measurement.getClass();
        // name and bundle may be null here and are passed to the task unchanged.
        measurement.b(new j0_2(measurement, origin, name, bundle));
    }

    @Override
    public final void endName(String name)
    {
        K0_2 measurement = backend;
        measurement.getClass();
        measurement.b(new o0_2(measurement, name));
    }

    @Override
    public final int queryLimit(String name)
    {
        K0_2 measurement = backend;
        measurement.getClass();
        T_2 holder = new T_2();
        measurement.b(new x0_2(measurement, name, holder));
        Integer result = (Integer) T_2.c(Integer.class, holder.b(10000L));
        // When the holder yields null, 25 is returned instead.
        return result == null ? 25 : result;
    }

    @Override
    public final long generateId()
    {
        K0_2 measurement = backend;
        measurement.getClass();
        T_2 holder = new T_2();
        measurement.b(new r0_2(measurement, holder));
        Long time = (Long) T_2.c(Long.class, holder.b(500L));
        if (time == null)
        {
            // No answer in time: fall back to a locally generated value
            long nanoTime = System.nanoTime();
            // A null check on the backend's field b. It throws NullPointerException if b is null.
            measurement.b.getClass();
            // The seed mixes the monotonic nanoTime with wall-clock millis by XOR.
            long seed = nanoTime ^ System.currentTimeMillis();
            // The backend's field f is incremented before it is added, so two fallbacks in a row
            // also differ by their f values. The long addition wraps on overflow.
            measurement.f++;
            long r = new Random(seed).nextLong();
            return r + measurement.f;
        }
        return time;
    }

    @Nullable
    @Override
    public final String getQuickString()
    {
        K0_2 measurement = backend;
        measurement.getClass();
        T_2 holder = new T_2();
        measurement.b(new q0_2(measurement, holder));
        // This getter passes 50 to holder.b, against 500 for the other string getters. A null is
        // returned unchanged.
        String result = (String) T_2.c(String.class, holder.b(50L));
        return result;
    }

    @Nullable
    @Override
    public final String getPrimaryString()
    {
        K0_2 measurement = backend;
        measurement.getClass();
        T_2 holder = new T_2();
        measurement.b(new t0_2(measurement, holder));
        String result = (String) T_2.c(String.class, holder.b(500L));
        return result;
    }

    @Nullable
    @Override
    public final String getSecondaryString()
    {
        K0_2 measurement = backend;
        measurement.getClass();
        T_2 holder = new T_2();
        measurement.b(new s0_2(measurement, holder));
        String result = (String) T_2.c(String.class, holder.b(500L));
        return result;
    }

    @Nullable
    @Override
    public final String getTertiaryString()
    {
        K0_2 measurement = backend;
        measurement.getClass();
        T_2 holder = new T_2();
        measurement.b(new p0_2(measurement, holder));
        String result = (String) T_2.c(String.class, holder.b(500L));
        return result;
    }
}
