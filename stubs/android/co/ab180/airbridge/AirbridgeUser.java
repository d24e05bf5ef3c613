// Stand-in for the Airbridge SDK's user record (io.airbridge:sdk-android, served by no registry here).
package co.ab180.airbridge;

public final class AirbridgeUser {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
