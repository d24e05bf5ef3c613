/*
 * Serves two callback roles whose fields change type with the role: a shake passes them on to
 * CodelessManager.b, while a task continuation treats them as a TaskCache and its String key.
 */
package app.ui;

import cache.TaskCache;

import auth.callback.Listener;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class CacheRemover implements Listener, Continuation, ViewIndexingTrigger.OnShakeListener {

    public final Object cache;
    public final Object key;

    public CacheRemover(Object obj, Object obj2) {
        this.cache = obj;
        this.key = obj2;
    }

    @Override
    public void onShake() {
        CodelessManager.b((FetchedAppSettings) cache, (String) key);
    }

    @Override
    public Object then(Task task) {
        TaskCache taskCache = (TaskCache) this.cache;
        String callerCols = (String) this.key;
        // Removal happens under the cache's own lock, and the same task is returned so the chain
        // sees the original result.
        synchronized (taskCache) {
            taskCache.entries.remove(callerCols);
        }
        return task;
    }
}
