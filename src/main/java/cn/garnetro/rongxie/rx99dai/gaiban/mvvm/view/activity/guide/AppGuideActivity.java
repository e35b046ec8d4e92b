/*
 * Guide screen reached through the router path /guide/pager_guide. A non-looping ConvenientBanner
 * pages through three drawables with a dot indicator. Setting up the view immediately stores "1"
 * under GUIDE_SHOWN_KEY with SpUtils. The Next and Skip buttons swap visibility depending on the
 * page, and both route to /main/Main, finishing this activity only after navigation arrives.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.banner.AppGuideImageHolder;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAppGuideBinding;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/guide/pager_guide")
public class AppGuideActivity extends BaseActivity<ActivityAppGuideBinding, BaseViewModel> {

    /**
     * SpUtils key under which initView stores "1". It is public so other code can read the flag.
     */
    public static final String GUIDE_SHOWN_KEY = "is_showed_guide_v1";

    /**
     * The list order is the page order, and its size drives the last-page test in onPageSelected.
     */
    private List<Integer> guidePages = Arrays.asList(R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_4);

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_app_guide;
    }

    @Override
    public int initVariableId() {
        return 0;
    }


    @Override
    protected void initStatusBar() {
        // Alpha 0 with no offset view makes the status bar fully translucent over the guide
        // images.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    public void initView() {
        // Written as soon as the view is built, so leaving before the last page still marks the
        // guide as shown.
        SpUtils.putString(GUIDE_SHOWN_KEY, "1");
        binding.banner.setPages(AppGuideImageHolder::new, guidePages)
                .setPageIndicator(new int[]{R.drawable.dot_normal_guide, R.drawable.dop_focus_guide})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    // Only the last page shows btnSkip instead of btnNext
                    @Override
                    public void onPageSelected(int position) {
                        // With three pages, positions 0 and 1 show Next, and position 2 (size 3
                        // minus 1) shows Skip.
                        binding.btnNext.setVisibility(position == guidePages.size() - 1 ? View.GONE : View.VISIBLE);
                        binding.btnSkip.setVisibility(position == guidePages.size() - 1 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        binding.banner.getViewPager().setPageMargin(0);
        // Turning off looping keeps positions within 0 to size minus 1, so the last-page check
        // stays valid; paging starts on the first page.
        binding.banner.setCanLoop(false);
        binding.banner.setcurrentitem(0);
        ArrayList<ImageView> onPoints= binding.banner.getPointViews();
        // The null check skips padding when no indicator dots are returned. Each dot gets 10 px of
        // padding on each side and a 30 dp bottom padding converted to pixels.
        if(onPoints!=null){
            for (int i=0;i<onPoints.size();i++){
                onPoints.get(i).setPadding(10,0,10, DensityUtils.dp2px(context,30.0F));
            }
        }
    }

    @Override
    public void initListener() {
        // Next does not advance the pager; it routes to the main screen just as Skip does.
        binding.btnNext.setOnClickListener(this::onNextClick);
        binding.btnSkip.setOnClickListener(this::onSkipClick);
    }


    private void onNextClick(View v) {
        openMainActivity();
    }

    private void onSkipClick(View v) {
        openMainActivity();
    }

    private void openMainActivity() {
        RouterManager.getInstance()
                .build2("/main/Main")
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        // finish runs only in onArrival, so if navigation never arrives the guide
                        // stays open.
                        finish();
                    }
                });
    }
}
