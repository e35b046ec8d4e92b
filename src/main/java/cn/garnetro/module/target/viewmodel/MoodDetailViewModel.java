/*
 * Backs the screen for adding a mood entry with photos and a location, and sends uploads through
 * the model. Photos keep a "添加" placeholder: photos holds it first and the adapter list holds it
 * last, so addPhoto and removePhoto shift indices between the two. initPhotoList must run before
 * addPhoto. Requests to the view go out as getUiEvent codes (1 for a photo or a chosen location, 2
 * for city selection, 4 to close), and shared results go out through RxBus.
 */
package cn.garnetro.module.target.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.model.TargetModel;
import cn.garnetro.module.target.model.pojo.BaseTargetEntity;
import cn.garnetro.module.target.view.adapter.TargetPhotoAdapter;
import cn.garnetro.module.target.view.adapter.TargetSelectLocationAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * describe: 用于添加心情的详细情况，包括上传照片和位置信息
 */
public class MoodDetailViewModel extends BaseViewModel<TargetModel> {
    /**
     * Picked photo strings, with the "添加" placeholder at index 0 once initPhotoList has run; new
     * photos are appended after it.
     */
    public ArrayList<String> photos = new ArrayList<>();
    public TargetPhotoAdapter photoAdapter = new TargetPhotoAdapter();



    /**
     * Asks the view, with UI event code 2, to open city selection.
     */
    public BindingCommand selectCityCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getUiEvent().postValue(new RxBusBaseMessage(2,"跳转选择城市"));
        }
    });

    /**
     * Shows the candidate locations; setLocationList fills and wires it.
     */
    public TargetSelectLocationAdapter locationAdapter = new TargetSelectLocationAdapter();


    public MoodDetailViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * Keeps the placeholder last in the adapter list. For example, addPhoto("a") turns ["添加"] into
     * ["a","添加"], while photos becomes ["添加","a"]. The adapter list must not be empty, or the
     * removal at size - 1 uses index -1.
     */
    public void addPhoto(String photo) {
        photos.add(photo);
        int size = photoAdapter.getData().size();
        // Drops the trailing placeholder so the photo can go in before it.
        photoAdapter.getData().remove(size - 1);
        photoAdapter.getData().add(photo);
        photoAdapter.getData().add("添加");
        photoAdapter.notifyDataSetChanged();
        Logger.d("length = " + photoAdapter.getData().size());

    }

    /**
     * The loading dialog is dismissed on any error or response, and every error shows the same
     * network toast.
     */
    public void uploadMood(String clockId, String text, String location, String image) {
        model.addClockMood(clockId, text, location, image)
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.show("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        dismissLoading();
                        // On "suc", other screens are told through RxBus (code 0, value 3401) and
                        // the view is asked with code 4 to close. Any other result shows the
                        // server message.
                        if (baseEntity.getResult().equals("suc")) {
                            RxBus.getDefault().post(0, 3401);
                            getUiEvent().postValue(new RxBusBaseMessage(4, "上传成功 关闭页面"));
                        } else {
                            ToastUtils.show(baseEntity.getMsg());
                        }

                    }
                });

    }

    /**
     * Removes the photo from both lists. photos holds the placeholder at index 0, so its entry
     * sits one place after position. The adapter list includes the trailing placeholder,
     * so position must be a photo index, not the placeholder's.
     */
    public void removePhoto(int position) {
        // For example, position 0 removes photos index 1 and adapter index 0.
        photos.remove(position + 1);
        photoAdapter.getData().remove(position);
        photoAdapter.notifyDataSetChanged();
    }


    public void initPhotoList() {

        photos.add("添加");
        photoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The limit counts the placeholder. An adapter list of four items, such as three
                // photos plus "添加", blocks another pick; a shorter list asks the view with code 1
                // to take a photo.
                if (view.getId() == R.id.ll_add) {
                    if (adapter.getData().size() >= 4) {
                        ToastUtils.show("最多能够选取三张照片");
                    }
                    else
                        getUiEvent().postValue(new RxBusBaseMessage(1,"拍照"));
                } else if (view.getId() == R.id.ll_photo) {
                    // Opens the viewer with the tapped item's string and its adapter position.
                    String url = photoAdapter.getData().get(position);
                    RouterManager.getInstance().build2("/target/ShowMaterial").withString("url",url)
                            .withInt("position",position).navigation();
                }

            }


        });
        photoAdapter.setList(photos);
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * 设置位置信息列表
     */
    public void setLocationList(String location, ArrayList<String> entities) {
        // The passed location is marked as selected, and picking another one posts it to the view
        // with code 1.
        locationAdapter.setList(entities);
        locationAdapter.setSelectedLocation(location);
        locationAdapter.setOnLocationClick(new TargetSelectLocationAdapter.OnLocationClick() {
            @Override
            public void onLocationSelected(String location) {
               getUiEvent().postValue(new RxBusBaseMessage(1,location));
            }
        });
    }

    /**
     * 查看当前城市下的其他位置详细信息
     * @param location 当前城市
     */
    public void selectLocation(String location, Activity activity){
        // Opens the location picker titled "所在位置" for the given city, passing request code 111
        // with the activity.
        RouterManager.getInstance().build2("/target/SelectLocation")
                .withString("view.Title", "所在位置")
                .withString("location", location)
                .navigation(activity,111);
    }

    public void uploadImage(String base64){
            // Only an error dismisses loading here; a response does not.
            model.uploadImage(base64).subscribe(new Subscriber<BaseTargetEntity>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    dismissLoading();

                }

                @Override
                public void onNext(BaseTargetEntity baseTargetEntity) {
                    // On "suc", the whole entity, including its URL, goes out on RxBus code 0 in
                    // message code 3404. Otherwise the server message is shown.
                    if (baseTargetEntity.getRuselt().equals("suc")){
                        Logger.d("baseTargetEntity "+baseTargetEntity.getUrl());
                        RxBus.getDefault().post(0,new RxBusBaseMessage(3404,baseTargetEntity));
                    }
                    else {
                        ToastUtils.show(baseTargetEntity.getMsg());
                    }


                }
            });
    }
}
