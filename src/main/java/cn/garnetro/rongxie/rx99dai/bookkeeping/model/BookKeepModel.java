/*
 * Builds the bookkeeping screens' requests to the remote service and returns them as RxJava
 * Observables from one shared instance. Almost every method follows the same path: it packs the
 * user token, its own arguments, the current account book id and the app name into one encrypted
 * "d" value, puts that next to a "type" action name in a map, and hands the map to
 * BookkeepNetService. The account book id is state shared by all callers; it stays null until
 * setAccountBookId is called. handleTokenError is the shared check that logs the user out and
 * sends them to login when a decrypted response reports an expired token.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.model;

import android.app.Activity;

import androidx.collection.ArrayMap;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountHomeEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountModeEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountNameEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountTypeEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.BookKeepStatisticEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.BookKeepActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.DateEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.ExcelEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.InvitationEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.PriceEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.StaticsEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.ZbEntity;
import cn.garnetro.rongxie.rx99dai.entity.WxEntity;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;

import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the selected account book and builds each request; callers must set the book id before
 * calling any method that sends "abId".
 */
public class BookKeepModel extends BaseModel {

    /**
     * Id of the account book the user is working in; every request that carries "abId" reads it at
     * the moment the request is built.
     */
    private String accountBookId;

    /**
     * Marked volatile so that the double-checked locking in getInstance cannot give another thread
     * a partly built object.
     */
    private static volatile BookKeepModel instance = null;

    /**
     * Lazily creates the one instance; the second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
     */
    public static BookKeepModel getInstance() {
        if (instance == null) {
            synchronized (BookKeepModel.class) {
                if (instance == null) {
                    instance = new BookKeepModel();
                }
            }
        }
        return instance;
    }

    /**
     * The "年" character is stripped from the year label before it is sent, so a label of digits
     * followed by 年 goes out as the digits alone.
     */
    public Observable<BookKeepStatisticEntity> getTrendStatistics(String time) {
        Map<String, String> headers = new ArrayMap<>();
        headers.put("type", "gettrendstatistics");
        // encryptParams takes its arguments as alternating key and value pairs; "d" is the only
        // place the token and the other fields are sent.
        headers.put("d", RetrofitUtils.getInstance().encryptParams("token", getToken(), "year", time.replace("年", ""), "abId", getAccountBookId(), "laiyuan", getContext().getString(R.string.app_name)));
        return BookkeepNetService.INSTANCE.getStatisticsData(headers);
    }

    /**
     * Fetches the account categories of the given kind for the current book; the kind is sent as
     * "category".
     */
    public Observable<AccountTypeEntity> getAccountTypes(String type) {
        String d = RetrofitUtils.getInstance().encryptParams("token", getToken(), "category", type, "abId", getAccountBookId(), "laiyuan", getContext().getString(R.string.app_name));
        Map<String, String> headers = new ArrayMap<>();
        headers.put("type", "getbookkeepingtype");
        headers.put("d", d);
        return BookkeepNetService.INSTANCE.getTypeAccountData(headers);
    }

    /**
     * Lists the user's account books; this request sends no "abId", so it works before any book is
     * selected.
     */
    public Observable<List<ZbEntity.Bean>> getAccountBooks() {
        Map<String, String> headers = new ArrayMap<>();
        headers.put("type", "getaccountbook");
        headers.put("d", RetrofitUtils.getInstance().encryptParams("token", getToken(), "laiyuan", getContext().getString(R.string.app_name)));
        return BookkeepNetService.INSTANCE.getaccountbook(headers);
    }

    /**
     * Asks for the remarks saved for one category id within the current book.
     */
    public Observable<BaseBean> getRemarks(String mTypeId) {
        Map<String, String> headers = new ArrayMap<>();
        headers.put("type", "getbookkeepingremarks");
        headers.put("d", RetrofitUtils.getInstance().encryptParams("token", getToken(), "typeId", mTypeId, "abId", getAccountBookId(), "laiyuan", getContext().getString(R.string.app_name)));
        return BookkeepNetService.INSTANCE.getAccountResultData(headers);
    }

    /**
     * Fetches the records of one day; the time string is passed through unchanged.
     */
    public Observable<DateEntity> getDayRecord(String time) {
        Map<String, String> headers = new ArrayMap<>();
        headers.put("type", "getdayrecord");
        headers.put("d", RetrofitUtils.getInstance().encryptParams("token", getToken(), "time", time, "abId", getAccountBookId(), "laiyuan", getContext().getString(R.string.app_name)));
        return BookkeepNetService.INSTANCE.getdayrecord(headers);
    }

    /**
     * Full-text search within the current book; the search text is sent as "content".
     */
    public Observable<List<AccountEntity>> searchAccounts(String content) {
        Map<String, String> headers = new ArrayMap<>();
        headers.put("type", "getsearch");
        headers.put("d", RetrofitUtils.getInstance().encryptParams("token", getToken(), "abId", getAccountBookId(), "content", content, "laiyuan", getContext().getString(R.string.app_name)));
        return BookkeepNetService.INSTANCE.getsearch(headers);
    }

    /**
     * Loads the next or previous block of records; "who" is sent as "direction", and buildParams
     * builds the map of alternating key and value pairs instead of an ArrayMap.
     */
    public Observable<AccountHomeEntity> getSlideRecords(String time, String who) {
        String d = RetrofitUtils.getInstance().encryptParams("token", getToken(), "time", time, "abId", getAccountBookId(), "direction", who, "laiyuan", getContext().getString(R.string.app_name));
        Map<String, String> headers = RetrofitUtils.getInstance().buildParams("type", "getslideupanddown", "d", d);
        return BookkeepNetService.INSTANCE.getslideupanddown(headers);
    }

    /**
     * Lists the VIP plans on offer; only the token and app name are sent.
     */
    public Observable<List<PriceEntity.PriceBean>> getVipTypeList() {
        Map<String, String> headers = new ArrayMap<>();
        headers.put("type", "getviptypelistzjc");
        headers.put("d", RetrofitUtils.getInstance().encryptParams("token", getToken(), "laiyuan", getContext().getString(R.string.app_name)));
        return BookkeepNetService.INSTANCE.getviptypelist(headers);
    }


    /**
     * Unlike the other requests, this one decrypts the reply here and picks its own threads, with
     * network work on io and delivery on the main thread.
     */
    public Observable<BaseBean> payByAlipay(String orderNum) {
        // When handleTokenError recognises an expired token, the filter drops that reply, so the
        // subscriber gets no item and sees only completion.
        return BookkeepNetService
                .INSTANCE
                .payByZhifubao(orderNum, getToken())
                .map(data -> RetrofitUtils.getInstance().decrypt(data.getD()))
                .filter(s -> isNotTokenError(s))
                .map(this::parseBaseBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The plan code goes into "d" with a fixed "type" of ZVIP, and "d" is the only argument; no
     * header map is built.
     */
    public Observable<WxEntity> payByWeixin(String no) {
        String d = RetrofitUtils.getInstance().encryptParams("token", getToken(), "type", "ZVIP", "typeCode", no);
        return BookkeepNetService
                .INSTANCE.payWeixin(d);
    }

    /**
     * Saves a bookkeeping template; the image travels in its own "imgBase" header, not inside the
     * encrypted "d".
     */
    public Observable<BaseBean> saveTemplate(String bookId, String type, String money, String typeId, String msg, String imgBase64, String accountDate) {
        Map<String, String> headers = new ArrayMap<>();
        headers.put("type", "addtemplate");
        // Inside "d" the imgBase key is always sent empty, so the image data is found only in the
        // header set on the next line.
        headers.put("d", RetrofitUtils.getInstance().encryptParams("id", bookId, "token", getToken(), "jztype", type, "money", money, "typeid", typeId, "note", msg, "imgBase", "", "account", accountDate, "abId", getAccountBookId(), "laiyuan", getContext().getString(R.string.app_name)));
        headers.put("imgBase", imgBase64);
        return BookkeepNetService.INSTANCE.saveBookKeepModelData(headers);
    }

    /**
     * The id given is sent under the key "idList".
     */
    public Observable<BaseBean> editTemplate(String id) {
        Map<String, String> headers = new ArrayMap<>();
        headers.put("type", "edittemplate");
        headers.put("d", RetrofitUtils.getInstance().encryptParams("idList", id, "token", getToken(), "laiyuan", getContext().getString(R.string.app_name)));
        return BookkeepNetService.INSTANCE.saveBookKeepModelData(headers);
    }

    /**
     * Adds a record, or saves an existing one when an id is given; the image, if any, goes as a
     * separate header like in saveTemplate.
     */
    public Observable<BaseBean> saveBookkeeping(String id, String type, String date, String typeId, String money, String msg, String image, String accountDate, String voice) {
        // The time2 and time3 log lines record timestamps in milliseconds around building the
        // request.
        Logger.d("time2 = " + new Date().getTime());
        // Every minus sign is removed, so "-12.50" is sent as "12.50"; the kind of entry is sent
        // on its own as "jztype".
        money = money.replace("-", "");
        String d = RetrofitUtils.getInstance().encryptParams("token", getToken(), "id", id, "jztype", type, "time", date, "typeid", typeId, "money", money, "note", msg, "account", accountDate, "abId", getAccountBookId(), "isVoice", voice, "laiyuan", getContext().getString(R.string.app_name));
        Map<String, String> headers = new ArrayMap<>();
        headers.put("type", "addbookkeeping");
        headers.put("d", d);
        // A null image becomes an empty string so the header is always present.
        headers.put("imgBase", (image != null ? image : ""));
        Logger.d("time3 = " + new Date().getTime());
        return BookkeepNetService.INSTANCE.getAccountResultData(headers);
    }

    /**
     * Must be called when the user picks a book; later requests read the value when they are
     * built, so requests already built keep the old id.
     */
    public void setAccountBookId(String accountBookId) {
        this.accountBookId = accountBookId;
    }

    /**
     * Sends a new order for the categories of one kind; the ordered ids are passed as a single
     * string under "idList".
     */
    public Observable<BaseBean> sortAccountTypes(String type, String list) {
        Map<String, String> headers = new HashMap<>();
        String d = RetrofitUtils.getInstance().encryptParams("token", getToken(), "idList", list, "category", type, "abId", getAccountBookId(), "laiyuan", getContext().getString(R.string.app_name));
        headers.put("type", "sortbookkeepingtype");
        headers.put("d", d);
        return BookkeepNetService.INSTANCE.getAccountResultData(headers);
    }

    /**
     * Sends the user's feedback text as "str".
     */
    public Observable<BaseBean> submitFeedback(String msg) {
        Map<String, String> headers = new ArrayMap<>();
        headers.put("type", "yijianfankui");
        headers.put("d", RetrofitUtils.getInstance().encryptParams("token", getToken(), "str", msg, "laiyuan", getContext().getString(R.string.app_name)));
        return BookkeepNetService.INSTANCE.getAccountResultData(headers);
    }

    /**
     * Here the action name "GetZJCInvitationUserList" is sent inside "d" as "type", not as a
     * separate header.
     */
    public Observable<ArrayList<InvitationEntity>> getInvitationUserList() {
        String d = RetrofitUtils.getInstance().encryptParams("token", getToken(), "laiyuan", getContext().getString(R.string.app_name)
                , "type", "GetZJCInvitationUserList");
        return BookkeepNetService.INSTANCE.GetInvitationUserList(d);

    }

    /**
     * Creates an account book, or saves one when an id is given; the image url is always sent
     * empty, and the cover argument is not used.
     */
    public Observable<BaseBean> addAccountBook(String id, String accountBookName, String cover) {
        Map<String, String> headers = new ArrayMap<>();
        headers.put("type", "addaccountbook");
        headers.put("d", RetrofitUtils.getInstance().encryptParams("token", getToken(), "id", id, "name", accountBookName, "imgUrl", "", "laiyuan", getContext().getString(R.string.app_name)));
        return BookkeepNetService.INSTANCE.getAccountResultData(headers);
    }

    /**
     * Uploads an image for a saved record without returning anything; the method subscribes itself
     * on the io scheduler, ignores a success and only logs an error.
     */
    public void addBookkeepingImage(String bookId, String base64) {
        Map<String, String> headers = new ArrayMap<>();
        headers.put("type", "addbookkeepingimg");
        headers.put("d", RetrofitUtils.getInstance().encryptParams("token", getToken(), "id", bookId, "laiyuan", getContext().getString(R.string.app_name)));
        headers.put("imgBase", base64);
        BookkeepNetService.INSTANCE.getAccountResultData(headers)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                }, throwable -> Logger.d("addbookkeepingimg error: " + throwable));
    }

    /**
     * Sends a list of ids as one string under "idList".
     */
    public Observable<BaseBean> addSort(String ids) {
        Map<String, String> headers = new ArrayMap<>();
        headers.put("type", "addsort");
        headers.put("d", RetrofitUtils.getInstance().encryptParams("token", getToken(), "idList", ids, "laiyuan", getContext().getString(R.string.app_name)));
        return BookkeepNetService.INSTANCE.getAccountResultData(headers);

    }

    /**
     * Deletes the template with this id.
     */
    public Observable<BaseBean> deleteTemplate(String id) {
        Map<String, String> headers = new ArrayMap<>();
        headers.put("type", "deltemplate");
        headers.put("d", RetrofitUtils.getInstance().encryptParams("id", id, "token", getToken(), "laiyuan", getContext().getString(R.string.app_name)));
        return BookkeepNetService.INSTANCE.saveBookKeepModelData(headers);
    }

    /**
     * Generic request for record actions: the action argument becomes the "type" header, so one
     * method serves any action that takes a record id and the current book.
     */
    public Observable<BaseBean> sendAccountAction(String action, String id) {
        Map<String, String> headers = new HashMap<>();
        String d = RetrofitUtils.getInstance().encryptParams("token", getToken(), "id", id, "abId", getAccountBookId(), "laiyuan", getContext().getString(R.string.app_name));
        headers.put("type", action);
        headers.put("d", d);
        return BookkeepNetService.INSTANCE.getAccountResultData(headers);
    }

    /**
     * Asks the server for the records between two times, for export; no "abId" is sent, so the
     * range covers the user's data as a whole.
     */
    public Observable<List<ExcelEntity.ExcelBean>> exportData(String startTime, String endTime) {
        Map<String, String> headers = new ArrayMap<>();
        headers.put("type", "exportdata");
        headers.put("d", RetrofitUtils.getInstance().encryptParams("token", getToken(), "startTime", startTime, "endTime", endTime, "laiyuan", getContext().getString(R.string.app_name)));
        return BookkeepNetService.INSTANCE.exportdata(headers);

    }

    /**
     * Returns null until setAccountBookId has been called.
     */
    public String getAccountBookId() {
        return accountBookId;
    }

    /**
     * Unlike addAccountBook, the category image is sent inside "d" as "imgBase" and no separate
     * image header is set.
     */
    public Observable<BaseBean> addAccountType(String id, String name, String imgBase64, String type) {
        String d = RetrofitUtils.getInstance().encryptParams("token", getToken(), "id", id, "name", name, "imgBase", imgBase64, "category", type, "abId", getAccountBookId(), "laiyuan", getContext().getString(R.string.app_name));
        Map<String, String> headers = new ArrayMap<>();
        headers.put("type", "addbookkeepingtype");
        headers.put("d", d);
        return BookkeepNetService.INSTANCE.getAccountResultData(headers);
    }

    /**
     * Sends recognised speech text; no "type" header is set, and "d" also carries "classid" and a
     * fixed "tokentype".
     */
    public Observable<AccountEntity> recognizeSpeech(String text, String type) {
        Map<String, String> headers = new ArrayMap<>();
        headers.put("d", RetrofitUtils.getInstance().encryptParams("content", text, "token", UserInfoModel.getInstance().getToken(), "classid", type, "tokentype", "obtera", "laiyuan", getContext().getString(R.string.app_name)));
        return BookkeepNetService.INSTANCE.getBaiduAsrRecData(headers);

    }

    /**
     * Lists the user's payment accounts; no "abId" is sent.
     */
    public Observable<List<AccountNameEntity.ListBean>> getAccountNames() {
        Map<String, String> headers = new ArrayMap<>();
        headers.put("type", "getaccount");
        headers.put("d", RetrofitUtils.getInstance().encryptParams("token", getToken(), "laiyuan", getContext().getString(R.string.app_name)));
        return BookkeepNetService.INSTANCE.getBookKeepContentData(headers);
    }

    /**
     * Only the delivery thread is set here; the thread doing the work is left to the service or
     * the caller.
     */
    public Observable<AccountModeEntity> getAccountTemplates() {
        Map<String, String> headers = new ArrayMap<>();
        headers.put("type", "gettemplate");
        headers.put("d", RetrofitUtils.getInstance().encryptParams("token", getToken(), "abId", getAccountBookId(), "laiyuan", getContext().getString(R.string.app_name)));
        return BookkeepNetService.INSTANCE.getAccountModelListData(headers)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Maps the display label to the server's genre: only the exact string "支出" gives "defray", and
     * any other label gives "income"; a null label throws NullPointerException.
     */
    public Observable<List<StaticsEntity.RowBean>> getTrendData(String type, String zhifuOrshouru) {
        String s = "";
        if (zhifuOrshouru.equals("支出")) {
            s = "defray";
        } else {
            s = "income";
        }
        String d = RetrofitUtils.getInstance().encryptParams("token", getToken(), "genre", s, "abId", getAccountBookId(), "laiyuan", getContext().getString(R.string.app_name));
        Map<String, String> headers = new ArrayMap<>();
        // The caller picks the trend endpoint by passing its action name as "type".
        headers.put("type", type);
        headers.put("d", d);
        return BookkeepNetService.INSTANCE.getBookKeepTrendData(headers);
    }

    /**
     * Loads one month of records for the home screen, building the map the same way as
     * getSlideRecords.
     */
    public Observable<AccountHomeEntity> getMonthRecord(String time) {
        String d = RetrofitUtils.getInstance().encryptParams("token", getToken(), "time", time, "abId", getAccountBookId(), "laiyuan", getContext().getString(R.string.app_name));
        Map<String, String> headers = RetrofitUtils.getInstance().buildParams("type", "getmonthrecord", "d", d);
        return BookkeepNetService.INSTANCE.getHomeData(headers);
    }

    /**
     * Reads the token again on each call, so a request built after login or logout uses the token
     * current at that moment.
     */
    private String getToken() {
        return UserInfoModel.getInstance().getToken();
    }

    /**
     * Checks a response for an expired token; if so, logs the user out and shows a dialog leading to login.
     */
    public boolean handleTokenError(String aesJson) {
        // Matched as raw text against the decrypted JSON, so the check only fires when there is no
        // whitespace around the colon.
        if (aesJson.contains("\"result\":\"token\"")) {
            String info;
            // Replies with a "Rows" list wrap their messages, so the message is read from the
            // first row; other replies carry it at the top level.
            if (!aesJson.contains("Rows")) {
                BaseBean baseBean = GsonUtil.toBean(aesJson, BaseBean.class);
                info = baseBean.getMsg();
            } else {
                BaseEntity<BaseBean> baseBeanBaseEntity = GsonUtil.fromJson(aesJson, new TypeToken<BaseEntity<BaseBean>>() {
                });
                // An empty rows list returns false before logout, so that reply is treated as
                // normal.
                if (baseBeanBaseEntity.getRows().size() <= 0) {
                    return false;
                }
                info = baseBeanBaseEntity.getRows().get(0).getMsg();
            }
            UserInfoModel userInfoModel = UserInfoModel.getInstance();
            // The mobile number is read before logout so it can still be passed to the login
            // screen below.
            String allMobile = userInfoModel.getAllMobile();
            userInfoModel.logout();
            // The activity is captured now; if none is in front, logout still happens and true is
            // returned, but no dialog appears.
            Activity activity = AppManager.INSTANCE.currentActivity();
            String finalInfo = info;
            // Subscribing on the main thread lets the dialog be shown even when this check runs on
            // a network thread.
            Observable.just(null)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        if (activity == null) {
                            return;
                        }
                        // The app-wide flag keeps a second token failure from stacking another
                        // dialog while one is already open; it is set before showing and cleared
                        // only when the user confirms.
                        if (RxApplication.getInstance().isShowNoToken()) {
                            return;
                        }
                        RxApplication.getInstance().setShowNoToken(true);
                        MdDialogUtils.showConfirmDialogIfNotFinishing(activity, "提示", finalInfo, "确定", false,
                                view -> {
                                    RxApplication.getInstance().setShowNoToken(false);
                                    RouterManager.getInstance().navigateToLogin(activity, true, allMobile);
                                    // Every other activity is finished after going to login, while
                                    // BookKeepActivity is left open.
                                    if (!(activity instanceof BookKeepActivity)) {
                                        activity.finish();
                                    }
                                });
                    });
            // true means the user was logged out, which isNotTokenError turns into a dropped
            // reply.
            return true;
        }
        return false;
    }

    /**
     * Turns decrypted JSON into a BaseBean; used by payByAlipay after its token check.
     */
    private BaseBean parseBaseBean(String decryptedData) {
        return GsonUtil.fromJson(decryptedData, new TypeToken<BaseBean>() {
        });
    }

    /**
     * Inverts handleTokenError for use as a filter, so a reply passes only when no token error was
     * found.
     */
    private Boolean isNotTokenError(String aesJson) {
        return !handleTokenError(aesJson);
    }
}
