/*
 * Backs an integral detail screen that shows the jindou and huafei balances, imgUrl, a banner list
 * and three task lists (day, new and vip), and exposes BindingCommand fields that route through
 * RouterManager, most of them sending logged-out users to login first. refresh starts two
 * independent requests: loadPlayInfo fills the balances and the lottery URL, and loadSignDetail
 * fills the task lists, banner, balances and sign level and status. Signing and claiming a reward
 * each reload sign detail quietly with loadSignDetail(false). registerRxBus and removeRxBus pair
 * one bus subscription that adjusts imgUrl and the balances. bindTaskClickListeners must be called
 * so that task taps reach handleTaskClick or the vip-specific branch.
 */
package cn.garnetro.module.module_integral.mvvm.viewModel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.pojo.SignEntity;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.module_integral.mvvm.model.IntegralModel;
import cn.garnetro.module.module_integral.mvvm.model.entity.BannerEntity;
import cn.garnetro.module.module_integral.mvvm.model.entity.GameEntity;
import cn.garnetro.module.module_integral.mvvm.model.entity.GetJindouEntity;
import cn.garnetro.module.module_integral.mvvm.model.entity.PlayBaseEntity;
import cn.garnetro.module.module_integral.mvvm.model.entity.SignDetail;
import cn.garnetro.module.module_integral.mvvm.model.entity.TaskEntity;
import cn.garnetro.module.module_integral.mvvm.view.adapter.TaskAdaper;
import cn.garnetro.module.module_integral.mvvm.view.widget.DialogUtils;
import cn.garnetro.thirdlib.pojo.DoSignEntity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 类描述:领取金豆接单视图模型
 */
public class IntegralDetailViewModel extends BaseViewModel<IntegralModel> {

    //Banner数据
    public SingleLiveEvent<ArrayList<BannerEntity>> bannerEvent = new SingleLiveEvent<>();
    /**
     * Filled from UserInfoStatusConfig.getIswanzheng() by loadPlayInfo (only when logged in) and
     * by the bus events handled in registerRxBus.
     */
    public ObservableField<String> imgUrl = new ObservableField<>();

    //任务列表
    public TaskAdaper dayTaskAdapter;
    public TaskAdaper newTaskAdapter;
    public TaskAdaper vipTaskAdapter;

    //修改个人数据
    public BindingCommand editProfileCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Logged-out users are sent to login. Otherwise the user detail page opens with its
            // title passed as "view.Title".
            if (!UserInfoStatusConfig.isLoggedIn()) {
                RouterManager.getInstance().navigateToLogin();
            } else {
                RouterManager.getInstance().build2("/integral/Integral_user_detail")
                        .withString("view.Title", "修改个人数据")
                        .navigation();
            }
        }
    });

    // 金豆
    public ObservableField<String> jindou = new ObservableField<>("0");

    //话费
    public ObservableField<String> huafei = new ObservableField<>("0");

    //领取奖品
    public BindingCommand exchangeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!UserInfoStatusConfig.isLoggedIn()) {
                RouterManager.getInstance().navigateToLogin();
            } else {
                // The current huafei is passed as "jine" so the prize list can use the
                // balance the user holds now.
                RouterManager.getInstance().build2("/integral/pager_huan_list")
                        .withString("view.Title", "领取奖品")
                        .withString("jine", huafei.get())
                        .navigation();
            }
        }
    });

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //排行榜
    public BindingCommand rankCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Unlike openWebPage, this opens the ranking web page without a login check and passes
            // a relative page path as "gongju.URL".
            RouterManager.getInstance().build2("/integral/pager_integral_web").withString("view.Title", "排行榜").withString("gongju.URL", "Html/projects/list_top.html").navigation();
        }
    });
    //幸运大转盘
    public BindingCommand lotteryCommand = new BindingCommand(() -> {
        openLottery();
    });
    /**
     * Stays null until loadPlayInfo finds a game titled "超级大转盘". A lottery tap before that passes
     * null as the page URL.
     */
    private String lotteryUrl;

    private void openLottery() {
        openWebPage("抽奖", lotteryUrl);
    }

    // 打开指定地址的页面
    private void openWebPage(String title, String pageUrl) {
        if (UserInfoStatusConfig.isLoggedIn()) {
            RouterManager.getInstance().build2("/integral/pager_integral_web")
                    .withString("view.Title", title)
                    .withString("gongju.URL", pageUrl)
                    .navigation();
        } else {
            RouterManager.getInstance().navigateToLogin();
        }
    }

    /**
     * Both start at "0" and are overwritten by loadSignDetail from the first user entry.
     * getSignStatus falls back to "0" if the server supplied null for signStatus.
     */
    private String qiandaoLevel = "0";
    private String signStatus = "0";

    public BindingCommand signRuleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Shows the sign-result dialog; no request is made.
            DialogUtils.showSignResultDialog(getContext());
        }
    });

    //签到
    private boolean signed;
    /**
     * Once setSigned(true) has been called, a logged-in tap does nothing. Only VIP users reach
     * model.sign(); everyone else gets the need-VIP dialog from the library's DialogUtils, not
     * this module's DialogUtils.
     */
    public BindingCommand signCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!UserInfoStatusConfig.isLoggedIn()) {
                RouterManager.getInstance().navigateToLogin();
            } else if (!signed) {
                if (UserInfoStatusConfig.isVip()) {
                    model.sign()
                            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                            .subscribe(new Subscriber<DoSignEntity>() {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    showLoading();
                                }

                                @Override
                                public void onCompleted() {
                                    dismissLoading();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    dismissLoading();
                                }

                                @Override
                                public void onNext(DoSignEntity doSignEntity) {
                                    // Loading is hidden here and again in onCompleted, so the
                                    // indicator goes away as soon as the response arrives.
                                    dismissLoading();
                                    if (doSignEntity.getResult().equals("suc")) {
                                        // On success the view gets a UI event with code 2 carrying
                                        // the new qiandao_lev. Sign detail is then reloaded
                                        // without a loading indicator, so the balances and task
                                        // lists reflect the sign.
                                        getUiEvent().postValue(new RxBusBaseMessage(2, doSignEntity.getQiandao_lev()));
                                        loadSignDetail(false);
                                    } else {
                                        ToastUtils.showToast(doSignEntity.getMsg());
                                    }
                                }
                            });
                } else {
                    cn.garnetro.library.mvvmbase.utils.ui.DialogUtils.showNeedVipDialog(getContext());
                }
            }
        }
    });

    /**
     * The adapters are created before initModel, so commands and listeners that reference them can
     * be bound right after construction. The day and vip lists get "day" and "vip" as constructor
     * arguments; the new list uses the no-argument constructor.
     */
    public IntegralDetailViewModel(Application application) {
        super(application);
        dayTaskAdapter = new TaskAdaper("day");
        newTaskAdapter = new TaskAdaper();
        vipTaskAdapter = new TaskAdaper("vip");
        initModel();
    }

    /**
     * isFinish decides the action. "1" claims the reward, "2" does nothing, and any other value
     * takes the task-specific path. For example, an item with isFinish "0" and task code "2003"
     * opens the prize list with the current huafei, then posts the bus message.
     */
    public void handleTaskClick(TaskEntity item) {
        if (!UserInfoStatusConfig.isLoggedIn()) {
            RouterManager.getInstance().navigateToLogin();
            //点击领取奖励
        } else if (item.getIsFinish().equals("1")) {
            model.claimReward(item.getJf_dh_id())
                    .compose(RxUtils.bindProviderLifecycle(this.getLifecycleProvider()))
                    .subscribe(new Subscriber<GetJindouEntity>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            showLoading();
                        }

                        @Override
                        public void onCompleted() {
                            dismissLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoading();
                        }

                        @Override
                        public void onNext(GetJindouEntity entity) {
                            dismissLoading();
                            // Only a "suc" result shows the reward toast and reloads sign detail.
                            // Any other result closes the loading indicator and shows nothing.
                            if (entity.getResult().equals("suc")) {
                                ToastUtils.showRewardToast(getContext(), entity.getTitle(), entity.getNum());
                                loadSignDetail(false);
                            }
                        }
                    });
        } else if (!item.getIsFinish().equals("2")) {

            if ("2003".equals(item.getTask_code())) {
                RouterManager.getInstance().build2("/integral/pager_huan_list")
                        .withString("view.Title", "领取奖品")
                        .withString("jine", huafei.get())
                        .navigation();
            }
            // Posted on bus code 0 for every task that reaches this branch, including "2003", with
            // message code 1010104 and the task code as payload.
            RxBus.getDefault().post(0, new RxBusBaseMessage(1010104, item.getTask_code()));

            // For these four task codes the screen also closes, after the bus message has been
            // posted.
            if ("1002".equals(item.getTask_code())
                    || "1003".equals(item.getTask_code())
                    || "1005".equals(item.getTask_code())
                    || "1007".equals(item.getTask_code())
            ) {
                finish();
            }
        }
    }

    /**
     * Kept so that removeRxBus can remove exactly this subscription.
     */
    private Subscription eventSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The bus listens on code 0 for integer events: 40102 sets the imgUrl only if it is
        // non-empty, 1 always sets it, and 2 sets it and resets both balances to "0".
        eventSubscription = RxBus.getDefault().toObservable(0, Integer.class).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer event) {
                int eventResuiltCode = event;

                // Any code other than 40102, 1 and 2 is ignored.
                switch (eventResuiltCode) {
                    case 40102:
                        if (UserInfoStatusConfig.getIswanzheng() != null &&
                                !UserInfoStatusConfig.getIswanzheng().isEmpty()) {
                            imgUrl.set(UserInfoStatusConfig.getIswanzheng());
                        }
                        break;
                    case 1:
                        imgUrl.set(UserInfoStatusConfig.getIswanzheng());
                        break;
                    case 2:
                        imgUrl.set(UserInfoStatusConfig.getIswanzheng());
                        jindou.set("0");
                        huafei.set("0");
                        break;
                }
            }
        });
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription created in registerRxBus. Calling this without a prior
        // registerRxBus passes a null subscription.
        RxSubscriptions.remove(eventSubscription);
    }

    //获取游戏数据
    public void loadPlayInfo() {
        // imgUrl is only refreshed for a logged-in user, but the play list is requested either
        // way.
        if (UserInfoStatusConfig.isLoggedIn()) {
            imgUrl.set(UserInfoStatusConfig.getIswanzheng());
        }
        model.getPlayList()
                .compose(RxUtils.bindProviderLifecycle(this.getLifecycleProvider()))
                .subscribe(new Subscriber<PlayBaseEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                    }

                    @Override
                    public void onNext(PlayBaseEntity entity) {

                        // Balances are only updated when the result is "suc" and at least one user
                        // entry exists. Only the first entry is read.
                        if (entity.getResult().equals("suc") && entity.getUser().size() > 0) {
                            SignEntity.UserBean userBean = entity.getUser().get(0);
                            jindou.set(userBean.getJindou());
                            huafei.set(userBean.getHuafei());

                            ArrayList<GameEntity> games = entity.getYx_list();
                            if (games != null && !games.isEmpty()) {
                                // The loop does not break, so if several games carry the lottery
                                // title, the last one's URL is kept.
                                for (GameEntity item : games) {
                                    if ("超级大转盘".equals(item.getTitle())) {
                                        lotteryUrl = item.getYx_url();
                                    }
                                }
                            }
                        }
                    }
                });

    }

    //绑定任务点击监听器
    public void bindTaskClickListeners() {

        // Each listener looks up the tapped entry by position in its own adapter's current data.
        // The day and new lists share handleTaskClick; the vip list has its own branch below.
        dayTaskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                handleTaskClick(dayTaskAdapter.getData().get(position));
            }
        });
        newTaskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                handleTaskClick(newTaskAdapter.getData().get(position));
            }
        });
        vipTaskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Claiming works as in handleTaskClick. For any isFinish other than "1" or "2",
                // VIP users go to the renew page, and other users go to the open page with the
                // tapped position passed as "position".
                final TaskEntity task = vipTaskAdapter.getItem(position);
                if (UserInfoStatusConfig.isLoggedIn()) {
                    if (task.getIsFinish().equals("1")) {
                        model.claimReward(task.getJf_dh_id())
                                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                                .subscribe(new Subscriber<GetJindouEntity>() {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        showLoading();
                                    }

                                    @Override
                                    public void onCompleted() {
                                        dismissLoading();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        dismissLoading();
                                    }

                                    @Override
                                    public void onNext(GetJindouEntity entity) {
                                        dismissLoading();
                                        if (entity.getResult().equals("suc")) {
                                            ToastUtils.showRewardToast(getContext(), entity.getTitle(), entity.getNum());
                                            loadSignDetail(false);
                                        }
                                    }
                                });

                    } else if (!task.getIsFinish().equals("2")) {
                        if (UserInfoStatusConfig.isVip()) {
                            RouterManager.getInstance().build2("/vip_activity/renew_vip")
                                    .withString("view.Title", "会员中心")
                                    .navigation();
                        } else {
                            RouterManager.getInstance().build2("/vip_activity/open_vip")
                                    .withString("view.Title", "会员中心")
                                    .withInt("position", position)
                                    .navigation();
                        }
                    }

                } else {
                    RouterManager.getInstance().navigateToLogin();
                }
            }
        });
    }

    /**
     * The only setter for signed. signCommand reads it to decide whether a tap may sign.
     */
    public void setSigned(boolean sign) {
        this.signed = sign;
    }

    /**
     * The two requests are not chained, so their responses can arrive in either order. Both write
     * jindou and huafei, so whichever finishes last sets the shown balances.
     */
    public void refresh() {
        loadPlayInfo();
        loadSignDetail(true);
    }

    /**
     * Returns "0" while nothing has been loaded or when the server sent null.
     */
    public String getSignStatus() {
        if (this.signStatus == null)
            return "0";
        return signStatus;
    }

    public String getQiandaoLevel() {
        return qiandaoLevel;
    }

    /**
     * isShowLoading controls whether this request shows and hides the loading indicator. Refresh
     * passes true; reloads after a sign or a claim pass false so they happen silently.
     */
    public void loadSignDetail(boolean isShowLoading) {
        model.getSignDetail()
                .compose(RxUtils.bindProviderLifecycle(this.getLifecycleProvider()))
                .subscribe(new Subscriber<SignDetail>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (isShowLoading)
                            showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        if (isShowLoading)
                            dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isShowLoading)
                            dismissLoading();
                    }

                    @Override
                    public void onNext(SignDetail signDetail) {
                        if (signDetail.getResult().equals("suc")) {
                            // Each list is cleared and then replaced with the server's list,
                            // followed by an explicit notify on all three adapters.
                            dayTaskAdapter.getData().clear();
                            dayTaskAdapter.setNewInstance(signDetail.getTask_list_day());

                            newTaskAdapter.getData().clear();
                            newTaskAdapter.setNewInstance(signDetail.getTask_list_new());

                            vipTaskAdapter.getData().clear();
                            vipTaskAdapter.setNewInstance(signDetail.getTask_list_vip());

                            dayTaskAdapter.notifyDataSetChanged();
                            newTaskAdapter.notifyDataSetChanged();
                            vipTaskAdapter.notifyDataSetChanged();

                            // setValue delivers the banner list to observers synchronously, which
                            // LiveData allows only on the main thread.
                            bannerEvent.setValue(signDetail.getBanner_list());

                            // The balances, sign level and sign status are set before the UI event
                            // with code 1 carrying qiandao_data is posted, so the view can read
                            // the new values when it handles the event. With no user entry, none
                            // of these change and no event is posted.
                            if (signDetail.getUser().size() > 0) {
                                jindou.set(signDetail.getUser().get(0).getJindou());
                                huafei.set(signDetail.getUser().get(0).getHuafei());
                                qiandaoLevel = signDetail.getUser().get(0).getQiandao_lev();
                                signStatus = signDetail.getUser().get(0).getIsqd();
                                getUiEvent()
                                        .postValue(new RxBusBaseMessage(1,
                                                signDetail.getQiandao_data()));
                            }
                        } else {
                            // A non-"suc" result shows the server message and leaves the lists,
                            // banner and balances as they were.
                            ToastUtils.showToast(signDetail.getMsg());
                        }
                    }
                });
    }
}
