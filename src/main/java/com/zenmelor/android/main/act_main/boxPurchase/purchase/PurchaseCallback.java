/*
 * Callback through which the payment page returns its JSON result string.
 */
package com.zenmelor.android.main.act_main.boxPurchase.purchase;

    public interface PurchaseCallback{
        public String dataCallback(String data);
    }
