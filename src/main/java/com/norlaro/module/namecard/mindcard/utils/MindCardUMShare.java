/*
 * Shares a name card through the Umeng social share library. The full constructor stores the card
 * fields and at once opens a share board with four custom buttons. A click goes through
 * shareBoardListener to shareToPlatform, which checks that the needed app is installed and then
 * either shares a fixed web link or, for the 微信 button, goes through prepareMiniProgram. That path
 * fills a ShareView layout with the card fields and loads the photo if one is set; only then does
 * shareMiniProgram render the view to a bitmap and share a mini program card. The one-argument
 * constructor only stores the activity, which is all openShareBoard uses.
 */
package com.norlaro.module.namecard.mindcard.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.norlaro.module.namecard.R;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;

public class MindCardUMShare {
    /**
     * Set only by the full constructor; the one-argument constructor leaves them null.
     * prepareMiniProgram and shareMiniProgram read them later.
     */
    private String path, title, name, mobile, position, companyName, photo;
    /**
     * Only logs each share event. It is attached to the mini program share and the plain-text
     * share, not to shareWeb or openShareBoard.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA  platform) {
            Logger.d("share_media  onStart = " + platform.toString() );
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

            Logger.d("share_media onResult = " + platform.toString() );
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Logger.d("share_media onError = " + platform.toString() );
            Logger.d("异常 = " + t.getMessage());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Logger.d("share_media onCancel = " + platform.toString());
        }
    };

    private Activity activity;
    /**
     * All fields are assigned before showShareBoard runs, since a click on the board leads to code
     * that reads them. shareBoardListener is declared below, but as a field initializer it is
     * already set when this body runs.
     */
    public MindCardUMShare(Activity activity, String path, String title, String name, String mobile, String position,String companyName,String photo){
        this.activity = activity;
        this.path = path;
        this.title = title;
        this.name = name;
        this.mobile = mobile;
        this.position = position;
        this.companyName = companyName;
        this.photo = photo;
        showShareBoard();
    }

    private ShareBoardlistener shareBoardListener = new ShareBoardlistener(){
        @Override
        public void onClick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            shareToPlatform(snsPlatform,share_media);
        }
    };

    /**
     * Each addButton gives a label, a keyword and two icon names; the keyword is the value
     * shareToPlatform compares against.
     */
    private void showShareBoard(){
        ShareAction shareAction = new ShareAction(activity)
                .addButton("QQ","QQ","mpgl_qqhaoyoufenxiang3x","mpgl_qqhaoyoufenxiang3x")
                .addButton("QQ空间","QQ空间","mpgl_qqkongjianfenxiang3x","mpgl_qqkongjianfenxiang3x")
                .addButton("微信","微信","mpgl_weixinfenxiang3x","mpgl_weixinfenxiang3x")
                .addButton("微信朋友圈","微信朋友圈","mpgl_pengyouquanfenxiang3x","mpgl_pengyouquanfenxiang3x");
        shareAction.setShareboardclickCallback(shareBoardListener).open();
    }
    /**
     * Uses the library's standard board, limited to the given platforms, with a fixed web card; no
     * callback is set, so results are not logged.
     */
    public void openShareBoard(SHARE_MEDIA[] shareMedias){
        UMWeb web = new UMWeb("https://m.cardapp.example");
        web.setTitle("指尖查-个人工作及生活信息综合查询平台");//标题
        web.setThumb(new UMImage(activity, R.drawable.thirdlib_share_logo));  //缩略图
        web.setDescription("天气、记账、违章代缴、查社保、查公积金等多种工具，一个APP搞定！");//描述

        new ShareAction(activity).setDisplayList(shareMedias)
                .withMedia(web)
                .open();
    }

    private void shareToPlatform(SnsPlatform snsPlatform,SHARE_MEDIA share_media){
        ShareAction action = new ShareAction(activity);
        Logger.e("snsPlatform-->"+snsPlatform+"<--share_media-->"+share_media);
        // With a null share_media the platform is picked by the keyword from showShareBoard. QQ
        // and QQ空间 both need the QQ app, 微信 and 微信朋友圈 need the WeChat app, and only the 微信 button
        // sends a mini program card.
        if (share_media == null) {
            if (snsPlatform.mKeyword.equals("QQ")) {
                //判断是否安装了QQ
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)) {
                    this.shareWeb(SHARE_MEDIA.QQ);
                } else {
                    ToastUtils.show("请安装QQ");
                }
            }
            if (snsPlatform.mKeyword.equals("QQ空间")) {
                //判断是否安装了QQ
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)) {
                    this.shareWeb(SHARE_MEDIA.QZONE);
                } else {
                    ToastUtils.show("请安装QQ");
                }
            }
            if (snsPlatform.mKeyword.equals("微信")) {
                //判断是否安装了微信
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                    this.prepareMiniProgram();
                } else {
                    ToastUtils.show("请安装微信");
                }
            }
            if (snsPlatform.mKeyword.equals("微信朋友圈")) {
                //判断是否安装了微信
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                    this.shareWeb(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    ToastUtils.show("请安装微信");
                }
            }
            if (snsPlatform.mKeyword.equals("微博")) {
                this.shareWeb(SHARE_MEDIA.SINA);
            }
        } else {
            // A known share_media gets plain text with shareListener attached, instead of the web
            // card.
            action.setPlatform(share_media).setCallback(shareListener).withText("多平台分享").share();
        }
    }

    /**
     * 分享小程序  准备小程序所需数据
     */
    private void prepareMiniProgram() {
        UMMin umMin = new UMMin("https://m.cardapp.example");
        ShareView shareView = new ShareView(activity);
        View view = shareView.getView();
        AppCompatTextView tvName = view.findViewById(R.id.tv_wx_share_name);
        AppCompatTextView tvPosition = view.findViewById(R.id.tv_wx_share_position);
        AppCompatTextView tvPhone = view.findViewById(R.id.tv_wx_share_phone);
        AppCompatTextView tvCompanyName = view.findViewById(R.id.tv_wx_share_company_name);
        CircleImageView ciPhoto = view.findViewById(R.id.iv_wx_share_photo);

        LinearLayout llPosition = view.findViewById(R.id.ll_wx_share_position);
        LinearLayout llPhone = view.findViewById(R.id.ll_wx_share_phone);
        LinearLayout llCompanyName = view.findViewById(R.id.ll_wx_share_company_name);

        // Optional rows are filled and made visible only when their field is non-empty; otherwise
        // they keep the visibility they have in the inflated layout.
        tvName.setText(name);
        if (position!=null&&!position.isEmpty()){
            tvPosition.setText(position);
            llPosition.setVisibility(View.VISIBLE);
        }
        if (mobile!=null&&!mobile.isEmpty()){
            tvPhone.setText(mobile);
            llPhone.setVisibility(View.VISIBLE);
        }
        if (companyName!=null&&!companyName.isEmpty()){
            tvCompanyName.setText(companyName);
            llCompanyName.setVisibility(View.VISIBLE);
        }
        // Both download callbacks and the no-photo branch end in shareMiniProgram, so the avatar
        // is always set before the view is drawn into the thumbnail. A failed download falls back
        // to the default avatar rather than stopping the share. Each timeout is 20000 ms, and the
        // request is tagged with this object.
        if (photo != null && !photo.isEmpty()){
            OkHttpUtils.get()
                    .url("https://img.cardapp.example/" + photo)
                    .tag(this)
                    .build()
                    .connTimeOut(20000)
                    .readTimeOut(20000)
                    .writeTimeOut(20000)
                    .execute(new BitmapCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Logger.e("onError-->"+e);
                            ciPhoto.setImageDrawable(activity.getResources().getDrawable(R.drawable.mingpian_weixin_share_touxiang3x));
                            shareMiniProgram(shareView,umMin);
                        }

                        @Override
                        public void onResponse(Bitmap response, int id) {
                            ciPhoto.setImageBitmap(response);
                            Logger.e("onResponse-->"+response);
                            shareMiniProgram(shareView,umMin);
                        }
                    });
        }else {
            ciPhoto.setImageDrawable(activity.getResources().getDrawable(R.drawable.mingpian_weixin_share_touxiang3x));
            shareMiniProgram(shareView,umMin);
        }
    }

    public MindCardUMShare( Activity activity){
        this.activity = activity;
    }

    /**
     * 分享web链接
     * @param share_media 分享平台
     */
    private void shareWeb(SHARE_MEDIA share_media){
        // Uses the same link, title, thumb and description as openShareBoard, but sends straight
        // to one platform with no board or callback.
        UMWeb web = new UMWeb("https://m.cardapp.example");
        web.setTitle("指尖查-个人工作及生活信息综合查询平台");//标题
        web.setThumb(new UMImage(activity, R.drawable.thirdlib_share_logo));  //缩略图
        web.setDescription("天气、记账、违章代缴、查社保、查公积金等多种工具，一个APP搞定！");//描述

        new ShareAction(activity)
                .setPlatform(share_media)
                .withMedia(web)
                .share();
    }

    /**
     * 分享小程序具体操作
     * @param shareView 用于生成封面图片的视图
     * @param umMin 小程序分享内容
     */
    private void shareMiniProgram(ShareView shareView,UMMin umMin){
        // getBitmap measures and lays out the detached view at a fixed size, so this must run
        // after the text and avatar are set.
        Bitmap bitmap = shareView.getBitmap();
        Logger.e("wxbitmap--->"+bitmap);
        umMin.setThumb(new UMImage(activity, bitmap));
        //小程序标题
        umMin.setTitle(title);
        //小程序描述
        umMin.setDescription("my description");
        //小程序页面路径
        umMin.setPath(path);
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");

        // The mini program card always goes to WEIXIN chats, and shareListener logs the outcome.
        new ShareAction(activity)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

}
