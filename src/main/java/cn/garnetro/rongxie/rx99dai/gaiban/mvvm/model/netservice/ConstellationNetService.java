/*
 * Reads and saves the user's birth profile for the constellation feature through the Retrofit
 * ConstellationService, reached through the single enum constant INSTANCE. Both requests send one
 * encrypted JSON string as the form field d to getZodiacInfo, with the operation chosen by its
 * type value. Each decrypts the d field of the reply and parses it as ConstellationUserEntity.
 * Only replies whose result is "suc" pass; a "token" result instead logs the user out through
 * showTokenDialog on the main thread, with a fixed message.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice;

import android.app.Activity;

import androidx.collection.ArrayMap;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.aes.AESOperator;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.api.ConstellationService;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.ConstellationUserEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;
import cn.garnetro.rongxie.rx99dai.net.NetWorkApi;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public enum ConstellationNetService {
    INSTANCE;

    /**
     * Built once together with the enum constant, the same way as the account service: the tool
     * Retrofit settings are rebuilt around the base client.
     */
    ConstellationService mService = NetWorkApi.getInstance().getToolRetrofit(
                    RxApplication.getInstance().getContext())
            .newBuilder()
            .client(NetWorkApi.getInstance().getBaseClient(RxApplication.getInstance().getContext()))
            .build()
            .create(ConstellationService.class);


    /**
     * (用户生日资料数据)
     */
    public Observable<ConstellationUserEntity> userZodiacData(
            ) {
        Map<String, String> params = new ArrayMap<>();

        // encryptParams builds and encrypts the type/token pairs in one step; the current user's
        // token is read from UserInfoModel at call time.
        String entityToJson = RetrofitUtils.getInstance().encryptParams("type", "UserZodiacData",
                "token", UserInfoModel.getInstance().getToken()
        );

        params.put("d", entityToJson);

        // subscribeOn comes first but applies to the whole chain, so the decryption and parsing in
        // map also run on io. The final observeOn moves delivery to the main thread.
        return mService.getZodiacInfo(params)
                .subscribeOn(Schedulers.io())
                .map(new Func1<AesEntity, ConstellationUserEntity>() {
                    @Override
                    public ConstellationUserEntity call(AesEntity entity) {
                        String d = entity.getD();
                        String jsonString = RetrofitUtils.getInstance().decrypt(d);
                        return GsonUtil.fromJson(jsonString, ConstellationUserEntity.class);
                    }
                })
                .filter(new Func1<ConstellationUserEntity, Boolean>() {
                    @Override
                    public Boolean call(ConstellationUserEntity entity) {
                        if (entity.getResult().equals("token")) {
                            Observable
                                    .just(entity)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<ConstellationUserEntity>() {
                                        @Override
                                        public void call(ConstellationUserEntity entity) {
                                            showTokenDialog("token失效，请重新登录");
                                        }
                                    });
                        }
                        // A "token" result shows the dialog and then fails this "suc" check.
                        // "fail" or any other value is dropped silently, and the stream just
                        // completes.
                        return entity.getResult().equals("suc");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * token 失效时 退出登录 并弹出提示框, 确定后跳转登录页
     */
    public void showTokenDialog(String msg) {
        // Same logout-and-redirect flow as the account service's showDialog: phone is read before
        // logout(), the login route opens on confirm, and any screen other than MainActivity is
        // finished.
        Activity cuttentActivity = AppManager.INSTANCE.currentActivity();

        UserInfoModel userInfoModel = UserInfoModel.getInstance();

        String phone = userInfoModel.getAllMobile();

        userInfoModel.logout();

        MdDialogUtils.showConfirmDialogIfNotFinishing(cuttentActivity, "提示",
                msg,
                "确定", false, view -> {

                    RouterManager.getInstance().buildWithAnim("/login/PagerLogin", false)
                            .withString("phone", phone)
                            .navigation(cuttentActivity);
                    if (!(cuttentActivity instanceof MainActivity)) {
                        cuttentActivity.finish();
                    }
                });
    }

    public Observable<ConstellationUserEntity> setUserBirthData(String UserName,
                                                                int Sex,
                                                                String BirthDate,
                                                                String BirthTime,
                                                                String BirthAddress
    ) {
        Map<String, String> params = new ArrayMap<>();

        // Unlike userZodiacData, the JSON is built and encrypted in two separate steps here, and
        // Sex is passed as an int value.
        String jsonString = RetrofitUtils.getInstance()
                .buildJsonStringObject("type", "SetUserBirthData",
                        "token", UserInfoModel.getInstance().getToken(),
                        "UserName", UserName,
                        "Sex", Sex,
                        "BirthDate", BirthDate,
                        "BirthTime", BirthTime,
                        "BirthAddress", BirthAddress);

        LogUtils.d("jsonString :" + jsonString);

        String utf8String = null;
        try {
            // If encryption throws, the exception is only printed and utf8String stays null, so
            // the request is still sent with a null d value.
            utf8String = AESOperator.getInstance().encrypt(jsonString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        params.put("d", utf8String);
        // observeOn(Schedulers.immediate()) keeps map and filter on the thread that delivers the
        // response. No main-thread switch follows, so subscribers receive the entity on a
        // background thread and must move to the main thread before touching views.
        return mService.getZodiacInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .map(new Func1<AesEntity, ConstellationUserEntity>() {
                    @Override
                    public ConstellationUserEntity call(AesEntity entity) {
                        String d = entity.getD();
                        String jsonString = RetrofitUtils.getInstance().decrypt(d);
                        return GsonUtil.fromJson(jsonString, ConstellationUserEntity.class);
                    }
                })
                .filter(new Func1<ConstellationUserEntity, Boolean>() {
                    @Override
                    public Boolean call(ConstellationUserEntity entity) {
                        if (entity.getResult().equals("token")) {
                            Observable
                                    .just(entity)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<ConstellationUserEntity>() {
                                        @Override
                                        public void call(ConstellationUserEntity entity) {
                                            // The token check matches userZodiacData; the dialog
                                            // is still posted to the main thread even though this
                                            // chain's result is not.
                                            showTokenDialog("token失效，请重新登录");
                                        }
                                    });
                        }
                        return entity.getResult().equals("suc");
                    }
                });
    }
}
