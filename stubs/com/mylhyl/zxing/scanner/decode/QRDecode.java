// Stand-in for zxingscanner (com.mylhyl, not served): finds and decodes a QR or bar code in a picture with ZXing, off the main thread; the listener hears on the main thread.
package com.mylhyl.zxing.scanner.decode;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;

import java.util.EnumMap;
import java.util.Map;

public final class QRDecode {
    private QRDecode() {
    }

    public static void decodeQR(Bitmap bitmap, OnScannerCompletionListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Result result = decode(bitmap);
            main.post(() -> listener.onScannerCompletion(result, result == null ? null : ResultParser.parseResult(result),
                    bitmap));
        }, "qr-decode").start();
    }

    /** The code in the picture, or null. */
    private static Result decode(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        RGBLuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        MultiFormatReader reader = new MultiFormatReader();
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (NotFoundException e) {
            try {
                return reader.decode(new BinaryBitmap(new HybridBinarizer(source.invert())), hints);
            } catch (NotFoundException notFound) {
                return null;
            }
        }
    }
}
