/*
 * Decodes a QR image handed over as bytes and sends the user to a page or system action that
 * matches the decoded content type. launchDecode puts the bytes in the intent, and onCreate turns
 * them into a Bitmap, blocks touches, shows progress and starts QRDecode with this activity.
 * Results arrive either through onResultParsed or through the scanner callback interface. Each
 * entry point switches on the zxing ParsedResultType to open a result page, fill in the dialer or
 * compose an SMS. TEL and SMS wait for a runtime permission answer before finishing; the other
 * types finish as soon as progress is dismissed.
 */
package rxjava.garnetro.cn.module_erweima.view.erweima;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;
import com.mylhyl.zxing.scanner.decode.QRDecode;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

import rxjava.garnetro.cn.module_erweima.view.erweima.result.AddressBookActivity;
import rxjava.garnetro.cn.module_erweima.view.erweima.result.BarcodeActivity;
import rxjava.garnetro.cn.module_erweima.view.erweima.result.TextActivity;
import rxjava.garnetro.cn.module_erweima.view.erweima.result.UriActivity;

/**
 * 扫描二维码
 */
public class DeCodeActivity extends BasicScannerActivity implements BasicScannerActivity.ScannerQRCodeResultCallBack {

    @SuppressLint("MissingPermission")
    @Override
    void onResultParsed(final Result result, ParsedResultType type, final Bundle bundle, final ParsedResult parsedResult) {
        handleParsedResult(result, type, bundle, parsedResult);

    }

    /**
     * PRODUCT and ISBN both open BarcodeActivity; WIFI has no case here, unlike in
     * onScannerQRCodeResult.
     */
    private void handleParsedResult(final Result result, ParsedResultType type, Bundle bundle, final ParsedResult parsedResult) {
        Log.e("ResultActivity结果-->",bundle.toString()+"\nresult-->"+result.toString()+ "\nparsedResult-->"+parsedResult.toString());
        switch (type){
            case PRODUCT:
                //商品
                BarcodeActivity.launch(this,bundle);
                break;
            case ADDRESSBOOK:
                //地址本
                AddressBookActivity.launch(this,bundle);
                break;
            case URI:
                //http信息
                UriActivity.launch(this,bundle);
                break;
            case TEXT:
                //文本
                TextActivity.launch(this,bundle);
                break;
            case ISBN:
                //书籍信息
                BarcodeActivity.launch(this,bundle);
                break;
            case TEL:
                //电话
                //打电话
                new RxPermissions(this)
                        .request(Manifest.permission.READ_PHONE_STATE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    // The raw decoded text becomes the dialer data unchanged, so
                                    // it is parsed as a URI as it stands, for example "tel:123".
                                    String telNum = result.toString();
                                    callPhone(telNum);
                                }
                                finish();
                            }
                        });
                break;
            case SMS:
                //短信
                new RxPermissions(this)
                        .request(Manifest.permission.SEND_SMS,Manifest.permission.READ_PHONE_STATE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                                    // The SMS body is the text of the parsed result, and the
                                    // intent is typed for the system SMS composer.
                                    smsIntent.putExtra("sms_body", parsedResult.toString());
                                    smsIntent.setType("vnd.android-dir/mms-sms");
                                    DeCodeActivity.this.startActivity(smsIntent);
                                }
                                finish();
                            }
                        });
                break;
        }
        Log.e("结果-->",parsedResult.toString());
      // The progress indicator is dismissed; TEL and SMS finish only after their permission
      // requests have been answered.
      dismissProgress();
        if (type != ParsedResultType.TEL && type != ParsedResultType.SMS) {
            finish();
        }
    }

    // 启动解码
    public static void launchDecode(Activity from, byte[] bytes) {
        // Starter for other pages. The bytes must be an image that BitmapFactory can decode, or
        // onCreate starts no decode.
        from.startActivity(new Intent(from, DeCodeActivity.class)
                .putExtra("bytes", bytes));
    }

    @Override
    public void onScannerQRCodeResult(final Result result, ParsedResultType type, Bundle bundle, final ParsedResult parsedResult) {
        Log.e("ResultActivity结果-->",bundle.toString()+"\nresult-->"+result.toString()+ "\nparsedResult-->"+parsedResult.toString());
        switch (type){
            case PRODUCT:
                // Product codes only show an empty toast here and then finish.
                ToastUtils.show("");
                break;
            case URI:
                // For name-card links, the part after "=" is the card id. Content ending in
                // "?id=42" splits into two parts and "42" goes to the detail page; with several
                // "=" signs, only the text between the first and the second is used.
                if (result.toString().contains("https://s.cardsite.example/mingpian")){
                    String  [] num = result.toString().split("=");
                    if (num.length>1){
                        RouterManager.getInstance()
                                .build2("/namecard/pager_scanner_qr_detail")
                                .withString("my_card_name_id",num[1])
                                .navigation();
                    }else {
                        // With no "=", the link is shown as text, with the
                        // "mind_card_scanner_qrcode" flag set to "1" in the bundle for the text
                        // page.
                        bundle.putString("mind_card_scanner_qrcode" ,"1");
                        TextActivity.launch(this,bundle);
                    }
                }else {
                    // Any other link opens the generic URI page.
                    UriActivity.launch(this,bundle);
                }

                break;
            case TEXT:
                //文本
                TextActivity.launch(this,bundle);
                break;
            case WIFI:
                //文本
                TextActivity.launch(this,bundle);
                break;
            case TEL:
                //打电话
                new RxPermissions(this).request(Manifest.permission.READ_PHONE_STATE)
                        .subscribe(granted -> callPhoneIfGranted(result,granted));
                break;
            case SMS:
                //短信
                new RxPermissions(this)
                        .request(Manifest.permission.SEND_SMS,Manifest.permission.READ_PHONE_STATE)
                        .subscribe(granted -> sendSmsIfGranted(parsedResult,granted));
                break;
        }
       // Runs for every type, including types with no case that open no page at all; TEL and SMS
       // finish only after their permission requests have been answered.
       dismissProgress();
        if (type != ParsedResultType.TEL && type != ParsedResultType.SMS) {
            finish();
        }
    }

    @Override
    public void callPhone(String phoneNum) {
        //意图：想干什么事
        Intent intent = new Intent(Intent.ACTION_DIAL);
        //设置数据
        intent.setData(Uri.parse(phoneNum));
        //开启系统拨号器
        startActivity(intent);
    }

    /**
     * Receives the permission answer; the page finishes whether or not permission was granted.
     */
    private void callPhoneIfGranted(final Result result ,Boolean granted){
        if (granted) {
            String telNum = result.toString();
            callPhone(telNum);
        }
        finish();
    }

    /**
     * As with calls, the page finishes after the answer, and the composer opens only when both
     * permissions were granted.
     */
    private void sendSmsIfGranted(final ParsedResult parsedResult,Boolean granted){
        if (granted) {
            Intent smsIntent = new Intent(Intent.ACTION_VIEW);
            smsIntent.putExtra("sms_body", parsedResult.toString());
            smsIntent.setType("vnd.android-dir/mms-sms");
            DeCodeActivity.this.startActivity(smsIntent);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity as the result callback before any decode is started below.
        setScannerQRCodeResultCallBack(this);
        //解码传入的图片数据
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            byte[] bytes = extras.getByteArray("bytes");
            // With missing, empty or undecodable bytes, no decode starts and nothing here finishes
            // the page.
            if (bytes != null && bytes.length > 0) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap != null) {
                    // Touches stay blocked while the decode runs; nothing shown here clears the
                    // flag before the page finishes.
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    showProgress();
                    QRDecode.decodeQR(bitmap, this);
                }
            }
        }
    }
}
