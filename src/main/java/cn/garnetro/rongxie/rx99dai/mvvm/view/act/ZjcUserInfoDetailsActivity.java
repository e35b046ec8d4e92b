/*
 * Drives a settings screen that shows the user's nickname, a cache-size label and a marker for
 * whether the collect list has entries, and wires each settings row to an action. Two view models
 * obtained in initData hold the shared state: the user-info model supplies the nickname, logout
 * and avatar upload, and the database model supplies the cache size, the collect list and cache
 * clearing. The collect marker is refreshed from its live data and again whenever the event bus
 * posts code 22 or 23 on channel 0. An image returned to onActivityResult by the picker helper is
 * uploaded and, on success, shown as the avatar.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.Manifest;
import android.app.Activity;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang.MyOrderActivity;
import cn.garnetro.rongxie.rx99dai.camera.ImagePickSelectUtils;
import cn.garnetro.rongxie.rx99dai.databinding.ActUserDetalsBinding;
import cn.garnetro.rongxie.rx99dai.entity.extbase.UploadAvatarEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ContactCustomServiceActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.thirdlib.utils.UmShareUtils;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.ViewClicklistener;

import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.Permission;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * @Desc 个人信息
 */
public class ZjcUserInfoDetailsActivity extends BaseBindingActivity<ActUserDetalsBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.act_user_detals;
    }

    @Override
    protected void initView() {
        RxViewUtils.setOnClick(binding.titleBar.ivBack, this::finishWithTransition);
        // The title bar is shared layout, so its text is set here rather than in the screen's own
        // layout.
        RxViewUtils.setText(binding.titleBar.tvTitle,"设置");
    }

    /**
     * Both view models are assigned only in initData; the click handlers, the bus callback and
     * onActivityResult all read them, so they need initData to have run first.
     */
    UserInfoViewModel userInfoViewModel;
    DatabaseViewModel databaseViewModel;
    @Override
    protected void initData() {
        // ViewModelProviders.of(this) scopes both models to this activity, so the same instances
        // are returned for as long as the activity's scope lives.
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);

        String userName = userInfoViewModel.getNickname();
        RxViewUtils.setText(binding.tvUserName,userName);

        // Observing with this activity as owner ties the callback to its lifecycle, and the label
        // is rewritten each time a new size string arrives.
        databaseViewModel.getCacheSize().observe(this, s -> {
            assert s != null;
            // A size string starting with "0.0" is shown as a fixed "0 KB" label, and any other
            // string is shown as it comes inside the brackets.
            if(s.startsWith("0.0")){
                RxViewUtils.setText(binding.tvClearCache,"清除缓存( 0 KB )");
            }else {
                RxViewUtils.setText(binding.tvClearCache,"清除缓存( "+ s +" )");
            }
        });

        //数据库是否有缓存值
        observeCacheList();
        subscribeRxBus();
    }

    /**
     * The marker is shown only when the collect list holds at least one entry; a null list and an
     * empty list both hide it. Each call adds one observer to the live data that getCollectList
     * returns at that moment.
     */
    final void observeCacheList(){
        databaseViewModel.getCollectList().observe(this, collectBeans -> {
            if(collectBeans == null || collectBeans.size() == 0) {
                binding.collectIndicator.setVisibility(View.GONE);
            }else {
                binding.collectIndicator.setVisibility(View.VISIBLE);
            }
        });
    }

    private void subscribeRxBus(){
        // Listens on bus channel 0 for Integer events; codes 22 and 23 rerun observeCacheList to
        // read the collect list again, and every other code is ignored. The subscription is
        // registered through addSubscription from the base class.
        addSubscription(RxBus.getDefault().toObservable(0,Integer.class)
                .subscribe(o -> {
                    switch (o) {
                        case 22:
                        case 23:
                            observeCacheList();
                            Logger.e("ZjcUserInfoDetailsActivity rxbus 走了。。");
                            break;
                    }
                }));

    }

    @Override
    protected void initListener() {
        //清除缓存
        RxViewUtils.setOnClick(binding.layoutClearCache, 1, () -> {
            // Nothing is cleared until the user confirms. On confirmation the city flag in shared
            // preferences is reset to "0" along with the database cache, and the label is set to 0
            // KB directly instead of waiting for the size observer.
            MdDialogUtils.showConfirmDialog(context, "提示", "确认要清除图片，文件及城市提醒等相关缓存吗？",
                    v -> {
                        SpUtils.putString("city.QIEHUAN_FLAG","0");
                        databaseViewModel.clearCache();
                        RxViewUtils.setText(binding.tvClearCache,"清除缓存( 0 KB )");
                    });
        });

        //评分
        RxViewUtils.setOnClick(binding.layoutRate, 1, () -> {
            // The market URI is handed to whatever app handles it; if building or starting that
            // intent throws, for example when no store app is installed, the catch shows a toast
            // and logs the message instead of crashing.
            try {
                new IntentUtils.Builder(context)
                        .setAction(Intent.ACTION_VIEW)
                        .setData(Uri.parse("market://details?id=com.example.app"))
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .build()
                        .start(false);
            } catch (Exception e) {
                ToastUtils.show("请先安装应用市场!");
                Logger.i("评分出错了 :" + e.getMessage());
            }
        });

        //消息通知设置
        RxViewUtils.setOnClick(binding.layoutMsgNotify, 1, () -> {
            // Opens the notification settings screen with a fixed extra "a" under the key "a".
            new IntentUtils.Builder(context)
                    .setClass(MsgNotifyActivity.class)
                    .putExtra("a","a")
                    .build()
                    .start(true);
        });

        //退出账户
        RxViewUtils.setOnClick(binding.layoutLogout, 1, this::showLogoutDialog);
        //我的订单
        RxViewUtils.setOnClick(binding.layoutMyOrder, view -> new IntentUtils.Builder(context)
                .setClass(MyOrderActivity.class)
                .build()
                .start(true));
        //推荐给好友
        RxViewUtils.setOnClick(binding.layoutRecommend, () -> new UmShareUtils.Builder(((Activity) context))
                .setImageRes(R.drawable.share)
                .setPlatforms(new SHARE_MEDIA[]{SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA})
                .setDescription("天气、记账、违章代缴、查社保、查公积金等多种工具，一个APP搞定！")
                .setTitle("随手宝-个人工作及生活信息综合查询平台 ")
                .setUrl("https://m.shareapp.example")
                .setShareListener(new UMShareListener() {
                                // Every share callback only logs the platform, and onError also
                                // logs the exception message; no outcome changes the screen.
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                    Logger.e("share_media  onStart = " + share_media.toString());
                                }
                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    Logger.e("share_media onResult = " + share_media.toString());
                                }
                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    Logger.e("share_media onError = " + share_media.toString());
                                    Logger.e("异常 = " + throwable.getMessage());
                                }
                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                    Logger.e("share_media onCancel = " + share_media.toString());
                                }
                            }
                ).build().share());

        //联系客服
        RxViewUtils.setOnClick(binding.layoutContactService, 1, new ViewClicklistener() {
            @Override
            public void onClick() {
                // Opens the customer-service screen with no extras.
                new IntentUtils.Builder(context)
                        .setClass(ContactCustomServiceActivity.class)
                        .build()
                        .start(true);
            }
        });
    }


    /**
     * Left empty; the only subscription this screen makes goes through addSubscription.
     */
    @Override
    protected void releaseResources() {

    }

    /**
     * 拍照或相册权限申请
     */
    private void requestCameraPermission() {
        // Tapping the avatar asks for camera and storage permission together. On grant, the picker
        // helper is built once with file name avatar.jpg and cropping on, and that instance is
        // reused on later taps. On denial the toast depends on whether the system would still show
        // a rationale, which tells a plain refusal from "don't ask again".
        RxViewUtils.clicksWithPermission(binding.ivAvatar, permission -> {
            if (permission.granted) {
                if (imagePickUtils == null) {
                    imagePickUtils = new ImagePickSelectUtils(ZjcUserInfoDetailsActivity.this, "avatar.jpg");
                    imagePickUtils.setCrop(true);
                }
                imagePickUtils.showPicker();
            } else {
                if (permission.shouldShowRequestPermissionRationale) {// 用户拒绝了该权限，没有选中『不再询问』
                    ToastUtils.show( "权限被拒绝了,可能无法启动相机或相册!");
                } else {// 用户拒绝了该权限，并且选中『不再询问』
                    ToastUtils.show("权限永久被拒绝了,无法启动相机或相册!");
                }
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    //--------------------------------------------拍照---------------------------------------------
    ImagePickSelectUtils imagePickUtils;

    /**
     * Logout runs only after confirmation, and the screen closes right after the view model's
     * logout call.
     */
    final void showLogoutDialog() {
        MdDialogUtils.showConfirmDialog(this, "提示", "确定退出账户吗？", v -> {
            userInfoViewModel.logout();
            finishWithTransition();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // imagePickUtils stays null until the picker has been built, so results that arrive before
        // then are skipped; a null bitmap from handleResult also skips the upload.
        if (imagePickUtils != null) {
            final Bitmap bitmap = imagePickUtils.handleResult(requestCode, resultCode, data);
            if (bitmap != null) {
                userInfoViewModel.uploadAvatar(bitmap);
                // The observer is attached after the upload starts and switches on the result
                // code: "fail" toasts the server message, "suc" shows the same bitmap that was
                // sent, "token" opens the logout dialog with the message, and any other value does
                // nothing.
                userInfoViewModel.getUploadAvatarResult().observe(this,uploadBean -> {
                    assert uploadBean != null;
                    String result = uploadBean.getResult();
                    String msg = uploadBean.getMsg();
                    if(TextUtils.equals(result, "fail")){
                        ToastUtils.show(msg);
                    }else if(TextUtils.equals(result, "suc")){
                        binding.ivAvatar.setImageBitmap(bitmap);
                    }else if(TextUtils.equals(result, "token")){
                        MdDialogUtils.showLogoutDialog(context,msg);
                    }
                });
            }
        }
    }

}
