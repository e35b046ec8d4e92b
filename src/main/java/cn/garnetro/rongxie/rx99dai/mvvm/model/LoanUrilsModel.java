/*
 * Singleton model grouping several requests: the access URL, car brands, series and models,
 * getMaicheUrl, adverts, and three requests returning CarGuzhiEntity. Most methods encrypt their
 * parameters at call time and return an Observable; only on subscription does it send the request,
 * decrypt the reply's d field, parse it with Gson and deliver the result on the Android main
 * thread, and each new subscription sends the request again. getAccessUrl and getAdvert instead
 * subscribe at once and report through a fresh LiveData. The singleton also keeps three values
 * shared by every user of the instance, and getAdvert overwrites the advert one with each reply.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.rongxie.rx99dai.entity.car.CarGuzhiEntity;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.entity.extbase.advert.AdvertEntity;
import cn.garnetro.rongxie.rx99dai.entity.gongju.GetAccessUrlRes;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.CarPinpaiEntity;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.CarSeriesEntity;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.CarSeriesModelEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.car.MaicheUrlEntity;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;

import com.orhanobut.logger.Logger;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoanUrilsModel extends BaseModel {

    private LoanUrilsModel() {
    }

    /**
     * volatile lets the unlocked null check in getInstance see a fully constructed instance
     * created by another thread.
     */
    private volatile static LoanUrilsModel instance = null;

    /**
     * Double-checked locking: the inner check under the class lock stops two threads that both saw
     * null from creating two instances.
     */
    public static LoanUrilsModel getInstance() {
        if (instance == null) {
            synchronized (LoanUrilsModel.class) {
                if (instance == null) {
                    instance = new LoanUrilsModel();
                }
            }
        }
        return instance;
    }


    //获取访问url
    public LiveData<GetAccessUrlRes> getAccessUrl(String token) {
        // A new LiveData per call; it gets a value only if onNext completes, so a failed request
        // leaves it empty and the failure shows only in the log.
        final MutableLiveData<GetAccessUrlRes> getAccessUrl = new MutableLiveData<>();
        String params = RetrofitUtils.getInstance().encryptParams("token", token);
        RetrofitUtils.getInstance().requestAccess(RetrofitUtils.getInstance().buildParams("type", "GetAccessUrl", "d", params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AesEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("GetAccessUrl错误的------>" + e);
                    }

                    @Override
                    public void onNext(AesEntity aesEntity) {
                        // This callback runs on the main thread after observeOn; an exception from
                        // decrypt or fromJson here is routed to onError and only logged.
                        String d = aesEntity.getD();
                        String jsonString = RetrofitUtils.getInstance().decrypt(d);
                        Logger.e("jsonString--" + " " + jsonString);
                        GetAccessUrlRes getAccessUrlRes = GsonUtil.fromJson(jsonString, GetAccessUrlRes.class);
                        // postValue accepts values from any thread and applies them on the main
                        // thread later, so observers see the result after this callback returns.
                        getAccessUrl.postValue(getAccessUrlRes);
                    }
                });
        return getAccessUrl;
    }

    /**
     * Same request as getAccessUrl, but parsing runs inside map and errors reach the caller's
     * subscriber instead of the log; the token is encrypted now, at call time, not when
     * subscribed.
     */
    public Observable<GetAccessUrlRes> getAccessUrlObservable(String token) {
        String params = RetrofitUtils.getInstance().encryptParams("token", token);
        return RetrofitUtils.getInstance().requestAccess(RetrofitUtils.getInstance().buildParams("type", "GetAccessUrl", "d", params))
                .map(new Func1<AesEntity, GetAccessUrlRes>() {
                    @Override
                    public GetAccessUrlRes call(AesEntity aesEntity) {
                        String d = aesEntity.getD();
                        String jsonString = RetrofitUtils.getInstance().decrypt(d);
                        Logger.e("jsonString--" + " " + jsonString);
                        return GsonUtil.fromJson(jsonString, GetAccessUrlRes.class);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //存储信用页面的url
    private String zhengxinUserLoginUrl;

    //资信页面标志
    private String zxFlag;

    //广告
    private AdvertEntity advertEntity;

    /**
     * Also called from getAdvert's onNext, so a later advert reply replaces whatever was set here.
     */
    public void setAdvertEntity(AdvertEntity advertEntity) {
        this.advertEntity = advertEntity;
    }


    public void setZhengxinUserLoginUrl(String zhengxinUserLoginUrl) {
        this.zhengxinUserLoginUrl = zhengxinUserLoginUrl;
    }

    public void setZxFlag(String zxFlag) {
        this.zxFlag = zxFlag;
    }

    /**
     * Returns null until setAdvertEntity or a getAdvert reply has stored a value.
     */
    public AdvertEntity getAdvertEntity() {
        return advertEntity;
    }

    /**
     * Holds whatever a caller last set; no method in this class fills it on its own.
     */
    public String getZhengxinUserLoginUrl() {
        return zhengxinUserLoginUrl;
    }

    public String getZxFlag() {
        return zxFlag;
    }

    /**
     * subscribeOn and the first observeOn both use IO, so the null checks, decryption and parsing
     * stay off the main thread; only the final list is moved to the main thread.
     */
    public Observable<List<CarPinpaiEntity.DataBean>> getCarBrands() {
        return RetrofitUtils.getInstance().requestCar(RetrofitUtils.getInstance().buildParams("type", "Car_Brand"))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter(new Func1<AesEntity, Boolean>() {
                    @Override
                    public Boolean call(AesEntity aesEntity) {
                        // A null reply is dropped rather than failing, so the Observable can
                        // complete without emitting anything and without calling onError.
                        return aesEntity != null;
                    }
                })
                .map(new Func1<AesEntity, List<CarPinpaiEntity.DataBean>>() {
                    @Override
                    public List<CarPinpaiEntity.DataBean> call(AesEntity aesEntity) {
                        String d = aesEntity.getD();
                        String jsonString = RetrofitUtils.getInstance().decrypt(d);
                        CarPinpaiEntity carPinpaiEntity = GsonUtil.fromJson(jsonString, CarPinpaiEntity.class);
                        // If getData() returns null, the next filter drops it, again ending with
                        // no item and no error.
                        return carPinpaiEntity.getData();
                    }
                })
                .filter(new Func1<List<CarPinpaiEntity.DataBean>, Boolean>() {
                    @Override
                    public Boolean call(List<CarPinpaiEntity.DataBean> dataBeen) {
                        return dataBeen != null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    //根据品牌获取车系
    public Observable<List<CarSeriesEntity.DataBean>> getCarSeries(int carBrandId) {
        // The brand id is sent as its decimal text, so 37 becomes "37".
        String params = RetrofitUtils.getInstance().encryptParams("Cid", String.valueOf(carBrandId));
        // subscribeOn comes after the operators here, yet it still moves the subscription of the
        // whole chain to IO; the filters and map run before the hop to the main thread.
        return RetrofitUtils.getInstance().requestCar(RetrofitUtils.getInstance().buildParams("type", "Car_Series", "d", params))
                .filter(new Func1<AesEntity, Boolean>() {
                    @Override
                    public Boolean call(AesEntity aesEntity) {
                        return aesEntity != null;
                    }
                })
                .map(new Func1<AesEntity, List<CarSeriesEntity.DataBean>>() {
                    @Override
                    public List<CarSeriesEntity.DataBean>
                    call(AesEntity aesEntity) {
                        String d = aesEntity.getD();
                        String jsonString = RetrofitUtils.getInstance().decrypt(d);
                        CarSeriesEntity carBrandEntity = GsonUtil.fromJson(jsonString, CarSeriesEntity.class);
                        return carBrandEntity.getData();
                    }
                })
                .filter(new Func1<List<CarSeriesEntity.DataBean>, Boolean>() {
                    @Override
                    public Boolean
                    call(List<CarSeriesEntity.DataBean> dataBeen) {
                        return dataBeen != null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取车系(车型)
    public Observable<CarSeriesModelEntity> getCarSeriesModel(double carSeriesId) {
        // String.valueOf on a double keeps a decimal part, so a series id of 12 is sent as "12.0"
        // rather than "12" as the int id in getCarSeries would be.
        String params = RetrofitUtils.getInstance().encryptParams("Cid", String.valueOf(carSeriesId));
        Observable<AesEntity> aesEntityObservable = RetrofitUtils.getInstance().requestCar(RetrofitUtils.getInstance().buildParams("type", "Car_Model", "d", params));
        // There is no null filter here: a null reply makes the map throw, and the subscriber
        // receives onError instead of an item.
        return aesEntityObservable
                .map(new Func1<AesEntity, CarSeriesModelEntity>() {
                    @Override
                    public CarSeriesModelEntity call(AesEntity aesEntity) {
                        String d = aesEntity.getD();
                        String jsonString = RetrofitUtils.getInstance().decrypt(d);
                        return GsonUtil.fromJson(jsonString, CarSeriesModelEntity.class);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取全网卖车URL请求
    public Observable<MaicheUrlEntity> getMaicheUrl() {
        // Only the request type is sent, with no encrypted d, so the reply depends on nothing the
        // caller passes.
        return RetrofitUtils.getInstance().requestCar(RetrofitUtils.getInstance().buildParams("type", "maiche_url"))
                .map(new Func1<AesEntity, MaicheUrlEntity>() {
                    @Override
                    public MaicheUrlEntity call(AesEntity aesEntity) {
                        String data = aesEntity.getD();
                        String jsonString = RetrofitUtils.getInstance().decrypt(data);
                        return GsonUtil.fromJson(jsonString, MaicheUrlEntity.class);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public LiveData<AdvertEntity> getAdvert(String position) {
        MutableLiveData<AdvertEntity> getAdvert = new MutableLiveData<>();
        // The app version and position go as plain parameters rather than inside an encrypted d,
        // and the reply arrives already typed as AdvertEntity with no decrypt step.
        String version = ChannelModel.getInstance().getAppVersion();
        // No subscribeOn or observeOn is set, so these callbacks run on whatever thread
        // requestAdvert emits on; postValue below accepts values from any thread.
        RetrofitUtils.getInstance().requestAdvert(RetrofitUtils.getInstance().buildParams("type", "GetAdvertisingV2",
                "position", position,
                "version", version,
                "system", "android"))
                .subscribe(new Subscriber<AdvertEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AdvertEntity advertEntity) {
                        // Stored in the shared field first, so getAdvertEntity returns the latest
                        // advert from any position, not only this one.
                        setAdvertEntity(advertEntity);
                        getAdvert.postValue(advertEntity);
                    }
                });
        return getAdvert;
    }

    //根据车牌查询估值
    public Observable<CarGuzhiEntity> getGuzhiByPlate(String chepai) {
        // The user id is read from UserInfoModel at call time and encrypted with the plate under
        // "uid" and "chepai".
        String uid = UserInfoModel.getInstance().getUserId();
        String params = RetrofitUtils.getInstance().encryptParams("uid", uid, "chepai", chepai);
        return RetrofitUtils.getInstance().requestCar(RetrofitUtils.getInstance().buildParams("type", "get_data", "d", params))
                .map(new Func1<AesEntity, CarGuzhiEntity>() {
                    @Override
                    public CarGuzhiEntity call(AesEntity aesEntity) {
                        String d = aesEntity.getD();
                        String jsonString = RetrofitUtils.getInstance().decrypt(d);
                        return GsonUtil.fromJson(jsonString, CarGuzhiEntity.class);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //提交估值页面html请求估值
    public Observable<CarGuzhiEntity> getGuzhiByHtml(String htmlValue,
                                                     String carname, String carshangpaidata, String licheng,
                                                     String bid, String sid, String cid,
                                                     String chepai) {
        // The user id goes under the key "ID" here, not "uid" as in getGuzhiByPlate.
        String ID = UserInfoModel.getInstance().getUserId();
        // Appending "" leaves a non-null bid, sid or cid unchanged and turns a null one into the
        // text "null".
        String params = RetrofitUtils.getInstance().encryptParams("html", htmlValue,
                "ID", ID,
                "carname", carname,
                "shangpaidate", carshangpaidata,
                "licheng", licheng,
                "bid", bid + "",
                "sid", sid + "",
                "cid", cid + "",
                "chepai", chepai);
        return RetrofitUtils.getInstance().requestCar(RetrofitUtils.getInstance().buildParams("type", "GuJia_Html", "d", params))
                .map(new Func1<AesEntity, CarGuzhiEntity>() {
                    @Override
                    public CarGuzhiEntity call(AesEntity aesEntity) {
                        String data = aesEntity.getD();
                        String string = RetrofitUtils.getInstance().decrypt(data);
                        return GsonUtil.fromJson(string, CarGuzhiEntity.class);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //删除估值记录
    public Observable<CarGuzhiEntity> deleteGuzhi(String delid) {
        String id = UserInfoModel.getInstance().getUserId();
        // Only delid is encrypted into d; the reply is parsed into the same CarGuzhiEntity type
        // the other two CarGuzhiEntity requests use.
        String params = RetrofitUtils.getInstance().encryptParams("delid", delid);
        Observable<AesEntity> aesEntityObservable = RetrofitUtils.getInstance().requestCar(RetrofitUtils.getInstance().buildParams("type", "gj_del", "d", params));
        return aesEntityObservable
                .map(new Func1<AesEntity, CarGuzhiEntity>() {
                    @Override
                    public CarGuzhiEntity call(AesEntity aesEntity) {
                        String d = aesEntity.getD();
                        String jsonString = RetrofitUtils.getInstance().decrypt(d);
                        return GsonUtil.fromJson(jsonString, CarGuzhiEntity.class);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
