/*
 * Shows four car tool entries and routes each tap according to the user's VIP status. The three
 * web tools pass a title and a URL to one shared opener, which starts the web view activity. The
 * valuation entry starts its own activity with a type extra. Whenever `isVip()` is false, all four
 * entries go to the login route instead. The handlers read `userInfoViewModel` when tapped, so
 * `initData` creates the view model before it binds the clicks.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.frag.xin;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.FragQicheInner2Binding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.car.CarValuationActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.GongjuLinkWebViewActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

public class CarInnerFragment2 extends BaseBindingFragment<FragQicheInner2Binding> {

    UserInfoViewModel userInfoViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_qiche_inner_2;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Scoped to this fragment, so it is created here once per fragment instance and reused by
        // every tap handler below.
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        bindClicks();
    }

    private void openLoginRoute() {
        // Shared fallback for all four entries; it runs whenever the VIP check fails, whatever the
        // user's login state.
        RouterManager.getInstance().navigateToLogin(context);
    }

    /**
     * 跳转年检计算
     */
    private void openInspectionCalc() {
        // VIP users get the page; everyone else is sent to login, with no message shown.
        if (userInfoViewModel.isVip()) {
            String url = "https://webapp.example/Html/NianJian/NianJian.html?1=1";
            openWebPage("年检计算", url);
        } else {
            openLoginRoute();
        }
    }

    /**
     * 跳转车险指南
     */
    private void openInsuranceGuide() {
        if (userInfoViewModel.isVip()) {
            String url = "https://webapp.example/chexianpro.html?1=1";
            openWebPage("车险指南", url);
        } else {
            openLoginRoute();
        }
    }

    /**
     * 跳转车险到期
     */
    private void openInsuranceDue() {
        if (userInfoViewModel.isVip()) {
            String url = "https://webapp.example/Reminder_CheXian/CheXianTool?1=1&apptype=android";
            openWebPage("车险到期", url);
        } else {
            openLoginRoute();
        }
    }

    /**
     *车估价
     */
    private void openCarValuation() {
        if (userInfoViewModel.isVip()) {
            // Starts the valuation screen directly rather than through `openWebPage`, passing "1"
            // under the "car.GUZHI_TYPE" key.
            new IntentUtils.Builder(context)
                    .setClass(CarValuationActivity.class)
                    .putExtra("car.GUZHI_TYPE", "1")
                    .build().start(true);
        } else {
            openLoginRoute();
        }
    }

    /**
     * The title and URL travel as string extras under "gongju.TITLE" and "gongju.URL", so each
     * caller only supplies those two values.
     */
    private void openWebPage(String title, String url) {
        new IntentUtils.Builder(context).setClass(GongjuLinkWebViewActivity.class)
                .putExtra("gongju.TITLE", title)
                .putExtra("gongju.URL", url).build().start(true);
    }

    protected void bindClicks() {
        SpUtils.getString("city");
        //车险指南
        RxViewUtils.setOnClick(binding.insuranceGuide, () -> openInsuranceGuide());
        //年检计算
        RxViewUtils.setOnClick(binding.inspectionCalc, () -> openInspectionCalc());
        //车险到期
        RxViewUtils.setOnClick(binding.insuranceDue, () -> openInsuranceDue());

        // Same VIP-gated pattern as the three web entries, but it leads to a native activity.
        RxViewUtils.setOnClick(binding.carValuation, () -> openCarValuation());
    }

}
