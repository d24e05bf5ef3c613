package co.ab180.airbridge;

import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * To manage device information from device
 */
public interface AirbridgeDeviceInfo {

    /**
     * Attempts to get an Airbridge-generated UUID for current device
     */
    String getAirbridgeGeneratedUUID();

    /**
     * Get an Airbridge-generated UUID for current device
     */
    void getUUID(AirbridgeCallback<String> callback);

    /**
     * Co-routine for Get an Airbridge-generated UUID for current device
     */
    Object getUUID(Continuation<? super String> continuation);

    /**
     * Get Google Play Store Advertising ID
     */
    void getGoogleAdvertisingIdInfo(AirbridgeCallback<AdvertisingIdInfo> callback);

    /**
     * Co-routine get Google Play Store Advertising ID
     */
    Object getGoogleAdvertisingIdInfo(Continuation<? super AdvertisingIdInfo> continuation);

    /**
     * Get Huawei Store Advertising ID
     */
    void getHuaweiAdvertisingIdInfo(AirbridgeCallback<AdvertisingIdInfo> callback);

    /**
     * Co-routine get Huawei Store Advertising ID
     */
    Object getHuaweiAdvertisingIdInfo(Continuation<? super AdvertisingIdInfo> continuation);

    /**
     * Get Google Play Store Install Referrer
     */
    void getGoogleInstallReferrerDetails(AirbridgeCallback<ReferrerDetails> callback);

    /**
     * Co-routine get Google Play Store Install Referrer
     */
    Object getGoogleInstallReferrerDetails(Continuation<? super ReferrerDetails> continuation);

    /**
     * Get Huawei Store Install Referrer
     */
    void getHuaweiInstallReferrerDetails(AirbridgeCallback<ReferrerDetails> callback);

    /**
     * Co-routine get Huawei Store Install Referrer
     */
    Object getHuaweiInstallReferrerDetails(Continuation<? super ReferrerDetails> continuation);

    /**
     * Get Galaxy Store Install Referrer
     */
    void getGalaxyStoreInstallReferrerDetails(AirbridgeCallback<ReferrerDetails> callback);

    /**
     * Co-routine get Galaxy Store Install Referrer
     */
    Object getGalaxyStoreInstallReferrerDetails(Continuation<? super ReferrerDetails> continuation);

    /**
     * Get OneStore Install Referrer
     */
    void getOneStoreInstallReferrerDetails(AirbridgeCallback<ReferrerDetails> callback);

    /**
     * Co-routine get OneStore Install Referrer
     */
    Object getOneStoreInstallReferrerDetails(Continuation<? super ReferrerDetails> continuation);

    /**
     * Get attribution result map.
     */
    void getAttributionResult(AirbridgeCallback<Map<String, String>> callback);

    /**
     * Co-routine version of {@link AirbridgeDeviceInfo#getAttributionResult} function.
     */
    Object getAttributionResult(Continuation<? super Map<String, String>> continuation);

    /**
     * Set alias to device.
     */
    void setDeviceAlias(String key, String value);

    /**
     * Remove alias from device.
     */
    void removeDeviceAlias(String key);

    /**
     * Remove all alias from device
     */
    void clearDeviceAlias();
}
