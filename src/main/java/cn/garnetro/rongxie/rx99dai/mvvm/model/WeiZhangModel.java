/*
 * Builds encrypted requests for a set of server endpoints, sends them through the RetrofitUtils
 * singleton and turns each encrypted reply into a typed entity. Most calls follow one path.
 * encryptParams encrypts the parameters as alternating key/value pairs, buildParams wraps that
 * ciphertext under "d" next to a plain "type" value, and the reply row's d string is decrypted and
 * parsed with GsonUtil. Results reach callers in one of three ways: a returned Observable the
 * caller subscribes to, a LiveData filled with postValue, or a RetrofitNetListener callback. Some
 * replies are also cached in fields of the shared instance, so the last completed request of each
 * kind decides what the getters return.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.entity.BaoXianEntry;
import cn.garnetro.rongxie.rx99dai.entity.WeiChangeEntuty;
import cn.garnetro.rongxie.rx99dai.entity.car.AlipayWzdjEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.CarZhuXinXiEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.CheWeiZhangItemEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.GetFilesEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.LicenseEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.MyOrderDetailEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.MyOrderListEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.SubmitOrderXianChangDanEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.UpLoadChaWeiZhangEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.UpLoadFilesEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.UpLoadImgToServer;
import cn.garnetro.rongxie.rx99dai.entity.car.UploadIconEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.WeiZhangDaiJiaoEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.WeiZhangMsgEntity;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.thirdlib.pojo.WeChatPayEntity;

import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Process-wide singleton reached through getInstance. Every caller shares the cached reply fields
 * below, so one screen's request can replace a value another screen cached.
 */
public class WeiZhangModel extends BaseModel {

    /**
     * volatile, so a thread that reads a non-null reference in getInstance's unsynchronized first
     * check also sees a fully constructed object.
     */
    private static volatile WeiZhangModel instance = null;

    /**
     * Holds the last reply delivered to getCity's onNext. It is stored even when its status is not
     * "suc", and stays null until getCity has delivered a non-null reply.
     */
    private WeiChangeEntuty.WeiZhangData weiZhangData;
    /**
     * Written by both getQueryParam and queryWeiZhangByType, so it holds whichever of the two
     * delivered last.
     */
    private WeiChangeEntuty.WeiZhangDataBywc weiZhangDataBywc;
    /**
     * Set only in getLine's onNext. It is null before getLine succeeds and is read back through
     * getWeiZhangType.
     */
    private WeiChangeEntuty.WeiZhangType weiZhangType;
    /**
     * Set only in getShengJian's onNext and read by getJianChengName.
     */
    private WeiChangeEntuty.JianCheng jianCheng;

    /**
     * Private, so the only instance is the one getInstance creates.
     */
    private WeiZhangModel() {
        super();
    }

    /**
     * Double-checked locking. The outer null check skips the lock once the instance exists. The
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static WeiZhangModel getInstance() {
        if (null == instance) {
            synchronized (WeiZhangModel.class) {
                if (null == instance) {
                    instance = new WeiZhangModel();
                }
            }
        }
        return instance;
    }



    /**
     * Decrypts a reply row's d field with RetrofitUtils and parses the plaintext as
     * WeiZhangDataBywc. getQueryParam's map step uses it. The anonymous TypeToken subclass keeps
     * the target type available to GsonUtil at runtime.
     */
    private WeiChangeEntuty.WeiZhangDataBywc parseWeiZhangDataBywc(AesEntity.RowsBean rowsBean) {
        String d = rowsBean.getD();
        String s = RetrofitUtils
                .getInstance()
                .decrypt(d);
        // Logs the decrypted plaintext before parsing, so a reply Gson cannot map can still be
        // seen in the log.
        Logger.d("s = " + s);
        WeiChangeEntuty.WeiZhangDataBywc entity = GsonUtil.fromTypeToken(s
                , new TypeToken<WeiChangeEntuty.WeiZhangDataBywc>() {
                });
        return entity;
    }


    /**
     * Same decrypt-then-parse steps as parseWeiZhangDataBywc, producing LoadUrl. saveOtherInfo
     * passes it as a method reference to map.
     */
    private WeiChangeEntuty.LoadUrl parseLoadUrl(AesEntity.RowsBean rowsBean) {
        String d = rowsBean.getD();
        String json = RetrofitUtils
                .getInstance()
                .decrypt(d);
        Logger.d(json);
        WeiChangeEntuty.LoadUrl entity = GsonUtil.fromTypeToken(json
                , new TypeToken<WeiChangeEntuty.LoadUrl>() {
                });
        return entity;
    }



    /**
     * Takes the whole AesEntity rather than a RowsBean, because recognizeLicense's request emits
     * AesEntity. It decrypts getD() and parses a LicenseEntity in one expression.
     */
    private LicenseEntity parseLicense(AesEntity aesEntity) {
        LicenseEntity entry = GsonUtil.fromTypeToken(RetrofitUtils.getInstance().decrypt(aesEntity.getD())
                , new TypeToken<LicenseEntity>() {
                });
        return entry;
    }



    /**
     * Parameters are encrypted as soon as this method is called. The reply is decrypted and parsed
     * only when the returned Observable, once subscribed by the caller, emits. The six values
     * travel encrypted together under "d", and the plain type is "submitorder_xcd".
     */
    public Observable<SubmitOrderXianChangDanEntity> submitOrderXianChangDan(
            String token
            , String fadanId
            , String contactName
            , String contactTel
            , String faKuan
            , String fadanTime
    ) {
        // subscribeOn(io) runs the request work on the io scheduler. Because map comes after
        // observeOn(mainThread), decryption and Gson parsing run on the main thread. Most
        // Observable-returning methods below repeat this ordering.
        return RetrofitUtils
                .getInstance()
                .submitOrderXcd(RetrofitUtils
                        .getInstance()
                        .buildParams(
                                "type", "submitorder_xcd"
                                , "d"
                                , RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "token", token,
                                                "fadanId", fadanId,
                                                "contactName", contactName,
                                                "contactTel", contactTel,
                                                "faKuan", faKuan,
                                                "fadanTime", fadanTime
                                        )

                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    // Every reply row carries its payload as one encrypted string in d. Nothing
                    // else on the row is read.
                    String d = rowsBean
                            .getD();
                    String s = RetrofitUtils
                            .getInstance()
                            .decrypt(d);
                    Logger.d("返回的结果 Constants.SUBMIT_ORDER_XCD= " + s);
                    // Parses straight to the concrete class. If the decrypted text does not match
                    // the entity, Gson throws inside map, and the subscriber receives onError
                    // instead of onNext.
                    SubmitOrderXianChangDanEntity entity =
                            GsonUtil.fromJson(s, SubmitOrderXianChangDanEntity.class);
                    return entity;
                });
    }



    /**
     * Sends type "upload" with token, userOrderIds, files and imgs encrypted together. The strings
     * go through as given, so any joining of several ids or files into one string is left to the
     * caller.
     */
    public Observable<UpLoadChaWeiZhangEntity> upload(
            String token
            , String userOrderIds
            , String files
            , String imgs
    ) {
        return RetrofitUtils
                .getInstance()
                .upload(RetrofitUtils
                        .getInstance()
                        .buildParams(
                                "type", "upload"
                                , "d"
                                , RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "token", token,
                                                "userOrderIds", userOrderIds,
                                                "files", files,
                                                "imgs", imgs
                                        )

                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    // Same decrypt step as every other reply. The plaintext is logged and then
                    // parsed as UpLoadChaWeiZhangEntity.
                    String d = rowsBean
                            .getD();
                    String s = RetrofitUtils
                            .getInstance()
                            .decrypt(d);
                    Logger.d("返回的结果 Constants.CHA_WEI_ZHANG_UP_LOAD= >" + s);
                    UpLoadChaWeiZhangEntity entity =
                            GsonUtil.fromJson(s, UpLoadChaWeiZhangEntity.class);
                    return entity;
                });
    }

    /**
     * Uses the same RetrofitUtils.upload call and reply type as upload. It differs only in the
     * plain type "upload_url" and one extra encrypted key, "update", so one subscriber can handle
     * replies from either method.
     */
    public Observable<UpLoadChaWeiZhangEntity> uploadUrl(
            String token
            , String userOrderIds
            , String files
            , String imgs
            , String update
    ) {
        return RetrofitUtils
                .getInstance()
                .upload(RetrofitUtils
                        .getInstance()
                        .buildParams(
                                "type", "upload_url"
                                , "d"
                                , RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "token", token,
                                                "userOrderIds", userOrderIds,
                                                "files", files,
                                                "imgs", imgs
                                                , "update", update
                                        )

                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String d = rowsBean
                            .getD();
                    String s = RetrofitUtils
                            .getInstance()
                            .decrypt(d);
                    Logger.d("返回的结果 Constants.CHA_WEI_ZHANG_UPLOAD_URL= >" + s);
                    UpLoadChaWeiZhangEntity entity =
                            GsonUtil.fromJson(s, UpLoadChaWeiZhangEntity.class);
                    return entity;
                });
    }

    /**
     * Sends an image already encoded as a base64 string. It is encrypted under the key "img" next
     * to the token and posted with type "uploadimgtoserver".
     */
    public Observable<UpLoadImgToServer> uploadImgToServer(String token
            , String base64) {
        return RetrofitUtils
                .getInstance()
                .uploadImgToServer(RetrofitUtils
                        .getInstance()
                        .buildParams(
                                "type", "uploadimgtoserver"
                                , "d"
                                , RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "token", token,
                                                "img", base64
                                        )

                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    // The reply is parsed as UpLoadImgToServer. Nothing here checks a status
                    // field, so the subscriber must inspect the entity itself.
                    String d = rowsBean
                            .getD();
                    String s = RetrofitUtils
                            .getInstance()
                            .decrypt(d);
                    Logger.d("返回的结果 Constants.CHA_WEI_ZHANG_UPLOAD_IMG_TO_SERVER= >" + s);
                    UpLoadImgToServer entity =
                            GsonUtil.fromJson(s, UpLoadImgToServer.class);
                    return entity;
                });
    }

    /**
     * Sends type "submitorder" with carNo and recordIds. The reply is parsed as UpLoadFilesEntity,
     * the type upload-related replies use elsewhere in this class, rather than a type of its own.
     */
    public Observable<UpLoadFilesEntity> submitOrder(String token, String carNo, String recordIds
    ) {
        return RetrofitUtils
                .getInstance()
                .submitOrder(RetrofitUtils
                        .getInstance()
                        .buildParams(
                                "type", "submitorder"
                                , "d"
                                , RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "token", token,
                                                "carNo", carNo,
                                                "recordIds", recordIds
                                        )
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String d = rowsBean
                            .getD();
                    String s = RetrofitUtils
                            .getInstance()
                            .decrypt(d);
                    Logger.d("返回的结果 Constants.SUBMIT_ORDER= " + s);
                    UpLoadFilesEntity entity =
                            GsonUtil.fromJson(s, UpLoadFilesEntity.class);
                    return entity;
                });
    }

    /**
     * Sends type "updateownerinfo". The owner name and mobile are sent under the lowercase keys
     * "ownername" and "ownermobile", and dirFileNo and dirNo under their own names. The reply is
     * parsed as CarZhuXinXiEntity.
     */
    public Observable<CarZhuXinXiEntity> updateOwnerInfo(
            String token
            , String carNo
            , String ownername
            , String ownermobile
            , String dirFileNo
            , String dirNo
    ) {
        return RetrofitUtils
                .getInstance()
                .updateOwnerInfo(RetrofitUtils
                        .getInstance()
                        .buildParams(
                                "type", "updateownerinfo"
                                , "d"
                                , RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "token", token,
                                                "carNo", carNo,
                                                "ownername", ownername,
                                                "ownermobile", ownermobile,
                                                "dirFileNo", dirFileNo,
                                                "dirNo", dirNo
                                        )
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String d = rowsBean
                            .getD();
                    String s = RetrofitUtils
                            .getInstance()
                            .decrypt(d);
                    Logger.d("返回的结果 Constants.UPDATE_OWNER_INFO= " + s);
                    CarZhuXinXiEntity entity =
                            GsonUtil.fromJson(s, CarZhuXinXiEntity.class);
                    return entity;
                });
    }


    /**
     * Sends type "getweizhang_all" with only the token and carNo encrypted. The reply is parsed as
     * CheWeiZhangItemEntity.
     */
    public Observable<CheWeiZhangItemEntity> getWeiZhangAll(String token, String carNo
    ) {
        return RetrofitUtils
                .getInstance()
                .getWeiZhangAll(RetrofitUtils
                        .getInstance()
                        .buildParams(
                                "type", "getweizhang_all"
                                , "d"
                                , RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "token", token,
                                                "carNo", carNo
                                        )
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String d = rowsBean
                            .getD();
                    String s = RetrofitUtils
                            .getInstance()
                            .decrypt(d);
                    Logger.d("返回的结果 Constants.GET_WEI_ZHANG_ALL= " + s);
                    CheWeiZhangItemEntity entity =
                            GsonUtil.fromJson(s, CheWeiZhangItemEntity.class);
                    return entity;
                });
    }

    /**
     * Same request shape as getWeiZhangAll with type "getweizhang_wzdj". The reply is parsed as
     * WeiZhangDaiJiaoEntity.
     */
    public Observable<WeiZhangDaiJiaoEntity> getWeiZhangWzdj(String token, String carNo
    ) {
        return RetrofitUtils
                .getInstance()
                .getWeiZhangWzdj(RetrofitUtils
                        .getInstance()
                        .buildParams(
                                "type", "getweizhang_wzdj"
                                , "d"
                                , RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "token", token,
                                                "carNo", carNo
                                        )
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String d = rowsBean
                            .getD();
                    String s = RetrofitUtils
                            .getInstance()
                            .decrypt(d);
                    Logger.d("返回的结果 Constants.GET_WEI_ZHANG_WZDJ= " + s);
                    WeiZhangDaiJiaoEntity entity =
                            GsonUtil.fromJson(s, WeiZhangDaiJiaoEntity.class);
                    return entity;
                });
    }


    /**
     * Returns a new LiveData on each call and fills it from the reply. No subscribeOn or observeOn
     * is applied here, so the threads used are whatever RetrofitUtils.queryParam's Observable
     * uses. postValue may be called from any thread. onError is empty, so on failure the LiveData
     * never receives a value and nothing is shown.
     */
    public LiveData<WeiChangeEntuty.WeiZhangDataBywc> getQueryParam(String fixname, String token) {
        MutableLiveData<WeiChangeEntuty.WeiZhangDataBywc> liveData =
                new MutableLiveData<>();
        RetrofitUtils
                .getInstance()
                .queryParam(RetrofitUtils
                        .getInstance()
                        .buildParams(
                                "type", "getqueryparam"
                                , "d"
                                , RetrofitUtils
                                        .getInstance()
                                        .encryptParams("fixname", fixname
                                                , "token", token)
                        )
                )
                .map(rowsBean -> parseWeiZhangDataBywc(rowsBean))
                .subscribe(new Subscriber<WeiChangeEntuty.WeiZhangDataBywc>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }


                    @Override
                    public void onNext(WeiChangeEntuty.WeiZhangDataBywc weiZhangDataBywc) {

                        // The shared field is written before postValue. This way an observer that
                        // reads getWeiZhangDataBywc while handling the posted value sees the same
                        // object.
                        WeiZhangModel.this.weiZhangDataBywc = weiZhangDataBywc;
                        liveData.postValue(weiZhangDataBywc);
                    }
                });
        return liveData;
    }


    /**
     * The province is normalised by CustomUtils.formatArea before sending. The listener
     * is called only when status equals "suc". Any other status shows the server's msg as a toast
     * instead.
     */
    public void getCity(String city, String province, String token, RetrofitNetListener<WeiChangeEntuty.WeiZhangData> listener) {
        // Uses the same queryParam endpoint as getQueryParam but sends type "getcity". city and
        // token are encrypted as given, and the province is sent in its normalised form.
        RetrofitUtils
                .getInstance()
                .queryParam(RetrofitUtils
                        .getInstance()
                        .buildParams(
                                "type", "getcity"
                                , "d"
                                , RetrofitUtils
                                        .getInstance()
                                        .encryptParams("city", city
                                                , "province", CustomUtils.formatArea(province)
                                                , "token", token
                                        )
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .map(rowsBean -> {
                    // The map runs after observeOn(mainThread), so decryption and parsing happen
                    // on the main thread.
                    String d = rowsBean.getD();
                    String jsonString = RetrofitUtils.getInstance().decrypt(d);
                    Logger.d("jsonString = " + jsonString);

                    // Parses with the plain Class overload. The TypeToken form is only needed for
                    // generic types.
                    return GsonUtil.fromJson(jsonString, WeiChangeEntuty.WeiZhangData.class);
                })
                .subscribe(new Subscriber<WeiChangeEntuty.WeiZhangData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure in transport, decryption or parsing ends up here. The
                        // exception message is logged and shown as a toast, and the listener is
                        // never called.
                        Logger.d("异常是 ：" + e.getMessage());
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(WeiChangeEntuty.WeiZhangData weiZhangData) {
                        // The parse result may be null. That case gets a fixed toast text instead
                        // of the server's msg, and nothing is cached.
                        if (weiZhangData != null) {
                            // The reply is cached before its status is checked, so getWeiZhangData
                            // can return a reply whose status was not "suc".
                            WeiZhangModel.this.weiZhangData = weiZhangData;
                            // getStatus() is null-checked before equals, so a reply without a
                            // status takes the toast branch instead of throwing.
                            if (weiZhangData.getStatus() != null && weiZhangData.getStatus().equals("suc")) {
                                listener.success(weiZhangData);
                            } else {
                                ToastUtils.show(weiZhangData.getMsg());
                            }
                        } else {
                            ToastUtils.show("获取用户信息失败");
                        }
                    }
                });

    }


    /**
     * The caller-supplied type becomes the plain request type, so one method serves several
     * endpoints with the same reply shape. Only city and token are encrypted; province is not
     * sent.
     */
    public void queryWeiZhangByType(String type, String city, String province
            , String token, RetrofitNetListener<WeiChangeEntuty.WeiZhangDataBywc> listener) {
        RetrofitUtils
                .getInstance()
                .queryParam(RetrofitUtils
                        .getInstance()
                        .buildParams(
                                "type", type
                                , "d"
                                , RetrofitUtils
                                        .getInstance()
                                        .encryptParams("city", city
                                                , "token", token
                                        )
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .map(rowsBean -> {
                    String d = rowsBean.getD();
                    String jsonString = RetrofitUtils.getInstance().decrypt(d);
                    Logger.d("jsonString = " + jsonString);

                    // Parses as WeiZhangDataBywc, the same type getQueryParam produces, so both
                    // methods feed the same cached field.
                    return GsonUtil.fromJson(jsonString, WeiChangeEntuty.WeiZhangDataBywc.class);
                })
                .subscribe(new Subscriber<WeiChangeEntuty.WeiZhangDataBywc>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("异常是 ：" + e.getMessage());
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(WeiChangeEntuty.WeiZhangDataBywc weiZhangData) {
                        // Follows getCity's rules: a null result shows a fixed toast, a non-null
                        // result is cached first, and the listener is called only when status
                        // equals "suc". Any other status shows the reply's msg.
                        if (weiZhangData != null) {
                            WeiZhangModel.this.weiZhangDataBywc = weiZhangData;
                            if (weiZhangData.getStatus() != null && weiZhangData.getStatus().equals("suc")) {
                                listener.success(weiZhangData);
                            } else {
                                ToastUtils.show(weiZhangData.getMsg());
                            }
                        } else {
                            ToastUtils.show("获取用户信息失败");
                        }
                    }
                });

    }


    /**
     * The caller chooses the plain type. token, carNo, engineNo, frameNo and city are encrypted
     * together, and the reply is parsed as WeiZhangMsgEntity whichever type was sent.
     */
    public Observable<WeiZhangMsgEntity> getWeiZhangInfo(String type,
                                                         String token,
                                                         String carNo,
                                                         String engineNo,
                                                         String frameNo,
                                                         String city
    ) {
        return RetrofitUtils
                .getInstance()
                .getWeiZhangInfo(RetrofitUtils
                        .getInstance()
                        .buildParams(
                                "type", type
                                , "d"
                                , RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "token", token,
                                                "carNo", carNo,
                                                "engineNo", engineNo,
                                                "frameNo", frameNo,
                                                "city", city
                                        )

                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String d = rowsBean
                            .getD();
                    String s = RetrofitUtils
                            .getInstance()
                            .decrypt(d);
                    Logger.d("返回的结果 getWeiZhangInfo= " + s);

                    WeiZhangMsgEntity entity =
                            GsonUtil.fromJson(s, WeiZhangMsgEntity.class);
                    return entity;
                });
    }

    /**
     * Unlike most requests here, "type" travels inside the encrypted payload and buildParams
     * receives only "d". The payment result is sent with toJson under "alidata" and resultStatus
     * under "code".
     */
    public Observable<AlipayWzdjEntity> wzdjPayOk(String token
            , String userOrderIds
            , String resultStatus
            , String toJson) {
        return RetrofitUtils
                .getInstance()
                .wzdjPayOk(RetrofitUtils
                        .getInstance()
                        .buildParams(
                                "d"
                                , RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "type", "wzdj_pay_ok",
                                                "token", token,
                                                "userOrderIds", userOrderIds,
                                                "alidata", toJson,
                                                "code", resultStatus
                                        )

                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    // The reply is parsed as AlipayWzdjEntity, the same type alipayWzdj returns.
                    String d = rowsBean
                            .getD();
                    String s = RetrofitUtils
                            .getInstance()
                            .decrypt(d);
                    Logger.d("返回的结果 Constants.WZDJ_PAY_OK= " + s);

                    AlipayWzdjEntity entity =
                            GsonUtil.fromJson(s, AlipayWzdjEntity.class);
                    return entity;
                });
    }

    /**
     * Returns whatever getCity cached last, which may be a reply whose status was not "suc". It is
     * null before any getCity reply.
     */
    public WeiChangeEntuty.WeiZhangData getWeiZhangData() {
        return weiZhangData;
    }

    /**
     * Returns the latest value from getQueryParam or queryWeiZhangByType, whichever delivered
     * last. It is null before either has.
     */
    public WeiChangeEntuty.WeiZhangDataBywc getWeiZhangDataBywc() {
        return weiZhangDataBywc;
    }

    /**
     * Returns the value cached by getLine. It is null until getLine's onNext has run.
     */
    public WeiChangeEntuty.WeiZhangType getWeiZhangType() {
        return weiZhangType;
    }


    /**
     * Like wzdjPayOk, it puts "type" ("alipay_wzdj") inside the encrypted payload. The vipclick
     * flag is forwarded as a string alongside the token and userOrderIds.
     */
    public Observable<AlipayWzdjEntity> alipayWzdj(String token, String userOrderIds, String vipclick) {
        return RetrofitUtils
                .getInstance()
                .alipayWzdj(RetrofitUtils
                        .getInstance()
                        .buildParams(
                                "d"
                                , RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "type", "alipay_wzdj",
                                                "token", token,
                                                "userOrderIds", userOrderIds,
                                                "vipclick", vipclick
                                        )

                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String d = rowsBean
                            .getD();
                    String s = RetrofitUtils
                            .getInstance()
                            .decrypt(d);
                    Logger.d("返回的结果 Constants.ALIPAY_WZDJ= " + s);

                    AlipayWzdjEntity entity =
                            GsonUtil.fromJson(s, AlipayWzdjEntity.class);
                    return entity;
                });
    }


    /**
     * Calls an endpoint that takes no parameters and whose Observable already emits a parsed list,
     * so no decryption happens here. Each call returns a new LiveData.
     */
    public LiveData<ArrayList<BaoXianEntry>> getBxCompany() {
        MutableLiveData<ArrayList<BaoXianEntry>> liveData = new MutableLiveData<>();
        Observable<ArrayList<BaoXianEntry>> bxCompany = RetrofitUtils.getInstance().getBxCompany();
        bxCompany.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<BaoXianEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, whatever its cause, shows the same fixed network message,
                        // and the LiveData stays empty.
                        ToastUtils.show("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(ArrayList<BaoXianEntry> weChangeEntuty) {
                        // The log line calls size() on the emitted list.
                        Logger.d("返回的结果 getBxCompany= " + weChangeEntuty + "\nlist size = " + weChangeEntuty.size());
                        liveData.postValue(weChangeEntuty);
                    }
                });
        return liveData;
    }


    /**
     * Sends type "getfiles". The argument named userOrderIds is sent under the singular key
     * "userOrderId". The reply is parsed as GetFilesEntity.
     */
    public Observable<GetFilesEntity> getFiles(String token, String userOrderIds
    ) {
        return RetrofitUtils
                .getInstance()
                .getFiles(RetrofitUtils
                        .getInstance()
                        .buildParams(
                                "type", "getfiles"
                                , "d"
                                , RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "token", token,
                                                "userOrderId", userOrderIds
                                        )
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String d = rowsBean
                            .getD();
                    String s = RetrofitUtils
                            .getInstance()
                            .decrypt(d);
                    Logger.d("返回的结果 Constants.GET_FILES= >" + s);
                    GetFilesEntity entity =
                            GsonUtil.fromJson(s, GetFilesEntity.class);
                    return entity;
                });
    }


    /**
     * Precondition: getShengJian must already have delivered a value. Until then jianCheng is null
     * and this call throws NullPointerException.
     */
    public String getJianChengName() {
        return jianCheng.getJiancheng();
    }

    /**
     * Sends type "sheng_jian" and the city as plain parameters, with no encryptParams step, and
     * the Observable already emits a parsed JianCheng. A successful run calls the listener's
     * start, success and complete in that order. A failure calls start and then error.
     */
    public void getShengJian(String city, RetrofitNetListener<String> listener) {
        Observable<WeiChangeEntuty.JianCheng> shengJian = RetrofitUtils
                .getInstance()
                .getShengJian(RetrofitUtils
                        .getInstance()
                        .buildParams(
                                "type", "sheng_jian"
                                , "city", city)
                );

        shengJian
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WeiChangeEntuty.JianCheng>() {
                    @Override
                    public void onCompleted() {
                        listener.complete();

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.error(e);
                    }

                    @Override
                    public void onNext(WeiChangeEntuty.JianCheng jianCheng) {
                        // The whole entity is cached for getJianChengName, while only its name
                        // string is passed to the listener.
                        WeiZhangModel.this.jianCheng = jianCheng;
                        listener.success(jianCheng.getJiancheng());
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        listener.start();
                    }
                });
    }


    /**
     * Saves a record with querytype fixed to "add". Several arguments go out under different keys:
     * carType as "cartype", chuxian as "shigu", bxid as "bid". The LoadUrl reply is posted to a
     * new LiveData, and the loading indicator is shown for the duration of the request.
     */
    public LiveData<WeiChangeEntuty.LoadUrl> addWeiZhangRecord(
            String method,
            String token,
            String carNo1,
            String carNo2,
            String carNo3,
            String frameNo,
            String engineNo,
            String rukou,
            String line,
            String carType,
            String imgbase64,
            String jsonstr,
            String pinpai,
            String chuxian,
            String bxtime,
            String zhucetime,
            String bxid,
            String licheng,
            String sid,
            String cid,
            String count

    ) {
        MutableLiveData<WeiChangeEntuty.LoadUrl> liveData =
                new MutableLiveData<>();
        RetrofitUtils
                .getInstance()
                .saveWeiZhang(RetrofitUtils
                        .getInstance()
                        .buildParams("type", method
                                , "d"
                                , RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "token", token,
                                                "querytype", "add",
                                                "carNo1", carNo1,
                                                "carNo2", carNo2,
                                                "carNo3", carNo3,
                                                "frameNo", frameNo,
                                                "engineNo", engineNo,
                                                "cartype", carType,
                                                "rukou", rukou,
                                                "line", line,
                                                "count", count,
                                                "imgbase64", imgbase64,
                                                "jsonstr", jsonstr,
                                                "pinpai", pinpai,
                                                "shigu", chuxian,
                                                "bxtime", bxtime,
                                                "sid", sid,
                                                "bid", bxid,
                                                "cid", cid,
                                                "zhucetime", zhucetime,
                                                "licheng", licheng

                                        )
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    // The decrypted reply is logged, then parsed as LoadUrl.
                    String d = rowsBean
                            .getD();
                    String s = RetrofitUtils
                            .getInstance()
                            .decrypt(d);
                    Logger.d("返回的结果 queryWeiZhang= " + s);

                    WeiChangeEntuty.LoadUrl entity =
                            GsonUtil.fromJson(s, WeiChangeEntuty.LoadUrl.class);
                    return entity;
                })
                .subscribe(new Subscriber<WeiChangeEntuty.LoadUrl>() {

                    // hideLoading runs on completion and on error, so the indicator started in
                    // onStart is cleared on both outcomes.
                    @Override
                    public void onCompleted() {


                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error message is shown as a toast. The LiveData gets no value on
                        // failure.
                        ToastUtils.show(e.getMessage());
                        hideLoading();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void onNext(WeiChangeEntuty.LoadUrl entry) {
                        // postValue delivers the reply to the LiveData's observers.
                        liveData.postValue(entry);
                    }
                });

        return liveData;

    }

    public Observable<MyOrderDetailEntity> getOrderDetail(
            String token, String userOrderIds
    ) {
        return RetrofitUtils
                .getInstance()
                .getOrderDetail(RetrofitUtils
                        .getInstance()
                        .buildParams(
                                "type", "getorderdetail"
                                , "d"
                                , RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "token", token,
                                                "userOrderId", userOrderIds
                                        )
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String d = rowsBean
                            .getD();
                    String s = RetrofitUtils
                            .getInstance()
                            .decrypt(d);
                    Logger.d("返回的结果 Constants.GET_ORDER_DETAIL= >" + s);
                    MyOrderDetailEntity entity =
                            GsonUtil.fromJson(s, MyOrderDetailEntity.class);
                    return entity;
                });
    }

    /**
     * Same endpoint as addWeiZhangRecord, but the caller chooses querytype, and optional fields
     * are dropped from the request. line may be null and counts as empty. frameNo and engineNo
     * must be non-null, because isEmpty() is called on them. The nested conditionals pick one of
     * six parameter lists. For example, line "" with frameNo "" and engineNo "123" sends neither
     * line nor frameNo. Line "2" with frameNo "ABC" and engineNo "" sends line and frameNo but no
     * engineNo.
     */
    public LiveData<WeiChangeEntuty.LoadUrl> editWeiZhang(
            String method,
            String qureytype,
            String token,
            String carNo1,
            String carNo2,
            String carNo3,
            String frameNo,
            String engineNo,
            String carType,
            String rukou,
            String line,
            String imgbase64,
            String jsonstr,
            String count,
            boolean showLoading
    ) {
        MutableLiveData<WeiChangeEntuty.LoadUrl> liveData =
                new MutableLiveData<>();
        // An empty line is not sent; an empty frameNo, or else an empty engineNo, is not sent either
        RetrofitUtils
                .getInstance()
                .saveWeiZhang(RetrofitUtils
                        .getInstance()
                        .buildParams("type", method
                                , "d"
                                , (null == line ? "" : line).isEmpty() ? (frameNo.isEmpty() ? RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "token", token,
                                                "querytype", qureytype,
                                                "carNo1", carNo1,
                                                "carNo2", carNo2,
                                                "carNo3", carNo3,
                                                "engineNo", engineNo,
                                                "cartype", carType,
                                                "rukou", rukou,
                                                "count", count,
                                                "imgbase64", imgbase64,
                                                "jsonstr", jsonstr
                                        ) : engineNo.isEmpty() ? RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "token", token,
                                                "querytype", qureytype,
                                                "carNo1", carNo1,
                                                "carNo2", carNo2,
                                                "carNo3", carNo3,
                                                "frameNo", frameNo,
                                                "cartype", carType,
                                                "rukou", rukou,
                                                "count", count,
                                                "imgbase64", imgbase64,
                                                "jsonstr", jsonstr
                                        ) : RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "token", token,
                                                "querytype", qureytype,
                                                "carNo1", carNo1,
                                                "carNo2", carNo2,
                                                "carNo3", carNo3,
                                                "frameNo", frameNo,
                                                "engineNo", engineNo,
                                                "cartype", carType,
                                                "rukou", rukou,
                                                "count", count,
                                                "imgbase64", imgbase64,
                                                "jsonstr", jsonstr
                                        )) : (frameNo.isEmpty() ? RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "token", token,
                                                "querytype", qureytype,
                                                "carNo1", carNo1,
                                                "carNo2", carNo2,
                                                "carNo3", carNo3,
                                                "engineNo", engineNo,
                                                "cartype", carType,
                                                "rukou", rukou,
                                                "line", line,
                                                "count", count,
                                                "imgbase64", imgbase64,
                                                "jsonstr", jsonstr
                                        ) : engineNo.isEmpty() ? RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "token", token,
                                                "querytype", qureytype,
                                                "carNo1", carNo1,
                                                "carNo2", carNo2,
                                                "carNo3", carNo3,
                                                "frameNo", frameNo,
                                                "cartype", carType,
                                                "rukou", rukou,
                                                "line", line,
                                                "count", count,
                                                "imgbase64", imgbase64,
                                                "jsonstr", jsonstr
                                        ) : RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "token", token,
                                                "querytype", qureytype,
                                                "carNo1", carNo1,
                                                "carNo2", carNo2,
                                                "carNo3", carNo3,
                                                "frameNo", frameNo,
                                                "engineNo", engineNo,
                                                "cartype", carType,
                                                "rukou", rukou,
                                                "line", line,
                                                "count", count,
                                                "imgbase64", imgbase64,
                                                "jsonstr", jsonstr
                                        ))
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String d = rowsBean
                            .getD();
                    String s = RetrofitUtils
                            .getInstance()
                            .decrypt(d);

                    // This reply is parsed without being logged, unlike in addWeiZhangRecord.
                    WeiChangeEntuty.LoadUrl entity =
                            GsonUtil.fromJson(s, WeiChangeEntuty.LoadUrl.class);
                    return entity;
                })

                .subscribe(new

                                   Subscriber<WeiChangeEntuty.LoadUrl>() {
                                       @Override
                                       public void onCompleted() {

                                           // hideLoading runs whether or not showLoading was
                                           // requested, so completion also clears an indicator
                                           // shown by someone else.
                                           hideLoading();
                                       }

                                       @Override
                                       public void onError(Throwable e) {
                                           ToastUtils.show(e.getMessage());
                                           hideLoading();
                                       }

                                       @Override
                                       public void onStart() {
                                           super.onStart();
                                           // The flag gates only showing the indicator, so callers
                                           // can refresh quietly in the background.
                                           if (showLoading) {
                                               showLoading();
                                           }
                                       }

                                       @Override
                                       public void onNext(WeiChangeEntuty.LoadUrl
                                                                  entry) {
                                           // Each reply, successful or not at the server level, is
                                           // posted as is. Callers must check the LoadUrl contents
                                           // themselves.
                                           liveData.postValue(entry);
                                       }
                                   }

                )
        ;

        return liveData;

    }


    /**
     * Sends only the encrypted token with type "getorderlist". The reply is parsed as
     * MyOrderListEntity.
     */
    public Observable<MyOrderListEntity> getOrderList(
            String token
    ) {
        return RetrofitUtils
                .getInstance()
                .getOrderList(RetrofitUtils
                        .getInstance()
                        .buildParams(
                                "type", "getorderlist"
                                , "d"
                                , RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "token", token
                                        )
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String d = rowsBean
                            .getD();
                    String s = RetrofitUtils
                            .getInstance()
                            .decrypt(d);
                    Logger.d("返回的结果 Constants.GET_ORDER_LIST= >" + s);
                    MyOrderListEntity entity =
                            GsonUtil.fromJson(s, MyOrderListEntity.class);
                    return entity;
                });
    }


    /**
     * Takes a raw RetrofitNetListener, so success receives the WeiZhangType unchecked. The request
     * carries only the plain type "getline" and no encrypted payload.
     */
    public void getLine(RetrofitNetListener listener) {
        Observable<WeiChangeEntuty.WeiZhangType> lineObservable = RetrofitUtils
                .getInstance()
                .getLine(RetrofitUtils
                        .getInstance()
                        .buildParams(
                                "type", "getline"
                        )
                );
        lineObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WeiChangeEntuty.WeiZhangType>() {
                    @Override
                    public void onCompleted() {
                        listener.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.error(e);
                    }

                    @Override
                    public void onNext(WeiChangeEntuty.WeiZhangType weiZhangType) {
                        // The type is cached before the listener is told, so getWeiZhangType
                        // already returns it inside success.
                        WeiZhangModel.this.weiZhangType = weiZhangType;
                        listener.success(weiZhangType);
                    }
                });
    }


    /**
     * Like alipayWzdj, it encrypts "type" ("pre_order") with the other fields. The decrypted reply
     * is parsed as WeChatPayEntity for the payment step.
     */
    public Observable<WeChatPayEntity> preOrder(String token, String userOrderIds, String vipclick) {
        return RetrofitUtils
                .getInstance()
                .preOrder(RetrofitUtils
                        .getInstance()
                        .buildParams(
                                "d"
                                , RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "type", "pre_order",
                                                "token", token,
                                                "userOrderIds", userOrderIds,
                                                "vipclick", vipclick
                                        )
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rowsBean -> {
                    String d = rowsBean
                            .getD();
                    String s = RetrofitUtils
                            .getInstance()
                            .decrypt(d);
                    Logger.d("返回的结果 Constants.PRE_ORDER= " + s);
                    WeChatPayEntity entity =
                            GsonUtil.fromJson(s, WeChatPayEntity.class);
                    return entity;
                });
    }

    /**
     * Returns a LoadUrl stream without subscribing to it. No subscribeOn is applied, so the caller
     * decides the thread the request starts on. parseLoadUrl runs before observeOn, on whichever
     * thread emits the reply. Keys differ from the arguments: cartype as "cheleixing", km as
     * "licheng", chuxian as "shigu". bxid and bid are both sent, as "bxid" and "bid".
     */
    public Observable<WeiChangeEntuty.LoadUrl>
    saveOtherInfo(String token, String carNo,
                  String zhucetime, String bxtime, String bxid, String chuxian, String cartype,
                  String pinpai, String sid, String bid, String cid, String km) {

        return RetrofitUtils
                .getInstance()
                .saveWeiZhang(RetrofitUtils
                        .getInstance()
                        .buildParams("type", "saveotherinfo"
                                , "d"
                                , RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "token", token,
                                                "carNo", carNo,
                                                "zhucetime", zhucetime,
                                                "bxtime", bxtime,
                                                "bxid", bxid,
                                                "shigu", chuxian,
                                                "cheleixing", cartype,
                                                "licheng", km,
                                                "pinpai", pinpai,
                                                "sid", sid,
                                                "bid", bid,
                                                "cid", cid
                                        )
                        )
                )
                .map(this::parseLoadUrl)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The token comes from UserInfoModel instead of a parameter. The plain type is added after "d"
     * in buildParams. The stream emits the recognised item list only for a "suc" result. Any other
     * result shows the reply's msg as a toast, and the stream completes without emitting.
     */
    public Observable<ArrayList<LicenseEntity.LicenseInnerEntity>> recognizeLicense(String base64, String type) {
        return RetrofitUtils
                .getInstance()
                .recognizeLicense(RetrofitUtils
                        .getInstance()
                        .buildParams(
                                "d"
                                , RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "image", base64,
                                                "token", UserInfoModel.getInstance().getToken()
                                        )
                                , "type", type
                        )
                )
                .map(this::parseLicense)
                .filter(licenseEntity -> {
                    // Compares the result against "suc". A non-matching reply is removed by this
                    // filter, so the subscriber sees only onCompleted, never onNext.
                    boolean suc = licenseEntity.getResult().equals("suc");
                    if (suc) {
                        return true;
                    } else {
                        ToastUtils.show(licenseEntity.getMsg());
                        return false;
                    }
                })
                .map(licenseEntity -> licenseEntity.getData().getData().getItem_list())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Uploads a local image file as multipart form data with the encrypted type and token. Results
     * are observed on Schedulers.computation(), not the main thread, so a subscriber that touches
     * views must switch threads itself.
     */
    public Observable<UploadIconEntity> uploadUserAvatar(String token, String path) {
        Logger.e("uploadUserAvatar-->path" + path);
        // just emits the three strings in order, and buffer(3) gathers them into one List, so
        // flatMap runs once with type at index 0, token at 1 and path at 2.
        return
                Observable.just(
                        "uploadimgtoserver"
                        , token
                        , path
                )
                        .buffer(3)
                        .flatMap(new Func1<List<String>, Observable<AesEntity>>() {
                            @Override
                            public Observable<AesEntity> call(List<String> strings) {
                                String data = RetrofitUtils
                                        .getInstance()
                                        .encryptParams(
                                                "type", strings.get(0)
                                                , "token", strings.get(1)
                                        );
                                // The path is used as given. The file is read only when the
                                // request body is written.
                                File fileImg = new File(
                                        strings.get(2)
                                );
                                // The part is sent with media type "image/jpg" whatever the file's
                                // real format, under the form field "File1" with the file's own
                                // name.
                                RequestBody requestFile_img = RequestBody.create(MediaType.parse("image/jpg")
                                        , fileImg);
                                MultipartBody.Part filedata_img =
                                        MultipartBody.Part.createFormData("File1"
                                                , fileImg.getName(), requestFile_img);
                                // The encrypted type and token are passed alongside the file part
                                // rather than through buildParams.
                                return RetrofitUtils.getInstance().uploadAvatar(data, filedata_img);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .map(rowsBean -> {
                            // Runs on the computation scheduler chosen by observeOn. The decrypted
                            // reply is logged and then parsed as UploadIconEntity.
                            String d = rowsBean
                                    .getD();
                            String s = RetrofitUtils
                                    .getInstance()
                                    .decrypt(d);
                            Logger.d("返回的结果 Constants.CHA_WEI_ZHANG_UPLOAD_IMG_TO_SERVER= >123" + s);

                            UploadIconEntity entity =
                                    GsonUtil.fromJson(s, UploadIconEntity.class);
                            return entity;
                        })

                ;
    }

}
