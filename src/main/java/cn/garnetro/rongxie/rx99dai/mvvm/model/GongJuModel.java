/*
 * Sends user-info requests through RetrofitUtils, where the request name travels as a plain type
 * parameter and token, type and user ID are encrypted into the d parameter. Each response's d
 * field is decrypted, logged and parsed from JSON into the entity the caller subscribes to.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.model;

import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.rongxie.rx99dai.entity.gongju.DeleteUserInfoEntity;
import cn.garnetro.rongxie.rx99dai.entity.gongju.GetUserInfoEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;

import com.orhanobut.logger.Logger;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GongJuModel extends BaseModel {

    private static volatile GongJuModel instance;

    private GongJuModel() {
    }

    public static GongJuModel getInstance() {
        if (instance == null) {
            synchronized (GongJuModel.class) {
                if (instance == null) {
                    instance = new GongJuModel();
                }
            }
        }
        return instance;
    }

    /**
     * 删除用户信息
     *
     * @param userToken 用户 Token
     * @param userId    用户 ID
     * @param TYPE      请求类型
     * @return Observable<DeleteUserInfoEntity>
     */
    public Observable<DeleteUserInfoEntity> deleteUserInfo(String userToken, String userId, String TYPE) {
        // Parameters are passed as alternating key and value arguments. Because map sits after
        // observeOn, decryption and JSON parsing run on the main thread, while the request itself
        // is subscribed on the io scheduler.
        return RetrofitUtils.getInstance().userDeleteInfo(RetrofitUtils.getInstance().buildParams("type",
                "DelUserInfo", "d", RetrofitUtils.getInstance().encryptParams("token", userToken, "type", TYPE, "userId", userId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(getUserInfoData -> {
                    String data = RetrofitUtils.getInstance().decrypt(getUserInfoData.getD());
                    Logger.d("返回的结果 Constants.DEL_USER_INFO= >" + data);
                    return GsonUtil.fromJson(data, DeleteUserInfoEntity.class);
                });
    }


    /**
     * 获取用户信息
     *
     * @param userToken 用户 Token
     * @param TYPE      请求类型
     * @return Observable<GetUserInfoEntity>
     */
    public Observable<GetUserInfoEntity> getUserInfo(String userToken, String TYPE) {

        // Same request shape as deleteUserInfo but without a user ID; the outer type is
        // "GetUserInfo", and the caller's TYPE goes inside the encrypted payload.
        return RetrofitUtils.getInstance().userGetInfo(RetrofitUtils.getInstance().buildParams("type",
                "GetUserInfo", "d", RetrofitUtils.getInstance().encryptParams("token", userToken, "type", TYPE)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(getUserInfoData -> {
                    String data = RetrofitUtils.getInstance().decrypt(getUserInfoData.getD());
                    // Logs the decrypted plain text before parsing, so the raw response shows in
                    // the log even when parsing it goes wrong.
                    Logger.d("返回的结果 Constants.GET_USER_INFO= >" + data);
                    return GsonUtil.fromJson(data, GetUserInfoEntity.class);
                });
    }
}
