// A stand-in for the app's backend: the tracker, which records the events the app sends.
package stub.server;

import com.google.gson.JsonObject;

final class TrackerHandlers {

    private final State state;

    TrackerHandlers(State state) {
        this.state = state;
    }

    void addTo(StubServer server) {
        server.on("tracker/send", this::send);
    }

    /** Every event is kept; the answer gives its number. */
    private Reply send(Request r) {
        state.trackerEvents.add(r);
        JsonObject data = new JsonObject();
        data.addProperty("seq", state.trackerEvents.size());
        return Reply.ok(data);
    }
}
