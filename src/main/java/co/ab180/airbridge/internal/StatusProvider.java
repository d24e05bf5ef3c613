package co.ab180.airbridge.internal;

import java.io.Closeable;

import kotlinx.coroutines.q0_2;

/**
 * Closeable source of the current AirbridgeStatus.Status that also exposes a q0_2 through getJob.
 */
public interface StatusProvider extends Closeable {
    /**
     * Returns the current status.
     */
    AirbridgeStatus.Status getStatus();

    q0_2 getJob();
}
