/*
 * Starts the app's third-party SDKs and runs app-wide chores through static helpers: location
 * updates, a one-tap phone-number pre-lookup, stored push payloads and in-app alerts, server
 * reports, daily sign-in, and analytics events. init is the main startup entry. It starts the
 * use-time service, then push, analytics and sharing, crash reporting, the map SDK and the ad
 * networks, in that order; preInitUmeng is a separate call. Push payloads live in LitePal and are
 * filtered to the current user id or an empty id, and clicking one marks it and recounts the
 * launcher badge. Network helpers gather their parameters and send requests on an io thread
 * through RetrofitClient, and their error handlers are empty.
 */
package cn.garnetro.thirdlib.config;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.database.LitePalManager;
import cn.garnetro.library.mvvmbase.net.RetrofitClient;
import cn.garnetro.library.mvvmbase.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.net.api.AppNetService;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.library.mvvmbase.net.pojo.ReviewEntity;
import cn.garnetro.library.mvvmbase.net.pojo.Row;
import cn.garnetro.library.mvvmbase.net.pojo.SignEntity;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils;
import cn.garnetro.library.mvvmbase.utils.system.AppSystemUtils;
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils;
import cn.garnetro.library.mvvmbase.utils.system.VersionCompareUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
import cn.garnetro.library.mvvmbase.widget.topAlert.TopAlerter;
import cn.garnetro.thirdlib.ad.AdLoadManager;
import cn.garnetro.thirdlib.ad.gtd.GtdUtil;
import cn.garnetro.thirdlib.ad.pangle.PangleUtil;
import cn.garnetro.thirdlib.dao.GPushPayloadBean;
import cn.garnetro.thirdlib.pojo.DoSignEntity;
import cn.garnetro.thirdlib.service.AppUseTimeCountService;
import cn.garnetro.thirdlib.service.GPushService;
import cn.garnetro.thirdlib.service.GpushIntentService;
import cn.garnetro.thirdlib.utils.BdLocationUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.ResponseBody;

import org.litepal.LitePalApplication;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Every member is static, so the fields below are shared across the whole process rather than per
 * caller.
 */
public class ThirdLibConfig {
    /**
     * Built on the first startLocation call and kept afterwards, so every later call only asks for
     * a new fix.
     */
    private static BdLocationUtils locationUtils;


    public static boolean pushClientIdReceived;

    public static boolean loginChecked;
    /**
     * Set to true once the pre-lookup in getPhoneNumber returns code 1022; nothing in this class
     * resets it.
     */
    public static boolean phoneInfoReady;

    /**
     * Lets showPushAlert keep to one top alert at a time: it is set when an alert starts and
     * cleared by that alert's hide listener.
     */
    private static boolean alertShowing;

    /**
     * The first call builds the location client with high accuracy, BD09LL coordinates, address,
     * description, altitude and POI list, GPS off and auto notify, then starts recording. Any
     * later call reuses that client and only requests a location, so the builder options cannot
     * change after the first call.
     */
    public static void startLocation() {
        if (locationUtils == null) {
            locationUtils = new BdLocationUtils.Builder(LitePalApplication.getContext())
                    //设置定位模式
                    .setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
                    //返回的定位结果是百度经纬度
                    .setCoorType("BD09LL")
                    //返回的定位结果包含地址信息
                    .setNeedAddress(true)
                    .setOpenGps(false)
                    .setNeedLocationDescribe(true)
                    .enableAutoNotify()
                    .setNeedAltitude(true)
                    .setNeedLocationPoiList(true)
                    .setLocationListener(new BdLocationUtils.LocationListener() {
                        @Override
                        public void onReceiveLocation(BDLocation bdLocation) {
                            // Each result is posted on RxBus with code 306, so subscribers on that
                            // code receive the raw BDLocation on whatever thread the listener runs
                            // on.
                            RxBus.getDefault().post(306, bdLocation);
                        }
                    })
                    .build();
            locationUtils.startRecord();
        } else {
            locationUtils.requestLocation();
        }
    }

    /**
     * Asks for READ_PHONE_STATE and runs the one-tap pre-lookup only when it is granted. The
     * callback gets onSuccess for code 1022 and onFail for any other code, and it may be null.
     */
    public static void getPhoneNumber(ShanyanCallBack callBack) {
        RxPermissionUtils.requestPermission(Manifest.permission.READ_PHONE_STATE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // A denied permission ends here, and neither callback method is invoked.
                if (aBoolean) {
                    OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                        @Override
                        public void getPhoneInfoStatus(int code, String result) {
                            LogUtils.d("shanyan 欲取号 -> " + code + " result -> " + result);
                            // Only 1022 counts as success. phoneInfoReady is set before onSuccess,
                            // so the flag is already true while the callback runs.
                            if (code == 1022) {
                                phoneInfoReady = true;
                                if (callBack != null) {
                                    callBack.onSuccess();
                                }
                            } else {
                                if (callBack != null) {
                                    callBack.onFail();
                                }
                            }
                        }
                    });

                }
            }
        }, new Action1<Throwable>() {
            // An error from the permission request is dropped here and never reaches the callback.
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    /**
     * Receives the result of getPhoneNumber. Callers may pass null, because each call site checks
     * for it.
     */
    public interface ShanyanCallBack {
        void onSuccess();

        void onFail();
    }

    /**
     * Shows a four-second top alert with the payload's title and message. It returns silently when
     * the context is null, is not an Activity, or is finishing, when the payload is null, or while
     * another alert is showing. Any exception from building or showing the alert is caught and
     * printed.
     */
    public static void showPushAlert(Context context, GPushPayloadBean payload) {

        if (context == null) {
            return;
        }

        // The alert needs an Activity to attach to, so any other Context, such as the application
        // context, ends the call.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        } else {
            return;
        }

        if (payload == null) {
            return;
        }

        if (alertShowing) {
            return;
        }


        try {
            // The flag is raised before the alert is created, so a second call that arrives while
            // this one is being built is rejected at the check above.
            alertShowing = true;
            TopAlerter.create((Activity) context).setTitle(payload.getTitle()).setText(payload.getMsg()).setDuration(4000L).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // The payload pid doubles as the system notification id, so a tap on the alert
                    // also clears the matching notification from the tray.
                    if (notificationManager != null) notificationManager.cancel(payload.getPid());
                    handlePayloadAction(payload);
                }
            }).setOnShowListener(() -> alertShowing = true).setOnHideListener(() -> alertShowing = false).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends type exit_log with a device id in a fire-and-forget request on the io thread. On
     * success the response body is logged; a failed request goes to the empty onError.
     */
    public static void reportExit() {
        Observable.just(null).subscribeOn(Schedulers.io()).flatMap(new Func1<Object, Observable<ResponseBody>>() {
            @Override
            public Observable<ResponseBody> call(Object o) {
                String laiyuan = AppConfig.getDeviceToken();
                String guid = AppConfig.getGuid();
                ArrayMap<String, String> params = new ArrayMap<>();
                params.put("type", "exit_log");
                // The device id is the guid unless the guid is empty; for example, guid "" makes
                // shebeiid the device token. reportAppStartWithId uses the same fallback.
                params.put("shebeiid", guid.isEmpty() ? laiyuan : guid);

                return RetrofitClient.getInstance(getAppContext())
                        .create(AppNetService.class).postDefault(params);
            }
        }).observeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    LogUtils.d("exit_log :" + responseBody.string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The payload and its code must be non-null, because a switch on a null String throws. Code
     * "9" opens /main/Main with the pid as gpush_payload_id. Every other code posts an
     * RxBusBaseMessage with what 0 and the payload on RxBus code 1010101 for listeners to handle.
     */
    public static void handlePayloadAction(GPushPayloadBean payload) {
        switch (payload.getCode()) {
            case "9":
                RouterManager.getInstance().buildWithAnim("/main/Main", true).withInt("gpush_payload_id", payload.getPid()).navigation();
                break;
            default:
                RxBus.getDefault().post(1010101, new RxBusBaseMessage(0, payload));
                break;
        }

    }

    /**
     * Marks the stored payload as clicked by setting isclick to "1" and saving by pid, then
     * recounts the badge. The lookup only sees the current user's payloads and those with an empty
     * user id; when none matches, nothing changes.
     */
    public static void handlePushPayload(int id) {
        GPushPayloadBean payload = findPayload(id);
        if (payload != null) {
            payload.setIsclick("1");
            payload.saveOrUpdate("pid = ?", "" + id);
            updateBadgeCount(LitePalApplication.getContext());
        }
    }

    /**
     * Sends the same start report with an empty push client id argument.
     */
    public static void reportAppStart() {
        reportAppStartWithId("");
    }

    /**
     * Counts stored payloads for the current user or an empty user id whose isclick is "0", with
     * the same query as getUnclickedPayloads, and sets the launcher badge to that count. For
     * example, three unclicked payloads give a badge of 3.
     */
    public static void updateBadgeCount(Context context) {
        int unclickCount = LitePalManager.getInstance().findAllWhere(GPushPayloadBean.class, "(ClientUserID = ? or  ClientUserID = ?) and isclick = ? ", UserInfoStatusConfig.getUserId(), "", "0").size();
        ShortcutBadger.applyCount(context, unclickCount);
    }

    /**
     * On the io thread, gathers source, device token, guid, channel, client id, user id, phone
     * model, OS version and network type, posts them with type getcidstart, and parses the reply
     * into a ReviewEntity. Errors go to the empty onError.
     */
    public static void reportAppStartWithId(String getuiClientId) {
        LogUtils.d("appStartToServer");
        Observable.just(null).subscribeOn(Schedulers.io()).flatMap(new Func1<Object, Observable<ReviewEntity>>() {
            @Override
            public Observable<ReviewEntity> call(Object o) {

                String laiyuan = AppConfig.getSource();
                String laiyuanName = AppConfig.getDeviceToken();
                String guid = AppConfig.getGuid();
                String channel = AppConfig.getChannel();
                String clientId = ThirdLibConfig.getClientId();
                String userId = UserInfoStatusConfig.getUserId();
                String phoneType = AppSystemUtils.getPhoneModel();
                String systemVersion = AppSystemUtils.getSystemVersion();
                String netWorkString = NetWorkStateUtils.getNetworkType(getAppContext());
                ArrayMap<String, String> params = new ArrayMap<>();
                params.put("type", "getcidstart");
                // cid comes from getClientId, which falls back to the guid and then to the device
                // token. getui_clientid carries the argument as given, which may be empty.
                params.put("cid", clientId);
                params.put("laiyuan", laiyuan);
                params.put("deviceToken", laiyuanName);
                params.put("shebeiType", "Android");
                params.put("shebeiid", guid.isEmpty() ? laiyuanName : guid);
                params.put("userid", userId);
                params.put("phoneType", phoneType);
                params.put("xitongbanben", "android " + systemVersion);
                // The version string sent here must match the ones in getReviewInfo and
                // initBugly, because each hard-codes it separately.
                params.put("appbanben", "1.8.11");
                params.put("wangluo", netWorkString);
                params.put("channel_name", channel);
                params.put("getui_clientid", getuiClientId);
                GsonUtil.toJson(params);
                return RetrofitClient.getInstance(getAppContext())
                        .create(AppNetService.class).postDefault(params).map(new Func1<ResponseBody, ReviewEntity>() {
                            @Override
                            public ReviewEntity call(ResponseBody responseBody) {
                                // If reading the body throws, result stays empty and is still
                                // passed to GsonUtil.fromJson. getReviewInfo uses the same
                                // pattern.
                                String result = "";
                                try {
                                    result = responseBody.string();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                return GsonUtil.fromJson(result, ReviewEntity.class);
                            }
                        });

            }
        }).observeOn(Schedulers.io()).subscribe(new Subscriber<ReviewEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ReviewEntity reviewEntity) {

                // Checks for a null entity, null rows and an empty list before taking the first
                // row.
                if (reviewEntity != null && reviewEntity.getRows() != null && !reviewEntity.getRows().isEmpty()) {
                    Row reviewInfo = reviewEntity.getRows().get(0);
                }
            }
        });
    }


    /**
     * Deletes every stored payload with this pid, whatever its user id, unlike the lookups here,
     * which filter by user.
     */
    public static void deletePayload(int id) {
        LitePalManager.getInstance().deleteAllWhere(GPushPayloadBean.class, "pid = ? ", "" + id);
    }


    /**
     * Returns the payloads for the current user and those stored with an empty user id, clicked or
     * not.
     */
    public static List<GPushPayloadBean> getPushPayloads() {
        return LitePalManager.getInstance().findAllWhere(GPushPayloadBean.class, "ClientUserID = ? or ClientUserID = ?", UserInfoStatusConfig.getUserId(), "");
    }

    /**
     * Uses the LitePal application context, so network and analytics helpers work without a
     * caller's context.
     */
    private static Context getAppContext() {
        return LitePalApplication.getContext();
    }


    /**
     * Returns the first payload with this pid among the current user's payloads and those with an
     * empty user id. handlePushPayload treats a null result as not found.
     */
    public static GPushPayloadBean findPayload(int id) {
        return LitePalManager.getInstance().findFirstWhere(GPushPayloadBean.class, "(ClientUserID = ? or ClientUserID = ? ) and pid = ?", UserInfoStatusConfig.getUserId(), "", "" + id);
    }

    /**
     * Uses the same filter as updateBadgeCount: the current user or an empty user id, with isclick
     * equal to "0".
     */
    public static List<GPushPayloadBean> getUnclickedPayloads() {
        return LitePalManager.getInstance().findAllWhere(GPushPayloadBean.class, "(ClientUserID = ? or  ClientUserID = ?) and isclick = ? ", UserInfoStatusConfig.getUserId(), "", "0");
    }


    /**
     * Reads the first line of /proc/<pid>/cmdline and trims it. String.trim also strips the
     * trailing NUL characters that cmdline can end with. Any failure is printed and yields null,
     * and the finally block closes the reader whenever it was opened.
     */
    private static String readProcessName(int pid) {
        BufferedReader reader = null;
        String processName = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return processName;
    }


    /**
     * Prefers the push SDK's client id. When that is null or empty it uses the guid if the guid is
     * non-empty, or else the device token. For example, an empty client id and an empty guid
     * return the device token.
     */
    public static String getClientId() {
        String clientId = PushManager.getInstance().getClientid(LitePalApplication.getContext());

        if (clientId == null || clientId.isEmpty()) {
            if (AppConfig.getGuid() != null && !AppConfig.getGuid().isEmpty()) {
                clientId = AppConfig.getGuid();
            } else {
                clientId = AppConfig.getDeviceToken();
            }
        }
        return clientId;
    }


    /**
     * Returns a cold Observable, so no request goes out until someone subscribes. It posts type
     * getversionshow with source, platform and app version, then parses the body into a
     * ReviewEntity. There is no observeOn, so the subscriber receives results on the io thread
     * unless it switches threads itself.
     */
    public static Observable<ReviewEntity> getReviewInfo(String getuiClientId) {
        LogUtils.d("getReviewStatus");
        // just(null) with subscribeOn(io) makes the parameter gathering and the request inside
        // flatMap run on the io thread at subscribe time.
        return Observable.just(null).subscribeOn(Schedulers.io()).flatMap(new Func1<Object, Observable<ReviewEntity>>() {
            @Override
            public Observable<ReviewEntity> call(Object o) {

                String laiyuan = AppConfig.getSource();
                String laiyuanName = AppConfig.getDeviceToken();
                String guid = AppConfig.getGuid();
                String channel = AppConfig.getChannel();
                String clientId = ThirdLibConfig.getClientId();
                String userId = UserInfoStatusConfig.getUserId();
                String phoneType = AppSystemUtils.getPhoneModel();
                String systemVersion = AppSystemUtils.getSystemVersion();
                String netWorkString = NetWorkStateUtils.getNetworkType(getAppContext());
                ArrayMap<String, String> params = new ArrayMap<>();
                params.put("type", "getversionshow");
                params.put("laiyuan", laiyuan);
                params.put("shebeiType", "Android");
                params.put("appbanben", "1.8.11");
                GsonUtil.toJson(params);
                return RetrofitClient.getInstance(getAppContext())
                        .create(AppNetService.class).postDefault(params).map(new Func1<ResponseBody, ReviewEntity>() {
                            @Override
                            public ReviewEntity call(ResponseBody responseBody) {
                                String result = "";
                                try {
                                    result = responseBody.string();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                return GsonUtil.fromJson(result, ReviewEntity.class);
                            }
                        });

            }
        });

    }


    /**
     * Sends an encrypted request with token, uid, type index_getdata, version name, datetype and
     * vipqiandaotype. It unwraps the reply with handleResult, decrypts its d field and parses it
     * into a SignEntity. On the main thread it may show the sign dialog, whose click runs doSign.
     * Errors go to the empty onError.
     */
    public static void checkSign(Activity activity) {
        Observable.just(null).subscribeOn(Schedulers.io()).flatMap(new Func1<Object, Observable<ResponseBody>>() {
            @Override
            public Observable<ResponseBody> call(Object o) {
                // Uses the installed version name, not the fixed version string that the other
                // requests send.
                String version = VersionCompareUtils.getVersionName(LitePalApplication.getContext());
                String params = RetrofitUtils.buildEncryptedParams("token", UserInfoStatusConfig.getTokenUser(), "uid", UserInfoStatusConfig.getUserId(), "type", "index_getdata", "new_appVersion", version, "datetype", "date", "vipqiandaotype", "1");
                return RetrofitClient.getInstance(getAppContext())
                        .create(AppNetService.class).submitPoints(params);
            }
        }).map(RetrofitUtils.<AesEntity>handleResult()).map(new Func1<AesEntity, SignEntity>() {
            @Override
            public SignEntity call(AesEntity aesEntity) {
                String r = aesEntity.getD();
                return GsonUtil.fromJsonByToken(RetrofitUtils.decrypt(r), new TypeToken<SignEntity>() {
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SignEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SignEntity signEntity) {
                // Only the first user entry is checked, and only isqd "0" opens the dialog.
                // Integer.valueOf needs qiandao_lev and qiandao_lx to be numeric strings.
                if (signEntity != null && signEntity.getUser().size() > 0) {
                    SignEntity.UserBean userBean = signEntity.getUser().get(0);
                    if (userBean.getIsqd().equals("0")) {
                        DialogUtils.showSignDialog(activity, Integer.valueOf(userBean.getQiandao_lev()), Integer.valueOf(userBean.getQiandao_lx()), signEntity.getQiandao_data(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                doSign();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Builds the encrypted qiandao parameters on the calling thread and runs the request on io.
     * The result is decrypted into a DoSignEntity and delivered on the main thread; errors go to
     * the empty onError.
     */
    public static void doSign() {
        String s = RetrofitUtils.buildEncryptedParams("token", UserInfoStatusConfig.getTokenUser(), "uid", UserInfoStatusConfig.getUserId(), "type", "qiandao", "vipqiandaotype", "1");
        RetrofitClient.getInstance(getAppContext())
                .create(AppNetService.class).submitPoints(s).map(RetrofitUtils.<AesEntity>handleResult()).map(new Func1<AesEntity, DoSignEntity>() {
            @Override
            public DoSignEntity call(AesEntity aesEntity) {
                String r = aesEntity.getD();
                return GsonUtil.fromJsonByToken(RetrofitUtils.decrypt(r), new TypeToken<DoSignEntity>() {
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<DoSignEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(DoSignEntity doSignEntity) {
                // Only the exact result "suc" counts. The RxBus post, with code 0 and message
                // 1010105, goes out before /integral/Integral_detail opens with the entity as
                // doSignEntity.
                if (doSignEntity.getResult().equals("suc")) {
                    RxBus.getDefault().post(0, new RxBusBaseMessage(1010105, doSignEntity));
                    RouterManager.getInstance().build2("/integral/Integral_detail").withParcelable("doSignEntity", doSignEntity).navigation();
                }
            }
        });
    }

    /**
     * Initializes the two ad SDK wrappers and registers each with AdLoadManager, under key "1" and
     * key "3".
     */
    public static void initAds(Context context) {
        //========================pangle start
        PangleUtil.getInstance().init(context);
        // A zero interval lets a Pangle splash show again without waiting.
        PangleUtil.getInstance().setIntervalSplashTime(0L);
        AdLoadManager.getInstance().registerAdUtil("1", PangleUtil.getInstance());
        //========================pangle end

        //-----------------------gtd start
        GtdUtil.getInstance().init(context);
        AdLoadManager.getInstance().registerAdUtil("3", GtdUtil.getInstance());
        //-----------------------gtd end
    }


    /**
     * Sets up crash reporting with the channel, a fixed app version and ANR monitoring, and marks
     * the device as not a development device.
     */
    private static void initBugly(Context context) {
        //bugly
        CrashReport.setIsDevelopmentDevice(context, false);
        String packageName = context.getPackageName();
        String processName = readProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // only the main process uploads crash reports
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        strategy.setAppChannel(AppConfig.getChannel());
        strategy.setAppVersion("1.8.11");
        strategy.setEnableANRCrashMonitor(true);
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);

    }


    /**
     * Only the service start is wrapped in try/catch. An exception from any later SDK setup
     * propagates to the caller and skips the steps after it.
     */
    public static void init(Context context) {


        try {
            // startService can throw when the system refuses to start a background service; the
            // catch lets the SDK setup below continue.
            startUseTimeService(context);

        } catch (Exception e) {
            e.printStackTrace();
        }
        //getui
        PushManager.getInstance().initialize(context, GPushService.class);
        // Registers the intent service that receives push events after the push SDK is initialized
        // with its service class.
        PushManager.getInstance().registerPushIntentService(context, GpushIntentService.class);
        //umeng start
        initUmeng(context);
        //umeng end
        //bugly
        initBugly(context);

        //baidumap start
        SDKInitializer.initialize(context);
        //baidumap end

        //ads
        initAds(context);

    }

    public static void initShanyan(Context context, ShanyanCallBack initCallback) {
    }

    /**
     * Pre-initializes analytics with the channel and initializes AdLoadManager. init does not call
     * this method, so callers must run it themselves.
     */
    public static void preInitUmeng(Context context) {
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", AppConfig.getChannel());
        AdLoadManager.getInstance().init(context);
    }

    //启动后台应用使用时间分析服务
    private static void startUseTimeService(Context context) {
        // Starts AppUseTimeCountService with an explicit intent built from the given context.
        context.startService(new Intent(context, AppUseTimeCountService.class));
    }

    /**
     * Turns analytics logging off, initializes with the channel, and turns on encryption. It
     * configures sharing to ask for authorization when user info is requested, then registers
     * WeChat and QQ.
     */
    private static void initUmeng(Context context) {
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", AppConfig.getChannel(), 1, null);
        // In manual page mode, activity pages are not tracked automatically, so screens must
        // report their own page starts and ends.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        UMConfigure.setEncryptEnabled(true);
        UMShareAPI shareAPI = UMShareAPI.get(context);
        UMShareConfig umShareConfig = new UMShareConfig();
        umShareConfig.isNeedAuthOnGetUserInfo(true);
        shareAPI.setShareConfig(umShareConfig);
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        // The authority is the package name plus ".fileprovider", so it must match a FileProvider
        // declared under that authority in the manifest.
        PlatformConfig.setWXFileProvider(context.getPackageName() + ".fileprovider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider(context.getPackageName() + ".fileprovider");
    }

    /**
     * Encrypts task_dode, uid and type jf_day_task into one string and sends it under key "d"
     * through submitPointsEntity. checkSign and doSign pass the encrypted string straight to
     * submitPoints. The decrypted reply is logged with the code, and errors go to the empty
     * onError.
     */
    public static void reportEvent(final String code) {

        Observable.just(null).subscribeOn(Schedulers.io()).flatMap(new Func1<Object, Observable<AesEntity>>() {
            @Override
            public Observable<AesEntity> call(Object o) {
                ArrayMap<String, String> params = new ArrayMap<>();

                params.put("d", RetrofitUtils.buildEncryptedParams("task_dode", code, "uid", UserInfoStatusConfig.getUserId(), "type", "jf_day_task"));
                return RetrofitClient.getInstance(getAppContext())
                        .create(AppNetService.class).submitPointsEntity(params);
            }
        }).observeOn(Schedulers.io()).subscribe(new Subscriber<AesEntity>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AesEntity aesEntity) {
                LogUtils.d("fanhuizhi: " + RetrofitUtils.decrypt(aesEntity.getD()) + "  code = " + code);
            }

        });
    }

    /**
     * Sends an analytics event whose event id and single parameter key are the same string, with
     * the title as the value. The helpers below follow the same pattern, and onEvent receives each
     * id exactly as written.
     */
    public static void onListenBooksClickAlbum(String title) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("listenBooksClickAlbum", title);
        MobclickAgent.onEvent(getAppContext(), "listenBooksClickAlbum", params);
    }

    public static void onListenBooksLoveAlbum(String title) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("listenBooksLoveAlbum", title);
        MobclickAgent.onEvent(getAppContext(), "listenBooksLoveAlbum", params);
    }

    public static void onArticleClick(String title) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("ArticleClick", title);
        MobclickAgent.onEvent(getAppContext(), "ArticleClick", params);
    }

    /**
     * Reports the banner click under FirstBannerClick; renaming the string starts a new event
     * series.
     */
    public static void onFirstBannerClick(String title) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("FirstBannerClick", title);
        MobclickAgent.onEvent(getAppContext(), "FirstBannerClick", params);
    }

    public static void onCreditCardClick(String title) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("CreditCardClick", title);
        MobclickAgent.onEvent(getAppContext(), "CreditCardClick", params);
    }

    public static void onDiscoverCategoryClick(String title) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("DiscoverCategoryClick", title);
        MobclickAgent.onEvent(getAppContext(), "DiscoverCategoryClick", params);
    }

    public static void onHotLoanClick(String title) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("HotLoanClick", title);
        MobclickAgent.onEvent(getAppContext(), "HotLoanClick", params);
    }

    /**
     * Love events for a voice and for an album use different ids, listenBooksLoveVoice and
     * listenBooksLoveAlbum, so they are counted apart.
     */
    public static void onListenBooksLoveVoice(String title) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("listenBooksLoveVoice", title);
        MobclickAgent.onEvent(getAppContext(), "listenBooksLoveVoice", params);
    }

    public static void onListenBooksFinishPlay(String title) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("listenBooksFinishPlay", title);
        MobclickAgent.onEvent(getAppContext(), "listenBooksFinishPlay", params);
    }

    /**
     * The start event pairs with onListenBooksFinishPlay, so the two counts can be compared for
     * the same title.
     */
    public static void onListenBooksStartPlay(String title) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("listenBooksStartPlay", title);
        MobclickAgent.onEvent(getAppContext(), "listenBooksStartPlay", params);
    }

    /**
     * productClick starts in lower case, unlike most ids here, and is sent exactly as written.
     */
    public static void onProductClick(String title) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("productClick", title);
        MobclickAgent.onEvent(getAppContext(), "productClick", params);
    }

    public static void onVideoPlayFinish(String title) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("VideoPlayFinish", title);
        MobclickAgent.onEvent(getAppContext(), "VideoPlayFinish", params);
    }

    /**
     * VideoPlayStart pairs with VideoPlayFinish above, and both carry the title as their only
     * parameter.
     */
    public static void onVideoPlayStart(String title) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("VideoPlayStart", title);
        MobclickAgent.onEvent(getAppContext(), "VideoPlayStart", params);
    }


}
