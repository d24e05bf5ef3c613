/*
 * No-op AirbridgeDeviceInfo that answers each query with an empty or null value and ignores each
 * write. Callback variants never invoke their callback, so a caller waiting on one gets no result.
 * Coroutine variants return their value directly instead of suspending. UUIDs come back as empty
 * strings, advertising IDs as one shared empty-id object, and install referrers and attribution
 * results as null.
 */
package co.ab180.airbridge;

import java.util.Map;

import kotlin.coroutines.Continuation;

public final class AirbridgeDeviceInfoNullImpl implements AirbridgeDeviceInfo {

    /**
     * One instance shared by both advertising-ID coroutine methods, so callers get the same object
     * on every call.
     */
    private final AdvertisingIdInfo emptyAdvertisingIdInfo = new AdvertisingIdInfo("", false);

    @Override
    public String getAirbridgeGeneratedUUID() {
        return "";
    }

    /**
     * The callback is never called.
     */
    @Override
    public void getUUID(AirbridgeCallback<String> callback) {
    }

    /**
     * Returning a plain value rather than the suspension marker makes the coroutine resume at once
     * with an empty string.
     */
    @Override
    public Object getUUID(Continuation<? super String> continuation) {
        return "";
    }

    @Override
    public void getGoogleAdvertisingIdInfo(AirbridgeCallback<AdvertisingIdInfo> callback) {
    }

    @Override
    public Object getGoogleAdvertisingIdInfo(Continuation<? super AdvertisingIdInfo> continuation) {
        return emptyAdvertisingIdInfo;
    }

    @Override
    public void getHuaweiAdvertisingIdInfo(AirbridgeCallback<AdvertisingIdInfo> callback) {
    }

    @Override
    public Object getHuaweiAdvertisingIdInfo(Continuation<? super AdvertisingIdInfo> continuation) {
        return emptyAdvertisingIdInfo;
    }

    @Override
    public void getGoogleInstallReferrerDetails(AirbridgeCallback<ReferrerDetails> callback) {
    }

    /**
     * Null here, and in the other referrer methods, means callers must handle a missing referrer.
     */
    @Override
    public Object getGoogleInstallReferrerDetails(Continuation<? super ReferrerDetails> continuation) {
        return null;
    }

    @Override
    public void getHuaweiInstallReferrerDetails(AirbridgeCallback<ReferrerDetails> callback) {
    }

    @Override
    public Object getHuaweiInstallReferrerDetails(Continuation<? super ReferrerDetails> continuation) {
        return null;
    }

    @Override
    public void getGalaxyStoreInstallReferrerDetails(AirbridgeCallback<ReferrerDetails> callback) {
    }

    @Override
    public Object getGalaxyStoreInstallReferrerDetails(Continuation<? super ReferrerDetails> continuation) {
        return null;
    }

    @Override
    public void getOneStoreInstallReferrerDetails(AirbridgeCallback<ReferrerDetails> callback) {
    }

    @Override
    public Object getOneStoreInstallReferrerDetails(Continuation<? super ReferrerDetails> continuation) {
        return null;
    }

    @Override
    public void getAttributionResult(AirbridgeCallback<Map<String, String>> callback) {
    }

    @Override
    public Object getAttributionResult(Continuation<? super Map<String, String>> continuation) {
        // Null rather than an empty map.
        return null;
    }

    /**
     * Alias changes here and below are discarded.
     */
    @Override
    public void setDeviceAlias(String key, String value) {
    }

    @Override
    public void removeDeviceAlias(String key) {
    }

    @Override
    public void clearDeviceAlias() {
    }
}
