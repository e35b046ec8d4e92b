/*
 * Backs a clock detail screen whose commands and detail request report to the view only by posting
 * RxBusBaseMessage codes on the UI event stream. Codes 1 and 2 mark next and previous month, 3
 * carries loaded detail data, and 4 marks a click. initModel runs in the constructor, so every
 * command and request here can rely on model being set.
 */
package cn.garnetro.module.target.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.target.model.TargetModel;
import cn.garnetro.module.target.model.pojo.BaseTargetEntity;
import cn.garnetro.module.target.model.pojo.TargetDetailEntity;
import cn.garnetro.module.target.model.pojo.TargetPunchEntity;

import rx.Observable;
import rx.Subscriber;

public class TargetDetailViewModel extends BaseViewModel<TargetModel> {

    private TargetPunchEntity punchEntity;
    // 日历标题(年月)与当前请求的月份
    public String dateText = "";
    public String selectedMonth = "";
    public TargetDetailViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * Posts only a code with an empty payload, so the month change itself is left to whatever
     * observes the UI event.
     */
    public BindingCommand nextMonthCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getUiEvent().postValue(new RxBusBaseMessage(1,""));
        }
    });
    public BindingCommand lastMonthCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getUiEvent().postValue(new RxBusBaseMessage(2,""));
        }
    });
    /**
     * Posts code 4, not 3, because code 3 is taken by a successful detail load in requestDetail.
     */
    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getUiEvent().postValue(new RxBusBaseMessage(4,""));
        }
    });
    public TargetModel getModel(){
        return model;
    }

    /**
     * Hands back the model's observable without subscribing, so the caller chooses threading and
     * lifecycle binding and starts the request.
     */
    public Observable<BaseTargetEntity> punchClock(String clockid, String date){
        return model.getClock(clockid,date);
    }

    /**
     * Subscribes at once with no lifecycle binding. Any error shows the same network toast. A
     * result other than "suc" shows the server message instead of posting code 3, so the view only
     * receives real data.
     */
    public void requestDetail(String id, String date) {
        model.getClockDetail(id,date).subscribe(new Subscriber<BaseTargetEntity<TargetDetailEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast("网络未连接,请检查网络!");
            }

            @Override
            public void onNext(BaseTargetEntity<TargetDetailEntity> targetDetailEntity) {
                if(targetDetailEntity.getRuselt().equals("suc"))
                    getUiEvent().postValue(new RxBusBaseMessage(3,targetDetailEntity.getData()));
                else
                    ToastUtils.showToast(targetDetailEntity.getMsg());
            }
        });
    }

    public void setPunchEntity(TargetPunchEntity entity) {
        this.punchEntity = entity;
    }
}
