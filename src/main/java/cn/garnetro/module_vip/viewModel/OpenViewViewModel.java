/*
 * Drives a simple "open membership" view: a button label and a command that posts an event with
 * code 1 for the view to act on. It also listens on the bus and finishes the screen when the value
 * 1010106 arrives, and unsubscribes when the bus is removed.
 */
package cn.garnetro.module_vip.viewModel;

import android.app.Application;

import androidx.databinding.ObservableField;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;

import rx.Subscription;

public class OpenViewViewModel extends BaseViewModel {
    public OpenViewViewModel(Application application) {
        super(application);
    }

    public ObservableField<String> mObservableField = new ObservableField<>("开通青铜会员");
    public BindingCommand openCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // What code 1 triggers is left to the observer of the UI event; the empty string
            // carries no payload.
            getUiEvent().postValue(new RxBusBaseMessage(1, ""));
        }
    });

    @Override
    public void registerRxBus() {
        RxSubscriptions.add(subscription = RxBus.getDefault().toObservable(0, Integer.class).subscribe(integer -> onPayResult(integer)));
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Guards against removal when registration never ran.
        if (subscription != null) {
            RxSubscriptions.remove(subscription);
        }
    }

    Subscription subscription;

    private void onPayResult(Integer integer) {
        // Only 1010106 closes the screen; other values are ignored.
        switch (integer) {
            case 1010106:
                finish();
                break;
        }
    }
}
