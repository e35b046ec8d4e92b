/*
 * Runs the lookup for one express number and publishes the page to show through urlEvent.
 * queryExpress asks the model and drops any answer whose result is not suc, after showing its
 * message as a toast. An accepted answer is stored in queryResult, and the page at its gs URL is
 * fetched. If that page contains a fixed marker text, the answer's open URL is published and
 * gsFound is set. Otherwise queryTrackingUrl detects a company code and publishes a tracking URL
 * built from that code and the number. saveHistory then inserts or updates the stored record and
 * posts 35 on RxBus tag 0 so the query screen reloads its history.
 */
package cn.garnetro.library.util.express.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.util.express.model.ExpressModel;
import cn.garnetro.library.util.express.model.dao.ExpressHistroyData;
import cn.garnetro.library.util.express.model.pojo.ExpressHistoryEntity;
import cn.garnetro.library.util.express.model.pojo.ExpressQueryEntity;

import rx.Observable;
import rx.functions.Func1;

public class ExpressResultViewModel extends BaseViewModel<ExpressModel> {

    public SingleLiveEvent<String> urlEvent = new SingleLiveEvent<>();
    public ExpressQueryEntity queryResult;
    /**
     * Set true only when the marker branch is taken; nothing here sets it back to false.
     */
    public boolean gsFound;

    public ExpressResultViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    public void queryExpress(String kuaididanhao) {
        model.queryExpress(kuaididanhao)
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .filter(new Func1<ExpressQueryEntity, Boolean>() {
                    @Override
                    public Boolean call(ExpressQueryEntity queryEntity) {
                        return checkQueryResult(queryEntity);
                    }
                })
                .flatMap(new Func1<ExpressQueryEntity, Observable<String>>() {
                    @Override
                    public Observable<String> call(ExpressQueryEntity expressQueryEntity) {
                        // Stored before the page fetch so onSuccess can read the open URL from the
                        // same answer.
                        queryResult = expressQueryEntity;
                        String gs_url = expressQueryEntity.getGet_gs_url();
                        return model.fetchUrl(gs_url);
                    }
                })
                .subscribe(new NetWorkSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // A null page, or one without the marker text, takes the fallback lookup.
                        if ((null != s) && (s.contains("顺丰"))) {
                            gsFound = true;
                            String open_url = queryResult.getOpen_url();
                            urlEvent.setValue(open_url);
                            dismissLoading();
                        } else {
                            queryTrackingUrl(kuaididanhao);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On success the "顺丰" branch dismisses the dialog itself, while the
                        // fallback lookup dismisses it when done.
                        dismissLoading();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                });
    }

    private Boolean checkQueryResult(ExpressQueryEntity queryEntity){
        String result = queryEntity.getResult();
        // On a rejected answer the outer subscriber gets no onSuccess and does not override
        // onCompleted, so the dialog is closed here and the answer's msg is shown as a toast.
        if ("suc".equals(result)) return true;
        else {
            dismissLoading();
            String msg = queryEntity.getMsg();
            ToastUtils.showShort(msg);
            return false;
        }
    }

    /**
     * Public, so a view can start the fallback lookup directly. It shows its own dialog on start
     * and closes it on completion or error.
     */
    public void queryTrackingUrl(final String kuaididanhao) {
        model.detectCompanyCode(kuaididanhao)
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new NetWorkSubscriber<String>() {
                    @Override
                    public void onSuccess(String code) {
                        // The detected code and the number fill the template in that order; for
                        // example, code c and number 123 become the com=c and nu=123 query
                        // parameters.
                        String url = String.format("https://m.kuaidi100.com/result.jsp?com=%s&nu=%s", code, kuaididanhao);
                        LogUtils.d("url : " + url );
                        urlEvent.setValue(url);
                        // History is saved after the URL is published and runs as its own request,
                        // so a failed save does not change the page already sent.
                        saveHistory(code, kuaididanhao);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialog("查询中");
                    }

                });
    }

    private void saveHistory(String code, final String kuaididanhao) {
        model.getCompanyName(code)
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new NetWorkSubscriber<ExpressHistoryEntity>() {
                    @Override
                    public void onSuccess(ExpressHistoryEntity historyEntity) {
                        String name = historyEntity.getName();
                        String img_url = historyEntity.getImg_url();
                        String date = historyEntity.getDate();
                        // Looks up any stored record for this number, keyed by express number
                        // alone, to decide between updating and inserting.
                        ExpressHistroyData record = model.findHistoryByNumber(kuaididanhao);
                        if (null != record) {
                            // For an existing record, the fields are rewritten and saved only when
                            // name, date or image URL differ, so an unchanged result neither
                            // writes nor posts a reload.
                            if ((!record.getName().equals(name)) ||
                                    (!record.getDate().equals(date)) ||
                                    (!record.getImageUrl().equals(img_url))) {
                                record.setDate(date);
                                record.setName(name);
                                record.setKuaidihao(kuaididanhao);
                                record.setImageUrl(img_url);
                                record.save();
                                // 35 on tag 0 is the value ExpressQueryViewModel.onHistoryChanged
                                // listens for to reload its list.
                                RxBus.getDefault().post(0, 35);
                            }
                        } else {
                            // With no stored record yet, a new one is inserted and announced the
                            // same way.
                            ExpressHistroyData data = new ExpressHistroyData();
                            data.setName(name);
                            data.setKuaidihao(kuaididanhao);
                            data.setDate(date);
                            data.setImageUrl(img_url);
                            data.save();
                            RxBus.getDefault().post(0, 35);
                        }
                    }
                });
    }

}
