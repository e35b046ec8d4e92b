/*
 * Builds the login-related network requests and turns their encrypted replies into typed objects.
 * Each method reads client, city, token and similar values from ThirdLibConfig and AppConfig,
 * posts a parameter list through AppNetService without a token, maps the reply through
 * RetrofitUtils.aesEntityMapper, decrypts the first row's payload and parses it with GsonUtil,
 * then applies the RxUtils scheduler transformer. The login methods split the parsed entity into
 * single LoginBean emissions and drop accounts whose loginStatus is "2" after showing a toast.
 */
package cn.garnetro.login.model;

import android.app.Application;

import cn.garnetro.library.mvvmbase.base.BaseModel;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.net.api.AppNetService;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.thirdlib.config.ThirdLibConfig;
import cn.garnetro.userinfo.pojo.UserLoginEntity;
import cn.garnetro.userinfo.pojo.UserShanYanentity;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

import rx.Observable;

/**
 * Describe: 用户登录的Model
 */
public class UserLoginModel extends BaseModel {

    public UserLoginModel(Application mApplication) {
        super(mApplication);
    }

    /**
     * Decrypts the D field of the first row and parses it as a nested BaseEntity. An empty rows
     * list makes get(0) throw, and the map operator delivers that as onError.
     */
    private BaseEntity<BaseEntity> parseBaseEntity(AesEntity data) {
        return GsonUtil.fromJsonByToken(RetrofitUtils.decrypt(data.getRows().get(0).getD()), new TypeToken<BaseEntity<BaseEntity>>() {
        });
    }

    /**
     * 获取验证码
     *
     * @param phone String 手机号
     */
    public Observable<BaseEntity<BaseEntity>> requestVerifyCode(int layoutType, String phone) {
        String clientId = ThirdLibConfig.getClientId();
        // The type value depends only on layoutType: 0 selects "UserRegisteredSMS_ZJC", and any
        // other value, such as 1 or -1, selects "UserLoginSpeechNO99". The reply is parsed by
        // parseBaseEntity into one BaseEntity, not split into rows.
        return retrofitClient.createService(AppNetService.class)
                .postNoTokenData(RetrofitUtils.buildParams("type", layoutType == 0 ? "UserRegisteredSMS_ZJC" : "UserLoginSpeechNO99", "mob", phone,  "clientid", clientId))
                .map(RetrofitUtils.aesEntityMapper())
                .map(this::parseBaseEntity)
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * 用户登录和注册(用户手机登录和注册)
     *
     * @param userPhone String 手机号
     * @param userYZM   String 验证码
     */
    public Observable<UserLoginEntity.LoginBean> loginByPhone(String userPhone, String userYZM) {
        String clientId = ThirdLibConfig.getClientId();
        String city = AppConfig.getCity();
        String laiyuan = AppConfig.getLaiyuan();
        String token = AppConfig.getToken();
        String channelName = AppConfig.getChannelName();
        // The device id may be null or empty, and in either case the token is sent as shebeiID
        // instead; for example, an empty device id with token t sends shebeiID=t.
        String shebeiId = AppConfig.getDeviceId();
        // Keys and values alternate in buildParams, with the phone under "mob" and the code under
        // "yzm". flatMap turns the rows list into one emission per row, so a subscriber may
        // receive several LoginBeans or none.
        return retrofitClient.createService(AppNetService.class)
                .postNoTokenData(RetrofitUtils.buildParams("type", "ToolUserRegistered", "mob", userPhone, "token", token, "yzm", userYZM, "xitong", "Android", "laiyuan", laiyuan, "clientid", clientId, "city", city, "channel_name", channelName, "shebeiID", shebeiId == null || shebeiId.isEmpty() ? token : shebeiId))
                .map(RetrofitUtils.aesEntityMapper())
                .map(data -> GsonUtil.fromJson(RetrofitUtils.decrypt(data.getRows().get(0).getD()), UserLoginEntity.class))
                .flatMap(loginEntity -> Observable.from(loginEntity.getRows()))
                .compose(RxUtils.applyIoToMainSchedulers())
                .filter(rowsBean -> {
                            // This filter runs after the scheduler transformer, so the toast is
                            // shown on the thread that transformer delivers on. A dropped row
                            // emits nothing, and if every row is dropped the stream just
                            // completes.
                            if ("2".equals(rowsBean.getLoginStatus())) {
                                ToastUtils.show("用户已注销,无法登录");
                                return false;
                            }
                            return true;
                        }
                );
    }

    /**
     * 一键登录(用户手机登录和注册)
     */
    public Observable<UserLoginEntity.LoginBean> loginByOneKey(UserShanYanentity shanYanentity) {
        String clientId = ThirdLibConfig.getClientId();
        String city = AppConfig.getCity();
        String laiyuan = AppConfig.getLaiyuan();
        String token = AppConfig.getToken();
        String channelName = AppConfig.getChannelName();
        String shebeiId = AppConfig.getDeviceId();
        // Unlike the other requests, the encoded parameters are wrapped as the single value of key
        // "d" in a map and sent with postNoTokenParams, and the signing fields come straight from
        // the given entity's getters.
        Map<String, String> myDatas = RetrofitUtils.buildMap(
                "d",
                RetrofitUtils.buildParams("type", "zjc_shanyan", "appId", shanYanentity.getAppId(),
                        "accessToken", shanYanentity.getAccessToken(), "telecom", shanYanentity.getTelecom(),
                        "timestamp", shanYanentity.getTimestamp(), "randoms", shanYanentity.getRandoms(),
                        "version", shanYanentity.getVersion(), "device", shanYanentity.getDevice(), "sign", shanYanentity.getSign(),
                        "token", token, "clientid", clientId, "xitong", "android", "laiyuan", laiyuan, "city", city, "channel_name", channelName
                        ,"AppKey","YOUR_APP_KEY", "shebeiID", shebeiId == null || "".equals(shebeiId) ? token : shebeiId));
        // The reply is handled as in loginByPhone: decrypt, parse, emit one item per row, then
        // apply the loginStatus "2" filter.
        return retrofitClient.createService(AppNetService.class)
                .postNoTokenParams(myDatas)
                .map(RetrofitUtils.aesEntityMapper())
                .map(data -> GsonUtil.fromJson(RetrofitUtils.decrypt(data.getRows().get(0).getD()), UserLoginEntity.class))
                .flatMap(loginEntity -> Observable.from(loginEntity.getRows()))
                .compose(RxUtils.applyIoToMainSchedulers())
                .filter(rowsBean -> {
                            if ("2".equals(rowsBean.getLoginStatus())) {
                                ToastUtils.show("用户已注销,无法登录");
                                return false;
                            }
                            return true;
                        }
                );
    }

    /**
     * 使用第三方登录接口
     */
    public Observable<UserLoginEntity.LoginBean> loginByThirdParty(String name, String usid, String userPhone, String userYZM, String openid, String unionid, String ymuid) {
        String clientId = ThirdLibConfig.getClientId();
        String city = AppConfig.getCity();
        String laiyuan = AppConfig.getLaiyuan();
        String token = AppConfig.getToken();
        String channelName = AppConfig.getChannelName();
        String shebeiId = AppConfig.getDeviceId();
        // The phone goes under "mobile" here and ymuid under "uid", and shebeiID falls back to the
        // token as in the other methods.
        return retrofitClient.createService(AppNetService.class)
                .postNoTokenData(RetrofitUtils.buildParams("type", "ToolThirdParty", "mobile", userPhone, "token", token, "usid", usid, "name", name, "yzm", userYZM, "xitong", "Android", "laiyuan", laiyuan, "clientid", clientId, "city", city, "channel_name", channelName, "unionid", unionid, "openid", openid, "uid", ymuid, "shebeiID", shebeiId == null || shebeiId.isEmpty() ? token : shebeiId))
                .map(RetrofitUtils.aesEntityMapper())
                .map(data -> GsonUtil.fromJson(RetrofitUtils.decrypt(data.getRows().get(0).getD()), UserLoginEntity.class))
                .flatMap(loginEntity -> Observable.from(loginEntity.getRows()))
                .compose(RxUtils.applyIoToMainSchedulers())
                .filter(rowsBean -> {
                            // This is the same account filter: loginStatus "2" shows a toast and
                            // the row is dropped.
                            if ("2".equals(rowsBean.getLoginStatus())) {
                                ToastUtils.show("用户已注销,无法登录");
                                return false;
                            }
                            return true;
                        }
                );
    }

    /**
     * 验证第三方登录用户
     */
    public Observable<UserLoginEntity.LoginBean> verifyThirdPartyUser(String usid, String name, String iconUrl, String sex, String loginType, String ymuid, String openid, String unionid) {
        String clientId = ThirdLibConfig.getClientId();
        String city = AppConfig.getCity();
        String laiyuan = AppConfig.getLaiyuan();
        String token = AppConfig.getToken();
        String channelName = AppConfig.getChannelName();
        String shebeiId = AppConfig.getDeviceId();
        // No phone or yzm is sent, and the profile fields go under their own keys, with iconUrl as
        // "iconurl" and sex as "gender".
        return retrofitClient.createService(AppNetService.class)
                .postNoTokenData(RetrofitUtils.buildParams("type", "VerifyThirdPartyUsers", "token", token, "usid", usid, "name", name, "iconurl", iconUrl, "gender", sex, "clientid", clientId, "loginType", loginType, "xitong", "Android", "laiyuan", laiyuan, "city", city, "channel_name", channelName, "unionid", unionid, "openid", openid, "uid", ymuid, "shebeiID", shebeiId == null || shebeiId.isEmpty() ? token : shebeiId))
                .map(RetrofitUtils.aesEntityMapper())
                .map(data -> GsonUtil.fromJson(RetrofitUtils.decrypt(data.getRows().get(0).getD()), UserLoginEntity.class))
                .flatMap(loginEntity -> Observable.from(loginEntity.getRows()))
                .compose(RxUtils.applyIoToMainSchedulers())
                .filter(rowsBean -> {
                            // A row with loginStatus "2" is dropped after the toast, so the
                            // subscriber sees only rows with other statuses.
                            if ("2".equals(rowsBean.getLoginStatus())) {
                                ToastUtils.show("用户已注销,无法登录");
                                return false;
                            }
                            return true;
                        }
                );
    }

}
