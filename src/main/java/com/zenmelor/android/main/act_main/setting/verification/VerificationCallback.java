/*
 * Contract the verification page calls with its result as JSON text.
 */
package com.zenmelor.android.main.act_main.setting.verification;

public interface VerificationCallback {
    String dataCallback(String verification_data);
}
