package cn.garnetro.rongxie.rx99dai.activity.erweima;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;

/**
 * 扫码页：识别到的码放在 "result" 中返回给打开它的页面(查快递、二维码)
 */
public class ScannerActivity extends AppCompatActivity implements OnScannerCompletionListener {

    @Override
    public void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode) {
        if (rawResult != null) {
            setResult(RESULT_OK, new Intent().putExtra("result", rawResult.getText()));
        }
        finish();
    }
}
