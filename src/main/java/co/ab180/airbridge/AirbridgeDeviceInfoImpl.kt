/*
 * Exposes device details by delegating to injected collaborators: attribution results, install
 * referrers from four stores, Google and Huawei advertising IDs, a generated UUID, and device
 * aliases. Each suspend getter reads from a provider and converts the result into a public type.
 * Each callback overload launches the matching suspend getter on GlobalScope with the Main
 * dispatcher, then calls onSuccess and onComplete in that order. The alias methods pass straight
 * through to the alias manager, and the class holds no state beyond its four constructor
 * dependencies.
 */
package co.ab180.airbridge

import co.ab180.airbridge.internal.AttributionStore
import co.ab180.airbridge.internal.device.DataStore
import co.ab180.airbridge.internal.device.InstallReferrerProvider
import co.ab180.airbridge.internal.identity.alias.DeviceAliasManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class AirbridgeDeviceInfoImpl(
    private val advertisingIdProvider: DataStore,
    private val installReferrerProvider: InstallReferrerProvider,
    private val attributionProvider: AttributionStore,
    private val deviceAliasManager: DeviceAliasManager,
) : AirbridgeDeviceInfo {

    /**
     * runBlocking blocks the calling thread until loadString returns, so reading this property on
     * the main thread stalls it for as long as the store takes; getUUID reads the same value
     * without blocking.
     */
    @get:JvmSynthetic
    override val airbridgeGeneratedUUID: String
        get() = runBlocking { advertisingIdProvider.loadString() }

    /** Asynchronous using coroutine **/

    @JvmSynthetic
    override suspend fun getAttributionResult(): Map<String, String>? {
        return attributionProvider.getAttributionResult()
    }

    @JvmSynthetic
    override suspend fun getGalaxyStoreInstallReferrerDetails(): ReferrerDetails? {
        // A null referrer from the provider gives null. Otherwise run uses the provider's result
        // as its receiver, and its three fields are copied in order into the public
        // ReferrerDetails.
        return installReferrerProvider.getGalaxyStoreReferrer()?.run {
            ReferrerDetails(
                installReferrer,
                referrerClickTimestampSeconds,
                installBeginTimestampSeconds,
            )
        }
    }

    @JvmSynthetic
    override suspend fun getGoogleAdvertisingIdInfo(): AdvertisingIdInfo {
        // If loadLatest returns null, both fields fall back to defaults. For example, no stored
        // result gives AdvertisingIdInfo("", false), so callers always receive a non-null object.
        val result = advertisingIdProvider.loadLatest()
        val id = result?.advertisingId.orEmpty()
        val enabled = result?.isLimitAdTrackingEnabled ?: false

        return AdvertisingIdInfo(id, enabled)
    }

    @JvmSynthetic
    override suspend fun getGoogleInstallReferrerDetails(): ReferrerDetails? {
        return installReferrerProvider.getGoogleReferrer()?.run {
            ReferrerDetails(
                installReferrer,
                referrerClickTimestampSeconds,
                installBeginTimestampSeconds,
            )
        }
    }

    @JvmSynthetic
    override suspend fun getHuaweiAdvertisingIdInfo(): AdvertisingIdInfo {
        // The Huawei variant reads loadAll instead of loadLatest but applies the same fallbacks:
        // an empty id and false for limit ad tracking when the result is null.
        val result = advertisingIdProvider.loadAll()
        val id = result?.advertisingId.orEmpty()
        val enabled = result?.isLimitAdTrackingEnabled ?: false

        return AdvertisingIdInfo(id, enabled)
    }

    @JvmSynthetic
    override suspend fun getHuaweiInstallReferrerDetails(): ReferrerDetails? {
        return installReferrerProvider.getHuaweiReferrer()?.run {
            ReferrerDetails(
                installReferrer,
                referrerClickTimestampSeconds,
                installBeginTimestampSeconds,
            )
        }
    }

    @JvmSynthetic
    override suspend fun getOneStoreInstallReferrerDetails(): ReferrerDetails? {
        return installReferrerProvider.getOneStoreReferrer()?.run {
            ReferrerDetails(
                installReferrer,
                referrerClickTimestampSeconds,
                installBeginTimestampSeconds,
            )
        }
    }

    /**
     * This is the suspending counterpart of airbridgeGeneratedUUID and reads the same loadString
     * value.
     */
    override suspend fun getUUID(): String {
        return advertisingIdProvider.loadString()
    }

    /** Asynchronous using callback **/

    override fun getAttributionResult(callback: AirbridgeCallback<Map<String, String>?>) {
        // GlobalScope ties the coroutine to no caller lifecycle, and Dispatchers.Main delivers the
        // callbacks on the main thread. If the suspend getter throws, the lines after it do not
        // run, so neither onSuccess nor onComplete is invoked. The same pattern repeats in every
        // callback overload below.
        GlobalScope.launch(Dispatchers.Main) {
            val result = getAttributionResult()
            callback.onSuccess(result)
            callback.onComplete()
        }
    }

    override fun getGalaxyStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            val result = getGalaxyStoreInstallReferrerDetails()
            callback.onSuccess(result)
            callback.onComplete()
        }
    }

    /**
     * The callback always receives a non-null AdvertisingIdInfo, because the suspend getter
     * substitutes defaults when no result is stored.
     */
    override fun getGoogleAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>) {
        GlobalScope.launch(Dispatchers.Main) {
            val result = getGoogleAdvertisingIdInfo()
            callback.onSuccess(result)
            callback.onComplete()
        }
    }

    override fun getGoogleInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            val result = getGoogleInstallReferrerDetails()
            callback.onSuccess(result)
            callback.onComplete()
        }
    }

    override fun getHuaweiAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>) {
        GlobalScope.launch(Dispatchers.Main) {
            val result = getHuaweiAdvertisingIdInfo()
            callback.onSuccess(result)
            callback.onComplete()
        }
    }

    override fun getHuaweiInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            val result = getHuaweiInstallReferrerDetails()
            callback.onSuccess(result)
            callback.onComplete()
        }
    }

    override fun getOneStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            val result = getOneStoreInstallReferrerDetails()
            callback.onSuccess(result)
            callback.onComplete()
        }
    }

    override fun getUUID(callback: AirbridgeCallback<String>) {
        GlobalScope.launch(Dispatchers.Main) {
            val result = getUUID()
            callback.onSuccess(result)
            callback.onComplete()
        }
    }

    /**
     * The alias methods run synchronously on the caller's thread, and any validation of alias or
     * value is left to the alias manager.
     */
    override fun clearDeviceAlias() {
        deviceAliasManager.clearDeviceAlias()
    }

    override fun removeDeviceAlias(alias: String) {
        deviceAliasManager.removeDeviceAlias(alias)
    }

    override fun setDeviceAlias(alias: String, value: String) {
        deviceAliasManager.setDeviceAlias(alias, value)
    }
}
