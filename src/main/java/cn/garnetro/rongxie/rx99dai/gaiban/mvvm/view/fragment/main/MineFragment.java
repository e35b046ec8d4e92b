/*
 * Drives the personal-center screen. initData fills the bound layout from three view models and
 * then keeps it current through RxBus events on channel 0, a VIP refresh each time the fragment is
 * shown again, and a badge counting stored push payloads. Most click handlers let a VIP through
 * and send anyone else to the login route, some check a logged-in flag instead, and a few are not
 * gated at all. initData must run first, because it creates the view models every handler reads,
 * registers the bus subscriptions and binds the clicks. The llVip and llYkt panels are always set
 * as a pair, with one VISIBLE and the other GONE.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.net.pojo.VipInfo;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.badgeview.Badge;
import cn.garnetro.library.mvvmbase.widget.badgeview.QBadgeView;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang.MyOrderActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.InvitationActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.VipIntroduceActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.InvitationEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel.BookKeepViewModel;
import cn.garnetro.rongxie.rx99dai.databinding.ActUserDetalsBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.AccountModel;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.TotalToolListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.cookmenu.CookMenuListActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.kefu.ContactCustomServiceActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.XiMaAlteamActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.SettingGestureActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.thirdlib.config.ThirdLibConfig;
import cn.garnetro.thirdlib.dao.GPushPayloadBean;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.norlaro.module.namecard.mindcard.mvvm.view.MyManKeepActivity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The ARouter path lets other modules create this fragment by path instead of by class reference.
 */
@Route(path = "/mainff/Mine")
public class MineFragment extends BaseBindingFragment<ActUserDetalsBinding> {

    /**
     * Created in initData through ViewModelProviders scoped to this fragment, so every click, bus
     * and visibility handler depends on initData having run first.
     */
    private UserInfoViewModel userInfoViewModel;
    private DatabaseViewModel databaseViewModel;
    private BookKeepViewModel bookKeepViewModel;

    /**
     * Runs only from the confirm dialog in confirmClearCache. It writes the label as 0 KB directly
     * instead of waiting for the cache-size LiveData to report the new size.
     */
    private void onClearCache(View v) {
        SpUtils.putString("city.QIEHUAN_FLAG", "0");
        databaseViewModel.clearCache();
        RxViewUtils.setText(binding.tvQingchuHuancun, "清除缓存( 0 KB )");
    }

    /**
     * Runs only after the user confirms in confirmLogout. It clears the view model's user info and
     * changes no views here.
     */
    private void onLogoutConfirmed(View v) {
        userInfoViewModel.clearUserInfo();
    }

    private void confirmLogout() {
        MdDialogUtils.showConfirmDialog(context, "提示", "确定退出账户吗？", v -> onLogoutConfirmed(v));
    }

    private void navigateToLogin(Context context) {
        RouterManager.getInstance().navigateToLogin(context);
    }

    /**
     * Fires as the fragment is shown or hidden among its siblings. Only when it becomes visible
     * for a user who is currently VIP does it refetch VIP info for the user's region. onError and
     * onCompleted are empty, so a failed fetch leaves the stored user and the views as they were.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && userInfoViewModel.isVip()){
            // 每次切换到个人中心刷新VIP信息，如果VIP到期则切换为普通用户。
            userInfoViewModel.getVipInfo(userInfoViewModel.getRegion()).subscribe(new Subscriber<VipInfo>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(VipInfo vipInfo) {
                    // Merges the fetched fields into the current user before persisting it. A null
                    // vip or expiry is stored as an empty string rather than null, and the grade
                    // is copied as is.
                    UserInfo userInfo = userInfoViewModel.getUserInfo();
                    userInfo.setVip(vipInfo.getVip() == null ? "" : vipInfo.getVip());
                    userInfo.setExpireTime(vipInfo.getExpireTime() != null ? vipInfo.getExpireTime() : "");
                    userInfo.setVipgrade(vipInfo.getVipGrade());
                    UserInfoStatusConfig.persistUser(userInfo);
                    // Broadcasts code 20021 with the new vip value on channel 0. This fragment
                    // receives it too, in onVipMessage, which sets the panels again using
                    // isLogin().
                    RxBus.getDefault().post(0, new RxBusBaseMessage(20021, vipInfo.getVip()));
                    if (userInfo.isVip()) {
                        binding.llVip.setVisibility(View.GONE);
                        binding.llYkt.setVisibility(View.VISIBLE);
                        binding.tvTime.setText(userInfoViewModel.getExpireTime());
                    } else {
                        binding.llVip.setVisibility(View.VISIBLE);
                        binding.llYkt.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_user_detals;
    }

    /**
     * The payloads are read on an IO thread through applyIoToMainSchedulers, and the count is
     * applied on the main thread. just(null) only triggers the map. The badge is built on the
     * first run, bound to ivMsg, and reused afterwards, so later runs only change its number. For
     * example, three stored payloads show 3.
     */
    private void updateMessageBadge() {

        Observable.just(null).map(new Func1<Object, List<GPushPayloadBean>>() {
            @Override
            public List<GPushPayloadBean> call(Object o) {
                return ThirdLibConfig.getPushPayloads();
            }
        })
                .compose(RxUtils.applyIoToMainSchedulers())
                .subscribe(new Action1<List<GPushPayloadBean>>() {
                    @Override
                    public void call(List<GPushPayloadBean> list) {
                        // Assumes getPushPayloads returns a non-null list, since size() is called
                        // on it directly.
                        LogUtils.d("showNumberDot -> " + list.size());
                        if (badge == null) {
                            badge = new QBadgeView(context)
                                    .bindTarget(binding.ivMsg)
                                    .setGravityOffset(5, false)
                                    .setShowShadow(false)
                                    .setBadgeNumber(list.size());
                        } else {
                            badge.setBadgeNumber(list.size());
                        }
                    }
                });
    }

    /**
     * Stays null until the first payload read in updateMessageBadge finishes, and is reused after
     * that.
     */
    private Badge badge;

    /**
     * Both subscriptions listen on channel 0 and are split by event type: Integer events go to
     * onBusEvent, and RxBusBaseMessage goes to onVipMessage. Both are handed to addSubscription
     * instead of being kept in fields. This is called once from initData, and a second call would
     * subscribe again and handle each event twice.
     */
    private void registerBusEvents() {
        Subscription subscription = RxBus.getDefault().toObservable(0, Integer.class).subscribe(type -> onBusEvent(type));
        Subscription messageSubscription = RxBus.getDefault().toObservable(0, RxBusBaseMessage.class).subscribe(message -> onVipMessage(message));

        addSubscription(subscription);
        addSubscription(messageSubscription);
    }

    /**
     * Uses the VIP gate also used by openGestureSetting, openDiscover, openMyKeep and
     * openVipIntroduce: a VIP gets the screen, and everyone else is routed to login.
     */
    private void openMyOrders(View v) {
        if (userInfoViewModel.isVip()) {
            new IntentUtils.Builder(context).setClass(MyOrderActivity.class).build().startActivity(true);
        } else {
            navigateToLogin(context);
        }
    }

    /**
     * The invitation list is fetched before anything opens. If the fetch fails, nothing happens,
     * because onError is empty. The share title starts with the nickname, or with a fixed fallback
     * phrase when the nickname is null or empty, so a nickname "Ann" gives a title beginning
     * "Ann".
     */
    private void openInvitation() {
        if (userInfoViewModel.isVip()) {
            bookKeepViewModel.getInvitations().subscribe(new Subscriber<ArrayList<InvitationEntity>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ArrayList<InvitationEntity> invitationEntities) {
                    String token = userInfoViewModel.getNickname();
                    if (token == null || token.isEmpty()) {
                        token = "您的好友";
                    }
                    new IntentUtils.Builder(context)
                            .setClass(InvitationActivity.class)
                            .putList("invitations", invitationEntities)
                            .putString("content", "天气、记账、违章代缴、查社保、查公积金等多种工具，一个APP搞定！")
                            .putString("title", token + "免费送你7天VIP特权")
                            .putString("flag", "2")
                            .build()
                            .startActivity(true);
                }
            });
        } else {
            navigateToLogin(context);
        }
    }

    /**
     * Not gated, so it opens for logged-out users too.
     */
    private void openCustomerService() {
        new IntentUtils.Builder(context).setClass(ContactCustomServiceActivity.class).build().startActivity(true);
    }

    private void openGestureSetting() {
        if (userInfoViewModel.isVip()) {
            new IntentUtils.Builder(context).setClass(SettingGestureActivity.class).build().startActivity(true);
        } else {
            navigateToLogin(context);
        }
    }

    /**
     * Takes Void because it is fed by an RxViewUtils.clicks stream instead of a setOnClick
     * callback.
     */
    private void openDiscover(Void v) {
        if (userInfoViewModel.isVip()) {
            RouterManager.getInstance().build2("/discover/PagerMIne").navigation(context);
        } else {
            navigateToLogin(context);
        }
    }

    /**
     * Gated on UserInfoModel's logged-in flag rather than on VIP status, unlike the neighbouring
     * handlers.
     */
    private void openXiMaTeam(Void v) {
        if (UserInfoModel.getInstance().isLoggedIn()) {
            new IntentUtils.Builder(context).setClass(XiMaAlteamActivity.class).build().startActivity(true);
        } else {
            navigateToLogin(context);
        }
    }

    private void openMyKeep(View v) {
        if (userInfoViewModel.isVip()) {
            new IntentUtils.Builder(context).setClass(MyManKeepActivity.class).build().startActivity(true);
        } else {
            navigateToLogin(context);
        }
    }

    private void openVipIntroduce() {
        if (userInfoViewModel.isVip()) {
            new IntentUtils.Builder(context).setClass(VipIntroduceActivity.class).build().startActivity(true);
        } else {
            navigateToLogin(context);
        }
    }

    /**
     * For a VIP, a click on the avatar does nothing, and the nickname click below behaves the same
     * way. Anyone else is sent to login.
     */
    private void onAvatarClick() {
        if (!userInfoViewModel.isVip()) {
            navigateToLogin(context);
        }
    }

    private void onNicknameClick() {
        if (!userInfoViewModel.isVip()) {
            navigateToLogin(context);
        }
    }

    /**
     * Nothing is cleared until the user confirms, and the confirm callback then runs onClearCache.
     */
    private void confirmClearCache() {
        MdDialogUtils.showConfirmDialog(context, "提示", "确认要清除图片，文件及视频等相关缓存吗？", view -> onClearCache(view));
    }

    /**
     * Opens the store page through a market: URI in a new task. Any exception thrown while
     * building or starting that intent is caught, so a device with nothing to handle it gets a
     * toast and a log line instead of a crash.
     */
    private void rateApp() {
        //评分
        try {
            new IntentUtils.Builder(context)
                    .setAction(Intent.ACTION_VIEW)
                    .setData(Uri.parse("market://details?id=com.example.toolbox"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .build()
                    .startActivity(false);
        } catch (Exception e) {
            ToastUtils.showToast("请先安装应用市场!");
            Logger.e("评分出错了 :" + e.getMessage());
        }
    }

    /**
     * For a logged-in user the button asks for logout confirmation; otherwise it opens the login screen.
     */
    private void onAuthButtonClick() {
        if (UserInfoStatusConfig.isLoggedIn()) {
            confirmLogout();
        } else {

            RouterManager.getInstance().navigateToLogin(context);
        }
    }

    /**
     * The order matters: view models first, then the initial fill, then the cache-size observer,
     * the non-VIP override, the auth label, the optional cancellation row, the bus subscriptions
     * and the click bindings, and finally the badge read.
     */
    @Override
    protected void initData() {
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);
        bookKeepViewModel = ViewModelProviders.of(this).get(BookKeepViewModel.class);

        // Here the panels follow isLogin(), whereas onHiddenChanged decides by isVip().
        if (userInfoViewModel.isLogin()) {
            binding.llVip.setVisibility(View.GONE);
            binding.llYkt.setVisibility(View.VISIBLE);
            binding.tvTime.setText(userInfoViewModel.getExpireTime());
        } else {
            binding.llVip.setVisibility(View.VISIBLE);
            binding.llYkt.setVisibility(View.GONE);
        }
        // The session id is shown in tvPhone only when it is non-empty; otherwise the view is
        // hidden.
        String sessionId = userInfoViewModel.getSessionId();
        if (sessionId != null && !sessionId.isEmpty()) {
            RxViewUtils.setText(binding.tvPhone, sessionId);
            binding.tvPhone.setVisibility(View.VISIBLE);
        } else {
            binding.tvPhone.setVisibility(View.GONE);
        }

        // The value from getUserType is passed to Glide as the image source, and the placeholder
        // is shown while it loads.
        String avatarUrl = userInfoViewModel.getUserType();

        Glide.with(context).load(avatarUrl).centerCrop().placeholder(R.drawable.san_touxian).into(binding.ivHead);
        String token = userInfoViewModel.getNickname();
        if (token != null && !token.isEmpty()) {
            binding.tvNicheng.setVisibility(View.VISIBLE);
            binding.tvNicheng.setText(token);
        } else {
            binding.tvNicheng.setVisibility(View.GONE);
        }

        // A LiveData observer tied to this fragment's lifecycle, so it stops delivering sizes once
        // the fragment is destroyed.
        databaseViewModel.getCacheSize().observe(this, text -> updateCacheSize(text));

        // This runs after the nickname fill, so for a non-VIP it overrides that fill with the
        // login prompt. It also blanks the text of tvPhone but leaves its visibility unchanged.
        if (!userInfoViewModel.isVip()){
            binding.tvNicheng.setVisibility(View.VISIBLE);
            binding.tvPhone.setText("");
            binding.tvNicheng.setText("登录体验更多");

        }

        // Reads the same isLoggedIn check that onAuthButtonClick uses, so the label matches what a
        // click will do.
        binding.tvTuichu.setText(UserInfoStatusConfig.isLoggedIn() ? "退出登录" : "登录");

        TotalToolListEntity toolList = AccountModel.getInstance().getToolList();

        // The cancellation row is shown only when the app channel matches this value, the tool
        // list is loaded and its audit flag is "0". Otherwise it keeps its layout default. Putting
        // the constants first keeps a null channel or flag from throwing.
        if ("huawei".equals(AppConfig.getChannel()) && toolList != null && "0".equals(toolList.getIsaudit())) {
            binding.llZhuxiao.setVisibility(View.VISIBLE);
        }

        registerBusEvents();
        bindClickListeners();

        updateMessageBadge();
    }

    /**
     * Handles the Integer codes arriving on channel 0, and ignores any code not listed.
     */
    private void onBusEvent(Integer i) {
        switch (i) {
            // Repeats the fill from initData. Unlike initData, it shows tvPhone even when the
            // session id is empty, and it does not apply the non-VIP login prompt.
            case 1:
                String sessionId = userInfoViewModel.getSessionId();
                RxViewUtils.setText(binding.tvPhone, sessionId);
                binding.tvPhone.setVisibility(View.VISIBLE);
                binding.tvTuichu.setText(!UserInfoStatusConfig.isLoggedIn() ? "登录" : "退出登录");

                String avatarUrl = userInfoViewModel.getUserType();

                Glide.with(context).load(avatarUrl).centerCrop().placeholder(R.drawable.san_touxian).into(binding.ivHead);

                String nickname = userInfoViewModel.getNickname();
                if (nickname != null && !nickname.isEmpty()) {
                    binding.tvNicheng.setVisibility(View.VISIBLE);
                    binding.tvNicheng.setText(nickname);
                } else {
                    binding.tvNicheng.setVisibility(View.GONE);
                }
                if (userInfoViewModel.isLogin()){
                    binding.llVip.setVisibility(View.GONE);
                    binding.llYkt.setVisibility(View.VISIBLE);
                    binding.tvTime.setText(userInfoViewModel.getExpireTime());
                } else {
                    binding.llVip.setVisibility(View.VISIBLE);
                    binding.llYkt.setVisibility(View.GONE);
                }

                break;
            // Resets the views to the logged-out look with the placeholder avatar, the purchase
            // panel and the login prompt. The auth label is still computed from isLoggedIn rather
            // than being fixed.
            case 2:

                binding.ivHead.setImageResource(R.drawable.san_touxian);
                binding.llVip.setVisibility(View.VISIBLE);
                binding.llYkt.setVisibility(View.GONE);
                binding.tvPhone.setText("");
                binding.tvNicheng.setVisibility(View.VISIBLE);
                binding.tvNicheng.setText("登录体验更多");
                binding.tvPhone.setVisibility(View.GONE);
                binding.tvTuichu.setText(!UserInfoStatusConfig.isLoggedIn() ? "登录" : "退出登录");
                break;
            // Unlike case 1, an empty nickname leaves the nickname view unchanged here instead of
            // hiding it.
            case 4:
                String updatedNickname = userInfoViewModel.getNickname();
                if (updatedNickname != null && !updatedNickname.isEmpty()) {
                    binding.tvNicheng.setVisibility(View.VISIBLE);
                    binding.tvNicheng.setText(updatedNickname);
                }
                break;
            // Has no break, so it falls through into case 230: both log lines print, and then the
            // badge is refreshed.
            case 23:
                LogUtils.d("bus -> TYPE_GETUI_CLICK_NOTIFICATION");
            case 230:
                LogUtils.d("bus -> TYPE_NOTIFICATION_ALL_READ");
                updateMessageBadge();
                break;
            default:
                break;
        }
    }

    /**
     * Acts only on code 20021, which onHiddenChanged posts. Other codes arriving with this message
     * type are ignored.
     */
    private void onVipMessage(RxBusBaseMessage message) {
        if (message.getCode() == 20021) {
            if (userInfoViewModel.isLogin()){
                binding.llVip.setVisibility(View.GONE);
                binding.llYkt.setVisibility(View.VISIBLE);
                binding.tvTime.setText(userInfoViewModel.getExpireTime());
            }
            else {
                binding.llVip.setVisibility(View.VISIBLE);
                binding.llYkt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives each size string from the LiveData observer set up in initData. The value must be
     * non-null, since startsWith is called on it directly.
     */
    private void updateCacheSize(String text) {

        // Any size text starting with "0.0" is shown as "0 KB"; for example "0.0B" and "0.0KB" both
        // display as 0 KB. Other values are shown as received.
        if (text.startsWith("0.0")) {
            RxViewUtils.setText(binding.tvQingchuHuancun, "清除缓存( 0 KB )");
        } else {
            RxViewUtils.setText(binding.tvQingchuHuancun, "清除缓存( " + text + " )");
        }
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initListener() {

    }

    @SuppressLint("ResourceType")
    protected void bindClickListeners() {
        // The avatar and nickname handlers only redirect non-VIP users. Clicks that open screens
        // are bound below, each with its own login or VIP check.
        RxViewUtils.setOnClick(binding.ivHead, () -> onAvatarClick());
        RxViewUtils.setOnClick(binding.tvNicheng, () -> onNicknameClick());
        RxViewUtils.setOnClick(binding.llQingchuHuancun, 1, () -> confirmClearCache());
        RxViewUtils.setOnClick(binding.llPinfen, 1, () -> rateApp());

        // Opens the messages page through the router and passes a fixed page title as the
        // view.Title extra.
        RxViewUtils.clicks(binding.ivMsg, 1).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                RouterManager.getInstance().build2("/notify/PagerNotify").withString("view.Title", "消息").navigation(context);

            }
        });

        // onAuthButtonClick decides between logout and login at click time, so the choice stays
        // correct even if the label is stale.
        RxViewUtils.setOnClick(binding.tvTuichu, 1, () -> onAuthButtonClick());
        RxViewUtils.setOnClick(binding.rlWeiZhangDaiJiaoItem, v -> openMyOrders(v));
        RxViewUtils.setOnClick(binding.llShare, () -> openInvitation());
        RxViewUtils.setOnClick(binding.rlKefu, 1, () -> openCustomerService());
        RxViewUtils.setOnClick(binding.llGesture, () -> openGestureSetting());
        RxViewUtils.clicks(binding.rlWodefabu, 1).subscribe(v -> openDiscover(v));
        RxViewUtils.clicks(binding.rlDingyue, 1).subscribe(v -> openXiMaTeam(v));
        RxViewUtils.setOnClick(binding.llMyManKeep, v -> openMyKeep(v));
        RxViewUtils.setOnClick(binding.ivKaitong, () -> openVipIntroduce());

        // Gated on UserInfoModel's logged-in flag, the same check as openXiMaTeam.
        RxViewUtils.clicks(binding.rlCaipu, 1).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                if (UserInfoModel.getInstance().isLoggedIn()) {
                    new IntentUtils.Builder(context).setClass(CookMenuListActivity.class).build().startActivity(true);
                } else {
                    navigateToLogin(context);
                }

            }
        });

        // The page title comes from the label's current text, so changing that label also changes
        // the title of the opened page.
        RxViewUtils.clicks(binding.rlShoucang, 1).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                RouterManager.getInstance().build2("/rec/UserCollect").withString("view.Title", binding.tvShoucang.getText().toString()).navigation(context);
            }
        });

        RxViewUtils.clicks(binding.llSug, 1).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Not gated, and it takes its title from the tvUserSug label in the same way as
                // the favourites entry.
                RouterManager.getInstance().build2("/main/user_suggest").withString("view.Title", binding.tvUserSug.getText().toString()).navigation(context);
            }
        });

        // The account cancellation flow. A logged-out user is sent to login. Otherwise a confirm
        // dialog warns that the account will be removed, and only after confirmation does
        // onLogoutClick send the request.
        RxViewUtils.clicks(binding.llZhuxiao, 1).subscribe(new Action1<Void>() {

            private void onLogoutClick(View v) {

                // The request is bound to the context's lifecycle. The loading dialog opens in
                // onStart and is hidden in both onCompleted and onError, so it closes whether the
                // call succeeds or fails.
                UserInfoModel.getInstance().cancelAccount(context).compose(RxUtils.bindContextLifecycle(context)).subscribe(new NetWorkSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // Only an exact "suc" result logs the user out locally. Any other result,
                        // including null, shows the failure toast and leaves the user logged in.
                        if ("suc".equals(baseEntity.getResult())) {
                            UserInfoStatusConfig.logout(null);
                            ToastUtils.showToast("注销成功");
                        } else {
                            ToastUtils.showToast("注销失败");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoading();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("注销中");
                    }
                });

            }

            @Override
            public void call(Void aVoid) {
                if (!UserInfoStatusConfig.isLoggedIn()){
                    navigateToLogin(context);
                    return;
                }
                MdDialogUtils.showConfirmDialog(context, "提示", "注销会删除关于您的一切用户信息，且无法登录，确定要注销用户吗？", v -> onLogoutClick(v));

            }
        });

    }
}
