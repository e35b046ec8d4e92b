/*
 * Shows the size list loaded by MoreSizeViewModel and wires item clicks through that view model.
 * It closes itself when a bus message with code 3501 arrives, such as the one PayOrderActivity
 * posts after a failed payment.
 */
package cn.garnetro.module.identification.view.activity;

import android.os.Bundle;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.module.identification.BR;
import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.databinding.IdphotoActivityMoreSizeBinding;
import cn.garnetro.module.identification.viewmodel.MoreSizeViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;

import rx.Subscription;

@Route(path = "/idphoto/PagerIdphotoMoreSize")
public class MoreSizeActivity extends BaseActivity<IdphotoActivityMoreSizeBinding, MoreSizeViewModel> {

    private Subscription busSubscription;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.idphoto_activity_more_size;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Loading starts before the click listener and bus subscription are set; the view model
        // owns both the list and item handling, and the activity only triggers them.
        viewModel.loadSizes();
        viewModel.initItemClickListener();
        subscribeBus();
    }

    private void subscribeBus() {
        busSubscription = RxBus.getDefault().toObservable(0, RxBusBaseMessage.class).subscribe(
                this::onBusMessage
        );
    }

    //收到3501时关闭本页
    private void onBusMessage(RxBusBaseMessage rbbm) {
        if (rbbm.getCode() == 3501) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before initData subscribed; unsubscribing stops later
        // 3501 messages from calling finish() on a destroyed page.
        if (busSubscription != null) {
            busSubscription.unsubscribe();
        }
    }
}
