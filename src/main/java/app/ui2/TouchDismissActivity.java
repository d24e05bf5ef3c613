package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

/**
 * Activity를 확장한 클래스로, 터치 이벤트를 처리하고 다이얼로그 관리를 담당합니다.
 */
public class TouchDismissActivity extends Activity {
    public AppHelper dialogHelper = new AppHelper(this);
    /** The same helper under the name most screens use. */
    public AppHelper dm = dialogHelper;
    /**
     * Off by default; subclasses opt in through setDispatchTouchEventEnable.
     */
    private boolean dispatchTouchEventEnable = false;

    /**
     * 액티비티의 Insets 리스너를 설정합니다.
     *
     * @param activity 설정할 액티비티
     */
    public static void setupInsets(TouchDismissActivity activity) {
        activity.setInsetsListener();
    }

    /**
     * 내부적으로 사용되는 Insets 리스너를 설정합니다.
     */
    private void setInsetsListener() {
        View rootView = findViewById(android.R.id.content);
        if (rootView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView, new InsetsPaddingListener());
            // Requests a fresh pass so the new listener also sees insets that were already
            // dispatched.
            ViewCompat.requestApplyInsets(rootView);
        }
    }

    /**
     * 터치 이벤트를 처리합니다.
     *
     * @param event 발생한 터치 이벤트
     * @return 이벤트를 처리한 후 반환 값
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, so a drag that starts inside the field keeps its focus.
        if (dispatchTouchEventEnable && event.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (currentFocus instanceof EditText) {
                Rect outRect = new Rect();
                currentFocus.getGlobalVisibleRect(outRect);
                // Raw touch coordinates are tested against the field's visible rectangle. Touches
                // on the field keep the keyboard open.
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    currentFocus.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        }
        // The touch is always passed on, so taps outside the field still reach their target.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        // Posted so it runs after onCreate returns, once a subclass has set its content view.
        decorView.post(() -> setupInsets(this));
    }

    /**
     * 액티비티가 파괴될 때 다이얼로그를 종료합니다.
     */
    @Override
    public void onDestroy() {
        dialogHelper.dismissDialogIfShowing();
        super.onDestroy();
    }

    /**
     * 터치 이벤트 처리를 활성화/비활성화합니다.
     *
     * @param dispatchTouchEventEnable 터치 이벤트 처리 여부
     */
    public void setDispatchTouchEventEnable(boolean dispatchTouchEventEnable) {
        this.dispatchTouchEventEnable = dispatchTouchEventEnable;
    }
}
