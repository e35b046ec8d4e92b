/*
 * Backs a profile and points page: bindable fields hold the user's name, phone, avatar, sign-in
 * state, VIP grade and three balance counts, and BindingCommands send taps to login or to other
 * routed pages. Three paths write the same fields. refreshUserInfo reads the locally stored user.
 * loadVipInfo fetches VIP data through the model and persists it back. Two RxBus subscriptions
 * react to integer codes and to sign-in messages. registerRxBus must run before bus events are
 * seen, and removeRxBus drops both subscriptions. Because these paths overwrite one another,
 * whichever runs last decides what the page shows.
 */
package cn.garnetro.module.module_integral.mvvm.viewModel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.net.pojo.VipInfo;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.model.IntegralModel;
import cn.garnetro.module.module_integral.mvvm.model.entity.IconEntity;
import cn.garnetro.module.module_integral.mvvm.view.adapter.IconAdapter;
import cn.garnetro.thirdlib.config.ThirdLibConfig;
import cn.garnetro.thirdlib.pojo.DoSignEntity;
import cn.garnetro.thirdlib.utils.UmShareUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * The constructor calls initModel right after super, before any command or loader runs;
 * loadVipInfo casts model to IntegralModel.
 */
public class IntegralViewModel extends BaseViewModel<IntegralModel> {
    /**
     * Always filled from UserInfoStatusConfig.getIswanzheng(); case 40102 is the one writer that
     * skips null or empty values, while cases 1 and 2 and refreshUserInfo copy whatever is stored.
     */
    public ObservableField<String> imgUrlObservable = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();

    /**
     * Only a logged-out tap does anything; a logged-in tap is a no-op.
     */
    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!UserInfoStatusConfig.isLoggedIn()) {
                RouterManager.getInstance().navigateToLogin();
            }
        }
    });

    /**
     * 编辑用户信息
     */
    public BindingCommand userDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!UserInfoStatusConfig.isLoggedIn()) {
                RouterManager.getInstance().navigateToLogin();
            } else {
                // The page title travels in the view.Title extra, the key most routes in this
                // class use.
                RouterManager.getInstance().build2("/integral/Integral_user_detail")
                        .withString("view.Title", "修改个人数据")
                        .navigation();
            }
        }
    });

    /**
     * 消息
     */
    public BindingCommand messageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens notifications with no login check, unlike the commands around it.
            RouterManager.getInstance().build2("/notify/PagerNotify")
                    .withString("view.Title", "消息")
                    .navigation();
        }
    });

    /**
     * nameVisiable and phoneVisiable start VISIBLE and become GONE when the stored name or phone
     * is empty.
     */
    public ObservableInt nameVisiable = new ObservableInt(View.VISIBLE);
    public ObservableInt phoneVisiable = new ObservableInt(View.VISIBLE);
    /**
     * isSign and isNotSign start as not signed and are written as a pair, but they are not
     * strictly opposite. If loadVipInfo gets an isqd other than "1" or "0", both end up GONE.
     */
    public ObservableInt isSign = new ObservableInt(View.GONE);
    public ObservableInt isNotSign = new ObservableInt(View.VISIBLE);

    public ObservableField<String> phoneNum = new ObservableField<>();

    /**
     * 领取奖品
     */
    public BindingCommand exchangeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!UserInfoStatusConfig.isLoggedIn()) {
                RouterManager.getInstance().navigateToLogin();
            } else {
                // The current huafeiNum text goes in the jine extra. It is null until
                // refreshUserInfo, a sign-in message or loadVipInfo has set it.
                RouterManager.getInstance().build2("/integral/pager_huan_list")
                        .withString("view.Title", "领取奖品")
                        .withString("jine", huafeiNum.get())
                        .navigation();
            }
        }
    });

    /**
     * 领取奖品
     */
    public BindingCommand welfareClickCommand = new BindingCommand(new BindingAction() {
        // Same login check, route and extras as exchangeCommand, so either bound view reaches the
        // same prize list.
        @Override
        public void call() {
            if (!UserInfoStatusConfig.isLoggedIn()) {
                RouterManager.getInstance().navigateToLogin();
            } else {
                RouterManager.getInstance().build2("/integral/pager_huan_list")
                        .withString("view.Title", "领取奖品")
                        .withString("jine", huafeiNum.get())
                        .navigation();
            }
        }
    });

    public BindingCommand photoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand qiandaoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The guards run in order. A logged-out user goes to login before the VIP check, so
            // the VIP dialog only appears for logged-in users without VIP.
            if (!UserInfoStatusConfig.isLoggedIn()) {
                RouterManager.getInstance().navigateToLogin();
                return;
            }
            if (!UserInfoStatusConfig.isVip()) {
                DialogUtils.showNeedVipDialog(getContext());
                return;
            }
            // Sign-in starts against the foreground activity from AppManager, not against
            // getContext().
            ThirdLibConfig.checkSign(AppManager.INSTANCE.currentActivity());
        }
    });

    public BindingCommand mimPlatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The isSign extra is derived from isNotSign: GONE sends "1", anything else sends "0".
            // After onSignMessage runs, the page gets "1"; in the starting state it gets "0". The
            // both-GONE case from an odd isqd also sends "1".
            RouterManager.getInstance().build2("/integral/Integral_detail")
                    .withString("isSign", isNotSign.get() == View.GONE ? "1" : "0")
                    .navigation();
        }
    });

    /**
     * Same shape as renewVipCommand; only the route differs.
     */
    public BindingCommand openVipCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!UserInfoStatusConfig.isLoggedIn()) {
                RouterManager.getInstance().navigateToLogin();
            } else {
                //开通会员信息页
                RouterManager.getInstance().build2("/vip_activity/open_vip")
                        .withString("view.Title", "会员中心")
                        .navigation();
            }
        }
    });

    public BindingCommand renewVipCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!UserInfoStatusConfig.isLoggedIn()) {
                RouterManager.getInstance().navigateToLogin();
            } else {
                //续费会员信息页
                RouterManager.getInstance().build2("/vip_activity/renew_vip")
                        .withString("view.Title", "会员中心")
                        .navigation();
            }
        }
    });

    /**
     * Both start GONE, so no VIP block shows until refreshUserInfo or loadVipInfo decides.
     */
    public ObservableInt isVipVisiable = new ObservableInt(View.GONE);
    public ObservableInt isNotVipVisiable = new ObservableInt(View.GONE);
    public ObservableField<String> vipTime = new ObservableField<>();
    public ObservableField<String> vipType = new ObservableField<>();
    /**
     * vipIconRes and vipButtonRes hold drawable ids picked by VIP grade "0", "1" or "2". They stay
     * 0 until a grade matches.
     */
    public ObservableInt vipIconRes = new ObservableInt();
    public ObservableInt vipButtonRes = new ObservableInt();

    /**
     * The counts are stored as the strings delivered by VipInfo or DoSignEntity. "0" is written on
     * logout and at the start of refreshUserInfo.
     */
    public ObservableField<String> jindouNum = new ObservableField<>();
    public ObservableField<String> huafeiNum = new ObservableField<>();
    public ObservableField<String> jingdongNum = new ObservableField<>();

    /**
     * Both events are posted with null, so observers react to the signal alone and read the state
     * from the fields.
     */
    public SingleLiveEvent notifyReadEvent = new SingleLiveEvent();       // 通知消息状态变化
    public SingleLiveEvent vipUpdateEvent = new SingleLiveEvent();        // 进行会员信息的更新

    /**
     * Filled and wired by initIconList on every refreshUserInfo.
     */
    public IconAdapter adapter = new IconAdapter();

    /**
     * Kept so that removeRxBus removes exactly the subscriptions registerRxBus added.
     */
    private Subscription busSubscription;
    private Subscription messageSubscription;


    public IntegralViewModel(Application application) {
        super(application);
        initModel();
    }

    /**
     * Clearing first keeps the list at five entries no matter how often refreshUserInfo runs.
     */
    private void initIconList() {
        adapter.getData().clear();
        adapter.getData().add(new IconEntity(R.drawable.zjc_scwdcp3x, "我的菜谱"));
        adapter.getData().add(new IconEntity(R.drawable.zjc_scwdlxkf3x, "联系客服"));
        adapter.getData().add(new IconEntity(R.drawable.zjc_scyhly3x, "用户留言"));
        adapter.getData().add(new IconEntity(R.drawable.zjc_scwdfxghy3x, "邀请好友"));
        adapter.getData().add(new IconEntity(R.drawable.zjc_scwdsz3x, "设置"));
        // The data list is changed in place through getData(), so the adapter has to be told to
        // redraw.
        adapter.notifyDataSetChanged();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions match the order of the entries added above, so reordering those adds
                // means reordering these cases.
                switch (position) {
                    case 0:
                        // This entry checks hasToken(), while the invite entry checks
                        // isLoggedIn().
                        if (UserInfoStatusConfig.hasToken()) {
                            RouterManager.getInstance().build2("/Menu/pager_menu_home").navigation(getContext());
                        } else {
                            RouterManager.getInstance().navigateToLogin();
                        }
                        break;
                    case 1:
                        // Customer contact, messages and settings open with no login check.
                        RouterManager.getInstance().build2("/main/contact_customer")
                                .withString("view.Title", "联系客服").navigation(getContext());
                        break;
                    case 2:
                        RouterManager.getInstance().build2("/main/user_suggest")
                                .withString("view.Title", "用户留言").navigation(getContext());
                        break;
                    case 3:
                        if (UserInfoStatusConfig.isLoggedIn()) {
                            new UmShareUtils.Builder(AppManager.INSTANCE.currentActivity())
                                    .setShareCode("3025")
                                    .useDefaults()
                                    .setTitle("指尖查")
                                    .setDescription("指尖查-您的工作生活好帮手")
                                    .setImageRes(R.drawable.share)
                                    .build()
                                    .share();
                        } else {
                            RouterManager.getInstance().navigateToLogin();
                        }
                        break;
                    case 4:
                        RouterManager.getInstance().build2("/integral/pager_mime_setting")
                                .withString("view.Title", "设置")
                                .navigation(getContext());
                        break;
                }
            }
        });
    }

    /**
     * Receives every RxBusBaseMessage on bus tag 0 and acts only on code 1010105, whose object is
     * cast to DoSignEntity. It updates jindou and huafei, leaves jingdongNum alone and flips the
     * page to signed.
     */
    private void onSignMessage(RxBusBaseMessage msg) {
        if (msg.getCode() == 1010105) {
            DoSignEntity data = (DoSignEntity) msg.getObject();
            this.jindouNum.set(data.getJindou());
            this.huafeiNum.set(data.getHuafei());
            this.isNotSign.set(View.GONE);
            this.isSign.set(View.VISIBLE);
        }
    }

    @Override
    public void registerRxBus() {
        // Two subscriptions listen on the same bus tag 0 and are split by payload type: Integer
        // codes here, RxBusBaseMessage below.
        busSubscription = RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // Codes not listed fall through with no effect.
                        switch (integer) {
                            case 1:
                                // Code 1 reloads name, phone and avatar from the stored user, then
                                // fetches fresh VIP data.
                                imgUrlObservable.set(UserInfoStatusConfig.getIswanzheng());
                                userName.set(UserInfoStatusConfig.getName());
                                phoneNum.set(UserInfoStatusConfig.getMoble());
                                // getName() and getMoble() are dereferenced without a null
                                // check in this case, unlike cases 4 and 40102, so a null value
                                // throws inside the subscriber.
                                nameVisiable.set(UserInfoStatusConfig.getName().isEmpty() ? View.GONE : View.VISIBLE);
                                phoneVisiable.set(UserInfoStatusConfig.getMoble().isEmpty() ? View.GONE : View.VISIBLE);
                                loadVipInfo();
                                break;
                            // Code 4 touches only the name, and only when it is non-empty. Phone,
                            // avatar and VIP state keep their values.
                            case 4: {
                                String name = UserInfoStatusConfig.getName();
                                if (name != null && !name.isEmpty()) {
                                    nameVisiable.set(View.VISIBLE);
                                    userName.set(name);
                                }
                                break;
                            }
                            // Like case 4 but also refreshes the imgUrlObservable, again only when it is
                            // non-empty, so existing values are never blanked.
                            case 40102:
                                String newName = UserInfoStatusConfig.getName();
                                if (newName != null && !newName.isEmpty()) {
                                    nameVisiable.set(View.VISIBLE);
                                    userName.set(newName);
                                }
                                if (UserInfoStatusConfig.getIswanzheng() != null && !UserInfoStatusConfig.getIswanzheng().isEmpty()) {
                                    IntegralViewModel.this.imgUrlObservable.set(UserInfoStatusConfig.getIswanzheng());
                                }
                                break;
                            // Code 2 resets to the logged-out look. It writes the same values as
                            // refreshUserInfo's logged-out branch, plus the avatar and the
                            // not-signed flags. Grade, icons and expire time are not cleared.
                            case 2:
                                imgUrlObservable.set(UserInfoStatusConfig.getIswanzheng());
                                userName.set("登录体验更多");
                                nameVisiable.set(View.VISIBLE);
                                phoneVisiable.set(View.GONE);
                                isSign.set(View.GONE);
                                isNotSign.set(View.VISIBLE);
                                isVipVisiable.set(View.GONE);
                                jindouNum.set("0");
                                huafeiNum.set("0");
                                jingdongNum.set("0");
                                break;
                            // These codes only refetch VIP data; the name and avatar are left as
                            // they are.
                            case 10101:
                            case 1010106:
                                loadVipInfo();
                                break;
                            // Codes 230 and 23 both end in one notifyReadEvent post.
                            case 230:
                                LogUtils.d("bus -> TYPE_NOTIFICATION_ALL_READ");
                                notifyReadEvent.postValue(null);
                                break;
                            case 23:
                                LogUtils.d("bus -> TYPE_GETUI_CLICK_NOTIFICATION");
                                LogUtils.d("bus -> TYPE_NOTIFICATION_ALL_READ");
                                notifyReadEvent.postValue(null);
                                break;
                        }
                    }
                });
        // loadVipInfo posts code 20021 on this same tag, so this subscriber sees it too.
        // onSignMessage then ignores it.
        messageSubscription = RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .subscribe(message -> onSignMessage(message));

        // Registered in the shared RxSubscriptions container; removeRxBus takes the same two
        // objects out.
        RxSubscriptions.add(busSubscription);
        RxSubscriptions.add(messageSubscription);
    }

    @Override
    public void removeRxBus() {
        // The base class is cleaned up first, then this class's two subscriptions.
        super.removeRxBus();
        RxSubscriptions.remove(messageSubscription);
        RxSubscriptions.remove(busSubscription);
    }

    /**
     * Unlike the invite entry in the icon list, this sets its platforms, link and image explicitly
     * instead of using a share code and defaults.
     */
    public void shareApp() {
        new UmShareUtils.Builder(AppManager.INSTANCE.currentActivity())
                .setPlatforms(new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE})
                .setTitle("指尖查APP:时间管理、习惯养成、信息查询")
                .setDescription("拥有记账、查违章、名片管理、习惯打卡、事项管理、日记管理等超过50款工作、生活、汽车相关的工具！")
                .setUrl("https://m.shareapp.example")
                .setImageRes(R.drawable.base_share)
                .build()
                .share();

    }

    /**
     * 刷新用户信息
     */
    public void refreshUserInfo() {
        // Works only from locally stored data. Counts stay "0" until loadVipInfo or a sign-in
        // message replaces them.
        initIconList();

        jindouNum.set("0");
        huafeiNum.set("0");
        jingdongNum.set("0");

        // The logged-out branch leaves phoneNum, the avatar, the sign flags and isNotVipVisiable
        // as they were.
        if (!UserInfoStatusConfig.isLoggedIn()) {
            userName.set("登录体验更多");
            nameVisiable.set(View.VISIBLE);
            phoneVisiable.set(View.GONE);
            isVipVisiable.set(View.GONE);
        } else {
            userName.set(UserInfoStatusConfig.getName());
            phoneNum.set(UserInfoStatusConfig.getMoble());
            imgUrlObservable.set(UserInfoStatusConfig.getIswanzheng());
            // getName() and getMoble() must be non-null here or isEmpty() throws.
            nameVisiable.set(UserInfoStatusConfig.getName().isEmpty() ? View.GONE : View.VISIBLE);
            phoneVisiable.set(UserInfoStatusConfig.getMoble().isEmpty() ? View.GONE : View.VISIBLE);
            // This grade block mirrors the one in loadVipInfo. Grade "1", for example, sets the
            // gold name, gold_ico3x and btn023x. Change both blocks together.
            if (UserInfoStatusConfig.isVip()) {
                isVipVisiable.set(View.VISIBLE);
                isNotVipVisiable.set(View.GONE);
                vipTime.set(UserInfoStatusConfig.getExpireTime());
                // Grades other than "0", "1" and "2" leave the previous grade name and icons in
                // place while still posting vipUpdateEvent. getVipgrade() must be non-null here.
                if (UserInfoStatusConfig.getVipgrade().equals("0")) {
                    vipType.set("青铜会员");
                    vipIconRes.set(R.drawable.bronze_ico3x);
                    vipButtonRes.set(R.drawable.btn013x);
                } else if (UserInfoStatusConfig.getVipgrade().equals("1")) {
                    vipType.set("黄金会员");
                    vipIconRes.set(R.drawable.gold_ico3x);
                    vipButtonRes.set(R.drawable.btn023x);
                } else if (UserInfoStatusConfig.getVipgrade().equals("2")) {
                    vipType.set("黑钻会员");
                    vipIconRes.set(R.drawable.diamonds_ico3x);
                    vipButtonRes.set(R.drawable.btn033x);
                }
                // Posted for any VIP user, whether or not a grade branch matched.
                vipUpdateEvent.postValue(null);
            } else {
                isVipVisiable.set(View.GONE);
            }
        }
    }

    /**
     * compose ties the request to getLifecycleProvider(). An error reaches onError, which changes
     * nothing, so the fields keep their earlier values.
     */
    public void loadVipInfo() {
        ((IntegralModel) model).getVipInfo().compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<VipInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(VipInfo vipInfo) {

                        // The counts are written before the result is checked, so even a response
                        // whose result is not "suc" updates them.
                        jindouNum.set(vipInfo.getJingdouNum());
                        jingdongNum.set(vipInfo.getJingdongNum());
                        huafeiNum.set(vipInfo.getHuafeiNum());

                        // Only "suc" counts as success. Any other result takes the branch at the
                        // bottom.
                        if (vipInfo.getResult().equals("suc")) {
                            // For example, isqd "1" gives signed (isSign VISIBLE, isNotSign GONE),
                            // and "0" gives the reverse.
                            isSign.set(vipInfo.getIsqd().equals("1") ? View.VISIBLE : View.GONE);
                            isNotSign.set(vipInfo.getIsqd().equals("0") ? View.VISIBLE : View.GONE);
                            // The VIP flag and expire time are saved with null turned into "". The
                            // grade is saved as received. Then the user is persisted.
                            UserInfo info = UserInfoStatusConfig.getUser();
                            info.setVip(vipInfo.getVip() == null ? "" : vipInfo.getVip());
                            info.setExpireTime(vipInfo.getExpireTime() == null ? "" : vipInfo.getExpireTime());
                            info.setVipgrade(vipInfo.getVipGrade());
                            UserInfoStatusConfig.persistUser(info);
                            // The new VIP value is sent to other subscribers on tag 0 under code
                            // 20021.
                            RxBus.getDefault().post(0, new RxBusBaseMessage(20021, vipInfo.getVip()));

                            // The branch is chosen by info.isVip() on the updated user. The
                            // display block then reads the expire time and grade through
                            // UserInfoStatusConfig, after persistUser has run.
                            if (info.isVip()) {
                                isVipVisiable.set(View.VISIBLE);
                                isNotVipVisiable.set(View.GONE);
                                vipTime.set(UserInfoStatusConfig.getExpireTime());
                                if (UserInfoStatusConfig.getVipgrade().equals("0")) {
                                    vipType.set("青铜会员");
                                    vipIconRes.set(R.drawable.bronze_ico3x);
                                    vipButtonRes.set(R.drawable.btn013x);
                                } else if (UserInfoStatusConfig.getVipgrade().equals("1")) {
                                    vipType.set("黄金会员");
                                    vipIconRes.set(R.drawable.gold_ico3x);
                                    vipButtonRes.set(R.drawable.btn023x);
                                } else if (UserInfoStatusConfig.getVipgrade().equals("2")) {
                                    vipType.set("黑钻会员");
                                    vipIconRes.set(R.drawable.diamonds_ico3x);
                                    vipButtonRes.set(R.drawable.btn033x);
                                }
                                vipUpdateEvent.postValue(null);
                            } else {
                                isVipVisiable.set(View.GONE);
                            }

                        } else {
                            // A failed result hides VIP and shows not signed, but keeps the counts
                            // written above.
                            isSign.set(View.GONE);
                            isNotSign.set(View.VISIBLE);
                            isVipVisiable.set(View.GONE);
                        }
                    }
                });

    }

}
