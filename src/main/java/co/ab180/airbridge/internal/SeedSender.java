package co.ab180.airbridge.internal;

import co.ab180.airbridge.event.Seed;

import java.io.Closeable;

import kotlin.coroutines.Continuation;
import runtime.KotlinUnit;

/**
 * Closeable sender that delivers a Seed as a suspending call, with its own start and stop calls
 * alongside close.
 */
public interface SeedSender extends Closeable {

    /**
     * Sends the given {@link Seed}.
     */
    Object sendSeed(Seed seed, Continuation<? super KotlinUnit> continuation);

    void start();

    void stop();
}
