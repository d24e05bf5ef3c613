package app.ui2;

import android.content.ComponentCallbacks2;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;

/**
 * BaseFragment는 Fragment 클래스를 확장하여 생성한 클래스입니다.
 * ComponentCallbacks2 인터페이스를 구현하고 있습니다.
 */
public class BaseFragment extends Fragment implements ComponentCallbacks2 {
    // 바인딩 변수는 뷰 바인딩을 수행하는 데 사용
    public ViewBinding binding;

    // 컨텍스트 변수는 프래그먼트의 컨텍스트를 나타냄
    public Context context;

    // 다이얼로그 헬퍼는 다이얼로그를 보여주는 데 사용
    public AppHelper dialogHelper;
    /** The same helper under the name most screens use. */
    public AppHelper dm;

    /**
     * dialogHelper is set only by setDefaultMethod, which must run before the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        // 다이얼로그 헬퍼를 사용하여 표시 중인 다이얼로그를 닫음
        dialogHelper.dismissDialogIfShowing();

        // 프래그먼트를 파괴하는 기본 동작 실행
        super.onDestroyView();

        // 바인딩 변수를 null로 설정하여 메모리 누수 방지
        binding = null;
    }

    @Override
    public void onLowMemory() {
        // 메모리가 부족한 상황 처리
        super.onLowMemory();

        // Glide 라이브러리의 메모리 정리
        if (context != null) {
            Glide.get(context).clearMemory();
        }
    }

    /**
     * Does nothing until setDefaultMethod has set context.
     */
    @Override
    public void onTrimMemory(int level) {
        // 메모리 사용량을 줄이기 위한 처리
        if (context != null) {
            Glide.get(context).trimMemory(level);
        }
    }

    /**
     * 바인딩 변수 설정을 위한 메서드
     *
     * @param viewBinding 설정할 ViewBinding 객체
     */
    public void setBinding(ViewBinding viewBinding) {
        // onDestroyView clears this again.
        binding = viewBinding;
    }

    /**
     * 기본 설정을 위한 메서드
     *
     * @param context 설정할 Context 객체
     */
    public void setDefaultMethod(Context context) {
        // Call this once the fragment has a context; it also creates dialogHelper.
        this.context = context;
        dialogHelper = new AppHelper(context);
        dm = dialogHelper;
    }
}
