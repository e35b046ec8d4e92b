/*
 * Exposes user fields, token, VIP data and avatar from the UserInfoModel obtained by getInstance.
 * Plain getters return values from the model directly. Avatar loading and upload use LiveData and
 * VIP info uses an Observable. Several getters share one model method, so check which method each
 * calls before changing one.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import cn.garnetro.library.mvvmbase.net.pojo.VipInfo;
import cn.garnetro.rongxie.rx99dai.entity.extbase.UploadAvatarEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.userinfo.pojo.UserInfo;

import rx.Observable;

public class UserInfoViewModel extends ViewModel {

    private UserInfoModel userInfoModel;

    public UserInfoViewModel() {
        this.userInfoModel = UserInfoModel.getInstance();
    }

    public String getNickname() {
        return userInfoModel.getName();
    }

    public String getExpireTime() {
        // A null expire time is returned as "", so callers may display or compare it without a
        // null check.
        return userInfoModel.getExpireTime() == null ? "" : userInfoModel.getExpireTime();
    }

    public Bitmap getAvatar() {
        // Returns the model's getAvatarBitmap, the bitmap side of setAvatar.
        return userInfoModel.getAvatarBitmap();
    }

    public LiveData<Bitmap> loadAvatar(String avatarUrl) {
        return userInfoModel.loadAvatar(avatarUrl);
    }

    public String getUserId() {
        // getUserId, getUid and getPhone all return the model's getUserId.
        return userInfoModel.getUserId();
    }

    public String getUid() {
        return userInfoModel.getUserId();
    }

    public String getPhone() {
        return userInfoModel.getUserId();
    }

    public UserInfo getUserInfo() {
        return userInfoModel.buildUserInfo();
    }

    public String getToken() {
        return userInfoModel.getToken();
    }

    public String getSessionId() {
        // Returns the model's getPhone value.
        return userInfoModel.getPhone();
    }

    public String getUserType() {
        // Returns the model's getWanzhengFlag value.
        return userInfoModel.getWanzhengFlag();
    }

    public String getUserLevel() {
        // Returns the model's getSex value.
        return userInfoModel.getSex();
    }

    public String getRegion() {
        // Makes the same model call as getToken.
        return userInfoModel.getToken();
    }

    public boolean isVip() {
        // Returns isLoggedIn, while isLogin below returns isVip.
        return userInfoModel.isLoggedIn();
    }

    public boolean isLogin() {
        return userInfoModel.isVip();
    }

    public void setAvatar(Bitmap bitmap) {
        // Hands the bitmap to saveBitmap; getAvatar reads the bitmap back through getAvatarBitmap.
        userInfoModel.saveBitmap(bitmap);
    }

    public Observable<VipInfo> getVipInfo(String token) {
        return userInfoModel.fetchVipInfo(token);
    }

    public LiveData<UploadAvatarEntity.UploadBean> getUploadAvatarResult() {
        // Takes no argument and emits the result of the model's uploadAvatar.
        return userInfoModel.uploadAvatar();
    }

    public void clearUserInfo() {
        // Calls the model's logout.
        userInfoModel.logout();
    }
}
