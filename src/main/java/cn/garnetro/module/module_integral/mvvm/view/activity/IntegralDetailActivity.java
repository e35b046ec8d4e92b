/*
 * Sign-in detail screen. initData optionally sets the avatar URL and may show a reward dialog
 * chosen by the parcelable DoSignEntity's qd_label. It then starts the play-info load, wires task
 * clicks and sets the sign button from the "isSign" extra. It also observes two view model
 * streams: UI events carry sign messages, and banner lists drive a looping banner. Every onResume
 * asks the view model to reload sign details. handleSignMessage turns code 1 messages into axis
 * data plus button state, and code 2 messages into a sign count.
 */
package cn.garnetro.module.module_integral.mvvm.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner;
import cn.garnetro.module.module_integral.BR;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.databinding.IntegralActivityintegralDetailBinding;
import cn.garnetro.module.module_integral.mvvm.model.entity.BannerEntity;
import cn.garnetro.module.module_integral.mvvm.view.widget.BannerImageHolderView;
import cn.garnetro.module.module_integral.mvvm.view.widget.DialogUtils;
import cn.garnetro.module.module_integral.mvvm.viewModel.IntegralDetailViewModel;
import cn.garnetro.thirdlib.pojo.DoSignEntity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

@Route(path = "/integral/Integral_detail")
public class IntegralDetailActivity extends BaseActivity<IntegralActivityintegralDetailBinding, IntegralDetailViewModel> {
    private String isSign;
    private DoSignEntity signEntity;

    @Override
    protected void initStatusBar() {
        // Fixes the status bar to the page's blue with alpha 0, so no translucent overlay is
        // drawn.
        StatusBarUtil.setColor(this, Color.parseColor("#0072ff"), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initData, so the sign state is
        // re-requested whenever the user comes back from another screen.
        viewModel.loadSignDetail(true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.integral_activityintegral_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //获取用户昵称
        if (UserInfoStatusConfig.isLoggedIn()) {
            // Only logged-in users get imgUrl set; otherwise it keeps whatever value the view
            // model started with.
            viewModel.imgUrl.set(UserInfoStatusConfig.getIswanzheng());
        }
        signEntity = getIntent().getParcelableExtra("doSignEntity");
        if (signEntity != null) {
            // Label "1" shows the jindou-only dialog and "3" shows jindou plus huafei. Any other
            // label, or a missing entity, shows no dialog.
            if ("1".equals(signEntity.getQd_label())) {
                //签到奖励弹窗
                DialogUtils.showJindouDialog(context, signEntity.getAddjindou());
            } else if ("3".equals(signEntity.getQd_label())) {
                //浮动中奖
                DialogUtils.showJindouHuafeiDialog(context, signEntity.getAddjindou(), signEntity.getAddhuafei());
            }
        }
        //今日积分情况
        viewModel.loadPlayInfo();
        viewModel.bindTaskClickListeners();
        //接受上个页面传来的 0：今日未签到 或 1：今日已签到 标识
        isSign = getIntent().getStringExtra("isSign");
        // Only the exact string "0" means not signed today. A missing extra (null) or any other
        // value leaves the button in the signed "已签到" state. setSigned keeps the view model in
        // step with the button.
        if ("0".equals(isSign)) {
            binding.tvSign.setText("签到");
            binding.tvSign.setSelected(false);
            viewModel.setSigned(false);
        } else {
            binding.tvSign.setText("已签到");
            binding.tvSign.setSelected(true);
            viewModel.setSigned(true);
        }
        //注册rxbus的监听 接收签到相关的信息
        viewModel.getUiEvent().observe(this, o -> {
            // Every UI event is routed to handleSignMessage, which casts it to RxBusBaseMessage.
            handleSignMessage(o);
        });
        //监听banner数据
        viewModel.bannerEvent.observe(this, new Observer<ArrayList<BannerEntity>>() {
            @Override
            public void onChanged(@Nullable ArrayList<BannerEntity> mBanners) {
                // A null or empty list hides the banner container and skips all layout work.
                if (mBanners != null && mBanners.size() >= 1) {
                    //得到banner
                    int width = getResources().getDisplayMetrics().widthPixels;
                    // Height keeps a 1125:270 ratio to the screen width; for example, 1080 px wide
                    // gives 1080 * 270 / 1125 = 259 px after integer truncation.
                    int height = width * 270 / 1125;
                    LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(width, height);
                    bannerParams.topMargin = DensityUtils.dp2px(context, 10);
                    binding.contentContainer.setLayoutParams(bannerParams);
                    binding.contentContainer.setVisibility(View.VISIBLE);
                    // A single banner does not loop and, per the check below, gets no page
                    // indicator. Two or more banners loop and show dots.
                    if (mBanners.size() == 1) {
                        binding.contentContainer.setCanLoop(false);
                    } else {
                        binding.contentContainer.setCanLoop(true);
                    }
                    ConvenientBanner convenientBanner =
                            binding.contentContainer.setPages(() -> new BannerImageHolderView(mBanners), mBanners);
                    if (mBanners.size() != 1) {
                        // First drawable is the normal dot, second the focused dot.
                        convenientBanner.setPageIndicator(new int[]{R.drawable.dot_normal_home_top, R.drawable.dop_focus_home_top});
                        //设置指示器居右
                        convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
                    }
                } else {
                    binding.contentContainer.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * 处理rxbus消息
     */
    private void handleSignMessage(Object o) {
        // Code 1 carries the sign list and refreshes the button from the view model's sign status.
        // Code 2 carries a count. Any other code is ignored. Integer.valueOf throws if the level
        // or count is not numeric.
        RxBusBaseMessage message = (RxBusBaseMessage) o;
        if (message.getCode() == 1) {
            ArrayList list = (ArrayList) message.getObject();
            binding.signAxisView.setData(list, Integer.valueOf(viewModel.getQiandaoLevel()));//计算连签天数
            // Same rule as the intent flag: only "0" is unsigned, anything else shows "已签到".
            if ("0".equals(viewModel.getSignStatus())) {
                binding.tvSign.setText("签到");
                binding.tvSign.setSelected(false);
                viewModel.setSigned(false);
            } else {
                binding.tvSign.setText("已签到");
                binding.tvSign.setSelected(true);
                viewModel.setSigned(true);
            }
        } else if (message.getCode() == 2) {
            binding.signAxisView.setSingNum(Integer.valueOf(message.getObject().toString()));
        }
    }
}
