// Stand-in for the Airbridge SDK's semantic event attributes (io.airbridge:sdk-android, served by no registry here).
package co.ab180.airbridge.event.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SemanticAttributes {
    private final Map<String, Object> values = new HashMap<>();

    public void setProducts(List<Product> products) {
        values.put("products", products);
    }

    public void setCurrency(String currency) {
        values.put("currency", currency);
    }

    public void setTransactionId(String transactionId) {
        values.put("transactionID", transactionId);
    }

    public void setTotalQuantity(Number totalQuantity) {
        values.put("totalQuantity", totalQuantity);
    }

    public void setQuery(String query) {
        values.put("query", query);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
