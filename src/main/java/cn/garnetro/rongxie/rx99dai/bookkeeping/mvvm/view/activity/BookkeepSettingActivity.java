/*
 * Settings screen for the bookkeeping feature. initData gets the view models, copies the stored
 * "has_sound" and "is_mingxi" flags into their switches and draws the VIP row. Each switch click
 * writes its new checked state back under the same key. The VIP text and the export row depend on
 * UserInfoStatusConfig.hasToken() and userInfoViewModel.isLogin(), and they are redrawn when a bus
 * message with code 20021 arrives on channel 0. Click handlers open other screens, and several of
 * them send the user to login when no token is present.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity;

import android.Manifest;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.InvitationEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel.BookKeepViewModel;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentBaoxianWodeBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.GongjuLinkWebViewActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import java.util.ArrayList;

import rx.Subscriber;

public class BookkeepSettingActivity extends BaseBindingActivity<FragmentBaoxianWodeBinding> {
    
    /**
     * Obtained in initData; shareInvitation uses it to fetch the invitation list.
     */
    private BookKeepViewModel bookKeepViewModel;
    /**
     * Obtained in initData and read by refreshVipStatus, openVipPage, shareInvitation and
     * onBusMessage, so none of these may run before initData.
     */
    private UserInfoViewModel userInfoViewModel;
    private DatabaseViewModel databaseViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_baoxian_wode;
    }

    @Override
    protected void initData() {
        binding.titleBar.titleText.setText("设置");
        bookKeepViewModel = ViewModelProviders.of(this).get(BookKeepViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);
        // The switches start from the stored values, so the screen shows what saveSoundSetting and
        // saveDetailSetting last wrote.
        binding.switchSound.setChecked(SpUtils.getBoolean("has_sound"));
        binding.switchDetail.setChecked(SpUtils.getBoolean("is_mingxi"));
        // Draws the VIP state once now; later changes arrive through the bus subscription set up
        // on the next line.
        refreshVipStatus();
        subscribeBusMessages();
    }
    
    private void subscribeBusMessages() {
        // Listens for RxBusBaseMessage items on bus channel 0 and hands each one to onBusMessage;
        // the subscription goes to addSubscription rather than into a field.
        addSubscription(RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .subscribe(this::onBusMessage));
    }
    
    /**
     * The expiry date and the export row appear only when a token exists and isLogin() is true. In
     * both other cases the export row and its divider view are hidden and the text invites the
     * user to buy VIP.
     */
    private void refreshVipStatus() {
        if (UserInfoStatusConfig.hasToken()) {
            if (userInfoViewModel.isLogin()) {
                binding.llDaochu.setVisibility(View.VISIBLE);
                binding.viewDaochu.setVisibility(View.VISIBLE);
                binding.tvVipStatus.setText("有效期至" + userInfoViewModel.getExpireTime());
            } else {
                binding.llDaochu.setVisibility(View.GONE);
                binding.viewDaochu.setVisibility(View.GONE);
                binding.tvVipStatus.setText("购买VIP");
            }
        } else {
            binding.llDaochu.setVisibility(View.GONE);
            binding.viewDaochu.setVisibility(View.GONE);
            binding.tvVipStatus.setText("购买VIP");
        }
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.backIcon, this::goBack);
        RxViewUtils.setOnClick(binding.rlVip, this::openVipPage);
        RxViewUtils.setOnClick(binding.rlLeibie, this::openCategorySettings);
        RxViewUtils.setOnClick(binding.switchSound, this::saveSoundSetting);
        RxViewUtils.setOnClick(binding.switchDetail, this::saveDetailSetting);
        RxViewUtils.setOnClick(binding.llDaochu, this::openImportExcel);
        // The click first requests both calendar permissions and then passes the outcome to
        // onCalendarPermissionResult.
        RxViewUtils.setOnClickWithPermissions(binding.llNotifi, this::onCalendarPermissionResult,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        RxViewUtils.setOnClick(binding.llHelp, this::openHelpPage);
        RxViewUtils.setOnClick(binding.llYaoqing, this::shareInvitation);
    }

    @Override
    protected void loadData() {

    }
    
    private void goBack() {
        closeActivity();
    }
    
    /**
     * With a token, a logged-in user goes to the renew route and any other user goes to the open
     * route, both titled 会员中心. Without a token the click does nothing, unlike the handlers below
     * that go to login.
     */
    private void openVipPage() {
        if (UserInfoStatusConfig.hasToken()) {
            if (userInfoViewModel.isLogin()) {
                RouterManager.getInstance()
                        .build2("/vip_activity/renew_vip")
                        .withString("view.Title", "会员中心")
                        .navigation();
            } else {
                RouterManager.getInstance()
                        .build2("/vip_activity/open_vip")
                        .withString("view.Title", "会员中心")
                        .navigation();
            }
        }
    }
    
    private void openCategorySettings() {
        if (UserInfoStatusConfig.hasToken()) {
            new IntentUtils.Builder(context)
                    .setClass(CategorySettingActivity.class)
                    .build()
                    .start(true);
        } else {
            RouterManager.getInstance().navigateToLogin(context);
        }
    }
    
    /**
     * isChecked() is read inside the click handler, and CompoundButton toggles before click
     * listeners run, so the saved value is the state after the tap.
     */
    private void saveSoundSetting() {
        SpUtils.putBoolean("has_sound", binding.switchSound.isChecked());
    }
    
    private void saveDetailSetting() {
        SpUtils.putBoolean("is_mingxi", binding.switchDetail.isChecked());
        // Posts the integer 20002 on bus channel 0 only after the new value is saved, so a
        // subscriber that reads the flag sees the updated value.
        RxBus.getDefault().post(0, 20002);
    }
    
    private void openImportExcel() {
        if (UserInfoStatusConfig.hasToken()) {
            new IntentUtils.Builder(context)
                    .setClass(ImportExcelActivity.class)
                    .build()
                    .start(true);
        } else {
            RouterManager.getInstance().navigateToLogin(context);
        }
    }
    
    /**
     * A true outcome opens NotifiActivity; a false outcome only shows a toast.
     */
    private void onCalendarPermissionResult(Boolean permissions) {
        if (permissions) {
            new IntentUtils.Builder(context)
                    .setClass(NotifiActivity.class)
                    .build()
                    .start(true);
        } else {
            ToastUtils.showShort("权限被拒绝");
        }
    }
    
    private void openHelpPage() {
        new IntentUtils.Builder(context)
                .setClass(GongjuLinkWebViewActivity.class)
                .putString("gongju.URL", "https://help.example/help.html")
                .putString("gongju.TITLE", "帮助")
                .build()
                .start(true);
    }
    
    /**
     * Requires a token and otherwise goes to login. With a token, it fetches invitations and opens
     * InvitationActivity with each list that is emitted.
     */
    private void shareInvitation() {
        if (UserInfoStatusConfig.hasToken()) {
            bookKeepViewModel.getInvitations().subscribe(new Subscriber<ArrayList<InvitationEntity>>() {
                @Override
                public void onCompleted() {
                    // hideLoading runs in both onCompleted and onError because a stream ends with
                    // one of the two, so the dialog shown in onStart is dismissed either way.
                    hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    hideLoading();
                    ToastUtils.showShort("网络未连接,请检查网络!");
                }

                @Override
                public void onNext(ArrayList<InvitationEntity> invitationEntities) {
                    // An empty or null nickname falls back to 您的好友, so the title then reads
                    // 您的好友正在使用记账功能,免费送你7天VIP特权.
                    String nickname1 = userInfoViewModel.getNickname();
                    if (nickname1==null||nickname1.isEmpty())
                        nickname1 = "您的好友";
                    new IntentUtils.Builder(context)
                            .setClass(InvitationActivity.class)
                            .putString("flag", "1")
                            .putString("content", "3秒极速记账，可视化数据展示，让您的账单一目了然！")
                            .putString("title", nickname1 + "正在使用记账功能,免费送你7天VIP特权")
                            .putList("invitations", invitationEntities)
                            .build()
                            .start(true);
                }

                @Override
                public void onStart() {
                    // onStart runs before the request starts, so the loading dialog covers the
                    // whole request.
                    super.onStart();
                    showLoading("请稍后...");
                }
            });
        } else {
            RouterManager.getInstance().navigateToLogin(context);
        }
    }
    
    @Override
    protected void releaseResources() {
        
    }
    
    /**
     * Handles only code 20021 and repaints the same views as refreshVipStatus, but checks
     * isLogin() alone, without hasToken().
     */
    private void onBusMessage(RxBusBaseMessage message) {
        if (message.getCode() == 20021) {
            if (userInfoViewModel.isLogin()) {
                binding.tvVipStatus.setText("有效期至" + userInfoViewModel.getExpireTime());
                binding.viewDaochu.setVisibility(View.VISIBLE);
                binding.llDaochu.setVisibility(View.VISIBLE);
            } else {
                binding.tvVipStatus.setText("购买VIP");
                binding.llDaochu.setVisibility(View.GONE);
                binding.viewDaochu.setVisibility(View.GONE);
            }
        }
    }
}
