/*
 * Loads the system habit categories into a category adapter and publishes their titles separately
 * through titleEvent. It also offers a command that opens the page for creating a new habit, which
 * needs the lifecycle provider to be an Activity.
 */
package cn.garnetro.module.target.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.module.target.model.TargetModel;
import cn.garnetro.module.target.model.pojo.TargetClassifyEntity;
import cn.garnetro.module.target.model.pojo.TargetPunchListEntity;
import cn.garnetro.module.target.view.adapter.TargetClassifyAdapter;

import java.util.ArrayList;
import java.util.List;

public class TargetClassifyViewModel extends BaseViewModel<TargetModel> {


    /**
     * The adapter is built in category-selection mode.
     */
    public TargetClassifyAdapter classifyAdapter = new TargetClassifyAdapter(TargetClassifyAdapter.ItemSelectFlag.CLASSIFY);
    /**
     * Receives the category titles in the same order as the adapter's list.
     */
    public SingleLiveEvent<List<String>> titleEvent = new SingleLiveEvent<>();
    public BindingCommand createTargetCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().build2("/target/PagerCreateTarget")
                    .withString("view.Title", "新的习惯")
                    .navigation((Activity) getLifecycleProvider());
        }
    });

    public TargetClassifyViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }


    public void loadClassifies(){
        // Requests the system clocks under a fixed key, bound to the provider's lifecycle. A
        // loading dialog shows at start and is dismissed on completion or error.
        model.getSystemClocks("xiguanku").compose(RxUtils.bindProviderLifecycle(getLifecycleProvider())).subscribe(new NetWorkSubscriber<List<TargetPunchListEntity<TargetClassifyEntity>>>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading("获取中");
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
            public void onSuccess(List<TargetPunchListEntity<TargetClassifyEntity>> entities) {
                // An empty result changes nothing, so earlier titles and list stay. Otherwise
                // title i belongs to entity i, and the titles are published before the adapter
                // list is set.
                if (!entities.isEmpty()) {
                    List<String> titles = new ArrayList<>();
                    for (int i = 0; i < entities.size(); ++i) {
                        titles.add(entities.get(i).getTitle());
                    }
                    titleEvent.setValue(titles);
                    classifyAdapter.setList(entities);
                }
            }
        });

    }



}
