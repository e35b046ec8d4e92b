/*
 * Wraps the GestureModel from getInstance for gesture passwords looked up by phone number and for
 * verification-code requests. The two network calls add subscribeOn(Schedulers.io()), so
 * subscription work runs on RxJava's I/O scheduler. Results are emitted on that thread unless the
 * caller adds observeOn.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.entity.extbase.DuanxinEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.GesturePassword;
import cn.garnetro.rongxie.rx99dai.mvvm.model.GestureModel;

import rx.Observable;
import rx.schedulers.Schedulers;

public class GestureViewModel extends ViewModel {

    private GestureModel gestureModel;

    public GestureViewModel() {
        this.gestureModel = GestureModel.getInstance();
    }

    /**
     * Despite the name, this calls deletePassword with the phone number.
     */
    public void requestSmsCode(String phoneNum) {
        gestureModel.deletePassword(phoneNum);
    }

    public Observable<DuanxinEntity.DuanxinBean> verifyCode(String type, String token, String yzm) {
        return gestureModel.verifyLogin(type, token, yzm).subscribeOn(Schedulers.io());
    }

    public Observable<DuanxinEntity.DuanxinBean> requestCode(String type, String token) {
        return gestureModel.requestVerifyCode(type, token).subscribeOn(Schedulers.io());
    }

    /**
     * Returns the boolean result of the model's savePassword for this gesture password.
     */
    public boolean isGestureValid(GesturePassword gesturePassword) {
        return gestureModel.savePassword(gesturePassword);
    }

    public GesturePassword getGesturePassword(String phoneNum) {
        return gestureModel.findPassword(phoneNum);
    }

    public void setVerification(boolean verification) {
        // Sets the model's verified flag via setVerified.
        gestureModel.setVerified(verification);
    }
}
