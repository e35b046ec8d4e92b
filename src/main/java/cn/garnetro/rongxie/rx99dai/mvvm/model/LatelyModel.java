/*
 * Singleton model that sends five requests through the shared RetrofitUtils: three list queries
 * and two single-record actions. Each method encrypts its parameters into a "d" value, sends it
 * beside a plain "type" that names the server action, then decrypts the reply's d field and parses
 * it with Gson. Every method drives its RetrofitNetListener in one order: start() before the
 * request, success() only when the reply's result is "suc", then complete() after a normal end, or
 * error() instead if the request, decryption or parsing throws. List replies pass getmLates() to
 * the listener and action replies pass the whole BaseBean; server messages are shown as toasts.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.model;

import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.entity.LaterEntity;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LatelyModel extends BaseModel {
    private LatelyModel() {
    }

    /**
     * volatile ensures another thread reading this field without the lock sees a fully constructed
     * instance, which the unlocked first check in getInstance depends on.
     */
    private volatile static LatelyModel instance = null;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static LatelyModel getInstance() {
        if (instance == null) {
            synchronized (LatelyModel.class) {
                if (instance == null) {
                    instance = new LatelyModel();
                }
            }
        }
        return instance;
    }

    //获取咨询列表
    public void selectInfoList(String uid, String id, RetrofitNetListener<ArrayList<LaterEntity.LaterBean>> netListener) {
        // Parameters go to encryptParams as key, value pairs, here uid and the category id under
        // "uid" and "type_id"; the encrypted string is then sent as d next to the plain type.
        String d = RetrofitUtils.getInstance().encryptParams("uid", uid, "type_id", id);
        Observable<AesEntity> aesEntityObservable = RetrofitUtils.getInstance().requestInfo(RetrofitUtils.getInstance().buildParams("type", "bjinfo_select_list", "d", d));
        // Nothing is sent until subscribe runs below; subscribeOn puts the network call on the IO
        // scheduler, and observeOn moves every later step, including this map, onto the Android
        // main thread.
        aesEntityObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aesEntity -> {
                    // An exception from decrypt or fromJson is passed to onError instead of
                    // onNext, so the listener gets error() and no complete().
                    return GsonUtil.fromJson(RetrofitUtils.getInstance().decrypt(aesEntity.getD()), LaterEntity.class);
                })
                .subscribe(new Subscriber<LaterEntity>() {
                    @Override
                    public void onCompleted() {
                        // Runs after onNext even when the result was not "suc", so complete()
                        // follows every reply that parsed, whatever its result.
                        netListener.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        netListener.error(e);
                    }

                    @Override
                    public void onNext(LaterEntity laterEntity) {
                        // Only the exact string "suc" counts as success; any other result shows
                        // the server message and never calls success().
                        if (laterEntity.getResult().equals("suc")) {
                            // On success the message is optional: a null or empty msg shows no
                            // toast, but the list is still delivered.
                            if (laterEntity.getMsg() != null && !laterEntity.getMsg().isEmpty()) {
                                ToastUtils.show(laterEntity.getMsg());
                            }
                            netListener.success(laterEntity.getmLates());
                        } else {
                            ToastUtils.show(laterEntity.getMsg());
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        netListener.start();
                    }
                });
    }

    //获取最近列表
    public void selectLately(String uid, RetrofitNetListener<ArrayList<LaterEntity.LaterBean>> netListener) {
        // top_num is always sent as "15" here; the caller can only vary the uid.
        String d = RetrofitUtils.getInstance().encryptParams("uid", uid, "top_num", "15");
        Observable<AesEntity> aesEntityObservable = RetrofitUtils.getInstance().requestInfo(RetrofitUtils.getInstance().buildParams("type", "select_Lately", "d", d));
        // Same pipeline and listener order as selectInfoList, differing only in the type name and
        // the encrypted parameters.
        aesEntityObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aesEntity -> {
                    return GsonUtil.fromJson(RetrofitUtils.getInstance().decrypt(aesEntity.getD()), LaterEntity.class);
                })
                .subscribe(new Subscriber<LaterEntity>() {
                    @Override
                    public void onCompleted() {
                        netListener.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        netListener.error(e);
                    }

                    @Override
                    public void onNext(LaterEntity laterEntity) {
                        if (laterEntity.getResult().equals("suc")) {
                            if (laterEntity.getMsg() != null && !laterEntity.getMsg().isEmpty()) {
                                ToastUtils.show(laterEntity.getMsg());
                            }
                            // All three list queries parse into LaterEntity, so the same
                            // getmLates() field carries the result here as in the other two.
                            netListener.success(laterEntity.getmLates());
                        } else {
                            ToastUtils.show(laterEntity.getMsg());
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        netListener.start();
                    }
                });
    }

    //获取喜欢列表
    public void selectLike(String uid, String like_str, RetrofitNetListener<ArrayList<LaterEntity.LaterBean>> netListener) {
        // like_str is passed through as the caller built it; this method does no checking or
        // formatting of it before encryption.
        String d = RetrofitUtils.getInstance().encryptParams("like_str", like_str, "uid", uid);
        Observable<AesEntity> aesEntityObservable = RetrofitUtils.getInstance().requestInfo(RetrofitUtils.getInstance().buildParams("type", "select_like", "d", d));
        aesEntityObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aesEntity -> {
                    return GsonUtil.fromJson(RetrofitUtils.getInstance().decrypt(aesEntity.getD()), LaterEntity.class);
                })
                .subscribe(new Subscriber<LaterEntity>() {
                    @Override
                    public void onCompleted() {
                        netListener.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        netListener.error(e);
                    }

                    @Override
                    public void onNext(LaterEntity laterEntity) {
                        if (laterEntity.getResult().equals("suc")) {
                            if (laterEntity.getMsg() != null && !laterEntity.getMsg().isEmpty()) {
                                ToastUtils.show(laterEntity.getMsg());
                            }
                            netListener.success(laterEntity.getmLates());
                        } else {
                            ToastUtils.show(laterEntity.getMsg());
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        netListener.start();
                    }
                });
    }

    /**
     * 删除消息
     */
    public void deleteInfo(String info_id, String uid, RetrofitNetListener netListener) {

        // The listener is the raw RetrofitNetListener type, so success() receives the parsed
        // BaseBean itself rather than a list.
        String d = RetrofitUtils.getInstance().encryptParams("info_id", info_id, "uid", uid);
        Observable<AesEntity> aesEntityObservable = RetrofitUtils.getInstance().requestInfo(RetrofitUtils.getInstance().buildParams("type", "bj_info_del", "d", d));
        aesEntityObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aesEntity -> GsonUtil.fromJson(RetrofitUtils.getInstance().decrypt(aesEntity.getD()), BaseBean.class))
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        netListener.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        netListener.error(e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // A reply whose result is not "suc" only shows its message; the listener
                        // still gets start() and complete() but no success().
                        if (baseBean.getResult().equals("suc")) {
                            netListener.success(baseBean);
                        } else {
                            ToastUtils.show(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        netListener.start();
                    }
                });
    }

    /**
     * 移动消息到其他分类
     */
    public void moveInfo(String uid, String info_id, String type_id_y, RetrofitNetListener netListener) {
        // info_id, type_id_y and uid are encrypted together into one d; the reply is handled
        // exactly as in deleteInfo.
        String d = RetrofitUtils.getInstance().encryptParams("info_id", info_id, "type_id_y", type_id_y, "uid", uid);
        Observable<AesEntity> aesEntityObservable = RetrofitUtils.getInstance().requestInfo(RetrofitUtils.getInstance().buildParams("type", "bjinfo_yidong", "d", d));
        aesEntityObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aesEntity -> GsonUtil.fromJson(RetrofitUtils.getInstance().decrypt(aesEntity.getD()), BaseBean.class))
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        netListener.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        netListener.error(e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getResult().equals("suc")) {
                            netListener.success(baseBean);
                        } else {
                            ToastUtils.show(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        netListener.start();
                    }
                });
    }
}
