/*
 * Declares an asynchronous, Closeable storage contract: four loaders deliver their results through
 * a Kotlin Continuation, alongside a database-path getter and flush.
 */
package co.ab180.airbridge.internal.device;

import java.io.Closeable;

import kotlin.coroutines.Continuation;

public interface DataStore extends Closeable {
    Object loadMetadata(Continuation<? super Metadata> continuation);

    Object loadLatest(Continuation<? super AdvertisingIdCollector.AdvertisingIdResult> continuation);

    Object loadString(Continuation<? super String> continuation);

    Object loadAll(Continuation<? super Metadata> continuation);

    String getDatabasePath();

    void flush();
}
