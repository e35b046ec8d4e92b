/*
 * Builds the network calls for the points module. Each public method packs its parameters with
 * RetrofitUtils.buildParams into one "d" string: a "type" value that differs per call, usually
 * with the user id and token read from UserInfoStatusConfig. The string is posted through
 * IntegralService or AppNetService, the body becomes an AesEntity, and its decrypted "d" payload
 * is parsed with Gson into the response type. Most methods return a cold Observable that requests
 * on the IO scheduler and delivers on the main thread, so nothing is sent until the caller
 * subscribes. submitExchange instead subscribes itself and reports through toasts and a bus event.
 */
package cn.garnetro.module.module_integral.mvvm.model;

import android.app.Application;

import androidx.collection.ArrayMap;

import cn.garnetro.library.mvvmbase.base.BaseModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.net.RetrofitClient;
import cn.garnetro.library.mvvmbase.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.net.api.AppNetService;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.net.pojo.UploadAvatartEntity;
import cn.garnetro.library.mvvmbase.net.pojo.VipInfo;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.system.VersionCompareUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.model.entity.BaseRechargeEntity;
import cn.garnetro.module.module_integral.mvvm.model.entity.ExchangeEntity;
import cn.garnetro.module.module_integral.mvvm.model.entity.GetJindouEntity;
import cn.garnetro.module.module_integral.mvvm.model.entity.PlayBaseEntity;
import cn.garnetro.module.module_integral.mvvm.model.entity.RechargeEntity;
import cn.garnetro.module.module_integral.mvvm.model.entity.ResultEntity;
import cn.garnetro.module.module_integral.mvvm.model.entity.SignDetail;
import cn.garnetro.thirdlib.pojo.DoSignEntity;
import cn.garnetro.thirdlib.pojo.WeChatPayEntity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.litepal.LitePalApplication;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps no state of its own beyond the inherited retrofitClient and application. Each call reads
 * the user id and token at the moment it builds its request, so an Observable built before a login
 * change carries the values that were current when it was built.
 */
public class IntegralModel extends BaseModel {
    public IntegralModel(Application application) {
        super(application);
    }


    // Helpers below decrypt the "d" payload of a response and parse it into the target type

    private WeChatPayEntity parseAlipayPay(AesEntity entity){
        // Alipay and WeChat replies both parse into WeChatPayEntity, which lets requestPay return
        // one Observable type from either branch.
        return GsonUtil.fromJson(RetrofitUtils.decrypt(entity.getD()), new TypeToken<WeChatPayEntity>() {
        });
    }

    private WeChatPayEntity parseWeChatPay(AesEntity entity){
        return GsonUtil.fromJson(RetrofitUtils.decrypt(entity.getD()), new TypeToken<WeChatPayEntity>() {
        });
    }

    /**
     * The anonymous TypeToken subclass keeps the nested generic type, so Gson builds
     * RechargeEntity items instead of untyped maps inside the wrapper.
     */
    private BaseRechargeEntity<RechargeEntity> parseRecharge(AesEntity entity){
        return GsonUtil.fromJson(RetrofitUtils.decrypt(entity.getD()), new TypeToken<BaseRechargeEntity<RechargeEntity>>() {
        });
    }

    private BaseEntity parseFirstRecharge(AesEntity entity){
        return GsonUtil.fromJson(RetrofitUtils.decrypt(entity.getD()), new TypeToken<BaseEntity>() {
        });
    }

    private DoSignEntity parseDoSign(AesEntity entity){
        return GsonUtil.fromJson(RetrofitUtils.decrypt(entity.getD()), new TypeToken<DoSignEntity>() {
        });
    }

    private BaseEntity<ResultEntity> parseReleaseSmsResult(AesEntity entity){
        // Unlike most parsers here, this one reads the payload from the first element of rows, so
        // any later rows are ignored. An empty rows list makes this map step throw, and the
        // subscriber receives it through onError.
        return GsonUtil.fromJson(RetrofitUtils.decrypt(entity.getRows().get(0).getD()),
                new TypeToken<BaseEntity<ResultEntity>>(){});
    }

    private GetJindouEntity parseJindou(AesEntity entity){
        return GsonUtil.fromJson(RetrofitUtils.decrypt(entity.getD()), new TypeToken<GetJindouEntity>() {
        });
    }

    private BaseEntity<ExchangeEntity> parseExchangeList(AesEntity entity){
        return GsonUtil.fromJson(RetrofitUtils.decrypt(entity.getD()), new TypeToken<BaseEntity<ExchangeEntity>>() {
        });
    }

    private BaseEntity parseExchangeAdd(AesEntity entity){
        return GsonUtil.fromJson(RetrofitUtils.decrypt(entity.getD()), new TypeToken<BaseEntity>() {
        });
    }

    private SignDetail parseSignDetail(AesEntity entity){
        return GsonUtil.fromJson(RetrofitUtils.decrypt(entity.getD()), new TypeToken<SignDetail>() {
        });
    }

    private VipInfo parseVipInfo(AesEntity entity){
        return GsonUtil.fromJson(RetrofitUtils.decrypt(entity.getD()), new TypeToken<VipInfo>() {
        });
    }

    private PlayBaseEntity parsePlayList(AesEntity entity){
        return GsonUtil.fromJson(RetrofitUtils.decrypt(entity.getD()), new TypeToken<PlayBaseEntity>() {
        });
    }

    private BaseEntity<ResultEntity> parseReleaseAccountResult(AesEntity entity) {
        // Same first-row rule as parseReleaseSmsResult; the two differ only in the request that
        // feeds them.
        return GsonUtil.fromJson(RetrofitUtils.decrypt(entity.getRows().get(0).getD()),
                new TypeToken<BaseEntity<ResultEntity>>(){});
    }

    public Observable<BaseEntity<ResultEntity>> releaseAccount(String mod, String code) {
        // Uses RetrofitClient.getInstance with the LitePal context and
        // AppNetService.postEncryptedData instead of the inherited retrofitClient. It sends mod as
        // "mob", code as "yzm" and the token, with no uid.
        return RetrofitClient.getInstance(LitePalApplication.getContext())
                .create(AppNetService.class)
                .postEncryptedData(RetrofitUtils.buildParams(
                        "type", "releaseaccount",
                        "mob", mod,
                        "yzm", code,
                        "token", UserInfoStatusConfig.getTokenUser()))
                .map(RetrofitUtils.toAesEntity())
                .map(this::parseReleaseAccountResult)
                .compose(RxUtils.applyIoToMainSchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<WeChatPayEntity> requestPay(String data,String payType){
        // The data string is sent as-is in the d field. For example, "zfb" posts to the alipay
        // endpoint and "wx" posts to WeChatPay, while any other value, including "WX" in another
        // case, returns null, so callers must check before subscribing. A null payType throws
        // here.
        if (payType.equals("zfb")){
            return retrofitClient
                    .create(IntegralService.class)
                    .postAlipay(data)
                    .map(RetrofitUtils.toAesEntity())
                    .map(this::parseAlipayPay)
                    .compose(RxUtils.applyIoToMainSchedulers());
        }else if (payType.equals("wx")){
            return retrofitClient
                    .create(IntegralService.class)
                    .postWeChatPay(data)
                    .map(RetrofitUtils.toAesEntity())
                    .map(this::parseWeChatPay)
                    .compose(RxUtils.applyIoToMainSchedulers());
        }
        // Unsupported payment type
        return null;
    }

    public Observable<BaseRechargeEntity<RechargeEntity>> getRechargeList(){
        // Sends the device id, source, uid and token; the reply parses into a wrapper holding
        // RechargeEntity items.
        String key=RetrofitUtils.buildParams("type","chongzhidata","shebeiid",AppConfig.getDeviceId(),"laiyuan",AppConfig.getSource(),"uid",UserInfoStatusConfig.getUserId(),"token",UserInfoStatusConfig.getTokenUser());
        return retrofitClient
                .create(IntegralService.class)
                .postJifen(key)
                .map(RetrofitUtils.toAesEntity())
                .map(this::parseRecharge)
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    public Observable<BaseEntity> updateName(String name){

        // Puts the encrypted string under the single key "d" for postJifenMap, which already
        // yields AesEntity, so parseAesEntity follows with no toAesEntity step. Only uid and name
        // are sent, with no token.
        ArrayMap<String, String> aMap = new ArrayMap<>();
        aMap.put("d", RetrofitUtils.buildParams(
                "type", "name_update",
                "uid", UserInfoStatusConfig.getUserId(),
                "name", name));
        return retrofitClient
                .create(IntegralService.class)
                .postJifenMap(aMap)
                .map(RetrofitUtils.parseAesEntity(BaseEntity.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseEntity> checkFirstRecharge(){
        String key=RetrofitUtils.buildParams(
                "type","is_shouchong",
                "uid",UserInfoStatusConfig.getUserId(),
                "token",UserInfoStatusConfig.getTokenUser()
               );
        return retrofitClient
                .create(IntegralService.class)
                .postJifen(key)
                .map(RetrofitUtils.toAesEntity())
                .map(this::parseFirstRecharge)
                .compose(RxUtils.applyIoToMainSchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UploadAvatartEntity> uploadAvatar(File imgBase,String typeName){
        // The encrypted parameter string travels as the d query parameter instead of in the body.
        String params = RetrofitUtils.buildParams("type",
                "tx_updateV2",
                "uid",
                UserInfoStatusConfig.getUserId(),
                "typeName",typeName);
        // The file's raw bytes go out as a multipart part named "base64" with type image/jpg and
        // the file's own name. A missing or unreadable file fails when the body is written and
        // reaches the subscriber as onError.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), imgBase);

        MultipartBody.Part body = MultipartBody.Part.createFormData("base64", imgBase.getName(), requestFile);
        return retrofitClient
                .create(IntegralService.class)
                .uploadAvatar(params, body)
                .map(RetrofitUtils.toAesEntity())
                .map(RetrofitUtils.parseAesEntity(UploadAvatartEntity.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseEntity> cancelAccount(){
        // postNoTokenEntity is used, so no token is sent. The reply is read from the first row
        // only and parsed with GsonUtil.parseObject, without a toAesEntity step.
        String params = RetrofitUtils.buildParams(
                "type","cancellation",
                "shebeiid",AppConfig.getDeviceId(),
                "laiyuan",AppConfig.getSource(),
                "uid",UserInfoStatusConfig.getUserId(),
                "channel_name",AppConfig.getChannelName());
        return retrofitClient
                .create(AppNetService.class)
                .postNoTokenEntity(params)
                .map(aesEntity -> GsonUtil.parseObject(RetrofitUtils.decrypt(aesEntity.getRows().get(0).getD()),BaseEntity.class))
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    public Observable<DoSignEntity> sign(){
        // vipqiandaotype is fixed at "1", the same value getSignDetail sends.
        String params = RetrofitUtils.buildParams(
                "token",UserInfoStatusConfig.getTokenUser(),
                "uid",UserInfoStatusConfig.getUserId(),
                "type","qiandao",
                "vipqiandaotype","1");
        return retrofitClient
                .create(IntegralService.class)
                .postJifen(params)
                .map(RetrofitUtils.toAesEntity())
                .map(this::parseDoSign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseEntity<ResultEntity>> sendReleaseSms(String mod){
        // Like releaseAccount, this bypasses the inherited retrofitClient. It sends the phone
        // argument as "mob", a fixed sms_type and the token, with no uid, and parses only the
        // first row of the reply.
        return RetrofitClient.getInstance(LitePalApplication.getContext())
                .create(AppNetService.class)
                .postEncryptedData(RetrofitUtils.buildParams(
                        "type", "releaseaccountsms",
                        "mob", mod,
                        "sms_type", "示例应用",
                        "token", UserInfoStatusConfig.getTokenUser()))
                .map(RetrofitUtils.toAesEntity())
                .map(this::parseReleaseSmsResult)
                .compose(RxUtils.applyIoToMainSchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetJindouEntity> claimReward(String id){
        // The id argument is sent as "taskid"; the reply parses into GetJindouEntity.
        String params = RetrofitUtils.buildParams(
                "token",UserInfoStatusConfig.getTokenUser(),
                "type","lingqu",
                "taskid",id,
                "uid",UserInfoStatusConfig.getUserId());
        return retrofitClient
                .create(IntegralService.class)
                .postJifen(params)
                .map(RetrofitUtils.toAesEntity())
                .map(this::parseJindou)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseEntity<ExchangeEntity>> getExchangeList(){
        // Only the token and type are sent, with no uid, so the list does not depend on the
        // current user id.
        String params = RetrofitUtils.buildParams(
                "token",UserInfoStatusConfig.getTokenUser(),
                "type","huanqu_list");
        return retrofitClient
                .create(IntegralService.class)
                .postJifen(params)
                .map(RetrofitUtils.toAesEntity())
                .map(this::parseExchangeList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void submitExchange(String id,String name,String mobile){
        String params = RetrofitUtils.buildParams(
                "token", UserInfoStatusConfig.getTokenUser(),
                "type", "huanqu_add",
                "uid", UserInfoStatusConfig.getUserId(),
                "jf_dh_id", id,
                "name", name,
                "mobile", mobile);
        // This call subscribes itself and returns nothing, so the caller cannot observe failures.
        // Errors are reported to the user with a failure toast.
        retrofitClient
                .create(IntegralService.class)
                .postJifen(params)
                .map(RetrofitUtils.toAesEntity())
                .map(this::parseExchangeAdd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("提交失败");
                    }

                    @Override
                    public void onNext(BaseEntity data) {
                        // Only a result of exactly "suc" counts as success: it shows the success
                        // toast and posts to the default RxBus with the values 0 and 10101. Any
                        // other result shows the server's msg text.
                        if (data.getResult().equals("suc")) {
                            ToastUtils.show("提交成功");
                            RxBus.getDefault().post(0,10101);
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }
                });
    }

    public Observable<SignDetail> getSignDetail(){
        // The installed version name is read from the LitePal application context and sent as
        // new_appVersion, with the fixed datetype "date".
        String versionName = VersionCompareUtils.getVersionName(LitePalApplication.getContext());
        String params = RetrofitUtils.buildParams(
                "token",UserInfoStatusConfig.getTokenUser(),
                "uid",UserInfoStatusConfig.getUserId(),
                "type","index_getdata",
                "new_appVersion",versionName,
                "datetype","date",
                "vipqiandaotype","1");

        return retrofitClient
                .create(IntegralService.class)
                .postJifen(params)
                .map(RetrofitUtils.toAesEntity())
                .map(this::parseSignDetail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<VipInfo> getVipInfo(){
        // Here laiyuan is the app_name string resource, not AppConfig.getSource() as in the other
        // calls.
        String params= RetrofitUtils.buildParams(
                "type","getvipinfozjc",
                "token",UserInfoStatusConfig.getTokenUser(),
                "laiyuan", application.getResources().getString(R.string.app_name),
                "uid",UserInfoStatusConfig.getUserId());
        // buildFieldMap wraps the string under "d". postVip already yields AesEntity, so the chain
        // goes straight to parseVipInfo.
        Map<String, String> stringMap = RetrofitUtils.buildFieldMap("d", params);
        return retrofitClient
                .create(IntegralService.class)
                .postVip(stringMap)
                .map(this::parseVipInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<PlayBaseEntity> getPlayList(){
        // Sends the same parameter set as getRechargeList and differs only in type. Scheduling
        // comes only from applyIoToMainSchedulers.
        String key=RetrofitUtils.buildParams(
                "type","wan_list",
                "shebeiid",AppConfig.getDeviceId(),
                "laiyuan",AppConfig.getSource(),
                "uid",UserInfoStatusConfig.getUserId(),
                "token",UserInfoStatusConfig.getTokenUser()
        );
        return retrofitClient
                .create(IntegralService.class)
                .postJifen(key)
                .map(RetrofitUtils.toAesEntity())
                .map(this::parsePlayList)
                .compose(RxUtils.applyIoToMainSchedulers());
    }
}
