/*
 * Turns Retrofit callbacks into one deliverResult(error, result) call that subclasses implement. A
 * non-null body is logged and delivered as the result, while a transport failure or a response
 * without a body is logged and delivered as an error. Companion helpers check whether a class can
 * be instantiated and read picked images from an activity result.
 */
package app.kakao

import android.content.Intent
import android.os.Parcelable
import app.api.ApiHandler
import app.logging.JsonUtils
import app.logging.Logging
import app.shared.SharedState
import com.kakao.sdk.common.model.ApiError
import com.kakao.sdk.common.model.ApiErrorCause
import com.kakao.sdk.common.model.ApiErrorResponse
import com.kakao.sdk.network.ExceptionWrapper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * API 응답 결과를 전달한다.
 */
abstract class ApiCallbackHandler : ApiHandler, Callback<Any?> {
    override fun onFailure(call: Call<Any?>, t: Throwable?) {
        // Unwrapping here means both the log and the subclass see the underlying exception rather
        // than the wrapper.
        val cause = if (t is ExceptionWrapper) t.origin else t
        Logging.Sink.logError(cause)
        deliverResult(cause, null)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        response.body()?.also {
            Logging.Sink.logResult(it)
            deliverResult(null, it)
            // Returning here keeps a successful body from also reaching the error path below.
            return
        }
        HttpException(response).runCatching {
            // A missing error body, which fails the !! check, or unparseable JSON is caught by
            // runCatching and passed on in place of the ApiError.
            JsonUtils.fromJson(this.response()?.errorBody()?.string()!!, ApiErrorResponse::class.java).let {
                JsonUtils.fromJson(it.code.toString(), ApiErrorCause::class.java).let { cause ->
                    ApiError(this.code(), cause ?: ApiErrorCause.Unknown, it)
                }
            }
        }.also {
            // Error responses reuse onFailure, so they get the same logging and delivery as
            // transport failures.
            onFailure(call, it.getOrElse { t -> t })
        }
    }

    @Throws(SSLPeerUnverifiedException::class)
    abstract fun cleanCertificateChain(hostname: String, chain: List<*>): List<*>

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    abstract fun newInstance(type: Class<*>): Any?

    abstract fun deliverResult(error: Throwable?, result: Any?)

    companion object {
        @JvmField
        var state: SharedState.Entry? = null

        @JvmStatic
        fun assertInstantiable(type: Class<*>) {
            val modifiers = type.modifiers
            // Interfaces are checked first because an interface's modifiers also carry the
            // abstract flag.
            if (Modifier.isInterface(modifiers)) {
                throw UnsupportedOperationException("Interface can't be instantiated! Interface name: " + type.name)
            }
            if (Modifier.isAbstract(modifiers)) {
                throw UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + type.name)
            }
        }

        @JvmStatic
        fun getSelectedImages(intent: Intent?): ArrayList<Parcelable>? {
            if (intent == null) {
                return null
            }
            return intent.getParcelableArrayListExtra("selectedImages")
        }

        // -1 is Activity.RESULT_OK
        @JvmStatic
        fun isImagePickResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            // True only for request code 553 with a non-null result Intent.
            return resultCode == -1 && requestCode == 553 && data != null
        }
    }
}
