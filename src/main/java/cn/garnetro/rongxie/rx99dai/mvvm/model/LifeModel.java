/*
 * Singleton model that fetches one daily account record and hands it back as LiveData.
 * getDayAccount encrypts the current user token, sends it as d on a fixed path, decrypts and
 * parses the reply into DayAccountEntity, and sets it on the main thread.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.DayAccountEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LifeModel extends BaseModel {
    private LifeModel() {
    }
    /**
     * volatile lets the unlocked null check in getInstance see a fully built instance written by
     * another thread.
     */
    private volatile static LifeModel instance=null;
    public static LifeModel getInstance(){
        if(instance ==null){
            synchronized(LifeModel.class){
                if(instance ==null){
                    instance =new LifeModel();
                }
            }
        }
        return instance;
    }


    public LiveData<DayAccountEntity> getDayAccount() {
        final MutableLiveData<DayAccountEntity> mutableLiveData = new MutableLiveData<>();
        // The token is read from UserInfoModel when this method is called, so a token changed
        // later does not affect this request.
        String params = RetrofitUtils.getInstance().encryptParams("token", UserInfoModel.getInstance().getToken());
        // The map sits ahead of observeOn, so decryption and Gson parsing happen before the hop to
        // the main thread.
        Observable<DayAccountEntity> dayAccountEntity = RetrofitUtils.getInstance().requestByPath("dailyaccount/getaccount?apptype=android&d="+params)
                .map(aesEntity -> {
                    String d = aesEntity.getD();
                    String jsonString = RetrofitUtils.getInstance().decrypt(d);
                    return GsonUtil.fromJson(jsonString, DayAccountEntity.class);
                });
        dayAccountEntity
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DayAccountEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(DayAccountEntity dayAccountEntity) {
                        // setValue must run on the main thread, which the observeOn above
                        // provides.
                        mutableLiveData.setValue(dayAccountEntity);
                    }
                });
        // Returned at once with no value; a fresh LiveData per call, it gets a value only if a
        // reply arrives and parses, otherwise it stays empty.
        return mutableLiveData;
    }
}
