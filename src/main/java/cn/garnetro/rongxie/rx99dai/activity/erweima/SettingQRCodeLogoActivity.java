/*
 * Lets the user add a logo image to a QR code while keeping the colours, content and type received
 * from the caller. initView reads those extras, and initData draws a plain preview, then builds
 * the six logo entries on an IO thread and shows them in a horizontal list on the main thread.
 * Tapping a built-in entry decodes its drawable and encodes again with it as the logo. The custom
 * entry opens an image picker, and onActivityResult compresses and decodes the chosen file before
 * encoding. Confirming returns the colours with result code 2 and posts the last bitmap on RxBus
 * under code 409.
 */
package cn.garnetro.rongxie.rx99dai.activity.erweima;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.erweima.QRCodeSeleteLogoAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivitySettingQrcodeLogoBinding;
import cn.garnetro.rongxie.rx99dai.entity.gongju.qrcode.QRCodeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.file.filter.GifSizeFilter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.google.zxing.client.result.ParsedResultType;
import com.jaeger.library.StatusBarUtil;
import com.mylhyl.zxing.scanner.encode.QREncode;
import com.orhanobut.logger.Logger;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class SettingQRCodeLogoActivity extends BaseBindingActivity<ActivitySettingQrcodeLogoBinding> implements QRCodeSeleteLogoAdapter.SettingQRCodeCheckedLogo {
    /**
     * Links the picker started by openImagePicker to the matching branch of onActivityResult; any
     * other request code is ignored there.
     */
    private static final int REQUEST_PICK_IMAGE = 118;
    private String mTypeName;
    private ParsedResultType mEncodeType = ParsedResultType.TEXT;
    private QRCodeSeleteLogoAdapter adapter;
    private Bitmap mBitmap;
    private String mContent;
    /**
     * Only a default, because initView replaces both colours with the caller's extras and falls
     * back to the same black and white.
     */
    private int mFgColor = Color.BLACK;
    /**
     * Assigned and filled in initData; the adapter shows this same list.
     */
    private ArrayList<QRCodeEntity> list;
    private int mBgColor = Color.WHITE;

    /**
     * Draws the plain preview without a logo; mBitmap keeps the result for onConfirm.
     */
    private void refreshQRCode() {
        // 生成二维码图片
        Bitmap bitmap = new QREncode.Builder(context)
                .v(mFgColor)
                .E(mBgColor)
                .B(2)
                .C(mEncodeType)
                .x(mContent)
                .F(500)
                .a()
                .a();
        mBitmap = bitmap;
        binding.ivQrCode.setImageBitmap(mBitmap);
    }

    /**
     * Decodes a bundled drawable into a Bitmap and uses it as the logo.
     */
    private void applyLogoResource(int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        encodeWithLogo(bitmap);
    }

    /**
     * The positions follow the order in which initData adds the entries. Position 0 closes the
     * screen with no result, 1 opens the picker, and 2 to 5 use the same four drawables shown in
     * the list. Any other position does nothing.
     */
    private void onLogoSelected(final int pos, View v) {
        switch (pos) {
            case 0:
                onBackClick(v);
                break;
            case 1:
                openImagePicker(REQUEST_PICK_IMAGE);

                break;
            case 2:
                applyLogoResource(R.drawable.weixin3x);

                break;
            case 3:
                applyLogoResource(R.drawable.qq_logo3x);

                break;
            case 4:
                applyLogoResource(R.drawable.taobao3x);

                break;
            case 5:
                applyLogoResource(R.drawable.zhifubao3x);

                break;
        }
    }

    /**
     * 初始化界面
     */
    @Override
    protected void initView() {
        binding.titleBar.tvTitle.setText("logo");
        binding.titleBar.titleLayout.setBackgroundColor(getResources().getColor(R.color
                .colorWhite));
        binding.titleBar.ivBack.setImageDrawable(getResources().getDrawable(R.drawable
                .qc_iv_back));
        binding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color
                .colorText3));

            binding.titleBar.ivRight.setImageDrawable(getResources().getDrawable(R.drawable.wancheng));
            binding.titleBar.ivRight.setVisibility(View.VISIBLE);

        binding.titleBar.titleLayout.setBackgroundColor(Color.WHITE);

        // Colours chosen earlier arrive as int extras; missing ones fall back to white and black,
        // matching the field defaults.
        mBgColor = getIntent().getIntExtra("qr_code_bg_color", Color.WHITE);
        mFgColor = getIntent().getIntExtra("qr_code_color", Color.BLACK);
        Logger.e("mQRCodeBgColor-->" + mBgColor + "<--mQRCodeColor-->" + mFgColor);
        mContent = getIntent().getStringExtra("qr_code_content");
        mTypeName = getIntent().getStringExtra("qr_code_type");
        // qr_code_type must be present, since a switch on a null String throws
        // NullPointerException; unknown values keep TEXT.
        switch (mTypeName) {
            case "1":
                mEncodeType = ParsedResultType.TEL;
                break;
            case "2":
                mEncodeType = ParsedResultType.TEXT;
                break;
            case "3":
                mEncodeType = ParsedResultType.WIFI;
                break;
            default:
                break;

        }
    }

    private void onBackClick(View v) {
        closeActivity();
    }

    /**
     * 绑定监听
     */
    @Override
    protected void initListener() {
        // Back closes the screen without setting a result.
        RxViewUtils.setOnClick(binding.titleBar.ivBack, v -> onBackClick(v));
        RxViewUtils.setOnClick(binding.titleBar.ivRight, v -> onConfirm(v));


    }

    /**
     * 点击确定 返回
     */
    private void onConfirm(final View v) {
        // Same result keys and result code as the colour screen, so the caller can read both
        // screens the same way.
        Intent intent = new Intent();
        intent.putExtra("qr_code_bg_color", mBgColor);
        intent.putExtra("qr_code_color", mFgColor);
        setResult(2, intent);

        // 发送RxBus消息
        RxBusBaseMessage baseMessage = new RxBusBaseMessage(0, mBitmap);
        // mBitmap is the last code rendered: the plain preview if no logo was chosen, otherwise
        // the version with the logo.
        RxBus.getDefault().post(409, baseMessage);

        closeActivity();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void initData() {
        // Draws the plain preview first, so the screen shows it while the list is built.
        refreshQRCode();

        // The field list is assigned inside just(), so list1 in the lambda is the same object as
        // the field; the lambda fills the field and returns that same list.
        Observable.just(list = new ArrayList<>())
                .compose(bindToLifecycle())
                .map(list1 -> {
                    // Runs on an IO thread because of subscribeOn(Schedulers.io()); only resources
                    // are read here, and the views are touched later in onNext on the main thread.
                    Resources resources = getResources();
                    QRCodeEntity entity = new QRCodeEntity();
                    entity.setDrawable(resources.getDrawable(R.drawable.wu3x));
                    entity.setName("无");
                    QRCodeEntity entity1 = new QRCodeEntity();
                    entity1.setDrawable(resources.getDrawable(R.drawable.zidingyi3x));
                    entity1.setName("自定义图片");
                    QRCodeEntity entity2 = new QRCodeEntity();
                    entity2.setDrawable(resources.getDrawable(R.drawable.weixin3x));
                    entity2.setName("微信");
                    QRCodeEntity entity3 = new QRCodeEntity();
                    entity3.setDrawable(resources.getDrawable(R.drawable.qq_logo3x));
                    entity3.setName("QQ");
                    QRCodeEntity entity4 = new QRCodeEntity();
                    entity4.setDrawable(resources.getDrawable(R.drawable.taobao3x));
                    entity4.setName("淘宝");
                    QRCodeEntity entity5 = new QRCodeEntity();
                    entity5.setDrawable(resources.getDrawable(R.drawable.zhifubao3x));
                    entity5.setName("支付宝");
                    // The order of these adds fixes the positions onLogoSelected switches on, so
                    // any reordering here must be matched there.
                    list.add(entity);
                    list.add(entity1);
                    list.add(entity2);
                    list.add(entity3);
                    list.add(entity4);
                    list.add(entity5);
                    return list1;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<QRCodeEntity>>() {
                    @Override
                    public void onNext(ArrayList<QRCodeEntity> list) {
                        // Runs on the main thread; the listener is registered on the new adapter
                        // so its cells reach onLogoChecked.
                        binding.rvLogos.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                        adapter = new QRCodeSeleteLogoAdapter(context, R.layout.adapter_qrcode_select_logo, list);
                        binding.rvLogos.setAdapter(adapter);
                        adapter.setCheckedLogoListener(SettingQRCodeLogoActivity.this);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and the logo list then never appears.
                        Logger.e("错误-->" + e);
                    }
                });

    }

    @Override
    protected void loadData() {

    }

    /**
     * 绑定Layout布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_qrcode_logo;
    }

    /**
     * 设置通知栏样式
     */
    @Override
    protected void initStatusBar() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, activity.getColor(R.color
                    .colorWhite), 1);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or missing data are ignored, and the preview stays as it was.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_PICK_IMAGE:
                    // The picker's results taken from data are compressed, reduced to the first
                    // compressed file's path and decoded, all on an IO thread; the bitmap is then
                    // handled on the main thread. If compressImages returns null or an empty list,
                    // the path step throws and the error handler shows the toast.
                    Observable.just(Matisse.h(data))
                            .map(list -> compressImages(list))
                            .map(path -> {
                                String path1 = ((File) path.get(0)).getAbsolutePath();
                                Logger.d("image :path : " + path1);
                                return path1;
                            })
                            .map(p -> FileUtils.getBitmapFromPath(p))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(bitmap -> onPhotoDecoded(bitmap), throwable -> {
                                Logger.d("photo cut e : " + throwable.getMessage());
                                ToastUtils.showToast("图片解析出错，请重试!");
                            });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A null decode result shows the same error toast and keeps the current preview.
     */
    private void onPhotoDecoded(Bitmap p) {
        if (p == null) {
            ToastUtils.showToast("图片解析出错，请重试!");
            return;
        }
        encodeWithLogo(p);
    }

    /**
     * Uses the same settings as refreshQRCode plus the logo step with the given bitmap and 500;
     * mBitmap keeps the result for onConfirm.
     */
    private void encodeWithLogo(Bitmap p) {
        Bitmap bitmap = new QREncode.Builder(context)
                .v(mFgColor)
                .E(mBgColor)
                .B(2)
                .C(mEncodeType)
                .x(mContent)
                .F(500)
                .A(p, 500)
                .a()
                .a();
        mBitmap = bitmap;
        binding.ivQrCode.setImageBitmap(mBitmap);
    }

    /**
     * Compresses the given list with Luban; it is called inside the IO-thread chain of
     * onActivityResult. On IOException the stack trace is printed and null is returned.
     */
    private List compressImages(List filePaths) {
        try {
            return Luban.n(context)//压缩
                    .q(filePaths)
                    .k();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Opens the Matisse picker for images, and its result comes back to onActivityResult under
     * requestCode. The filter is built with 320, 320 and 5 * 1024 * 1024 = 5,242,880. The
     * CaptureStrategy authority must match a FileProvider declared by the app.
     */
    private void openImagePicker(int requestCode) {
        Matisse.c(this)
                .a(MimeType.ofImage())
                .e(false)
                .c(true)
                .d(new CaptureStrategy(true, "cn.garnetro.obtera.provider"))
                .j(1)
                .a(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .g(getResources()
                        .getDimensionPixelSize(R.dimen.grid_expected_size))
                .m(1)
                .t(0.85f)
                .h(new GlideEngine())
                .l(true)
                .i(1)
                .f(requestCode);
    }

    @Override
    public void onLogoChecked(View view, int position, Drawable drawable) {
        // The adapter reports each cell here, and the click handler captures that cell's position
        // for onLogoSelected.
        RxViewUtils.setOnClick(view, v -> onLogoSelected(position,v));
    }
}
