/*
 * Adapts the static two-argument ANRHandler.a into a raw Comparator, casting both arguments to
 * InstrumentData, so a non-InstrumentData element throws ClassCastException.
 */
package app.instrument2;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;

import java.util.Comparator;

/**
 * Orders {@link InstrumentData} entries using {@link ANRHandler}.
 */
public final class InstrumentDataComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        return ANRHandler.a((InstrumentData) o1, (InstrumentData) o2);
    }
}
