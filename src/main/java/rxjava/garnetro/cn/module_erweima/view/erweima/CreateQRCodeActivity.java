/*
 * Builds a QR code from the text and type passed in the launching intent, shows it, and lets the
 * user share it or save it as a named JPEG. initView reads the intent and picks the zxing result
 * type, and initData then encodes the bitmap. qrBitmap is the one image that the bus listener,
 * sharing and saving all use. The colour and logo pages are opened for result with request code
 * 101, and their answer only updates bgColor, qrColor and logoBitmap. The shown image changes only
 * when a Bitmap arrives on bus code 409.
 */
package rxjava.garnetro.cn.module_erweima.view.erweima;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.thirdlib.utils.UmShareUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.client.result.ParsedResultType;
import com.mylhyl.zxing.scanner.encode.QREncode;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import rxjava.garnetro.cn.module_erweima.R;
import rxjava.garnetro.cn.module_erweima.databinding.ErweimaActivityCreateQrcodeBinding;
import rxjava.garnetro.cn.module_erweima.viewModel.ErweimaViewModel;

/**
 *  生成二维码
 */
@Route(path = "/erweima/PagerErweimaCreateQr")
public class CreateQRCodeActivity extends BaseActivity<ErweimaActivityCreateQrcodeBinding, ErweimaViewModel> {

    private String qrCodeContent;//二维码内容
    private String qrCodeType;//二维码内容类型
    /**
     * Stays TEXT when the incoming type string matches none of the cases in initView.
     */
    private ParsedResultType resultType = ParsedResultType.TEXT;
    /**
     * Current image: set by initData, replaced by each bus message, and read by sharing and
     * saving.
     */
    private Bitmap qrBitmap;
    /**
     * Holds the logo returned from a settings page; it is only forwarded to those pages again and
     * is not drawn by the encoding here.
     */
    private Bitmap logoBitmap;//自定义logo
    private int qrColor= Color.BLACK;//设置二维码颜色
    private int bgColor= Color.WHITE;//设置二维码背景色

    //订阅点
    private Subscription subscription;
    /**
     * Counter for the "(n)" suffix in generateUniqueFile; it starts at 2 and keeps its value
     * between calls on the same activity instance.
     */
    private int fileIndex = 02;//重复二维码文件命名格式：二维码(1).jpg

    /**
     * Sets up the title bar, then reads "qr_code_content" and "qr_code_type" from the intent; both
     * must be set before initData encodes, because the encoder reads these fields.
     */
    @Override
    public void initView() {
        binding.titleBar.tvTitlebarTitle.setText("制作完成");
        binding.titleBar.rlTitlebar.setBackgroundColor(getResources().getColor(R.color.base_colorWhite));
        binding.titleBar.ivBack.setImageDrawable(getResources().getDrawable(R.drawable.qc_iv_back));
        binding.titleBar.tvTitlebarTitle.setTextColor(getResources().getColor(R.color.base_colorText3));
        binding.titleBar.ivShoucang.setImageDrawable(getResources().getDrawable(R.drawable.baocun));
        binding.titleBar.ivFenxiang.setImageDrawable(getResources().getDrawable(R.drawable.fenxiang3x));
        binding.titleBar.ivFenxiang.setVisibility(View.VISIBLE);
        binding.titleBar.ivShoucang.setVisibility(View.VISIBLE);
        binding.titleBar.llCourse.setVisibility(View.VISIBLE);

        //接受数据
        qrCodeContent = getIntent().getStringExtra("qr_code_content");
        qrCodeType = getIntent().getStringExtra("qr_code_type");


        // "1" maps to URI, "2" to TEXT and "3" to WIFI; any other string leaves resultType at its
        // TEXT default.
        switch (qrCodeType){
            case "1"://url
                resultType = ParsedResultType.URI;
                break;
            case "2"://文本
                resultType = ParsedResultType.TEXT;
                break;
            case "3"://wifi
                resultType = ParsedResultType.WIFI;
                break;
        }

        subscribeToBus();
    }

    private void subscribeToBus() {
            // Listens on bus code 409; the subscription is kept so that onDestroy can remove it
            // from the shared registry.
            subscription = RxBus.getDefault().toObservable(409, RxBusBaseMessage.class)
                    .subscribe(s -> {
                        // The message's object is cast to Bitmap and replaces both qrBitmap and
                        // the shown image, so later shares and saves use the new image.
                        qrBitmap = (Bitmap)s.getObject();
                        binding.ivCreateQrCode.setImageBitmap(qrBitmap);
                    });
        // 将订阅者加入管理站
        RxSubscriptions.add(subscription);
    }


    /**
     * 编码二维码
     */
    @Override
    public void initData() {
        // Encodes qrCodeContent with the type chosen in initView, margin 2 and size 500; no
        // colours or logo are passed to the builder here.
        qrBitmap = new QREncode.Builder(context)
                .setMargin(2)
                .setParsedResultType(resultType)
                .setContents(qrCodeContent)
                .setSize(500)
                .build()
                .encodeAsBitmap();
        binding.ivCreateQrCode.setImageBitmap(qrBitmap);
        bindClickListeners();
    }


    /**
     * The save icon only opens the bottom panel. The panel's save button runs the permission check
     * and the write, and its cancel button closes the panel again.
     */
    @SuppressLint("ResourceType")
    protected void bindClickListeners() {
        //设置标题栏监听事件
        RxViewUtils.setOnClick(binding.titleBar.ivBack,view -> onCloseClicked(view));
        //设置颜色背景
        RxViewUtils.setOnClick(binding.tvQrCodeColor,view -> openColorSettings(view));
        //设置logo
        RxViewUtils.setOnClick(binding.tvAddLogo,view -> openLogoSettings(view));
        //保存
        RxViewUtils.setOnClick(binding.titleBar.ivShoucang,view -> showSavePanel(view));
        RxViewUtils.setOnClick(binding.titleBar.ivFenxiang,() -> shareQrCode());
        //保存点击事件
        RxViewUtils.setOnClick(binding.tvSave,() -> requestStoragePermission());
        //取消保存事件
        RxViewUtils.setOnClick(binding.tvCancel,view -> hideSavePanel(view));
    }

    private void onCloseClicked(View view) {
        goBack();
    }

    private void openColorSettings(View view) {
        // Passes the current content, type, colours and logo so the settings page starts from this
        // state; request code 101 is the code onActivityResult checks for.
        RouterManager.getInstance().build2("/erweima/PagerErweimaSettingColor")
                .withString("qr_code_content",qrCodeContent)
                .withString("qr_code_type",qrCodeType)
                .withInt("qr_code_bg_color",bgColor)
                .withInt("qr_code_color",qrColor)
                .withParcelable("qr_code_bg_logo",logoBitmap)
                .navigation(this,101);
    }

    private void openLogoSettings(View view) {
        // Uses the same extras and request code as the colour page, so both answers go through one
        // branch of onActivityResult.
        RouterManager.getInstance().build2("/erweima/PagerErweimaSettingLogo")
                .withString("qr_code_content",qrCodeContent)
                .withString("qr_code_type",qrCodeType)
                .withInt("qr_code_bg_color",bgColor)
                .withInt("qr_code_color",qrColor)
                .withParcelable("qr_code_bg_logo",logoBitmap)
                .navigation(this,101);
    }

    private void showSavePanel(View view) {
        binding.flBottomCode.setVisibility(View.VISIBLE);
    }

    private void hideSavePanel(View view) {
        binding.flBottomCode.setVisibility(View.GONE);
    }

    private void shareQrCode(){
        // Shares whatever qrBitmap holds at click time, including a bitmap received from the bus;
        // the listener only logs each share stage.
        new UmShareUtils.Builder((Activity) context)
                .setImageRes(R.drawable.base_share)//分享图标
                .setPlatforms(UmShareUtils.getDefaultPlatforms())//设置分享渠道,默认全部
                .setBitmap(qrBitmap)//分享图片
                .setShareListener(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Logger.d("share_media  onStart = " + share_media.toString());
                    }
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Logger.d("share_media onResult = " + share_media.toString());
                    }
                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Logger.d("share_media onError = " + share_media.toString());
                        Logger.d("异常 = " + throwable.getMessage());
                    }
                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Logger.d("share_media onCancel = " + share_media.toString());
                    }
                }).build().share();
    }

    private void requestStoragePermission() {
        // The result goes to handlePermissionResult; the error callback takes no action.
        RxPermissionUtils.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> handlePermissionResult(granted),throwable -> {});
    }

    private void handlePermissionResult(Boolean granted){
        if (granted) {
            // The name comes from the text field, trimmed, with every backslash removed; for
            // example " a\b " becomes "ab".
            String codeName = binding.etQcCodeName.getText().toString().trim();
            String illegalString = "\\";
            codeName = codeName.replace(illegalString,"");
            // A name made only of spaces or backslashes ends up empty here and is rejected with a
            // toast.
            if (codeName.isEmpty()) {
                ToastUtils.show("二维码名称不能为空");
            } else {
                // With no bitmap, nothing is written and no message is shown.
                if (qrBitmap!=null){
                    // SaveBitmapFunc runs on an IO thread with the bitmap and the name. Completion
                    // is observed on the main thread because it shows a toast and changes a view.
                    Observable.just(qrBitmap)
                            .map(new SaveBitmapFunc(CreateQRCodeActivity.this,codeName))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<Bitmap>() {
                                @Override
                                public void onCompleted() {
                                    Logger.e("写入qrCode完成");
                                    ToastUtils.show("保存成功");
                                    // The panel is closed only on completion; onError and onNext
                                    // take no action.
                                    binding.flBottomCode.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError(Throwable e) {}

                                @Override
                                public void onNext(Bitmap file) {}
                            });
                }
            }
        }else {
            ToastUtils.show("没有权限，无法保存二维码");
        }
    }

    /**
     * 保存二维码
     */
    public Bitmap saveBitmap(String codeName, Bitmap qrBitmap) {
        // Returns the bitmap it was given, so the method can act as a map step that passes the
        // image through.
        writeQrFile(codeName,qrBitmap);
        return qrBitmap;
    }

    private Bitmap writeQrFile(final String codeName,Bitmap qrBitmap) {
        // The file name is the entered name plus ".jpg".
        FileUtils.saveBitmap(qrBitmap,codeName + ".jpg",context);
        return qrBitmap;
    }

    /**
     * 生成唯一文件
     */
    private File generateUniqueFile(String codeName,File baseDir, File qrPngFile) {
        // Builds a name of the form codeName(n).jpg that does not yet exist in baseDir, recursing
        // with the last candidate until a free name is found.
        String fileStr = qrPngFile.toString();

        // Takes the three or four characters before ".jpg": enough for "(n)" while fileIndex is
        // below 10, and for "(nn)" from 10 on. For ".../a(2).jpg" with fileIndex 2 it cuts "(2)".
        String checkSubStr = fileStr.substring(fileIndex >= 10 ? fileStr.length() - 8 : fileStr.length() - 7, fileStr.length() - 4);
        if (checkSubStr.contains("(") && checkSubStr.contains(")")) {
            // Reads the digits inside the brackets. For "(2)", substring(1,2) gives "2", so
            // fileIndex becomes 2 and then 3, and the next candidate is a(3).jpg.
            String strNum = checkSubStr.substring(1, fileIndex >= 10 ? 3 : 2);
            fileIndex = Integer.parseInt(strNum);

            fileIndex++;
        }

        //二维码名称+fileIndex=qrPngFile
        String qrName = codeName+"("+fileIndex+")" + ".jpg";
        qrPngFile = new File(baseDir, qrName);
        // If that name is taken, the call repeats with it as input; with a(2) and a(3) present,
        // the result is a(4).jpg.
        if (qrPngFile.exists()) {
            return generateUniqueFile(codeName,baseDir,qrPngFile);
        } else {
            return qrPngFile;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("onActivityResult-->"+requestCode);
        if (data==null){
            return;
        }
        // Only request 101 with result code 2 updates the state. A null intent has already
        // returned above, and the defaults are a white background and a black code.
        if (requestCode==101&&resultCode==2){
            bgColor = data.getIntExtra("qr_code_bg_color",Color.WHITE);
            qrColor = data.getIntExtra("qr_code_color",Color.BLACK);
            logoBitmap = data.getParcelableExtra("qr_code_bg_logo");
        }
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * bindLayout 获取布局文件Id
     *
     * @return 布局id
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.erweima_activity_create_qrcode;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open save panel, and leaves the page only when the panel is already
        // hidden.
        if (binding.flBottomCode.getVisibility()==View.VISIBLE){
            binding.flBottomCode.setVisibility(View.GONE);
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the subscription added in subscribeToBus stops bus code 409 from reaching this
        // page's views after destroy.
        super.onDestroy();
        // 将订阅者从管理站中销毁
        RxSubscriptions.remove(subscription);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the panel background alpha to 204 of 255, about 80% opaque, and reapplies it on
        // every resume.
        binding.flBottomCode.getBackground().setAlpha(204);
    }
}
