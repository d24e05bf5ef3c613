// Stand-in for the Airbridge SDK's advertising-id record (io.airbridge:sdk-android, served by no registry here).
package co.ab180.airbridge;

public final class AdvertisingIdInfo {
    public final String id;
    public final boolean limitAdTrackingEnabled;

    public AdvertisingIdInfo(String id, boolean limitAdTrackingEnabled) {
        this.id = id;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }
}
