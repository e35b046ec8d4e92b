package rxjava.garnetro.cn.module_erweima.view.erweima;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.URIParsedResult;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.mylhyl.zxing.scanner.result.AddressBookResult;
import com.mylhyl.zxing.scanner.result.URIResult;

/**
 * 识别结果的分发：结果放进 Bundle 的 "SCAN_RESULT"(网址为 URIResult，名片为 AddressBookResult，其余为文本)，
 * 交给设置了的回调，否则交给 onResultParsed
 */
public abstract class BasicScannerActivity extends AppCompatActivity implements OnScannerCompletionListener {

    private ScannerQRCodeResultCallBack resultCallBack;
    private ProgressDialog progressDialog;

    abstract void onResultParsed(Result result, ParsedResultType type, Bundle bundle, ParsedResult parsedResult);

    public void setScannerQRCodeResultCallBack(ScannerQRCodeResultCallBack callBack) {
        this.resultCallBack = callBack;
    }

    @Override
    public void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode) {
        if (rawResult == null) {
            ToastUtils.show("未发现二维码");
            dismissProgress();
            finish();
            return;
        }
        ParsedResultType type = parsedResult.getType();
        Bundle bundle = new Bundle();
        switch (type) {
            case URI:
                bundle.putSerializable("SCAN_RESULT", new URIResult((URIParsedResult) parsedResult));
                break;
            case ADDRESSBOOK:
                bundle.putSerializable("SCAN_RESULT", new AddressBookResult((AddressBookParsedResult) parsedResult));
                break;
            default:
                bundle.putString("SCAN_RESULT", parsedResult.getDisplayResult());
                break;
        }
        if (resultCallBack != null) {
            resultCallBack.onScannerQRCodeResult(rawResult, type, bundle, parsedResult);
        } else {
            onResultParsed(rawResult, type, bundle, parsedResult);
        }
    }

    public void showProgress() {
        progressDialog = ProgressDialog.show(this, null, "识别中…", true, false);
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public interface ScannerQRCodeResultCallBack {
        void onScannerQRCodeResult(Result result, ParsedResultType type, Bundle bundle, ParsedResult parsedResult);

        void callPhone(String phoneNum);
    }
}
