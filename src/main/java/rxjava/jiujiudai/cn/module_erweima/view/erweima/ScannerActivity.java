package rxjava.jiujiudai.cn.module_erweima.view.erweima;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.ByteArrayOutputStream;

import rxjava.garnetro.cn.module_erweima.view.erweima.DeCodeActivity;

/**
 * 扫码：相机预览的每一帧用 ZXing 找码；找到后把这一帧交给 DeCodeActivity 识别并打开结果页，
 * 或("return_scanner_result" 为 true 时)把码的文字放在 "result" 中返回
 */
public class ScannerActivity extends AppCompatActivity implements Camera.PreviewCallback {

    private Camera camera;
    private boolean found;

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (RuntimeException e) {
            ToastUtils.show("无法打开相机");
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (found || data == null) {
            return;
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        LuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
                size.width, size.height, false);
        Result result;
        try {
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return;
        }
        found = true;
        if (getIntent().getBooleanExtra("return_scanner_result", false)) {
            setResult(RESULT_OK, new Intent().putExtra("result", result.getText()));
        } else {
            DeCodeActivity.launchDecode(this, toPng(source));
        }
        finish();
    }

    /** 这一帧的灰度图(PNG) */
    private static byte[] toPng(LuminanceSource source) {
        int w = source.getWidth(), h = source.getHeight();
        byte[] luminance = source.getMatrix();
        int[] pixels = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xff000000 | (luminance[i] & 0xff) * 0x010101;
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
