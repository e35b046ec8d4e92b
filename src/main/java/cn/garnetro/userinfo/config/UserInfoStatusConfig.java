/*
 * Keeps the signed-in user's profile as string key/value pairs in the AppConfig property store and
 * exposes typed readers over it. Two static fields cache the login state in memory.
 * handleLoginResult turns a server login record into a UserInfo, stores it through saveUser and
 * then posts bus events. refreshUser rebuilds a UserInfo from storage and restores the in-memory
 * flags, so after a restart isLoggedIn stays false until refreshUser has run. logout sends a
 * remote quit request, then clears the stored keys and flags on an IO thread. Most string readers
 * return "" when a key is absent.
 */
package cn.garnetro.userinfo.config;

import android.text.TextUtils;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.net.RetrofitClient;
import cn.garnetro.library.mvvmbase.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.net.api.AppNetService;
import cn.garnetro.library.mvvmbase.net.pojo.VipInfo;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.userinfo.pojo.UserInfo;
import cn.garnetro.userinfo.pojo.UserLoginEntity;

import java.util.Properties;

import okhttp3.ResponseBody;

import org.litepal.LitePalApplication;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserInfoStatusConfig {
    /**
     * These fields live only in memory. saveUser and refreshUser set them, clearUser resets them,
     * and nothing here loads them back from the property store on its own.
     */
    private static boolean loggedIn;
    private static int currentUserId;


    /**
     * Sets the in-memory login state before writing, then stores twelve keys in one setProperties
     * call; clearUser removes the same twelve. java.util.Properties rejects null values, so
     * getAllMoble and getVipgrade, which UserInfo does not default, must be non-null here or
     * setProperty throws NullPointerException.
     */
    public static void saveUser(final UserInfo user) {
        currentUserId = user.getId();
        loggedIn = true;
        saveProperties(new Properties() {
            {
                setProperty("user.uid", String.valueOf(user.getId()));
                setProperty("user.userId", user.getUserId());
                setProperty("user.name", user.getName());
                setProperty("user.sex", user.getSex());
                setProperty("user.moble", user.getMoble());
                setProperty("user.token_user", user.getToken_user());
                setProperty("user.dkuser", user.getDkuser());
                setProperty("user.iswanzheng", user.getIswanzheng());
                setProperty("user.allMoble", user.getAllMoble());
                setProperty("user.isvip", user.getVIP());
                setProperty("user.expiretime", user.getExpireTime());
                setProperty("user.vipgrade", user.getVipgrade());
            }
        });
    }

    private static void saveProperties(Properties ps) {
        AppConfig.getInstance(LitePalApplication.getContext()).setProperties(ps);
    }

    private static void saveProperty(String keyName, String value) {
        AppConfig.getInstance(LitePalApplication.getContext()).setProperty(keyName, value);
    }

    /**
     * Writes the same twelve keys as saveUser but leaves loggedIn and currentUserId untouched.
     */
    public static void persistUser(final UserInfo user) {
        saveProperties(new Properties() {
            {
                setProperty("user.uid", String.valueOf(user.getId()));
                setProperty("user.userId", user.getUserId());
                setProperty("user.name", user.getName());
                setProperty("user.sex", user.getSex());
                setProperty("user.moble", user.getMoble());
                setProperty("user.token_user", user.getToken_user());
                setProperty("user.dkuser", user.getDkuser());
                setProperty("user.iswanzheng", user.getIswanzheng());
                setProperty("user.allMoble", user.getAllMoble());
                setProperty("user.isvip", user.getVIP());
                setProperty("user.expiretime", user.getExpireTime());
                setProperty("user.vipgrade", user.getVipgrade());
            }
        });
    }

    /**
     * Maps a login response into a UserInfo, saves it and notifies subscribers. The id is always
     * 1, so a later getUser reads uid 1 and refreshUser treats the user as logged in.
     */
    public static void handleLoginResult(UserLoginEntity.LoginBean loginBean) {
        // "1".equals keeps a null first-login flag from throwing. Code 1122 is posted only for the
        // value "1", and it goes out before anything is saved.
        if ("1".equals(loginBean.getJf_firstlogin())) {
            RxBus.getDefault().post(0, 1122);
        }

        String userid = loginBean.getUserid();
        String name = loginBean.getName();
        String sex = loginBean.getSex();
        String mobile = loginBean.getMobile();
        String mobiles = loginBean.getMobiles();
        String token = loginBean.getToken();
        String dkUser = loginBean.getDkuser();
        String photo = loginBean.getPhoto();
        String vip = loginBean.getVip();

        // A null vip or expiry time becomes "" here because the Properties passed to
        // saveProperties cannot hold nulls. getViplev already defaults to "0".
        if (vip == null) vip = "";
        String expireTime = loginBean.getExpireTime() == null ? "" : loginBean.getExpireTime();
        // Logs only whether a token arrived, masking its value.
        LogUtils.d("token -> " + (TextUtils.isEmpty(token) ? "empty" : "***"));

        UserInfo userInfo = new UserInfo();
        userInfo.setId(1);
        userInfo.setUserId(userid);
        userInfo.setName(name);
        userInfo.setAllMoble(mobiles);
        userInfo.setVipgrade(loginBean.getViplev());
        // Only "0" maps to 男; any other value, including null, maps to 女.
        if (TextUtils.equals(sex, "0")) {
            userInfo.setSex("男");
        } else {
            userInfo.setSex("女");
        }
        userInfo.setMoble(mobile);
        userInfo.setToken_user(token);
        // The photo field, not the bean's iswanzheng, is what gets stored under user.iswanzheng.
        userInfo.setIswanzheng(photo);
        userInfo.setDkuser(dkUser);
        userInfo.setVip(vip);
        userInfo.setExpireTime(expireTime);
        saveUser(userInfo);

        // Codes 1 and 613 are posted after the save, so subscribers that call getUser see the new
        // values.
        RxBus.getDefault().post(0, 1);
        RxBus.getDefault().post(0, 613);
    }

    /**
     * The callback runs on the IO thread inside doOnNext, after clearUser. Code 2 is posted on the
     * main thread in both the success and the error branch, so subscribers hear of the logout even
     * if the callback throws.
     */
    public static void logout(final LoginStatusCallBack loginStatusCallBack) {
        // This must run first: it reads getTokenUser while building its request, and the clearUser
        // that follows on the IO thread would leave the token empty.
        quitLoginRemote();
        Observable.just(null).subscribeOn(Schedulers.io())
                .doOnNext(o -> {
                    clearUser();
                    if (loginStatusCallBack != null) {
                        loginStatusCallBack.onCallBack();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfo -> {
                            RxBus.getDefault().post(0, 2);
                        },
                        throwable -> {
                            RxBus.getDefault().post(0, 2);
                        });
    }

    /**
     * Resets the memory flags, then removes every key that saveUser writes. Afterwards the getters
     * fall back to "", except getSex, which returns null.
     */
    public static void clearUser() {
        currentUserId = 0;
        loggedIn = false;
        removeProperties("user.uid",
                "user.userId",
                "user.name",
                "user.sex",
                "user.moble",
                "user.token_user",
                "user.dkuser",
                "user.iswanzheng",
                "user.expiretime",
                "user.vipgrade",
                "user.isvip",
                "user.allMoble");
    }

    private static boolean hasProperty(String key) {
        return getProperties().containsKey(key);
    }

    public static String getExpireTime() {
        return getProperty("user.expiretime") == null ? "" : getProperty("user.expiretime");
    }

    /**
     * Rebuilds a UserInfo from storage. A missing uid, or the text "null", gives id 0, which
     * refreshUser treats as logged out. Any other non-numeric uid makes Integer.parseInt throw
     * NumberFormatException.
     */
    public static UserInfo getUser() {
        UserInfo user = new UserInfo();
        if (getProperty("user.uid") == null || getProperty("user.uid").equals("null")) {
            user.setId(0);
        } else {
            user.setId(Integer.parseInt(getProperty("user.uid")));
        }
        user.setUserId(getUserId());
        user.setName(getName());
        user.setSex(getSex());
        user.setToken_user(getTokenUser());
        user.setDkuser(getDkuser());
        user.setIswanzheng(getIswanzheng());
        // user.isvip is copied as stored and may be null; UserInfo.getVIP turns a null into "".
        user.setVip(getProperty("user.isvip"));
        user.setExpireTime(getExpireTime());
        user.setMoble(getMoble());
        user.setAllMoble(getAllMoble());
        user.setVipgrade(getVipgrade());
        return user;
    }

    private static Properties getProperties() {
        return AppConfig.getInstance(LitePalApplication.getContext()).getProperties();
    }

    private static String getProperty(String key) {
        return AppConfig.getInstance(LitePalApplication.getContext()).getProperty(key);
    }

    public static String getAllMoble() {
        return getProperty("user.allMoble") == null ? "" : getProperty("user.allMoble");
    }

    public static String getDkuser() {
        return getProperty("user.dkuser") == null ? "" : getProperty("user.dkuser");
    }

    public static String getUserId() {
        String userId = getProperty("user.userId");
        return userId == null ? "" : userId;
    }

    public static String getName() {
        return getProperty("user.name") == null ? "" : getProperty("user.name");
    }

    public static String getMoble() {
        return getProperty("user.moble") == null ? "" : getProperty("user.moble");
    }

    public static String getVerifiedImage() {
        return getProperty("user.verified_image") == null ? "" : getProperty("user.verified_image");
    }

    public static String getIswanzheng() {
        return getProperty("user.iswanzheng") == null ? "" : getProperty("user.iswanzheng");
    }

    /**
     * Unlike the other readers, returns null rather than "" when no sex is stored.
     */
    public static String getSex() {
        return getProperty("user.sex");
    }

    public static String getTokenUser() {
        return getProperty("user.token_user") == null ? "" : getProperty("user.token_user");
    }

    /**
     * 工具链接后面拼接的用户参数(uid 和 token)
     */
    public static String getUrlSuffix() {
        // For uid "42" and token "abc" this gives "?uid=42&token=abc"; with no user stored it
        // gives "?uid=&token=".
        return "?uid=" + getUserId() + "&token=" + getTokenUser();
    }

    public static String getVipgrade() {
        return getProperty("user.vipgrade") == null ? "" : getProperty("user.vipgrade");
    }

    public static VipInfo getVipInfo() {
        VipInfo info = new VipInfo();
        info.setVip(getProperty("user.isvip"));
        info.setExpireTime(getExpireTime());
        info.setVipGrade(getVipgrade());
        return info;
    }

    /**
     * getUser runs on the calling thread when Observable.just is built; only the emission moves to
     * the IO thread, and with Schedulers.immediate the subscriber runs there too. An id above 0
     * restores loggedIn and currentUserId and fires the callback; otherwise clearUser wipes the
     * keys and no callback fires.
     */
    public static void refreshUser(LoginStatusCallBack loginStatusCallBack) {
        Observable.just(getUser())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe(userInfo -> {
                    if (userInfo != null && userInfo.getId() > 0) {
                        loggedIn = true;
                        currentUserId = userInfo.getId();
                        if (loginStatusCallBack != null) {
                            loginStatusCallBack.onCallBack();
                        }
                    } else {
                        clearUser();
                    }
                });
    }


    /**
     * Reads only the memory flag, so it can be false while user keys are still stored, until
     * refreshUser has run.
     */
    public static boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * True when a non-empty token is stored, whatever loggedIn says.
     */
    public static boolean hasToken() {
        return !getTokenUser().isEmpty();
    }

    /**
     * True only when the stored value is exactly "0"; an absent or any other value gives false,
     * the same test as UserInfo.isVip.
     */
    public static boolean isVip() {
        return getProperty("user.isvip") != null && getProperty("user.isvip").equals("0");
    }

    /**
     * The response, completion and any error are all discarded, so logout carries on locally
     * whatever the server returns.
     */
    private static void quitLoginRemote() {
        RetrofitClient.getInstance(LitePalApplication.getContext())
                .create(AppNetService.class)
                .postNoTokenData(RetrofitUtils.buildParams("type", "QuitLogin", "token", UserInfoStatusConfig.getTokenUser()))
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                    }
                });
    }

    /**
     * Passes all keys to the store in a single removeProperty call.
     */
    private static void removeProperties(String... keys) {
        AppConfig.getInstance(LitePalApplication.getContext()).removeProperty(keys);

    }
}
