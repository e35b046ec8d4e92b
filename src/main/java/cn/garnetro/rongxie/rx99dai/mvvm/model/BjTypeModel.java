/*
 * Sends three encrypted requests for adding, deleting and listing bj types, and reports each
 * result through a RetrofitNetListener. Each method builds params with a plain "type" action and a
 * "d" field that holds encryptParams of its key/value pairs. It runs the request on the io
 * scheduler, then decrypts the reply's d field and parses it as JSON; because map comes after
 * observeOn, that work runs on the main thread. A reply whose result is "suc" goes to
 * listener.success, and any other result only shows its msg as a toast. The listener then gets
 * either complete or error, never both.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.model;

import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.entity.BjType;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BjTypeModel extends BaseModel {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads, and the second null check inside the lock keeps two racing callers from each
     * creating one.
     */
    private volatile static BjTypeModel instance = null;
    private BjTypeModel() {}
    public static BjTypeModel getInstance() {
        if (instance == null) {
            synchronized (BjTypeModel.class) {
                if (instance == null) {
                    instance = new BjTypeModel();
                }
            }
        }
        return instance;
    }


    /**
     * Sends typeName under the key "Info_type" together with uid, and listener.success receives
     * the whole BaseBean rather than a payload taken from it.
     */
    public void addBjType(String typeName, String uid, RetrofitNetListener listener) {
        RetrofitUtils.getInstance().requestAes(
                RetrofitUtils.getInstance().buildParams(
                        "type", "bj_type_add",
                        "d", RetrofitUtils.getInstance().encryptParams(
                                "Info_type", typeName, "uid", uid
                        )
                )
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aesEntity ->
                        GsonUtil.fromJson(RetrofitUtils.getInstance().decrypt(aesEntity.getD()), BaseBean.class))
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean mBean) {
                        // A non-"suc" result ends here without calling listener.success, yet
                        // onCompleted still runs, so callers see complete after a failure that was
                        // shown only as a toast.
                        if (mBean.getResult().equals("suc")) {
                            listener.success(mBean);
                        } else {
                            ToastUtils.show(mBean.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        listener.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.error(e);
                    }

                    // onStart runs synchronously inside subscribe, before the request is made, so
                    // listener.start fires on the caller's thread and not on the main-thread
                    // scheduler.
                    @Override
                    public void onStart() {
                        super.onStart();
                        listener.start();
                    }
                });
    }

    /**
     * Follows the same flow as addBjType, with the id sent under "type_id"; a toast replaces
     * success when the result is not "suc".
     */
    public void deleteBjType(String typeId, String uid, RetrofitNetListener listener) {
        RetrofitUtils.getInstance().requestAes(
                RetrofitUtils.getInstance().buildParams("type", "bj_type_del",
                        "d", RetrofitUtils.getInstance().encryptParams("type_id", typeId, "uid", uid)
                )
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aesEntity ->
                        GsonUtil.fromJson(RetrofitUtils.getInstance().decrypt(aesEntity.getD()), BaseBean.class))
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getResult().equals("suc")) {
                            listener.success(baseBean);
                        } else {
                            ToastUtils.show(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        listener.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.error(e);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        listener.start();
                    }
                });
    }

    /**
     * Unlike the other two calls, this one parses the reply as BjType, and its typed listener
     * receives the list from getDs() instead of the bean.
     */
    public void queryBjTypes(String uid, RetrofitNetListener<ArrayList<BjType.BjBean>> listener) {
        RetrofitUtils.getInstance().requestAes(
                RetrofitUtils.getInstance().buildParams(
                        "type", "bj_type_select",
                        "d", RetrofitUtils.getInstance().encryptParams("uid", uid)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aesEntity ->
                        GsonUtil.fromJson(RetrofitUtils.getInstance().decrypt(aesEntity.getD()), BjType.class))
                .subscribe(new Subscriber<BjType>() {
                    @Override
                    public void onNext(BjType bjType) {
                        if (bjType.getResult().equals("suc")) {
                            // On success a non-empty msg is still toasted before the list is
                            // delivered, while a null or empty msg shows nothing.
                            if (bjType.getMsg() != null && !bjType.getMsg().isEmpty()) {
                                ToastUtils.show(bjType.getMsg());
                            }
                            listener.success(bjType.getDs());
                        } else {
                            // On failure the msg is toasted and the listener never receives a
                            // list, but onCompleted still follows.
                            ToastUtils.show(bjType.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        listener.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.error(e);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        listener.start();
                    }
                });
    }

}
