package app.analytics

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.versioning.LibraryComponents
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import functions.BiResultCallback
import kotlin.jvm.internal.Intrinsics
import logging.Logger

/**
 * Receives the FeatureManager result and hands the success flag on unchanged.
 */
class SdkInfoReporter : LoggingSupport.MessageLogger, FeatureManager.Callback, LibraryComponents.ContextNameProvider {
    override fun onCompleted(success: kotlin.Boolean) {
        `AppEventsManager$start$1`.c(success)
    }
    override fun provideName(context: Context): kotlin.String {
        val info = context.applicationInfo
        // Returns an empty string, not null, when applicationInfo is absent.
        return if (info != null) info.minSdkVersion.toString() else ""
    }
    override fun logInfo(message: kotlin.String?) {
        // A null message is passed through as is, with no throwable attached.
        Logger.delegate.log(4, message, null)
    }

    companion object {
        @JvmStatic
        fun buildLabel(view: RecyclerView, sb: StringBuilder): String {
            // Appends to the caller's builder, so the result also holds any text already in it.
            sb.append(view.exceptionLabel())
            return sb.toString()
        }

        // Checks both values against the given parameter names before building
        @JvmStatic
        fun buildMessage(ctx: CharSequence?, text: kotlin.String?, cb: BiResultCallback?, label: kotlin.String?, action: CharSequence?): StringBuilder {
            Intrinsics.checkNotNullParameter(ctx, text)
            Intrinsics.checkNotNullParameter(cb, label)
            val sb = StringBuilder()
            return sb.append(action)
        }

        @JvmStatic
        fun setTextResource(context: Context, resId: Int, sb: StringBuilder, tv: TextView) {
            sb.append(context.getString(resId))
            // The view shows the whole builder, including anything appended before the resource
            // string.
            tv.text = sb.toString()
        }
    }
}
