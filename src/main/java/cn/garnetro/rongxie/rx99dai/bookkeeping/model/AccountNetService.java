/*
 * Wraps a Retrofit AccountService in RxJava 1 Observables for bookkeeping requests: SMS codes,
 * bill lists, templates, home and statistics data, customer service, tool lists and an
 * AES-decrypted auth result. Several methods take the first element of the response rows and
 * filter on its result string. A "token" result is dropped from the stream and instead calls
 * showDialog on the main thread, which logs the user out and routes to the login page. Most
 * requests subscribe on the io scheduler and deliver on the main thread.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.model;

import android.app.Activity;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.BookKeepActivity;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.entity.extbase.DuanxinEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.api.AccountService;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.TotalToolListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilMoreListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountContentEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountHomeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountModelListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountStastisticsEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.IncomeOrOutTypeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.kefu.KefuEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.zhengxin.TanzhiAuthEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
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
 * 记账相关的网络请求接口类
 */
public enum AccountNetService {

  /**
   * Single enum constant, so the constructor runs once, on first use, and needs the RxApplication
   * context to be ready by then.
   */
  INSTANCE;

  /**
   * Built once in the constructor and shared by every request method.
   */
  AccountService mAccountService;

  AccountNetService() {
    // newBuilder keeps the tool Retrofit's existing settings and only swaps in the base OkHttp
    // client before creating the service.
    mAccountService = NetWorkApi.getInstance().getToolRetrofit(RxApplication.getInstance().getContext())
        .newBuilder()
        .client(NetWorkApi.getInstance().getBaseClient(RxApplication.getInstance().getContext()))
        .build()
        .create(AccountService.class);
  }

  /**
   * 用户登陆短信验证
   */
  public Observable<DuanxinEntity.DuanxinBean> doLoginVerify(String type, String token, String yzm) {
    // buildParams is called with alternating key and value arguments; this and the next method hit
    // the same getSms endpoint, and only this one sends the yzm value.
    Map<String, String> params = RetrofitUtils.getInstance().buildParams("type", type, "token", token, "yzm", yzm);
    return mAccountService.getSms(params);
  }

  /**
   * 请求验证码
   */
  public Observable<DuanxinEntity.DuanxinBean> doYanzhengCodeRequest(String type, String token) {
    Map<String, String> params = RetrofitUtils.getInstance().buildParams("type", type, "token", token);
    // No schedulers are set here or in doLoginVerify, so the caller chooses the threads.
    return mAccountService.getSms(params);
  }

  /**
   * 获取账单内容列表
   */
  public Observable<List<AccountContentEntity.RowsBean.ListBean>> getAccountContentData(Map<String, String> map) {
    // An empty rows list makes get(0) throw, which reaches the subscriber as onError; any result
    // other than "suc" completes the stream without emitting.
    return mAccountService
        .getContent(map)
        .map(accountContentEntity -> accountContentEntity.getRows().get(0))//解析数据
        .filter(rowsBean -> rowsBean.getResult().equals("suc"))
        .map(AccountContentEntity.RowsBean::getList)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * 获取记账模板
   */
  public Observable<AccountModelListEntity.RowsBean> getAccountModelListData(Map<String, String> map) {
    // There is no observeOn, so subscriber callbacks run on the io thread unless the caller adds
    // one.
    return mAccountService
        .getModelList(map)
        .map(modelListEntity -> modelListEntity.getRows().get(0))
        .filter(rowsBean -> rowsBean.getResult().equals("suc"))
        .subscribeOn(Schedulers.io());
  }

  /**
   * 获取记账结果，登录失效时弹出提示
   */
  public Observable<BaseBean> getAccountResultData(Map<String, String> map) {
    // Saves a bill and emits the first row unless the session has expired.
    return mAccountService
        .saveAccount(map)
        .map(bill -> bill.getRows().get(0))
        .filter(bean -> {
          String result = bean.getResult();
          Logger.d("result :" + result);
          // Observable.just(null) subscribed on the main thread schedules showDialog there,
          // because the filter itself runs on the io thread.
          if (result.equals("token")) {
            Observable
                .just(null)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> showDialog(bean.getMsg()));
          }
          // A "token" row is never emitted, so the subscriber sees only onCompleted; a null result
          // would throw here and reach onError.
          return !result.equals("token");
        })

        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Same token handling as getAccountResultData, applied to the account list response.
   */
  public Observable<AccountListEntity.RowsBean> getAcoountListData(Map<String, String> map) {
    return mAccountService
        .getAccountList(map)
        .map(listEntity -> listEntity.getRows().get(0))
        .filter(rowsBean -> {
          String result = rowsBean.getResult();
          Logger.d("result :" + result);
          if (result.equals("token")) {
            Observable
                .just(null)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> showDialog(rowsBean.getMsg()));
          }
          return !result.equals("token");
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Drops two cases. A result of "token" opens the logout dialog, "fail" shows msg as a toast, and
   * only other results such as "suc" reach the subscriber.
   */
  public Observable<AccountHomeEntity.RowsBean> getHomeAccountData(Map<String, String> params) {
    return mAccountService
        .getHome(params)
        .map(accountHomeEntity -> accountHomeEntity.getRows().get(0))
        .filter(rowsBean -> {
          String resultStr = rowsBean.getResult();
          if (resultStr.equals("token")) {
            Observable
                .just(null)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> showDialog(rowsBean.getMsg()));
          }
          if(resultStr.equals("fail")){
            // Runs inside the filter, before observeOn, so on the io thread.
            ToastUtils.showToast(rowsBean.getMsg());
          }
          return !resultStr.equals("token") && !resultStr.equals("fail");
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Passes the KefuEntity through unchanged, with no result check.
   */
  public Observable<KefuEntity> getKefuData(Map<String, String> map) {
    return mAccountService
        .getCustomerService(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Passes the tool list through without unwrapping rows or checking the result.
   */
  public Observable<UtilMoreListEntity> getMineUtilsData(Map<String,String> map){
    return mAccountService
        .getUtilMoreList(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<TotalToolListEntity> getPageUiListData(Map<String,String> map){
    return mAccountService
        .getToolList(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Emits the BaseBean as returned by submitRecord, with no token handling.
   */
  public Observable<BaseBean> saveMineUtilsData(Map<String,String> map){
    return mAccountService
        .submitRecord(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Same first-row and token pattern for the statistics response.
   */
  public Observable<AccountStastisticsEntity.RowsBean> getStatisticsData(Map<String, String> map) {
    return mAccountService
        .getStatistics(map)
        .map(accountStastisticsEntity -> accountStastisticsEntity.getRows().get(0))
        .filter(rowsBean -> {
          String result = rowsBean.getResult();
          Logger.d("result :" + result);
          if (result.equals("token")) {
            Observable
                .just(null)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> showDialog(rowsBean.getMsg()));
          }
          return !result.equals("token");
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * 获取探知验证的结果
   */
  public Observable<TanzhiAuthEntity> getTanzhiData(Map<String, String> map) {
    return mAccountService
        .getTanzhiData(map)
        .map(new Func1<AesEntity, TanzhiAuthEntity>() {
          @Override
          public TanzhiAuthEntity call(AesEntity aesEntity) {
            // The response carries only the encrypted d field; it is decrypted to JSON and parsed
            // with Gson, and the log line marks progress without printing the plaintext.
            String jsonString = RetrofitUtils.getInstance().decrypt(aesEntity.getD());
            Logger.d("jsonString  --> decrypted");
            return GsonUtil.fromJson(jsonString,TanzhiAuthEntity.class);
          }
        })
        .filter(authEntity -> {
          String result = authEntity.getResult();
          Logger.d("result :" + result);
          if (result.equals("token")) {
            Observable
                .just(null)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> showDialog(authEntity.getMsg()));
          }
          return !result.equals("token");
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }



  /**
   * filter(rowsBean -> true) lets every row through, so no result value is checked here.
   */
  public Observable<IncomeOrOutTypeEntity.RowsBean> getTypeAccountData(Map<String, String> map) {
    return mAccountService
        .getIncomeOrOutTypes(map)
        .map(incomeOrOutTypeEntity -> incomeOrOutTypeEntity.getRows().get(0))
        .filter(rowsBean -> true)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Returns the raw string body; nothing is parsed or filtered.
   */
  public Observable<String> pushStasticsCount(Map<String, String> map) {
    return mAccountService
        .queryRaw(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Calls the deleteAccount endpoint. The filter inspects the first row, but the whole BaseEntity
   * is emitted, so callers unwrap rows themselves.
   */
  public Observable<BaseEntity<BaseBean>> saveAccountModelData(Map<String, String> map) {
    return mAccountService
        .deleteAccount(map)
        .filter(baseBeanBaseEntity -> {
          BaseBean baseBean = baseBeanBaseEntity.getRows().get(0);
          String result = baseBean.getResult();
          Logger.d("result :" + result);
          if (result.equals("token")) {
            Observable
                .just(null)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> showDialog(baseBean.getMsg()));
          }
          return !result.equals("token");
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public void showDialog(String msg) {
    // The current activity hosts the dialog and is used for navigation.
    Activity activity = AppManager.INSTANCE.currentActivity();
    UserInfoModel model = UserInfoModel.getInstance();
    // Read before logout so the login page receives the phone number of the session being ended.
    String currentMobile = model.getAllMobile();
    model.logout();
    // 提示后跳转到登录页
    MdDialogUtils.showConfirmDialogIfNotFinishing(activity, "提示", msg, "确定", false, view -> {
        RouterManager
            .getInstance()
            .buildWithAnim("/login/PagerLogin", false)
            .withString("phone",currentMobile)
            .navigation(activity);
        // BookKeepActivity stays in the back stack; any other current activity is finished after
        // navigation starts.
        if (!(activity instanceof BookKeepActivity)) {
          activity.finish();
        }
    });
  }

  /**
   * Ignores its argument and shows the logout dialog with an empty message.
   */
  public void showEmptyDialog(Object o) {
    showDialog("");
  }

}
