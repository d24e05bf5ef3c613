/*
 * Declares storage for queued events: insert by id, status, creation time, name and a serialized
 * payload, then read, count, update, group or delete them. getEventsByType returns stored JSON
 * elements grouped under Integer keys. DefaultImpls bridges calls that leave the payload argument
 * out.
 */
package co.ab180.airbridge.internal.storage.dao;

import co.ab180.airbridge.internal.network.model.EventEntityPayload;
import co.ab180.dependencies.com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

public interface EventDao {
    void insertEventEntity(String eventId, int status, long createdAt, String eventName, String eventPayload);

    void deleteEvent(String eventId);

    void updateEvent(int eventPosition, EventEntityPayload eventPayload);

    Map<Integer, List<JsonElement>> getEventsByType();

    List<EventEntity> getAllEvents();

    long getEventCount();

    long getLastInsertedId();

    void clearEvents();

    final class DefaultImpls {
        // Synthetic method
        public static void insertEventEntity(EventDao eventDao, String eventId, int status, long createdAt, String eventName, String eventPayload, int mask, Object object) {
            if (object != null)
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: insertEventEntity");

            // Bit 0x10 marks the fifth value parameter, eventPayload, as omitted, so the row is
            // inserted with a null payload. A non-null trailing Object has already been rejected
            // above.
            eventPayload = ((mask & 0x10) != 0) ? null : eventPayload;
            eventDao.insertEventEntity(eventId, status, createdAt, eventName, eventPayload);
        }
    }
}
