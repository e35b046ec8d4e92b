/*
 * Wraps one account network service behind a single enum instance and turns each call into an
 * RxJava Observable that runs the request on the io scheduler and delivers on the Android main
 * thread. Five methods unwrap row 0 of the response and filter it by its result text: they drop
 * "token" rows after a toast, and two of them also drop "fail" rows. The last three return the
 * service's entity unchanged. Every method shares the one AccountService built when INSTANCE is
 * created.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils;

import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.api.AccountService;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.TotalToolListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountHomeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountStastisticsEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.IncomeOrOutTypeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.kefu.KefuEntity;
import cn.garnetro.rongxie.rx99dai.net.NetWorkApi;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.orhanobut.logger.Logger;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public enum AccountNetUtils {
    INSTANCE ;

    /**
     * Built once while the enum initializes, on first use of INSTANCE, with the base URL read only
     * at that moment; every later call reuses this service.
     */
    AccountService accountService = NetWorkApi.getInstance().getRetrofit(RxApplication.getInstance().getBaseUrl()).create(AccountService.class);


    public Observable<AccountHomeEntity.RowsBean> loadAccountHome(Map<String,String> map){
        // map takes row 0, so an empty rows list throws IndexOutOfBoundsException and a null list
        // throws NullPointerException, and either one reaches the subscriber through onError. The
        // filter and its toasts sit before observeOn, so they run on the io thread.
        return accountService.getAccountHome(map)
                .map(accountHomeEntity -> accountHomeEntity.getRows().get(0))
                .filter(rowsBean -> {
                    // result.equals is called on the server value, so a null result throws
                    // NullPointerException and ends the stream with onError.
                    String result = rowsBean.getResult();
                    if (result.equals("token")){
                        ToastUtils.showToast("resurl = token -_-");
                    }
                    if (result.equals("fail")){
                        ToastUtils.showToast(rowsBean.getMsg());
                    }
                    // Rows whose result is "token" or "fail" are dropped; every other row is
                    // emitted.
                    boolean re = !result.equals("token") && !result.equals("fail");
                    return re;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same flow as loadAccountHome: row 0 is emitted, "token" and "fail" show a toast, and the
     * filter below drops those rows.
     */
    public Observable<IncomeOrOutTypeEntity.RowsBean> loadIncomeOrOutTypes(Map<String,String> map){
        return accountService.getIncomeOrOutTypes(map)
                .map(incomeOrOutTypeEntity -> incomeOrOutTypeEntity.getRows().get(0))
                .filter(rowsBean -> {
                    String result = rowsBean.getResult();
                    if (result.equals("token")){
                        ToastUtils.showToast("resurl = token -_-");
                    }
                    if (result.equals("fail")){
                        ToastUtils.showToast(rowsBean.getMsg());
                    }
                    // Drops "token" and "fail" rows, as in loadAccountHome.
                    boolean re = !result.equals("token") && !result.equals("fail");
                    return re;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<BaseBean> loadBaseResult(Map<String,String> map){
        // Unlike the two methods above, this drops only "token" rows, so a "fail" row reaches the
        // subscriber, which has to check getResult itself. The cast turns row 0 into a BaseBean; a
        // row of any other type throws ClassCastException into onError.
        return accountService.getBaseResult(map)
                .map(baseEntity -> (BaseBean) baseEntity.getRows().get(0))
                .filter(rowsBean -> {
                    boolean ret;
                    String result = rowsBean.getResult();
                    // Logs every result at error level through Logger, whatever its value.
                    Logger.e("result :"+result);
                    if (result.equals("token")){
                        ToastUtils.showToast("resurl = token -_-");
                        ret = false;
                    }else{
                        ret = true;

                    }
                    return ret;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Same token-only filter as loadBaseResult, and an empty rows list fails in map as in
     * loadAccountHome.
     */
    public Observable<AccountListEntity.RowsBean> loadAccountList(Map<String,String> map){
        return accountService.getAccountList(map)
                .map(accountListEntity -> accountListEntity.getRows().get(0))
                .filter(rowsBean -> {
                    boolean ret;
                    String result = rowsBean.getResult();
                    Logger.e("result :"+result);
                    if (result.equals("token")){
                        ToastUtils.showToast("resurl = token -_-");
                        ret = false;
                    }else{
                        ret = true;
                    }
                    return ret;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Same token-only filter as loadAccountList; a dropped row means onNext is never called, so a
     * screen waiting on it receives nothing.
     */
    public Observable<AccountStastisticsEntity.RowsBean> loadAccountStatistics(Map<String,String> map){
        return accountService.getAccountStatistics(map)
                .map(accountStastisticsEntity -> accountStastisticsEntity.getRows().get(0))
                .filter(rowsBean -> {
                    boolean ret;
                    String result = rowsBean.getResult();
                    Logger.e("result :"+result);
                    if (result.equals("token")){
                        ToastUtils.showToast("resurl = token -_-");
                        ret = false;
                    }else{
                        ret = true;
                    }
                    return ret;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Returns the whole KefuEntity without unwrapping rows or filtering on result, so any status
     * it carries reaches the subscriber, which must inspect it.
     */
    public Observable<KefuEntity> loadKefu(Map<String,String> map){
        return accountService.getKefu(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //实用工具列表
    public Observable<TotalToolListEntity> loadTotalToolList(Map<String,String> map){
        // Passes the entity through untouched, like loadKefu; only the threading is added.
        return accountService.getTotalToolList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The service already yields a String, so any parsing of it is left to the subscriber.
     */
    public Observable<String> loadText(Map<String,String> map){
        return accountService.getText(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
