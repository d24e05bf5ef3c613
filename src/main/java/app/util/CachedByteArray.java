/*
 * Abstract ByteSource whose getBytes hands out one shared array from loadBytes for as long as that
 * array stays reachable elsewhere.
 */
package app.util;

import java.lang.ref.WeakReference;

public abstract class CachedByteArray extends ByteSource {

    /**
     * A shared reference to null, so the first getBytes call always loads.
     */
    public static final WeakReference emptyRef = new WeakReference(null);
    public WeakReference cachedRef;

    public CachedByteArray(byte[] bytes) {
        super(bytes);
        this.cachedRef = CachedByteArray.emptyRef;
    }

    // The bytes are held weakly and rebuilt once the cached copy has been collected.
    @Override
    public final byte[] getBytes() {
        byte[] bytes;
        // The lock makes concurrent callers share one load. If loadBytes returns null, nothing is
        // kept and the next call loads again.
        synchronized (this) {
            bytes = (byte[]) this.cachedRef.get();
            if (bytes == null) {
                bytes = this.loadBytes();
                this.cachedRef = new WeakReference(bytes);
            }
        }
        return bytes;
    }

    public abstract byte[] loadBytes();

}
