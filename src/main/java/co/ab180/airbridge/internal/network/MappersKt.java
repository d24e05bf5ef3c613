/*
 * Converts device snapshots, referrer sources, events and stored user identity into the payload
 * objects sent over the network. Most functions copy fields one to one into a payload constructor.
 * toUploadPayload and toEventRequest add logic: they turn empty maps into null, optionally hash
 * phone and email, and derive orientation and connection flags from the snapshot. Every function
 * is static and keeps no state, so calls can come in any order.
 */
package co.ab180.airbridge.internal.network;

import co.ab180.airbridge.event.Event;
import co.ab180.airbridge.internal.network.model.AppInfoPayload;
import co.ab180.airbridge.internal.network.model.CampaignPayload;
import co.ab180.airbridge.internal.network.model.ConnectionInfo;
import co.ab180.airbridge.internal.network.model.ConnectionType;
import co.ab180.airbridge.internal.network.model.DeepLinkPayload;
import co.ab180.airbridge.internal.network.model.EventPayload;
import co.ab180.airbridge.internal.network.model.GeoInfoPayload;
import co.ab180.airbridge.internal.network.model.LocationInfo;
import co.ab180.airbridge.internal.network.model.RequestPayload;
import co.ab180.airbridge.internal.network.model.ScreenInfo;
import co.ab180.airbridge.internal.network.model.SessionInfoPayload;
import co.ab180.airbridge.internal.network.model.UploadPayload;
import co.ab180.airbridge.internal.device.DeviceSnapshot;
import co.ab180.airbridge.internal.device.InstallReferrerProvider.AppSource;
import co.ab180.airbridge.internal.device.InstallReferrerProvider.CampaignSource;
import co.ab180.airbridge.internal.device.InstallReferrerProvider.DeepLinkSource;
import co.ab180.airbridge.internal.device.InstallReferrerProvider.GalaxyStoreReferrer;
import co.ab180.airbridge.internal.device.InstallReferrerProvider.HuaweiReferrer;
import co.ab180.airbridge.internal.storage.prefs.DeviceAliasManager;
import co.ab180.airbridge.internal.util.SystemInfoProvider;
import co.ab180.airbridge.internal.util.TextUtils2;

import java.util.Map;

public final class MappersKt {

    /**
     * Copies width, height and density straight across with no scaling or checks.
     */
    public static final ScreenInfo toScreenInfo(DeviceSnapshot.DisplayInfo snapshot) {
        return new ScreenInfo(snapshot.getWidth(), snapshot.getHeight(), snapshot.getDensity());
    }

    /**
     * Passes the referrer text, then the click timestamp, then the install timestamp, in the order
     * the payload constructor takes them.
     */
    public static final SessionInfoPayload toSessionInfo(HuaweiReferrer referrer) {
        return new SessionInfoPayload(referrer.getReferrer(), referrer.getClickTimestamp(), referrer.getInstallTimestamp());
    }

    public static final AppInfoPayload toAppInfo(AppSource source) {
        return new AppInfoPayload(
                source.getInstallReferrer(),
                source.getClickTimestamp(),
                source.getInstallBeginTimestamp(),
                source.getServerClickTimestamp(),
                source.getServerInstallBeginTimestamp(),
                source.getInstallVersion(),
                source.getInstantParam());
    }

    public static final DeepLinkPayload toDeepLink(DeepLinkSource source) {
        return new DeepLinkPayload(source.getDeepLinkUrl(), source.getChannel(), source.getCampaign(), source.getReferrer());
    }

    /**
     * Builds a GeoInfoPayload from the GalaxyStoreReferrer's referrer text and its click and
     * install timestamps, in the same shape as toSessionInfo.
     */
    public static final GeoInfoPayload toLocationInfo(GalaxyStoreReferrer referrer) {
        return new GeoInfoPayload(referrer.getReferrer(), referrer.getClickTimestamp(), referrer.getInstallTimestamp());
    }

    public static final LocationInfo toLocation(DeviceSnapshot.LocationSnapshot snapshot) {
        return new LocationInfo(
                snapshot.getLatitude(),
                snapshot.getLongitude(),
                snapshot.getAltitude(),
                snapshot.getSpeed());
    }

    public static final CampaignPayload toCampaignInfo(CampaignSource source) {
        return new CampaignPayload(
                source.getSource(),
                source.getMedium(),
                source.getCampaign(),
                source.getContent());
    }

    /**
     * Arguments follow the EventPayload constructor's order: category, action, label, semantic
     * attributes, value, custom attributes. Keep both in step when either changes.
     */
    public static final EventPayload toEventPayload(Event event) {
        return new EventPayload(
                event.getCategory(),
                event.getAction(),
                event.getLabel(),
                event.getSemanticAttributes(),
                event.getValue(),
                event.getCustomAttributes());
    }

    /**
     * Returns null when there is nothing to upload. Otherwise empty phone, email and maps become
     * null, and phone and email are hashed when hashEnabled is true. The source's header and
     * attribute maps must be non-null, since isEmpty is called on them.
     */
    public static final UploadPayload toUploadPayload(DeviceAliasManager source, boolean hashEnabled) {
        Map<String, String> headers = source.getHeaders();
        Map<String, Object> attributes = source.getAttributes();

        // Nothing to upload when every identifier and both maps are empty
        String userIdValue = source.getUserId();
        // For example, userId null, phone "", email null, empty headers and attributes {"a":1}
        // does not return null, because the attributes map is non-empty.
        if (userIdValue == null || userIdValue.length() == 0) {
            String phoneValue = source.getUserPhone();
            if (phoneValue == null || phoneValue.length() == 0) {
                String emailValue = source.getUserEmail();
                if ((emailValue == null || emailValue.length() == 0) && headers.isEmpty() && attributes.isEmpty()) {
                    return null;
                }
            }
        }

        // userId is passed through unchanged, so an empty string stays empty here, while an empty
        // phone or email below becomes null.
        String userId = source.getUserId();
        String phoneSource = source.getUserPhone();
        String phoneNumber;
        if (phoneSource != null && phoneSource.length() != 0) {
            phoneNumber = source.getUserPhone();
            if (hashEnabled) {
                // Hashing only ever sees a non-empty value; with hashEnabled false the raw number
                // is sent.
                phoneNumber = phoneNumber == null ? null : TextUtils2.hash(phoneNumber, null, 1, null);
            }
        } else {
            phoneNumber = null;
        }

        String emailSource = source.getUserEmail();
        String emailAddress;
        if (emailSource != null && emailSource.length() != 0) {
            emailAddress = source.getUserEmail();
            if (hashEnabled) {
                emailAddress = emailAddress != null ? TextUtils2.hash(emailAddress, null, 1, null) : null;
            }
        } else {
            emailAddress = null;
        }

        // Empty maps are sent as null rather than as empty objects.
        Map customHeaders = headers.isEmpty() ? null : headers;
        Map customAttributes = attributes.isEmpty() ? null : attributes;
        // Reflects the flag even when neither phone nor email was present to hash.
        Boolean hashApplied = hashEnabled;
        return new UploadPayload(userId, phoneNumber, emailAddress, customHeaders, customAttributes, hashApplied);
    }

    /**
     * Builds the full event request from a device snapshot plus caller-supplied event fields.
     * extras must be non-null, because isEmpty is called on it.
     */
    public static final RequestPayload toEventRequest(
            DeviceSnapshot snapshot,
            String token,
            boolean dryRun,
            String category,
            String action,
            Boolean value,
            String label,
            Boolean sessionStart,
            String deepLinkUrl,
            Integer count,
            boolean attachLocation,
            Map<String, String> extras) {
        DeviceSnapshot.DisplayInfo displayInfo = snapshot.getDisplayInfo();
        ConnectionType connection = snapshot.getConnectionType();
        String model = snapshot.getModel();
        String manufacturer = snapshot.getManufacturer();
        // The OS version comes from SystemInfoProvider, not from the snapshot.
        String osVersion = SystemInfoProvider.Companion.getOsVersion();
        String locale = snapshot.getLocale();
        String timeZone = snapshot.getTimeZone();
        String advertisingId = snapshot.getAdvertisingId();
        String geoCountryCode = snapshot.getGeoCountryCode();
        String osType = "Android";
        // Only orientation 1 yields "portrait"; any other value, such as 0 or 2, yields
        // "landscape".
        String orientation = displayInfo.getOrientation() == 1 ? "portrait" : "landscape";
        ScreenInfo screenInfo = MappersKt.toScreenInfo(snapshot.getDisplayInfo());
        // The mobile and wifi flags are each true only for their own ConnectionType, so any other
        // connection type reports both as false.
        ConnectionInfo connectionInfo = new ConnectionInfo(
                snapshot.getCarrierName(),
                snapshot.getCarrierCountryCode(),
                snapshot.getCarrierNetworkCode(),
                connection == ConnectionType.MOBILE,
                connection == ConnectionType.WIFI,
                snapshot.isRoaming());

        DeviceSnapshot.LocationSnapshot locationSnapshot = null;
        LocationInfo location = null;
        // The && short-circuits, so getLocation is never called when attachLocation is false; a
        // null location from the snapshot also leaves location null.
        if (attachLocation && (locationSnapshot = snapshot.getLocation()) != null) {
            location = MappersKt.toLocation(locationSnapshot);
        }

        Map<String, String> deviceHeaders = null;
        // An empty extras map is sent as null.
        if (!extras.isEmpty()) {
            deviceHeaders = extras;
        }

        // Arguments must match the RequestPayload constructor's parameter order. Many are Strings,
        // so swapping two would still compile.
        return new RequestPayload(
                token,
                dryRun,
                category,
                action,
                value,
                label,
                sessionStart,
                deepLinkUrl,
                count,
                model,
                manufacturer,
                osVersion,
                locale,
                osType,
                timeZone,
                advertisingId,
                geoCountryCode,
                orientation,
                screenInfo,
                connectionInfo,
                location,
                deviceHeaders);
    }
}
