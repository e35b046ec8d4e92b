/*
 * Backs a camera screen: commands forward taps to the view as event codes 1 to 5, and back calls
 * finish directly. uploadImage sends a base64 photo and an id to IdPhotoModel.getWatermarkedPhoto.
 * A reply with code 200 is stored in a map under the key "5" and posted as event 7. A non-200
 * reply or any error shows a no-face toast, unsubscribes and posts event 6.
 */
package cn.garnetro.module.identification.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.identification.model.IdPhotoModel;
import cn.garnetro.module.identification.model.entity.WatermrkedPhoto;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class TakePhotoViewModel extends BaseViewModel<IdPhotoModel> {


    public TakePhotoViewModel(@NonNull Application application) {
        super(application);

        initModel();
    }

    /**
     * Closes the screen itself rather than posting an event to the view.
     */
    public BindingCommand onClickBackCommand = new BindingCommand<>(() -> {
        finish();
    });
    public BindingCommand onClickFanzhuanCommand = new BindingCommand<>(() -> {
        //取消
        getUiEvent().postValue(new RxBusBaseMessage(2,""));
    });
    public BindingCommand onClickXiangceCommand = new BindingCommand<>(() -> {
        //上传图片
        getUiEvent().postValue(new RxBusBaseMessage(4,""));
    });
    public BindingCommand onClickFlashCommand = new BindingCommand<>(() -> {
        //长按开始点击事件
        getUiEvent().postValue(new RxBusBaseMessage(1,""));
    });
    public BindingCommand onClickPaizhaoCommand = new BindingCommand<>(() -> {
        //长按结束点击事件
        getUiEvent().postValue(new RxBusBaseMessage(3,""));
    });
    public BindingCommand onClickShuomingCommand = new BindingCommand<>(() -> {
        //确认按钮
        getUiEvent().postValue(new RxBusBaseMessage(5,""));
    });



    /**
     * 上传照片,识别人脸并获取水印照片
     * @param base64
     */
    public void uploadImage(String base64,String id) {
        // A new map is made on each call, so results from earlier uploads do not carry over; the
        // same instance is handed to the model and later posted to the view.
        Map photos = new HashMap<>();
        model.getWatermarkedPhoto(base64,id,photos).subscribe(new Subscriber<WatermrkedPhoto>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("未识别到人脸，请重新拍摄");
                // Ends this subscription before telling the view, through code 6, to retake the
                // photo.
                unsubscribe();
                getUiEvent().postValue(new RxBusBaseMessage(6,""));
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(WatermrkedPhoto watermrkedPhoto) {
                if (watermrkedPhoto.getCode()==200){
                    // Each successful reply overwrites the key "5", and code 7 is posted after
                    // each one with the whole map.
                    photos.put("5",watermrkedPhoto);
                    getUiEvent().postValue(new RxBusBaseMessage(7,photos));
                }else {
                    // Unsubscribing stops further replies for this upload, so only the first
                    // non-200 reply is acted on.
                    unsubscribe();
                    ToastUtils.showShort("未识别到人脸，请重新拍摄");
                    getUiEvent().postValue(new RxBusBaseMessage(6,""));
                }
            }
        });
    }
}
