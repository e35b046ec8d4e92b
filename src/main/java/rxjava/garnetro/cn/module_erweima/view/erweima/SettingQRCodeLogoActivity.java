/*
 * Lets the user choose a logo for the QR code, either a photo picked or captured through Matisse
 * or one of four bundled icons, and redraws the preview with the colors from the intent. initView
 * reads the content, type, colors and current logo from the launching intent. initData draws the
 * preview, then builds the six-item logo list on an IO thread and binds a horizontal adapter on
 * the main thread. A picked photo is compressed with Luban and downsampled off the main thread,
 * then rendered on the main thread. The finish button posts the latest bitmap on RxBus under code
 * 409 and returns the colors and logo with result code 2.
 */
package rxjava.garnetro.cn.module_erweima.view.erweima;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.file.filter.GifSizeFilter;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.client.result.ParsedResultType;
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

import rxjava.garnetro.cn.module_erweima.R;
import rxjava.garnetro.cn.module_erweima.databinding.ErweimaActivitySettingQrcodeLogoBinding;
import rxjava.garnetro.cn.module_erweima.model.entity.QRCodeEntity;
import rxjava.garnetro.cn.module_erweima.view.adapter.erweima.QRCodeSeleteLogoAdapter;
import rxjava.garnetro.cn.module_erweima.viewModel.ErweimaViewModel;

import top.zibin.luban.Luban;

@Route(path = "/erweima/PagerErweimaSettingLogo")
public class SettingQRCodeLogoActivity extends BaseActivity<ErweimaActivitySettingQrcodeLogoBinding, ErweimaViewModel> implements QRCodeSeleteLogoAdapter.SettingQRCodeCheckedLogo {
    /**
     * Request code passed to Matisse and matched again in onActivityResult.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 0x76;
    private int foregroundColor = Color.BLACK;
    private int backgroundColor = Color.WHITE;
    private String content;
    private String type;
    private ParsedResultType resultType = ParsedResultType.TEXT;
    /**
     * Starts as the intent's logo and is replaced each time renderQRCode receives a non-null logo,
     * so onSaveClick returns the last logo drawn.
     */
    private Bitmap logoBitmap;
    private Bitmap qrBitmap;
    /**
     * Filled by buildLogoEntries on an IO thread during initData.
     */
    private ArrayList<QRCodeEntity> mQRCodeEntities;
    private QRCodeSeleteLogoAdapter logoAdapter;

    /**
     * Unlike the color screen, this passes 500 to setLogoBitmap and remembers the logo it draws. A
     * null argument draws the code without a logo and leaves the stored logoBitmap as it was.
     */
    private void renderQRCode(Bitmap logoBitmap) {
        QREncode.Builder builder
                = new QREncode.Builder(this.context)
                .setColor(foregroundColor)
                .setQrBackground(backgroundColor)
                .setMargin(2)
                .setParsedResultType(resultType)
                .setContents(content)
                .setSize(500);
        if (logoBitmap != null) {
            builder.setLogoBitmap(logoBitmap, 500);
            this.logoBitmap = logoBitmap;
        }
        qrBitmap = builder.build().encodeAsBitmap();
        binding.ivQrCode.setImageBitmap(qrBitmap);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.erweima_activity_setting_qrcode_logo;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        binding.titleBar.rlTitlebar.setBackgroundColor(getResources().getColor(R.color.base_colorWhite));
        binding.titleBar.tvTitlebarTitle.setText("logo");
        binding.titleBar.ivBack.setImageDrawable(getResources().getDrawable(R.drawable.qc_iv_back));
        binding.titleBar.tvTitlebarTitle.setTextColor(getResources().getColor(R.color.base_colorText3));
        binding.titleBar.tvFinish.setImageDrawable(getResources().getDrawable(R.drawable.wancheng));
        binding.titleBar.tvFinish.setPadding(DensityUtils.dp2px(this.context, 15.0f), DensityUtils.dp2px(this.context, 15.0f), DensityUtils.dp2px(this.context, 15.0f), DensityUtils.dp2px(this.context, 15.0f));
        binding.titleBar.tvFinish.setVisibility(View.VISIBLE);
        binding.titleBar.rlTitlebar.setBackgroundColor(Color.WHITE);

        this.backgroundColor = getIntent().getIntExtra("qr_code_bg_color", Color.WHITE);
        this.foregroundColor = getIntent().getIntExtra("qr_code_color", Color.BLACK);
        Logger.e("mQRCodeBgColor-->" + backgroundColor + "<--mQRCodeColor-->" + foregroundColor);
        this.content = getIntent().getStringExtra("qr_code_content");
        this.type = getIntent().getStringExtra("qr_code_type");
        this.logoBitmap = getIntent().getParcelableExtra("qr_code_bg_logo");
        // The intent must carry qr_code_type, because switching on a null String throws
        // NullPointerException. Unknown values keep the TEXT default.
        switch (type) {
            case "1":
                resultType = ParsedResultType.TEL;
                break;
            case "2":
                resultType = ParsedResultType.TEXT;
                break;
            case "3":
                resultType = ParsedResultType.WIFI;
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void initData() {
        bindClickListeners();
        renderQRCode(logoBitmap);

        mQRCodeEntities = new ArrayList<>();
        // buildLogoEntries runs on an IO thread because of subscribeOn, and onNext runs on the
        // main thread. bindToLifecycle ties the subscription to this activity's lifecycle.
        Observable.just(mQRCodeEntities)
                .compose(bindToLifecycle())
                .map(this::buildLogoEntries)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<QRCodeEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so no adapter is set and the logo row stays
                        // empty.
                        Logger.e("错误-->" + e);
                    }

                    @Override
                    public void onNext(ArrayList<QRCodeEntity> qrCodeEntities) {
                        // The adapter is created here because the entries exist only once the map
                        // step has finished. Registering this activity routes each item's binding
                        // to onLogoChecked.
                        binding.rvQrCodeLogo.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                        logoAdapter = new QRCodeSeleteLogoAdapter(context, R.layout.erweima_adapter_qrcode_select_logo, qrCodeEntities);
                        binding.rvQrCodeLogo.setAdapter(logoAdapter);
                        logoAdapter.setLogoCheckedListener(SettingQRCodeLogoActivity.this);

                    }
                });
    }

    /**
     * Decodes in two passes. The first reads only the bounds, and the second samples by the
     * shorter side divided by 100, truncated. For example, a 1080x1920 photo gives a size of 1080
     * and an inSampleSize of 10. A shorter side of 100 or less uses 2.
     */
    private Bitmap decodeSampledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 设置为true,表示解析Bitmap对象,该对象在内存上并没有真正的分配空间,
        // 但是可以获得这个Bitmap的宽、高, 注意返回值是null
        options.inJustDecodeBounds = true;
        //解析一次,在重新解析一次才能得到outWidth与outHeight
        BitmapFactory.decodeFile(path, options);
        int size = Math.min(options.outHeight, options.outWidth);
        int loadSize = 2;
        if (size > 100) {
            loadSize = (int) (size / 100.00f);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = loadSize;
        // If the file cannot be decoded, bm is null and the log call below throws. Inside the Rx
        // chain in onActivityResult, that reaches the error toast.
        Bitmap bm = BitmapFactory.decodeFile(path, options);
        Logger.d("TAG", "size: " + bm.getByteCount() + " width: "
                + bm.getWidth() + " heigth:" + bm.getHeight());
        return bm;
    }

    /**
     * Decodes the bundled drawable at full resolution, renders it, and through renderQRCode stores
     * it as the logo to return.
     */
    private void applyPresetLogo(int drawableRes) {
        renderQRCode(BitmapFactory.decodeResource(getResources(), drawableRes));
    }

    /**
     * Positions follow the order used in buildLogoEntries. Item 0 leaves the screen through
     * goBack, item 1 opens the picker, and items 2 to 5 apply the four bundled icons.
     */
    private void onLogoItemClick(int position, View view) {
        switch (position) {
            case 0:
                goBack();
                break;
            case 1:
                openImagePicker(REQUEST_CODE_PICK_IMAGE);
                break;
            case 2:
                applyPresetLogo(R.drawable.weixin3x);
                break;
            case 3:
                applyPresetLogo(R.drawable.qq_logo3x);
                break;
            case 4:
                applyPresetLogo(R.drawable.taobao3x);
                break;
            case 5:
                applyPresetLogo(R.drawable.zhifubao3x);
                break;
        }
    }

    /**
     * Luban's get() compresses synchronously, so this must run off the main thread. On IOException
     * it returns null, and the next map step then fails and shows the error toast.
     */
    private List compressImages(List imageLst) {
        try {
            return Luban.with(this.context).load(imageLst).get();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private Bitmap loadBitmapFromPath(String path) {
        Logger.d("image :path : " + path);
        return decodeSampledBitmap(path);
    }

    /**
     * A null bitmap shows a retry toast; otherwise the bitmap is rendered and kept as the current
     * logo.
     */
    private void applyCustomLogo(Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtils.show("图片解析出错，请重试!");
        } else {
            Logger.d("size = " + bitmap.getByteCount());
            renderQRCode(bitmap);
        }
    }

    /**
     * Appends six entries to the given list and returns that same list. Their order fixes the
     * positions that onLogoItemClick switches on.
     */
    private ArrayList<QRCodeEntity> buildLogoEntries(ArrayList<QRCodeEntity> logoList) {
        Resources res = getResources();
        QRCodeEntity name = new QRCodeEntity();
        name.setLogo(res.getDrawable(R.drawable.wu3x));
        name.setName("无");
        QRCodeEntity logo = new QRCodeEntity();
        logo.setLogo(res.getDrawable(R.drawable.zidingyi3x));
        logo.setName("自定义图片");
        QRCodeEntity weixin = new QRCodeEntity();
        weixin.setLogo(res.getDrawable(R.drawable.weixin3x));
        weixin.setName("微信");
        QRCodeEntity qq = new QRCodeEntity();
        qq.setLogo(res.getDrawable(R.drawable.qq_logo3x));
        qq.setName("QQ");
        QRCodeEntity taobao = new QRCodeEntity();
        taobao.setLogo(res.getDrawable(R.drawable.taobao3x));
        taobao.setName("淘宝");
        QRCodeEntity zhifubao = new QRCodeEntity();
        zhifubao.setLogo(res.getDrawable(R.drawable.zhifubao3x));
        zhifubao.setName("支付宝");

        logoList.add(name);
        logoList.add(logo);
        logoList.add(weixin);
        logoList.add(qq);
        logoList.add(taobao);
        logoList.add(zhifubao);
        return logoList;
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * Posts the most recently rendered bitmap and returns logoBitmap, which holds the last logo
     * that renderQRCode drew.
     */
    private void onSaveClick(View view) {
        RxBusBaseMessage message = new RxBusBaseMessage(0, qrBitmap);
        RxBus.getDefault().post(409, message);
        new IntentUtils.Builder(this.context)
                .putInt("qr_code_bg_color", backgroundColor)
                .putInt("qr_code_color", foregroundColor)
                .putParcelable("qr_code_bg_logo", logoBitmap)
                .build()
                .setResultAndFinish(2);
    }

    protected void bindClickListeners() {
        RxViewUtils.setOnClick(binding.titleBar.ivBack, this::onBackClick);
        RxViewUtils.setOnClick(binding.titleBar.tvFinish, this::onSaveClick);
    }

    /**
     * Allows one image, with camera capture through the given FileProvider authority. GIFs are
     * limited to 320x320 and 5242880 bytes (5 x 1024 x 1024), and the picker is kept in portrait.
     */
    private void openImagePicker(int requestCode) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "cn.garnetro.obtera.provider"))
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5242880))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.base_grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .originalEnable(true)
                .maxOriginalSize(1)
                .forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results and other request codes are ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_PICK_IMAGE) {
                // Turns the picked paths into compressed files, then the first file's absolute
                // path, then a downsampled bitmap, all on an IO thread. Only the first path is
                // used, matching maxSelectable(1). An empty list fails at get(0) and ends in the
                // toast.
                Observable.just(Matisse.obtainPathResult(data))
                        .map(this::compressImages)
                        .map(pathList -> ((File) pathList.get(0)).getAbsolutePath())
                        .map(this::loadBitmapFromPath)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::applyCustomLogo, throwable -> {
                            // Any failure in compression, path lookup or decoding ends here, with
                            // a log line and the same toast that applyCustomLogo shows.
                            Logger.d("photo cut e : " + throwable.getMessage());
                            ToastUtils.show("图片解析出错，请重试!");
                        });
            }
        }
    }

    @Override
    public void onLogoChecked(View view, int index, Drawable logo) {
        RxViewUtils.setOnClick(view, clickedView -> {
            onLogoItemClick(index, clickedView);
        });
    }
}
