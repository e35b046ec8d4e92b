/*
 * Builds the network calls for a business-card module: each public method puts an action name
 * under "type" and an encrypted payload under "d" with RetrofitUtils, posts that map through one
 * NameCardService endpoint, and parses the text RetrofitUtils.decrypt produces from the reply's d
 * field into an entity with GsonUtil. Every request first passes through a private filter that
 * looks for a token-expired result. Such a reply is dropped from the stream, the stored user is
 * cleared, and a dialog leading to the login screen is shown on the current activity. Callers get
 * the one lazily created instance, which owns a single RetrofitClient and the NameCardService made
 * from it. The network call runs on the io scheduler, and parsing and delivery happen on the
 * Android main thread.
 */
package com.norlaro.module.namecard.mindcard.mvvm.mode;

import android.app.Activity;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.net.RetrofitClient;
import cn.garnetro.library.mvvmbase.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.google.gson.reflect.TypeToken;
import com.norlaro.module.namecard.mindcard.mvvm.api.NameCardService;
import com.norlaro.module.namecard.model.pojo.mindcard.GetAccessRecrdInfoEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.GetBusinessCardGroupingListEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.GetConnectionEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.GetHomeInfoEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.GetMyVisitingCardInfoEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.GetVisitingCardInfoEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.GetVisitingCardNoGroupEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.GetVisitingCardOddEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.GroupItemEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.MyManKeepEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.MyUploadHeadImage;
import com.norlaro.module.namecard.model.pojo.mindcard.SaveVisitingCardInfoEntity;
import com.orhanobut.logger.Logger;

import java.util.Map;

import org.litepal.LitePalApplication;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessCardManagementMode extends BaseModel {

    /**
     * volatile is needed for the double-checked locking in getInstance, so a thread that skips the
     * lock never sees a reference to a half-built instance.
     */
    private volatile static BusinessCardManagementMode instance = null;
    /**
     * Created together with retrofitClient in getNameCardService; a null retrofitClient is the
     * marker that neither has been built yet.
     */
    private NameCardService nameCardService;
    private RetrofitClient retrofitClient;

    // getInstance 单例模式
    public static BusinessCardManagementMode getInstance() {
        // The first check avoids taking the class lock on every call once the instance exists.
        if (instance == null) {
            synchronized (BusinessCardManagementMode.class) {
                // The second check, made under the lock, stops two threads that both passed the
                // first check from each building an instance.
                if (instance == null) {
                    instance = new BusinessCardManagementMode();
                }
            }
        }
        return instance;
    }

    //实例化NameCard接口类
    private BusinessCardManagementMode() {
        // Builds the client and service at construction, so both already exist when the first
        // request method runs.
        getNameCardService();
    }

    /**
     * On first use this creates the client from the LitePal application context and the service
     * from it, then returns the cached service on later calls; every request helper goes through
     * this method rather than reading the field.
     */
    public NameCardService getNameCardService() {
        if (retrofitClient == null) {
            retrofitClient = RetrofitClient.getInstance(LitePalApplication.getContext());
            nameCardService = retrofitClient.create(NameCardService.class);
        }
        return nameCardService;
    }

    /**
     * Every allow* predicate in this class has the same body: it decrypts d and negates
     * handleTokenExpired. A normal reply returns true and is kept, while a token-expired reply
     * returns false and is removed by filter. The subscriber then gets completion with no item
     * instead of an error.
     */
    private Boolean allowCardSource(AesEntity bean) {
        return !handleTokenExpired(RetrofitUtils.decrypt(bean.getD()));
    }

    /**
     * Each request* helper pairs one service endpoint with its predicate and emits the raw
     * AesEntity only when it passed the token check. The d field is decrypted twice, once in the
     * filter and again in the caller's map. Only fetchCardInfo uses postCardSource.
     */
    private Observable<AesEntity> requestCardSource(Map<String, String> paramsMap) {
        return getNameCardService().postCardSource(paramsMap).filter(this::allowCardSource);
    }

    private Boolean allowConnection(AesEntity bean) {
        return !handleTokenExpired(RetrofitUtils.decrypt(bean.getD()));
    }

    /**
     * Used only by fetchConnections.
     */
    private Observable<AesEntity> requestConnection(Map<String, String> paramsMap) {
        return getNameCardService().postConnection(paramsMap).filter(this::allowConnection);
    }

    private Boolean allowNoGroup(AesEntity bean) {
        return !handleTokenExpired(RetrofitUtils.decrypt(bean.getD()));
    }

    /**
     * Used only by fetchVisitingCardNoGroup.
     */
    private Observable<AesEntity> requestNoGroup(Map<String, String> paramsMap) {
        return getNameCardService().postNoGroup(paramsMap).filter(this::allowNoGroup);
    }

    private Boolean allowTokenOnly(AesEntity bean) {
        return !handleTokenExpired(RetrofitUtils.decrypt(bean.getD()));
    }

    /**
     * Shared by fetchVisitingCardList, uploadImg, fetchMyCardInfo, fetchAccessRecord and
     * fetchCardInfoByUid.
     */
    private Observable<AesEntity> requestPostWithTokenOnly(Map<String, String> paramsMap) {
        return getNameCardService().postWithTokenOnly(paramsMap).filter(this::allowTokenOnly);

    }

    private Boolean allowGroupingSave(AesEntity bean) {
        return !handleTokenExpired(RetrofitUtils.decrypt(bean.getD()));
    }

    /**
     * Shared by saveGroupingInfoList and saveGroupingInfoListA, which differ only in their action
     * name.
     */
    private Observable<AesEntity> requestGroupingSave(Map<String, String> paramsMap) {
        return getNameCardService().postGroupingSave(paramsMap).filter(this::allowGroupingSave);
    }

    private Boolean allowDeleteList(AesEntity bean) {
        return !handleTokenExpired(RetrofitUtils.decrypt(bean.getD()));
    }

    /**
     * Shared by deleteGroupingInfoList and deleteVisitingCardInfoList.
     */
    private Observable<AesEntity> requestDeleteList(Map<String, String> paramsMap) {
        return getNameCardService().postDeleteList(paramsMap).filter(this::allowDeleteList);

    }

    private Boolean allowMyVisitingCard(AesEntity bean) {
        return !handleTokenExpired(RetrofitUtils.decrypt(bean.getD()));
    }

    /**
     * Shared by fetchMyVisitingCardOdd and fetchVisitingCardOdd, which send different action names
     * over the same endpoint.
     */
    private Observable<AesEntity> requestMyVisitingCard(Map<String, String> paramsMap) {
        return getNameCardService().postMyVisitingCard(paramsMap).filter(this::allowMyVisitingCard);
    }

    private Boolean allowUploadResult(AesEntity bean) {
        return !handleTokenExpired(RetrofitUtils.decrypt(bean.getD()));
    }

    /**
     * Shared by uploadHeadImage, saveImgVisitingCardInfo and saveVisitingCardInfo.
     */
    private Observable<AesEntity> requestUploadResult(Map<String, String> paramsMap) {
        return getNameCardService().postUploadResult(paramsMap).filter(this::allowUploadResult);
    }

    private Boolean allowPostWithId(AesEntity bean) {
        return !handleTokenExpired(RetrofitUtils.decrypt(bean.getD()));
    }

    /**
     * Shared by saveGroupingInfo, uploadCardImg, acceptConnection, deleteConnection,
     * deleteGroupingInfo, deleteVisitingCardInfo and fetchGroupItems.
     */
    private Observable<AesEntity> requestPostWithId(Map<String, String> paramsMap) {
        return getNameCardService().postWithId(paramsMap).filter(this::allowPostWithId);
    }

    private Boolean allowVisitingCardInfo(AesEntity bean) {
        return !handleTokenExpired(RetrofitUtils.decrypt(bean.getD()));
    }

    /**
     * Used only by fetchVisitingCardInfo.
     */
    private Observable<AesEntity> requestVisitingCardInfo(Map<String, String> paramsMap) {
        return getNameCardService().postVisitingCardInfo(paramsMap).filter(this::allowVisitingCardInfo);
    }

    private Boolean allowImgCardList(AesEntity bean) {
        return !handleTokenExpired(RetrofitUtils.decrypt(bean.getD()));
    }

    /**
     * Used only by saveImgVisitingCardInfoList.
     */
    private Observable<AesEntity> requestImgCardList(Map<String, String> paramsMap) {
        return getNameCardService().postImgCardList(paramsMap).filter(this::allowImgCardList);
    }

    private Boolean allowSms(AesEntity bean) {
        return !handleTokenExpired(RetrofitUtils.decrypt(bean.getD()));
    }

    /**
     * Shared by fetchSms, fetchGroupingInfo and fetchBusinessCardGroupingList.
     */
    private Observable<AesEntity> requestSms(Map<String, String> paramsMap) {
        return getNameCardService().postSms(paramsMap).filter(this::allowSms);
    }

    private Boolean allowTokenChecked(AesEntity bean) {
        return !handleTokenExpired(RetrofitUtils.decrypt(bean.getD()));
    }

    /**
     * Used only by fetchHomeInfo.
     */
    private Observable<AesEntity> requestTokenChecked(Map<String, String> paramsMap) {
        return getNameCardService().postTokenChecked(paramsMap).filter(this::allowTokenChecked);
    }

    // ---------------- 公共 Token 处理 ----------------
    private boolean handleTokenExpired(String jsonResult) {
        // The substring test matches a result field set to "token", written with or without one
        // space after the colon. Any other reply returns false and passes the filter untouched.
        // For example, {"result":"token","msg":"m"} matches, while {"result":"ok"} and {"result" :
        // "token"} do not.
        if (!jsonResult.contains("\"result\":\"token\"") && !jsonResult.contains("\"result\": \"token\"")) {
            return false;
        }

        String message;
        // A plain substring test picks the branch. When "Rows" appears anywhere in the text, the
        // reply is read as a BaseEntity wrapping a list of BaseEntity and the message comes from
        // the first row. Otherwise msg is read from the top level.
        if (!jsonResult.contains(("Rows"))) {
            BaseEntity returnBean = GsonUtil.fromJson(jsonResult, BaseEntity.class);
            message = returnBean.getMsg();
        } else {
            BaseEntity<BaseEntity> returnBean = GsonUtil.fromJsonType(jsonResult, new TypeToken<BaseEntity<BaseEntity>>() {
            });
            // An empty Rows list returns false, so that reply is not handled as expired. It stays
            // in the stream, the user is not cleared, and no dialog is shown.
            if (returnBean.getRows().size() <= 0) {
                return false;
            }
            message = returnBean.getRows().get(0).getMsg();
        }

        // The phone number is captured before the user cache is cleared, and later it is passed to
        // navigateToLogin.
        String phoneNumber = UserInfoStatusConfig.getMoble();

        //移除缓存
        UserInfoStatusConfig.clearUser();
        // The activity is captured now, on the thread running the filter. If it is null the dialog
        // is skipped, but the user has already been cleared and true is still returned.
        Activity activity = AppManager.INSTANCE.currentActivity();
        String dialogMessage = message;

        // The filter runs on whatever thread delivers the response, normally the io scheduler.
        // Subscribing this one-item Observable on the main thread moves the dialog code onto the
        // UI thread.
        Observable.just(null)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    if (activity == null) return;
                    DialogUtils.showMessageDialog(activity,
                            "提示", dialogMessage,
                            "确定",
                            false,
                            view -> {
                                // The confirm button opens login with the captured phone number
                                // and finishes the activity the dialog was shown on.
                                RouterManager.getInstance().navigateToLogin(activity, true, phoneNumber);
                                activity.finish();
                            });
                });

        // Returning true makes the calling allow* predicate return false, which drops the reply.
        return true;
    }

    public Observable<GetHomeInfoEntity> fetchHomeInfo(String token, String sortType) {
        String type = "gethomeinfo";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d",
                RetrofitUtils.encryptParams("token", token, "sortType", sortType));
        // subscribeOn(Schedulers.io()) runs the POST off the main thread. Because map comes after
        // observeOn, the decrypt and Gson parse run on the main thread, and so does the
        // subscriber. Every public method below uses this same order.
        return requestTokenChecked(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.GET_HOME_INFO= >" + result);
                    return GsonUtil.fromJson(result, GetHomeInfoEntity.class);
                });
    }

    /**
     * The action is "getmyvisitingcardinfo", but the reply is parsed as GetVisitingCardOddEntity,
     * the same type fetchVisitingCardOdd returns.
     */
    public Observable<GetVisitingCardOddEntity> fetchMyVisitingCardOdd(String token, String id) {
        String type = "getmyvisitingcardinfo";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d",
                RetrofitUtils.encryptParams("token", token, "id", id));
        return requestMyVisitingCard(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.GET_MY_VISITING_CARD_INFO= >" + result);
                    return GsonUtil.fromJson(result, GetVisitingCardOddEntity.class);
                });
    }

    /**
     * The caller's JSON string is encrypted whole with encryptJson instead of being built from
     * key/value pairs. The reply is parsed only as a BaseEntity.
     */
    public Observable<BaseEntity> fetchSms(String smsJsonStr) {
        Map<String, String> json = RetrofitUtils.toParamMap("type", "getsms", "d", RetrofitUtils.encryptJson(smsJsonStr));
        return requestSms(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.getSms= >" + result);
                    return GsonUtil.fromJson(result, BaseEntity.class);
                });
    }

    public Observable<GetVisitingCardInfoEntity> fetchVisitingCardInfo(String token, String id) {
        String type = "getvisitingcardinfo";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d",
                RetrofitUtils.encryptParams("token", token, "id", id));
        return requestVisitingCardInfo(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.GET_VISITING_CARD_INFO= >" + result);
                    return GsonUtil.fromJson(result, GetVisitingCardInfoEntity.class);
                });
    }

    /**
     * term is sent alongside sortType, and the reply is parsed into GetHomeInfoEntity, the same
     * type fetchHomeInfo produces.
     */
    public Observable<GetHomeInfoEntity> fetchVisitingCardList(String token, String sortType, String term) {
        String type = "getvisitingcardlistinfo";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d",
                RetrofitUtils.encryptParams("token", token, "sortType", sortType, "term", term));
        return requestPostWithTokenOnly(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.GET_VISITING_CARD_LIST_INFO= >" + result);
                    return GsonUtil.fromJson(result, GetHomeInfoEntity.class);
                });
    }

    /**
     * Only the token goes into the payload; the reply is read as GetVisitingCardNoGroupEntity.
     */
    public Observable<GetVisitingCardNoGroupEntity> fetchVisitingCardNoGroup(String token) {
        String type = "getvisitingcardnogroup";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d",
                RetrofitUtils.encryptParams("token", token));
        return requestNoGroup(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.GET_VISITING_CARD_NO_GROUP= >" + result);
                    return GsonUtil.fromJson(result, GetVisitingCardNoGroupEntity.class);
                });
    }

    /**
     * Shares postMyVisitingCard and the result type with fetchMyVisitingCardOdd and differs only
     * in the action name sent.
     */
    public Observable<GetVisitingCardOddEntity> fetchVisitingCardOdd(String token, String id) {
        String type = "getvisitingcardodd";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d",
                RetrofitUtils.encryptParams("token", token, "id", id));
        return requestMyVisitingCard(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.GET_VISITING_CARD_ODD= >" + result);
                    return GsonUtil.fromJson(result, GetVisitingCardOddEntity.class);
                });
    }

    /**
     * flag must be non-null because equals is called on it. For example, "0" gives action
     * "uploadheadimage", and "1" or any other value gives "myuploadheadimage". The image goes out
     * as imgBase together with token and id.
     */
    public Observable<MyUploadHeadImage> uploadHeadImage(String token, String id, String bitMapBase, String flag) {
        String type = flag.equals("0") ? "uploadheadimage" : "myuploadheadimage";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d",
                RetrofitUtils.encryptParams("token", token, "imgBase", bitMapBase, "id", id));
        return requestUploadResult(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    // The action name is prefixed to the log line, so the two flag variants can be
                    // told apart in logs.
                    Logger.d(type + "返回的结果 Constants.MY_UP_LOAD_HEAD_IMAGE= >" + result);
                    return GsonUtil.fromJson(result, MyUploadHeadImage.class);
                });
    }

    /**
     * Sends the same payload, log tag and result type as fetchBusinessCardGroupingList; only the
     * action name "getgroupinginfo" differs. Both post through postSms.
     */
    public Observable<GetBusinessCardGroupingListEntity> fetchGroupingInfo(String token) {
        String type = "getgroupinginfo";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d",
                RetrofitUtils.encryptParams("token", token));
        return requestSms(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.GET_BUSINESS_CARD_GROUPING_LIST= >" + result);
                    return GsonUtil.fromJson(result, GetBusinessCardGroupingListEntity.class);
                });
    }

    /**
     * The caller supplies the whole payload as a JSON string, which encryptJson encrypts as one
     * unit, with no separate token argument.
     */
    public Observable<BaseEntity> saveGroupingInfoList(String toJson) {
        String type = "savebusinesscardgroupinginfolist";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d", RetrofitUtils.encryptJson(toJson));
        return requestGroupingSave(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.SAVE_BUSINESS_CARD_GROUPING_INFO_LIST= >" + result);
                    return GsonUtil.fromJson(result, BaseEntity.class);
                });
    }

    /**
     * Identical to saveGroupingInfoList except for the action name, which has a trailing "a".
     */
    public Observable<BaseEntity> saveGroupingInfoListA(String toJson) {
        String type = "savebusinesscardgroupinginfolista";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d", RetrofitUtils.encryptJson(toJson));
        return requestGroupingSave(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.SAVE_BUSINESS_CARD_GROUPING_INFO_LISTA= >" + result);
                    return GsonUtil.fromJson(result, BaseEntity.class);
                });
    }

    /**
     * Sends id and name with the token through postWithId; the caller reads the outcome only from
     * the BaseEntity fields.
     */
    public Observable<BaseEntity> saveGroupingInfo(String token, String id, String name) {
        String type = "savegroupinginfo";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d",
                RetrofitUtils.encryptParams("token", token, "id", id, "name", name));
        return requestPostWithId(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.SAVE_GROUPING_INFO= >" + result);
                    return GsonUtil.fromJson(result, BaseEntity.class);
                });
    }

    /**
     * flag "0" selects "saveimgvisitingcardinfo" and any other value selects
     * "savemyimgvisitingcardinfo". A null flag throws before any request is built.
     */
    public Observable<GetMyVisitingCardInfoEntity> saveImgVisitingCardInfo(String token, String bitMapBase, String flag) {
        String type = flag.equals("0") ? "saveimgvisitingcardinfo" : "savemyimgvisitingcardinfo";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d",
                RetrofitUtils.encryptParams("token", token, "imgBase", bitMapBase));
        return requestUploadResult(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d(type + "返回的结果 Constants.SAVE_MY_IMG_VISITING_CARD_INFO= >" + result);
                    return GsonUtil.fromJson(result, GetMyVisitingCardInfoEntity.class);
                });
    }

    /**
     * The list argument is a JSON string handed to encryptParamsWithJson together with the token,
     * unlike the plain encryptParams calls elsewhere.
     */
    public Observable<BaseEntity> saveImgVisitingCardInfoList(String token, String infoJsonStr) {
        String type = ("saveimgvisitingcardinfolist");
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d",
                RetrofitUtils.encryptParamsWithJson("token", token, "list", infoJsonStr));
        return requestImgCardList(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.SAVE_IMG_VISITING_CARD_INFO_LIST= >" + result);
                    return GsonUtil.fromJson(result, BaseEntity.class);
                });
    }

    /**
     * flag "0" selects "savevisitingcardinfo" and any other value selects
     * "savemyvisitingcardinfo". Which branch was taken is logged at error level. The parameter
     * already uses the name json, so the map is named json2.
     */
    public Observable<SaveVisitingCardInfoEntity> saveVisitingCardInfo(String json, String flag){
        String type = flag.equals("0")?
                "savevisitingcardinfo" : "savemyvisitingcardinfo";
        if(flag.equals("0")) {
            Logger.e("添加好友的名片");
        } else {
            Logger.e("添加自己的名片");
        }
        Map<String, String> json2 = RetrofitUtils.toParamMap("type", type, "d", RetrofitUtils.encryptJson(json));
        return requestUploadResult(json2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    // The action name prefixes the log line, as in uploadHeadImage, so each flag
                    // variant is identifiable.
                    Logger.d(type + "返回的结果 Constants.SAVE_MY_VISITING_CARD_INFO= >" + result);
                    return GsonUtil.fromJson(result, SaveVisitingCardInfoEntity.class);
                });

    }

    /**
     * Sends the image with the token alone, without an id, through postWithTokenOnly, and parses
     * the reply as MyUploadHeadImage like uploadHeadImage.
     */
    public Observable<MyUploadHeadImage> uploadImg(String token,String bitMapBase) {
        String type = "uploadimg";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d",
                RetrofitUtils.encryptParams("token", token, "imgBase", bitMapBase));
        return requestPostWithTokenOnly(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.UP_LOAD_IMG= >" + result);
                    return GsonUtil.fromJson(result, MyUploadHeadImage.class);
                });
    }

    public Observable<BaseEntity> uploadCardImg(String token, String id, String frontBase64, String backBase64, String flag) {
        // Here flag "0" selects "uploadmycardimg" and any other value "uploadcardimg"; frontBase64 and
        // backBase64 are sent as imgBaseZ and imgBaseF.
        String type = flag.equals("0") ? "uploadmycardimg" : "uploadcardimg";
        // Four encrypted fields are sent: token, id and the two images. The reply is parsed only
        // as a BaseEntity.
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d",
                RetrofitUtils.encryptParams("token", token, "id", id, "imgBaseZ", frontBase64, "imgBaseF", backBase64));
        return requestPostWithId(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.UP_LOAD_MY_CARD_IMG= >" + result);
                    return GsonUtil.fromJson(result, BaseEntity.class);
                });
    }

    /**
     * Only the token is sent, and the reply is parsed as MyManKeepEntity.
     */
    public Observable<MyManKeepEntity> fetchMyCardInfo(String token) {
        String type = "getmycardinfo";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d", RetrofitUtils.encryptParams("token", token));
        return requestPostWithTokenOnly(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.GET_MY_CARD_INFO= >" + result);
                    return GsonUtil.fromJson(result, MyManKeepEntity.class);
                });
    }

    /**
     * Posts the connection id with the token through postWithId and returns only the BaseEntity
     * status.
     */
    public Observable<BaseEntity> acceptConnection(String token, String id) {
        String type = "acceptconnectioninfo";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d",
                RetrofitUtils.encryptParams("token", token, "id", id));
        return requestPostWithId(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.ACCEPT_CONNECTION_INFO= >" + result);
                    return GsonUtil.fromJson(result, BaseEntity.class);
                });
    }

    /**
     * Like the save-list calls, the caller provides the full JSON payload, which is encrypted as
     * one unit.
     */
    public Observable<BaseEntity> deleteGroupingInfoList(String toJson) {
        String type = "delbusinesscardgroupinginfolist";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d", RetrofitUtils.encryptJson(toJson));
        return requestDeleteList(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.DEL_BUSINESS_CARD_GROUPING_INFO_LIST= >" + result);
                    return GsonUtil.fromJson(result, BaseEntity.class);
                });
    }

    /**
     * Same payload shape as acceptConnection (token and id); only the action name differs.
     */
    public Observable<BaseEntity> deleteConnection(String token, String id) {
        String type = "delconnectioninfo";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d",
                RetrofitUtils.encryptParams("token", token, "id", id));
        return requestPostWithId(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.DEL_CONNECTION_INFO= >" + result);
                    return GsonUtil.fromJson(result, BaseEntity.class);
                });
    }

    /**
     * Sends the grouping id with the token through postWithId.
     */
    public Observable<BaseEntity> deleteGroupingInfo(String token, String id) {
        String type = "delgroupinginfo";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d",
                RetrofitUtils.encryptParams("token", token, "id", id));
        return requestPostWithId(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.DEL_GROUPING_INFO= >" + result);
                    return GsonUtil.fromJson(result, BaseEntity.class);
                });
    }

    /**
     * Sends the card id with the token through postWithId; a batch removal goes through
     * deleteVisitingCardInfoList instead.
     */
    public Observable<BaseEntity> deleteVisitingCardInfo(String token, String id) {
        String type = "delvisitingcardinfo";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d",
                RetrofitUtils.encryptParams("token", token, "id", id));
        return requestPostWithId(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.DEL_VISITING_CARD_INFO= >" + result);
                    return GsonUtil.fromJson(result, BaseEntity.class);
                });
    }

    /**
     * Uses the same caller-built JSON payload and postDeleteList endpoint as
     * deleteGroupingInfoList.
     */
    public Observable<BaseEntity> deleteVisitingCardInfoList(String toJson) {
        String type = "delvisitingcardinfolist";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d", RetrofitUtils.encryptJson(toJson));
        return requestDeleteList(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.DEL_VISITING_CARD_INFO_LIST= >" + result);
                    return GsonUtil.fromJson(result, BaseEntity.class);
                });
    }

    /**
     * The accessType argument is sent as "accessType"; the request action is always
     * "getaccessrecordinfo".
     */
    public Observable<GetAccessRecrdInfoEntity> fetchAccessRecord(String token, String accessType) {
        String type = "getaccessrecordinfo";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d",
                RetrofitUtils.encryptParams("token", token, "accessType", accessType));
        // Routed through postWithTokenOnly, and the reply is parsed as GetAccessRecrdInfoEntity.
        return requestPostWithTokenOnly(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.GET_ACCESS_RECORD_INFO= >" + result);
                    return GsonUtil.fromJson(result, GetAccessRecrdInfoEntity.class);
                });
    }

    /**
     * postSms carries this request too, and the parsed type is the same as fetchGroupingInfo's.
     */
    public Observable<GetBusinessCardGroupingListEntity> fetchBusinessCardGroupingList(String token) {
        String type = "getbusinesscardgroupinglist";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d",
                RetrofitUtils.encryptParams("token", token));
        return requestSms(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.GET_BUSINESS_CARD_GROUPING_LIST= >" + result);
                    return GsonUtil.fromJson(result, GetBusinessCardGroupingListEntity.class);
                });
    }

    /**
     * source is passed through unchanged with id and token. This is the only caller of
     * postCardSource.
     */
    public Observable<GetMyVisitingCardInfoEntity> fetchCardInfo(String token, String id, String source) {
        String type = "getcardinfo";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d",
                RetrofitUtils.encryptParams("token", token, "id", id, "source", source));
        return requestCardSource(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.GET_CARD_INFO= >" + result);
                    return GsonUtil.fromJson(result, GetMyVisitingCardInfoEntity.class);
                });
    }

    /**
     * The card is identified by uid instead of id, and source is a fixed literal rather than a
     * parameter.
     */
    public Observable<GetVisitingCardOddEntity> fetchCardInfoByUid(String token, String uid) {
        String type = "getcardinfouid";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d",
                RetrofitUtils.encryptParams("token", token, "uid", uid, "source", "扫描二维码"));
        return requestPostWithTokenOnly(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.GET_CARD_INFO_UID= >" + result);
                    return GsonUtil.fromJson(result, GetVisitingCardOddEntity.class);
                });
    }

    /**
     * Only the token is sent; the reply is parsed into GetConnectionEntity through the
     * postConnection endpoint.
     */
    public Observable<GetConnectionEntity> fetchConnections(String token) {
        String type = "getconnection";
        Map<String, String> json = RetrofitUtils.toParamMap("type", type, "d", RetrofitUtils.encryptParams("token", token));
        return requestConnection(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.GET_CONNECTION= >" + result);
                    return GsonUtil.fromJson(result, GetConnectionEntity.class);
                });
    }

    /**
     * A non-empty groupingId overrides type and ignores name: the action becomes
     * "getvisitingcardgroup" and groupingId is sent. With an empty groupingId, type itself is the
     * action, and name is sent as position or city for the four listed types; any other type sends
     * only the token. For example, ("t", "", "getbusinesscitylist", "X") sends action
     * getbusinesscitylist with city=X, and ("t", "12", "getbusinesscitylist", "X") sends
     * getvisitingcardgroup with groupingId=12. A null groupingId, or a null type with an empty
     * groupingId, throws before any request is made.
     */
    public Observable<GroupItemEntity> fetchGroupItems(String token, String groupingId, String type, String name) {
        String params;
        String fixedType = type;

        // 无分组 ID 时按类型拼接参数，否则按分组查询
        if (groupingId.isEmpty()) {
            // Each pair of case labels shares one parameter layout, so a new action with the same
            // layout only needs another case label.
            switch (type) {
                case "getvisitingcardposition":
                case "getbusinesspositionlist":
                    params = RetrofitUtils.encryptParams("token", token, "position", name);
                    break;
                case "getvisitingcardcity":
                case "getbusinesscitylist":
                    params = RetrofitUtils.encryptParams("token", token, "city", name);
                    break;
                default:
                    params = RetrofitUtils.encryptParams("token", token);
                    break;
            }
        } else {
            params = RetrofitUtils.encryptParams("token", token, "groupingId", groupingId);
            fixedType = "getvisitingcardgroup";
        }

        // The action and the already encrypted parameter string are logged at error level before
        // sending.
        Logger.e("type-->" + fixedType + "<-----String -->" + params);
        Map<String, String> json = RetrofitUtils.toParamMap("type", fixedType, "d", params);

        // All variants post through postWithId and parse into GroupItemEntity, whichever action
        // was chosen above.
        return requestPostWithId(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String result = RetrofitUtils.decrypt(rowsBean.getD());
                    Logger.d("返回的结果 Constants.getGroupDetailsList= >" + result);
                    return GsonUtil.fromJson(result, GroupItemEntity.class);
                });

    }


}
