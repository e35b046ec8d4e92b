package rxjava.garnetro.cn.module_erweima;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import rxjava.jiujiudai.cn.module_erweima.view.erweima.ScannerActivity;

/**
 * The host's camera under the scanner page: the window makes the page's preview surface, the camera shows its picture
 * there, and a QR code held before it reaches the page as one preview frame (NV21: the code's text, black on white).
 */
public final class ScannerCamera {
    private ScannerCamera() {
    }

    public static void show(ScannerActivity scanner, String text) throws Exception {
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf((SurfaceView) scanner.findViewById(R.id.sv_scanner_preview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(surface.getCallbacks())) callback.surfaceCreated(surface);
        Field field = ScannerActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scanner);
        ShadowCamera shadow = shadowOf(camera);
        assertSame("the camera's picture shows in the page's preview", surface, shadow.getPreviewDisplay());
        assertTrue(shadow.isPreviewing());

        Camera.Size size = camera.getParameters().getPreviewSize();
        int side = Math.min(size.width, size.height);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 0xff);
        int left = (size.width - side) / 2, top = (size.height - side) / 2;
        for (int y = 0; y < side; y++)
            for (int x = 0; x < side; x++)
                if (code.get(x, y)) frame[(top + y) * size.width + left + x] = 0;
        shadow.invokePreviewCallback(frame);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
