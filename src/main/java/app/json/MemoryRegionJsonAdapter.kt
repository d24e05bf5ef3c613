/*
 * Reads a JSON object into a MemoryRegion, accepting fields in any order and rejecting objects
 * that lack baseAddress, size or name. The same object also converts a Date to a
 * seconds-since-epoch string and forwards container, interpolation and completion calls to static
 * helpers.
 */
package app.json

import C1.B_2
import android.util.Base64
import android.util.JsonReader
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import app.report.MemoryRegion
import util.StringFormatter
import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import com.google.firebase.datatransport.TransportRegistrar
import retrofit2.Converter
import java.util.Date

class MemoryRegionJsonAdapter: JsonParsing.JsonDeserializer<MemoryRegion>, u1.d, Interpolator, FeatureManager.Callback, Converter<Date, String> {
    override fun read(json: JsonReader): MemoryRegion {
        var baseAddress: Long? = null
        var size: Long? = null
        var name: String? = null
        var uuid: String? = null
        json.beginObject()
        while (json.hasNext()) {
            // Unknown keys are skipped, so extra fields don't break parsing; uuid is optional and
            // arrives Base64 encoded before being decoded to a string.
            when (json.nextName()) {
                "baseAddress" -> baseAddress = json.nextLong()
                "uuid" -> uuid = Base64.decode(json.nextString(), Base64.NO_WRAP).toString(B_2.a)
                "size" -> size = json.nextLong()
                "name" -> name = json.nextString() ?: throw NullPointerException("Null name")
                else -> json.skipValue()
            }
        }
        json.endObject()
        // Collects the names of all required properties that were not present
        var missing = if (baseAddress == null) " baseAddress" else ""
        if (size == null) {
            missing += " size"
        }
        if (name == null) {
            missing = StringFormatter.concat(missing, " name")
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return MemoryRegion(name, uuid, baseAddress, size)
    }

    override fun convert(value: Date): String {
        // Integer division truncates toward zero, so 1500 ms becomes "1" and -1500 ms becomes
        // "-1".
        return (value.time / 1000).toString()
    }

    override fun c(container: u1.q_2) =
        TransportRegistrar.a(container)


    override fun getInterpolation(fraction: Float): Float {
        return Transition.e(fraction)
    }

    override fun onCompleted(success: Boolean) {
        FacebookSdk.f(success)
    }

    companion object {
        @JvmStatic
        fun combineHash(value: Long, hash: Int, multiplier: Int): Int {
            // For value 5, hash 3 and multiplier 31 the result is (5 + 3) * 31 = 248, since
            // Long.hashCode of 5 is 5.
            return (value.hashCode() + hash) * multiplier
        }

        @JvmStatic
        fun builderOf(first: String, second: String, third: String): StringBuilder {
            return StringBuilder(first).append(second).append(third)
        }
    }
}
