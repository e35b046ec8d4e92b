/*
 * Passes user-info fetch and delete requests to the GongJuModel from getInstance. The Observables
 * are returned unchanged, with no scheduler added here, so the caller chooses threading when
 * subscribing.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.entity.gongju.DeleteUserInfoEntity;
import cn.garnetro.rongxie.rx99dai.entity.gongju.GetUserInfoEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.GongJuModel;

import rx.Observable;

public class GongJuViewModel extends ViewModel {

    private GongJuModel gongJuModel;

    public GongJuViewModel() {
        this.gongJuModel = GongJuModel.getInstance();
    }

    public Observable<DeleteUserInfoEntity> deleteUserInfo(String userToken, String userId, String type) {
        return gongJuModel.deleteUserInfo(userToken, userId, type);
    }

    public Observable<GetUserInfoEntity> getUserInfo(String userToken, String type) {
        return gongJuModel.getUserInfo(userToken, type);
    }
}
