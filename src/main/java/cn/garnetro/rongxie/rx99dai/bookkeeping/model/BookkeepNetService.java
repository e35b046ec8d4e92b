/*
 * Builds RxJava Observables for the bookkeeping screens, each wrapping one call on a
 * BookkeepService created through Retrofit. Most methods follow one path: the encrypted field read
 * by getD is decrypted by RetrofitUtils, Gson turns the text into a typed bean, and a filter reads
 * its result string, shows a login-expired dialog, an exit dialog or a toast on the main thread,
 * and drops some results before the bean or its list is emitted. Apart from doLoginVerify and
 * doYanzhengCodeRequest, every request is subscribed on the io scheduler and observed on the
 * Android main thread.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.model;

import cn.garnetro.library.mvvmbase.net.ServerAddress;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.api.BookkeepService;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountHomeEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountModeEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountNameEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountTypeEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.BookKeepStatisticEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.BookBaseBean;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.DateEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.ExcelEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.InvitationEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.PriceEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.SearchEmtity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.StaticsEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.ZbEntity;
import cn.garnetro.rongxie.rx99dai.entity.WxEntity;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.net.NetWorkApi;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;

import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public enum BookkeepNetService {
    /**
     * The single instance builds both service fields when it is first touched, so RxApplication
     * must already hold a context at that point.
     */
    INSTANCE;

    /**
     * 获取具备{@link BookkeepService}能力的{@link Retrofit}实例化对象
     */

    BookkeepService mService = NetWorkApi.getInstance().getToolRetrofit(RxApplication.getInstance().getContext())
            .newBuilder()
            .baseUrl(ServerAddress.of("https://tools.example/"))
            .client(NetWorkApi.getInstance().getBaseClient(RxApplication.getInstance().getContext()))
            .build()
            .create(BookkeepService.class);
    /**
     * Built the same way as mService, with the same base address and client; only payByZhifubao
     * and payWeixin call through it.
     */
    BookkeepService mZhifuBaoService = NetWorkApi.getInstance().getToolRetrofit(RxApplication.getInstance().getContext())
            .newBuilder()
            .baseUrl(ServerAddress.of("https://tools.example/"))
            .client(NetWorkApi.getInstance().getBaseClient(RxApplication.getInstance().getContext()))
            .build()
            .create(BookkeepService.class);

    /**
     * Fetches rows whose first element holds the encrypted reply, decodes it to a BookBaseBean and
     * emits its list only when the result is neither token nor fail.
     */
    public Observable<ArrayList<InvitationEntity>> GetInvitationUserList(String d) {
        // Only the first row is read; an empty rows list throws IndexOutOfBoundsException, which
        // reaches the subscriber as onError.
        return mService.getEncryptedRows(d).map(i -> i.getRows().get(0))
                .map(entity -> RetrofitUtils.getInstance().decrypt(entity.getD()))
                .map(str -> GsonUtil.fromJsonType(str, new TypeToken<BookBaseBean<InvitationEntity>>() {
                }))
                .filter(invitationEntityBookBaseBean -> {
                    // A null result would throw NullPointerException here and end the stream with
                    // onError, as it would in the other filters below.
                    if (invitationEntityBookBaseBean.getResult().equals("token")) {
                        // Subscribing Observable.just(null) on the main-thread scheduler runs the
                        // lambda on the UI thread, so the dialog is shown there whatever thread
                        // this filter runs on.
                        Observable.just(null).subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe(o -> MdDialogUtils.showLoginExpiredDialog(invitationEntityBookBaseBean.getMsg()));
                        // Returning false drops the reply, so subscribers get no list and no error
                        // for an expired login.
                        return Boolean.FALSE;
                    } else if (invitationEntityBookBaseBean.getResult().equals("fail")) {
                        Observable.just(null).subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe(o -> ToastUtils.showToast(invitationEntityBookBaseBean.getMsg()));
                        return Boolean.FALSE;
                    } else {
                        // Any other result lets the list through; for example, a result of vip
                        // passes with no dialog.
                        return Boolean.TRUE;
                    }
                }).map(invitationEntityBookBaseBean -> invitationEntityBookBaseBean.getList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /*用户账号验证*/
    public Observable<BaseBean> doLoginVerify(String type, String token, String yzm) {
        // Token and code go into one encrypted string; only type and that string, under key d, are
        // sent as plain parameters.
        String s = RetrofitUtils.getInstance().encryptParams("token", token, "yzm", yzm);
        Map<String, String> d = RetrofitUtils.getInstance().buildParams("type", type, "d", s);

        // No result filter is applied, so the decrypted BaseBean is emitted whatever its result,
        // and no subscribeOn or observeOn is set, so the caller must choose threads and check the
        // result.
        return mService.getAesRecords(d)
                .map(aesEntity -> {
                    String d1 = aesEntity.getD();
                    String decode = RetrofitUtils.getInstance().decrypt(d1);
                    BaseBean baseBean = GsonUtil.fromJson(decode, BaseBean.class);
                    return baseBean;
                });
    }

    /*获取验证码*/
    public Observable<BaseBean> doYanzhengCodeRequest(String type, String token) {
        // Same request shape as doLoginVerify, but only the token is encrypted; the reply is
        // decoded the same way and is also left unfiltered and unscheduled.
        String s = RetrofitUtils.getInstance().encryptParams("token", token);
        Map<String, String> d = RetrofitUtils.getInstance().buildParams("type", type, "d", s);

        return mService.getAesRecords(d)
                .map(aesEntity -> {
                    String d1 = aesEntity.getD();
                    String decode = RetrofitUtils.getInstance().decrypt(d1);
                    BaseBean baseBean = GsonUtil.fromJson(decode, BaseBean.class);
                    return baseBean;
                });
    }

    /*表格导出*/
    public Observable<List<ExcelEntity.ExcelBean>> exportdata(Map<String, String> body) {
        // Decrypts the d field and parses it as ExcelEntity; the TypeToken subclass keeps the
        // target type for Gson.
        return mService.getAesEntity(body).map(i -> {
            return GsonUtil.fromJsonType(RetrofitUtils.getInstance().decrypt(i.getD()), new TypeToken<ExcelEntity>() {
            });
        }).filter(rowsBean -> {
            String result = rowsBean.getResult();
            Logger.d("result :" + result);
            // The three checks are independent ifs, so each result value triggers at most one of
            // the dialogs or the toast below.
            if (result.equals("token")) {
                Observable.just(null).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> MdDialogUtils.showLoginExpiredDialog(rowsBean.getMsg()));
            }
            // A vip result shows the exit dialog but still passes the filter, since only token is
            // dropped.
            if (result.equals("vip")) {
                Observable.just(null).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> MdDialogUtils.showExitDialog(rowsBean.getMsg()));
            }
            if (result.equals("fail")) {
                Observable.just(null).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> ToastUtils.showToast(rowsBean.getMsg()));
            }
            // Only token is dropped: vip and fail replies still emit their list after their dialog
            // or toast, so a fail result shows a toast and then the list.
            return !result.equals("token");
        }).map(i -> i.getList()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /*获取模板列表*/
    public Observable<AccountModeEntity> getAccountModelListData(Map<String, String> body) {
        // Reads the template list through getAesHistory and emits the whole AccountModeEntity
        // rather than an inner list.
        return mService.getAesHistory(body).map(i -> {
            return GsonUtil.fromJsonType(RetrofitUtils.getInstance().decrypt(i.getD()), new TypeToken<AccountModeEntity>() {
            });
        }).filter(rowsBean -> {
            if (rowsBean.getResult().equals("token")) {
                // This hop uses observeOn, so the just value is delivered to the dialog lambda on
                // the main thread.
                Observable.just(null).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(obj -> MdDialogUtils.showLoginExpiredDialog(rowsBean.getMsg()));
            }
            // Only suc passes; token shows a dialog first, and any other result, fail included, is
            // dropped silently.
            return rowsBean.getResult().equals("suc");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts through getAesBalance and emits the decrypted BaseBean for every result except token,
     * leaving the caller to read the other results.
     */
    public Observable<BaseBean> getAccountResultData(Map<String, String> body) {
        return mService.getAesBalance(body).map(i -> {
            return GsonUtil.fromJsonType(RetrofitUtils.getInstance().decrypt(i.getD()), new TypeToken<BaseBean>() {
            });
        }).filter(baseBean -> {
            String result = baseBean.getResult();
            Logger.d("result :" + result);
            if (result.equals("token")) {
                Observable.just(null).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> MdDialogUtils.showLoginExpiredDialog(baseBean.getMsg()));
            }
            return !result.equals("token");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the other reads, this reply is not decrypted: the first row is emitted as it arrives,
     * and an empty rows list ends in onError.
     */
    public Observable<AccountEntity> getBaiduAsrRecData(Map<String, String> body) {
        return mService.getBaiduAsrEntity2(body).map(i -> i.getRows().get(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the transaction list only when the result equals suc; every other result, token
     * included, is dropped with no dialog or toast.
     */
    public Observable<List<AccountNameEntity.ListBean>> getBookKeepContentData(Map<String, String> body) {
        return mService.getAesTransactions(body).map(i -> GsonUtil.fromJsonType(RetrofitUtils.getInstance().decrypt(i.getD()), new TypeToken<AccountNameEntity>() {
        }))
                .filter(rowsBean -> {
                    String result = rowsBean.getResult();
                    return result.equals("suc");
                }).map(i -> i.getList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Decodes a StaticsEntity and emits its row list unless the result is token, which shows the
     * login-expired dialog instead.
     */
    public Observable<List<StaticsEntity.RowBean>> getBookKeepTrendData(Map<String, String> body) {
        return mService.getAesStatus(body).map(i -> GsonUtil.fromJsonType(RetrofitUtils.getInstance().decrypt(i.getD()), new TypeToken<StaticsEntity>() {
        }))
                .filter(rowsBean -> {
                    String result = rowsBean.getResult();
                    Logger.d("result :" + result);
                    if (result.equals("token")) {
                        Observable.just(null).subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe(o -> MdDialogUtils.showLoginExpiredDialog(rowsBean.getMsg()));
                    }
                    return !result.equals("token");
                }).map(rowsBean -> rowsBean.getList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the raw body rather than a parsed envelope, then extracts and decrypts d itself before
     * the filters run.
     */
    public Observable<AccountHomeEntity> getHomeData(Map<String, String> body) {
        return mService.getResponseBody(body).map(i -> {
            // Starting from an empty string means a failed body read leaves json empty, and the
            // next filter drops it.
            String json = "";
            try {
                json = i.string();
                String d = GsonUtil.fromJson(json, AesEntity.class).getD();
                json = RetrofitUtils.getInstance().decrypt(d);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return json;
        }).filter(s -> !s.isEmpty())
                .filter(s -> {
                    // The text is parsed here for the dialog check and parsed again by the map
                    // below; a null entity skips the dialog.
                    AccountHomeEntity entity = GsonUtil.fromJson(s, AccountHomeEntity.class);
                    // This dialog is moved to the main thread with the same hop used elsewhere.
                    if (entity != null && entity.getResult().equals("token")) {
                        Observable.just(null).subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe(o -> MdDialogUtils.showLoginExpiredDialog(entity.getMsg()));
                    }
                    LogUtils.d("json result :" + s);
                    // The drop test is on the raw text: any decrypted reply that contains the
                    // quoted word token, such as one whose result value is token, is removed.
                    return !s.contains("\"token\"");
                })
                .map(s -> GsonUtil.fromJson(s, AccountHomeEntity.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes replies whose result is neither token nor vip; token shows the login-expired dialog,
     * vip shows the exit dialog, and fail passes with no toast.
     */
    public Observable<BookKeepStatisticEntity> getStatisticsData(Map<String, String> body) {

        return mService.getAesEntity(body).map(i -> {
            return GsonUtil.fromJsonType(RetrofitUtils.getInstance().decrypt(i.getD()), new TypeToken<BookKeepStatisticEntity>() {
            });
        }).filter(bean -> {
            String result = bean.getResult();
            Logger.d("result :" + result);
            if (result.equals("token")) {
                Observable.just(null).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> MdDialogUtils.showLoginExpiredDialog(bean.getMsg()));
            } else if (result.equals("vip")) {
                Observable.just(null).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> MdDialogUtils.showExitDialog(bean.getMsg()));
            }

            return !result.equals("token") && !result.equals("vip");
        })
                .map(BookKeepStatisticPassthroughFunc.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Identity step used by BookKeepStatisticPassthroughFunc; it returns its argument unchanged,
     * so the final map keeps the filtered entity as it is.
     */
    static BookKeepStatisticEntity keepStatistic(BookKeepStatisticEntity entity) {
        return entity;
    }

    /**
     * Emits the decrypted AccountTypeEntity unless the result is token or fail; both show UI
     * first, the dialog for token or a toast for fail.
     */
    public Observable<AccountTypeEntity> getTypeAccountData(Map<String, String> body) {
        return mService.getAesAccounts(body).map(i -> GsonUtil.fromJsonType(RetrofitUtils.getInstance().decrypt(i.getD()), new TypeToken<AccountTypeEntity>() {
        })).filter(accountTypeEntity -> {
            String result = accountTypeEntity.getResult();
            if (result.equals("token")) {
                Observable.just(null).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> MdDialogUtils.showLoginExpiredDialog(accountTypeEntity.getMsg()));
            }
            if (result.equals("fail")) {
                Observable.just(null).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> ToastUtils.showToast(accountTypeEntity.getMsg()));
            }

            return !result.equals("token") && !result.equals("fail");
        })
                .map(AccountTypePassthroughFunc.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Identity step reached through AccountTypePassthroughFunc.INSTANCE; being static, it can be
     * called without the enum instance.
     */
    static AccountTypeEntity keepAccountType(AccountTypeEntity entity) {
        return entity;
    }

    /*账本切换*/
    public Observable<List<ZbEntity.Bean>> getaccountbook(Map<String, String> body) {
        // Decodes the ledger list as ZbEntity and emits its list; only token is dropped, so a fail
        // reply shows a toast and still emits.
        return mService.getAesEntity(body).map(i -> {
            return GsonUtil.fromJsonType(RetrofitUtils.getInstance().decrypt(i.getD()), new TypeToken<ZbEntity>() {
            });
        }).filter(rowsBean -> {
            String result = rowsBean.getResult();
            Logger.d("result :" + result);
            if (result.equals("token")) {
                Observable.just(null).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> MdDialogUtils.showLoginExpiredDialog(rowsBean.getMsg()));
            }
            if (result.equals("fail")) {
                Observable.just(null).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> ToastUtils.showToast(rowsBean.getMsg()));
            }
            return !result.equals("token");
        }).map(i -> i.getList()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /*记账日历或者统计日历*/
    public Observable<DateEntity> getdayrecord(Map<String, String> body) {
        // Emits the whole DateEntity rather than an inner list; token and vip are dropped after
        // their dialogs, while fail shows a toast and still passes.
        return mService.getAesEntity(body).map(i -> {
            return GsonUtil.fromJsonType(RetrofitUtils.getInstance().decrypt(i.getD()), new TypeToken<DateEntity>() { });
        }).filter(rowsBean -> {
            String result = rowsBean.getResult();
            Logger.d("result :" + result);
            if (result.equals("token")) {
                Observable.just(null).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> MdDialogUtils.showLoginExpiredDialog(rowsBean.getMsg()));
            }
            if (result.equals("vip")) {
                Observable.just(null).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> MdDialogUtils.showExitDialog(rowsBean.getMsg()));
            }
            if (result.equals("fail")) {
                Observable.just(null).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> ToastUtils.showToast(rowsBean.getMsg()));
            }
            return !result.equals("token")&&!result.equals("vip");
        }) .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    /*vip会员分类*/
    public Observable<List<PriceEntity.PriceBean>> getviptypelist(Map<String, String> body) {
        // Decodes PriceEntity for the membership price list; only token is dropped, and fail shows
        // a toast but still emits the list.
        return mService.getAesEntity(body).map(i -> {
            return GsonUtil.fromJsonType(RetrofitUtils.getInstance().decrypt(i.getD()), new TypeToken<PriceEntity>() {
            });
        }).filter(rowsBean -> {
            String result = rowsBean.getResult();
            Logger.d("result :" + result);
            if (result.equals("token")) {
                Observable.just(null).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> MdDialogUtils.showLoginExpiredDialog(rowsBean.getMsg()));
            }
            if (result.equals("fail")) {
                Observable.just(null).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> ToastUtils.showToast(rowsBean.getMsg()));
            }
            return !result.equals("token");
        }).map(i -> i.getList()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    /*查询*/
    public Observable<List<AccountEntity>> getsearch(Map<String, String> body) {
        // The reply is parsed as SearchEmtity and its getEntityList result is emitted; the filter
        // rules match getdayrecord.
        return mService.getAesEntity(body).map(i -> {
            return GsonUtil.fromJsonType(RetrofitUtils.getInstance().decrypt(i.getD()), new TypeToken<SearchEmtity>(){
            });
        }).filter(rowsBean -> {
            String result = rowsBean.getResult();
            Logger.d("result :" + result);
            if (result.equals("token")) {
                Observable.just(null).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> MdDialogUtils.showLoginExpiredDialog(rowsBean.getMsg()));
            }
            if (result.equals("vip")) {
                Observable.just(null).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> MdDialogUtils.showExitDialog(rowsBean.getMsg()));
            }
            if (result.equals("fail")) {
                Observable.just(null).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> ToastUtils.showToast(rowsBean.getMsg()));
            }
            return !result.equals("token")&&!result.equals("vip");
        }).map( zbEntity -> zbEntity.getEntityList()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same body read and decryption as getHomeData, but with no token check: any non-empty
     * decrypted text is parsed and emitted.
     */
    public Observable<AccountHomeEntity> getslideupanddown(Map<String, String> body) {
        return mService.getResponseBody(body).map(i -> {
            String json = "";
            try {
                json = i.string();
                String d = GsonUtil.fromJson(json, AesEntity.class).getD();
                json = RetrofitUtils.getInstance().decrypt(d);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If reading the body throws IOException, json is still empty and the filter below
            // drops the reply without an error.
            return json;
        }).filter(s -> !s.isEmpty())
                .map(s -> GsonUtil.fromJson(s, AccountHomeEntity.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*支付购买*/
    public Observable<AesEntity> payByZhifubao(String typeCode, String token) {
        // Token, typeCode and a fixed type value are all encrypted into one string sent as the
        // only parameter d; the reply is returned as the raw AesEntity, so the subscriber must
        // decrypt it.
        String s = RetrofitUtils.getInstance().encryptParams("token", token, "typeCode", typeCode, "type", "alipay_zvip");
        Map<String, String> d = RetrofitUtils.getInstance().buildParams("d", s);
        return mZhifuBaoService.payWithAlipay(d)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*微信*/
    public Observable<WxEntity> payWeixin(String typeCode) {
        // typeCode is passed as given, not encrypted, while the d field of the reply is decrypted
        // and parsed into a WxEntity with no result check.
        return mZhifuBaoService.payWithWeChat(typeCode)
                .map(entity -> GsonUtil.fromJsonType(RetrofitUtils.getInstance().decrypt(entity.getD()), new TypeToken<WxEntity>() { }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Saves a template through getAesSummary; like getAccountResultData, it emits the BaseBean for
     * every result except token.
     */
    public Observable<BaseBean> saveBookKeepModelData(Map<String, String> body) {
        return mService.getAesSummary(body).map(i -> {
            return GsonUtil.fromJsonType(RetrofitUtils.getInstance().decrypt(i.getD()), new TypeToken<BaseBean>() {
            });
        }).filter(baseBean -> {
            String result = baseBean.getResult();
            Logger.d("result :" + result);
            if (result.equals("token")) {
                Observable.just(null).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> MdDialogUtils.showLoginExpiredDialog(baseBean.getMsg()));
            }
            return !result.equals("token");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
