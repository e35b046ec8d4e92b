/*
 * Holds the payment screen's state: which pay method is chosen, and the price bean and cz type
 * passed in through setPayInfo. payButtonClick sends the bean's code, the chosen method's label
 * and the cz type to the model. On a "suc" result it posts the returned entity on payResultEvent
 * for the view to start payment; otherwise it shows the response's message.
 */
package cn.garnetro.module_vip.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module_vip.model.VipModel;
import cn.garnetro.module_vip.model.poje.PrciceEntity;
import cn.garnetro.thirdlib.pojo.WeChatPayEntity;

import rx.Subscriber;

public class PayVipViewModel extends BaseViewModel<VipModel> {

    public PayVipViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }


    /**
     * WeChat starts selected; both commands below always set the two flags together, so exactly
     * one is true.
     */
    public ObservableField<Boolean> wxSelected = new ObservableField<>(true);
    public ObservableField<Boolean> zfbSelected = new ObservableField<>(false);
    private PrciceEntity.PriceBean priceBean;
    private String payType;

    public BindingCommand wechatLayoutClick = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            wxSelected.set(true);
            zfbSelected.set(false);
        }
    });

    public BindingCommand alipayLayoutClick = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            wxSelected.set(false);
            zfbSelected.set(true);
        }
    });

    /**
     * Must be called before payButtonClick runs; otherwise priceBean is null when the order is placed.
     */
    public void setPayInfo(PrciceEntity.PriceBean priceBean,String cztype) {
        // The cz type is stored as given and sent unchanged as the third order argument.
        this.priceBean = priceBean;
        this.payType=cztype;
    }

    /**
     * A single-shot event, so an observer attached later does not receive an old payment result.
     */
    public SingleLiveEvent<WeChatPayEntity> payResultEvent = new SingleLiveEvent<>();
    public BindingCommand payButtonClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // Only the WeChat flag is read; whenever it is false the Alipay label is sent.
            String payType = wxSelected.get() ? "微信" : "支付宝";

            // The outer field is named explicitly because the local payType above shadows it: the
            // local holds the method label, the field holds the cz type.
            model.requestWeChatPay(priceBean.getCode(),payType,PayVipViewModel.this.payType).subscribe(new Subscriber<WeChatPayEntity>() {
                @Override
                public void onCompleted() {

                }

                // Errors end the request without posting an event or showing a toast.
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(WeChatPayEntity o) {
                    if (o.getResult().equals("suc")){
                        // postValue hands the entity to observers on the main thread even when
                        // this callback runs elsewhere.
                        payResultEvent.postValue(o);
                    }else {
                        ToastUtils.showShort(o.getMsg());
                    }
                }
            });

        }

    });

}
