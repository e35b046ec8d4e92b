/*
 * Backs the buy-membership screen. loadPrices fetches the price list, drops free entries, splits
 * the rest into three tier lists and hands one tier to the shared adapter, whose selection the buy
 * command then sends to the pay screen. loadUpgradePrices fetches upgrade prices separately,
 * builds one bean each for gold and diamond, labels the two upgrade buttons and reveals them. Each
 * pay route carries a cz_type of "0", "2" or "3" with its bean. A bus subscription closes the
 * screen when the value 1010106 arrives.
 */
package cn.garnetro.module_vip.viewModel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module_vip.model.VipModel;
import cn.garnetro.module_vip.model.poje.PrciceEntity;
import cn.garnetro.module_vip.view.adapter.PriceAdapter;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;

public class BuyVipViewModel extends BaseViewModel<VipModel> {

    public BuyVipViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * The tier lists are cleared and refilled in place on each response, so the adapter may hold
     * the same list instance across reloads.
     */
    public ArrayList<PrciceEntity.PriceBean> bronzePrices = new ArrayList<>();
    public ArrayList<PrciceEntity.PriceBean> goldPrices = new ArrayList<>();
    public ArrayList<PrciceEntity.PriceBean> diamondPrices = new ArrayList<>();
    /**
     * One adapter instance for the screen; its selected price is what buyCommand sends.
     */
    public PriceAdapter priceAdapter = new PriceAdapter();
    public ObservableField<String> buttonText = new ObservableField<>("开通青铜会员");

    /**
     * Both stay null until loadUpgradePrices succeeds; each holds only a code and a money value.
     */
    public PrciceEntity.PriceBean goldUpgradePrice, diamondUpgradePrice;

    public BindingCommand buyCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            // Sends whatever the adapter has selected, which is null until its first row has
            // bound.
            RouterManager.getInstance()
                    .build2("/vip_activity/pay_vip")
                    .withString("view.Title", "支付")
                    .withString("cz_type", "0")
                    .withParcelable("pricebean", priceAdapter.getSelectedPrice())
                    .navigation();
        }
    });

    public BindingCommand userAgreementCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            RouterManager.getInstance()
                    .build2("/webs/webview")
                    .withString("gongju.TITLE", "用户服务协议")
                    .withString("gongju.URL", "https://service.example/about.aspx?id=238")
                    .navigation();
        }
    });

    public BindingCommand privacyCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            RouterManager.getInstance()
                    .build2("/integral/Integral_private_policy")
                    .withString("view.Title", "隐私说明")
                    .navigation();
        }
    });

    /**
     * Uses the bean built by loadUpgradePrices, with cz_type "2"; the diamond command below uses
     * "3".
     */
    public BindingCommand upgradeGoldCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            RouterManager.getInstance()
                    .build2("/vip_activity/pay_vip")
                    .withString("view.Title", "支付")
                    .withParcelable("pricebean", goldUpgradePrice)
                    .withString("cz_type", "2")
                    .navigation();
        }
    });

    public BindingCommand upgradeDiamondCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            RouterManager.getInstance()
                    .build2("/vip_activity/pay_vip")
                    .withString("view.Title", "支付")
                    .withParcelable("pricebean", diamondUpgradePrice)
                    .withString("cz_type", "3")
                    .navigation();
        }
    });

    public ObservableField<String> sjHjText = new ObservableField<>();
    public ObservableField<String> sjHzText = new ObservableField<>();
    /**
     * Upgrade buttons stay hidden until an upgrade price response succeeds.
     */
    public ObservableInt llBtnVisiable = new ObservableInt(View.GONE);

    @Override
    public void registerRxBus() {
        // The subscription is kept in a field so removeRxBus can take it out again.
        RxSubscriptions.add(subscription = RxBus.getDefault().toObservable(0, Integer.class).subscribe(integer -> onPayResult(integer)));
    }

    @Override
    public void removeRxBus() {
        // Runs the base cleanup before removing this class's own subscription; the null check
        // covers the case where registerRxBus never ran.
        super.removeRxBus();
        if (subscription!=null){
            RxSubscriptions.remove(subscription);
        }
    }

    Subscription subscription;
    private void onPayResult(Integer integer) {
        // Only 1010106 is acted on; every other value is ignored.
        switch (integer){
            case 1010106:
                finish();
                break;
        }
    }

    /**
     * The type only picks which tier goes to the adapter (0 bronze, 1 gold, anything else
     * diamond); the request itself always asks with "0".
     */
    public void loadPrices(int type) {
        model.fetchPriceList("0").compose(RxUtils.bindProviderLifecycle(getLifecycleProvider())).subscribe(new Subscriber<PrciceEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On error the lists and adapter keep their previous contents.
                LogUtils.d("出现错误了 = " + e.getMessage());
            }

            @Override
            public void onNext(PrciceEntity prciceEntity) {
                LogUtils.d("请求成功 "+ prciceEntity.getResult());

                if (prciceEntity.getResult().equals("suc")){
                    // free entries are left out
                    bronzePrices.clear();
                    for (PrciceEntity.PriceBean bean : prciceEntity.getList_qt()) {
                        // The match is on the exact string, so "0.0" is dropped while "30.0" or
                        // "0.00" would be kept.
                        if (!bean.getMoney().equals("0.0")){
                            bronzePrices.add(bean);
                        }
                    }
                    goldPrices.clear();
                    for (PrciceEntity.PriceBean bean : prciceEntity.getList_hj()) {
                        if (!bean.getMoney().equals("0.0")){
                            goldPrices.add(bean);
                        }
                    }
                    diamondPrices.clear();
                    for (PrciceEntity.PriceBean bean : prciceEntity.getList_hz()) {
                        if (!bean.getMoney().equals("0.0")){
                            diamondPrices.add(bean);
                        }
                    }

                    if (type==0){
                        priceAdapter.setNewInstance(bronzePrices);
                    }else if (type==1){
                        priceAdapter.setNewInstance(goldPrices);
                    }else {
                        priceAdapter.setNewInstance(diamondPrices);
                    }
                    // A full refresh. The selected price is cleared so that the first row of the
                    // new list is selected again as it binds, not an entry of the old list.
                    priceAdapter.setSelectBean(null);
                    // Clearing before the refresh lets row 0 of the new list select itself as it
                    // binds; selectedPosition is reset to 0 at the same point.
                    priceAdapter.notifyDataSetChanged();
                }else {
                    ToastUtils.showShort(prciceEntity.getMsg());
                }

            }
        });


    }

    /**
     * Asks with "2" and reads only the upgrade fields of the response, not the tier lists.
     */
    public void loadUpgradePrices() {
        model.fetchPriceList("2").compose(RxUtils.bindProviderLifecycle(getLifecycleProvider())).subscribe(new Subscriber<PrciceEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("出现错误了 = " + e.getMessage());
            }

            @Override
            public void onNext(PrciceEntity prciceEntity) {

                LogUtils.d("请求成功 "+ prciceEntity.getResult());
                if (prciceEntity.getResult().equals("suc")){
                    // Shown before the beans and labels are filled; all of that happens in this
                    // same callback.
                    llBtnVisiable.set(View.VISIBLE);

                    goldUpgradePrice = new PrciceEntity.PriceBean();
                    goldUpgradePrice.setCode(prciceEntity.getSj_hj_code());
                    goldUpgradePrice.setMoney(prciceEntity.getS_hj());
                    // The label embeds the raw money string from the response, e.g. "(98.0)" for
                    // s_hj "98.0".
                    sjHjText.set("升级黄金会员(" + prciceEntity.getS_hj() + ")");

                    diamondUpgradePrice = new PrciceEntity.PriceBean();
                    diamondUpgradePrice.setCode(prciceEntity.getSj_hz_code());
                    diamondUpgradePrice.setMoney(prciceEntity.getS_hz());
                    sjHzText.set("升级黑钻会员(" + prciceEntity.getS_hz() + ")");
                }else {
                    ToastUtils.showShort(prciceEntity.getMsg());
                }

            }
        });

    }

}
