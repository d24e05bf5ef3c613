/*
 * Sends app events to Airbridge and, for several of them, also to the Facebook app events logger
 * and Firebase Analytics, building each SDK's payload from the same arguments. Every tracking
 * method wraps all its work in one try block, so an exception in any step prints a stack trace and
 * skips the rest, including SDK calls not yet made. Instance methods read the currency code from
 * resources through the stored context, and trackPurchase also uses the two box prices read once
 * in the constructor. The static tracking methods need no context and send only to Airbridge.
 */
package app.callback;

import android.content.Context;
import android.os.Bundle;

import co.ab180.airbridge.Airbridge;
import co.ab180.airbridge.event.StandardEventCategory;
import co.ab180.airbridge.event.model.Product;
import co.ab180.airbridge.event.model.SemanticAttributes;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.inventory.RandomBox;

import app.order.OrderInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class AnalyticsTracker {
    public final Context context;
    /**
     * Loaded once from the random_box_price resource; trackPurchase uses it as the random-box unit
     * price.
     */
    public final int randomBoxPrice;
    /**
     * Loaded from lucky_box_price; trackPurchase uses it only as the lucky-box content price,
     * while that branch's own boxPrice is the fixed 15000.
     */
    public final int luckyBoxPrice;

    public AnalyticsTracker(Context context) {
        this.context = context;
        randomBoxPrice = context.getResources().getInteger(R.integer.random_box_price);
        luckyBoxPrice = context.getResources().getInteger(R.integer.lucky_box_price);
    }

    /**
     * Reports one sign-up with the same method string to all three SDKs: Airbridge gets the
     * standard SIGN_UP event with it in the third position, and Facebook and Firebase each get a
     * memberjoin event carrying it under different keys.
     */
    public final void trackSignUp(String method) {
        final Context context = this.context;
        try {
            Airbridge.trackEvent(StandardEventCategory.SIGN_UP, null, method);

            Bundle params = new Bundle();
            params.putString("fb_registration_method", method);
            AppEventsLogger.newLogger(context).logEvent("memberjoin", params);

            Bundle params1 = new Bundle();
            params1.putString("method", method);
            FirebaseAnalytics.getInstance(context).logEvent("memberjoin", params1);

        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Airbridge-only event: ourl goes in the second position and new_opt_status is stored under
     * the Sent_Date_Time key.
     */
    public static void trackPushActivated(int cycle, String new_opt_status, String ourl) {
        try {
            final String numberString = String.valueOf(cycle);
            HashMap<String, Object> attrs = new HashMap<>();
            attrs.put("Sent_Date_Time",  new_opt_status);
            co.ab180.airbridge.Airbridge.trackEvent("ActiavtedByPush", ourl, null, null, attrs);
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the parsed value, e.g. "12" gives 12, and 0 for anything Integer.parseInt rejects,
     * such as null, "" or "12a"; callers cannot tell a failed parse from a real zero.
     */
    public static int parseIntSafe(final String s) {
        try {
            return Integer.parseInt(s);
        }
        catch (final Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * t must hold at least six values in the order contractor ID, contractee ID, contractor
     * quantity, contractee quantity, contractor price, contractee price; a shorter array throws
     * inside the try and no event is sent.
     */
    public static void trackTrade(String uuidStr, final int[] t) {
        try {
            HashMap<String, Object> attrs = new HashMap<>();
            attrs.put("Contractor_ID", t[0]);
            attrs.put("Contractee_ID", t[1]);
            attrs.put("Contractor_Quantity", t[2]);
            attrs.put("Contractee_Quantity", t[3]);
            attrs.put("Contractor_Price", t[4]);
            attrs.put("Contractee_Price", t[5]);
            co.ab180.airbridge.Airbridge.trackEvent("TradeApply",uuidStr, null, null, attrs);
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The parameters interleave the price bounds with the box flag. Each range is sent as text, so
     * fromP 1000 and toP 5000 give "1000 ~ 5000"; an unknown categoryId is reported under ALL's
     * name through the fallback in fromId.
     */
    public static void trackProductCatalog(int categoryId, int fromP, final String boxgradeflag, int toP, int fromG, int toG) {
        try {
            HashMap<String, Object> attrs;
            (attrs = new HashMap<>()).put("Box_Type", boxgradeflag);
            attrs.put("Category_Type", ProductCategory.fromId(categoryId).getName());
            attrs.put("Price_Filter", fromP + " ~ " + toP);
            attrs.put("Gauge_Filter", fromG + " ~ " + toG);

            co.ab180.airbridge.Airbridge.trackEvent("productCatalog_Main",null, null, null, attrs);

        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a single-product Airbridge event for the coupon, with Clover in the numeric fourth
     * position, then logs cloverreturnsucc to Firebase; Facebook is not called here.
     */
    public final void trackCloverRefund(String Couponseq, String GaugeRate, String CategorySeq, String LogoUrl, int Clover, int CouponState, int Price) {
        final Context context = this.context;
        try {
            String couponType;
            // CouponState 1, 2 and 3 map to Random, Event and Lucky; any other state sends an
            // empty type.
            if (CouponState == 2) {
                couponType = "Event";
            }
            else if (CouponState == 1) {
                couponType = "Random";
            }
            else if (CouponState == 3) {
                couponType = "Lucky";
            }
            else {
                couponType = "";
            }
            Product product = new Product();
            product.setId(Couponseq);
            product.setPrice(Price);
            product.put("categoryID", CategorySeq);
            product.put("Brand_ID",  LogoUrl);
            // The currency is set on both the product and the attributes from the same string
            // resource.
            product.setCurrency(context.getString(R.string.currency_code));

            SemanticAttributes attributes = new SemanticAttributes();
            attributes.setCurrency(context.getString(R.string.currency_code));
            attributes.setProducts(Collections.singletonList(product));

            co.ab180.airbridge.Airbridge.trackEvent("RefundtoClover", couponType, GaugeRate, Clover, null, attributes);

            final Bundle params = new Bundle();
            params.putInt("fba_clover_get", Clover);
            params.putString("fba_product_id", Couponseq);
            params.putString("fba_product_category", CategorySeq);
            FirebaseAnalytics.getInstance(context).logEvent("cloverreturnsucc", params);
        }
        catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Translates the three Korean box labels to High, Mid and Base; any other label leaves
     * couponName empty, and a null BoxName throws at equals, so no event is sent.
     */
    public final void trackAddToWishlist(String BoxName, String gaugeRate,  String LogoUrl, int CouponSeq, int CouponPrice, int CategorySeq) {
        try {
            String couponName= "";
            if (BoxName.equals("프리미엄")) {
                couponName = "High";
            } else if (BoxName.equals("중박")) {
                couponName = "Mid";
            } else if (BoxName.equals("베이스")) {
                couponName = "Base";
            }
            SemanticAttributes attributes = new SemanticAttributes();
            Product product = new Product();
            // The coupon number is sent as text for the product ID, while CategorySeq is stored as
            // a number under categoryID.
            product.setId(String.valueOf(CouponSeq));
            product.setPrice(CouponPrice);
            product.setCurrency(context.getString(R.string.currency_code));
            product.put("categoryID", CategorySeq);
            product.put("brandID", LogoUrl);
            attributes.setProducts(Collections.singletonList(product));
            co.ab180.airbridge.Airbridge.trackEvent("airbridge.addToWishlist", couponName, gaugeRate, null, null, attributes);
        }
        catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same label mapping and product payload as trackAddToWishlist; only the Airbridge event name
     * differs, so keep the two in step when changing either.
     */
    public final void trackDeleteFromWishlist(String BoxName, String gaugeRate,  String LogoUrl, int CouponSeq, int CouponPrice, int CategorySeq) {
        try {

            String couponName= "";
            if (BoxName.equals("프리미엄")) {
                couponName = "High";
            } else if (BoxName.equals("중박")) {
                couponName = "Mid";
            } else if (BoxName.equals("베이스")) {
                couponName = "Base";
            }
            SemanticAttributes attributes = new SemanticAttributes();
            Product product = new Product();
            product.setId(String.valueOf(CouponSeq));
            product.setPrice(CouponPrice);
            product.setCurrency(context.getString(R.string.currency_code));
            product.put("categoryID", CategorySeq);
            product.put("brandID", LogoUrl);
            attributes.setProducts(Collections.singletonList(product));
            co.ab180.airbridge.Airbridge.trackEvent("DeleteToWishlist", couponName, gaugeRate, null, null, attributes);
        }
        catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads an order from positional string fields: index 0 the purchase value, 2 clover used, 3
     * payment code, 4 coupon discount, 6, 7 and 9 the random, event and lucky box counts, and 8
     * both the event-box price and Coupon_ID. A list with fewer than ten entries throws before any
     * event is sent.
     */
    public final void trackPurchase(String ordno,final ArrayList<String> arrayList) {
        final Context context = this.context;
        try {
            // These arrays feed the Facebook and Firebase payloads and are filled only by the
            // branches below that find a nonzero count.
            String[] contentType = new String[0];
            int[] contentQuantity = new int[0];
            int[] contentPrice = new int[0];

            // A count is treated as absent only when its text equals "0" exactly.
            boolean isRandomItemNone = arrayList.get(6).equals("0");
            boolean isEventItemNone = arrayList.get(7).equals("0");
            boolean isLuckyItemNone = arrayList.get(9).equals("0");

            String boxType = "Random";
            int boxPrice = randomBoxPrice;
            int boxQuantity;

            // With all three counts nonzero the else below reports every type; otherwise the first
            // nonzero count in the order random, event, lucky is reported alone, and all zero
            // reports Random with quantity and price 0.
            if (isRandomItemNone || isEventItemNone || isLuckyItemNone) {
                if (!isRandomItemNone) {
                    contentType = new String[] {"random_box"};
                    contentQuantity = new int[] { parseIntSafe(arrayList.get(6)) };
                    contentPrice = new int[] { boxPrice };

                    boxQuantity = parseIntSafe(arrayList.get(6));
                } else if (!isEventItemNone) {
                    contentType = new String[] { "event_box" };
                    contentQuantity = new int[] {parseIntSafe(arrayList.get(7)) };
                    contentPrice = new int[] { parseIntSafe(arrayList.get(8)) };
                    boxType = "Event";
                    boxQuantity = parseIntSafe(arrayList.get(7));
                    // The fixed 30000 serves only the FREE check below; the event content price
                    // comes from index 8.
                    boxPrice = 30000;
                } else if (isLuckyItemNone) {
                    boxType = "Random";
                    boxQuantity = 0;
                    boxPrice = 0;
                } else {
                    contentType = new String[] { "lucky_box" };
                    contentQuantity = new int[] { parseIntSafe(arrayList.get(9)) };
                    contentPrice = new int[] { luckyBoxPrice };
                    boxType = "Lucky";
                    boxQuantity = parseIntSafe(arrayList.get(9));
                    boxPrice = 15000;
                }
            } else {
                // All three present: the arrays list each type, but boxQuantity and boxPrice
                // become 0, so the FREE test below passes only when clover plus coupon is 0.
                contentType = new String []{ "random_box", "event_box", "lucky_box" };
                contentQuantity = new int[] { parseIntSafe(arrayList.get(6)), parseIntSafe(arrayList.get(7)), parseIntSafe(arrayList.get(9)) };
                contentPrice = new int[] { boxPrice, parseIntSafe(arrayList.get(8)), luckyBoxPrice };
                boxType = "Random";
                boxQuantity = 0;
                boxPrice = 0;
            }

            String paymentMethod = arrayList.get(3);
            String paymentMethodStr = "";
            // Unlike the other fields this uses Integer.parseInt directly, so a non-numeric
            // payment code throws and the catch drops all three events.
            int paymethod = Integer.parseInt(paymentMethod);


            int cloverAmount = parseIntSafe(arrayList.get(2));
            int couponDiscount = parseIntSafe(arrayList.get(4));

            // FREE when clover and coupon together equal the box total, e.g. two event boxes give
            // 30000 times 2 = 60000, matched by 10000 clover plus 50000 coupon; otherwise codes 1
            // to 8 name the method and any other code leaves it empty.
            if ((cloverAmount + couponDiscount) == (boxPrice * boxQuantity)) {
                paymentMethodStr = "FREE";
            } else {
                if (paymethod == 1) {
                    paymentMethodStr = "Card"; // 카드
                } else if (paymethod == 2) {
                    paymentMethodStr = "Phone"; // 핸드폰
                } else if (paymethod == 3) {
                    paymentMethodStr = "Transfer"; // 계좌이체
                } else if (paymethod == 4) {
                    paymentMethodStr = "Virtual"; // 가상계좌
                } else if (paymethod == 5) {
                    paymentMethodStr = "Kakao";//카카오
                } else if (paymethod == 6) {
                    paymentMethodStr = "Payco";//페이코
                } else if (paymethod == 7) {
                    paymentMethodStr = "Npay";
                } else if (paymethod == 8) {
                    paymentMethodStr = "CHAI";
                }
            }

            /** Airbridge 결제완료 이벤트 전송*/
            SemanticAttributes attributes = new SemanticAttributes();
            attributes.setTotalQuantity(boxQuantity);
            attributes.setTransactionId(ordno);
            attributes.setCurrency(context.getString(R.string.currency_code));
            attributes.put("isRevenue", true);

            HashMap<String, Object> attrs = new HashMap<>();
            attrs.put("Clover_Value", cloverAmount);
            attrs.put("Coupon_Value", couponDiscount);
            // Box_ID is always 0, and Coupon_ID reuses index 8.
            attrs.put("Coupon_ID",parseIntSafe(arrayList.get(8)));
            attrs.put("Box_ID",0);
            // boxType and the payment string fill the second and third positions and index 0 is
            // the value; the total quantity set above is 0 in the all-types case.
            co.ab180.airbridge.Airbridge.trackEvent(StandardEventCategory.ORDER_COMPLETED, boxType, paymentMethodStr, parseIntSafe(arrayList.get(0)), attrs, attributes);

            /** FB 결제완료 이벤트 전송*/
            final Bundle bundle = new Bundle();
            // Facebook gets only the first entry of each array, so when several types are bought
            // only the random box is described.
            bundle.putString("fb_content_type", contentType[0]);
            bundle.putString("fb_currency", context.getString(R.string.currency_code));
            bundle.putString("fb_receipt_id", ordno);
            bundle.putInt("fb_num_items", contentQuantity[0]);
            bundle.putInt("fb_box_price", contentPrice[0]);
            bundle.putInt("fb_clover_used", cloverAmount);
            bundle.putInt("fb_coupon_used", couponDiscount);
            AppEventsLogger.newLogger(context).logEvent("fb_mobile_purchase", parseIntSafe(arrayList.get(0)), bundle);

            /** FireBase 결제완료 이벤트 전송*/
            final Bundle firebaseBundle = new Bundle();
            // Firebase receives the full arrays and re-parses indices 2 and 4, which yields the
            // same numbers as cloverAmount and couponDiscount.
            firebaseBundle.putInt("value", parseIntSafe(arrayList.get(0)));
            firebaseBundle.putStringArray("items", contentType);
            firebaseBundle.putString("currency", context.getString(R.string.currency_code));
            firebaseBundle.putString("transaction_id", ordno);
            firebaseBundle.putIntArray("quantity", contentQuantity);
            firebaseBundle.putIntArray("price", contentPrice);
            firebaseBundle.putInt("fba_clover_used", parseIntSafe(arrayList.get(2)));
            firebaseBundle.putInt("coupon", parseIntSafe(arrayList.get(4)));
            FirebaseAnalytics.getInstance(context).logEvent("purchase", firebaseBundle);

        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reports a cancelled box to all three SDKs with its payment, clover and coupon amounts
     * negated, and the negated price as each event's value.
     */
    public final void trackBoxCancel(RandomBox randombox) {
        final Context context = this.context;
        try {
            // 결제취소 이벤트 전송
            int price = randombox.getPrice() * -1; // 결제금액
            int clover = randombox.getPoint() * -1; // 클로버
            int coupon = randombox.getCoupon() * -1; // 쿠폰

            // Codes 1 to 8 use the same names as trackPurchase, 0 is FREE, and any other code
            // sends an empty string.
            String paymethod = randombox.getPaymentMethod() == 1 ? "Card" :
                    randombox.getPaymentMethod() == 2 ? "Phone" :
                            randombox.getPaymentMethod() == 3 ? "Transfer" :
                                    randombox.getPaymentMethod() == 4 ? "Virtual" :
                                            randombox.getPaymentMethod() == 5 ? "Kakao" :
                                                    randombox.getPaymentMethod() == 6 ? "Payco" :
                                                            randombox.getPaymentMethod() == 7 ? "Npay" :
                                                                    randombox.getPaymentMethod() == 8 ? "CHAI" :
                                                                            randombox.getPaymentMethod() == 0 ? "FREE" : "";

            String itemType;
            String boxType = "Random";
            int boxPrice = 0;
            int totalPrice = clover + coupon + price;
            // Types 1 and 3 report fixed prices of 5000 and 15000; type 2 reports totalPrice, the
            // negated sum such as -6000; any other type sends an empty item type with boxType
            // Random and boxPrice 0.
            if (randombox.getType() == 1) {
                itemType = "random_box";
                boxPrice = 5000;
            } else if(randombox.getType() == 2) {
                itemType = "event_box";
                boxType = "Event";
                boxPrice = totalPrice;
            } else if(randombox.getType() == 3) {
                itemType = "lucky_box";
                boxType = "Lucky";
                boxPrice = 15000;
            } else {
                itemType = "";
            }

            // A purchaseSeq of 0 becomes an empty transaction ID for Airbridge, while the Facebook
            // and Firebase payloads below carry "0" from String.valueOf.
            String purchaseSeq = "";
            if (randombox.getPurchaseSeq() != 0) {
                purchaseSeq = String.valueOf(randombox.getPurchaseSeq());
            }

            SemanticAttributes attributes = new SemanticAttributes();
            attributes.setTotalQuantity(1);
            attributes.setTransactionId(purchaseSeq);
            attributes.setCurrency(context.getString(R.string.currency_code));
            attributes.put("isRevenue", true);

            co.ab180.airbridge.Airbridge.trackEvent("airbridge.ecommerce.order.canceled", boxType, paymethod, price, null, attributes);

            final Bundle bundle = new Bundle();
            bundle.putString("fb_content_type", itemType);
            bundle.putString("fb_currency", context.getString(R.string.currency_code));
            bundle.putString("fb_receipt_id", String.valueOf(randombox.getPurchaseSeq()));
            bundle.putInt("fb_num_items", 1);
            bundle.putInt("fb_box_price", boxPrice);
            bundle.putInt("fb_clover_used", clover);
            bundle.putInt("fb_coupon_used", coupon);
            AppEventsLogger.newLogger(context).logEvent("boxcancel", price, bundle);

            final Bundle firebaseBundle = new Bundle();
            firebaseBundle.putInt("value", price);
            firebaseBundle.putString("items", itemType);
            firebaseBundle.putString("currency", context.getString(R.string.currency_code));
            firebaseBundle.putString("transaction_id", String.valueOf(randombox.getPurchaseSeq()));
            firebaseBundle.putInt("quantity", 1);
            firebaseBundle.putInt("price", boxPrice);
            firebaseBundle.putInt("fba_clover_used", clover);
            firebaseBundle.putInt("coupon", coupon);
            FirebaseAnalytics.getInstance(context).logEvent("boxcancel", firebaseBundle);
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Reports a delivery order to Airbridge and Firebase; Facebook is not called.
     */
    public final void trackDeliveryOrder(String orderId, String usercouponseq, int productId, ArrayList<String> couponIds, ArrayList<String> categoryIds, int deliveryfee, OrderInfo orderInfo) {
        final Context context = this.context;
        try {
            // Same payment-code names as trackBoxCancel, with 0 as FREE and unknown codes as an
            // empty string.
            String paymentMethod = orderInfo.getPaymentMethod() == 1 ? "Card" :
                    orderInfo.getPaymentMethod() == 2 ? "Phone" :
                            orderInfo.getPaymentMethod() == 3 ? "Transfer" :
                                    orderInfo.getPaymentMethod() == 4 ? "Virtual" :
                                            orderInfo.getPaymentMethod() == 5 ? "Kakao" :
                                                    orderInfo.getPaymentMethod() == 6 ? "Payco" :
                                                            orderInfo.getPaymentMethod() == 7 ? "Npay" :
                                                                    orderInfo.getPaymentMethod() == 8 ? "CHAI" :
                                                                            orderInfo.getPaymentMethod() == 0 ? "FREE" : "";


            // Each coupon ID becomes a product holding only that ID, one per couponIds element,
            // duplicates included.
            ArrayList<Product> products = new ArrayList<>();
            String[] couponIdsArray = new String[couponIds.size()];
            couponIds.toArray(couponIdsArray);
            for (String couponId : couponIdsArray) {
                Product product = new Product();
                product.setId(couponId);
                products.add(product);
            }

            SemanticAttributes attributes = new SemanticAttributes();
            attributes.setCurrency(context.getString(R.string.currency_code));
            attributes.setTransactionId(orderId);
            attributes.put("isRevenue", true);
            attributes.setProducts(products);

            HashMap<String, Object> attrs = new HashMap<>();
            // An empty usercouponseq leaves Delivery_ID out; any other value must be numeric,
            // since Integer.valueOf throws otherwise and the catch skips both events, and a null
            // value throws at equals.
            if (!usercouponseq.equals("")) {
                attrs.put("Delivery_ID", Integer.valueOf(usercouponseq));
            }
            attrs.put("Coupon_ID",orderInfo.getCouponId());
            attrs.put("Delivery_Gauge",orderInfo.getDeliveryGauge());
            // deliveryfee is the event's value and orderId the transaction ID.
            co.ab180.airbridge.Airbridge.trackEvent("DeliveryOrder", null, paymentMethod, deliveryfee, attrs, attributes);

            final Bundle params = new Bundle();
            params.putString("transaction_id", orderId);
            params.putStringArrayList("fba_product_id", couponIds);
            // productId is sent under fba_product_quantity; the coupon and category lists go in as
            // string-list parameters.
            params.putInt("fba_product_quantity", productId);
            params.putStringArrayList("fba_product_category", categoryIds);
            params.putInt("fba_delivery_fee", deliveryfee);
            FirebaseAnalytics.getInstance(context).logEvent("deliverysucc", params);
        }
        catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Airbridge-only product view: grade becomes the product ID, total its price, position its
     * categoryID and catcat its brandID, while id fills the third position beside the mapped box
     * type.
     */
    public final void trackProductDetailView(int grade, int total, String id, String whatcon, int catcon, String catcat, int position) {
        try {
            String.valueOf(catcon);
            String boxType = "";
            // Same three Korean labels as the wishlist events; any other label sends an empty box
            // type.
            if (whatcon.equals("프리미엄")) {
                boxType = "High";
            } else if (whatcon.equals("중박")) {
                boxType = "Mid";
            } else if (whatcon.equals("베이스")) {
                boxType = "Base";
            }

            SemanticAttributes attributes = new SemanticAttributes();
            Product product = new Product();
            product.setId(String.valueOf(grade));
            product.setPrice(total);
            product.setCurrency(context.getString(R.string.currency_code));
            product.put("categoryID", position);
            product.put("brandID", catcat);
            attributes.setProducts(Collections.singletonList(product));
            co.ab180.airbridge.Airbridge.trackEvent(StandardEventCategory.PRODUCT_DETAILS_VIEW, boxType, id, null, null, attributes);
        }
        catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
