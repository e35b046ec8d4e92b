/*
 * Drives the points recharge screens: it fetches the recharge options into two list adapters,
 * tracks which payment method is chosen, builds and sends the payment request, and wraps up after
 * a successful recharge. The chosen option (rechargeEntity or a tapped adapter item) and any game
 * order (gameRechargeEntity) travel to the payment page through the router. On the payment page,
 * setCzId and setGameRechargeEntity must be called before payCommand runs, because payCommand
 * reads czId, payType and gameRechargeEntity when it is invoked. Results leave the view model
 * through payTypeEvent and payResultEvent, toasts, and a bus post followed by finish().
 */
package cn.garnetro.module.module_integral.mvvm.viewModel;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.net.pojo.GameRechargeEntity;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.model.IntegralModel;
import cn.garnetro.module.module_integral.mvvm.model.entity.BaseRechargeEntity;
import cn.garnetro.module.module_integral.mvvm.model.entity.RechargeEntity;
import cn.garnetro.module.module_integral.mvvm.view.adapter.RechargeAdapter;
import cn.garnetro.module.module_integral.mvvm.view.adapter.RechargeHyAdapter;
import cn.garnetro.thirdlib.pojo.WeChatPayEntity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import rx.Subscriber;

public class IntegralRechargeViewModel extends BaseViewModel<IntegralModel> {
    /**
     * Visibility of the first-recharge area, driven by the list response's isshow flag; it starts
     * hidden until the list loads.
     */
    public ObservableInt isFirstVisiable = new ObservableInt(View.GONE);
    /**
     * Text built from the integral_ljcz_recharge string resource and the response's sc_jine; it
     * stays empty until the list loads.
     */
    public ObservableField<String> rechargeMoney = new ObservableField<>("");
    /**
     * Both adapters are created once in the constructor and refilled in place by loadRechargeList,
     * so bindings that hold them keep seeing current data.
     */
    public RechargeAdapter rechargeAdapter;
    public RechargeHyAdapter rechargeHyAdapter;

    /**
     * 当前充值金额对应的实体
     */
    private RechargeEntity rechargeEntity;

    public IntegralRechargeViewModel(@NonNull Application application) {
        super(application);
        rechargeAdapter = new RechargeAdapter();
        rechargeHyAdapter = new RechargeHyAdapter();
        initModel();
    }

    //点击进入到支付页面
    public BindingCommand rechargeHyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the response-derived rechargeEntity, and passes null as GameRechargeEntity
            // unless setGameRechargeEntity was called first.
            RouterManager.getInstance().build2("/integral/pager_integral_pay_rechrage")
                    .withParcelable("entity", rechargeEntity)
                    .withParcelable("GameRechargeEntity", gameRechargeEntity)
                    .withString("view.Title", "支付方式")
                    .navigation();
        }
    });
    /*
    加载充值金额
     */
    public void loadRechargeList() {
        // onError and onCompleted are empty, so a failed load leaves the adapters, rechargeMoney
        // and isFirstVisiable with their previous values.
        model.getRechargeList()
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseRechargeEntity<RechargeEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseRechargeEntity<RechargeEntity> rechargeEntitys) {
                        // Clearing and then adding replaces the rows inside the adapter's existing
                        // list; notifyDataSetChanged redraws every row because no per-item change
                        // is computed.
                        rechargeAdapter.getData().clear();
                        rechargeAdapter.getData().addAll(rechargeEntitys.getData());
                        rechargeAdapter.notifyDataSetChanged();

                        // The second adapter is filled from youhui_list of the same response, so
                        // one request fills both lists.
                        rechargeHyAdapter.getData().clear();
                        rechargeHyAdapter.getData().addAll(rechargeEntitys.getYouhui_list());
                        rechargeHyAdapter.notifyDataSetChanged();

                        // A fresh entity is built from the list response's top-level cc_id and
                        // sc_jine. Until this runs, rechargeEntity is null, and rechargeHyCommand
                        // passes null as "entity".
                        rechargeEntity = new RechargeEntity();
                        rechargeEntity.setCc_jd_id(rechargeEntitys.getCc_id());
                        rechargeEntity.setHuafeinum(rechargeEntitys.getSc_jine());
                        rechargeMoney.set(String.format(getContext().getString(R.string.integral_ljcz_recharge), rechargeEntitys.getSc_jine()));
                        // Only the exact string "0" shows the first-recharge area; any other
                        // isshow value, such as "1", hides it.
                        if (rechargeEntitys.getIsshow().equals("0")) {
                            isFirstVisiable.set(View.VISIBLE);
                        } else {
                            isFirstVisiable.set(View.GONE);
                        }
                    }
                });
    }

    /**
     * 充值成功
     */
    public void onRechargeSuccess() {
        // Every path ends by posting code 1010106 on the default RxBus and calling finish(); the
        // paths differ only in what the user sees first.
        model.checkFirstRecharge()
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed check still treats the recharge as done: it shows the plain
                        // success toast and closes, the same as a non-"suc" result.
                        ToastUtils.showShort("充值成功");
                        RxBus.getDefault().post(0, 1010106);
                        finish();
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.getResult().equals("suc")) {
                            // On "suc" the bus post and finish() wait until the dialog is
                            // dismissed, so the screen stays open while the dialog is showing.
                            DialogUtils.showFirstRechargeDialog(getContext(), new DialogUtils.OnDialogDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    RxBus.getDefault().post(0, 1010106);
                                    finish();
                                }
                            });
                        } else {
                            ToastUtils.showShort("充值成功");
                            RxBus.getDefault().post(0, 1010106);
                            finish();
                        }
                    }
                });
    }

    /**
     * Carries the newly chosen payment code ("zfb" or "wx") to the view each time one of the two
     * payment-method commands runs.
     */
    public SingleLiveEvent payTypeEvent = new SingleLiveEvent<String>();

    /**
     * Payment method code read by payCommand; it defaults to "zfb", so paying without touching
     * either command takes the "zfb" branches.
     */
    private String payType = "zfb";
    //设置使用支付宝
    public BindingCommand zhifubaoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            payType = "zfb";
            payTypeEvent.setValue(payType);
        }
    });

    //设置使用微信支付
    public BindingCommand weixinCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            payType = "wx";
            payTypeEvent.setValue(payType);
        }
    });
    //接收支付结果
    public SingleLiveEvent<WeChatPayEntity> payResultEvent = new SingleLiveEvent<WeChatPayEntity>();

    /**
     * Recharge option id sent as cc_id; if setCzId is never called it stays null and is handed to
     * buildParams as null.
     */
    private String czId;
    /**
     * A non-null value marks a game recharge: payCommand then adds the game order fields, and
     * every navigation to the payment page forwards it.
     */
    private GameRechargeEntity gameRechargeEntity;

    public void setCzId(String czId) {
        this.czId = czId;
    }

    public void setGameRechargeEntity(GameRechargeEntity entity) {
        this.gameRechargeEntity = entity;
    }

    public String getPayType() {
        return payType;
    }

    //支付
    public BindingCommand payCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The shown code only ever sets payType to "zfb" or "wx", so one of the inner branches
            // always assigns params.
            String params = "";
            //需要判断是游戏还是普通充值
            if (gameRechargeEntity == null) {
                // Plain recharge: "zfb" maps to type alipay_points and "wx" to type POINT, each
                // sent with the user token and czId.
                if (payType.equals("zfb")) {
                    //如果使用的支付宝
                    params = RetrofitUtils.buildParams(
                            "token", UserInfoStatusConfig.getTokenUser(),
                            "cc_id", czId,
                            "type", "alipay_points"
                    );
                } else if (payType.equals("wx")) {
                    //如果使用的微信支付
                    params = RetrofitUtils.buildParams(
                            "token", UserInfoStatusConfig.getTokenUser(),
                            "cc_id", czId,
                            "type", "POINT"
                    );
                }
            } else {
                // Game recharge uses the same type mapping and adds apisecret, gamecode, paycode
                // and userorderid, read from gameRechargeEntity at the moment of the call.
                if (payType.equals("zfb")) {
                    //如果使用的支付宝
                    params = RetrofitUtils.buildParams(
                            "token", UserInfoStatusConfig.getTokenUser(),
                            "cc_id", czId,
                            "type", "alipay_points",
                            "apisecret", gameRechargeEntity.getApisecret(),
                            "gamecode", gameRechargeEntity.getGamecode(),
                            "paycode", gameRechargeEntity.getPaycode(),
                            "userorderid", gameRechargeEntity.getUserorderid()
                    );
                } else if (payType.equals("wx")) {
                    //如果使用的微信支付
                    params = RetrofitUtils.buildParams(
                            "token", UserInfoStatusConfig.getTokenUser(),
                            "cc_id", czId,
                            "type", "POINT",
                            "apisecret", gameRechargeEntity.getApisecret(),
                            "gamecode", gameRechargeEntity.getGamecode(),
                            "paycode", gameRechargeEntity.getPaycode(),
                            "userorderid", gameRechargeEntity.getUserorderid()
                    );
                }
            }
            //将当前使用的支付类型一同传入
            model.requestPay(params, payType)
                    .compose(RxUtils.<WeChatPayEntity>bindProviderLifecycle(getLifecycleProvider()))
                    .subscribe(new Subscriber<WeChatPayEntity>() {
                        @Override
                        public void onCompleted() {
                            dismissDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any error emitted by requestPay shows this same toast, whatever its
                            // cause.
                            ToastUtils.showShort("网络未连接,请检查网络!");
                            dismissDialog();
                        }

                        @Override
                        public void onStart() {
                            // onStart runs when subscribe is called, before the request goes out,
                            // so the loading dialog appears first; onCompleted and onError both
                            // dismiss it.
                            super.onStart();
                            showLoading();
                        }

                        @Override
                        public void onNext(WeChatPayEntity entity) {
                            // Only result "suc" hands the entity to payResultEvent; any other
                            // result shows the entity's msg and emits nothing.
                            if (entity.getResult().equals("suc")) {
                                payResultEvent.setValue(entity);
                            } else {
                                ToastUtils.showShort(entity.getMsg());
                            }
                        }
                    });
        }
    });

    /**
     * Must be called for taps on list items to do anything; each listener reacts only to the child
     * view with id root_view.
     */
    public void bindItemClicks() {
        rechargeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item itself, cast to Parcelable, becomes the "entity" extra, so the
                // payment page gets that option rather than rechargeEntity.
                if(view.getId()==R.id.root_view){
                    //选项点击时跳转到支付页面
                    RouterManager.getInstance().build2("/integral/pager_integral_pay_rechrage")
                            .withParcelable("entity", (Parcelable) rechargeAdapter.getData().get(position))
                            .withParcelable("GameRechargeEntity", gameRechargeEntity)
                            .withString("view.Title", "支付方式")
                            .navigation();
                }
            }
        });

        rechargeHyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the same route, title and extras as the first list, with the item taken
                // from rechargeHyAdapter.
                if(view.getId()==R.id.root_view){
                    //选项点击时跳转到支付页面
                    RouterManager.getInstance().build2("/integral/pager_integral_pay_rechrage")
                            .withParcelable("entity", (Parcelable) rechargeHyAdapter.getData().get(position))
                            .withString("view.Title", "支付方式")
                            .withParcelable("GameRechargeEntity", gameRechargeEntity)
                            .navigation();
                }
            }
        });
    }

}
