/*
 * Loads the price options for a VIP purchase or renewal screen and passes the chosen one to the
 * payment screen. loadPrices records the type, fetches the price list from the model, picks one
 * sub-list by type and sub-type, and appends its non-free entries to the adapter before refreshing
 * it. buyHtCommand reads the adapter's selected price and routes to "/vip_activity/pay_vip" with
 * that price and the recorded type. While registered on RxBus code 0, the view model closes the
 * screen when the Integer event 1010106 arrives.
 */
package cn.garnetro.module_vip.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.List;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module_vip.model.VipModel;
import cn.garnetro.module_vip.model.poje.PrciceEntity;
import cn.garnetro.module_vip.view.adapter.PriceAdapter;

import rx.Subscriber;
import rx.Subscription;

/**
 * Holds the adapter and the last requested type, so a later buyHtCommand can read both.
 */
public class RenewBuyVipViewModel extends BaseViewModel<VipModel> {
    /**
     * Starts as "1" and is replaced by whatever type loadPrices was last called with, so
     * buyHtCommand always forwards the type the list was built for.
     */
    private String czType = "1";
    public PriceAdapter adapter = new PriceAdapter();

    public RenewBuyVipViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * Kept so removeRxBus can take this exact subscription out of RxSubscriptions; it stays null
     * until registerRxBus runs, which is why removeRxBus checks it first.
     */
    Subscription subscription;

    /**
     * Any other event value is ignored and the screen stays open.
     */
    private void onPayResult(Integer isSuccess) {
        if (isSuccess == 1010106) {
            finish();
        }
    }

    @Override
    public void registerRxBus() {
        // Each Integer posted under code 0 goes to onPayResult.
        subscription = RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(this::onPayResult);

        RxSubscriptions.add(subscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        if (subscription != null) {
            RxSubscriptions.remove(subscription);
        }
    }


    public BindingCommand buyHtCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With nothing selected, nothing is routed and a toast asks for a price; otherwise the
            // pay screen gets the title, the type from the last loadPrices call and the selected
            // price as a Parcelable.
            if (adapter.getSelectedPrice() == null) {
                ToastUtils.showShort("请选择一个价格");
            } else {
                RouterManager.getInstance()
                        .build2("/vip_activity/pay_vip")
                        .withString("view.Title", "支付")
                        .withString("cz_type", czType)
                        .withParcelable("pricebean", adapter.getSelectedPrice())
                        .navigation();
            }
        }
    });

    /**
     * lx chooses the list: "2" uses list_hj, "3" uses list_hz, and "1" lets zy choose ("0"
     * list_qt, "1" list_hj, "2" list_hz). The adapter is not cleared here, so a second call adds
     * to what is already shown.
     */
    public void loadPrices(String lx, String zy) {
        czType = lx;
        model.fetchPriceList(lx).compose(RxUtils.bindProviderLifecycle(this.getLifecycleProvider())).subscribe(new Subscriber<PrciceEntity>() {
            public void onCompleted() {
            }

            // A failed request leaves the list as it was and shows no message.
            public void onError(Throwable e) {
            }

            public void onNext(PrciceEntity prciceEntity) {
                // Any result other than "suc" shows the server message and adds nothing.
                if (prciceEntity.getResult().equals("suc")) {
                    if (lx.equals("1")) {
                        int i;
                        if (zy.equals("0")) {
                            List<PrciceEntity.PriceBean> list_qt = prciceEntity.getList_qt();
                            for (i = 0; i < list_qt.size(); i++) {
                                // The test is an exact string match, so "0.0" is dropped while "0"
                                // or "0.00" would still be listed.
                                if (!list_qt.get(i).getMoney().equals("0.0")) {
                                    adapter.addData(list_qt.get(i));
                                }
                            }
                        } else if (zy.equals("1")) {
                            for (PrciceEntity.PriceBean priceBean2 : prciceEntity.getList_hj()) {
                                if (!priceBean2.getMoney().equals("0.0")) {
                                    adapter.addData(priceBean2);
                                }
                            }
                        } else if (zy.equals("2")) {
                            for (PrciceEntity.PriceBean priceBean3 : prciceEntity.getList_hz()) {
                                if (!priceBean3.getMoney().equals("0.0")) {
                                    adapter.addData(priceBean3);
                                }
                            }
                        }
                    } else if (lx.equals("2")) {
                        for (PrciceEntity.PriceBean priceBean4 : prciceEntity.getList_hj()) {
                            if (!priceBean4.getMoney().equals("0.0")) {
                                adapter.addData(priceBean4);
                            }
                        }
                    } else if (lx.equals("3")) {
                        for (PrciceEntity.PriceBean priceBean5 : prciceEntity.getList_hz()) {
                            if (!priceBean5.getMoney().equals("0.0")) {
                                adapter.addData(priceBean5);
                            }
                        }
                    }
                    // Runs for any lx, including one that matches no branch; then nothing was
                    // added and only the existing items are redrawn.
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(prciceEntity.getMsg());
                }
            }
        });
    }
}
