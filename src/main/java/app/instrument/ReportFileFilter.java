/*
 * Stateless filename filter whose accept result comes entirely from InstrumentUtility.b, called on
 * the same directory and name.
 */
package app.instrument;

import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filename filter delegating to {@link InstrumentUtility}.
 */
public final class ReportFileFilter implements FilenameFilter {
    @Override public final boolean accept(File dir, String name) {
        return InstrumentUtility.b(dir, name);
    }
}
