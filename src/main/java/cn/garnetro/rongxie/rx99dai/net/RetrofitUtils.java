/*
 * Wraps two Retrofit services, taken from the application object, behind a lazily created
 * singleton. It adds helpers that build parameter maps, hand-assembled JSON strings and
 * AES-encrypted payloads for those services. Many request methods return an RxJava 1 Observable
 * and pass each reply through a private isOk predicate. The predicate decrypts or serialises the
 * reply and hands the text to handleLoginExpired. A reply flagged as an expired token is dropped
 * from the stream, and the user is logged out and shown a main-thread dialog that leads to the
 * login screen. The tail of the class sends plain OkHttpUtils requests and forwards their
 * callbacks to listener objects.
 */
package cn.garnetro.rongxie.rx99dai.net;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.net.ServerAddress;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.aes.AESOperator;
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils;
import cn.garnetro.rongxie.rx99dai.entity.BaoXianEntry;
import cn.garnetro.rongxie.rx99dai.entity.CitySbOrGjjStatusRes;
import cn.garnetro.rongxie.rx99dai.entity.GetAccountInfo;
import cn.garnetro.rongxie.rx99dai.entity.JiaShiZhengEntity;
import cn.garnetro.rongxie.rx99dai.entity.PeriodEntity;
import cn.garnetro.rongxie.rx99dai.entity.ShebaoDataSourceRes;
import cn.garnetro.rongxie.rx99dai.entity.WeiChangeEntuty;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.rongxie.rx99dai.entity.base.DefaultEntity;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.entity.extbase.CreCardChoiceEntity;
import cn.garnetro.rongxie.rx99dai.entity.extbase.CreCardEntity;
import cn.garnetro.rongxie.rx99dai.entity.extbase.advert.AdvertEntity;
import cn.garnetro.rongxie.rx99dai.entity.extbase.shebao.ShebaoTimeEntity;
import cn.garnetro.rongxie.rx99dai.entity.gongju.ShebaoJsRes;
import cn.garnetro.rongxie.rx99dai.entity.loan.ShouyeDataV2Entity;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.WannianliEntity;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherBg;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherEntity;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherJsEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;

import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.litepal.LitePalApplication;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 使用retrofit加rxjava进行网络访问，并对一些公有的信息加以封装重用
 */
@SuppressWarnings("ALL")
public class RetrofitUtils {
    /**
     * Single shared instance. It is volatile so that the double-checked locking in getInstance
     * publishes a fully constructed object to other threads.
     */
    private volatile static RetrofitUtils instance;

    /**
     * Both service fields hold the references RxApplication returns when the singleton is
     * constructed. getInstance must therefore not run before the application object has its
     * services ready.
     */
    private RXNetService netService = RxApplication.getInstance().getNetService();
    /**
     * netService is used only by recognizeLicense, fetchPrimaryAes, requestDefaultEntity,
     * fetchDecryptedBase, uploadFile, downloadBitmap and primaryEncryptedAes. Every other network
     * call in the class goes through this second service.
     */
    private RXNetService secondaryNetService = RxApplication.getInstance().getSecondaryNetService();

    /**
     * The unsynchronised null test keeps the common path free of locking. The second test inside
     * the lock stops two threads that both saw null from each building an instance.
     */
    public static RetrofitUtils getInstance() {
        if (instance == null) {
            synchronized (RetrofitUtils.class) {
                if (instance == null) {
                    instance = new RetrofitUtils();
                }
            }
        }
        return instance;
    }


    /**
     * Turns a flat key, value, key, value argument list into an ArrayMap for the map-taking
     * service calls below. For example, ("type", "list", "page", "2") gives {type=list, page=2}.
     */
    public Map<String, String> buildParams(String... paramData) {
        if (paramData.length < 2 && paramData.length % 2 != 0) {
            throw new IllegalStateException("参数个数必须是2的倍数!!!");
        }
        ArrayMap<String, String> paramMap = new ArrayMap<>();

        for (int i = 0; i < paramData.length; i++) {
            // Only odd indexes act, each pairing itself as value with the element before it as
            // key. A repeated key keeps the later value because put overwrites the earlier entry.
            if (i % 2 == 1) {
                paramMap.put(paramData[i - 1], paramData[i]);
            }
        }

        return paramMap;
    }


    /**
     * Builds JSON object text from alternating keys and values. Boolean and Integer arguments are
     * written bare. Every other object, keys included and also Long or Double values, is written
     * through its toString between double quotes, with its text copied as-is. For example,
     * ("page", 1, "vip", true, "city", "bj") gives {"page":1,"vip":true,"city":"bj"}.
     */
    public String buildJsonStringObject(Object... paramData) {
        // A single empty-string argument asks for an empty object. Any other single argument
        // reaches the odd-count check below and throws.
        if (paramData.length == 1 && paramData[0].equals("")) {
            return "{}";
        }
        if (paramData.length % 2 != 0) {
            throw new IllegalStateException("参数个数必须是2的倍数!!!");
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append("{");
        // key counts elements from 1, so odd counts are keys and even counts are values.
        int key = 0;
        for (Object param : paramData) {
            key++;
            if (param instanceof Boolean || param instanceof Integer) {
                buffer.append(param);
            } else {
                buffer.append("\"");
                buffer.append(param);
                buffer.append("\"");
            }

            // A key gets a colon after it. A value gets a comma unless it is the last element, so
            // no comma appears before the closing brace.
            if (key % 2 == 1) {
                buffer.append(":");
            } else if (key != paramData.length) {
                buffer.append(",");
            }
        }
        buffer.append("}");
        return buffer.toString();
    }


    // 引号以转义形式输出
    public String buildJsonObject(Object... paramData) {
        // There is no empty-string shortcut here, so a single argument always throws. Zero
        // arguments give {}.
        if (paramData.length % 2 != 0) {
            throw new IllegalStateException("参数个数必须是2的倍数!!!");
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append("{");
        int key = 0;
        for (Object param : paramData) {
            key++;
            if (param instanceof Boolean || param instanceof Integer) {
                buffer.append(param);
            } else {
                // Each quote is written as a backslash followed by a quote. So ("a", 1, "b", "x")
                // yields {\"a\":1,\"b\":\"x\"}, text that can sit inside another JSON string
                // literal without ending it.
                buffer.append("\\\"");
                buffer.append(param);
                buffer.append("\\\"");
            }

            if (key % 2 == 1) {
                buffer.append(":");
            } else if (key != paramData.length) {
                buffer.append(",");
            }
        }
        buffer.append("}");
        return buffer.toString();
    }


    // 所有参数加引号拼成json后加密
    public String encryptParams(String... paramData) {
        // Every element, key or value, is quoted, so numbers and booleans reach the server as
        // strings. For example, ("uid", "7", "vip", "1") becomes {"uid":"7","vip":"1"} before
        // encryption.
        if (paramData.length % 2 != 0) {
            throw new IllegalStateException("加密参数个数必须是2的倍数!!!");
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append("{");
        int key = 0;
        for (String param : paramData) {
            key++;
            buffer.append("\"");
            buffer.append(param);
            buffer.append("\"");
            if (key % 2 == 1) {
                buffer.append(":");
            } else if (key != paramData.length) {
                buffer.append(",");
            }
        }
        buffer.append("}");
        String jsonString = buffer.toString();
        // The plain JSON is logged before encryption. The ciphertext is logged afterwards with
        // newlines removed, so each log entry stays on one line.
        Logger.d("jsonString : " + jsonString);
        String encryptValue = null;
        try {
            // Any occurrence of the substring sql in the ciphertext is replaced by six asterisks.
            // The string returned can therefore differ from what AESOperator produced.
            encryptValue = AESOperator.getInstance().encrypt(jsonString);
            if (encryptValue.contains("sql"))
                encryptValue = encryptValue.replace("sql", "******");
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.d("encryptValue = " + encryptValue.replace("\n", ""));

        return encryptValue;
    }


    // isOutsize为true时最后一个参数原样输出
    public String encryptParamsOptionalRaw(boolean isOutsize, String... paramData) {
        // With isOutsize true, the final element is written without quotes, so ready-made JSON can
        // be passed as the last value. For example, (true, "id", "3", "list", "[1,2]") becomes
        // {"id":"3","list":[1,2]}. With false it builds the same text as encryptParams.
        if (paramData.length % 2 != 0) {
            throw new IllegalStateException("加密参数个数必须是2的倍数!!!");
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append("{");
        int key = 0;
        for (String param : paramData) {
            key++;
            // The raw test looks only at the last element, which is a value whenever the count is
            // even.
            if (key == paramData.length && isOutsize) {
                buffer.append(param);
            } else {
                buffer.append("\"");
                buffer.append(param);
                buffer.append("\"");
            }

            if (key % 2 == 1) {
                buffer.append(":");
            } else if (key != paramData.length) {
                buffer.append(",");
            }
        }
        buffer.append("}");
        String jsonString = buffer.toString();
        // Unlike encryptParams, nothing is logged here. The same sql substitution is applied to
        // the ciphertext.
        String encryptValue = null;
        try {
            encryptValue = AESOperator.getInstance().encrypt(jsonString);
            if (encryptValue.contains("sql"))
                encryptValue = encryptValue.replace("sql", "******");
        } catch (Exception e) {
            e.printStackTrace();
        }


        return encryptValue;
    }

    // 最后一个参数原样输出
    public String encryptParamsLastRaw(String... paramData) {
        // Always writes the last element raw and quotes all the others. For ("a", "1", "b",
        // "[2,3]") the steps are "a": then "1", then "b": then [2,3], giving {"a":"1","b":[2,3]}.
        if (paramData.length % 2 != 0) {
            throw new IllegalStateException("加密参数个数必须是2的倍数!!!");
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append("{");

        int key = 0;
        for (String param : paramData) {
            key++;
            // The raw last element is a value followed directly by the closing brace, so it needs
            // no separator. That is why the separator logic sits only in the quoted branch.
            if (key == paramData.length) {
                buffer.append(param);
            } else {
                buffer.append("\"");
                buffer.append(param);
                buffer.append("\"");

                if (key % 2 == 1) {
                    buffer.append(":");
                } else if (key != paramData.length) {
                    buffer.append(",");
                }
            }
        }
        buffer.append("}");
        String jsonString = buffer.toString();
        Logger.d("jsonString : " + jsonString);
        String encryptValue = null;
        try {
            encryptValue = AESOperator.getInstance().encrypt(jsonString);
            if (encryptValue.contains("sql"))
                encryptValue = encryptValue.replace("sql", "******");
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.d("encryptValue = " + encryptValue);

        return encryptValue;
    }


    // jsonString直接加密
    public String encryptJson(String jsonString) {
        // The caller's JSON is encrypted unchanged, so the caller is responsible for its syntax.
        // The result gets the same sql substitution as the parameter builders.
        Logger.d("jsonString : " + jsonString);
        String encryptValue = null;
        try {
            encryptValue = AESOperator.getInstance().encrypt(jsonString);
            if (encryptValue.contains("sql"))
                encryptValue = encryptValue.replace("sql", "******");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.d("encryptValue = " + encryptValue);

        return encryptValue;
    }

    /**
     * Same pairing as encryptParams, but driven by a List and a zero-based index. Even indexes are
     * keys followed by a colon; odd indexes are values followed by a comma unless last. Every
     * element is quoted after toString, so the list ["n", 5] encrypts {"n":"5"}, and an empty list
     * encrypts {}.
     */
    public String encryptJsonFromList(List paramData) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("{");
        for (int i = 0; i < paramData.size(); i++) {

            buffer.append("\"");
            buffer.append(paramData.get(i));
            buffer.append("\"");

            if (i % 2 == 1) {
                if (i != paramData.size() - 1) {
                    buffer.append(",");
                }
            } else {
                buffer.append(":");
            }
        }
        buffer.append("}");
        String jsonString = buffer.toString();
        String encryptValue = null;
        try {
            encryptValue = AESOperator.getInstance().encrypt(jsonString);
            if (encryptValue.contains("sql"))
                encryptValue = encryptValue.replace("sql", "******");
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.d("encryptValue = " + encryptValue.replace("\n", ""));

        return encryptValue;
    }

    /**
     * Returns the AES plaintext. If AESOperator throws, it prints the stack trace and returns
     * null.
     */
    public String decrypt(String encpytString) {
        String decryptValue = null;
        try {
            decryptValue = AESOperator.getInstance().decrypt(encpytString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return decryptValue;
    }

    /** The reply's "d" decrypted, as a map step (the course calls use it). */
    public Func1<AesEntity, String> getDecryptFunc() {
        return entity -> decrypt(entity.getD());
    }

    /**
     * Plain encryption, without the sql substitution the builder methods apply. Like decrypt, it
     * returns null after printing the stack trace if AESOperator throws.
     */
    public String encrypt(String string) {
        String encryptValue = null;
        try {
            encryptValue = AESOperator.getInstance().encrypt(string);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encryptValue;
    }


    /**
     * 判断返回值是否代表token失效，失效时清除用户信息并弹窗跳转登录
     */
    public boolean handleLoginExpired(String response) {
        // A reply counts as expired only if it contains "result":"token" with either no space or
        // exactly one space after the colon. Anything else returns false at once and leaves the
        // session untouched.
        if (!(response.contains("\"result\":\"token\"") || response.contains("\"result\": \"token\""))) {
            return false;
        }
        String loginName;
        String msg;
        // A reply without the text Rows is read as a single BaseBean. Otherwise it is read as a
        // list wrapper and the message comes from its first row. An empty row list returns false
        // before any logout, so the session survives that case.
        if (!response.contains("Rows")) {
            BaseBean baseBean = GsonUtil.fromJson(response, BaseBean.class);
            msg = baseBean.getMsg();
        } else {
            // The anonymous TypeToken subclass carries the generic BaseEntity<BaseBean> type to
            // Gson at run time, which a plain class literal cannot do.
            BaseEntity<BaseBean> entity = GsonUtil.fromJsonByType(response, new TypeToken<BaseEntity<BaseBean>>() {
            });
            if (entity.getRows().size() > 0) {
                msg = entity.getRows().get(0).getMsg();
            } else {
                return false;
            }
        }
        // The phone number is read before logout(). navigateToLogin therefore receives the value
        // held at this point, whatever logout changes.
        UserInfoModel model = UserInfoModel.getInstance();
        loginName = model.getPhone();
        model.logout();

        String message = msg;
        final String loginname = loginName;
        // The current activity is captured on the calling thread, which for the io-scheduled
        // chains below is an io thread. The dialog itself is shown from the main thread.
        final Activity activity = AppManager.INSTANCE.currentActivity();
        // just(null) with subscribeOn(mainThread) serves only to run the lambda on the Android
        // main thread. The logout above has already happened, so with no current activity the
        // session is cleared and no dialog appears. Confirming the dialog opens login and finishes
        // the activity, except MainActivity, which stays open.
        Observable.just(null).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if (activity == null) return;
            MdDialogUtils.showConfirmDialogIfNotFinishing(activity, "提示", message, "确定", false, v -> {
                RouterManager.getInstance().navigateToLogin(activity, true, loginname);
                if (!(activity instanceof MainActivity))
                    activity.finish();
            });
        });
        // true tells the calling isOk predicate to drop this reply from its stream.
        return true;
    }


    /**
     * isOkFetchUrlAes screens the reply before it reaches the subscriber. An expired-token reply
     * is filtered out, so the subscriber only sees completion with no item.
     */
    public Observable<AesEntity> requestByPath(String url) {
        return secondaryNetService.fetchUrlAes(url).filter(aesEntity -> {
            return isOkFetchUrlAes(aesEntity);
        });
    }

    public Observable<AesEntity> recognizeLicense(Map<String, String> paramsMap) {
        // Goes through netService rather than secondaryNetService, and decrypts d for the expiry
        // check.
        return netService.decryptedAes(paramsMap).filter(res -> isOkDecryptedAes(res));
    }

    public Observable<CitySbOrGjjStatusRes> fetchHousingFundStatus(Map<String, String> paramsMap) {
        // Passed through with no expiry check, like every method here that returns the service
        // Observable directly.
        return secondaryNetService.housingFundStatus(paramsMap);
    }

    public Observable<CitySbOrGjjStatusRes> fetchSocialSecurityStatus(Map<String, String> paramsMap) {
        return secondaryNetService.socialSecurityStatus(paramsMap);
    }

    public Observable<ShebaoTimeEntity> fetchSocialSecurityTime(Map<String, String> paramsMap) {
        // ShebaoTimeEntity arrives already parsed, so isOkSocialSecurityTime checks it by
        // serialising it back to JSON.
        return secondaryNetService.socialSecurityTime(paramsMap).filter(shebaoTimeEntity -> isOkSocialSecurityTime(shebaoTimeEntity));
    }

    public Observable<AesEntity> fetchSocialSecurityAes(Map<String, String> paramsMap) {
        return secondaryNetService.socialSecurityAes(paramsMap).filter(aesEntity -> isOkSocialSecurityAes(aesEntity));
    }

    public Observable<AesEntity> fetchSocialSecurityFundAesF(Map<String, String> paramsMap) {

        // No filter, so the raw AesEntity reaches the caller, who must decrypt d and deal with an
        // expired token itself.
        return secondaryNetService.socialSecurityFundAesF(paramsMap);
    }


    private Observable<AesEntity.RowsBean> callSocialSecurityFundRowsB(final Map<String, String> paramsMap) {
        // postForRows calls this same caiFuRows endpoint directly, with its own predicate and
        // without the io scheduling used here.
        return secondaryNetService.caiFuRows(paramsMap);

    }


    public Observable<AesEntity.RowsBean> fetchSocialSecurityFundRowsB(Map<String, String> paramsMap) {
        // The service method is invoked inside flatMap, so it runs at subscription on the io
        // scheduler. observeOn(Schedulers.immediate()) keeps the filter on that io thread;
        // handleLoginExpired moves its dialog to the main thread itself. Subscribers receive
        // onNext off the main thread unless they add their own observeOn.
        return Observable.just(paramsMap)
                .flatMap(map -> callSocialSecurityFundRowsB(map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .filter(rowsBean -> isOkSocialSecurityFundRowsB(rowsBean));

    }


    public Observable<AesEntity.RowsBean> fetchPointsRedeemRows(String value) {
        // Takes a single string value instead of a map, and screens the reply with
        // isOkPointsRedeemRows.
        return secondaryNetService.pointsRedeemRows(value).filter(rowsBean -> isOkPointsRedeemRows(rowsBean));
    }

    private Observable<AesEntity.RowsBean> callCarValuationRows(final Map<String, String> paramsMap, Map<String,String>outsideParamMap) {
        return secondaryNetService.carValuationRows(paramsMap);

    }

    public Observable<AesEntity.RowsBean> postCarValuation(Map<String, String> paramsMap) {
        // Here filter comes before subscribeOn, unlike most neighbouring chains. subscribeOn moves
        // the whole upstream, source included, onto io, so the filter still runs there and the
        // order does not change threading.
        return Observable.just(paramsMap)
                .flatMap(map -> callCarValuationRows(paramsMap, map))
                .filter(rowBean -> isOkCarValuationRows(rowBean))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate());

    }

    public Observable<AesEntity> requestCar(Map<String, String> paramsMap) {
        // Single AesEntity call on the car valuation service, checked by decrypting d.
        return secondaryNetService.carValuationAes(paramsMap).filter(aesEntity -> isOkCarValuationAes(aesEntity));
    }

    public Observable<AesEntity> fetchMatterTipsAesB(Map<String, String> paramsMap) {
        // Both tips calls strip every space from the decrypted text before the expiry check; see
        // isOkMatterTipsAesB.
        return secondaryNetService.matterTipsAesB(paramsMap).filter(aesEntity -> isOkMatterTipsAesB(aesEntity));
    }

    public Observable<AesEntity> fetchMatterTipsAesC(Map<String, String> paramsMap) {
        return secondaryNetService.matterTipsAesC(paramsMap).filter(aesEntity -> isOkMatterTipsAesC(aesEntity));
    }

    public Observable<AesEntity> requestInfo(Map<String, String> paramsMap) {

        // requestInfo and requestAes return the two note calls unfiltered, so d is still encrypted
        // when the caller gets it.
        return secondaryNetService.noteAes(paramsMap);
    }

    public Observable<AesEntity> requestAes(Map<String, String> paramsMap) {

        return secondaryNetService.noteAesB(paramsMap);
    }

    private Observable<AesEntity> fetchPrimaryAes(String encryptAes) {
        return netService.encryptedAes(encryptAes).filter(aesEntity -> isOkPrimaryAes(aesEntity));
    }

    public Observable<DefaultEntity> requestDefaultEntity(Map<String, String> paramsMap) {
        // DefaultEntity arrives already parsed, so its expiry check serialises it back to JSON
        // instead of decrypting a field.
        return netService.decryptedDefault(paramsMap).filter(defaultEntity -> isOkDecryptedDefault(defaultEntity));
    }

    public Observable<BaseBean> fetchDecryptedBase(Map<String, String> paramsMap) {
        // buildZhengxinLog also sends through this method, so log uploads pass the same expiry
        // check.
        return netService.decryptedBase(paramsMap).filter(baseBean -> isOkDecryptedBase(baseBean));
    }

    public Observable<AesEntity> requestVipInfo(Map<String, String> paramsMap) {
        return secondaryNetService.vipInfoAes(paramsMap).filter(aesEntity -> isOkVipInfoAes(aesEntity));
    }

    public Observable<PeriodEntity> postForPeriodData(String period) {
        // The period string is sent as the only argument. The reply's result field is searched
        // directly as the text to check.
        return secondaryNetService.safetyQiPeriod(period).filter(periodEntity -> isOkSafetyQiPeriod(periodEntity));
    }

    public Observable<AesEntity> postParamsForAes(Map<String, String> paramsMap) {
        return secondaryNetService.safetyQiAes(paramsMap).filter(aesEntity -> isOkSafetyQiAes(aesEntity));
    }

    public Observable<AesEntity> postForAes(String encryptAes) {

        // Sends one already-encrypted string, such as the output of encryptParams, as the whole
        // request argument.
        return secondaryNetService.safetyQiAesB(encryptAes).filter(aesEntity -> isOkSafetyQiAesB(aesEntity));
    }

    public Observable<AesEntity> fetchTencentDataAes(Map<String, String> paramsMap) {
        return secondaryNetService.tencentDataAes(paramsMap).filter(aesEntity -> isOkTencentDataAes(aesEntity));
    }

    public Observable<AesEntity> fetchToolAddressAesB(Map<String, String> paramsMap) {
        return secondaryNetService.toolAddressAesB(paramsMap).filter(aesEntity -> isOkToolAddressAesB(aesEntity));
    }

    public Observable<AesEntity> fetchHomePageAes(Map<String, String> paramsMap) {
        // Calls the same toolAddressAesB service method as fetchToolAddressAesB. Its own predicate
        // applies the same decrypt-and-check.
        return secondaryNetService.toolAddressAesB(paramsMap).filter(aesEntity -> isOkHomePageAes(aesEntity));
    }


    public Observable<ResponseBody> requestXiMaData(Map<String, String> paramsMap) {
        // The five xmly calls return raw ResponseBody objects with no decryption and no expiry
        // check; the caller reads the body itself.
        return secondaryNetService.xmlyResponse(paramsMap);
    }

    public Observable<ResponseBody> requestAlbumsList(Map<String, String> paramsMap) {
        return secondaryNetService.xmlyResponseB(paramsMap);
    }

    public Observable<ResponseBody> getBoughtAlbums(Map<String, String> paramsMap) {
        return secondaryNetService.xmlyResponseC(paramsMap);
    }

    public Observable<ResponseBody> requestZidingLike(Map<String, String> paramsMap) {
        return secondaryNetService.xmlyResponseD(paramsMap);
    }

    public Observable<ResponseBody> requestZidingShouCang(Map<String, String> paramsMap) {
        return secondaryNetService.xmlyResponseE(paramsMap);
    }

    public Observable<Object> getJson(String url) {
        // The reply is typed only as Object, so the caller must cast or re-serialise it.
        return secondaryNetService.fetchUrlObject(url);
    }


    public Observable<ShebaoJsRes> fetchShebaoJs(String encryParam) {

        return secondaryNetService.fetchShebaoJs(encryParam);
    }


    private Observable<AesEntity.RowsBean> callSocialSecurityFundRows(final Map<String, String> paramsMap) {

        return secondaryNetService.socialSecurityFundRows(paramsMap);
    }

    public Observable<AesEntity.RowsBean> fetchSocialSecurityFundRows(Map<String, String> paramsMap) {
        // Same deferred, io-scheduled pattern as fetchSocialSecurityFundRowsB, on the
        // socialSecurityFundRows endpoint.
        return Observable.just(paramsMap)
                .flatMap(map -> callSocialSecurityFundRows(map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .filter(rowsBean -> isOkSocialSecurityFundRows(rowsBean));

    }

    public Observable<AesEntity> userGetInfo(Map<String, String> paramsMap) {

        // userGetInfo, userDeleteInfo and the D and E calls below each filter a social security
        // fund AesEntity with their own decrypt-and-check predicate.
        return secondaryNetService.socialSecurityFundAes(paramsMap).filter(aesEntity -> isOkSocialSecurityFundAes(aesEntity));
    }

    public Observable<AesEntity> userDeleteInfo(Map<String, String> paramsMap) {

        return secondaryNetService.socialSecurityFundAesC(paramsMap).filter(aesEntity -> isOkSocialSecurityFundAesC(aesEntity));
    }

    public Observable<AesEntity> fetchSocialSecurityFundAesE(Map<String, String> paramsMap) {

        return secondaryNetService.socialSecurityFundAesE(paramsMap).filter(aesEntity -> isOkSocialSecurityFundAesE(aesEntity));
    }

    public Observable<AesEntity> fetchSocialSecurityFundAesD(Map<String, String> paramsMap) {

        return secondaryNetService.socialSecurityFundAesD(paramsMap).filter(aesEntity -> isOkSocialSecurityFundAesD(aesEntity));


    }

    public Observable<AesEntity.RowsBean> postForRows(Map<String, String> paramsMap) {

        // Calls caiFuRows directly on the caller's thread, with no scheduler change.
        return secondaryNetService.caiFuRows(paramsMap).filter(rowsBean -> isOkCaiFuRows(rowsBean));
    }


    private Observable<AesEntity.RowsBean> callViolationRecordsH(final Map<String, String> paramsMap) {

        // Each callViolationRecords helper only forwards to the matching service method. The
        // public methods below wrap it in the io-scheduled, expiry-filtered chain.
        return secondaryNetService.violationRecordsH(paramsMap);
    }

    private Observable<AesEntity.RowsBean> callViolationRecordsI(final Map<String, String> paramsMap) {

        return secondaryNetService.violationRecordsI(paramsMap);
    }

    private Observable<AesEntity.RowsBean> callViolationRecordsJ(final Map<String, String> paramsMap) {

        return secondaryNetService.violationRecordsJ(paramsMap);
    }

    private Observable<AesEntity.RowsBean> callViolationRecordsK(final Map<String, String> paramsMap) {
        return secondaryNetService.violationRecordsK(paramsMap);

    }


    private Observable<AesEntity.RowsBean> callViolationRecordsL(final Map<String, String> paramsMap, Map<String,String>outsideParamMap) {
        return secondaryNetService.violationRecordsL(paramsMap);

    }


    private Observable<AesEntity.RowsBean> callViolationRecordsN(final Map<String, String> paramsMap) {
        return secondaryNetService.violationRecordsN(paramsMap);

    }

    private Observable<AesEntity.RowsBean> callViolationRecordsO(final Map<String, String> paramsMap) {
        return secondaryNetService.violationRecordsO(paramsMap);

    }

    private Observable<AesEntity.RowsBean> callViolationRecordsP(final Map<String, String> paramsMap) {
        return secondaryNetService.violationRecordsP(paramsMap);

    }


    public Observable<AesEntity.RowsBean> updateOwnerInfo(Map<String, String> paramsMap) {
        // Each public violation-record method uses one template: just(paramsMap), flatMap to its
        // call helper, subscribeOn io, observeOn immediate, then the matching isOkViolationRecords
        // predicate. This one uses the H helper and H predicate.
        return Observable.just(paramsMap)
                .flatMap(map -> callViolationRecordsH(map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .filter(rowsBean -> isOkViolationRecordsH(rowsBean));


    }

    public Observable<AesEntity.RowsBean> postDeleteCar(Map<String, String> paramsMap) {
        // Uses the P helper and predicate. As throughout this group, an expired-token row is
        // dropped, so the subscriber only sees completion.
        return Observable.just(paramsMap)
                .flatMap(map -> callViolationRecordsP(map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .filter(rowsBean -> isOkViolationRecordsP(rowsBean));


    }

    public Observable<AesEntity.RowsBean> wzdjPayOk(Map<String, String> paramsMap) {
        // Uses the O helper and predicate.
        return Observable.just(paramsMap)
                .flatMap(map -> callViolationRecordsO(map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .filter(rowsBean -> isOkViolationRecordsO(rowsBean));


    }

    public Observable<AesEntity.RowsBean> preOrder(Map<String, String> paramsMap) {
        // Uses the N helper and predicate.
        return Observable.just(paramsMap)
                .flatMap(map -> callViolationRecordsN(map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .filter(rowsBean -> isOkViolationRecordsN(rowsBean));


    }

    private Observable<AesEntity.RowsBean> callViolationRecordsM(final Map<String, String> paramsMap) {

        return secondaryNetService.violationRecordsM(paramsMap);
    }


    private Observable<AesEntity.RowsBean> callViolationRecordsB(final Map<String, String> paramsMap) {
        return secondaryNetService.violationRecordsB(paramsMap);
    }

    private Observable<AesEntity.RowsBean> callViolationRecordsC(final Map<String, String> paramsMap) {
        return secondaryNetService.violationRecordsC(paramsMap);
    }

    private Observable<AesEntity.RowsBean> callViolationRecordsD(final Map<String, String> paramsMap) {
        return secondaryNetService.violationRecordsD(paramsMap);
    }

    private Observable<AesEntity.RowsBean> callViolationRecordsE(final Map<String, String> paramsMap) {
        return secondaryNetService.violationRecordsE(paramsMap);
    }

    public Observable<AesEntity.RowsBean> getWeiZhangAll(Map<String, String> paramsMap) {
        // getWeiZhangAll and postGetAllCar reach the same violationRecordsA endpoint and the same
        // predicate; this one goes through the call helper.
        return Observable.just(paramsMap)
                .flatMap(map -> callViolationRecordsA(map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .filter(rowsBean -> isOkViolationRecordsA(rowsBean));
    }

    private Observable<AesEntity.RowsBean> callViolationRecordsA(final Map<String, String> paramsMap) {
        return secondaryNetService.violationRecordsA(paramsMap);
    }

    private Observable<AesEntity.RowsBean> callViolationRecordsF(final Map<String, String> paramsMap, Map<String,String>outsideParamMap) {
        return secondaryNetService.violationRecordsF(paramsMap);

    }

    private Observable<AesEntity.RowsBean> callViolationRecordsG(final Map<String, String> paramsMap) {
        return secondaryNetService.violationRecordsG(paramsMap);
    }


    public Observable<AesEntity.RowsBean> upload(Map<String, String> paramsMap) {
        return Observable.just(paramsMap)
                .flatMap(map -> callViolationRecordsI(map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .filter(rowsBean -> isOkViolationRecordsI(rowsBean));

    }

    public Observable<AesEntity.RowsBean> uploadImgToServer(Map<String, String> paramsMap) {
        // Uses the J helper and predicate.
        return Observable.just(paramsMap)
                .flatMap(map -> callViolationRecordsJ(map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .filter(rowsBean -> isOkViolationRecordsJ(rowsBean));

    }

    public Observable<AesEntity.RowsBean> getFiles(Map<String, String> paramsMap) {
        // Uses the K helper and predicate.
        return Observable.just(paramsMap)
                .flatMap(map -> callViolationRecordsK(map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .filter(rowsBean -> isOkViolationRecordsK(rowsBean));

    }


    public Observable<AesEntity.RowsBean> getOrderDetail(Map<String, String> paramsMap) {
        // The map emitted by just is the paramsMap the lambda captures, so callViolationRecordsL
        // receives the same object in both arguments.
        return Observable.just(paramsMap)
                .flatMap(map -> callViolationRecordsL(paramsMap, map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .filter(rowsBean -> isOkViolationRecordsL(rowsBean));

    }


    public Observable<AesEntity.RowsBean> getOrderList(Map<String, String> paramsMap) {
        // Uses the M helper and predicate.
        return Observable.just(paramsMap)
                .flatMap(map -> callViolationRecordsM(map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .filter(rowsBean -> isOkViolationRecordsM(rowsBean));

    }


    public Observable<AesEntity.RowsBean> queryParam(Map<String, String> paramsMap) {
        // Uses the D helper and predicate.
        return Observable.just(paramsMap)
                .flatMap(map -> callViolationRecordsD(map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .filter(rowsBean -> isOkViolationRecordsD(rowsBean));

    }

    public Observable<AesEntity.RowsBean> getWeiZhangWzdj(Map<String, String> paramsMap) {
        // Uses the B helper and predicate.
        return Observable.just(paramsMap)
                .flatMap(map -> callViolationRecordsB(map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .filter(rowsBean -> isOkViolationRecordsB(rowsBean));

    }

    public Observable<AesEntity.RowsBean> getWeiZhangInfo(Map<String, String> paramsMap) {
        // Uses the C helper and predicate.
        return Observable.just(paramsMap)
                .flatMap(map -> callViolationRecordsC(map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .filter(rowsBean -> isOkViolationRecordsC(rowsBean));

    }

    public Observable<AesEntity.RowsBean> saveWeiZhang(Map<String, String> paramsMap) {
        // Uses the E helper and predicate.
        return Observable.just(paramsMap)
                .flatMap(map -> callViolationRecordsE(map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .filter(rowsBean -> isOkViolationRecordsE(rowsBean));

    }

    public Observable<AesEntity.RowsBean> submitOrder(Map<String, String> paramsMap) {

        // As in postCarValuation, filter sits before subscribeOn without changing the thread it
        // runs on. The same map is passed both as captured and as emitted value.
        return Observable.just(paramsMap)
                .flatMap(map -> callViolationRecordsF(paramsMap, map))
                .filter(rowsBean -> isOkViolationRecordsF(rowsBean))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate());

    }

    public Observable<AesEntity.RowsBean> submitOrderXcd(Map<String, String> paramsMap) {
        // Uses the G helper and predicate.
        return Observable.just(paramsMap)
                .flatMap(map -> callViolationRecordsG(map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .filter(rowsBean -> isOkViolationRecordsG(rowsBean));


    }


    public Observable<AdvertEntity> requestAdvert(Map<String, String> paramsMap) {

        // Only subscribeOn(io) is applied and there is no expiry check. The subscriber is called
        // on an io thread unless it adds observeOn.
        return secondaryNetService.toolAddressAdvert(paramsMap).subscribeOn(Schedulers.io());
    }

    private Observable<AesEntity.RowsBean> callAlipayWzdjRows(final Map<String, String> paramsMap) {

        return secondaryNetService.alipayWzdjRows(paramsMap);
    }

    public Observable<AesEntity.RowsBean> alipayWzdj(Map<String, String> paramsMap) {
        // Same template as the violation-record methods, with the alipayWzdjRows call and its own
        // predicate.
        return Observable.just(paramsMap)
                .flatMap(map -> callAlipayWzdjRows(map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .filter(rowsBean -> isOkAlipayWzdjRows(rowsBean));
    }

    public Observable<AesEntity> requestAccess(Map<String, String> paramsMap) {

        // Single AesEntity call on the tool address service, filtered by decrypting d.
        return secondaryNetService.toolAddressAes(paramsMap).filter(aesEntity -> isOkToolAddressAes(aesEntity));
    }


    private Observable<AesEntity.RowsBean> callAlipayWzdjRowsB(final Map<String, String> paramsMap) {

        return secondaryNetService.alipayWzdjRowsB(paramsMap);
    }

    public Observable<AesEntity.RowsBean> postEncrypted(Map<String, String> paramsMap) {
        // Same io-scheduled, filtered template, using the alipayWzdjRowsB endpoint.
        return Observable.just(paramsMap)
                .flatMap(map -> callAlipayWzdjRowsB(map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .filter(rowsBean -> isOkAlipayWzdjRowsB(rowsBean));
    }


    private Observable<AesEntity.RowsBean> callMaintenanceRows(final Map<String, String> paramsMap) {
        return secondaryNetService.maintenanceRows(paramsMap);
    }

    public Observable<AesEntity.RowsBean> postMaintenanceRequest(Map<String, String> paramsMap) {
        // There is no expiry filter. The map step only logs each row and returns it unchanged.
        return Observable.just(paramsMap)
                .flatMap(map -> callMaintenanceRows(map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .map(rowsBean -> {
                    Logger.d("rowsBean = " + rowsBean);
                    return rowsBean;
                });
    }


    private Observable<AesEntity.RowsBean> callDrivingLicenseRows(final Map<String, String> paramsMap) {
        return secondaryNetService.drivingLicenseRows(paramsMap);
    }

    public Observable<AesEntity.RowsBean> postCarRequest(Map<String, String> paramsMap) {
        // Same shape as postMaintenanceRequest: io-scheduled, no expiry filter, each row logged
        // and passed through.
        return Observable.just(paramsMap)
                .flatMap(map -> callDrivingLicenseRows(map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .map(rowsBean -> {
                    Logger.d("rowsBean = " + rowsBean);
                    return rowsBean;
                });
    }


    /**
     * 加载天气预报
     *
     * @param paramsMap
     * @return
     */
    public Observable<WeatherEntity> getWeatherEntity(Map<String, String> paramsMap) {
        return secondaryNetService.weatherForecast(paramsMap);
    }

    public Observable<WannianliEntity> wannianli(Map<String, String> paramsMap) {

        // The weather, almanac, weather script, background, account and insurance calls all return
        // the service Observable without a filter or scheduler, so the caller chooses the threads.
        return secondaryNetService.almanacEntity(paramsMap);
    }

    public Observable<WeatherJsEntity> getWeatherJs(String encryparam) {

        return secondaryNetService.fetchWeatherJs(encryparam);
    }

    public Observable<WeatherBg> fetchWeatherBackground(Map<String, String> paramsMap) {

        return secondaryNetService.weatherBackground(paramsMap);
    }

    public Observable<GetAccountInfo> fetchToolAccountInfo(Map<String, String> paramsMap) {

        return secondaryNetService.toolAccountInfo(paramsMap);
    }

    public Observable<ArrayList<BaoXianEntry>> getBxCompany() {

        // Takes no parameters and returns the parsed list as delivered by the service.
        return secondaryNetService.insuranceList();
    }


    public Observable<ShebaoDataSourceRes> fetchHousingFundDataSource(Map<String, String> paramsMap) {
        // ShebaoDataSourceRes is checked by serialising it back to JSON, like the other replies
        // that arrive already parsed.
        return secondaryNetService.housingFundDataSource(paramsMap).filter(res -> isOkHousingFundDataSource(res));

    }


    /**
     * 上传征信接口日志
     */
    public void uploadLog(String userId, String account, String type, String status, String log) {

        // Fire-and-forget. A fresh ArrayMap is filled on an io thread and sent through
        // fetchDecryptedBase. The empty Subscriber ignores both the reply and any error, so a
        // failed upload never reaches the caller.
        Observable.just(new ArrayMap<>())
                .flatMap(map -> buildZhengxinLog(userId, account, type, status, log, map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {

                    }
                });
    }

    private Observable<BaseBean> buildZhengxinLog(String userId, String account, String type, String status, String log, ArrayMap map) {

        // The fixed entries type=zhengxinLog and SystemType=Android tag the record; the remaining
        // keys come from the arguments.
        map.put("type", "zhengxinLog");
        map.put("userid", userId);
        map.put("loginName", account);
        map.put("SystemType", "Android");
        map.put("zxtype", type);
        map.put("status", status);
        // When status equals 错误, the current network state from NetWorkStateUtils is appended to
        // the log text, so an error entry also records the connection at upload time.
        if (TextUtils.equals(status, "错误")) {
            map.put("errorLog", log + NetWorkStateUtils.getNetworkState(LitePalApplication.getContext()));
        } else {
            map.put("errorLog", log);
        }
        // Because this goes through fetchDecryptedBase, a reply reporting an expired token logs
        // the user out even for a log upload.
        return fetchDecryptedBase(map);
    }

    public Observable<AesEntity.RowsBean> requestRecharge(String data) {
        // Sends one data string, and checks the returned row by decrypting its d.
        return secondaryNetService.rechargeData(data).filter(recharge -> isOkRechargeData(recharge));
    }

    public Observable<AesEntity> uploadAvatar(String encryImageData, MultipartBody.Part part) {
        // Sends the encrypted data string with the multipart file part on the secondary service.
        // uploadFile below does the same on netService, without a filter.
        return secondaryNetService.uploadViolationImage(encryImageData, part).filter(uploadRes -> isOkUploadViolationImage(uploadRes));
    }

    public Observable<AesEntity> uploadFile(String encryImageData, MultipartBody.Part part) {
        return netService.uploadEncryptedPart(encryImageData, part);
    }

    public Observable<AesEntity.RowsBean> fetchPhoneRechargeRows(String encryParam) {
        return secondaryNetService.phoneRechargeRows(encryParam).filter(rowsBean -> isOkPhoneRechargeRows(rowsBean));
    }

    public Observable<Bitmap> downloadBitmap(String url) {
        // The fetch and the decoding both run on the io thread; only the finished Bitmap is
        // delivered on the main thread. BitmapFactory.decodeStream returns null for data it cannot
        // decode, and that null becomes the emitted item.
        return netService.fetchUrlRaw(url)
                .subscribeOn(Schedulers.io())
                .map(responseBody -> BitmapFactory.decodeStream(responseBody.byteStream()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<AesEntity.RowsBean> requestEncrypted(String encryptedAes) {

        // The reply is split into its rows with Observable.from, and each row is checked on its
        // own. An expired-token row is dropped while the other rows still reach the subscriber,
        // but that row has already triggered the logout.
        return Observable.just(encryptedAes)
                .flatMap(aes -> callSecondaryEncryptedAes(aes))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .flatMap(aes -> Observable.from(aes.getRows()))
                .filter(rowsBean -> isOkSecondaryEncryptedAes(rowsBean));
    }


    public Observable<WeiChangeEntuty.JianCheng> getShengJian(Map<String, String> paramsMap) {
        // The province, violation type and driving licence lookups below are passed through
        // unfiltered.
        return secondaryNetService.cheQueryJianCheng(paramsMap);
    }

    public Observable<WeiChangeEntuty.WeiZhangType> getLine(Map<String, String> paramsMap) {
        return secondaryNetService.violationTypes(paramsMap);
    }

    public Observable<JiaShiZhengEntity.JSZBean> loadJSZByCity(Map<String, String> paramsMap) {
        return secondaryNetService.drivingLicenseBean(paramsMap);
    }

    public Observable<JiaShiZhengEntity.CxUrl> requestQueryUrl(Map<String, String> paramsMap) {
        return secondaryNetService.drivingLicenseUrl(paramsMap);
    }

    /**
     * 用户的所有车辆(违章页 getallcar)：与其它违章请求一样过滤 token 失效
     */
    public Observable<AesEntity.RowsBean> postGetAllCar(Map<String, String> paramsMap) {
        // Calls secondaryNetService.violationRecordsA inline rather than through
        // callViolationRecordsA, with the same threading and predicate as getWeiZhangAll.
        return Observable.just(paramsMap)
                .flatMap(map -> secondaryNetService.violationRecordsA(map))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .filter(rowsBean -> isOkViolationRecordsA(rowsBean));
    }

    /**
     * 工具地址页(GetToolAddress.aspx)的加密响应，解密后按 type 解析
     */
    private <T> Observable<T> fetchToolAddressEntity(Map<String, String> paramsMap, TypeToken<T> typeToken) {
        // The expiry check in fetchToolAddressAesB runs first. Only replies that pass it are
        // decrypted again and parsed into the type the TypeToken names.
        return fetchToolAddressAesB(paramsMap)
                .map(aesEntity -> GsonUtil.fromJsonByType(decrypt(aesEntity.getD()), typeToken));
    }

    /**
     * 贷款首页(getnewappindex)
     */
    public Observable<ShouyeDataV2Entity> loadHomeIndex(Map<String, String> paramsMap) {
        // The anonymous TypeToken subclass keeps ShouyeDataV2Entity as Gson's target type.
        return fetchToolAddressEntity(paramsMap, new TypeToken<ShouyeDataV2Entity>() {
        });
    }

    /**
     * 实时贷产品列表：响应里的 hotpro
     */
    public Observable<List<ShouyeDataV2Entity.HotproBean>> loadHotProducts(Map<String, String> paramsMap) {
        // Reuses the full home index request and emits only its hotpro list.
        return loadHomeIndex(paramsMap).map(ShouyeDataV2Entity::getHotpro);
    }

    /**
     * 一个贷款产品的详情：响应里 hotpro 的第一项
     */
    public Observable<ShouyeDataV2Entity.HotproBean> loadProductDetail(Map<String, String> paramsMap) {
        // A null or empty list emits nothing. The subscriber then sees completion without a
        // product, rather than an index error from get(0).
        return loadHotProducts(paramsMap)
                .filter(list -> list != null && !list.isEmpty())
                .map(list -> list.get(0));
    }

    /**
     * 信用卡列表(按银行、主题、等级、城市分页)
     */
    public Observable<CreCardEntity> getCreditCardList(Map<String, String> paramsMap) {
        // Same decrypt-and-parse path as loadHomeIndex, with CreCardEntity as the target type.
        return fetchToolAddressEntity(paramsMap, new TypeToken<CreCardEntity>() {
        });
    }

    /**
     * 信用卡的筛选项(银行、主题、等级)
     */
    public Observable<CreCardChoiceEntity> getCreditCardOptions(Map<String, String> paramsMap) {
        // Same path again, parsing the filter options into CreCardChoiceEntity.
        return fetchToolAddressEntity(paramsMap, new TypeToken<CreCardChoiceEntity>() {
        });
    }

    /**
     * 行里的 d 表示 token 失效时退出登录并提示(RowsBeanFuncA 用在必须登录的请求上)
     */
    public static void reportRequiredError_RowsBean(AesEntity.RowsBean rowsBean) {
        // A null row is ignored. Otherwise d is decrypted and passed to handleLoginExpired; its
        // boolean result is discarded, since only the logout and dialog side effects matter here.
        if (rowsBean != null) getInstance().handleLoginExpired(getInstance().decrypt(rowsBean.getD()));
    }

    /**
     * 同 reportRequiredError_RowsBean，用在一般请求上
     */
    public static void reportCommonError_RowsBean(AesEntity.RowsBean rowsBean) {
        // Delegates unchanged, so the two report methods behave identically.
        reportRequiredError_RowsBean(rowsBean);
    }

    /**
     * Gives the same result as getDecryptFunc: a map step that turns an AesEntity into the
     * decrypted text of its d.
     */
    public Func1<AesEntity, String> decryptEntityFunc() {
        return aesEntity -> decryptEntity(aesEntity);
    }

    private String decryptEntity(AesEntity aesEntity) {
        return decrypt(aesEntity.getD());
    }


    /**
     * Each isOk predicate returns the negation of handleLoginExpired on the reply text. true keeps
     * the item; false drops it after the logout and dialog have been started. Encrypted replies
     * are decrypted from d first.
     */
    private Boolean isOkAlipayWzdjRows(AesEntity.RowsBean j) {
        return !handleLoginExpired(decrypt(j.getD()));
    }

    private Boolean isOkAlipayWzdjRowsB(AesEntity.RowsBean j) {
        return !handleLoginExpired(decrypt(j.getD()));
    }

    private Boolean isOkToolAddressAes(AesEntity aes) {
        return !handleLoginExpired(decrypt(aes.getD()));
    }

    private Boolean isOkPointsRedeemRows(AesEntity.RowsBean b) {
        // Calls decrypt through getInstance(); the predicate is the same as the others.
        return !handleLoginExpired(getInstance().decrypt(b.getD()));
    }

    private Boolean isOkUploadViolationImage(AesEntity uploadRes) {
        return !handleLoginExpired(decrypt(uploadRes.getD()));
    }

    private Boolean isOkRechargeData(AesEntity.RowsBean recharge) {
        return !handleLoginExpired(getInstance().decrypt(recharge.getD()));
    }

    private Boolean isOkHomePageAes(AesEntity aesEntity) {
        return !handleLoginExpired(decrypt(aesEntity.getD()));
    }

    private Boolean isOkSecondaryEncryptedAes(AesEntity.RowsBean rowsBean) {
        return !handleLoginExpired(decrypt(rowsBean.getD()));
    }

    /**
     * The whole bean is serialised back to JSON and checked as plain text, rather than
     * reading an encrypted field.
     */
    private Boolean isOkDecryptedBase(BaseBean baseBean) {
        return !handleLoginExpired(GsonUtil.toJson(baseBean));
    }

    private Boolean isOkDecryptedAes(AesEntity aesEntity) {

        return !handleLoginExpired(decrypt(aesEntity.getD()));
    }

    private Boolean isOkPrimaryAes(AesEntity aesEntity) {

        return !handleLoginExpired(decrypt(aesEntity.getD()));
    }

    private Boolean isOkDecryptedDefault(DefaultEntity defaultEntity) {
        // Same serialise-and-check approach as isOkDecryptedBase, applied to DefaultEntity
        // replies.
        return !handleLoginExpired(GsonUtil.toJson(defaultEntity));
    }

    // 此处对d做的是加密而不是解密
    private Boolean isOkFetchUrlAes(AesEntity aesEntity) {
        return !handleLoginExpired(encrypt(aesEntity.getD()));
    }

    private Boolean isOkToolAddressAesB(AesEntity aesEntity) {
        return !handleLoginExpired(decrypt(aesEntity.getD()));
    }

    private Boolean isOkTencentDataAes(AesEntity tencentDataAes) {
        return !handleLoginExpired(decrypt(tencentDataAes.getD()));
    }

    private Boolean isOkSafetyQiAesB(AesEntity aes) {
        return !handleLoginExpired(getInstance().decrypt(aes.getD()));
    }

    private Boolean isOkSafetyQiAes(AesEntity aes) {
        return !handleLoginExpired(getInstance().decrypt(aes.getD()));
    }

    private Boolean isOkSafetyQiPeriod(PeriodEntity periodRes) {
        // Searches the result field itself rather than a decrypted or serialised body.
        return !handleLoginExpired(periodRes.getResult());
    }

    private Boolean isOkVipInfoAes(AesEntity aesEntity) {
        return !handleLoginExpired(decrypt(aesEntity.getD()));
    }

    private Boolean isOkSocialSecurityFundAesE(AesEntity aesEntity) {
        return !handleLoginExpired(decrypt(aesEntity.getD()));
    }

    private Boolean isOkSocialSecurityFundAesD(AesEntity aesEntity) {

        return !handleLoginExpired(decrypt(aesEntity.getD()));
    }

    private Boolean isOkSocialSecurityFundAesC(AesEntity aesEntity) {
        return !handleLoginExpired(decrypt(aesEntity.getD()));
    }

    private Boolean isOkSocialSecurityFundAes(AesEntity aesEntity) {
        return !handleLoginExpired(decrypt(aesEntity.getD()));
    }

    private Boolean isOkSocialSecurityFundRows(AesEntity.RowsBean rowsBean) {
        return !handleLoginExpired(decrypt(rowsBean.getD()));
    }

    private Boolean isOkSocialSecurityFundRowsB(AesEntity.RowsBean rowsBean) {
        return !handleLoginExpired(decrypt(rowsBean.getD()));
    }

    private Boolean isOkCaiFuRows(AesEntity.RowsBean rowsBean) {
        return !handleLoginExpired(getInstance().decrypt(rowsBean.getD()));
    }

    private Boolean isOkSocialSecurityTime(ShebaoTimeEntity shebaoTimeEntity) {

        // The parsed entity is turned back into JSON so the text search in handleLoginExpired can
        // see its fields.
        return !handleLoginExpired(GsonUtil.toJson(shebaoTimeEntity));
    }

    private Boolean isOkSocialSecurityAes(AesEntity aesEntity) {

        return !handleLoginExpired(decrypt(aesEntity.getD()));
    }

    private Boolean isOkHousingFundDataSource(ShebaoDataSourceRes res) {
        return !handleLoginExpired(GsonUtil.toJson(res));
    }

    private Boolean isOkPhoneRechargeRows(AesEntity.RowsBean bean) {
        return !handleLoginExpired(getInstance().decrypt(bean.getD()));
    }

    private Boolean isOkMatterTipsAesC(AesEntity aesEntity) {

        // Every space is removed from the decrypted text before the check. Spacing such as
        // "result" : "token" then also matches the pattern in handleLoginExpired.
        return !handleLoginExpired(decrypt(aesEntity.getD()).replace(" ", ""));
    }

    private Boolean isOkMatterTipsAesB(AesEntity aesEntity) {

        // Same space-stripping check as the C variant.
        return !handleLoginExpired(decrypt(aesEntity.getD()).replace(" ", ""));
    }

    private Boolean isOkCarValuationRows(AesEntity.RowsBean rows) {
        return !handleLoginExpired(decrypt(rows.getD()));
    }

    private Boolean isOkCarValuationAes(AesEntity aesEntity) {

        return !handleLoginExpired(decrypt(aesEntity.getD()));
    }

    /**
     * The violation predicates A to P share one body: decrypt the row's d and negate
     * handleLoginExpired on it.
     */
    private Boolean isOkViolationRecordsA(AesEntity.RowsBean rowsBean) {
        return !handleLoginExpired(decrypt(rowsBean.getD()));
    }

    private Boolean isOkViolationRecordsB(AesEntity.RowsBean rowsBean) {
        return !handleLoginExpired(decrypt(rowsBean.getD()));
    }

    private Boolean isOkViolationRecordsC(AesEntity.RowsBean rowsBean) {
        return !handleLoginExpired(decrypt(rowsBean.getD()));
    }

    private Boolean isOkViolationRecordsD(AesEntity.RowsBean rowsBean) {
        return !handleLoginExpired(decrypt(rowsBean.getD()));
    }

    private Boolean isOkViolationRecordsE(AesEntity.RowsBean rowsBean) {
        return !handleLoginExpired(decrypt(rowsBean.getD()));
    }

    private Boolean isOkViolationRecordsF(AesEntity.RowsBean rowsBean) {
        return !handleLoginExpired(decrypt(rowsBean.getD()));
    }

    private Boolean isOkViolationRecordsG(AesEntity.RowsBean rowsBean) {
        return !handleLoginExpired(decrypt(rowsBean.getD()));
    }

    private Boolean isOkViolationRecordsH(AesEntity.RowsBean rowsBean) {
        return !handleLoginExpired(decrypt(rowsBean.getD()));
    }

    private Boolean isOkViolationRecordsI(AesEntity.RowsBean rowsBean) {
        return !handleLoginExpired(decrypt(rowsBean.getD()));
    }

    private Boolean isOkViolationRecordsJ(AesEntity.RowsBean rowsBean) {
        return !handleLoginExpired(decrypt(rowsBean.getD()));
    }

    private Boolean isOkViolationRecordsK(AesEntity.RowsBean rowsBean) {
        return !handleLoginExpired(decrypt(rowsBean.getD()));
    }

    private Boolean isOkViolationRecordsL(AesEntity.RowsBean rowsBean) {
        return !handleLoginExpired(decrypt(rowsBean.getD()));
    }

    private Boolean isOkViolationRecordsM(AesEntity.RowsBean rowsBean) {
        return !handleLoginExpired(decrypt(rowsBean.getD()));
    }

    private Boolean isOkViolationRecordsN(AesEntity.RowsBean rowsBean) {
        return !handleLoginExpired(decrypt(rowsBean.getD()));
    }

    private Boolean isOkViolationRecordsO(AesEntity.RowsBean rowsBean) {
        return !handleLoginExpired(decrypt(rowsBean.getD()));
    }

    private Boolean isOkViolationRecordsP(AesEntity.RowsBean rowsBean) {
        return !handleLoginExpired(decrypt(rowsBean.getD()));
    }


    private Observable<AesEntity> callSecondaryEncryptedAes(String encryParam) {

        // Routes the encrypted string to the secondary service; requestEncrypted is the caller.
        return secondaryEncryptedAes(encryParam);
    }


    /*经netService直接调用*/
    private Observable<AesEntity> primaryEncryptedAes(String value) {
        return netService.encryptedAes(value);
    }

    /*经secondaryNetService直接调用*/
    private Observable<AesEntity> secondaryEncryptedAes(String value) {
        return secondaryNetService.encryptedAes(value);
    }


    public void requestHtml(String urlTag, OkHttpUtilsLisenter lisenter) {


        // The base host goes through ServerAddress.of, and urlTag is appended to the result as a
        // plain string.
        String url = ServerAddress.of("https://tools.example/") + urlTag;

        GetBuilder getBuilder = OkHttpUtils.get().url(url);
        // Callbacks are forwarded one to one to the listener, except that onAfter is reported as
        // onProgress. The super calls keep OkHttpUtils' own callback behaviour.
        getBuilder.build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                lisenter.onResponse(response, id);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                lisenter.onProgress(id);
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                lisenter.onBefore(request, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                lisenter.onError(call, e, id);
            }
        });
    }

    public void requestByOkHttp(OkHttpUtilsLisenter okHttpLisenter, String urlBase, String urlTag, String... paramsArr) {
        if (paramsArr.length >= 2 || paramsArr.length % 2 == 0) {
            // Posts a form to ServerAddress.of(urlBase) plus urlTag. Each odd-index element
            // becomes the value for the key before it, so ("id", "3", "page", "1") sends id=3 and
            // page=1.
            String url = ServerAddress.of(urlBase) + urlTag;

            PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
            for (int i = 0; i < paramsArr.length; i++) {
                if (i % 2 == 1) {
                    postFormBuilder.addParams(paramsArr[i - 1], paramsArr[i]);
                }
            }
            // Same callback forwarding as requestHtml, with onAfter mapped to onProgress.
            postFormBuilder.build().execute(new StringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    okHttpLisenter.onResponse(response, id);
                }

                @Override
                public void onAfter(int id) {
                    super.onAfter(id);
                    okHttpLisenter.onProgress(id);
                }

                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
                    okHttpLisenter.onBefore(request, id);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    okHttpLisenter.onError(call, e, id);
                }
            });
        } else {
            throw new IllegalStateException("参数个数必须是2的倍数!!!");
        }
    }

    /**
     * Same key, value pairing as requestByOkHttp, but sent as query parameters to the fixed tool host.
     */
    public void httpGet(OkHttpUtilsLisenter okHttpLisenter, String urlTag, String... paramsArr) {

        if (paramsArr.length >= 2 || paramsArr.length % 2 == 0) {
            String url = ServerAddress.of("https://tools.example/") + urlTag;

            // GetBuilder.addParams puts each pair into the query string rather than a form body,
            // using the same odd-index pairing as requestByOkHttp.
            GetBuilder getBuilder = OkHttpUtils.get().url(url);
            for (int i = 0; i < paramsArr.length; i++) {
                if (i % 2 == 1) {
                    getBuilder.addParams(paramsArr[i - 1], paramsArr[i]);
                }
            }
            getBuilder.build().execute(new StringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    okHttpLisenter.onResponse(response, id);
                }

                @Override
                public void onAfter(int id) {
                    super.onAfter(id);
                    okHttpLisenter.onProgress(id);
                }

                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
                    okHttpLisenter.onBefore(request, id);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    okHttpLisenter.onError(call, e, id);
                }
            });

        } else {
            throw new IllegalStateException("参数个数必须是2的倍数!!!");
        }
    }

    public void requestUrl(String apiBase, String params, OkHttpUtilsLisenter okHttpLisenter) {


        // apiBase is used as given, without ServerAddress.of, and params is appended as-is, so it
        // must already be formatted as the rest of the URL.
        String url = apiBase + params;

        GetBuilder getBuilder = OkHttpUtils.get().url(url);
        getBuilder.build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                okHttpLisenter.onResponse(response, id);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                okHttpLisenter.onProgress(id);
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                okHttpLisenter.onBefore(request, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                okHttpLisenter.onError(call, e, id);
            }
        });
    }


    public void loadBitmap(OkhttpBitmapListener lisentr, String code) {
        // code is used as the full image URL. BitmapCallback decodes the body, and the Bitmap is
        // checked for null in the log, then forwarded to the listener.
        OkHttpUtils.get()
                .url(code)
                .build()
                .execute(new BitmapCallback() {
                    @Override
                    public void onResponse(Bitmap bitmap, int id) {
                        Logger.d("bitmap == null + " + String.valueOf(bitmap == null));
                        lisentr.onResponse(bitmap, id);
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        lisentr.onProgress(id);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        lisentr.onBefore(request, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        lisentr.onError(call, e, id);
                    }
                });
    }
}
