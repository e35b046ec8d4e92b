/*
 * Builds request parameter maps for a bookkeeping, tools and credit-report backend and returns the
 * RxJava Observables that AccountNetService produces for them. Most methods read the session token
 * from UserInfoModel and pass it with the caller's fields to RetrofitUtils.encryptParams. They put
 * the resulting string under "d" and name the server operation under "type". A few calls send
 * plain fields only. The single shared instance also holds in-memory state (tool lists, a template
 * being edited and an edit flag) that other components set and read between calls.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.model;

import androidx.collection.ArrayMap;

import cn.garnetro.rongxie.rx99dai.R;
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

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class AccountModel extends BaseModel {

    /**
     * Cached tool list; null until setToolListEntity is called, and never filled by getToolList
     * itself.
     */
    private TotalToolListEntity toolListEntity;

    /**
     * Cached recommended-tools list, held only in memory and read back through getUtilMoreList;
     * null until set.
     */
    private UtilMoreListEntity utilMoreList;
    /**
     * Template handed between screens via setModelBean/getModelBean; reads return null until
     * something sets it.
     */
    private AccountModelListEntity.RowsBean.ModelBean modelBean;
    /**
     * Set through setModelEdit and read through isModelEdit; false until first set.
     */
    private boolean modelEdit;
    /**
     * Private so that getInstance is the only way to obtain the model.
     */
    private AccountModel() {
    }


    /**
     * Read on every call rather than cached, so each request carries whatever token UserInfoModel
     * currently holds.
     */
    private String getToken() {
        return UserInfoModel.getInstance().getToken();
    }

    /**
     * Volatile so a thread that sees a non-null reference in the unsynchronized first check also
     * sees the fully constructed object.
     */
    private static volatile AccountModel instance = null;

    public static AccountModel getInstance() {
        // Double-checked locking: the outer check skips the lock once created, and the inner check
        // stops two threads that both passed the outer check from each constructing an instance.
        if (instance == null) {
            synchronized (cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.AccountModel.class) {
                if (instance == null) {
                    instance = new AccountModel();
                }
            }
        }

        return instance;
    }

    /**
     * The outer "type" carries the caller's aestype as the operation name, while the caller's type
     * argument travels inside the encrypted payload as "timeType" next to "time".
     */
    public Observable<AccountListEntity.RowsBean> getAccountList(String aestype, String createtime, String type) {
        Map<String, String> map = new ArrayMap<>();
        String token = getToken();
        String param = RetrofitUtils.getInstance().encryptParams("token", token, "time", createtime, "timeType", type);
        map.put("type", aestype);
        map.put("d", param);
        return AccountNetService.INSTANCE.getAcoountListData(map);
    }

    /**
     * The caller's aestype goes inside the payload here, while the outer operation name is fixed.
     */
    public Observable<AccountModelListEntity.RowsBean> getAccountModelList(String aestype) {
        Map<String, String> map = new ArrayMap<>();
        String token = getToken();
        String param = RetrofitUtils.getInstance().encryptParams("type", aestype, "token", token);
        map.put("type", "getdtdincomeexpenditurembv1");
        map.put("d", param);
        // Only this method switches delivery to the Android main thread; the other methods return
        // the service Observable with whatever scheduling it already has.
        return AccountNetService.INSTANCE.getAccountModelListData(map)
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No outer "type" entry is added, so the request carries only the encrypted payload of text,
     * token and class id.
     */
    public Observable<AccountModelListEntity.RowsBean.ModelBean> recognizeSpeech(String contents, String classId) {
        Map<String, String> map = new ArrayMap<>();

        String param = RetrofitUtils.getInstance().encryptParams(
                                        "content", contents,
                                        "token", UserInfoModel.getInstance().getToken(),
                                        "classid", classId);
        map.put("d", param);
        return AccountNetService.INSTANCE.getBaiduAsrRecData(map);
    }

    /**
     * Sends only an operation name, with no token and no "d" payload.
     */
    public Observable<List<AccountContentEntity.RowsBean.ListBean>> getAccounts() {
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "getaccounts");
        return AccountNetService.INSTANCE.getAccountContentData(map);
    }

    public Observable<AccountStastisticsEntity.RowsBean> getStatistics() {
        Map<String, String> map = new ArrayMap<>();
        String param = RetrofitUtils.getInstance().encryptParams("token", getToken());
        map.put("type", "getstatistics");
        map.put("d", param);
        return AccountNetService.INSTANCE.getStatisticsData(map);
    }

    /**
     * The month argument is sent inside the payload under the key "type", separate from the outer
     * "gethome" operation name.
     */
    public Observable<AccountHomeEntity.RowsBean> getHome(String month) {
        Map<String, String> map = new ArrayMap<>();
        String param = RetrofitUtils.getInstance().encryptParams("token", getToken(), "type", month);
        map.put("type", "gethome");
        map.put("d", param);
        return AccountNetService.INSTANCE.getHomeAccountData(map);
    }


    /**
     * Unlike the other requests, the tool name goes through encryptJson rather than encryptParams.
     * Source and the app name from string resources are added as plain fields, which needs
     * BaseModel's getContext to return a usable Context.
     */
    public Observable<String> addToolUsageRecord(String name) {
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "addtoolusagerecordv1");
        map.put("source", "android");
        map.put("laiyuan", getContext().getString(R.string.app_name));
        map.put("d", RetrofitUtils.getInstance().encryptJson(name));
        return AccountNetService.INSTANCE.pushStasticsCount(map);
    }

    /**
     * The operation name travels inside the encrypted payload with the credentials and
     * verification code, and no outer "type" is set.
     */
    public Observable<TanzhiAuthEntity> requestZhengxinAuth(String username, String password, String code) {
        Map<String, String> map = new ArrayMap<>();
        String param = RetrofitUtils.getInstance().encryptParams("type", "zhengxin", "token", UserInfoModel.getInstance().getToken(),
                                            "username", username, "password", password, "code", code);
        map.put("d", param);
        return AccountNetService.INSTANCE.getTanzhiData(map);
    }

    /**
     * The caller's token argument is sent as "tztoken", while "token" still comes from the session
     * via getToken, so the two are different values.
     */
    public Observable<TanzhiAuthEntity> sendSms(String sms, String token, String type) {
        Map<String, String> map = new ArrayMap<>();
        String param = RetrofitUtils.getInstance().encryptParams("type", "sendsms", "token", getToken(), "tztoken", token,
                                            "sms", sms, "datatype", type);
        map.put("d", param);
        return AccountNetService.INSTANCE.getTanzhiData(map);
    }

    /**
     * Like getAccounts, sends no token or encrypted payload.
     */
    public Observable<KefuEntity> getKefu() {
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "getcustomservice");
        return AccountNetService.INSTANCE.getKefuData(map);
    }

    /**
     * Token, platform and app version are sent as plain map entries, not inside an encrypted "d"
     * payload. The result is not stored in toolListEntity.
     */
    public Observable<TotalToolListEntity> getToolList() {
        String token = UserInfoModel.getInstance().getToken();
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "gettoollistv6");
        map.put("token", token);
        map.put("system", "android");
        map.put("version", ChannelModel.getInstance().getAppVersion());
        return AccountNetService.INSTANCE.getPageUiListData(map);
    }

    /**
     * The classId argument is sent under the payload key "type".
     */
    public Observable<IncomeOrOutTypeEntity.RowsBean> getIncomeOrOutType(String classId) {
        String param = RetrofitUtils.getInstance().encryptParams("token", getToken(), "type", classId);
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "getcustomtype");
        map.put("d", param);
        return AccountNetService.INSTANCE.getTypeAccountData(map);
    }

    /**
     * The image travels as a Base64 string inside the payload under "imgBase". Id, name and type
     * are passed to the server as given.
     */
    public Observable<BaseBean> addCustomType(String id, String name, String imgBase64, String type) {
        String param = RetrofitUtils.getInstance().encryptParams("token", getToken(), "id", id, "name", name, "imgBase", imgBase64, "type", type);
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "addcustomtype");
        map.put("d", param);
        return AccountNetService.INSTANCE.getAccountResultData(map);
    }

    public Observable<BaseBean> deleteCustomType(String id) {
        String param = RetrofitUtils.getInstance().encryptParams("token", getToken(), "id", id);
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "delcustomtype");
        map.put("d", param);
        return AccountNetService.INSTANCE.getAccountResultData(map);
    }

    /**
     * Payload field names differ from the parameter names: typeidinout is sent as "typeid".
     */
    public Observable<BaseBean> saveIncomeExpenditureModel(String id, String jztype, String money, String typeidinout, String note, String imgBase, String account) {
        Map<String, String> map = new ArrayMap<>();

        map.put("type", "savedtdincomeexpendituremb");
        map.put("d", RetrofitUtils.getInstance().encryptParams(
                                "id", id,
                                "token", getToken(),
                                "jztype", jztype,
                                "money", money,
                                "typeid", typeidinout,
                                "note", note,
                                "imgBase", imgBase,
                                "account", account));
        // The service wraps results in rows, and only the first row is emitted. An empty rows list
        // makes get(0) throw, which RxJava's map turns into an onError on the returned Observable.
        return AccountNetService.INSTANCE.saveAccountModelData(map).map(rowsBeanBaseBeanBaseEntity -> rowsBeanBaseBeanBaseEntity.getRows().get(0));
    }

    /**
     * Stores an income or expense entry with its time, the same fields as a template plus "time".
     */
    public Observable<BaseBean> saveIncomeExpenditure(String id, String jztype, String time, String typeid, String money, String note, String imgBase, String account) {
        String param = RetrofitUtils.getInstance().encryptParams("token", getToken(), "id", id, "jztype", jztype, "time", time, "typeid", typeid, "money", money, "note", note, "imgBase", imgBase, "account", account);
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "saveincomeexpenditure");
        map.put("d", param);
        return AccountNetService.INSTANCE.getAccountResultData(map);
    }

    /**
     * Parameters are renamed for the server: borrowTimeer becomes "timejk", p becomes "name",
     * jztype becomes "type", plannedRepaymentTime becomes "timehk" and remake becomes "account".
     */
    public Observable<BaseBean> saveBorrowingLending(String id, String borrowTimeer, String p, String jztype, String money, String plannedRepaymentTime, String note, String imgBase64, String remake) {
        String param = RetrofitUtils.getInstance().encryptParams("token", getToken(), "id", id, "timejk", borrowTimeer, "name", p, "type", jztype, "money", money, "timehk", plannedRepaymentTime, "note", note, "imgBase", imgBase64, "account", remake);
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "saveborrowinglending");
        map.put("d", param);
        return AccountNetService.INSTANCE.getAccountResultData(map);
    }

    /**
     * The ids string is sent as given under "idList". Its format is whatever the caller built.
     */
    public Observable<BaseBean> saveIndexes(String ids) {
        Map<String, String> map = new ArrayMap<>();
        String param = RetrofitUtils.getInstance().encryptParams("idList", ids, "token", getToken());
        map.put("type", "saveindexs");
        map.put("d", param);
        // Same first-row unwrapping as the template save, with the same onError on an empty rows
        // list.
        return AccountNetService.INSTANCE.saveAccountModelData(map).map(rowsBeanBaseBeanBaseEntity -> rowsBeanBaseBeanBaseEntity.getRows().get(0));
    }

    public Observable<BaseBean> deleteIncomeExpenditureModel(String id) {
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "deldtdincomeexpendituremb");
        map.put("d", RetrofitUtils.getInstance().encryptParams("id", id, "token", getToken()));
        // Delete reuses the template save endpoint method; only the outer "type" selects the
        // delete operation.
        return AccountNetService.INSTANCE.saveAccountModelData(map).map(rowsBeanBaseBeanBaseEntity -> rowsBeanBaseBeanBaseEntity.getRows().get(0));
    }

    /**
     * Generic id-based call where the caller supplies the server operation name, so any operation
     * that takes just token and id can go through here.
     */
    public Observable<BaseBean> requestAccountResult(String type, String id) {
        Map<String, String> map = new ArrayMap<>();
        String param = RetrofitUtils.getInstance().encryptParams("token", getToken(), "id", id);
        map.put("type", type);
        map.put("d", param);
        return AccountNetService.INSTANCE.getAccountResultData(map);
    }

    /**
     * Returns the last value set, null before any set.
     */
    public UtilMoreListEntity getUtilMoreList() {
        return utilMoreList;
    }

    public void setUtilMoreList(UtilMoreListEntity utilMoreList1) {
        this.utilMoreList = utilMoreList1;
    }

    public TotalToolListEntity getToolListEntity() {
        return toolListEntity;
    }

    public void setToolListEntity(TotalToolListEntity toolListEntity) {
        this.toolListEntity = toolListEntity;
    }

    /**
     * Fetches the recommended tool list with plain token, platform and version fields, like
     * getToolList. The result is not stored in utilMoreList.
     */
    public Observable<UtilMoreListEntity> getMineUtils() {
        String token = UserInfoModel.getInstance().getToken();
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "gettuijianlistv1");
        map.put("token", token);
        map.put("system", "android");
        map.put("version", ChannelModel.getInstance().getAppVersion());
        return AccountNetService.INSTANCE.getMineUtilsData(map);
    }

    public AccountModelListEntity.RowsBean.ModelBean getModelBean() {
        return modelBean;
    }

    public void setModelBean(AccountModelListEntity.RowsBean.ModelBean modelBean) {
        this.modelBean = modelBean;
    }

    public boolean isModelEdit() {
        return modelEdit;
    }

    public void setModelEdit(boolean modelEdit) {
        this.modelEdit = modelEdit;
    }

    public Observable<BaseBean> saveMineUtils(List<UtilItemEntity> utilList) {
        // just plus flatMap defers building and sending the request until subscription, so the
        // token is read at that time and not when saveMineUtils is called.
        return Observable.just(utilList).flatMap(new Func1<List<UtilItemEntity>, Observable<BaseBean>>() {
            @Override
            public Observable<BaseBean> call(List<UtilItemEntity> utilItemEntities) {
                // The loop reads the captured utilList rather than the utilItemEntities argument;
                // both refer to the same list passed to just.
                String token = UserInfoModel.getInstance().getToken();
                // Names and codes are each joined with "|"
                StringBuffer newNameBuffer = new StringBuffer();
                StringBuffer newCodeBuffer = new StringBuffer();
                // Example: items (A, a1) and (B, b2) give names "A|B" and codes "a1|b2", with no
                // trailing separator because the last item takes the else branch. An empty list
                // sends two empty strings, and a null name or code is appended as the text "null".
                for (int i = 0; i < utilList.size(); i++) {
                    UtilItemEntity tool = utilList.get(i);
                    String name = tool.getName();
                    String code = tool.getCode();
                    if (i != utilList.size() - 1) {
                        newNameBuffer.append(name);
                        newNameBuffer.append("|");
                        newCodeBuffer.append(code);
                        newCodeBuffer.append("|");
                    } else {
                        newNameBuffer.append(name);
                        newCodeBuffer.append(code);
                    }
                }
                String names = newNameBuffer.toString();
                String codes = newCodeBuffer.toString();
                // The joined names go under "json" and the joined codes under "codeJson". Position
                // i in one string matches position i in the other.
                String param = RetrofitUtils.getInstance().encryptParams("token", token, "json", names, "codeJson", codes);
                Map<String, String> map = new ArrayMap<>();
                map.put("type", "savetuijianv1");
                map.put("d", param);
                return AccountNetService.INSTANCE.saveMineUtilsData(map);
            }
        });
    }
}
