package app.files;

import app.util.ArrayUtils;

import java.io.File;

public final class FileCleaner extends ArrayUtils {
    /**
     * Deletes the given file and everything below it, walking from the bottom up.
     * Keeps deleting the remaining entries when one of them fails.
     * @param file root of the files to delete
     */
    public static void deleteBottomUp(File file) {
        final WalkDirection direction = WalkDirection.BOTTOM_UP;
        final kotlin.collections.b_2 files = new FileWalk(file).new WalkIterator();
        boolean success = true;
        while (files.hasNext()) {
            final File it = (File) files.next();
            // A file that no longer exists counts as deleted, and success comes last so delete()
            // still runs after an earlier failure.
            success = (it.delete() || !it.exists()) && success;
        }
    }
}
