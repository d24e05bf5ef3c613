/*
 * Reports the app's minimum SDK level as a string through Firebase's library-version extractor
 * interface, and carries two static text helpers that share no state. buildMessage null-checks its
 * first and third arguments and starts a StringBuilder from the last one. setTextResource appends
 * a resource string to a caller's builder and shows the whole builder in a TextView, so a builder
 * from buildMessage can be passed on to it.
 */
package app.analytics

import android.content.Context
import android.widget.TextView
import com.google.firebase.platforminfo.LibraryVersionComponent
import kotlin.jvm.internal.Intrinsics

class SdkInfoReporter : LibraryVersionComponent.VersionExtractor<Context> {
    override fun extract(context: Context): kotlin.String {
        val info = context.applicationInfo
        // An absent applicationInfo yields an empty string rather than a number.
        return if (info != null) info.minSdkVersion.toString() else ""
    }

    companion object {
        // Checks both values against the given parameter names before building
        @JvmStatic
        fun buildMessage(ctx: CharSequence?, text: kotlin.String?, cb: Function2<*, *, *>?, label: kotlin.String?, action: CharSequence?): StringBuilder {
            Intrinsics.checkNotNullParameter(ctx, text)
            Intrinsics.checkNotNullParameter(cb, label)
            val sb = StringBuilder()
            // Only action reaches the builder; text and label serve solely as the names passed to
            // the null checks.
            return sb.append(action)
        }

        @JvmStatic
        fun setTextResource(context: Context, resId: Int, sb: StringBuilder, tv: TextView) {
            // The builder belongs to the caller, so calling this twice with the same one shows
            // both resource strings joined.
            sb.append(context.getString(resId))
            tv.text = sb.toString()
        }
    }
}
