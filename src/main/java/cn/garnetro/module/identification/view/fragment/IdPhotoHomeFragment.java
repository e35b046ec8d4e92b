/*
 * Builds the ID photo home screen: on initData it asks the view model to load the default sizes
 * and wire item clicks, makes the back icon finish the host activity, and requests one feed ad.
 * The ad manager's answer picks a provider by company id, and the matching helper loads a native
 * express ad sized to the screen width less 45dp, then places it in the layout container. Both
 * provider paths share the same callback logic: report a display or a failure back to the ad
 * manager, replace any earlier ad view, and empty the container when the ad is closed.
 */
package cn.garnetro.module.identification.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.module.identification.BR;
import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.databinding.IdphotoFragmentHomeBinding;
import cn.garnetro.module.identification.viewmodel.IdPhotoHomeFragmentViewModel;
import cn.garnetro.thirdlib.ad.AdCallback;
import cn.garnetro.thirdlib.ad.AdLoadManager;
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity;
import cn.garnetro.thirdlib.ad.gtd.GtdUtil;
import cn.garnetro.thirdlib.ad.pangle.PangleUtil;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.jetbrains.annotations.NotNull;

@Route(path = "/idphotof/home")
public class IdPhotoHomeFragment extends BaseFragment<IdphotoFragmentHomeBinding, IdPhotoHomeFragmentViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.idphoto_fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // View model work runs first and the ad request last; since the load error callback is
        // empty, a failed ad leaves the rest of the screen untouched.
        viewModel.loadDefaultSizes();
        viewModel.setItemClickListener();
        bindCloseClick();
        loadHomeAd();
    }

    private void bindCloseClick() {
        RxViewUtils.setOnClick(binding.ivBack, () -> {
            finishActivity();
        });
    }

    private void finishActivity() {
        // getActivity() returns null once the fragment is detached, so this relies on the click
        // arriving while the fragment is still attached.
        getActivity().finish();
    }
    /** 加载首页广告 */
    private void loadHomeAd() {
        // The callback receives the ad configured for the named feed slot, and its company id
        // decides which SDK renders it.
        AdLoadManager.getInstance().loadAd("指尖查-安卓-信息流", "1", new AdLoadManager.AdLoadResultCallback() {
            @Override
            public void onAdLoaded(AdvertisementInfoEntity item) {
                // Company id "1" goes to Pangle and "3" to GTD; any other id is ignored, so the
                // container is left as the layout defines it.
                if ("1".equals(item.getCompanyId())) {
                    showPangleAd(binding.layoutContainer, 0, item);
                } else if ("3".equals(item.getCompanyId())) {
                    showGtdAd(binding.layoutContainer, 0, item);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    private void showGtdAd(ViewGroup adSpaceView, int isOpenPanle, AdvertisementInfoEntity advertisementInfo) {
        // Width example: a 1080px screen at density 3 loses 135px for the 45dp margin, leaving
        // 945px, which px2dp turns into about 315dp for the ad request.
        int width = DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dp2px(getActivity(), 45);
        int intExpressWith = DensityUtils.px2dp(getActivity(), Float.valueOf(String.valueOf(width)));

        GtdUtil.getInstance().loadNativeExpressAd(Float.valueOf(String.valueOf(intExpressWith)),0f, advertisementInfo.getAdvertOuterId(), new AdCallback() {
            @Override
            public void onTimeout() {

            }

            @Override
            public void onLoaded(@NotNull View view) {
                //曝光记录
                AdLoadManager.getInstance().reportAdResult(advertisementInfo.getAdvertReturnInfoId(), "1", "");
                // Clearing earlier children keeps at most one ad view in the container when a new
                // ad arrives.
                if (adSpaceView.getChildCount() > 0) {
                    adSpaceView.removeAllViews();
                }
                adSpaceView.addView(view);
                // The container is only made visible once an ad view has been added to it.
                adSpaceView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClose() {
                // Closing removes the ad view but leaves the container's visibility as it was.
                adSpaceView.removeAllViews();
            }

            @Override
            public void onError(int code, @NotNull String msg) {
                //曝光失败记录
                AdLoadManager.getInstance().reportAdResult(advertisementInfo.getAdvertReturnInfoId(), "2", code + " : " + msg);
            }
        });
    }

    /**
     * Same flow as showGtdAd but rendered through the Pangle helper; keep the two callback bodies
     * in step when changing either.
     */
    private void showPangleAd(ViewGroup adSpaceView, int isOpenPanle, AdvertisementInfoEntity advertisementInfo) {
        int width = DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dp2px(getActivity(), 45);
        int intExpressWith = DensityUtils.px2dp(getActivity(), Float.valueOf(String.valueOf(width)));
        PangleUtil.getInstance().loadNativeExpressAd(Float.valueOf(String.valueOf(intExpressWith)), 0f, advertisementInfo.getAdvertOuterId(), new AdCallback() {
            @Override
            public void onTimeout() {

            }

            @Override
            public void onLoaded(@NotNull View view) {
                //曝光记录
                AdLoadManager.getInstance().reportAdResult(advertisementInfo.getAdvertReturnInfoId(), "1", "");
                if (adSpaceView.getChildCount() > 0) {
                    adSpaceView.removeAllViews();
                }
                adSpaceView.addView(view);
                adSpaceView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClose() {
                adSpaceView.removeAllViews();
            }

            @Override
            public void onError(int code, @NotNull String msg) {
                //曝光失败记录
                AdLoadManager.getInstance().reportAdResult(advertisementInfo.getAdvertReturnInfoId(), "2", code + " : " + msg);
            }
        });
    }
}
