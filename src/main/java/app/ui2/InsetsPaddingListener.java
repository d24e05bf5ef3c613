/*
 * Pads a view's bottom by the system bar height and returns the insets unconsumed, so children
 * still receive them.
 */
package app.ui2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Insets 패딩을 적용하는 리스너입니다.
 */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {

    @NonNull
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Left, top and right padding are reset to 0, replacing any padding set earlier.
        view.setPadding(0, 0, 0, systemBars.bottom);
        return insets;
    }
}
