/*
 * Builds the accounting module's server requests and holds a small amount of shared in-memory
 * state between screens. Most request methods put an action name under "type" and pack their
 * arguments, usually with the current user token, into one encrypted string under "d". They then
 * hand the map to AccountNetService and return its Observable without subscribing, so the caller
 * decides when the request runs. One lazily created instance stores the tool list, the
 * more-utilities list, the selected record template and an edit flag, which callers set and later
 * read back through plain getters. loadToolDialog is the exception: it goes through the library's
 * RetrofitClient, decrypts the response itself and applies its own schedulers.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model;

import androidx.collection.ArrayMap;

import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.net.RetrofitClient;
import cn.garnetro.library.mvvmbase.net.api.AppNetService;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.ToolDialogEntity;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.TotalToolListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilMoreListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountContentEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountHomeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountModelListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountStastisticsEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.IncomeOrOutTypeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.kefu.KefuEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.zhengxin.TanzhiAuthEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice.AccountNetService;
import cn.garnetro.rongxie.rx99dai.mvvm.model.ChannelModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePalApplication;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 记账模块网络数据model单例
 */

public class AccountModel extends BaseModel {

    /**
     * volatile is what lets the unlocked first check in getInstance safely see an instance that
     * was fully constructed by another thread.
     */
    private static volatile AccountModel instance;

    /**
     * Stays null until setToolList is called, and getToolList returns it as is.
     */
    private TotalToolListEntity toolList;
    private UtilMoreListEntity utilMoreList;
    private AccountModelListEntity.RowsBean.ModelBean model;//记录是哪条记账model
    private boolean modelEdit;//记录是否是编辑记账model状态

    /**
     * Private so that getInstance is the only way to create the shared instance.
     */
    private AccountModel() {

    }

    /**
     * Reads the token from UserInfoModel on each call, so a request built after the user logs in
     * or out carries the current token.
     */
    private String getToken() {

        return UserInfoModel.getInstance().getToken();

    }


    /**
     * Double-checked locking: once the instance exists, no lock is taken, and only the first
     * callers to race may block on the class monitor.
     */
    public static AccountModel getInstance() {
        if (null == instance) {
            synchronized (AccountModel.class) {
                if (null == instance) {
                    instance = new AccountModel();
                }
            }
        }
        return instance;
    }


    /**
     * The action name travels in plain text, while the token appears only inside the encrypted "d"
     * value.
     */
    public Observable<AccountStastisticsEntity.RowsBean> loadStatistics() {


        Map<String, String> map = new ArrayMap<>();
        map.put("type", "getstatistics");
        String json = RetrofitUtils.getInstance().encryptParams("token", getToken());
        map.put("d", json);


        return AccountNetService.INSTANCE.getStatisticsData(map);

    }


    /**
     * No top-level "type" key here; the action name "zhengxin" is encrypted together with the
     * credentials and the code, the same way sendSms sends its own action name.
     */
    public Observable<TanzhiAuthEntity> authZhengxin(String username, String pwd, String code) {

        Map<String, String> map = new ArrayMap<>();
        String json = RetrofitUtils.getInstance().encryptParams(
                "type", "zhengxin",
                "token", UserInfoModel.getInstance().getToken(),
                "username", username,
                "password", pwd,
                "code", code
        );

        map.put("d", json);

        return AccountNetService.INSTANCE.getTanzhiData(map);

    }




    public TotalToolListEntity getToolList() {

        return toolList;

    }


    /**
     * Two different values are both called type: the fixed action "getcustomtype" sits outside,
     * and the caller's type argument goes inside the encrypted data.
     */
    public Observable<IncomeOrOutTypeEntity.RowsBean> loadTypeAccounts(String type) {

        String json = RetrofitUtils.getInstance().encryptParams(
                "token", getToken(),
                "type", type
        );


        Map<String, String> map = new ArrayMap<>();
        map.put("type", "getcustomtype");
        map.put("d", json);

        return AccountNetService.INSTANCE.getTypeAccountData(map);

    }

    public UtilMoreListEntity getUtilMoreList() {

        return utilMoreList;

    }


    public boolean isModelEdit() {

        return modelEdit;
    }


    /**
     * Uses the library's buildData with a HashMap and postSdk rather than the app's encryptParams
     * and AccountNetService.
     */
    public Observable<ToolDialogEntity> loadToolDialog() {


        String json = cn.garnetro.library.mvvmbase.net.RetrofitUtils.buildData(
                "type", "gettoolindextanchu",
                "appname", "obtera"
        );


        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("d", json);

        // checkResult runs on the AesEntity first, and the map step after it only ever sees a
        // result that has passed that check.
        return RetrofitClient
                .getInstance(LitePalApplication.getContext())
                .create(AppNetService.class)
                .postSdk(hashMap)
                .map(cn.garnetro.library.mvvmbase.net.RetrofitUtils.checkResult())
                .map(aesEntity -> {
                    // If the response carries no rows, dialogEntity stays null and that null is
                    // what subscribers receive.
                    List<AesEntity.RowsBean> rows = aesEntity.getRows();
                    ToolDialogEntity dialogEntity = null;
                    if (rows != null && rows.size() > 0) {

                        // Only the first row is used; its encrypted "d" string is decrypted and
                        // then parsed as JSON into ToolDialogEntity.
                        String dialogJson = cn.garnetro.library.mvvmbase.net.RetrofitUtils
                                .decrypt(rows.get(0).getD());
                        dialogEntity = GsonUtil.fromJson(dialogJson, ToolDialogEntity.class);
                    }

                    return dialogEntity;
                })
                .compose(RxUtils.applyIoToMainSchedulers())
                ;

    }

    /**
     * The caller supplies a ready JSON string, and encryptJson encrypts that whole string, whereas
     * other methods encrypt key/value pairs.
     */
    public Observable<String> pushStatistics(String json) {

        Map<String, String> map = new ArrayMap<>();
        map.put("type", "addtoolusagerecordv1");
        map.put("source", "android");
        // The source name comes from the app_name string resource, read through the context from
        // BaseModel.
        map.put("laiyuan", getContext().getString(R.string.app_name));
        map.put("d", RetrofitUtils.getInstance().encryptJson(json));


        return AccountNetService.INSTANCE.pushStasticsCount(map);

    }


    /**
     * Saves a record template through saveAccountModelData and emits just the first row of the
     * response as a BaseBean.
     */
    public Observable<BaseBean> saveAccountRecord(String id, String jztype, String money, String typeid, String note,
                                                  String imgBase, String account) {

        Map<String, String> map = new ArrayMap<>();

        String json = RetrofitUtils.getInstance().encryptParams("id", id,
                "token", getToken(),
                "jztype", jztype,
                "money", money,
                "typeid", typeid,
                "note", note,
                "imgBase", imgBase,
                "account", account);

        map.put("type", "savedtdincomeexpendituremb");
        map.put("d", json);

        return AccountNetService.INSTANCE.saveAccountModelData(map).map(it -> it.getRows().get(0));

    }


    /**
     * The id argument is sent unchanged under the key "idList"; this method does not split or join
     * anything.
     */
    public Observable<BaseBean> saveIndexes(String id) {

        Map<String, String> map = new ArrayMap<>();

        String json = RetrofitUtils.getInstance().encryptParams("idList", id,
                "token", getToken());

        map.put("type", "saveindexs");
        map.put("d", json);

        return AccountNetService.INSTANCE.saveAccountModelData(map).map(it -> it.getRows().get(0));

    }

    /**
     * Unlike saveAccountRecord, this sends a time value and emits the whole BaseBean from
     * getAccountResultData instead of picking a row.
     */
    public Observable<BaseBean> saveIncomeExpenditure(String id,
                                                      String jztype,
                                                      String time,
                                                      String typeid,
                                                      String money,
                                                      String note,
                                                      String imgBase,
                                                      String account) {

        String json = RetrofitUtils.getInstance().encryptParams("token", getToken(),
                "id", id,
                "jztype", jztype,
                "time", time,
                "typeid", typeid,
                "money", money,
                "note", note,
                "imgBase", imgBase,
                "account", account);


        Map<String, String> map = new ArrayMap<>();
        map.put("type", "saveincomeexpenditure");
        map.put("d", json);

        return AccountNetService.INSTANCE.getAccountResultData(map);

    }

    public Observable<BaseBean> saveMineUtils(List<UtilItemEntity> listUtils) {


        // The flatMap lambda runs only when someone subscribes, so the token and the list contents
        // are read at that moment, not when this method is called.
        return Observable.just(listUtils).flatMap(imageinfos -> {
                    String token = UserInfoModel.getInstance().getToken();
                    StringBuffer nameBuffer = new StringBuffer();
                    StringBuffer codeBuffer = new StringBuffer();
                    // Joins the names and the codes into two parallel strings with "|" between
                    // entries; items (A,a) and (B,b) give "A|B" and "a|b". An empty list gives two
                    // empty strings.
                    for (int i = 0; i < listUtils.size(); i++) {
                        UtilItemEntity util = listUtils.get(i);
                        String name = util.getName();
                        String code = util.getCode();
                        // Only items before the last get a trailing "|", so neither string ends
                        // with a separator.
                        if (i != listUtils.size() - 1) {
                            nameBuffer.append(name).append("|");
                            codeBuffer.append(code).append("|");
                        } else {
                            nameBuffer.append(name);
                            codeBuffer.append(code);
                        }
                    }

                    String json = nameBuffer.toString();
                    String codeJson = codeBuffer.toString();

                    String params = RetrofitUtils.getInstance().encryptParams("token", token,
                            "json", json,
                            "codeJson", codeJson);
                    Map<String, String> map = new ArrayMap<>();
                    map.put("type", "savetuijianv1");
                    map.put("d", params);

                    return AccountNetService.INSTANCE.saveMineUtilsData(map);

                }
        );


    }


    /**
     * timejk and timehk are separate date fields; all arguments, the token included, go inside the
     * encrypted "d" value.
     */
    public Observable<BaseBean> saveBorrowingLending(String id,
                                                     String timejk,
                                                     String name,
                                                     String type,
                                                     String money,
                                                     String timehk,
                                                     String note,
                                                     String imgBase,
                                                     String account) {


        String json = RetrofitUtils.getInstance().encryptParams("token", getToken(),
                "id", id,
                "timejk", timejk,
                "name", name,
                "type", type,
                "money", money,
                "timehk", timehk,
                "note", note,
                "imgBase", imgBase,
                "account", account);

        Map<String, String> map = new ArrayMap<>();
        map.put("type", "saveborrowinglending");
        map.put("d", json);

        return AccountNetService.INSTANCE.getAccountResultData(map);


    }

    /**
     * Callers store the chosen template here before opening another screen, which reads it back
     * through getModel.
     */
    public void setModel(AccountModelListEntity.RowsBean.ModelBean model) {
        this.model = model;
    }

    public void setModelEdit(boolean modelEdit) {

        this.modelEdit = modelEdit;

    }

    /**
     * Also copies the audit flag into the global AppConfig.isAudit, so toolList must not be null.
     */
    public void setToolList(TotalToolListEntity toolList) {
        this.toolList = toolList;
        AppConfig.isAudit = toolList.getIsaudit();
    }

    public void setUtilMoreList(UtilMoreListEntity utilMoreList) {
        this.utilMoreList = utilMoreList;
    }

    /**
     * The verification code is sent under the key "sms", together with the tztoken the caller
     * received earlier.
     */
    public Observable<TanzhiAuthEntity> sendSms(String yzm, String tztoken, String datatype) {

        Map<String, String> map = new ArrayMap<>();
        String json = RetrofitUtils.getInstance().encryptParams(
                "type", "sendsms",
                "token", getToken(),
                "tztoken", tztoken,
                "sms", yzm,
                "datatype", datatype
        );
        map.put("d", json);

        return AccountNetService.INSTANCE.getTanzhiData(map);

    }

    /**
     * Calls the same service method as saveAccountRecord, and it too emits only the first row of
     * the response.
     */
    public Observable<BaseBean> deleteAccountRecord(String id) {

        Map<String, String> map = new ArrayMap<>();

        String json = RetrofitUtils.getInstance().encryptParams("id", id,
                "token", getToken());

        map.put("type", "deldtdincomeexpendituremb");
        map.put("d", json);

        return AccountNetService.INSTANCE.saveAccountModelData(map).map(it -> it.getRows().get(0));

    }

    /**
     * The caller chooses the action name, so one method covers any request that needs only the
     * token and an id.
     */
    public Observable<BaseBean> operateAccount(String type, String id) {

        Map<String, String> map = new ArrayMap<>();

        String json = RetrofitUtils.getInstance().encryptParams(
                "token", getToken(),
                "id", id
        );
        map.put("type", type);
        map.put("d", json);

        return AccountNetService.INSTANCE.getAccountResultData(map);

    }

    /**
     * No token and no encrypted data are sent; the request carries only the action name.
     */
    public Observable<List<AccountContentEntity.RowsBean.ListBean>> loadAccounts() {

        Map<String, String> map = new ArrayMap<>();
        map.put("type", "getaccounts");

        return AccountNetService.INSTANCE.getAccountContentData(map);

    }


    /**
     * type is sent as the top-level request type, and time and timeType go inside the data.
     */
    public Observable<AccountListEntity.RowsBean> loadAccountList(String type, String time, String timeType) {

        Map<String, String> map = new ArrayMap<>();
        String json = RetrofitUtils.getInstance().encryptParams("token", getToken(),
                "time", time,
                "timeType", timeType);
        map.put("type", type);
        map.put("d", json);

        return AccountNetService.INSTANCE.getAcoountListData(map);

    }

    /**
     * aestype is sent inside the encrypted data under the key "type". This method also moves
     * emissions to the Android main thread, which the other AccountNetService calls here leave to
     * the caller.
     */
    public Observable<AccountModelListEntity.RowsBean> loadAccountModels(String aestype) {

        Map<String, String> map = new ArrayMap<>();
        map.put("type", "getdtdincomeexpenditurembv1");
        map.put("d", RetrofitUtils.getInstance().encryptParams("type", aestype, "token", getToken()));

        return AccountNetService.INSTANCE.getAccountModelListData(map)
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * The image argument is sent under the key "imgBase", the same key the save methods use.
     */
    public Observable<BaseBean> addCustomType(String id, String name, String imgBase64, String type) {

        String json = RetrofitUtils.getInstance().encryptParams("token", getToken(),
                "id", id,
                "name", name,
                "imgBase", imgBase64,
                "type", type);

        Map<String, String> map = new ArrayMap<>();
        map.put("type", "addcustomtype");
        map.put("d", json);

        return AccountNetService.INSTANCE.getAccountResultData(map);

    }

    /**
     * No top-level action name is set here; the request is made up entirely of the encrypted
     * content, token and classid.
     */
    public Observable<AccountModelListEntity.RowsBean.ModelBean> recognizeBaiduAsr(String content, String classid) {

        Map<String, String> map = new ArrayMap<>();
        map.put("d", RetrofitUtils.getInstance().encryptParams("content", content,
                "token", UserInfoModel.getInstance().getToken(),
                "classid", classid));

        return AccountNetService.INSTANCE.getBaiduAsrRecData(map);

    }

    public Observable<BaseBean> deleteCustomType(String id) {

        String json = RetrofitUtils.getInstance().encryptParams("token", getToken(),
                "id", id);

        Map<String, String> map = new ArrayMap<>();
        map.put("type", "delcustomtype");
        map.put("d", json);

        return AccountNetService.INSTANCE.getAccountResultData(map);

    }

    /**
     * The caller's type is sent only inside the encrypted data, while the action name is fixed as
     * "gethome".
     */
    public Observable<AccountHomeEntity.RowsBean> loadHome(String type) {

        Map<String, String> map = new ArrayMap<>();
        String json = RetrofitUtils.getInstance().encryptParams("token", getToken(), "type", type);
        map.put("type", "gethome");
        map.put("d", json);

        return AccountNetService.INSTANCE.getHomeAccountData(map);

    }

    /**
     * Sends only the action name, so no token or user data is included.
     */
    public Observable<KefuEntity> loadKefu() {

        Map<String, String> map = new ArrayMap<>();
        map.put("type", "getcustomservice");

        return AccountNetService.INSTANCE.getKefuData(map);

    }

    /**
     * Returns whatever setModel last stored, or null if it has never been called.
     */
    public AccountModelListEntity.RowsBean.ModelBean getModel() {

        return model;

    }


    /**
     * Every parameter, the token included, is sent in plain form, with no "d" value; the app
     * version comes from ChannelModel.
     */
    public Observable<UtilMoreListEntity> loadMineUtils() {


        String token = UserInfoModel.getInstance().getToken();

        Map<String, String> map = new ArrayMap<>();
        map.put("type", "gettuijianlistv1");
        map.put("token", token);
        map.put("system", "android");
        map.put("version", ChannelModel.getInstance().getAppVersion());

        return AccountNetService.INSTANCE.getMineUtilsData(map);

    }


    /**
     * Same plain-parameter shape as loadMineUtils, under the action "gettoollistv6".
     */
    public Observable<TotalToolListEntity> loadToolList() {

        String token = UserInfoModel.getInstance().getToken();

        Map<String, String> map = new ArrayMap<>();
        map.put("type", "gettoollistv6");
        map.put("token", token);
        map.put("system", "android");
        map.put("version", ChannelModel.getInstance().getAppVersion());

        return AccountNetService.INSTANCE.getPageUiListData(map);

    }


}
