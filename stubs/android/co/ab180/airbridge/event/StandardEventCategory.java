// Stand-in for the Airbridge SDK's standard event names (io.airbridge:sdk-android, served by no registry here).
package co.ab180.airbridge.event;

/**
 * Only eight categories here; the SDK's class also has others, such as add-to-cart.
 */
public final class StandardEventCategory {
    public static final String SIGN_UP = "airbridge.user.signup";
    public static final String SIGN_IN = "airbridge.user.signin";
    public static final String SIGN_OUT = "airbridge.user.signout";
    public static final String HOME_VIEW = "airbridge.ecommerce.home.viewed";
    public static final String PRODUCT_LIST_VIEW = "airbridge.ecommerce.productList.viewed";
    public static final String SEARCH_RESULT_VIEW = "airbridge.ecommerce.searchResults.viewed";
    public static final String PRODUCT_DETAILS_VIEW = "airbridge.ecommerce.product.viewed";
    public static final String ORDER_COMPLETED = "airbridge.ecommerce.order.completed";

    private StandardEventCategory() {
    }
}
