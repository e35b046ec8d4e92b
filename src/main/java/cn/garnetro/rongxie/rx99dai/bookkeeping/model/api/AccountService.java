/*
 * Declares Retrofit endpoints that each return an RxJava 1 Observable, which makes the HTTP call
 * when it is subscribed. Nearly every method form-posts a field map built by the caller to the
 * same relative KeepAccounts.aspx path. Requests to that path therefore differ on the wire only by
 * the map's contents, while the chosen method decides which entity type the response is converted
 * into. Two other paths serve speech recognition and encrypted tanzhi data, and one method reads
 * the accounts path with a GET query instead.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.model.api;

import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.entity.extbase.DuanxinEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.TotalToolListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilMoreListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountBaiduAsrEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountContentEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountHomeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountModelListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountStastisticsEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.IncomeOrOutTypeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.kefu.KefuEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface AccountService {
    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path
     * rather than replacing that path.
     */
    String keepAccountsPath = "KeepAccounts.aspx";
    String tanzhiDataPath = "tanzhi/getdata";
    String baiduAsrPath = "C_Baiduyuyin/shibie";

    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<AccountStastisticsEntity> getAccountStatistics(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(baiduAsrPath)
    Observable<AccountBaiduAsrEntity> recognizeSpeech(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<IncomeOrOutTypeEntity> getIncomeOrOutTypes(@FieldMap Map<String, String> map);

    /**
     * Returns the nested DuanxinBean type directly, not the outer DuanxinEntity wrapper.
     */
    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<DuanxinEntity.DuanxinBean> getSmsBean(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<AccountHomeEntity> getAccountHome(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<AccountModelListEntity> getAccountModelList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<KefuEntity> getKefu(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<AccountContentEntity> getAccountContent(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<BaseBean> getBase(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<TotalToolListEntity> getTotalToolList(@FieldMap Map<String, String> map);

    /**
     * Same path, parameters and return type as getBaseEntityResult below, so the two calls are
     * interchangeable apart from their names.
     */
    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<BaseEntity<BaseBean>> getBaseEntity(@FieldMap Map<String, String> map);

    /**
     * The map is appended as URL query parameters instead of a form body, and the reply arrives as
     * a String, so a converter that can produce String must be registered.
     */
    @GET(keepAccountsPath)
    Observable<String> queryKeepAccounts(@QueryMap Map<String, String> queryMap);

    @FormUrlEncoded
    @POST(tanzhiDataPath)
    Observable<AesEntity> getAesData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<BaseEntity<BaseBean>> getBaseEntityResult(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<UtilMoreListEntity> getUtilMoreList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<AccountListEntity> getAccountList(@FieldMap Map<String, String> map);
}
