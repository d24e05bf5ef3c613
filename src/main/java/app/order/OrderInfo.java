/*
 * Holds one delivery order as plain fields that the setters fill and the getters read back, often
 * under a different name. Because it is Serializable, the whole object can be handed from the
 * delivery screen to the payment screen. No setter checks its input, so each value is only what
 * the caller last set. Unset ints stay 0.
 */
package app.order;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A delivery order as the delivery screen fills it and the payment screen sends it. The payment
 * side reads some values under other names: payMethod as the payment method, payPrice and
 * originPrice as the delivery price, usedClover as the point, couponDiscount as the coupon.
 */
public class OrderInfo implements Serializable {
    private int userSeq;
    private int addressSeq;
    private int originPrice;
    private int payPrice;
    private int usedClover;
    private int couponDiscount;
    /**
     * Two separate coupon ids are kept: couponSeq is read through getAccountCouponSeq, and
     * couponSeqNew through getCouponId.
     */
    private int couponSeq;
    private int couponSeqNew;
    private int payMethod;
    private int donate;
    private int gauge;
    /**
     * Starts empty rather than null, so getComment gives an empty string until setMessage is
     * called.
     */
    private String message = "";
    /**
     * Starts empty, so the joined form value is an empty string when nothing was set.
     * setMyProductSeqs stores the caller's list itself, so later changes to that list show here.
     */
    private ArrayList<Integer> myProductSeqs = new ArrayList<>();
    private ArrayList<Integer> categorySeqs = new ArrayList<>();

    public void setUserSeq(int userSeq) {
        this.userSeq = userSeq;
    }

    public int getAccountSeq() {
        return userSeq;
    }

    public void setAddressSeq(int addressSeq) {
        this.addressSeq = addressSeq;
    }

    public int getAddressSeq() {
        return addressSeq;
    }

    public void setOriginPrice(int originPrice) {
        this.originPrice = originPrice;
    }

    /**
     * Reads originPrice, whereas getDeliveryPrice reads payPrice, so the two delivery price
     * getters can differ.
     */
    public int getDeliveryPriceOrigin() {
        return originPrice;
    }

    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    public int getPayPrice() {
        return payPrice;
    }

    public int getDeliveryPrice() {
        return payPrice;
    }

    public void setUsedClover(int usedClover) {
        this.usedClover = usedClover;
    }

    public int getPoint() {
        return usedClover;
    }

    public void setCouponDiscount(int couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public int getCoupon() {
        return couponDiscount;
    }

    public void setCouponSeq(int couponSeq) {
        this.couponSeq = couponSeq;
    }

    public int getAccountCouponSeq() {
        return couponSeq;
    }

    public void setCouponSeqNew(int couponSeqNew) {
        this.couponSeqNew = couponSeqNew;
    }

    public int getCouponId() {
        return couponSeqNew;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public int getPaymentMethod() {
        return payMethod;
    }

    public int getPayType() {
        return payMethod;
    }

    public void setDonate(int donate) {
        this.donate = donate;
    }

    /**
     * Turned into text on each read, so donate 1 gives "1".
     */
    public String getDeliveryDonate() {
        return String.valueOf(donate);
    }

    public void setGauge(int gauge) {
        this.gauge = gauge;
    }

    public int getDeliveryGauge() {
        return gauge;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getComment() {
        return message;
    }

    public void setMyProductSeqs(ArrayList<Integer> myProductSeqs) {
        this.myProductSeqs = myProductSeqs;
    }

    public ArrayList<Integer> getMyProductSeqList() {
        return myProductSeqs;
    }

    /** The product seqs as one comma-separated form value. */
    public String getMyProductSeqs() {
        // For example, the list [12, 7] gives "12,7".
        return TextUtils.join(",", myProductSeqs);
    }

    public void setCategorySeqs(ArrayList<Integer> categorySeqs) {
        this.categorySeqs = categorySeqs;
    }
}
