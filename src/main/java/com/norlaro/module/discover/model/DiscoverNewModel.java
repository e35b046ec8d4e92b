/*
 * Fetches discover article lists, article details, label titles and URLs from DiscoverNewService,
 * and fires two report requests whose replies are only logged. Each request encrypts its
 * parameters with RetrofitUtils.encryptParams and sends them under "d" next to a "type" action
 * key. Two instance fields are shared: deviceId is read once in the constructor and sent by
 * getRecommendItems, and adText is overwritten by collectItems on a "suc" reply and by
 * getItemsPage on every reply, then read through getAdText. getRecommendItems and getRelatedItems
 * go through requestItems, which sends the majorid list from DiscoverNewService.MajorId and then
 * appends each returned item's majorid to that same builder.
 */
package com.norlaro.module.discover.model;

import android.app.Application;

import androidx.collection.ArrayMap;

import cn.garnetro.library.mvvmbase.base.BaseModel;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.norlaro.module.discover.model.api.DiscoverNewService;
import com.norlaro.module.discover.model.pojo.DiscoverAddEntity;
import com.norlaro.module.discover.model.pojo.DiscoverItemEntity;
import com.norlaro.module.discover.model.pojo.DiscoverNewTitleEntity;
import com.norlaro.module.discover.model.pojo.DiscoverRecommendEntity;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DiscoverNewModel extends BaseModel {

    private String deviceId;
    /**
     * Last value of getGuanggaowei from a list reply; it starts empty and changes only when a list
     * reply is processed.
     */
    private String adText;

    public DiscoverNewModel(Application application) {
        super(application);
        deviceId = AppConfig.getDeviceId();
        adText = "";
    }

    public String getAdText() {
        return adText;
    }

    /**
     * Shared pipeline for requestRaw calls: unwrapResponse, then decryption into
     * DiscoverRecommendEntity, then collectItems, which changes majorIdSb and adText as a side
     * effect when the reply arrives.
     */
    private Observable<List<DiscoverItemEntity>> requestItems(final StringBuilder majorIdSb, Map<String, String> params) {
        return this.retrofitClient.createService(DiscoverNewService.class).requestRaw(params)
                .map(RetrofitUtils.unwrapResponse())
                .map(RetrofitUtils.decryptToEntity(DiscoverRecommendEntity.class))
                .map(entity -> collectItems(majorIdSb, entity))
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    private String getUserToken() {
        return UserInfoStatusConfig.getTokenUser();
    }

    // 成功时记录广告文字，并把每条的majorid以"|"追加到majorIdSb
    private List<DiscoverItemEntity> collectItems(final StringBuilder majorIdSb, DiscoverRecommendEntity entity) {
        // getResult() must not be null here; on anything but "suc" the stream emits null instead
        // of a list and majorIdSb stays untouched.
        if (entity.getResult().equals("suc")) {
            this.adText = entity.getGuanggaowei();
            List<DiscoverItemEntity> list = entity.getList();
            if (list == null) {
                // A "suc" reply without a list still updates adText, but it emits null and appends
                // nothing.
                return null;
            }
            String majorid;
            for (DiscoverItemEntity item : list) {
                majorid = item.getMajorid();
                // Each id gets a leading "|"; for example, an empty builder and items with majorid
                // b and c end as "|b|c".
                majorIdSb.append("|");
                majorIdSb.append(majorid);
            }
            return list;
        }
        return null;
    }

    /**
     * 获取推荐列表
     */
    public Observable<List<DiscoverItemEntity>> getRecommendItems(String code, boolean isHomeRecommand) {

        // majoridList carries the builder's content from before this request, and the ids from
        // this reply are appended to the same builder object afterwards.
        StringBuilder majorIds = DiscoverNewService.MajorId.getBuilder();
        String d;
        //推荐：首页
        if (isHomeRecommand) {
            // The home variant differs only by the extra "tuijian" = "1" pair.
            d = RetrofitUtils.encryptParams("code", code, "majoridList", majorIds.toString(), "shebeiid", this.deviceId,
                    "tuijian", "1", "token", getUserToken(), "ostype", "android");
        } else {
            d = RetrofitUtils.encryptParams("code", code, "majoridList", majorIds.toString(), "shebeiid", this.deviceId,
                    "token", getUserToken(), "ostype", "android");
        }
        return requestItems(majorIds, RetrofitUtils.toParamMap("type", "mofei_getdata", "d", d));
    }


    public Observable<String> getCorrectUrl(String type, String outID, String html) {

        // Sends an empty token and an empty version, unlike the calls that carry the user token;
        // id and html come from the caller.
        String d = RetrofitUtils.encryptParams("token", "",
                "id", outID,
                "html", html,
                "version", "");

        Map<String, String> params = new ArrayMap<>();
        params.put("type", type);
        params.put("d", d);

        return this.retrofitClient.createService(DiscoverNewService.class).requestEncrypted(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .map(RetrofitUtils.decryptToEntity(DiscoverAddEntity.class))
                .map(new Func1<DiscoverAddEntity, String>() {
                    @Override
                    public String call(DiscoverAddEntity entity) {
                        return entity.getUrl();
                    }
                });
    }

    public Observable<List<DiscoverItemEntity>> getItemsPage(String type, String page, String typex, String majorIdList, boolean isRecomend, String noId) {

        String d;
        // Branch order matters: a non-empty typex comes first and sends page and typex; otherwise
        // isRecomend picks majoridList, with noId when it is non-empty, over plain paging. noId
        // must not be null when this branch reaches the isEmpty check.
        if (typex != null && !typex.isEmpty()) {
            d = RetrofitUtils.encryptParams("token", getUserToken(),
                    "page", page,
                    "typex", typex,
                    "version", "");
        } else {

            if (isRecomend) {
                if (noId.isEmpty()) {
                    d = RetrofitUtils.encryptParams("token", getUserToken(),
                            "majoridList", majorIdList,
                            "version", "");
                } else {
                    d = RetrofitUtils.encryptParams("token", getUserToken(),
                            "majoridList", majorIdList,
                            "noId", noId,
                            "version", "");
                }
            } else {
                d = RetrofitUtils.encryptParams("token", getUserToken(), "page", page, "version", "");
            }
        }

        Map<String, String> params = new ArrayMap<>();
        params.put("type", type);
        params.put("d", d);

        return this.retrofitClient.createService(DiscoverNewService.class).requestEncrypted(params)
                .map(RetrofitUtils.decryptToEntity(DiscoverRecommendEntity.class))
                .map(new Func1<DiscoverRecommendEntity, List<DiscoverItemEntity>>() {
                    @Override
                    public List<DiscoverItemEntity> call(DiscoverRecommendEntity entity) {
                        String adStr = entity.getGuanggaowei();
                        // Overwrites adText on every reply without checking getResult, and emits
                        // the list even when it is null.
                        adText = adStr;
                        return entity.getList();
                    }
                })
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * 获取文章的内容
     */
    public Observable<DiscoverItemEntity> getItemInfo(String productid) {

        String d = RetrofitUtils.encryptParams("token", getUserToken(),
                "articleId", productid,
                "version", "");

        Map<String, String> params = new ArrayMap<>();
        params.put("type", "getinformationinfov1");
        params.put("d", d);

        return this.retrofitClient.createService(DiscoverNewService.class).requestEncrypted(params)
                .map(RetrofitUtils.decryptToEntity(DiscoverRecommendEntity.class))
                .filter(entity -> entity.getResult().equals("suc"))
                .map(BaseEntity::getList)
                .map(datas -> datas.get(0))
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * 详情页推荐列表
     */
    public Observable<List<DiscoverItemEntity>> getRelatedItems(String articleId) {
        // Uses the same majorid round trip as getRecommendItems, with the tuijian action and no
        // device id.
        StringBuilder majorsIds = DiscoverNewService.MajorId.getBuilder();
        String d = RetrofitUtils.encryptParams("majoridList", majorsIds.toString(),
                "articleId", articleId,
                "token", UserInfoStatusConfig.getTokenUser());

        return requestItems(majorsIds, RetrofitUtils.toParamMap("type", "tuijian", "d", d));
    }

    /**
     * 获取标签的标题列表
     */
    public Observable<DiscoverNewTitleEntity> getLabelTitles() {

        // Only the token is sent; the reply takes the raw path, with unwrapResponse before
        // decryption.
        String d = RetrofitUtils.encryptParams("token", UserInfoStatusConfig.getTokenUser());

        Map<String,String> params = RetrofitUtils.toParamMap("type",
                "mofei_label_list",
                "d",d);

        return this.retrofitClient.createService(DiscoverNewService.class).requestRaw(params)
                .map(RetrofitUtils.unwrapResponse())
                .map(RetrofitUtils.decryptToEntity(DiscoverNewTitleEntity.class))
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * 上报h5有问题的链接
     */
    public void reportUrlError(String type,String id) {

        String d = RetrofitUtils.encryptParams("token","",
                "id",id,
                "version","");

        Map<String,String> params = new ArrayMap<>();
        params.put("type",type);
        params.put("d",d);

        // Subscribes at once and only logs the outcome; the caller gets nothing back.
        this.retrofitClient.createService(DiscoverNewService.class).requestEncrypted(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .map(RetrofitUtils.decryptToEntity(BaseEntity.class))
                .subscribe(entity -> {
                    LogUtils.d("requestErrorUrl  suc");
                },throwable -> {
                    LogUtils.d("requestErrorUrl  error");
                });
    }

    /**
     * Returns without subscribing; the type argument selects the server action, and the parsed
     * BaseEntity is delivered on the Android main thread.
     */
    public Observable<BaseEntity> requestArticle(String type, String articleId) {

        String d = RetrofitUtils.encryptParams("token", getUserToken(),
                "articleId",articleId,
                "version", "");

        Map<String,String> params = new ArrayMap<>();
        params.put("type",type);
        params.put("d",d);

        return this.retrofitClient.createService(DiscoverNewService.class).requestEncrypted(params)
                .subscribeOn(Schedulers.io())
                .map(RetrofitUtils.decryptToEntity(BaseEntity.class))
                .observeOn(AndroidSchedulers.mainThread());
    }


    public void sendUserDiscover(String type,String articleId) {

        String d = RetrofitUtils.encryptParams("token", getUserToken(),
                "articleId",articleId,
                "version", "");

        Map<String,String> params = new ArrayMap<>();
        params.put("type",type);
        params.put("d",d);

        // Works like reportUrlError but sends the user token, and its error log includes the
        // throwable's message.
        this.retrofitClient.createService(DiscoverNewService.class).requestEncrypted(params)
                .subscribeOn(Schedulers.io())
                .map(RetrofitUtils.decryptToEntity(BaseEntity.class))
                .subscribe(entity -> {
                    LogUtils.d("userDiscoverRequest suc");
                }, throwable -> {
                    LogUtils.d("userDiscoverRequest error :" + throwable.getMessage());
                });
    }
}
