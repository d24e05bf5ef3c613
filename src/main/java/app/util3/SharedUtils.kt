/*
 * Loads an ImageItem's uri into an ImageView through Glide, and collects static helpers that
 * mostly stand alone. getSystemInt reads an integer system property through getSystemLong, which
 * checks the value's format and range. Another helper claims and resets a reusable k_2 held in a
 * delegate's atomic field before creating a new one. The rest turn a list into record objects,
 * test HTTP methods, check for null, and compare, print or clear array ranges.
 */
package app.util3

import app.factories.DefaultTransitionFactory
import app.media.ImageItem
import app.options.DisplayOptions
import app.parcel2.BaseRecord
import app.parcel2.DetailRecord
import app.parcel2.PayloadRecord
import app.timing.DurationLimits
import app.transitions.TransitionSettings
import J0.n
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.android.gms.internal.firebase_auth_api.V_2
import java.util.ArrayList
import kotlin.coroutines.d
import kotlinx.coroutines.internal.h_2
import kotlinx.coroutines.internal.i
import kotlinx.coroutines.k_2
import kotlinx.coroutines.u_2

class SharedUtils : ImageLoader {
    /**
     * Uris with scheme android.resource get one extra builder step. The FOLDER thumb type picks a
     * different value than all other types for both the placeholder and the error image.
     */
    override fun loadImage(item: ImageItem, view: ImageView, type: ThumbType) {
        val glide = Glide.with(view.context)
        val uri = item.getUri()
        val request = glide.`as`(Drawable::class.java)
        var builder = request.H(uri)
        if ("android.resource".equals(uri.scheme)) {
            builder = request.C(builder)
        }
        builder.a(
            DisplayOptions()
                .placeholder(if (type === ThumbType.FOLDER) 2131230963 else 2131230968)
                .error(if (type === ThumbType.FOLDER) 2131230963 else 2131230968)
        )
            .I(TransitionSettings().also { it.factory = DefaultTransitionFactory() })
            .G(view)
    }

    companion object {
        /**
         * The bounds default to 1..Int.MAX_VALUE, so a property of "0" throws while "5" returns 5.
         * The default value itself is not range-checked.
         */
        @JvmStatic
        fun getSystemInt(name: String, defaultValue: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE) =
            getSystemLong(defaultValue.toLong(), minValue.toLong(), maxValue.toLong(), name).toInt()

        @JvmStatic
        fun toDelayNanos(delayMillis: Long): Long {
            if (delayMillis < 0L) return DurationLimits.NEGATIVE_LIMIT
            return DurationLimits.POSITIVE_LIMIT
        }

        /**
         * Returns k_2(1, delegate) for any other delegate type. For an h_2 it tries to take the
         * k_2 stored in field h and reset it for reuse, and falls back to k_2(2, delegate).
         */
        @JvmStatic
        fun <T> getOrCreateCancellableContinuation(delegate: d<T>): k_2<T> {
            // Not a reusable delegate: create a plain instance
            if (delegate !is h_2<*>) {
                return k_2(1, delegate)
            }
            // Attempt to claim reusable instance.
            var claimed: k_2<T>? = null
            // If the field holds i.b or a Throwable, no branch matches and the loop keeps
            // re-reading until the value changes. Any other non-k_2 value fails with error.
            while (true) { // lock-free loop on state
                val cur = h_2.h.get(delegate)
                when {
                    // An empty field is marked with i.b and nothing is claimed, so the method ends
                    // by creating k_2(2, delegate).
                    cur === null -> {
                        h_2.h.set(delegate, i.b)
                        claimed = null
                        break
                    }

                    cur is k_2<*> -> {
                        // Step 3: claim this instance
                        if (h_2.h.compareAndSet(delegate, cur, i.b)) {
                            @Suppress("UNCHECKED_CAST")
                            claimed = cur as k_2<T>
                            break
                        }
                    }

                    cur !== i.b && cur !is Throwable -> error("Inconsistent state $cur")
                }
            }
            if (claimed != null) {
                val state = k_2.g.get(claimed)
                // A claimed instance whose g holds a u_2 with a non-null d is not reused. r() is
                // called on it, and a new k_2(2, delegate) is returned instead.
                if (state is u_2 && state.d != null) {
                    claimed.r()
                } else {
                    // Reset the claimed instance so it can be reused
                    k_2.f.set(claimed, 536870911)
                    k_2.g.set(claimed, kotlinx.coroutines.b_2.a)
                    return claimed
                }
            }
            return k_2(2, delegate)
        }

        @JvmStatic
        fun getSystemLong(default: Long, min: Long, max: Long, key: String): Long {
            // A SecurityException is treated like an unset property, so the default is returned.
            val value = try {
                System.getProperty(key)
            } catch (e: SecurityException) {
                null
            }
            if (value != null) {
                // Text that is not a Long, such as "abc" or "1.5", throws IllegalStateException
                // instead of falling back to the default.
                val resultValue = value.toLongOrNull()
                if (resultValue == null) {
                    throw IllegalStateException("System property '$key' has unrecognized value '$value'")
                }
                if (resultValue !in min..max) {
                    throw IllegalStateException(
                        "System property '$key' should be in range $min..$max, but is '$resultValue'"
                    )
                }
                return resultValue
            }
            return default
        }

        @JvmStatic
        fun permitsRequestBody(method: String): Boolean {
            // The comparison is case-sensitive, so "get" returns true, and so does every string
            // other than exactly "GET" or "HEAD".
            return method != "GET" && method != "HEAD"
        }

        @JvmStatic
        fun checkNotNull(value: Any?, errMsg: String) {
            if (value == null) throw NullPointerException(errMsg)

        }

        @JvmStatic
        fun toModelList(list: List<V_2>?): ArrayList<BaseRecord> {
            if (list == null || list.isEmpty()) return arrayListOf()
            val modelList = ArrayList<BaseRecord>()
            // Null elements are skipped. An element with non-empty a becomes a PayloadRecord, with
            // n.e applied to a first. Otherwise a non-null e gives a DetailRecord, and elements
            // with neither are dropped.
            list.forEach { p ->
                val obj = when {
                    p != null && !TextUtils.isEmpty(p.a) -> PayloadRecord(
                        p.d,
                        p.b,
                        p.c,
                        p.a.also { n.e(it) }
                    )

                    p?.e != null -> DetailRecord(p.b, p.c, p.d, p.e!!)
                    else -> null
                }
                obj?.apply { modelList.add(this) }
            }
            return modelList
        }

        // Returns true if an array range is equal to a list range.
        @JvmStatic
        fun rangeEqualsList(
            a: Array<Any?>,
            aFromIndex: Int,
            length: Int,
            b: List<*>?
        ): Boolean {
            // A null list throws here. The whole list must match, so a length of 2 against a
            // three-element list returns false.
            if (length != b!!.size) {
                return false
            }
            var i = 0
            while (i < length) {
                if (a[aFromIndex + i] != b[i]) {
                    return false
                }
                i++
            }
            return true
        }

        // Returns a string containing a range of an array.
        @JvmStatic
        fun rangeToString(
            array: Array<Any?>,
            offset: Int, length: Int,
            container: Collection<*>?
        ): String {
            // Elements are compared with equals, and aFromIndex + length past the array end
            // throws.
            val sb = StringBuilder(3 * length + 2)
            sb.append('[')
            for (i in 0 until length) {
                if (i > 0) {
                    sb.append(", ")
                }
                val o = array[offset + i]
                // An element that is the container itself, compared by identity, is printed as a
                // placeholder, which avoids recursing into its own toString. For example, ["a",
                // null] gives "[a, null]" and a length of 0 gives "[]".
                if (o === container) {
                    sb.append("(this Collection)")
                } else {
                    sb.append(o)
                }
            }
            sb.append(']')
            return sb.toString()
        }

        // Nullifies elements within array range [fromIndex, toIndex)
        @JvmStatic
        fun clearRange(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            // toIndex is exclusive, and fromIndex >= toIndex leaves the array unchanged.
            for (i in fromIndex until toIndex) array[i] = null
        }
    }
}
