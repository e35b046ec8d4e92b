/*
 * Declares the Retrofit endpoints the app calls as one interface, whose abstract methods Retrofit
 * turns into HTTP requests through a runtime proxy. Paths are string constants so they can be used
 * inside annotations, and each resolves against the base URL of the Retrofit instance that creates
 * the service. Most calls POST a form body, either a single field named d or every entry of a
 * caller-built map. Each returns an RxJava 1 Observable that sends its request when subscribed.
 * Many methods share a path and differ only in the declared response type or only in name, so the
 * server tells them apart by the fields sent.
 */
package cn.garnetro.rongxie.rx99dai.net;

import cn.garnetro.rongxie.rx99dai.entity.BaoXianEntry;
import cn.garnetro.rongxie.rx99dai.entity.CitySbOrGjjStatusRes;
import cn.garnetro.rongxie.rx99dai.entity.GetAccountInfo;
import cn.garnetro.rongxie.rx99dai.entity.JiaShiZhengEntity;
import cn.garnetro.rongxie.rx99dai.entity.PeriodEntity;
import cn.garnetro.rongxie.rx99dai.entity.SheBaoAndGongJiJinUpdateRes;
import cn.garnetro.rongxie.rx99dai.entity.ShebaoDataSourceRes;
import cn.garnetro.rongxie.rx99dai.entity.WeiChangeEntuty;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.entity.base.DefaultEntity;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.entity.extbase.advert.AdvertEntity;
import cn.garnetro.rongxie.rx99dai.entity.extbase.shebao.ShebaoTimeEntity;
import cn.garnetro.rongxie.rx99dai.entity.gongju.ShebaoJsRes;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.WannianliEntity;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherBg;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherEntity;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherJsEntity;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Interface fields are implicitly public static final, and each is a compile-time constant string,
 * which is what lets it appear as an annotation value below; editing one moves every method that
 * names it.
 */
public interface RXNetService {


    /**
     * None of these paths starts with a slash, so Retrofit resolves them relative to the base
     * URL's directory; a leading slash would discard any path segments the base URL carries.
     */
    String encryptedPage="encrypted.aspx";//encrypted
    String noTokenPage="noToken.aspx";//noToken
    String decryptedPage="decrypted.aspx";//decrypted
    String jiaShiZhengChaFenPage="JiaShiZhengChaFen.aspx";//驾驶证查分
    String chePage="che.aspx";//车
    String violationQueryPath="c_chaweizhang/chaweizhang";//违章
    String alipayWzdjPath="alipay/wzdj";//alipay/wzdj
    String baoYangPage="BaoYang.aspx?";//BaoYang
    String anQuanQiPath="G_AnQuanQi/AnQuanQi";//G_AnQuanQi/AnQuanQi
    String rechargePath="chongzhi/getdata";//充值接口
    String huafeiPage="huafei.aspx";//huafei
    String caiFuPage="CaiFu.aspx";//CaiFu
    String matterTipsPage="MatterTips.aspx";//MatterTips
    String xmlyApiPage="xmly_api.aspx";//xmly_api
    String tencentPath="tencent/getdata";//tencent/getdata
    String weChatPayPath="WeChatPay/WeChatPay";//WeChatPay/WeChatPay
    String carGuJiaPage="CarGuJia.aspx";//车估价CarGuJia
    String shebaoPage="shebao.aspx";//社保相关
    String gongjijinPage="gongjijin.aspx";//公积金相关
    String toolAddressPage="GetToolAddress.aspx";//GetToolAddress
    String socialSecurityFundPage="SocialSecurityAccumulationFund.aspx";//社保公积金
    String tianqiPage="tianqi.aspx";//tianqi
    String wannianliPage="wannianli.aspx";//日历
    String biJiPage="BiJi.aspx";//笔记

    /**
     * Sends one form field named d, which Retrofit URL-encodes, so callers pass the plain string;
     * a null d is skipped and the body is sent without that field.
     */
    @POST(RXNetService.encryptedPage)
    @FormUrlEncoded
    Observable<AesEntity> encryptedAes(@Field("d")String d);
    @Multipart
    @POST(RXNetService.encryptedPage)
    Observable<AesEntity> uploadEncryptedPart(@Query("d")String d, @Part MultipartBody.Part part);

    @POST(RXNetService.noTokenPage)
    @FormUrlEncoded
    Observable<AesEntity> noTokenAes(@Field("d")String d);

    /**
     * Three methods post the same map to decryptedPage; the caller's choice only changes whether
     * the reply converts to DefaultEntity, BaseBean or AesEntity.
     */
    @POST(RXNetService.decryptedPage)
    @FormUrlEncoded
    Observable<DefaultEntity> decryptedDefault(@FieldMap Map<String, String> map);
    @POST(RXNetService.decryptedPage)
    @FormUrlEncoded
    Observable<BaseBean> decryptedBase(@FieldMap Map<String, String> map);
    @POST(RXNetService.decryptedPage)
    @FormUrlEncoded
    Observable<AesEntity> decryptedAes(@FieldMap Map<String, String> map);

    @POST(RXNetService.jiaShiZhengChaFenPage)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> drivingLicenseRows(@FieldMap Map<String, String> map);
    @POST(RXNetService.jiaShiZhengChaFenPage)
    @FormUrlEncoded
    Observable<JiaShiZhengEntity.JSZBean> drivingLicenseBean(@FieldMap Map<String, String> map);
    @POST(RXNetService.jiaShiZhengChaFenPage)
    @FormUrlEncoded
    Observable<JiaShiZhengEntity.CxUrl> drivingLicenseUrl(@FieldMap Map<String, String> map);

    @GET(RXNetService.chePage)
    Observable<WeiChangeEntuty.JianCheng> cheQueryJianCheng(@QueryMap Map<String,String> map);

    /**
     * Shares its path with the violation record methods below; only the converter target differs,
     * so the map must request data that fits WeiChangeEntuty.WeiZhangType.
     */
    @POST(RXNetService.violationQueryPath)
    @FormUrlEncoded
    Observable<WeiChangeEntuty.WeiZhangType> violationTypes(@FieldMap Map<String, String> map);
    /**
     * violationRecordsA through P, except F, build byte-identical requests for the same map;
     * nothing but the map contents distinguishes them to the server.
     */
    @POST(RXNetService.violationQueryPath)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> violationRecordsA(@FieldMap Map<String, String> map);
    @POST(RXNetService.violationQueryPath)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> violationRecordsB(@FieldMap Map<String, String> map);
    @POST(RXNetService.violationQueryPath)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> violationRecordsC(@FieldMap Map<String, String> map);
    @POST(RXNetService.violationQueryPath)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> violationRecordsD(@FieldMap Map<String, String> map);
    @POST(RXNetService.violationQueryPath)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> violationRecordsE(@FieldMap Map<String, String> map);
    /**
     * Uses a literal path instead of violationQueryPath, so renaming that constant does not move
     * this call, and the upper-case segment is sent exactly as written.
     */
    @POST("C_CHAWEIZHANG/chaweizhang")
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> violationRecordsF(@FieldMap Map<String, String> map);
    @POST(RXNetService.violationQueryPath)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> violationRecordsG(@FieldMap Map<String, String> map);
    @POST(RXNetService.violationQueryPath)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> violationRecordsH(@FieldMap Map<String, String> map);
    @POST(RXNetService.violationQueryPath)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> violationRecordsI(@FieldMap Map<String, String> map);
    @POST(RXNetService.violationQueryPath)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> violationRecordsJ(@FieldMap Map<String, String> map);
    @POST(RXNetService.violationQueryPath)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> violationRecordsK(@FieldMap Map<String, String> map);
    @POST(RXNetService.violationQueryPath)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> violationRecordsL(@FieldMap Map<String, String> map);
    @POST(RXNetService.violationQueryPath)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> violationRecordsM(@FieldMap Map<String, String> map);
    @POST(RXNetService.violationQueryPath)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> violationRecordsN(@FieldMap Map<String, String> map);
    @POST(RXNetService.violationQueryPath)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> violationRecordsO(@FieldMap Map<String, String> map);
    @POST(RXNetService.violationQueryPath)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> violationRecordsP(@FieldMap Map<String, String> map);
    /**
     * Unlike the other violation calls, this one puts d in the query string and the file in a
     * multipart part, and it converts the reply to AesEntity rather than RowsBean.
     */
    @Multipart
    @POST(RXNetService.violationQueryPath)
    Observable<AesEntity> uploadViolationImage(@Query("d")String d, @Part MultipartBody.Part part);

    /**
     * Same path, map and result type for both methods, so the request each builds depends only on
     * the map passed in.
     */
    @POST(RXNetService.alipayWzdjPath)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> alipayWzdjRows(@FieldMap Map<String, String> map);
    @POST(RXNetService.alipayWzdjPath)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> alipayWzdjRowsB(@FieldMap Map<String, String> map);

    @POST(RXNetService.baoYangPage)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> maintenanceRows(@FieldMap Map<String, String> map);

    /**
     * Three calls share anQuanQiPath: field d read as PeriodEntity, a full map read as AesEntity,
     * and field d read as AesEntity; the two d variants differ only in how the reply is converted.
     */
    @POST(RXNetService.anQuanQiPath)
    @FormUrlEncoded
    Observable<PeriodEntity> safetyQiPeriod(@Field("d") String d);
    @POST(RXNetService.anQuanQiPath)
    @FormUrlEncoded
    Observable<AesEntity> safetyQiAes(@FieldMap Map<String, String> map);
    @POST(RXNetService.anQuanQiPath)
    @FormUrlEncoded
    Observable<AesEntity> safetyQiAesB(@Field("d") String d);

    @POST(RXNetService.rechargePath)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> rechargeData(@Field("d")String d);

    @POST(RXNetService.huafeiPage)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> phoneRechargeRows(@Field("d")String d);

    @POST(RXNetService.caiFuPage)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> caiFuRows(@FieldMap Map<String, String> map);

    /**
     * matterTipsAes, B and C are interchangeable at the HTTP level, so a server contract change
     * for matterTipsPage affects all three.
     */
    @POST(RXNetService.matterTipsPage)
    @FormUrlEncoded
    Observable<AesEntity> matterTipsAes(@FieldMap Map<String, String> map);
    @POST(RXNetService.matterTipsPage)
    @FormUrlEncoded
    Observable<AesEntity> matterTipsAesB(@FieldMap Map<String, String> map);
    @POST(RXNetService.matterTipsPage)
    @FormUrlEncoded
    Observable<AesEntity> matterTipsAesC(@FieldMap Map<String, String> map);

    @POST(RXNetService.xmlyApiPage)
    @FormUrlEncoded
    Observable<ResponseBody> xmlyResponse(@FieldMap Map<String, String> map);
    @POST(RXNetService.xmlyApiPage)
    @FormUrlEncoded
    Observable<ResponseBody> xmlyResponseB(@FieldMap Map<String, String> map);
    @POST(RXNetService.xmlyApiPage)
    @FormUrlEncoded
    Observable<ResponseBody> xmlyResponseC(@FieldMap Map<String, String> map);
    @POST(RXNetService.xmlyApiPage)
    @FormUrlEncoded
    Observable<ResponseBody> xmlyResponseD(@FieldMap Map<String, String> map);
    @POST(RXNetService.xmlyApiPage)
    @FormUrlEncoded
    Observable<ResponseBody> xmlyResponseE(@FieldMap Map<String, String> map);

    @POST(RXNetService.tencentPath)
    @FormUrlEncoded
    Observable<AesEntity> tencentDataAes(@FieldMap Map<String, String> map);

    @POST(RXNetService.weChatPayPath)
    @FormUrlEncoded
    Observable<ResponseBody> weChatPayResponse(@FieldMap Map<String, String> map);

    @POST(RXNetService.carGuJiaPage)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> carValuationRows(@FieldMap Map<String, String> map);
    @POST(RXNetService.carGuJiaPage)
    @FormUrlEncoded
    Observable<AesEntity> carValuationAes(@FieldMap Map<String, String> map);

    @POST(RXNetService.shebaoPage)
    @FormUrlEncoded
    Observable<AesEntity> socialSecurityAes(@FieldMap Map<String, String> map);
    @POST(RXNetService.shebaoPage)
    @FormUrlEncoded
    Observable<AesEntity> socialSecurityAesB(@FieldMap Map<String, String> map);
    // 拿到原始的响应体自己解析
    @GET()
    Observable<ResponseBody> fetchUrlRaw(@Url String url);
    @GET()
    Observable<Object> fetchUrlObject(@Url String url);
    @GET()
    Observable<AesEntity> fetchUrlAes(@Url String url);
    @GET()
    Observable<ShebaoJsRes> fetchShebaoJs(@Url String url);
    @GET()
    Observable<SheBaoAndGongJiJinUpdateRes> fetchSocialSecurityUpdate(@Url String url);
    @POST(RXNetService.shebaoPage)
    @FormUrlEncoded
    Observable<ShebaoTimeEntity> socialSecurityTime(@FieldMap Map<String, String> map);
    @FormUrlEncoded
    @POST(RXNetService.shebaoPage)
    Observable<CitySbOrGjjStatusRes> socialSecurityStatus(@FieldMap Map<String, String> map);

    /**
     * housingFundDataSource and housingFundDataSourceB build identical requests; only the map
     * contents tell them apart.
     */
    @POST(RXNetService.gongjijinPage)
    @FormUrlEncoded
    Observable<ShebaoDataSourceRes> housingFundDataSource(@FieldMap Map<String, String> map);
    @POST(RXNetService.gongjijinPage)
    @FormUrlEncoded
    Observable<ShebaoDataSourceRes> housingFundDataSourceB(@FieldMap Map<String, String> map);
    @POST(RXNetService.gongjijinPage)
    @FormUrlEncoded
    Observable<AesEntity> housingFundAes(@FieldMap Map<String, String> map);
    @POST(RXNetService.gongjijinPage)
    @FormUrlEncoded
    Observable<AesEntity> housingFundAesB(@FieldMap Map<String, String> map);
    @POST(RXNetService.gongjijinPage)
    @FormUrlEncoded
    Observable<CitySbOrGjjStatusRes> housingFundStatus(@FieldMap Map<String, String> map);
    @POST(RXNetService.toolAddressPage)
    @FormUrlEncoded
    Observable<AesEntity> toolAddressAes(@FieldMap Map<String, String> map);
    @POST(RXNetService.toolAddressPage)
    @FormUrlEncoded
    Observable<AesEntity> toolAddressAesB(@FieldMap Map<String, String> map);
    @POST(RXNetService.toolAddressPage)
    @FormUrlEncoded
    Observable<GetAccountInfo> toolAccountInfo(@FieldMap Map<String, String> map);
    /**
     * Same page as the POST calls above, but as a GET, so the map goes into the query string and
     * no form body is sent.
     */
    @GET(RXNetService.toolAddressPage)
    Observable<AdvertEntity> toolAddressAdvert(@QueryMap Map<String,String> map);

    //社保公积金  AES
    @POST(RXNetService.socialSecurityFundPage)
    @FormUrlEncoded
    Observable<AesEntity> socialSecurityFundAes(@FieldMap Map<String, String> map);
    @POST(RXNetService.socialSecurityFundPage)
    @FormUrlEncoded
    Observable<AesEntity> socialSecurityFundAesB(@FieldMap Map<String, String> map);
    @POST(RXNetService.socialSecurityFundPage)
    @FormUrlEncoded
    Observable<AesEntity> socialSecurityFundAesC(@FieldMap Map<String, String> map);
    @POST(RXNetService.socialSecurityFundPage)
    @FormUrlEncoded
    Observable<AesEntity> socialSecurityFundAesD(@FieldMap Map<String, String> map);
    @POST(RXNetService.socialSecurityFundPage)
    @FormUrlEncoded
    Observable<AesEntity> socialSecurityFundAesE(@FieldMap Map<String, String> map);
    @POST(RXNetService.socialSecurityFundPage)
    @FormUrlEncoded
    Observable<AesEntity> socialSecurityFundAesF(@FieldMap Map<String, String> map);
    //    社保公积金  ROWS
    @POST(RXNetService.socialSecurityFundPage)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> socialSecurityFundRows(@FieldMap Map<String, String> map);
    @POST(RXNetService.socialSecurityFundPage)
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> socialSecurityFundRowsB(@FieldMap Map<String, String> map);

    /**
     * Both weather calls post the same map type to tianqiPage; the declared type decides whether
     * the reply converts to WeatherEntity or WeatherBg.
     */
    @POST(RXNetService.tianqiPage)
    @FormUrlEncoded
    Observable<WeatherEntity> weatherForecast(@FieldMap Map<String, String> map);
    @POST(RXNetService.tianqiPage)
    @FormUrlEncoded
    Observable<WeatherBg> weatherBackground(@FieldMap Map<String, String> map);
    @GET()
    Observable<WeatherJsEntity> fetchWeatherJs(@Url String url);
    //日历万年历
    @POST(RXNetService.wannianliPage)
    @FormUrlEncoded
    Observable<WannianliEntity> almanacEntity(@FieldMap Map<String, String> map);
    //    笔记
    @POST(RXNetService.biJiPage)
    @FormUrlEncoded
    Observable<AesEntity> noteAes(@FieldMap Map<String, String> map);
    @POST(RXNetService.biJiPage)
    @FormUrlEncoded
    Observable<AesEntity> noteAesB(@FieldMap Map<String, String> map);
    //    积分
    @POST("C_JiFen/JiFen")
    @FormUrlEncoded
    Observable<AesEntity.RowsBean> pointsRedeemRows(@Field("d") String d);

    //    会员
    @POST("C_Vip/vip")
    @FormUrlEncoded
    Observable<AesEntity> vipInfoAes(@FieldMap Map<String, String> map);

    /**
     * A parameterless GET whose reply must convert straight to a top-level list, with no wrapper
     * entity around it.
     */
    @GET("Reminder_CheXian/GetBaoXianList")
    Observable<ArrayList<BaoXianEntry>> insuranceList();


}
