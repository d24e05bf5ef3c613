// Stand-in for the esafirm image picker's screen (android-image-picker, a JitPack-only library): it returns no selection.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.os.Bundle;

public class ImagePickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
