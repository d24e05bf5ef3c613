/*
 * Base screen that draws edge to edge and pads its content view by the system bar insets. It
 * closes any helper dialog before destruction and passes memory pressure on to Glide's cache. On
 * resume, outside the splash screen, it restarts the whole app when the shared frame animation
 * holds no frames.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.bumptech.glide.Glide;
import com.zenmelor.android.base.GlobalApplication;
import com.zenmelor.android.view.splash.SplashActivity;

public class BaseActivity extends AppCompatActivity {
    public AppHelper dialogHelper = new AppHelper(this);
    /** The same helper under the name most screens use. */
    public AppHelper dm = dialogHelper;

    /**
     * Pads top and bottom by the system window insets and consumes them, so child views receive no
     * further system insets.
     */
    private static WindowInsets paddingInsets(View view, WindowInsets insets) {
        view.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
        return insets.consumeSystemWindowInsets();
    }

    private void restart(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(context.getPackageName());
        // makeRestartActivityTask clears the existing task; the launch is issued before the
        // process exits with status 0.
        context.startActivity(Intent.makeRestartActivityTask(intent.getComponent()));
        Runtime.getRuntime().exit(0);
    }

    /**
     * Public entry point so that InsetsListener can reach the private padding logic.
     */
    public static WindowInsets applyInsets(View view, WindowInsets insets) {
        return paddingInsets(view, insets);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Base 액티비티 생성
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // With decor fitting turned off the content sits under the bars, and the listener's
        // padding keeps it clear of them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // 루트 뷰에 WindowInsets 리스너 설정
        View rootView = findViewById(android.R.id.content);
        rootView.setOnApplyWindowInsetsListener(new InsetsListener());
    }

    @Override
    public void onDestroy() {
        // Base 액티비티 파괴
        dialogHelper.dismissDialogIfShowing();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        // Base 액티비티 저장 메모리 부족
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }

    @Override
    public void onResume() {
        // Base 액티비티 실행 재개
        super.onResume();
        GlobalApplication app = GlobalApplication.getInstance();
        boolean isSplash = this instanceof SplashActivity;

        if (!isSplash && app.frameAnimation.getNumberOfFrames() == 0) {
            // 스플래시가 아니고 프레임 수가 0인 경우 앱을 재시작
            restart(this);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // Base 액티비티 저장 메모리 정리
        super.onTrimMemory(level);
        Glide.get(this).trimMemory(level);
    }
}
