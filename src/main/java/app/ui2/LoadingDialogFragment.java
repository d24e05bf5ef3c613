/*
 * Base dialog fragment with a titleless loading theme. It keeps an AppHelper for the fragment's
 * context, closes the helper's dialog when its view is destroyed, and pads the view's bottom by
 * the system bar insets.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import com.zenmelor.android.R;

/**
 * 다이얼로그 Fragment의 기본 클래스입니다.
 */
public class LoadingDialogFragment extends DialogFragment {
    public AppHelper dialogHelper;
    /** The same helper under the name most screens use. */
    public AppHelper dm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.LoadingDialogTheme);
        // getContext returns the attached context here because onCreate runs after the fragment is
        // attached.
        dialogHelper = new AppHelper(getContext());
        dm = dialogHelper;
    }

    @Override
    public void onDestroyView() {
        dialogHelper.dismissDialogIfShowing();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsPaddingListener());
        // Requesting insets applies the padding now instead of waiting for the next inset
        // dispatch.
        ViewCompat.requestApplyInsets(view);
    }
}
