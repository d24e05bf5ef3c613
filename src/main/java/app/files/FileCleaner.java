package app.files;

import app.util.ArrayUtils;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;

public final class FileCleaner extends ArrayUtils {
    /**
     * Deletes the given file and everything below it, walking from the bottom up.
     * Keeps deleting the remaining entries when one of them fails.
     * @param file root of the files to delete
     */
    public static void deleteBottomUp(File file) {
        final FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
        final Iterator<File> files = FilesKt.walk(file, direction).iterator();
        boolean success = true;
        while (files.hasNext()) {
            final File it = files.next();
            // A file that no longer exists counts as deleted, and success comes last so delete()
            // still runs after an earlier failure.
            success = (it.delete() || !it.exists()) && success;
        }
    }
}
