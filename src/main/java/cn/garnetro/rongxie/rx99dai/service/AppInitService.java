package cn.garnetro.rongxie.rx99dai.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.widget.imagepicker.GlideImageLoader;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.thirdlib.service.GPushService;
import cn.garnetro.thirdlib.service.GpushIntentService;

import com.baidu.mapapi.SDKInitializer;
import com.igexin.sdk.PushManager;
import com.imnjh.imagepicker.PickerConfig;
import com.imnjh.imagepicker.SImagePicker;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;

import org.litepal.LitePal;

public class AppInitService extends IntentService {
    private static final String ACTION_INIT = "service.action.INIT";
    private static final String LOG_TAG = "DOTA_FANS";

    public AppInitService() {
        super("AppInitService");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AppInitService.class);
        intent.setAction(ACTION_INIT);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            if (ACTION_INIT.equals(intent.getAction())) {
                initSdks();
            }
        }
    }

    /**
     * <p>
     * 初始化各种依赖
     */
    private void initSdks() {
        //初始化数据库
        LitePal.initialize(getApplicationContext());
        //初始化个推
        // 注册用于显示在通知栏上的消息接收服务
        PushManager.getInstance().initialize(getApplicationContext(), GPushService.class);

        // 注册用于接收消息的服务
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), GpushIntentService.class);
        //初始化友盟
        String channel=AppConfig.getChannel();

        UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMShareAPI mShareAPI = UMShareAPI.get(this);
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI.setShareConfig(config);
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "https://api.weibo.com/oauth2/default.html");


        //初始化百度地图
        SDKInitializer.initialize(getApplicationContext());
        //初始化日志工具
        //控制 log 打印输出全部開關，關閉後將不輸出任何log
        Logger.init(LOG_TAG)
                .logLevel(LogLevel.NONE)
                .hideThreadInfo()
                .methodCount(0);
        //初始化多图选择器
        initImagePicker();
        //初始化X5内核
        initX5();

    }

    private void initImagePicker() {
        SImagePicker.init(new PickerConfig.Builder()
                .setAppContext(getApplicationContext())
                .setImageLoader(new GlideImageLoader())
                .setToolbaseColor(getResources().getColor(R.color.colorPrimaryDark))         //工具栏颜色
                .build());
    }

    private void initX5() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean isok) {
                // x5內核初始化完成回调
                Logger.e(" onViewInitFinished is : " + isok);
            }

            @Override
            public void onCoreInitFinished() {
                Logger.e(" onCoreInitFinished ");
            }
        };

        //x5內核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

}
