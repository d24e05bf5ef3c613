/*
 * Task that tracks one coroutine Job. start reuses the stored job while isJobActive is true and
 * otherwise launches a new one through AbstractTask. cancel clears the job before the base
 * cancellation runs.
 */
package co.ab180.airbridge.internal.task;

import runtime.KotlinUnit;

import functions.BiResultCallback;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CancellableTask extends AbstractTask {

    public CancellableTask(String taskName) {
        super(taskName);
    }

    /**
     * Job from the last launch; null before the first start and after cancelJob.
     */
    private Job job;

    // Hands back the running job instead of launching a second one
    @Override
    public Job start(BiResultCallback<? super CoroutineScope, ? super Continuation<? super KotlinUnit>, ?> block) {
        if (isJobActive())
            return job;

        job = super.start(block);
        return job;
    }

    public final boolean isJobActive() {
        // False when no job is stored; otherwise the job's h() result decides.
        return job != null && job.h();
    }

    public final void cancelJob() {
        if (job != null) {
            job.a(null);
        }
        // Clearing the field makes the next start launch a fresh job.
        job = null;
    }

    @Override
    public void cancel() {
        cancelJob();
        // The job is dropped first, then the base task's own cancellation runs.
        super.cancel();
    }
}
