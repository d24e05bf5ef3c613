/*
 * Reports app events to AppsFlyer, Facebook App Events and Firebase Analytics from one place. Each
 * logging method turns its raw arguments, mostly strings or string arrays read by position, into a
 * map for AppsFlyer and a Bundle for the other two SDKs. It sends them in that order, though
 * several events skip Facebook or Firebase. The only shared state is the Context given to the
 * constructor, which every SDK call reuses. Each logging method catches every exception and only
 * prints it, so a bad argument never reaches the caller, but anything sent before the failure
 * stays sent.
 */
package com.zenmelor.android.utils;

import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//*************************************************************
// 이벤트 로그 정리
//*************************************************************

public class AppEventLog {

    /**
     * Context passed to every AppsFlyer, Facebook and Firebase call. The constructor sets it once
     * and nothing here replaces it.
     */
    private Context mContext = null;

    /**
     * Only stores the given Context; no SDK is touched until one of the logging methods runs.
     */
    public AppEventLog(Context context) {
        mContext = context;
    }

    //==============================================================
    // 문자열을 정수로 변환
    //==============================================================
    private int StringToInt(String St_Int){
        // Falls back to 0 when the text is null, empty or not a plain decimal integer, because
        // parseInt throws and the exception is swallowed. For example "12a" gives 0, so a
        // malformed amount is logged as zero instead of stopping the event.
        int I_result = 0;
        try {
            I_result = Integer.parseInt(St_Int);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return I_result;
    }

    // 문자열을 정수로 변환 후 부호 반전
    private int StringToInt_M(String St_Int){
        // Same parsing and 0 fallback as StringToInt, then flips the sign so refund amounts come
        // out negative. For example "3000" becomes -3000 and a bad string stays 0. The value
        // -2147483648 has no positive int counterpart, so negating it returns it unchanged.
        int I_result = 0;
        try {
            I_result = Integer.parseInt(St_Int);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return I_result * -1;
    }

    //==============================================================
    // 구매완료 로그 - 구매결과 데이터 / 구매번호 / 최초구매 여부
    //==============================================================
    public void PurchaseEventLog(ArrayList<String> Arr_purchase_data, String purchase_seq, boolean isFirstBuy){
        // Reads positions 0, 2, 4, 6 and 7 of Arr_purchase_data, and position 8 whenever an event
        // box slot is built. All of these reads happen before the first SDK call, so a null list
        // or a missing position throws before anything is sent.
        try {
            // Three parallel arrays with one slot per box type bought, so index i of each array
            // describes the same box type.
            String[] St_type_data;
            int[] I_type_quantity;
            int[] I_type_price;

            // A box type counts as absent only when its quantity is exactly the string "0". Any
            // other text, even "00" or an empty string, is treated as bought and then parsed by
            // StringToInt.
            boolean isRandomBoxNull = Arr_purchase_data.get(6).equals("0");
            boolean isEventBoxNull = Arr_purchase_data.get(7).equals("0");


            // Both types bought gives two slots, random box first. For example, positions 6, 7 and
            // 8 holding "1", "2" and "7000" give types {random_box, event_box}, quantities {1, 2}
            // and prices {5000, 7000}.
            if (isRandomBoxNull == false && isEventBoxNull == false) { // 랜덤박스 + 이벤트박스 모두있을시

                St_type_data = new String[]{"random_box", "event_box"};
                I_type_quantity = new int[]{
                        StringToInt(Arr_purchase_data.get(6)),
                        StringToInt(Arr_purchase_data.get(7))
                };
                // The random box unit price is fixed at 5000 here, while the event box price
                // always comes from position 8 of the purchase data.
                I_type_price = new int[]{
                        5000,
                        StringToInt(Arr_purchase_data.get(8))
                };
            } else if (isRandomBoxNull == false) { // 랜덤박스만 있을시

                // Random box only, so position 8 is never read in this branch.
                St_type_data = new String[]{"random_box"};
                I_type_quantity = new int[]{StringToInt(Arr_purchase_data.get(6))};
                I_type_price = new int[]{5000};
            } else { // 이벤트박스만 있을때

                // Also reached when both quantities are "0", so such a purchase is logged as one
                // event_box slot with quantity 0 and the price from position 8.
                St_type_data = new String[]{"event_box"};
                I_type_quantity = new int[]{StringToInt(Arr_purchase_data.get(7))};
                I_type_price = new int[]{StringToInt(Arr_purchase_data.get(8))};
            }

            // ============================================================================================================================
            // 1. AppsFlyer 이벤트 로그 전송 (구매완료)
            // ============================================================================================================================
            {
                // AppsFlyer receives the String[] and int[] objects themselves as map values, not
                // lists or joined strings.
                Map<String, Object> eventValue = new HashMap<String, Object>();
                // Position 0 is the total paid. The Facebook and Firebase blocks below reuse it as
                // their event value, parsed again from the same string.
                eventValue.put("af_revenue", StringToInt(Arr_purchase_data.get(0)));                        // 사용된 결제 금액 합계
                eventValue.put("af_content_type", St_type_data);                                                   // 랜덤박스 타입
                eventValue.put("af_currency", "KRW");                                                              // 결제환율
                eventValue.put("af_receipt_id", purchase_seq);                                                     // 결제번호
                eventValue.put("af_quantity", I_type_quantity);                                                    // 결제한 구매 carton 수
                eventValue.put("af_price", I_type_price);                                                          // 개별 상품당 가격 (박스 가격)
                eventValue.put("af_clover_used", StringToInt(Arr_purchase_data.get(2)));                     // 결제에 사용된 클로버 금액
                eventValue.put("af_coupon_used", StringToInt(Arr_purchase_data.get(4)));                     // 결제에 사용된 쿠폰금액

                // Sent first, so a failure later in the Facebook or Firebase block still leaves
                // this AppsFlyer event recorded.
                AppsFlyerLib.getInstance().logEvent(mContext, "af_purchase", eventValue);

                // 최초구매 시 전송
                if (isFirstBuy == true) {
                    // Reuses the same map, so first_purchase carries exactly the same fields as
                    // af_purchase.
                    AppsFlyerLib.getInstance().logEvent(mContext, "first_purchase", eventValue);
                }
            }

            // ============================================================================================================================
            // 2. 페이스북 이벤트 로그 전송 (구매완료)
            // ============================================================================================================================
            {
                // Facebook gets the same figures as AppsFlyer under fb_ keys, but the total paid
                // is not put in the Bundle. It goes in as the value-to-sum argument of logEvent
                // instead.
                Bundle params = new Bundle();
                params.putStringArray("fb_content_type", St_type_data);                                                 // 랜덤박스 타입
                params.putString("fb_currency", "KRW");                                                                     // 결제환율
                params.putString("fb_receipt_id", purchase_seq);                                                            // 결제번호
                params.putIntArray("fb_num_items", I_type_quantity);                                                    // 결제한 구매 carton 수
                params.putIntArray("fb_box_price", I_type_price);                                                       // 개별 상품당 가격 (박스 가격)
                params.putInt("fb_clover_used", StringToInt(Arr_purchase_data.get(2)));                               // 결제에 사용된 클로버 금액
                params.putInt("fb_coupon_used", StringToInt(Arr_purchase_data.get(4)));                               // 결제에 사용된 쿠폰금액

                // A new logger is created on each call from the stored Context rather than kept in
                // a field.
                AppEventsLogger logger = AppEventsLogger.newLogger(mContext);
                // The int total is widened to the double value-to-sum parameter, so Facebook sums
                // the paid amount for boxbuysucc.
                logger.logEvent("boxbuysucc", StringToInt(Arr_purchase_data.get(0)), params);
            }

            // ============================================================================================================================
            // 3. 파이어베이스 이벤트 로그 전송 (구매완료)
            // ============================================================================================================================
            {
                // Firebase receives the total as Param.VALUE and the box arrays under its standard
                // item, quantity and price keys. Only the clover amount uses a custom fba_ key.
                Bundle params = new Bundle();
                params.putInt(FirebaseAnalytics.Param.VALUE, StringToInt(Arr_purchase_data.get(0)));                                                // 사용된 결제 금액 합계
                params.putStringArray(FirebaseAnalytics.Param.ITEMS, St_type_data);                                                                         // 랜덤박스 타입
                params.putString(FirebaseAnalytics.Param.CURRENCY, "KRW");                                                                                  // 결제환율
                params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, purchase_seq);                                                                     // 결제번호
                params.putIntArray(FirebaseAnalytics.Param.QUANTITY, I_type_quantity);                                                                      // 결제한 구매 carton 수
                params.putIntArray(FirebaseAnalytics.Param.PRICE, I_type_price);                                                                            // 개별 상품당 가격 (박스 가격)
                params.putInt("fba_clover_used", StringToInt(Arr_purchase_data.get(2)));                                                              // 결제에 사용된 클로버 금액
                params.putInt(FirebaseAnalytics.Param.COUPON, StringToInt(Arr_purchase_data.get(4)));                                                 // 결제에 사용된 쿠폰금액

                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
                // Same event name as the Facebook event, so both tools report the purchase as
                // boxbuysucc.
                mFirebaseAnalytics.logEvent("boxbuysucc", params);
            }

        } catch (Exception e) { e.printStackTrace(); }
    }

    //==============================================================
    // 검색 로그 - 검색 구분값 / 검색어
    //==============================================================
    public void SearchEventLog(String Searchtype, String Searchtxt) {
        // Sent to AppsFlyer only. af_success is always the string "true", so every search logged
        // this way is reported as successful.
        try {
            Map<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("af_search_string", Searchtxt);
            eventValue.put("af_content_type", Searchtype);
            eventValue.put("af_success", "true");

            AppsFlyerLib.getInstance().logEvent(mContext, "af_search", eventValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //==============================================================
    // 친구초대 발송 로그
    //==============================================================
    public void InviteEventLog(){
        // AppsFlyer only, with an empty value map. The next two methods follow the same pattern
        // with other event names.
        try {
            HashMap<String, Object> eventValue = new HashMap<String, Object>();

            AppsFlyerLib.getInstance().logEvent(mContext, "af_invite", eventValue);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //==============================================================
    // 푸시로 앱 실행 로그 전송
    //==============================================================
    public void PushAppOpenEventLog(){
        try {
            HashMap<String, Object> eventValue = new HashMap<String, Object>();

            // Same empty payload as InviteEventLog; only the event name marks the launch as coming
            // from a push notification.
            AppsFlyerLib.getInstance().logEvent(mContext, "af_opened_from_push_notification", eventValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //==============================================================
    // 리 인게이지먼트 로그 전송
    //==============================================================
    public void ReengageEventLog(){
        try {
            HashMap<String, Object> eventValue = new HashMap<String, Object>();
            // Empty payload again, sent to AppsFlyer only.
            AppsFlyerLib.getInstance().logEvent(mContext, "af_re_engage", eventValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //==============================================================
    // 취소완료 로그 - 취소결과 데이터
    //==============================================================
    public void RefundEventLog(String[] St_refund_data){
        // Reads positions 2, 4, 5, 6 and 7 of St_refund_data, all before the first SDK call. A
        // null array, a missing position or a null type at position 2 therefore logs nothing.
        try {

            // Money amounts are negated so that a cancellation is reported as negative revenue.
            // For example, position 5 holding "3000" gives -3000.
            int I_revenue = StringToInt_M(St_refund_data[5]);                 // 취소된 결제 금액 합계
            int I_clover = StringToInt_M(St_refund_data[6]);                  // 취소 환불된 클로버 금액 합계
            int I_coupon = StringToInt_M(St_refund_data[7]);                  // 취소 환불된 쿠폰 금액 합계

            String St_content_type;                     // 상품 타입
            int I_price;                                // 단가 (박스의 기본금액)

            // Only the exact string "1" at position 2 means a random box. Any other value,
            // including an unexpected code, takes the event box branch.
            if (St_refund_data[2].equals("1") == true) {                    // 랜덤박스 일시
                St_content_type = "random_box";
                // Same fixed 5000 unit price that PurchaseEventLog uses for the random box.
                I_price = 5000;
            } else {
                // The event box price is the sum of the amounts before negation. For example 3000
                // paid, 1000 clover and 1000 coupon gives 5000, positive like the random box
                // price.
                St_content_type = "event_box";

                // 이벤트 박스일 시엔 구매금액 + 클로버 금액 + 쿠폰 금액의 총액이 곧 단가다.
                I_price = StringToInt(St_refund_data[5]) + StringToInt(St_refund_data[6]) + StringToInt(St_refund_data[7]);
            }

            // ============================================================================================================================
            // 1. AppsFlyer 이벤트 로그 전송 (취소완료)
            // ============================================================================================================================
            {
                // A refund always covers a single box, so content type and price are plain values
                // rather than arrays, and quantity is fixed at 1.
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put("af_revenue", I_revenue);                                                   // 취소된 결제 금액 합계
                eventValue.put("af_content_type", St_content_type);                                                    // 상품 타입
                eventValue.put("af_currency", "KRW");                                                                  // 결제환율
                eventValue.put("af_receipt_id", St_refund_data[4]);                                                    // 결제번호
                eventValue.put("af_quantity", 1);                                                                      // 취소 구매 carton수
                eventValue.put("af_price", I_price);                                           // 단가
                eventValue.put("af_clover_used", I_clover);                                      // 결제에 사용된 클로버 금액
                eventValue.put("af_coupon_used", I_coupon);                                      // 결제에 사용된 쿠폰금액

                // Cancellations are named af_cancel for AppsFlyer and boxcancel for Facebook and
                // Firebase.
                AppsFlyerLib.getInstance().logEvent(mContext, "af_cancel", eventValue);
            }

            // ============================================================================================================================
            // 2. 페이스북 이벤트 로그 전송 (취소완료)
            // ============================================================================================================================
            {
                Bundle params = new Bundle();
                params.putString("fb_content_type", St_content_type);                                       // 상품 타입
                params.putString("fb_currency", "KRW");                                                         // 결제환율
                params.putString("fb_receipt_id", St_refund_data[4]);                                           // 결제번호
                params.putInt("fb_num_items", 1);                                                            // 취소 구매 carton수
                params.putInt("fb_box_price", I_price);                               // 단가
                params.putInt("fb_clover_used", I_clover);                                        // 결제에 사용된 클로버 금액
                params.putInt("fb_coupon_used", I_coupon);                                       // 결제에 사용된 쿠폰금액

                AppEventsLogger logger = AppEventsLogger.newLogger(mContext);
                // The negative revenue goes in as the value to sum, so Facebook totals for
                // boxcancel come out negative.
                logger.logEvent("boxcancel", I_revenue, params);
            }

            // ============================================================================================================================
            // 3. 파이어베이스 이벤트 로그 전송 (취소완료)
            // ============================================================================================================================
            {
                // Uses putString and putInt here where the purchase event used array variants for
                // the same keys. The Firebase parameter types therefore differ between boxbuysucc
                // and boxcancel.
                Bundle bundle = new Bundle();
                bundle.putInt(FirebaseAnalytics.Param.VALUE, I_revenue);                               // 취소된 상품의 결제금액 총합
                bundle.putString(FirebaseAnalytics.Param.ITEMS, St_content_type);                                               // 상품 타입
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "KRW");                                                          // 결제환율
                bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, St_refund_data[4]);                                            // 결제번호
                bundle.putInt(FirebaseAnalytics.Param.QUANTITY, 1);                                                              // 취소 구매 carton수
                bundle.putInt(FirebaseAnalytics.Param.PRICE, I_price);                                   // 단가
                bundle.putInt("fba_clover_used", I_clover);                                              // 결제에 사용된 클로버 금액
                bundle.putInt(FirebaseAnalytics.Param.COUPON, I_coupon);                                              // 결제에 사용된 쿠폰금액

                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
                mFirebaseAnalytics.logEvent("boxcancel", bundle);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //==============================================================
    // 박스 개봉 - 상품타입 / 상품번호 / 상품 카테고리
    //==============================================================
    public void BoxOpenEventLog(String St_boxType,  String St_pd_seq, String St_category) {
        // Logs one opened box to AppsFlyer and then Firebase. No Facebook event is sent, and all
        // three arguments pass through as strings without parsing.
        try {
            Map<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("af_content_type", St_boxType);
            eventValue.put("af_quantity", 1);
            eventValue.put("af_product_id", St_pd_seq);
            eventValue.put("af_product_category", St_category);

            AppsFlyerLib.getInstance().logEvent(mContext, "af_box_open", eventValue);

            // Firebase gets the box type under its standard ITEMS key, while the product id and
            // category use custom fba_ keys.
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEMS, St_boxType);       // 박스를 개봉한 박스 타입
            bundle.putInt(FirebaseAnalytics.Param.QUANTITY, 1);                         // 박스 개봉 수 : 항상 1
            bundle.putString("fba_product_id", St_pd_seq);                              // 개봉결과인 상품번호
            bundle.putString("fba_product_category", St_category);                      // 개봉결과인 상품 카테고리

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
            mFirebaseAnalytics.logEvent("boxopen", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //==============================================================
    // 배송신청 - 배송번호 / 상품갯수 / 상품번호 / 상품 종류 / 배송비
    //==============================================================
    public void DeliverySuccEventLog(String St_seq, int I_delivery_quantity, ArrayList<String> Arr_pd_seq, ArrayList<String> Arr_category, int I_delivery_fee) {
        // The lists go to AppsFlyer as ArrayList values and to Firebase through
        // putStringArrayList. I_delivery_quantity is passed as given and never checked against the
        // list sizes.
        try {
            Map<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("af_receipt_id", St_seq);
            eventValue.put("af_product_id", Arr_pd_seq);
            eventValue.put("af_product_quantity", I_delivery_quantity);
            eventValue.put("af_product_category", Arr_category);
            eventValue.put("af_delivery_fee", I_delivery_fee);

            AppsFlyerLib.getInstance().logEvent(mContext, "af_delivery_order", eventValue);

            // Firebase mirrors the AppsFlyer payload key for key, using the standard
            // TRANSACTION_ID only for the delivery number.
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, St_seq);                   // 사용자가 구매한 거래 식별자
            bundle.putStringArrayList("fba_product_id", Arr_pd_seq);                    // 사용자가 신청한 상품 식별자의 배열입니다.
            bundle.putInt("fba_product_quantity", I_delivery_quantity);                 // 사용자가 신청한 총 상품 수
            bundle.putStringArrayList("fba_product_category", Arr_category);            // 사용자가 신청한 상품 카테고리의 배열
            bundle.putInt("fba_delivery_fee", I_delivery_fee);                          // 배송비

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
            mFirebaseAnalytics.logEvent("deliverysucc", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //==============================================================
    // 배송취소 - 배송번호 / 상품번호 / 상품갯수 / 상품 종류 / 배송비
    //==============================================================
    public void DeliveryCancelventLog(String St_seq, ArrayList<String> Arr_pd_seq,  int I_delivery_quantity, ArrayList<String> Arr_category, int I_delivery_fee) {
        // Takes the same values as DeliverySuccEventLog, but with the product id list before the
        // quantity, so the argument order differs between the two methods. Only the event names
        // change.
        try {
            Map<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("af_receipt_id", St_seq);
            eventValue.put("af_product_id", Arr_pd_seq);
            eventValue.put("af_product_quantity", I_delivery_quantity);
            eventValue.put("af_product_category", Arr_category);
            eventValue.put("af_delivery_fee", I_delivery_fee);

            AppsFlyerLib.getInstance().logEvent(mContext, "af_delivery_cancel", eventValue);

            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, St_seq);                   // 사용자가 구매한 거래 식별자
            bundle.putStringArrayList("fba_product_id", Arr_pd_seq);                    // 사용자가 신청한 상품 식별자의 배열입니다.
            bundle.putInt("fba_product_quantity", I_delivery_quantity);                 // 사용자가 신청한 총 상품 수
            bundle.putStringArrayList("fba_product_category", Arr_category);            // 사용자가 신청한 상품 카테고리의 배열
            bundle.putInt("fba_delivery_fee", I_delivery_fee);                          // 배송비

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
            mFirebaseAnalytics.logEvent("deliverycancel", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //==============================================================
    // 클로버 페이백 완료 로그
    //==============================================================
    public void CloverPaybackEventLog(String[] St_clover_payback) {
        // Positions 0, 1 and 2 hold product id, clover count and category. Only the count is
        // parsed to int, so bad text there is logged as 0 clovers.
        try {
            Map<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("af_clover_get", StringToInt(St_clover_payback[1]));         // 획득 클로버 수
            eventValue.put("af_product_id", St_clover_payback[0]);
            eventValue.put("af_product_category", St_clover_payback[2]);
            AppsFlyerLib.getInstance().logEvent(mContext, "af_clover_payback", eventValue);

            Bundle bundle = new Bundle();
            bundle.putInt("fba_clover_get", StringToInt(St_clover_payback[1]));         // 획득 클로버 수
            bundle.putString("fba_product_id", St_clover_payback[0]);
            bundle.putString("fba_product_category", St_clover_payback[2]);
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
            mFirebaseAnalytics.logEvent("cloverreturnsucc", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //==============================================================
    // 회원가입 성공 로그 / 로그인 방식
    //==============================================================
    public void SignUpEventLog(String St_method) {
        // Besides the purchase and refund methods, this is the only one that reaches all three
        // SDKs. Its Facebook event carries no value to sum.
        try {
            Map<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("af_registration_method", St_method);
            AppsFlyerLib.getInstance().logEvent(mContext, "af_complete_registration", eventValue);

            Bundle params = new Bundle();
            params.putString("fb_registration_method", St_method);

            AppEventsLogger logger = AppEventsLogger.newLogger(mContext);
            logger.logEvent("memberjoin", params);

            Bundle bundle = new Bundle();
            // Firebase gets the method under its standard METHOD key, while AppsFlyer and Facebook
            // use custom registration keys.
            bundle.putString(FirebaseAnalytics.Param.METHOD, St_method);

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
            mFirebaseAnalytics.logEvent("memberjoin", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //==============================================================
    // 트레이드 성공 로그
    //==============================================================
    public void TradeSuccEventLog(String[] St_tradeSucc){
        // All three entries are sent as raw strings to AppsFlyer and Firebase only. An array
        // shorter than three fails before anything is sent.
        try {
            Map<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("af_request_user_id", St_tradeSucc[0]);   // 제안자 seq
            eventValue.put("af_accept_user_id", St_tradeSucc[1]);    // 수락자 seq
            eventValue.put("af_trade_id", St_tradeSucc[2]);          // 트레이드 번호

            AppsFlyerLib.getInstance().logEvent(mContext, "af_trade_succeed", eventValue);

            Bundle bundle = new Bundle();
            bundle.putString("fba_request_user_id", St_tradeSucc[0]);   // 제안자 seq
            bundle.putString("fba_accept_user_id", St_tradeSucc[1]);    // 수락자 seq
            bundle.putString("fba_trade_id", St_tradeSucc[2]);          // 트레이드 번호

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
            mFirebaseAnalytics.logEvent("tradesucc", bundle);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
