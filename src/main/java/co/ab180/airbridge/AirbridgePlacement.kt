/*
 * Sends click and view events for a link and, for clicks, opens the URL that comes back. The
 * suspend click calls fetchDeviceInfo with an optional stored referrer and tries the deeplink
 * first. It saves the deeplink to DeepLinkStore when the response names this config's app, and
 * otherwise tries the fallback URL. The callback overload runs that on the main thread and reports
 * through AirbridgeCallback. Impression sends a view event on the IO dispatcher and drops any
 * error.
 */
package co.ab180.airbridge

import android.content.Context
import android.content.Intent
import android.net.Uri

import co.ab180.airbridge.internal.DeepLinkStore
import co.ab180.airbridge.internal.device.DataStore
import co.ab180.airbridge.internal.device.DeviceSnapshot
import co.ab180.airbridge.internal.error.ApiException
import co.ab180.airbridge.internal.network.EventRepository
import co.ab180.airbridge.throwable.HttpException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AirbridgePlacement(
    private val context: Context,
    private val config: AirbridgeConfig,
    private val apiClient: EventRepository,
    private val deviceInfo: DeviceSnapshot,
    private val referrerProvider: DataStore,
    private val deepLinkStore: DeepLinkStore
) {
    @Throws(HttpException::class)
    suspend fun click(linkId: String?, skipReferrer: Boolean): Boolean {
        val referrer = if (skipReferrer) null else referrerProvider.loadString()
        try {
            val res = apiClient.fetchDeviceInfo(linkId, referrer, deviceInfo.deviceId(), "server_to_server_click", false)

            // The fallback is tried only when the deeplink is null, empty or cannot be launched.
            if (openUrl(res.deeplinkUrl())) {
                // The opened link is only stored when the response targets this app
                if (res.appName() == config.name) {
                    res.deeplinkUrl()?.takeIf { it.isNotEmpty() }?.let {
                        deepLinkStore.save(res.deeplinkUrl())
                    }
                }

                return true
            }

            return openUrl(res.fallbackUrl())
        } catch (e: Throwable) {
            // An ApiException becomes an HttpException with the same status code and message;
            // anything else is rethrown as is.
            throw if (e is ApiException) HttpException(e.statusCode(), e.message, e) else e
        }
    }

    fun click(linkId: String?, skipReferrer: Boolean, callback: AirbridgeCallback<Boolean>? = null): Job = GlobalScope.launch(Dispatchers.Main) {
        runCatching {
            val result = click(linkId, skipReferrer)
            callback?.onSuccess(result)
            // onComplete is reported only after a successful click
            callback?.onComplete()
        }.onFailure {
            // This is also reached when onSuccess or onComplete throws, so onFailure can follow
            // onSuccess.
            callback?.onFailure(it)
        }
    }

    fun impression(linkId: String?, skipReferrer: Boolean): Job = GlobalScope.launch(Dispatchers.IO) {
        runCatching {
            // Errors are discarded; callers only get the Job, with no result.
            _impression(linkId, skipReferrer)
        }
    }

    suspend fun _impression(linkId: String?, skipReferrer: Boolean) {
        val referrer = if (skipReferrer) null else referrerProvider.loadString()
        apiClient.fetchDeviceInfo(linkId, referrer, deviceInfo.deviceId(), "view", false)
    }

    private fun openUrl(url: String?): Boolean {
        return if (url.isNullOrEmpty() == false) {
            // Any exception from parsing the URL or starting the activity, such as no matching
            // handler, yields false.
            runCatching {
                Uri.parse(url).let { uri ->
                    Intent(Intent.ACTION_VIEW, uri).apply {
                        // NEW_TASK lets startActivity work when context is not an Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }.also { intent ->
                        context.startActivity(intent)
                    }
                }
            }.fold(
                onSuccess = { true },
                onFailure = { false }
            )
        } else false
    }
}
