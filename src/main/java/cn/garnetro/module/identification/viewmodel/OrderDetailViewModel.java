/*
 * Backs an order detail screen: loadOrder fetches one order through IdPhotoModel and hands it to
 * the view as UI event 3, and deleteOrder removes it on the server, posts message 3501 on the
 * shared RxBus and closes the screen. saveImageAsync downloads an image by URL and saves it as a
 * JPEG. The three binding commands post events 1 and 2 for the view or close the screen. initModel
 * in the constructor must run before any request, since loadOrder and deleteOrder go through
 * model.
 */
package cn.garnetro.module.identification.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.net.OkhttpBitmapListener;
import cn.garnetro.library.mvvmbase.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.identification.model.IdPhotoModel;
import cn.garnetro.module.identification.model.entity.OrderEntity;

import java.util.Date;

import okhttp3.Call;
import okhttp3.Request;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class OrderDetailViewModel extends BaseViewModel<IdPhotoModel> {
    public BindingCommand viewPhotoCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The view decides what events 1 and 2 do; this class only posts them.
            getUiEvent().postValue(new RxBusBaseMessage(1,""));
        }
    });
    public BindingCommand viewOrderCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getUiEvent().postValue(new RxBusBaseMessage(2,""));
        }
    });
    public BindingCommand closeCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public OrderDetailViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }
    public void loadOrder(String userId){
        // userId is passed straight to getOrderDetail; onStart shows loading before the request
        // and onCompleted or onError hides it.
        model.getOrderDetail(userId).subscribe(new Subscriber<cn.garnetro.module.identification.model.entity.BaseBean<OrderEntity>>() {
            @Override
            public void onCompleted() {
                dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
            }

            @Override
            public void onNext(cn.garnetro.module.identification.model.entity.BaseBean<OrderEntity> baseBean) {
                // Only a "suc" result sends the order to the view as the payload of event 3; any
                // other result, or an error, leaves the view without an order.
                if(baseBean.getResult().equals("suc")){
                    getUiEvent().postValue(new RxBusBaseMessage(3, baseBean.getData()));
                }

            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }
        });
    }
    public void deleteOrder(String id) {
        model.deleteOrder(id).subscribe(new Subscriber<cn.garnetro.module.identification.model.entity.BaseBean>() {
            @Override
            public void onCompleted() {
                dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
            }

            @Override
            public void onNext(cn.garnetro.module.identification.model.entity.BaseBean baseBean) {
                if(baseBean.getResult().equals("suc")){
                    // Posted with tag 0 on the default RxBus before finish, so the message goes
                    // out before this screen closes.
                    RxBus.getDefault().post(0, new RxBusBaseMessage(3501, ""));
                    finish();
                }else {
                    ToastUtils.show(baseBean.getMsg());
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }
        });
    }
    /**
     * RetrofitUtils calls this listener back: onRequest shows loading, and onProgress or onFailure
     * hides it.
     */
    private void downloadImage(String imgurl, Object o) {
        RetrofitUtils.downloadBitmap(new OkhttpBitmapListener() {
            @Override
            public void onProgress(int id) {
               dismissLoading();
            }

            @Override
            public void onFailure(Call call, Exception e, int id) {
               dismissLoading();
                ToastUtils.show("网络未连接,请检查网络!");

            }

            @Override
            public void onRequest(Request request, int id) {
                showLoading();
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, int id) {
                ToastUtils.show("保存成功");
                // The file name is the current time in milliseconds plus .jpg, so saves made at
                // different moments get different names.
                FileUtils.saveBitmap(bitmap,new Date().getTime()+".jpg",getApplication() );

            }
        }, imgurl);
    }

    public void saveImageAsync(String url) {
        // just(null) only starts the chain; subscribing on the IO scheduler moves the call into
        // downloadImage off the main thread.
        Observable.just(null).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(o -> downloadImage(url, o));
    }
}
