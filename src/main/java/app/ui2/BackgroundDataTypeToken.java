package app.ui2;

import com.google.gson.reflect.TypeToken;
import com.zenmelor.android.data.model.ect.BackgroundData;

/**
 * BackgroundData에 대한 TypeToken을 정의하는 클래스입니다.
 * TypeToken은 Gson에서 반환 형식을 결정하는데 사용됩니다.
 */
class BackgroundDataTypeToken extends TypeToken<BackgroundData> {
    /**
     * BackgroundDataCallback passes token.getType() from a fresh instance to Gson.fromJson.
     */
    public BackgroundDataTypeToken() {
    }
}
