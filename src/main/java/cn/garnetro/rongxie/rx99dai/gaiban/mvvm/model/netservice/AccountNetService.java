/*
 * Wraps the Retrofit AccountService in RxJava pipelines for the bookkeeping, tools,
 * customer-service, credit-authorization and SMS screens, reached through the single enum constant
 * INSTANCE. Most methods pass the caller's parameter map to one service call, take the first
 * element of the response's rows, and filter on its result string. A result of "token" makes the
 * filter run showDialog on the main thread; showDialog logs the user out and offers a route to the
 * login page, and the item is dropped, so subscribers get no onNext. Requests are subscribed on
 * the io scheduler and, in most methods, observed on the Android main thread; the two SMS methods
 * and the model-list method leave some or all of that threading to the caller.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice;

import android.app.Activity;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.entity.extbase.DuanxinEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.api.AccountService;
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
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.zhengxin.TanzhiAuthEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;
import cn.garnetro.rongxie.rx99dai.net.NetWorkApi;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;

import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Enum singleton: the service proxy below is built once, when INSTANCE is first initialised, and
 * every method shares it.
 */
public enum AccountNetService {

    INSTANCE;

    /**
     * Starts from the tool Retrofit instance and rebuilds it with newBuilder, keeping that
     * instance's base URL and converters but sending requests through the client returned by
     * getBaseClient.
     */
    AccountService mAccountService = NetWorkApi.getInstance().getToolRetrofit(
                    RxApplication.getInstance().getContext())
            .newBuilder()
            .client(NetWorkApi.getInstance().getBaseClient(RxApplication.getInstance().getContext())).build()
            .create(AccountService.class);

    /**
     * 上报统计次数
     */
    public Observable<String> pushStasticsCount(Map<String, String> args) {
        // The raw string response is passed through unchanged; only threading is applied, with the
        // request on io and delivery on the main thread.
        return mAccountService.queryRaw(args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /***
     *  getMineUtilsData  我的工具界面 都有哪些功能项
     *
     ***/

    public Observable<UtilMoreListEntity> getMineUtilsData(Map<String, String> args) {
        return mAccountService.getUtilMoreList(args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /***
     *  saveMineUtilsData  保存我的工具
     *
     ***/

    public Observable<BaseBean> saveMineUtilsData(Map<String, String> args) {
        return mAccountService.submitRecord(args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /***
     *  getPageUiListData  小工具 列表
     *
     ***/

    public Observable<TotalToolListEntity> getPageUiListData(Map<String, String> args) {
        return mAccountService.getToolList(args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /***
     *  获取征信授权数据 (返回内容需解密)
     *
     ***/

    public Observable<TanzhiAuthEntity> getTanzhiData(Map<String, String> args) {
        return mAccountService.getTanzhiData(args)
                .map(new Func1<AesEntity, TanzhiAuthEntity>() {
                    @Override
                    public TanzhiAuthEntity call(AesEntity aesEntity) {
                        // The response carries its payload encrypted in the d field, so it is
                        // decrypted to a JSON string and then parsed with Gson into
                        // TanzhiAuthEntity.
                        String json = RetrofitUtils.getInstance().decrypt(aesEntity.getD());
                        // Only the fact of decryption is logged, not the plain JSON.
                        Logger.d("jsonString  --> decrypted");
                        return GsonUtil.fromJson(json, TanzhiAuthEntity.class);
                    }
                })
                .filter(new Func1<TanzhiAuthEntity, Boolean>() {

                    @Override
                    public Boolean call(TanzhiAuthEntity entity) {
                        // The filter handles a "token" result itself instead of passing it to the
                        // subscriber: the dialog is scheduled on the main thread and the entity is
                        // dropped, so the stream completes without onNext. A null result would
                        // throw inside equals and reach the subscriber as onError.
                        String result = entity.getResult();
                        Logger.d("result :" + result);
                        if (result.equals("token")) {
                            // Observable.just(null) only serves to move onto the main thread,
                            // because showDialog shows a dialog and navigates; the emitted null
                            // itself is ignored.
                            Observable.just((null))
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .subscribe(o -> showDialog(entity.getMsg()));
                        }

                        return !result.equals("token");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 短信登录
     */
    public Observable<DuanxinEntity.DuanxinBean> doLoginVerify(String type, String phone, String yzm) {

        // buildParams takes alternating key/value arguments, so the phone number is sent under the
        // key "token", next to the type and the code yzm.
        Map<String, String> json = RetrofitUtils.getInstance()
                .buildParams(
                        "type", type,
                        "token", phone,
                        "yzm", yzm);
        // No scheduler and no result filtering are applied here, so the subscriber chooses the
        // threads and inspects the DuanxinBean itself.
        return mAccountService.getSms(json);
    }


    /***
     *  系统客服
     *
     ***/

    public Observable<KefuEntity> getKefuData(Map<String, String> args) {
        return mAccountService.getCustomerService(args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 请求短信验证码
     */
    public Observable<DuanxinEntity.DuanxinBean> doYanzhengCodeRequest(String customer, String phone) {
        // Same request shape as doLoginVerify without the yzm code: customer goes out as type and
        // phone as token, and threading is again left to the caller.
        Map<String, String> json = RetrofitUtils
                .getInstance()
                .buildParams("type", customer, "token", phone);
        return mAccountService.getSms(json);
    }

    /***
     *  getStatisticsData  统计数据
     *
     ***/

    public Observable<AccountStastisticsEntity.RowsBean> getStatisticsData(Map<String, String> args) {
        // Only the first row is used; an empty rows list makes get(0) throw, and the subscriber
        // receives that as onError.
        return mAccountService.getStatistics(args)
                .map(new Func1<AccountStastisticsEntity, AccountStastisticsEntity.RowsBean>() {
                    @Override
                    public AccountStastisticsEntity.RowsBean call(AccountStastisticsEntity entity) {
                        return entity.getRows().get(0);
                    }
                })
                .filter(new Func1<AccountStastisticsEntity.RowsBean, Boolean>() {

                    @Override
                    public Boolean call(AccountStastisticsEntity.RowsBean entity) {
                        String result = entity.getResult();
                        Logger.d("result :" + result);
                        if (result.equals("token")) {
                            Observable.just((null))
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .subscribe(o -> showDialog(entity.getMsg()));
                        }

                        return !result.equals("token");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /***
     *  getAccountModelListData  记账模板列表
     *
     ***/

    public Observable<AccountModelListEntity.RowsBean> getAccountModelListData(Map<String, String> args) {
        // Sends args to getModelList and emits the first row of the response.
        return mAccountService.getModelList(args)
                .map(new Func1<AccountModelListEntity, AccountModelListEntity.RowsBean>() {
                    @Override
                    public AccountModelListEntity.RowsBean call(AccountModelListEntity entity) {
                        return entity.getRows().get(0);
                    }
                })
                .filter(new Func1<AccountModelListEntity.RowsBean, Boolean>() {
                    @Override
                    public Boolean call(AccountModelListEntity.RowsBean entity) {
                        // Only a "suc" row passes and there is no token handling, so "token",
                        // "fail" or any other result completes empty with no dialog. With no
                        // observeOn at the end, items reach the subscriber on the thread that
                        // delivered the response, not on the main thread.
                        return entity.getResult().equals("suc");
                    }
                })
                .subscribeOn(Schedulers.io());
    }


    /***
     *  getHomeAccountData   获取首页记账的数据
     *
     ***/

    public Observable<AccountHomeEntity.RowsBean> getHomeAccountData(Map<String, String> args) {
        return mAccountService.getHome(args)
                .map(new Func1<AccountHomeEntity, AccountHomeEntity.RowsBean>() {
                    @Override
                    public AccountHomeEntity.RowsBean call(AccountHomeEntity accountHomeEntity) {
                        return accountHomeEntity.getRows().get(0);
                    }
                })
                .filter(new Func1<AccountHomeEntity.RowsBean, Boolean>() {
                    @Override
                    public Boolean call(AccountHomeEntity.RowsBean entity) {
                        // Two results are intercepted here: "token" opens the logout dialog and
                        // "fail" shows msg as a toast. Both are dropped, so only other results,
                        // such as "suc", reach the subscriber.
                        String result = entity.getResult();
                        if (result.equals("token")) {
                            Observable.just((null))
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .subscribe(o -> showDialog(entity.getMsg()));
                        }

                        if (result.equals("fail")) {
                            ToastUtils.showToast(entity.getMsg());
                        }
                        return !(result.equals("token") || result.equals("fail"));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /***
     *  getAccountContentData  获取明细
     *
     ***/

    public Observable<List<AccountContentEntity.RowsBean.ListBean>> getAccountContentData(Map<String, String> args) {
        // Three steps: take rows[0], keep it only when its result is "suc", then emit its list
        // field, so subscribers get just the detail entries. Any other result, "token" included,
        // completes empty without a dialog.
        return mAccountService.getContent(args)
                .map(new Func1<AccountContentEntity, AccountContentEntity.RowsBean>() {
                    @Override
                    public AccountContentEntity.RowsBean call(AccountContentEntity entity) {
                        return entity.getRows().get(0);
                    }
                })
                .filter(new Func1<AccountContentEntity.RowsBean, Boolean>() {
                    @Override
                    public Boolean call(AccountContentEntity.RowsBean rowsBean) {
                        return rowsBean.getResult().equals("suc");
                    }
                })
                .map(AccountContentEntity.RowsBean::getList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /***
     *  getAccountResultData  记账操作结果
     *
     ***/

    public Observable<BaseBean> getAccountResultData(Map<String, String> args) {
        // The lambda form of the same rows[0] step and token check. Every result except "token",
        // failures included, is emitted as a BaseBean for the caller to judge.
        return mAccountService.saveAccount(args)
                .map(list -> list.getRows().get(0))

                .filter(entity -> {
                    String result = entity.getResult();
                    Logger.d("result :" + result);
                    if (result.equals("token")) {
                        Observable.just(null)
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe(o -> showDialog(entity.getMsg()));
                    }

                    return !result.equals("token");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /***
     *  getAcoountListData  记账列表
     *
     ***/

    public Observable<AccountListEntity.RowsBean> getAcoountListData(Map<String, String> args) {
        // Same token-only check as getAccountResultData, so every non-token row is passed on,
        // whether or not it reports success.
        return mAccountService.getAccountList(args)
                .map(list -> list.getRows().get(0))
                .filter(new Func1<AccountListEntity.RowsBean, Boolean>() {

                    @Override
                    public Boolean call(AccountListEntity.RowsBean entity) {
                        String result = entity.getResult();
                        Logger.d("result :" + result);
                        if (result.equals("token")) {
                            Observable.just((null))
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .subscribe(o -> showDialog(entity.getMsg()));
                        }

                        return !result.equals("token");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /***
     *  getTypeAccountData  支出 收入的 类型
     *
     ***/

    public Observable<IncomeOrOutTypeEntity.RowsBean> getTypeAccountData(Map<String, String> args) {
        // Handles "token" and "fail" the same way as getHomeAccountData: the dialog or a toast is
        // shown, and the row is dropped.
        return mAccountService.getIncomeOrOutTypes(args)
                .map(new Func1<IncomeOrOutTypeEntity, IncomeOrOutTypeEntity.RowsBean>() {
                    @Override
                    public IncomeOrOutTypeEntity.RowsBean call(IncomeOrOutTypeEntity entity) {
                        return entity.getRows().get(0);
                    }
                })
                .filter(new Func1<IncomeOrOutTypeEntity.RowsBean, Boolean>() {

                    @Override
                    public Boolean call(IncomeOrOutTypeEntity.RowsBean entity) {
                        String result = entity.getResult();
                        if (result.equals("token")) {
                            Observable.just((null))
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .subscribe(o -> showDialog(entity.getMsg()));
                        }


                        if (result.equals("fail")) {
                            ToastUtils.showToast(entity.getMsg());
                        }
                        return !(result.equals("token") || result.equals("fail"));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /***
     *  getBaiduAsrRecData 录音识别结果
     *
     ***/

    public Observable<AccountModelListEntity.RowsBean.ModelBean> getBaiduAsrRecData(Map<String, String> args) {
        // The first row of the speech-recognition response is emitted as a ModelBean with no
        // result check, so the subscriber receives it whatever its content.
        return mAccountService.recognizeSpeech(args)
                .map(new Func1<AccountBaiduAsrEntity, AccountModelListEntity.RowsBean.ModelBean>() {
                    @Override
                    public AccountModelListEntity.RowsBean.ModelBean call(AccountBaiduAsrEntity accountBaiduAsrEntity) {
                        return accountBaiduAsrEntity.getRows().get(0);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /***
     *  saveAccountModelData 保存记账模板
     *
     ***/

    public Observable<BaseEntity<BaseBean>> saveAccountModelData(Map<String, String> args) {
        // Sends args through the service's deleteAccount call and keeps the whole BaseEntity
        // wrapper. rows[0] is read only for the token check, and the item is dropped only when its
        // result is "token".
        return mAccountService.deleteAccount(args)
                .filter(new Func1<BaseEntity<BaseBean>, Boolean>() {
                    @Override
                    public Boolean call(BaseEntity<BaseBean> entity) {
                        BaseBean baseBean = entity.getRows().get(0);
                        String result = baseBean.getResult();
                        Logger.d("result :" + result);
                        if (result.equals("token")) {
                            Observable.just((null))
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .subscribe(o -> showDialog(baseBean.getMsg()));
                        }

                        return !result.equals("token");
                    }
                })

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * token 失效时 退出登录 并弹出提示框, 确定后跳转登录页
     */
    public void showDialog(String msg) {
        // Every call in this file reaches here on the main thread. The current activity is
        // captured once and used both to host the dialog and to start the navigation.
        Activity cuttentActivity = AppManager.INSTANCE.currentActivity();

        UserInfoModel userInfoModel = UserInfoModel.getInstance();

        // The phone number is read before logout() is called, so it can still be passed to the
        // login page afterwards.
        String phone = userInfoModel.getAllMobile();

        userInfoModel.logout();

        MdDialogUtils.showConfirmDialogIfNotFinishing(cuttentActivity, "提示",
                msg,
                "确定", false, view -> {

                    // On confirm, the login route opens with the saved phone as the "phone" extra.
                    // Any activity other than MainActivity is then finished, while MainActivity
                    // stays open.
                    RouterManager.getInstance().buildWithAnim("/login/PagerLogin", false)
                            .withString("phone", phone)
                            .navigation(cuttentActivity);
                    if (!(cuttentActivity instanceof MainActivity)) {
                        cuttentActivity.finish();
                    }
                });
    }
}
