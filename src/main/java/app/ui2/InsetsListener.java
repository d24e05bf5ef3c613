/*
 * Routes window insets to BaseActivity's handler, which pads top and bottom and consumes the
 * insets.
 */
package app.ui2;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        return BaseActivity.applyInsets(v, insets);
    }
}
