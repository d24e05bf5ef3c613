/*
 * Bridges several unrelated interfaces onto one object by forwarding each call to a static helper,
 * such as JsonParsing.parse for reads and RequestFactory.encode for map conversion. The type value
 * fixed at construction only affects which completion handler runs.
 */
package app.json

import android.util.JsonReader
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import app.logging.RequestFactory
import com.facebook.FacebookSdk
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import retrofit2.Converter

class MapJsonAdapter(@JvmField val type: Int): JsonParsing.JsonDeserializer<Any?>, Interpolator, FeatureManager.Callback, Converter<Map<String, Any?>, Any?> {
    override fun read(json: JsonReader): Any? {
        return JsonParsing.parse(json)
    }

    override fun convert(value: Map<String, Any?>): Any? {
        return RequestFactory.encode(value)
    }

    override fun getInterpolation(fraction: Float): Float {
        return Transition.c(fraction)
    }

    override fun onCompleted(success: Boolean) {
        // Only type 3 takes the first branch; every other value, including zero and negatives,
        // falls to the second.
        when (type) {
            3 -> FacebookSdk.g(success)
            else -> `AppEventsManager$start$1`.e(success)
        }
    }

    companion object {
        @JvmStatic
        fun concat(first: String, second: String): String {
            return StringBuilder(first).append(second).toString()
        }
    }
}
