/*
 * Wraps RetrofitUtils calls for license recognition, query links, city data and several car
 * requests. Most of them put sensitive fields into an encrypted d parameter and decrypt a response
 * d field before Gson parsing. Two fields are shared across calls: jszBean, replaced by
 * fetchJszByCity whenever a non-null result arrives, and queryUrl, set by loadQueryUrl's
 * background response or by setQueryUrl. Methods returning an Observable leave subscription to the
 * caller and deliver on the main thread, while loadQueryUrl and loadBitmap start their work
 * themselves.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.model;

import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.entity.JiaShiZhengEntity;
import cn.garnetro.rongxie.rx99dai.entity.YzmEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.LicenseEntity;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;
import cn.garnetro.rongxie.rx99dai.net.OkhttpBitmapListener;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JiaShiZhengModel extends BaseModel {

    private static volatile JiaShiZhengModel instance;

    private JiaShiZhengModel() {
    }

    public static JiaShiZhengModel getInstance() {
        if (instance == null) {
            synchronized (JiaShiZhengModel.class) {
                if (instance == null) {
                    instance = new JiaShiZhengModel();
                }
            }
        }
        return instance;
    }

    /**
     * Starts as an empty bean so getJszBean never returns null; only fetchJszByCity replaces it.
     */
    private JiaShiZhengEntity.JSZBean jszBean = new JiaShiZhengEntity.JSZBean();

    public JiaShiZhengEntity.JSZBean getJszBean() {
        return jszBean;
    }

    /**
     * 访问查分接口 Url
     */
    private String queryUrl = "";

    /**
     * Returns whatever the last setQueryUrl call or completed loadQueryUrl response stored, so a
     * read before that response arrives still gets the earlier value.
     */
    public String getQueryUrl() {
        return queryUrl;
    }

    public void setQueryUrl(String CXUrl) {
        queryUrl = CXUrl;
    }

    //region >>>>>>>>>>>>>>>>>>>>>>>>> Code 识别行驶证

    /**
     * 识别行驶证
     *
     * @param fileContent base64图片
     * @param type        识别类型
     * @return Observable<ArrayList < LicenseEntity.LicenseInnerEntity>>
     */
    public Observable<ArrayList<LicenseEntity.LicenseInnerEntity>> recognizeLicense(String fileContent, String type) {
        // Steps run in order: decrypt and parse, keep only results whose result is "suc", then
        // unwrap the item list. A failure shows its msg as a toast and is dropped, so the
        // subscriber gets completion with no item. subscribeOn applies to the whole chain wherever
        // it sits, so parsing, filtering and the toast call run on the io scheduler, and only the
        // subscriber's callbacks move to the main thread.
        return RetrofitUtils.getInstance().recognizeLicense(RetrofitUtils.getInstance().buildParams("d", RetrofitUtils.getInstance().encryptParams("image", fileContent), "type", type))
                .map(this::parseLicense)
                .filter(licenseEntity -> {
                    if (licenseEntity.getResult().equals("suc")) {
                        return true;
                    } else {
                        ToastUtils.showToast(licenseEntity.getMsg());
                        return false;
                    }
                })
                .map(licenseEntity -> licenseEntity.getData().getData().getItem_list())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 将 AesEntity 转为 LicenseEntity
     *
     * @param aesEntity AesEntity
     * @return LicenseEntity
     */
    private LicenseEntity parseLicense(AesEntity aesEntity) {
        // The anonymous TypeToken subclass carries the full LicenseEntity type to Gson once the d
        // field is decrypted.
        return GsonUtil.fromJsonType(RetrofitUtils.getInstance().decrypt(aesEntity.getD()), new TypeToken<LicenseEntity>() {
        });
    }

    //endregion

    //region >>>>>>>>>>>>>>>>>>>>>>>>> Code 自动查分

    /**
     * 加载查分接口
     *
     * @param uid 用户ID
     */
    public void loadQueryUrl(String uid) {
        // Fire-and-forget: this method subscribes itself, and with no observeOn the onNext
        // assignment happens on an io thread. Errors are ignored, leaving queryUrl unchanged.
        RetrofitUtils.getInstance().requestQueryUrl(RetrofitUtils.getInstance().buildParams("type", "ordata", "userid", uid))
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<JiaShiZhengEntity.CxUrl>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(JiaShiZhengEntity.CxUrl cxUrl) {
                        queryUrl = cxUrl.getLianjie();
                    }
                });
    }

    /**
     * 请求查分接口
     *
     * @param uid 用户ID
     */
    public Observable<JiaShiZhengEntity.CxUrl> requestQueryUrl(String uid) {
        // Sends the same request as loadQueryUrl, but the result goes to the caller on the main
        // thread and is not stored in queryUrl.
        return RetrofitUtils.getInstance().requestQueryUrl(RetrofitUtils.getInstance().buildParams("type", "ordata", "userid", uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 按城市获取 JSZBean，非空时缓存
     */
    public Observable<JiaShiZhengEntity.JSZBean> fetchJszByCity(String shi) {
        return RetrofitUtils.getInstance().loadJSZByCity(RetrofitUtils.getInstance().buildParams("type", "city", "shi", shi))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(jSZBean -> {
                    // The filter always passes, so it only adds a side effect: a non-null bean is
                    // cached before reaching the subscriber. Because it comes after observeOn, the
                    // cache write happens on the main thread.
                    if (jSZBean != null) {
                        jszBean = jSZBean;
                    }

                    return true;
                });
    }

    /**
     * 加载图片
     */
    public void loadBitmap(String url, OkhttpBitmapListener bitmapListener) {
        RetrofitUtils.getInstance().loadBitmap(bitmapListener, url);
    }

    //endregion

    public Observable<AesEntity.RowsBean> submitLicenseInfo(String yzm, String chepai, String uid,
                                                            String jiashizheng, String bianhao,
                                                            String dlsDate, String city, String token, String form_id) {
        // Only the outer type is plain; every form field, token included, goes into the encrypted
        // d parameter. The raw RowsBean is returned without decryption, unlike fetchYzm.
        return RetrofitUtils.getInstance().postCarRequest(RetrofitUtils.getInstance().buildParams("type", "server_fen_adnroid", "d",
                RetrofitUtils.getInstance().encryptParams("yzm", yzm, "chepai", chepai,
                        "uid", uid, "jiashizheng", jiashizheng, "bianhao", bianhao,
                        "dlsDate", dlsDate, "city", city, "token", token, "form_id", form_id)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取验证码
     *
     * @return Observable<YzmEntity>
     */
    public Observable<YzmEntity> fetchYzm(String id, String token) {
        // The id and token go inside the encrypted d parameter. Parsing through parseYzm sits
        // before observeOn, so decryption and Gson run on the io scheduler.
        return RetrofitUtils.getInstance().postCarRequest(RetrofitUtils.getInstance().buildParams("type", "server_yzm", "d",
                RetrofitUtils.getInstance().encryptParams("id", id, "token", token)))
                .map(this::parseYzm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 刷新验证码
     *
     * @return Observable<YzmEntity>
     */
    public Observable<YzmEntity> refreshYzm(String cityId, String formId, String token) {
        // Same shape as fetchYzm, with a different type and the form ID added, and parsed by
        // parseYzmRefresh.
        return RetrofitUtils.getInstance().postCarRequest(RetrofitUtils.getInstance().buildParams("type", "server_yzm_shua", "d",
                RetrofitUtils.getInstance().encryptParams("form_id", formId, "id", cityId, "token", token)))
                .map(this::parseYzmRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 数据解析
     *
     * @return YzmEntity
     */
    private YzmEntity parseYzm(AesEntity.RowsBean yzmEntity) {
        return GsonUtil.fromJsonType(RetrofitUtils.getInstance().decrypt(yzmEntity.getD()), new TypeToken<YzmEntity>() {
        });
    }

    /**
     * 刷新数据解析
     *
     * @return YzmEntity
     */
    private YzmEntity parseYzmRefresh(AesEntity.RowsBean yzmEntity) {
        // Uses the same decryption and parsing as parseYzm; both produce a YzmEntity from the
        // decrypted d field.
        return GsonUtil.fromJsonType(RetrofitUtils.getInstance().decrypt(yzmEntity.getD()), new TypeToken<YzmEntity>() {
        });
    }

    //region >>>>>>>>>>>>>>>>>>>> Code 查分

    /**
     * 分数查询
     */
    public Observable<AesEntity.RowsBean> fetchFenData(String html, String city, String userId,
                                                       String jiaShiZheng, String bianHao, String dlsDate, String chepai,
                                                       String jszFbBase64, String jszZbBase64) {
        // The two base64 images travel as plain outer parameters next to d, and "get_fen_data" is
        // sent both as the outer type and inside the encrypted payload. The RowsBean is returned
        // without decryption.
        return RetrofitUtils.getInstance().postCarRequest(RetrofitUtils.getInstance().buildParams("type", "get_fen_data", "base64_A", jszZbBase64, "base64_B", jszFbBase64,
                "d", RetrofitUtils.getInstance().encryptParams("type", "get_fen_data", "html", html, "city", city, "userid", userId, "jiashizheng", jiaShiZheng,
                        "bianhao", bianHao, "dlsDate", dlsDate, "chepai", chepai)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //endregion
}
