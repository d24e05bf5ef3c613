package com.zenmelor.android.main.act_inventory.product.delivery.payment;

/**
 * 배송 결제 결과 데이터를 전달하는 CallBack
 * **/

public interface DeliveryCallback
{
    /**
     * The page calls this with the payment result as a JSON string, and the return value goes back
     * to the script.
     */
    String dataCallback(String Str_paymentData);
}
