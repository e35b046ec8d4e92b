/*
 * Wraps the recharge backend behind a process-wide singleton. Each request builds encrypted
 * key/value parameters through RetrofitUtils and sends them. The reply row's encrypted d field is
 * then decrypted and parsed with Gson into an entity. The order, support and pre-order calls
 * return a fresh LiveData that is filled only when a usable reply arrives; failures are logged and
 * shown as a toast. The records call instead returns an Observable for the caller to subscribe to,
 * and the phone bill call hands its reply to an OkHttp listener supplied by the caller.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.entity.OrderEntity;
import cn.garnetro.rongxie.rx99dai.entity.RechargeEntity;
import cn.garnetro.rongxie.rx99dai.entity.RechargeRecordEntity;
import cn.garnetro.rongxie.rx99dai.entity.WxEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.BaseCar;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;
import cn.garnetro.rongxie.rx99dai.net.OkHttpUtilsLisenter;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;

import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RechargeModel extends BaseModel {
    /**
     * volatile ensures that a thread seeing a non-null value in the unlocked check also sees a
     * fully built object.
     */
    private static volatile RechargeModel instance = null;

    private RechargeModel() {
        super();
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null. The second
     * check inside stops two threads that both passed the first check from each creating an
     * instance.
     */
    public static RechargeModel getInstance() {
        if (instance == null) {
            synchronized (RechargeModel.class) {
                if (instance == null) {
                    instance = new RechargeModel();
                }
            }
        }
        return instance;
    }

    /**
     * Decrypts d twice, once for the log line and once for parsing, from the same input. The
     * anonymous TypeToken subclass keeps the target type available to Gson at runtime.
     */
    private WxEntity parseWxEntity(AesEntity.RowsBean rowsBean) {
        Logger.d("json = " + RetrofitUtils.getInstance().decrypt(rowsBean.getD()));
        return GsonUtil.fromJson(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), new TypeToken<WxEntity>() {
        });
    }

    private BaseCar parseBaseCar(AesEntity.RowsBean rowsBean) {
        Logger.d(RetrofitUtils.getInstance().decrypt(rowsBean.getD()));
        // Parses into BaseCar parameterized with RechargeRecordEntity, which is why
        // getRechargeRecords casts each row element back to RechargeRecordEntity.
        return GsonUtil.fromJson(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), new TypeToken<BaseCar<RechargeRecordEntity>>() {
        });
    }

    private OrderEntity parseOrder(AesEntity.RowsBean rowsBean) {
        Logger.d("json = " + RetrofitUtils.getInstance().decrypt(rowsBean.getD()));
        return GsonUtil.fromJson(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), new TypeToken<OrderEntity>() {
        });
    }

    /**
     * Same decryption and target type as parseOrder; submitOrder uses this one.
     */
    private OrderEntity parseOrderResult(AesEntity.RowsBean rowsBean) {
        Logger.d("json = " + RetrofitUtils.getInstance().decrypt(rowsBean.getD()));
        return GsonUtil.fromJson(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), new TypeToken<OrderEntity>() {
        });
    }


    private RechargeEntity parseRechargeEntity(AesEntity.RowsBean rowsBean) {
        Logger.d("json = " + RetrofitUtils.getInstance().decrypt(rowsBean.getD()));
        return GsonUtil.fromJson(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), new TypeToken<RechargeEntity>() {
        });
    }

    //京东交费入口
    public void rechargePhoneBill(String token, String mobile, String money, String shelftype, OkHttpUtilsLisenter lisenter) {
        // The parameters are encrypted into one value sent under key d to huafei.aspx. The reply
        // goes to the given listener rather than into a LiveData.
        RetrofitUtils.getInstance().requestByOkHttp(
                lisenter,
                "https://pay.example/",
                "huafei.aspx",
                "d",
                RetrofitUtils.getInstance().encryptParams(
                        "laiyuan",
                        "android",
                        "token",
                        token,
                        "mobile",
                        mobile,
                        "jdType",
                        "1",
                        "money",
                        money
                ));
    }


    //返回保存的订单号
    public LiveData<OrderEntity> saveOrder(String token, String mobile, String money, String shelftype) {
        // The LiveData gets a value only on success. On failure onError shows a toast, and
        // observers never get a value.
        MutableLiveData<OrderEntity> data = new MutableLiveData<>();
        // Sends type save. Parsing runs in map ahead of observeOn, so onNext receives the finished
        // entity on the main thread.
        RetrofitUtils.getInstance().requestRecharge(
                RetrofitUtils.getInstance().encryptParams(
                        "type",
                        "save",
                        "token",
                        token,
                        "mobile",
                        mobile,
                        "money",
                        money,
                        "shelftype",
                        shelftype
                )).map(this::parseOrder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<OrderEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Logger.d("e = " + e.getMessage());
                ToastUtils.showToast("网络未连接,请检查网络!");
            }

            @Override
            public void onNext(OrderEntity orderEntity) {
                data.postValue(orderEntity);
            }
        });
        return data;
    }

    public LiveData<OrderEntity> submitOrder(String token, String orderID) {
        MutableLiveData<OrderEntity> data = new MutableLiveData<>();
        // Here map comes after observeOn, so decryption and parsing run on the main thread. The
        // BaseModel loading indicator is shown in onStart, when the subscription begins, and
        // hidden in both onNext and onError.
        RetrofitUtils.getInstance().requestRecharge(
                RetrofitUtils.getInstance().encryptParams(
                        "type",
                        "submit",
                        "token",
                        token,
                        "userorderid",
                        orderID
                )).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(this::parseOrderResult).subscribe(new Subscriber<OrderEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ToastUtils.showToast("网络未连接,请检查网络!");
                Logger.d(e.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading();

            }

            @Override
            public void onNext(OrderEntity orderEntity) {
                hideLoading();
                data.postValue(orderEntity);
            }
        });
        return data;
    }


    public LiveData<RechargeEntity> fetchSupport(String token, String mobile) {
        MutableLiveData<RechargeEntity> data = new MutableLiveData<>();
        // observeOn is placed before subscribeOn; subscribeOn still moves the request onto the io
        // scheduler. Because map follows observeOn, parsing and onNext run on the main thread.
        RetrofitUtils.getInstance().requestRecharge(
                RetrofitUtils.getInstance().encryptParams(
                        "type",
                        "support",
                        "token",
                        token,
                        "mobile",
                        mobile
                )).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .map(this::parseRechargeEntity).subscribe(new Subscriber<RechargeEntity>() {
            @Override
            public void onNext(RechargeEntity baseBean) {
                data.postValue(baseBean);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Logger.d("e = " + e.getMessage());
                ToastUtils.showToast("网络未连接,请检查网络!");
            }
        });

        return data;
    }

    public LiveData<WxEntity> createPreOrder(String token, String mobile, String money) {
        //wx支付
        MutableLiveData<WxEntity> data = new MutableLiveData<>();
        // Sends type pre_order. The parsed WxEntity reaches the LiveData only when its result is
        // suc; otherwise its msg is shown as a toast.
        RetrofitUtils.getInstance().requestRecharge(
                RetrofitUtils.getInstance().encryptParams(
                        "type",
                        "pre_order",
                        "token",
                        token,
                        "mobile",
                        mobile,
                        "money",
                        money
                )).map(this::parseWxEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<WxEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Logger.d("e = " + e.getMessage());
                ToastUtils.showToast("网络未连接,请检查网络!");
            }

            @Override
            public void onNext(WxEntity orderEntity) {
                // A null result field would throw here inside onNext, which ends in onError.
                if (orderEntity.getResult().equals("suc")) {
                    data.postValue(orderEntity);
                } else {
                    ToastUtils.showToast(orderEntity.getMsg());
                }

            }
        });
        return data;
    }

    /**
     * Sends type list and returns the Observable unsubscribed, so nothing goes over the network
     * until the caller subscribes. A reply whose result is not suc has its msg shown and is
     * dropped by the filter, so the subscriber gets no item but still completes.
     */
    public Observable<ArrayList<RechargeRecordEntity.RecordBean>> getRechargeRecords(String token) {
        return RetrofitUtils.getInstance().requestRecharge(RetrofitUtils.getInstance().encryptParams(
                "type",
                "list",
                "token",
                token
        )).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(this::parseBaseCar)
                .filter(baseCar -> {
                    // A null result throws here, which ends the stream in onError.
                    if (!baseCar.getResult().equals("suc")) {
                        ToastUtils.showToast(baseCar.getMsg());
                    }
                    return baseCar.getResult().equals("suc");
                })
                .map(baseCar -> {
                    // flatten the monthly groups, tagging each record with its month
                    ArrayList<RechargeRecordEntity.RecordBean> records = new ArrayList<>();
                    // Example: rows for two months, the first holding two records and the second
                    // one, give a list of three. The first two records are tagged with the first
                    // month and the last with the second. Null or empty rows give an empty list,
                    // and a month whose list is null adds nothing.
                    if (baseCar.getRows() != null && baseCar.getRows().size() > 0) {
                        for (int i = 0; i < baseCar.getRows().size(); i++) {
                            String month = ((RechargeRecordEntity) (baseCar.getRows().get(i))).getMonth();
                            if (((RechargeRecordEntity) (baseCar.getRows().get(i))).getList() != null) {
                                for (int j = 0; j < ((RechargeRecordEntity) (baseCar.getRows().get(i))).getList().size(); j++) {
                                    RechargeRecordEntity.RecordBean recordBean = ((RechargeRecordEntity) (baseCar.getRows().get(i))).getList().get(j);
                                    // setMonth changes the parsed record object itself, and that
                                    // same object is what goes into the returned list.
                                    recordBean.setMonth(month);
                                    records.add(recordBean);
                                }
                            }
                        }
                    }
                    return records;
                });
    }
}
