/*
 * Shows the value of dm.getRegNum() as a QR code and closes without a transition animation.
 * onCreate inflates the layout and calls init. init encodes that value as text into a QR bit
 * matrix, turns the matrix into a bitmap and sets it on the image view. It then sends both the
 * close button and the system back action to one callback that finishes the activity.
 */
package com.zenmelor.android.view.main.qr;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import com.google.zxing.qrcode.QRCodeWriter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.zenmelor.android.databinding.ActivityQrBinding;

import app.ui2.BaseActivity;

import app.ui.listener.ViewClickListener;

public class QrActivity extends BaseActivity {

    private ActivityQrBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }
    // 비트맵 이미지로 변환
    private Bitmap createBitmap(BitMatrix matrix) {
        // Each set matrix cell becomes a black pixel and each unset cell a white one. The result
        // is one pixel per cell in an RGB_565 bitmap the same size as the matrix.
        Bitmap bmp = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.RGB_565);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                bmp.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bmp;
    }

    // qr코드 생성(String -> qr code -> bitmap)
    private Bitmap getQrCode(String data) {
        // This stays null if encoding throws, and setImageBitmap then receives null and shows no
        // image.
        Bitmap bitmap = null;
        BitMatrix bitMatrix;
        try {
            QRCodeWriter writer = new QRCodeWriter();
            // The size requested is 400 by 400 with no encode hints, so the writer uses its
            // defaults.
            bitMatrix = writer.encode(data, BarcodeFormat.QR_CODE, 400, 400, null);
            bitmap = createBitmap(bitMatrix);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return bitmap;
    }


    private void init(){
        String reg_num = String.valueOf(dm.getRegNum());
        binding.qr.setImageBitmap(getQrCode(reg_num));

        binding.close.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // Calling onBackPressed sends the close button through the back dispatcher, so it
                // runs the same callback registered below.
                QrActivity.this.onBackPressed();
            }
        });

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // overridePendingTransition(0,0) right after finish removes the exit animation.
                finish();
                overridePendingTransition(0,0);
            }
        });
    }



}
