/*
 * Continues a task whose result is a RecaptchaTasksClient by running the stored action through it.
 * If that task failed, a zzbo exception is turned into a task that succeeds with an empty string.
 * Any other exception is passed on as a failed task. The returned Task is what continueWithTask
 * chains as the next step.
 */
package app.auth.recaptcha;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.zzbo;

public final class RecaptchaTaskContinuation implements Continuation {
    public final RecaptchaAction action;

    public RecaptchaTaskContinuation(RecaptchaAction action) {
        this.action = action;
    }

    @Override
    public final Object then(Task task) {
        Task executeTask;
        // getResult is read only on success, since it throws for a failed task.
        if (task.isSuccessful()) {
            RecaptchaTasksClient recaptchaTasksClient = (RecaptchaTasksClient) task.getResult();
            RecaptchaAction recaptchaAction = this.action;
            executeTask = recaptchaTasksClient.executeTask(recaptchaAction);
        } else {
            Exception exception = task.getException();
            J0.n.i(exception);
            // Only this exception type is absorbed; any other failure, including a cancellation
            // with its exception, goes to the else branch.
            if (exception instanceof zzbo) {
                // A failed config fetch is not fatal: continue with an empty token
                executeTask = Tasks.forResult("");
                // Level 4 is Log.INFO, so the message is written only when INFO is enabled for
                // this tag.
                if (Log.isLoggable("RecaptchaHandler", 4)) {
                    Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - ".concat(String.valueOf(exception.getMessage())));
                }
            } else {
                // Rewrapping keeps the original exception, so callers see the same failure cause.
                executeTask = Tasks.forException(exception);
            }
        }
        return executeTask;
    }
}
