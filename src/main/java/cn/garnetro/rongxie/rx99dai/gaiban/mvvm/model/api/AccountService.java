/*
 * Declares Retrofit HTTP endpoints, each returning an RxJava 1 Observable that sends its request
 * only when subscribed, and again for each new subscription. Every method but one posts a
 * form-encoded Map<String, String> as body fields. Most of them post to keepAccountsPath, so on
 * the wire they differ only by the fields the caller puts in the map, while the declared return
 * type picks the class the response body is converted into. getTanzhiData and recognizeSpeech post
 * to their own paths. queryRaw alone uses GET, sending the map as query parameters and asking for
 * the body as a String.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.api;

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
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path. It
     * must stay a compile-time constant because it is used as an annotation value. Every endpoint
     * in this interface except getTanzhiData and recognizeSpeech uses it, including the GET in
     * queryRaw.
     */
    String keepAccountsPath = "KeepAccounts.aspx";//记账
    /**
     * Used only by getTanzhiData.
     */
    String tanzhiDataPath = "tanzhi/getdata";//探知网
    /**
     * Used only by recognizeSpeech.
     */
    String baiduAsrPath = "C_Baiduyuyin/shibie";
    /**
     * 获取收入/支出类型列表
     *
     * @param map 基本参数
     * @return
     */
    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<IncomeOrOutTypeEntity> getIncomeOrOutTypes(@FieldMap Map<String, String> map);

    /**
     * The response is converted to the shared AesEntity type rather than a feature-specific
     * entity. Retrofit rejects the call if the map, or any key or value in it, is null.
     */
    @FormUrlEncoded
    @POST(tanzhiDataPath)
    Observable<AesEntity> getTanzhiData(@FieldMap Map<String, String> map);

    /**
     * 更多模块列表
     *
     * @param map 基本参数
     * @return
     */
    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<UtilMoreListEntity> getUtilMoreList(@FieldMap Map<String, String> map);

    /**
     * 获取短信
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<DuanxinEntity.DuanxinBean> getSms(@FieldMap Map<String, String> map);

    /**
     * @param map 基本参数
     * @return
     */
    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<AccountHomeEntity> getHome(@FieldMap Map<String, String> map);

    /**
     * 记账模板列表
     *
     * @param map 基本参数
     * @return
     */
    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<AccountModelListEntity> getModelList(@FieldMap Map<String, String> map);

    /**
     * 记账列表
     *
     * @param map 基本参数
     * @return
     */
    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<AccountListEntity> getAccountList(@FieldMap Map<String, String> map);

    /**
     * Same path and encoding as the other bookkeeping calls; only the map's fields and the
     * KefuEntity response type set it apart.
     */
    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<KefuEntity> getCustomerService(@FieldMap Map<String, String> map);

    /**
     * Indistinguishable on the wire from the neighbouring keepAccountsPath posts for the same map;
     * only the response type differs.
     */
    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<AccountContentEntity> getContent(@FieldMap Map<String, String> map);

    /**
     * 保存记录
     *
     * @param map 基本参数
     * @return
     */
    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<BaseBean> submitRecord(@FieldMap Map<String, String> map);

    /**
     * 获取工具列表数据
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<TotalToolListEntity> getToolList(@FieldMap Map<String, String> map);

    /**
     * 删除记账列表请求
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<BaseEntity<BaseBean>> deleteAccount(@FieldMap Map<String, String> map);

    /**
     * 统计数据
     *
     * @param map 基本参数
     * @return
     */
    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<AccountStastisticsEntity> getStatistics(@FieldMap Map<String, String> map);

    /**
     * 返回原始字符串
     *
     * @param map
     * @return
     */
    @GET(keepAccountsPath)
    Observable<String> queryRaw(@QueryMap Map<String, String> map);

    /**
     * 发送表单
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST(keepAccountsPath)
    Observable<BaseEntity<BaseBean>> saveAccount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(baiduAsrPath)
    Observable<AccountBaiduAsrEntity> recognizeSpeech(@FieldMap Map<String, String> map);
}
