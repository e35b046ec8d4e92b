/*
 * Fetches the current user's VIP information. It posts the stored token and user id, the app name
 * string and a request type through IntegralService.postVip. It then decrypts the response's d
 * field with RetrofitUtils.decrypt and parses the result into VipInfo with Gson. The network work
 * is subscribed on the io scheduler, and results are delivered on the Android main thread.
 */
package cn.garnetro.module.module_integral.mvvm.model;

import android.content.Context;

import cn.garnetro.library.mvvmbase.net.RetrofitClient;
import cn.garnetro.library.mvvmbase.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.net.pojo.VipInfo;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntegralConfig {
    public static Observable<VipInfo> getVipInfo(Context mContext) {
        // The built parameters are wrapped into the map under the key d.
        Map<String, String> map = RetrofitUtils.toParamMap("d", RetrofitUtils.buildParams("type", "getvipinfozjc",
                "token", UserInfoStatusConfig.getTokenUser(), "laiyuan", mContext.getResources().getString(R.string.app_name),
                "uid", UserInfoStatusConfig.getUserId()));
        return RetrofitClient.getInstance(mContext).create(IntegralService.class)
                .postVip(map)
                .map(aesEntity ->
                        (VipInfo) GsonUtil.fromJson(RetrofitUtils.decrypt(aesEntity.getD()), new TypeToken<VipInfo>() {
                        }))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
