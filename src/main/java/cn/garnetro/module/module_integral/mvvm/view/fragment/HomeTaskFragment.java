/*
 * Shows the sign-in axis, the sign button state and a banner carousel, all driven by
 * IntegralDetailViewModel. initData shows any reward dialog from the "doSignEntity" argument and
 * sets the button from the "isSign" argument. It then subscribes to the view model's UI events and
 * its banner event. After that, each onResume calls viewModel.refresh(), and the results come back
 * through those observers: message code 1 carries the sign list, and code 2 carries the sign
 * count.
 */
package cn.garnetro.module.module_integral.mvvm.view.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner;
import cn.garnetro.module.module_integral.BR;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.databinding.FragmentHomeTaskBinding;
import cn.garnetro.module.module_integral.mvvm.model.entity.BannerEntity;
import cn.garnetro.module.module_integral.mvvm.model.entity.SignEntity;
import cn.garnetro.module.module_integral.mvvm.view.widget.BannerImageHolderView;
import cn.garnetro.module.module_integral.mvvm.view.widget.DialogUtils;
import cn.garnetro.module.module_integral.mvvm.viewModel.IntegralDetailViewModel;
import cn.garnetro.thirdlib.pojo.DoSignEntity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import java.util.ArrayList;

public class HomeTaskFragment extends BaseFragment<FragmentHomeTaskBinding, IntegralDetailViewModel> {
    private DoSignEntity doSignEntity;
    private String signState;

    /**
     * The argument is cast straight to RxBusBaseMessage, so any other payload type throws
     * ClassCastException. Codes other than 1 and 2 are ignored.
     */
    private void handleRxMessage(Object object) {

        RxBusBaseMessage baseMessage = (RxBusBaseMessage) object;


        if (baseMessage.getCode() == 1) {
            ArrayList<SignEntity> sigList = (ArrayList<SignEntity>) baseMessage.getObject();
            // Integer.valueOf throws NumberFormatException if getQiandaoLevel() is null, empty or
            // not an integer.
            binding.signAxisView.setData(sigList, Integer.valueOf(viewModel.getQiandaoLevel()));
            // Only the exact string "0" counts as unsigned. Any other status, including null,
            // shows the signed state.
            if ("0".equals(viewModel.getSignStatus())) {
                binding.tvSign.setText("签到");
                binding.tvSign.setSelected(false);
                viewModel.setSigned(false);
            } else {
                binding.tvSign.setText("已签到");
                binding.tvSign.setSelected(true);
                viewModel.setSigned(true);
            }
        } else if (baseMessage.getCode() == 2) {
            // The payload's text form is parsed, so an object printing as "5" sets the count to 5,
            // while a non-integer text throws.
            int singCountNum = Integer.valueOf(baseMessage.getObject().toString());
            binding.signAxisView.setSingNum(singCountNum);

        }
    }

    /**
     * The Bundle is empty, so getArguments() in initData is non-null but holds neither key: no
     * dialog is shown, signState is null, and the button falls through to the signed state.
     */
    public static HomeTaskFragment newInstance() {
        Bundle args = new Bundle();

        HomeTaskFragment fragment = new HomeTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_task;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the axis and button are re-fed each time
        // the fragment returns to the foreground.
        viewModel.refresh();
    }

    @Override
    public void initData() {
        super.initData();
        // imgUrl stays untouched for a logged-out user.
        if (UserInfoStatusConfig.isLoggedIn()) {
            viewModel.imgUrl.set(UserInfoStatusConfig.getIswanzheng());
        }
        viewModel.bindTaskClickListeners();
        if (getArguments() != null) {
            doSignEntity = getArguments().getParcelable("doSignEntity");
            if (doSignEntity != null) {
                // A Qd_label of "1" shows the dialog with addjindou only, and "3" also passes
                // addhuafei. Any other label shows no dialog.
                if ("1".equals(doSignEntity.getQd_label())) {
                    DialogUtils.showJindouDialog(getContext(), doSignEntity.getAddjindou());
                } else if ("3".equals(doSignEntity.getQd_label())) {
                    DialogUtils.showJindouHuafeiDialog(getContext(), doSignEntity.getAddjindou(), doSignEntity.getAddhuafei());
                }
            }
            signState = getArguments().getString("isSign");
            // The argument overrides the button until a code 1 message from the view model sets it
            // again. A missing "isSign" key gives null here, which shows the signed state.
            if ("0".equals(signState)) {
                binding.tvSign.setText("签到");
                binding.tvSign.setSelected(false);
                viewModel.setSigned(false);
            } else {
                binding.tvSign.setText("已签到");
                binding.tvSign.setSelected(true);
                viewModel.setSigned(true);
            }
        }
        // The fragment is the lifecycle owner, so events are delivered only while it is started
        // and the observers are dropped when it is destroyed.
        viewModel.getUiEvent().observe(this, this::handleRxMessage);
        viewModel.bannerEvent.observe(this, new Observer<ArrayList<BannerEntity>>() {
            @Override
            public void onChanged(@Nullable ArrayList<BannerEntity> banners) {

                // The final copy lets the page-creator lambdas below capture the list.
                final ArrayList<BannerEntity> mBanners = banners;
                // A null or empty list hides the banner container entirely.
                if (mBanners != null && mBanners.size() >= 1) {

                    DisplayMetrics dm = getResources().getDisplayMetrics();

                    int screenwidth =  dm.widthPixels;

                    // Height keeps the 1125:270 ratio with integer division. For example, a 1080
                    // px wide screen gives 1080*270/1125 = 259 px, the same size
                    // BannerImageHolderView gives each page.
                    int screenheight = screenwidth * 270 / 1125;
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenwidth, screenheight);
                    layoutParams.topMargin = DensityUtils.dp2px(getContext(), 10);
                    binding.contentContainer.setLayoutParams(layoutParams);
                    binding.contentContainer.setVisibility(View.VISIBLE);

                    // With a single banner, looping is turned off, and the branch below also sets
                    // no page indicator.
                    if (mBanners.size() == 1) {
                        binding.contentContainer.setCanLoop(false);
                    } else {
                        binding.contentContainer.setCanLoop(true);
                    }

                    //图片播放器
                    if (mBanners.size() == 1) {
                        binding.contentContainer.setPages(() -> {
                            return new BannerImageHolderView(mBanners);
                        }, mBanners);
                    } else {
                        // Two or more banners get an indicator, using the two drawables for the
                        // normal and focused dots, aligned to the parent's right.
                        binding.contentContainer.setPages(() -> {
                            return new BannerImageHolderView(mBanners);
                        }, mBanners)

                                .setPageIndicator(new int[]{R.drawable.dot_normal_home_top, R.drawable.dop_focus_home_top})
                                //设置指示器位置（左、中、右）
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
                    }

                } else {
                    binding.contentContainer.setVisibility(View.GONE);
                }

            }
        });


    }
}
