/*
 * Turns the refund list JSON sent by the server into RefundProduct objects, using a new Gson for
 * each call.
 */
package parser;

import android.content.Context;

import app.ui2.AppHelper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.zenmelor.android.data.model.inventory.RefundProduct;

import java.util.List;

/** Reads the clover refund list the server sends. */
public final class ProductDataParser {
    public final Context context;
    public final AppHelper dm;

    public ProductDataParser(Context context, AppHelper dm) {
        this.context = context;
        this.dm = dm;
    }

    /**
     * The anonymous TypeToken keeps the generic element type, so Gson builds RefundProduct objects
     * instead of maps.
     */
    public List<RefundProduct> parseProductList(JsonElement data) {
        return new Gson().fromJson(data, new TypeToken<List<RefundProduct>>() {}.getType());
    }
}
