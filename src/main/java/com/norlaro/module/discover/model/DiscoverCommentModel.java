/*
 * Sends comment requests to the server through DiscoverNewService.requestEncrypted. Each method
 * builds its parameters with RetrofitUtils.encryptParams, always starting with the current user
 * token, and puts the result under "d" next to a "type" key that names the server action. Methods
 * that return an Observable decrypt the "d" field of the AesEntity reply, parse it with GsonUtil
 * into the entity type and apply applyIoToMainSchedulers; nothing is sent until the caller
 * subscribes. sendCommentAction subscribes by itself and discards the reply.
 */
package com.norlaro.module.discover.model;

import android.app.Application;

import androidx.collection.ArrayMap;

import cn.garnetro.library.mvvmbase.base.BaseModel;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserInfo;

import com.norlaro.module.discover.model.api.DiscoverNewService;
import com.norlaro.module.discover.model.pojo.DiscoverCommentListEntity;
import com.norlaro.module.discover.model.pojo.DiscoverCommentResultEntity;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DiscoverCommentModel extends BaseModel {

    public DiscoverCommentModel(Application application) {
        super(application);
    }

    /**
     * Returns a cold Observable, so the comment is posted only on subscription, and decrypting and
     * parsing happen in the map step before the scheduler compose.
     */
    public Observable<DiscoverCommentResultEntity> addComment(String code, String uid,
            String articleId, String content, String replyType) {

        // encryptParams takes alternating keys and values, here six pairs, and returns the single
        // string sent under "d".
        String message = RetrofitUtils.encryptParams("token", UserInfoStatusConfig.getTokenUser(),
                "articleId", articleId,
                "code", code,
                "uid", uid,
                "content", content,
                "replyType", replyType
        );

        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", "addcomment");
        map.put("d", message);

        return retrofitClient.createService(DiscoverNewService.class).requestEncrypted(map)
                .map(new Func1<AesEntity, DiscoverCommentResultEntity>() {
                    @Override
                    public DiscoverCommentResultEntity call(AesEntity aesEntity) {
                        // Any exception thrown while decrypting or parsing is turned into onError
                        // for the subscriber by RxJava's map.
                        String s = RetrofitUtils.decrypt(aesEntity.getD());
                        return GsonUtil.fromJson(s, DiscoverCommentResultEntity.class);
                    }
                })
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * Sends and forgets: it subscribes on the io scheduler itself, and the type argument picks the
     * server action.
     */
    public void sendCommentAction(String type, String code, String articleId) {

        String message = RetrofitUtils.encryptParams("token", UserInfoStatusConfig.getTokenUser(),
                "articleId", articleId,
                "code", code);

        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", type);
        map.put("d", message);

        retrofitClient.createService(DiscoverNewService.class).requestEncrypted(map)
                .subscribeOn(Schedulers.io())
                .subscribe(new NetWorkSubscriber<AesEntity>() {
                    @Override
                    public void onSuccess(AesEntity aesEntity) {
                    }
                });
    }

    /**
     * 获取文章的评论列表
     */
    public Observable<DiscoverCommentListEntity> getComments(String articleId, String page) {
        // The getcomment action takes the article id and page, and the decrypted JSON is parsed
        // into DiscoverCommentListEntity.
        String s = RetrofitUtils.encryptParams("token", UserInfoStatusConfig.getTokenUser(),
                "articleId", articleId,
                "page", page
        );

        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", "getcomment");
        map.put("d", s);

        return retrofitClient.createService(DiscoverNewService.class).requestEncrypted(map)
                .map(new Func1<AesEntity, DiscoverCommentListEntity>() {
                    @Override
                    public DiscoverCommentListEntity call(AesEntity aesEntity) {
                        String d = aesEntity.getD();
                        return GsonUtil.fromJson(RetrofitUtils.decrypt(d), DiscoverCommentListEntity.class);
                    }
                })
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * name is final so the doOnNext callback can still read it when the reply arrives.
     */
    public Observable<BaseEntity> updateName(final String name) {
        String s = RetrofitUtils.encryptParams(
                "token", UserInfoStatusConfig.getTokenUser(),
                "name", name);
        ArrayMap<String, String> parmas = new ArrayMap<>();
        parmas.put("type", "updatename");
        parmas.put("d", s);
        return this.retrofitClient.createService(DiscoverNewService.class).requestEncrypted(parmas).map(new Func1<AesEntity, BaseEntity>() {
            public BaseEntity call(AesEntity aesEntity) {
                return GsonUtil.fromJson(RetrofitUtils.decrypt(aesEntity.getD()), BaseEntity.class);
            }
        }).doOnNext(new Action1<BaseEntity>() {
            public void call(BaseEntity baseEntity) {
                // Only a "suc" result updates the stored user; any other result leaves the local
                // name unchanged but is still emitted downstream.
                if ("suc".equals(baseEntity.getResult())) {
                    // Reads the persisted user, changes its name and writes it back, so the local
                    // profile follows the server only after it confirms.
                    UserInfo info = UserInfoStatusConfig.getUser();
                    info.setName(name);
                    UserInfoStatusConfig.persistUser(info);
                }
            }
        }).compose(RxUtils.applyIoToMainSchedulers());
    }

}
