/*
 * Shows a routed profile page with two fixed-ratio cards, a message-count badge and VIP icons from
 * IntegralViewModel. initData sizes the cards, asks the view model to refresh user info and draws
 * the badge. It then observes notifyReadEvent, which redraws the badge, and vipUpdateEvent, which
 * swaps the icons. VIP info is reloaded on resume and whenever the fragment is unhidden, but only
 * for a logged-in user.
 */
package cn.garnetro.module.module_integral.mvvm.view.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.widget.badgeview.Badge;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.widget.badgeview.QBadgeView;
import cn.garnetro.module.module_integral.BR;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.databinding.IntegralFragmentMimeBinding;
import cn.garnetro.module.module_integral.mvvm.viewModel.IntegralViewModel;
import cn.garnetro.thirdlib.config.ThirdLibConfig;
import cn.garnetro.thirdlib.dao.GPushPayloadBean;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

@Route(path = "/integralf/IntegralMime")
public class MimeFragment extends BaseFragment<IntegralFragmentMimeBinding, IntegralViewModel> {
    /**
     * Created on the first badge update and reused afterwards, so repeated refreshes change the
     * number on one badge view instead of binding new ones.
     */
    private Badge badge;


    /**
     * The event payload is ignored; any notification just recounts the stored push payloads.
     */
    private void onUpdateEvent(Object object) {
        showNumberDot();
    }

    private void updateIcons(Object object) {
        // Reads whatever icon and button resource ids the view model holds at the moment
        // vipUpdateEvent fires.
        binding.ivIcon.setImageResource(viewModel.vipIconRes.get());
        binding.ivBtn.setImageResource(viewModel.vipButtonRes.get());
    }


    private void showNumberDot() {
        // just(null) emits once, so map runs getPushPayloads() a single time per call, and the
        // composed RxUtils transformer sets the threads for the read and for the subscriber that
        // touches views.
        Observable.just(null).map(j -> ThirdLibConfig.getPushPayloads())
                .compose(RxUtils.applyIoToMainSchedulers())
                .subscribe(new Action1<List<GPushPayloadBean>>() {
                    @Override
                    public void call(List<GPushPayloadBean> dao) {
                        LogUtils.d("showNumberDot -> " + dao.size());
                        if (badge == null) {
                            // The badge attaches to ivMsg with a gravity offset of 5, no shadow,
                            // and the payload count as its number.
                            badge = new QBadgeView(getContext())
                                    .bindTarget(binding.ivMsg)
                                    .setGravityOffset(5, false)
                                    .setShowShadow(false)
                                    .setBadgeNumber(dao.size());

                        } else {

                            badge.setBadgeNumber(dao.size());
                        }
                    }
                });

    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Route injection runs here, before the layout id is returned, so injected fields are set
        // before initData runs.
        RouterManager.getInstance().inject2(this);
        return R.layout.integral_fragment_mime;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with show/hide get this callback rather than onResume, so both paths
        // are needed to reload VIP info when the page becomes visible again.
        if (!hidden && UserInfoStatusConfig.isLoggedIn()) {
            viewModel.loadVipInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserInfoStatusConfig.isLoggedIn()) {
            viewModel.loadVipInfo();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The card width is the screen width minus 30 dp, which leaves room for 15 dp margins on
        // each side. The height keeps a 1083:183 ratio: on a 1080 px screen at density 3, width =
        // 1080-90 = 990 and height = 990*183/1083 = 167.
        int screenWidth = getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(getContext(), 30);
        int windowHeight = screenWidth * 183 / 1083;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth, windowHeight);
        layoutParams.leftMargin = DensityUtils.dp2px(getContext(), 15);

        layoutParams.rightMargin = DensityUtils.dp2px(getContext(), 15);
        binding.llVip.setLayoutParams(layoutParams);
        // The second card has the same size but is pinned right with only a right margin.
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(screenWidth, windowHeight);

        layoutParams1.rightMargin = DensityUtils.dp2px(getContext(), 15);
        layoutParams1.gravity = Gravity.RIGHT;
        binding.llYkt.setLayoutParams(layoutParams1);
        viewModel.refreshUserInfo();
        showNumberDot();

        viewModel.notifyReadEvent.observe(this, this::onUpdateEvent);
        viewModel.vipUpdateEvent.observe(this, this::updateIcons);
    }
}
