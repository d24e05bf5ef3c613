// Stand-in for the Airbridge SDK's product attributes (io.airbridge:sdk-android, served by no registry here).
package co.ab180.airbridge.event.model;

import java.util.HashMap;
import java.util.Map;

public final class Product {
    private final Map<String, Object> values = new HashMap<>();

    public void setId(String id) {
        values.put("productID", id);
    }

    public void setPrice(Number price) {
        values.put("price", price);
    }

    public void setCurrency(String currency) {
        values.put("currency", currency);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
