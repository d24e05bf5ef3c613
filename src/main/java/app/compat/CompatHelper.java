/*
 * Thin static wrappers: one hands a work item to JobScheduler for the given job, the other loads
 * the app's default font from Resources.
 */
package app.compat;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.res.Resources;
import android.graphics.Typeface;
import com.zenmelor.android.R;

public final class CompatHelper {
    public static void enqueueWork(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem work) {
        jobScheduler.enqueue(jobInfo, work);
    }

    public static Typeface loadFont(Resources resources) {
        return resources.getFont(R.font.font_default);
    }
}
