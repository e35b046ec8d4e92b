/*
 * Shows four car tool entries: car valuation, violation inquiry, driver's licence and car damage
 * valuation. Each click handler opens its activity when userInfoViewModel reports a VIP and sends
 * the user to the login route otherwise. The driver's licence entry picks one of three screens
 * based on a value cached in JiaShiZhengViewModel.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.frag.xin;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.FragQicheXinInner1Binding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.car.CarValuationActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.GongjuLinkWebViewActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.IntermediateLoadingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.LicenseScoreActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.ViolationInquiryActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.JiaShiZhengViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.WeiZhangViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

/**
 * @description 用车
 */
public class CarInnerFragment1 extends BaseBindingFragment<FragQicheXinInner1Binding> {

    private UserInfoViewModel userInfoViewModel;
    private JiaShiZhengViewModel jiaShiZhengViewModel;
    private WeiZhangViewModel weiZhangViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_qiche_xin_inner_1;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        jiaShiZhengViewModel = ViewModelProviders.of(this).get(JiaShiZhengViewModel.class);
        weiZhangViewModel = ViewModelProviders.of(this).get(WeiZhangViewModel.class);
        // Listeners are bound after the view models exist, because every handler reads
        // userInfoViewModel.
        bindListeners();
    }

    @Override
    protected void initView() {

    }

    /**
     * 打开驾驶证分页
     */
    private void openLicenseScore() {
        if (userInfoViewModel.isVip()) {
            // An empty cached value opens an intermediate loading screen. A value equal to the
            // fixed tools address opens the score screen with a title. Any other value is passed
            // as the link URL to the web view, with an add-licence label on the right.
            if (jiaShiZhengViewModel.getCachedJszNumber().isEmpty()) {
                new IntentUtils.Builder(context)
                        .setTargetClass(IntermediateLoadingActivity.class)
                        .build()
                        .startActivity(true);
            } else if (jiaShiZhengViewModel.getCachedJszNumber().equals("https://tools.example/")) {
                new IntentUtils.Builder(context)
                        .setTargetClass(LicenseScoreActivity.class)
                        .putExtra("credit.link_title", "驾驶证查分")
                        .build()
                        .startActivity(true);
            } else {
                new IntentUtils.Builder(context)
                        .setTargetClass(GongjuLinkWebViewActivity.class)
                        .putExtra("credit.link_right_title", "+添加驾驶证")
                        .putExtra("credit.link_url", jiaShiZhengViewModel.getCachedJszNumber())
                        .build()
                        .startActivity(true);
            }
        } else {
            navigateToLogin();
        }
    }

    //打开车损估值分页
    private void openCarDamageValuation() {
        if (userInfoViewModel.isVip()) {
            // The page opens through openWebPage, which uses the gongju title and URL extra keys.
            openWebPage("车损估值", "https://tools.example/Html/CheSun/index.html?1=1");
        } else {
            navigateToLogin();
        }
    }

    // 打开指定的网页页面
    private void openWebPage(String title, String url) {
        // These extra keys differ from the credit.link keys that openLicenseScore sends to the
        // same activity.
        new IntentUtils.Builder(context)
                .setTargetClass(GongjuLinkWebViewActivity.class)
                .putExtra("gongju.TITLE", title)
                .putExtra("gongju.URL", url)
                .build()
                .startActivity(true);
    }

    //跳转到登录页面
    private void navigateToLogin() {
        RouterManager.getInstance().navigateToLogin(context);
    }

    //打开爱车估价界面
    private void openCarValuation(){
        if (userInfoViewModel.isVip()) {
            // Valuation type "0" is passed to the valuation screen.
            new IntentUtils.Builder(context)
                    .setTargetClass(CarValuationActivity.class)
                    .putExtra("car.GUZHI_TYPE", "0")
                    .build()
                    .startActivity(true);
        } else {
            navigateToLogin();
        }
    }

    //打开违章查询界面
    private void openViolationInquiry(){
        if (userInfoViewModel.isVip()) {
            new IntentUtils.Builder(context)
                    .setTargetClass(ViolationInquiryActivity.class)
                    .build()
                    .startActivity(true);
        } else {
            navigateToLogin();
        }
    }


    /**
     * Each of the four views is wired through RxViewUtils.setOnClick to a handler that checks VIP
     * status first.
     */
    protected void bindListeners() {

        SpUtils.getString("city");
        //爱车估价
        RxViewUtils.setOnClick(binding.carValuation,
            ()-> openCarValuation());

        //违章查询
        RxViewUtils.setOnClick(binding.violationInquiry,
            ()-> openViolationInquiry());

        //驾驶证
        RxViewUtils.setOnClick(binding.driverLicense,
            ()-> openLicenseScore());

        //车损估计
        RxViewUtils.setOnClick(binding.carDamage,
            ()-> openCarDamageValuation());

    }
}
