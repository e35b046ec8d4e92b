/*
 * Decodes a QR code from image bytes passed in by start, then routes the decoded result to a
 * screen that fits its type. onCreate turns the bytes into a bitmap, blocks touch input and shows
 * progress. It then hands the bitmap, with this activity as callback, to QRDecode.a. Results come
 * back either through onQRCodeResult, which handles URI, text, phone, SMS and WIFI, or through
 * handleResult, which forwards to dispatchResult and also covers address books and barcodes. Phone
 * and SMS results ask for runtime permissions before opening the dialer or the messaging app.
 */
package cn.garnetro.rongxie.rx99dai.activity.erweima;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import cn.garnetro.rongxie.rx99dai.activity.erweima.result.AddressBookActivity;
import cn.garnetro.rongxie.rx99dai.activity.erweima.result.BarcodeActivity;
import cn.garnetro.rongxie.rx99dai.activity.erweima.result.TextActivity;
import cn.garnetro.rongxie.rx99dai.activity.erweima.result.UriActivity;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;
import com.mylhyl.zxing.scanner.decode.QRDecode;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;


public class DeCodeActivity extends BasicScannerActivity implements BasicScannerActivity.ScannerQRCodeResultCallBack {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Registered before decoding starts, so the callback is in place when a result arrives.
       setResultCallBack(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            byte[] bytes = bundle.getByteArray("bytes");
            // Missing, empty or undecodable bytes skip decoding, leaving the screen open with no
            // progress shown.
            if(bytes != null && bytes.length > 0) {
                //将byte[] 转成bitmap
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if(bitmap != null) {
                    //解码二维码, 结果通过回调返回
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    showProgress();
                    QRDecode.a(bitmap,this);
                }
            }
        }
    }

    //封装跳转到下一界面的方法

    public static void start(Activity activity, byte[] bytes) {
        activity.startActivity(new Intent(activity,DeCodeActivity.class).putExtra("bytes",bytes));
    }

    /**
     * 打电话
     *
     * @param result 结果
     */
    @SuppressLint("CheckResult")
    private void dialPhone(final Result result) {
        new RxPermissions(this)
                .request( "android.permission.READ_PHONE_STATE")
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        String content = result.toString();
                        dialPhone(content);
                    }
                    finish();
                });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no CALL_PHONE permission is
     * needed. The string is parsed as a URI, so a value such as tel:123 fills in the number 123.
     */
    @Override
    public void dialPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(phoneNum));
        startActivity(intent);
    }

    /**
     * bundle, result and parsedResult must be non-null, since the log calls toString on each. WIFI
     * content is shown as plain text, and any type not listed opens nothing but still finishes.
     */
    @Override
    public void onQRCodeResult(final Result result, ParsedResultType parsedResultType, final Bundle bundle, final ParsedResult parsedResult) {
        Log.e("ResultActivity结果-->", bundle.toString() + "\nresult-->" + result.toString() + "\nparsedResult-->" + parsedResult.toString());
        //根据识别结果类型跳转到不同界面
        //识别结果类型很多（比如识别结果为条形码，条形码是一串数字），但是这里只做如下几个界面的切换

        switch (parsedResultType) {
            case URI://网址
                UriActivity.start(this, bundle);
                break;
            case TEXT://文本
                TextActivity.start(this, bundle);
                break;
            case TEL://拨打电话
                dialPhone(result);
                break;
            case SMS://发送短信
                sendSmsMessage(parsedResult);
                break;
            case WIFI://WIFI密码，附加（SSID密码加密方式）
                TextActivity.start(this, bundle);
                break;
        }
        // TEL and SMS finish only after their permission requests have been answered.
        hideProgress();
        if (parsedResultType != ParsedResultType.TEL && parsedResultType != ParsedResultType.SMS) {
            finish();
        }
    }

    @SuppressLint("CheckResult")
    private void sendSmsMessage(final ParsedResult parsedResult) {
        new RxPermissions(this)
                .request("android.permission.SEND_SMS", "android.permission.READ_PHONE_STATE")
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.putExtra("sms_body", parsedResult.toString());
                        intent.setType("vnd.android-dir/mms-sms");
                        startActivity(intent);
                    }
                    finish();
                });
    }

    /**
     * 分发结果
     */
    private void dispatchResult(final Result result, ParsedResultType parsedResultType, final Bundle bundle, final ParsedResult parsedResult){
        Log.e("ResultActivity结果-->", bundle.toString() + "\nresult-->" + result.toString() + "\nparsedResult-->" + parsedResult.toString());
        //根据识别结果类型跳转到不同界面

        switch (parsedResultType){
            case ADDRESSBOOK:
                //地址薄
                AddressBookActivity.start(this, bundle);
                break;
            case PRODUCT://产品
                BarcodeActivity.start(this, bundle);
                break;
            case ISBN://图书
                BarcodeActivity.start(this, bundle);
                break;
            case URI:
                //网址
                UriActivity.start(this, bundle);
                break;
            case TEXT://文本
                TextActivity.start(this, bundle);
                break;
            case TEL://拨打电话
                // Unlike onQRCodeResult, a denied permission here leads to no further action.
                new RxPermissions(this)
                        .request("android.permission.READ_PHONE_STATE")
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    String content = result.toString();
                                    dialPhone(content);
                                }
                            }
                        });
                break;
            case SMS://发送短信
                new RxPermissions(this)
                        .request("android.permission.SEND_SMS", "android.permission.READ_PHONE_STATE")
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.putExtra("sms_body", parsedResult.toString());
                                    intent.setType("vnd.android-dir/mms-sms");
                                    startActivity(intent);
                                }
                            }
                        });
                break;
            default:
                break;
        }

        Log.e("结果-->", parsedResult.toString());
        hideProgress();
        // Runs right after the switch for every type, including TEL and SMS. Their permission
        // callbacks arrive later and do not call finish themselves.
        finish();
        
    }

    /**
     * A package-private override that forwards its arguments unchanged to dispatchResult.
     */
    @SuppressLint("MissingPermission")
    @Override
    void handleResult(final Result result, ParsedResultType parsedResultType, final Bundle bundle, final ParsedResult parsedResult) {
       dispatchResult(result,parsedResultType,bundle,parsedResult);
    }
}
