/*
 * Drives an order payment screen: binding commands post numbered UI events (1 and 2) for the view
 * to handle, while loadPrice, payOrder, submitOrder and updateWatermarkUrl call IdPhotoModel and
 * report their results as further event codes (3 price, 4 or 5 payment data, 6 order). The payType
 * field is shared state: it defaults to 支付宝, is changed by the two payment-method commands, is
 * sent with payOrder and submitOrder, and decides whether their success posts code 4 or 5. Replies
 * count as successful only when their result is "suc"; otherwise the server message is shown, and
 * stream errors show a network toast.
 */
package cn.garnetro.module.identification.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.identification.model.IdPhotoModel;
import cn.garnetro.module.identification.model.entity.BaseBean;
import cn.garnetro.module.identification.model.entity.OrderEntity;
import cn.garnetro.module.identification.model.entity.PayEntity;
import cn.garnetro.module.identification.model.entity.PriceEntity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import rx.Subscriber;

/**
 * 支付订单
 */
public class PayOrderViewModel extends BaseViewModel<IdPhotoModel> {


    /**
     * Holds the Chinese label that is sent to the server, not the "WX"/"ZFB" tag that is posted to
     * the view.
     */
    private String payType = "支付宝";

    public PayOrderViewModel(@NonNull Application application) {
        super(application);

        // Sets up model, which every request method below dereferences.
        initModel();
    }

    /**
     * Posts code 1 with an empty payload, the same code the payment-method commands use but
     * without a method tag.
     */
    public BindingCommand onContentClickCommand = new BindingCommand<>(() -> {
        //提交订单
        getUiEvent().postValue(new RxBusBaseMessage(1,""));
    });
    public BindingCommand onSubmitClickCommand = new BindingCommand<>(() -> {
        //取消订单
        getUiEvent().postValue(new RxBusBaseMessage(2,""));
    });
    public BindingCommand onWxPayClickCommand = new BindingCommand<>(() -> {
        //选择支付方式 微信
        payType = "微信";
        // payType is assigned before the event is posted, so any request the view starts on this
        // event already carries 微信.
        getUiEvent().postValue(new RxBusBaseMessage(1,"WX"));
    });
    public BindingCommand onZfbPayClickCommand = new BindingCommand<>(() -> {
        //选择支付方式 支付宝
        payType = "支付宝";
        getUiEvent().postValue(new RxBusBaseMessage(1,"ZFB"));
    });
    /**
     * Posts code 2 with an empty payload, the same event as onSubmitClickCommand, so the view
     * cannot tell the two apart.
     */
    public BindingCommand onPayClickCommand = new BindingCommand<>(() -> {
        //点击返回
        getUiEvent().postValue(new RxBusBaseMessage(2,""));
    });

    /**
     * 获取价格
     */
    public void loadPrice() {
        // Unlike the other requests, this one shows no loading dialog; on success the whole
        // PriceEntity travels to the view as code 3.
        model.getPrice(UserInfoStatusConfig.getUserId()).subscribe(new Subscriber<PriceEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("网络未连接,请检查网络!");
            }

            @Override
            public void onNext(PriceEntity baseBean) {
                // Any result other than "suc" shows the server's msg instead of posting to the
                // view.
                if (baseBean.getResult().equals("suc")){
                    getUiEvent().postValue(new RxBusBaseMessage(3,baseBean));
                }else {
                    ToastUtils.showShort(baseBean.getMsg());
                }
            }
        });
    }
    /**
     * 按所选支付方式为已有订单发起支付
     * @param userOrderId
     */
    public void payOrder(String userOrderId,String vipclick) {
        // vipclick is passed to the model unchanged, together with the current payType.
        model.createPayOrder(userOrderId,payType,vipclick).subscribe(new Subscriber<PayEntity>() {
            @Override
            public void onCompleted() {
                // The loading dialog shown in onStart is dismissed here and in onError, since a
                // stream ends with exactly one of the two.
                dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                ToastUtils.showShort("网络未连接,请检查网络!");
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("请稍后。。。");
            }

            @Override
            public void onNext(PayEntity payEntityBaseBean) {
                if (payEntityBaseBean.getResult().equals("suc")){
                    // Example: after onWxPayClickCommand, payType is 微信, so success posts code 5;
                    // with the default or after onZfbPayClickCommand it posts 4. payType is read
                    // when the reply arrives, so a switch made during the request decides the
                    // code.
                    if (payType.equals("支付宝")) {
                        getUiEvent().postValue(new RxBusBaseMessage(4, payEntityBaseBean));
                    }else{
                        getUiEvent().postValue(new RxBusBaseMessage(5, payEntityBaseBean));
                    }
                }else {
                    ToastUtils.showShort(payEntityBaseBean.getMsg());
                }
            }
        });
    }

    /**
     * 制作
     * @param imgurls
     * @param wushuiyin
     * @param chicun
     * @param isVip
     */
    public void submitOrder(String imgurl,String imgurls,String wushuiyin,String chicun,String isVip) {
        // Sends imgurl, imgurls, wushuiyin, payType, chicun and isVip to the model in that order;
        // the reply handling matches payOrder's, including the 4/5 choice by payType.
        model.submitOrder(imgurl,imgurls,wushuiyin,payType,chicun,isVip).subscribe(new Subscriber<PayEntity>() {
            @Override
            public void onCompleted() {
                dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                ToastUtils.showShort("网络未连接,请检查网络!");
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("请稍后。。。");
            }
            @Override
            public void onNext(PayEntity payEntityBaseBean) {
                if (payEntityBaseBean.getResult().equals("suc")){
                    if (payType.equals("支付宝")) {
                        getUiEvent().postValue(new RxBusBaseMessage(4, payEntityBaseBean));
                    }else{
                        getUiEvent().postValue(new RxBusBaseMessage(5, payEntityBaseBean));
                    }
                }else {
                    ToastUtils.showShort(payEntityBaseBean.getMsg());
                }
            }
        });
    }

    /**
     * 提交无水印图片地址,获取订单信息
     * @param imgurl_wushuiyin
     */
    public void updateWatermarkUrl(String imgurl_wushuiyin,String id,String target) {
        // Shows a plain loading dialog and dismisses it in onCompleted or onError.
        model.updateWatermarkUrl(imgurl_wushuiyin,id).subscribe(new Subscriber<BaseBean<OrderEntity>>() {
            @Override
            public void onCompleted() {
                dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("网络未连接,请检查网络!");
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }
            @Override
            public void onNext(BaseBean<OrderEntity> baseBean) {
                // A result other than "suc" is dropped here with no toast, unlike the other
                // requests.
                if (baseBean.getResult().equals("suc")) {
                    // target "1" keeps the user on this screen by posting code 6 with the
                    // OrderEntity; any other value opens the order detail page with the entity
                    // under the key "OrderEntity".
                    if (target.equals("1")) {
                        getUiEvent().postValue(new RxBusBaseMessage(6, baseBean.getData()));
                    }else {
                        RouterManager.getInstance().build2("/idphoto/PagerIdphotoOrderDetail").withParcelable("OrderEntity",baseBean.getData()).navigation();
                        // Posted on RxBus with code 0 only on the navigation branch, after the
                        // detail page has been requested.
                        RxBus.getDefault().post(0,new RxBusBaseMessage(3501,""));

                    }
                }
            }

        });
    }
}
