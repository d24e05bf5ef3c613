/*
 * Closes the SignUpAgree screen with no transition animation when back is pressed; the callback
 * starts enabled, so it works as soon as it is registered.
 */
package com.zenmelor.android.view.login.signup.join;

import androidx.activity.OnBackPressedCallback;

public final class AgreeBackPressCallback extends OnBackPressedCallback {

    public final SignUpAgree agree;

    public AgreeBackPressCallback(SignUpAgree agree) {
        super(true);
        this.agree = agree;
    }

    @Override
    public void handleOnBackPressed() {
        agree.finish();
        agree.overridePendingTransition(0,0);
    }
}
