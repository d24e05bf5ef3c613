package request;

import android.content.Context;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.zenmelor.android.data.model.product.MyProductDetail;

import java.util.List;

/** Request params for the add-product screen: the device params (see DeviceInfo), the account behind prefs, and the product list it gets back. */
public class ProductRequestParams extends DeviceInfo {
    public final AppHelper prefs;

    public ProductRequestParams(Context context, AppHelper helper) {
        super(context, helper);
        this.prefs = helper;
    }

    public final List<MyProductDetail> parseProductList(JsonElement json) {
        return gson.fromJson(json, new TypeToken<List<MyProductDetail>>() {}.getType());
    }
}
