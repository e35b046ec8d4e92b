package rxjava.jiujiudai.cn.module_erweima.view.erweima;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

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
import java.io.IOException;

import rxjava.jiujiudai.cn.module_erweima.R;

import rxjava.garnetro.cn.module_erweima.view.erweima.DeCodeActivity;

/**
 * 扫码：相机的画面显示在页面的预览中，每一帧用 ZXing 找码；找到后把这一帧交给 DeCodeActivity 识别并打开结果页，
 * 或(查快递 "extra_express_scan"、"return_scanner_result" 为 true 时)把码的文字放在 "result" 中返回
 */
public class ScannerActivity extends AppCompatActivity implements Camera.PreviewCallback, SurfaceHolder.Callback {

    private Camera camera;
    private boolean found;
    /** 预览的画面(surface 在时) */
    private SurfaceHolder holder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.erweima_activity_scanner);
        ((TextView) findViewById(R.id.tv_titlebar_title)).setText("扫一扫");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((SurfaceView) findViewById(R.id.sv_scanner_preview)).getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
            camera.setPreviewCallback(this);
        } catch (RuntimeException e) {
            ToastUtils.show("无法打开相机");
            finish();
            return;
        }
        if (holder != null) {
            startPreview();
        }
    }

    /** 相机的画面交给预览的 surface */
    private void startPreview() {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            ToastUtils.show("无法打开相机");
            finish();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surface) {
        holder = surface;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surface, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surface) {
        holder = null;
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
        if (getIntent().getBooleanExtra("return_scanner_result", false)
                || getIntent().getBooleanExtra("extra_express_scan", false)) {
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
