/*
 * Renders a shareable card for the entry passed under "account" and exports it as an image.
 * initData fills the views inside captureLayout and picks the background by jztype. Each export
 * snapshots captureLayout through its drawing cache. saveImage writes a timestamped JPEG to
 * FileUtils.getSaveDir(). The two share actions write a temp file, decode it back into a Bitmap
 * and hand it to ShareAction for the WEIXIN or WEIXIN_CIRCLE platform, whose callbacks only log.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity;
import cn.garnetro.rongxie.rx99dai.databinding.ActAccountShareBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.Date;

/**
 * 账单分享
 */
public class AccountShareActivity extends BaseBindingActivity<ActAccountShareBinding> {
    private AccountEntity account;
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();

    /**
     * Field initializers run before the constructor body, so shareOptions is already built here
     * even though it is declared below.
     */
    public AccountShareActivity(){

        shareOptions.add("保存图片");
        shareOptions.add("微信");
        shareOptions.add("朋友圈");
    }
    private ArrayList<String> shareOptions = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.act_account_share;
    }

    @Override
    protected void initData() {
        account = getIntent().getParcelableExtra("account");
        binding.titleBar.titleText.setText("晒单");
        // Without an account only the title is set, and the card keeps its layout defaults.
        if (account!=null){
            Glide.with(context).load("https://img.ledger.example/"+account.getPhoto()).into(binding.ivIcon);
            binding.tvTypeName.setText(account.getTypeName());
            binding.tvMoney.setText(account.getMoney());
            binding.tvDate.setText(account.getDate());
            binding.tvAccount.setText(account.getAccount());
            // An empty note shows nothing; otherwise it gets a prefix. For example, "lunch" shows
            // "备注: lunch".
            binding.tvNote.setText(account.getNote().isEmpty()?"":"备注: "+account.getNote());

            // jztype "5" gets the expense background. Any other value gets the income one.
            if (account.getJztype().equals("5")){
                binding.ivBackground.setImageResource(R.drawable.fxzhichu_bg3x);
            }else {
                binding.ivBackground.setImageResource(R.drawable.fxshouru_bg3x);
            }
        }

    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.save,this::saveImage);
        RxViewUtils.setOnClick(binding.titleBar.backIcon,this::goBack);
        RxViewUtils.setOnClick(binding.wechat,this::shareToWeixin);
        RxViewUtils.setOnClick(binding.moments,this::shareToMoments);

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void loadData() {

    }


    @Override
    protected void initView(){

    }
    private void saveImage(){
        // Snapshots captureLayout into a bitmap. Disabling and destroying the cache afterwards
        // frees that bitmap. The share methods repeat the same five steps.
        binding.captureLayout.buildDrawingCache();
        binding.captureLayout . setDrawingCacheEnabled(true);
        // The name includes the current time in milliseconds, so saves made in different
        // milliseconds go to distinct files.
        FileUtils.saveBitmap(binding.captureLayout.getDrawingCache(),FileUtils.getSaveDir(), "麦秋记账"+new Date().getTime()+".jpg");
        binding.captureLayout.setDrawingCacheEnabled( false );
        binding.captureLayout.destroyDrawingCache();
        ToastUtils.show("保存成功");
    }

    private void goBack(){
        closeActivity();
    }

    private void shareToWeixin(){

        binding.captureLayout.buildDrawingCache();
        binding.captureLayout . setDrawingCacheEnabled(true);
        FileUtils.saveTempBitmap(binding.captureLayout.getDrawingCache(),"share_image.jpg");
        binding.captureLayout.setDrawingCacheEnabled( false );
        binding.captureLayout.destroyDrawingCache();
        // Reads back from the root path plus "tianqi/share_image.jpg". This must match where
        // saveTempBitmap writes "share_image.jpg".
        Bitmap b= BitmapFactory.decodeFile(FileUtils.getRootPath()+"tianqi/share_image.jpg");
        UMImage image = new UMImage(context,b);
        UMImage thumb =  new UMImage(context, b);
        // The thumbnail is built from the same decoded bitmap as the main image.
        image.setThumb(thumb);
        ShareContent shareContent = new ShareContent();
        shareContent.mMedia = image;
        // The image is attached with withMedia. Every callback only logs, so the user gets no
        // on-screen result from sharing.
        new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Logger.d(" UmShareUtils onStart");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Logger.d(" UmShareUtils onResult");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Logger.d(" UmShareUtils onError = " + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Logger.d(" UmShareUtils onCancel");
                    }
                })
                .share();
    }

    private void shareToMoments(){
        binding.captureLayout.buildDrawingCache();
        binding.captureLayout . setDrawingCacheEnabled(true);
        FileUtils.saveTempBitmap(binding.captureLayout.getDrawingCache(),"share_image.jpg");
        binding.captureLayout.setDrawingCacheEnabled( false );
        binding.captureLayout.destroyDrawingCache();
        // Same temp-file round trip as shareToWeixin, but with no thumbnail; the media goes in
        // through setShareContent.
        Bitmap b= BitmapFactory.decodeFile(FileUtils.getRootPath()+"tianqi/share_image.jpg");
        UMImage image = new UMImage(context,b);
        ShareContent shareContent = new ShareContent();
        shareContent.mMedia = image;
        new ShareAction((Activity) context)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareContent(shareContent)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Logger.d(" UmShareUtils onStart");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Logger.d(" UmShareUtils onResult");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Logger.d(" UmShareUtils onError = " + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Logger.d(" UmShareUtils onCancel");
                    }
                })
                .share();
    }
}
