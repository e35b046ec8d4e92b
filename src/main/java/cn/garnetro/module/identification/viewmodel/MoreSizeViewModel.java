/*
 * Drives the more-sizes list and its search page, which both bind the same MoreSizeAdapter.
 * loadSizes reads moresize.json from the assets and parses it into SizeEntity objects on an IO
 * thread, then shows them on the main thread. search runs the same read and parse and keeps only
 * entries whose names contain the keyword. It also saves the keyword into a comma-separated
 * history in shared preferences and posts the match count. Tapping a row requests camera and
 * storage permission and opens the take-photo page with that SizeEntity, while UI events 2 and 3
 * tell the view the history or the search text was cleared.
 */
package cn.garnetro.module.identification.viewmodel;

import android.Manifest;
import android.app.Application;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.model.entity.SizeEntity;
import cn.garnetro.module.identification.view.adapter.MoreSizeAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 更多规格的ViewModel层
 */
public class MoreSizeViewModel extends BaseViewModel {

    /**
     * Holds whatever the last load or search produced; the click handlers index into this data, so
     * positions refer to the list currently shown.
     */
    public MoreSizeAdapter sizeAdapter=new MoreSizeAdapter();
    // 搜索页的布局以 adapter 之名绑定同一个列表
    public MoreSizeAdapter adapter=sizeAdapter;
    public BindingCommand onSearchClickCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand onClearHistoryClickCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Clears the stored history by writing an empty string, which search then treats as
            // having no entries, and posts event 2 to the view.
            SpUtils.putString("id_photo_history", "");
            getUiEvent().postValue(new RxBusBaseMessage(2,""));
        }
    });
    public BindingCommand onClearTextClickCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getUiEvent().postValue(new RxBusBaseMessage(3,""));
        }
    });
    public MoreSizeViewModel(@NonNull Application application) {
        super(application);
    }
    public void loadSizes(){
        // Observable.just(null) only triggers the chain; the file read and JSON parsing run on the
        // IO scheduler and showSizes runs on the main thread, where it touches the adapter.
        Observable.just(null).map(o -> readSizeJson(o)).map(s -> parseSizes(s))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sizes -> showSizes(sizes));
    }
    public void initItemClickListener(){
        sizeAdapter.setOnItemChildClickListener((adapter,view, position)-> onSizeItemChildClick(adapter, view, position));
    }


    private String readSizeJson(Object o) {
        // Takes the value emitted by just(null) only to fit map; the result is the whole asset
        // file as one string.
        return FileUtils.readAssetFile(getApplication(), "moresize.json");
    }
    private ArrayList<SizeEntity> parseSizes(String result) {
        // The TypeToken keeps the generic SizeEntity type so Gson builds SizeEntity items inside
        // BaseIdPhoto, whose list getDs returns.
        cn.garnetro.module.identification.model.entity.BaseIdPhoto<SizeEntity> baseIdPhoto = GsonUtil.fromJson(result,
                new TypeToken< cn.garnetro.module.identification.model.entity.BaseIdPhoto<SizeEntity>>(){});
        return baseIdPhoto.getDs();
    }
    public void search(String keyword){
        // A blank keyword, such as only spaces, stops here with a toast and starts no search;
        // otherwise the untrimmed keyword is used for both matching and history.
        if(keyword.trim().isEmpty()){
            ToastUtils.show("请输入查询内容");
            return;
        }
        //获取所有尺寸，根据搜索关键字筛选
        Observable.just(null).map(o ->readSizeJson(o)).map(result -> parseSizes(result))
                .map(sizes -> searchKeyword(sizes,keyword))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<SizeEntity>>() {
                    @Override
                    public void onCompleted() {
                      dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                      dismissLoading();
                    }

                    @Override
                    public void onNext(ArrayList<SizeEntity> sizes) {
                        //把所有历史记录存起来，以，为分隔符,
                        String storedHistory = SpUtils.getString("id_photo_history");
                        // Entries are split on commas and the keyword is added only if no entry
                        // equals it exactly. Example: stored "a,b" with keyword "c" becomes
                        // "a,b,c", keyword "b" leaves it unchanged, and an empty store becomes
                        // just "c".
                        String[] history = storedHistory.split(",");
                        int flag=0;
                        for (String entry : history) {
                            if(entry.equals(keyword))flag=1;
                        }
                        if(flag==0){
                            String result = storedHistory.trim().isEmpty() ? keyword : storedHistory+","+keyword;
                            //添加历史记录
                            SpUtils.putString("id_photo_history", result);
                        }
                        //更新展示
                        sizeAdapter.getData().clear();
                        sizeAdapter.setList(sizes);
                        sizeAdapter.notifyDataSetChanged();
                        // Event 1 carries the number of matches, zero included.
                        getUiEvent().postValue(new RxBusBaseMessage(1, sizes.size()));

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }
                });
    }
    private ArrayList<SizeEntity> searchKeyword(ArrayList<SizeEntity> sizes, String keyword) {
        ArrayList<SizeEntity> result=new ArrayList<>();
        for (SizeEntity size : sizes) {
            // Matching is a case-sensitive substring test on the name only; for example keyword 一寸
            // would match 一寸, 小一寸 and 大一寸 if those names are in the file.
            if(size.getName().contains(keyword)){
                result.add(size);
            }
        }
        return result;
    }
    private void showSizes(ArrayList<SizeEntity> result) {
       sizeAdapter.setList(result);
       sizeAdapter.notifyDataSetChanged();
    }

    private void onSizeItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(view.getId()==R.id.root_view){
            //跳转拍摄页面
            Logger.d("点击方法 "+sizeAdapter.getData().get(position).getName()+" id = "+sizeAdapter.getData().get(position).getId());
            // The Boolean the permission request emits is passed to navigateToTakePhoto; the error
            // callback is empty, so a failed request does nothing.
            RxPermissionUtils.requestPermission(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(grant -> navigateToTakePhoto(position, grant), throwable -> {

                    });
        }
    }

    private void navigateToTakePhoto(final int position, Boolean aBoolean) {
        if(aBoolean){
            // Passes the entity at position in the list currently shown; SizeEntity must be
            // Parcelable for this cast to succeed.
            RouterManager.getInstance().build2("/idphoto/PagerIdphotoTakePhoto").withParcelable("SizeEntity", (Parcelable) sizeAdapter.getData().get(position)).navigation();
        }else {
            ToastUtils.show("请打开权限");
        }
    }
}
