/*
 * Sends requests for a user's caifu_main summary, house (fang_*) records and other-asset (qita_*)
 * records. Each request carries a type string plus an encrypted d parameter built from uid, token
 * and the record fields. Every response is a rows bean whose d field is decrypted by RetrofitUtils
 * and parsed with Gson by one of the private parse helpers. fetchMainFinance and fetchHouseList
 * return cold Observables that do nothing until subscribed. The other public methods subscribe at
 * once, drive the inherited showLoading/hideLoading pair, and return a fresh LiveData per call.
 * One shared instance is reached through getInstance.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.entity.car.BaseCar;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.entity.finace.HouseEntity;
import cn.garnetro.rongxie.rx99dai.entity.finace.MainFinaceEntity;
import cn.garnetro.rongxie.rx99dai.entity.finace.OtherFinaceEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;

import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CaiFuModel extends BaseModel {
    /**
     * Volatile so that the double-checked lazy initialisation in getInstance publishes a fully
     * built object to other threads; it stays null until the first call.
     */
    private static volatile CaiFuModel instance;

    /**
     * The unsynchronised null test keeps later calls lock-free, and the second test inside the
     * lock stops two threads that both saw null from each creating an instance.
     */
    public static CaiFuModel getInstance() {
        if (instance == null) {
            synchronized (CaiFuModel.class) {
                if (instance == null) {
                    instance = new CaiFuModel();
                }
            }
        }
        return instance;
    }

    /**
     * Decrypts the rows bean's d payload, writes the JSON to the debug log and parses it as a
     * MainFinaceEntity. Because fetchMainFinance maps after observeOn, this runs on the Android
     * main thread.
     */
    private MainFinaceEntity parseMainFinance(AesEntity.RowsBean bean) {
        String json = RetrofitUtils.getInstance().decrypt(bean.getD());
        Logger.d("json = " + json);
        return GsonUtil.fromJsonType(json, new TypeToken<MainFinaceEntity>() {
        });
    }

    /**
     * Nothing is sent until the returned Observable is subscribed, and each new subscription sends
     * the request again. The network call runs on the io scheduler, while decryption, parsing and
     * delivery happen on the main thread because map follows observeOn.
     */
    public Observable<MainFinaceEntity> fetchMainFinance(String userId, String token) {
        return RetrofitUtils.getInstance().postForRows(RetrofitUtils.getInstance().buildParams(
                "type", "caifu_main",
                "d", RetrofitUtils.getInstance().encryptParams(
                        "uid", userId,
                        "token", token
                )))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::parseMainFinance);
    }

    /**
     * Decrypts d and parses a BaseBean whose result and msg the fang_add subscriber checks. The
     * fang and qita add, delete and update helpers below have the same body, and each one is the
     * map step of one request.
     */
    private BaseBean parseFangAddResult(AesEntity.RowsBean bean) {
        String json = RetrofitUtils.getInstance().decrypt(bean.getD());
        return GsonUtil.fromJsonType(json, new TypeToken<BaseBean>() {
        });
    }

    private BaseBean parseFangDeleteResult(AesEntity.RowsBean bean) {
        String json = RetrofitUtils.getInstance().decrypt(bean.getD());
        return GsonUtil.fromJsonType(json, new TypeToken<BaseBean>() {
        });
    }

    /**
     * Parses the decrypted JSON as a BaseCar of HouseEntity and returns only its rows list; that
     * raw ArrayList is what fetchHouseList exposes as ArrayList<HouseEntity>.
     */
    private ArrayList parseHouseList(AesEntity.RowsBean bean) {
        String json = RetrofitUtils.getInstance().decrypt(bean.getD());
        return GsonUtil.fromJsonType(json, new TypeToken<BaseCar<HouseEntity>>() {
        }).getRows();
    }

    private BaseBean parseFangUpdateResult(AesEntity.RowsBean bean) {
        String json = RetrofitUtils.getInstance().decrypt(bean.getD());
        return GsonUtil.fromJsonType(json, new TypeToken<BaseBean>() {
        });
    }

    private BaseBean parseQitaAddResult(AesEntity.RowsBean bean) {
        String json = RetrofitUtils.getInstance().decrypt(bean.getD());
        return GsonUtil.fromJsonType(json, new TypeToken<BaseBean>() {
        });
    }

    private BaseBean parseQitaDeleteResult(AesEntity.RowsBean bean) {
        String json = RetrofitUtils.getInstance().decrypt(bean.getD());
        return GsonUtil.fromJsonType(json, new TypeToken<BaseBean>() {
        });
    }

    private BaseBean parseQitaUpdateResult(AesEntity.RowsBean bean) {
        String json = RetrofitUtils.getInstance().decrypt(bean.getD());
        return GsonUtil.fromJsonType(json, new TypeToken<BaseBean>() {
        });
    }

    /**
     * Returns the whole BaseCar wrapper rather than its rows, so getOtherAssetDetail can test the
     * row count before taking the first element.
     */
    private BaseCar parseOtherAssetResult(AesEntity.RowsBean bean) {
        String json = RetrofitUtils.getInstance().decrypt(bean.getD());
        return GsonUtil.fromJsonType(json, new TypeToken<BaseCar<OtherFinaceEntity>>() {
        });
    }

    /**
     * Sends fang_add with the house fields inside the encrypted d and subscribes immediately. The
     * returned LiveData starts empty and receives the BaseBean only when result equals suc; any
     * other result shows the server msg as a toast and leaves the LiveData unset.
     */
    public LiveData<BaseBean> addHouse(String uid, String token,
                                       String address, String village,
                                       String mianji, String danjia, String zonge) {
        MutableLiveData<BaseBean> result = new MutableLiveData<>();
        RetrofitUtils.getInstance().postForRows(RetrofitUtils.getInstance().buildParams(
                "type", "fang_add",
                "d", RetrofitUtils.getInstance().encryptParams(
                        "uid", uid,
                        "token", token,
                        "address", address,
                        "village", village,
                        "mianji", mianji,
                        "danjia", danjia,
                        "zonge", zonge
                )))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::parseFangAddResult)
                .subscribe(new Subscriber<BaseBean>() {
                    // In RxJava 1, onStart runs on the subscribing thread before the request
                    // begins, so showLoading is called from whatever thread called addHouse.
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    // Any failure ends here and shows the same fixed network toast, including a
                    // decrypt or parse exception thrown inside map. hideLoading is called on both
                    // terminal paths, onCompleted and onError.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("网络未连接,请检查网络!");
                        hideLoading();
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The comparison with suc is exact and case-sensitive. postValue hands the
                        // value to LiveData observers on the main thread.
                        if (baseBean.getResult().equals("suc")) {
                            result.postValue(baseBean);
                        } else {
                            ToastUtils.showToast(baseBean.getMsg());
                        }
                    }
                });
        return result;
    }

    /**
     * Follows the same flow as addHouse with type fang_del and only the record id. Here onNext
     * also calls hideLoading, so loading clears as soon as the response arrives, before
     * onCompleted.
     */
    public LiveData<BaseBean> deleteHouse(String uid, String token, String id) {
        MutableLiveData<BaseBean> result = new MutableLiveData<>();
        RetrofitUtils.getInstance().postForRows(RetrofitUtils.getInstance().buildParams(
                "type", "fang_del",
                "d", RetrofitUtils.getInstance().encryptParams(
                        "uid", uid,
                        "token", token,
                        "id", id
                )))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::parseFangDeleteResult)
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.showToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getResult().equals("suc")) {
                            result.postValue(baseBean);
                        } else {
                            ToastUtils.showToast(baseBean.getMsg());
                        }
                    }
                });
        return result;
    }

    /**
     * Cold Observable for type fang_list. Each emission is the parsed rows list, passed on without
     * any size check.
     */
    public Observable<ArrayList<HouseEntity>> fetchHouseList(String uid, String token) {
        return RetrofitUtils.getInstance()
                .postForRows(RetrofitUtils.getInstance().buildParams(
                        "type", "fang_list",
                        "d", RetrofitUtils.getInstance().encryptParams(
                                "uid", uid,
                                "token", token
                        )))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::parseHouseList);
    }

    /**
     * Follows addHouse with type fang_update. The extra id names the record to change and travels
     * inside d between danjia and zonge.
     */
    public LiveData<BaseBean> updateHouse(String uid, String token,
                                          String address, String village,
                                          String mianji, String danjia, String id,
                                          String zonge) {
        MutableLiveData<BaseBean> result = new MutableLiveData<>();
        RetrofitUtils.getInstance().postForRows(RetrofitUtils.getInstance().buildParams(
                "type", "fang_update",
                "d", RetrofitUtils.getInstance().encryptParams(
                        "uid", uid,
                        "token", token,
                        "address", address,
                        "village", village,
                        "mianji", mianji,
                        "danjia", danjia,
                        "id", id,
                        "zonge", zonge
                )))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::parseFangUpdateResult)
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("网络未连接,请检查网络!");
                        hideLoading();
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getResult().equals("suc")) {
                            result.postValue(baseBean);
                        } else {
                            ToastUtils.showToast(baseBean.getMsg());
                        }
                    }
                });
        return result;
    }

    /**
     * Sends qita_add with zichan_name, zichan_jine, zichan_num and beizhu; success and failure
     * handling follow addHouse.
     */
    public LiveData<BaseBean> addOtherAsset(String uid, String token,
                                            String zichan_name, String zichan_jine,
                                            String zichan_num, String beizhu) {
        MutableLiveData<BaseBean> result = new MutableLiveData<>();
        RetrofitUtils.getInstance().postForRows(RetrofitUtils.getInstance().buildParams(
                "type", "qita_add",
                "d", RetrofitUtils.getInstance().encryptParams(
                        "uid", uid,
                        "token", token,
                        "zichan_name", zichan_name,
                        "zichan_jine", zichan_jine,
                        "zichan_num", zichan_num,
                        "beizhu", beizhu
                )))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::parseQitaAddResult)
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.showToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getResult().equals("suc")) {
                            result.postValue(baseBean);
                        } else {
                            ToastUtils.showToast(baseBean.getMsg());
                        }
                    }
                });

        return result;
    }

    /**
     * Follows deleteHouse for type qita_del, including the extra hideLoading in onNext.
     */
    public LiveData<BaseBean> deleteOtherAsset(String uid, String token,
                                               String id) {
        MutableLiveData<BaseBean> result = new MutableLiveData<>();
        RetrofitUtils.getInstance().postForRows(RetrofitUtils.getInstance().buildParams(
                "type", "qita_del",
                "d", RetrofitUtils.getInstance().encryptParams(
                        "uid", uid,
                        "token", token,
                        "id", id
                )))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::parseQitaDeleteResult)
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.showToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getResult().equals("suc")) {
                            result.postValue(baseBean);
                        } else {
                            ToastUtils.showToast(baseBean.getMsg());
                        }
                    }
                });
        return result;
    }

    /**
     * Fetches one qita record with type qita_xiang. The filter drops responses with no rows, so an
     * empty result emits nothing: onCompleted still hides loading, but the LiveData is never set.
     * Otherwise the first row is cast and posted without any result check; for example, a response
     * with two rows posts only rows[0].
     */
    public LiveData<OtherFinaceEntity> getOtherAssetDetail(String uid, String token,
                                                           String id) {
        MutableLiveData<OtherFinaceEntity> result = new MutableLiveData<>();
        RetrofitUtils.getInstance().postForRows(RetrofitUtils.getInstance().buildParams(
                "type", "qita_xiang",
                "d", RetrofitUtils.getInstance().encryptParams(
                        "uid", uid,
                        "token", token,
                        "id", id
                )))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::parseOtherAssetResult)
                .filter(baseCar -> baseCar.getRows().size() > 0)
                .map(baseCar -> (OtherFinaceEntity) baseCar.getRows().get(0))
                .subscribe(new Subscriber<OtherFinaceEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.showToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(OtherFinaceEntity otherFinaceEntity) {
                        hideLoading();
                        result.postValue(otherFinaceEntity);
                    }
                });
        return result;
    }

    /**
     * Follows addOtherAsset with type qita_update; the record id is sent last inside d.
     */
    public LiveData<BaseBean> updateOtherAsset(String uid, String token,
                                               String zichan_name, String zichan_jine,
                                               String zichan_num, String beizhu, String id) {
        MutableLiveData<BaseBean> result = new MutableLiveData<>();
        RetrofitUtils.getInstance().postForRows(RetrofitUtils.getInstance().buildParams(
                "type", "qita_update",
                "d", RetrofitUtils.getInstance().encryptParams(
                        "uid", uid,
                        "token", token,
                        "zichan_name", zichan_name,
                        "zichan_jine", zichan_jine,
                        "zichan_num", zichan_num,
                        "beizhu", beizhu,
                        "id", id
                )))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::parseQitaUpdateResult)
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.showToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getResult().equals("suc")) {
                            result.postValue(baseBean);
                        } else {
                            ToastUtils.showToast(baseBean.getMsg());
                        }
                    }
                });
        return result;
    }
}
