/*
 * Shows the bookkeeping menu: a title bar with a back button and three rows. Each row opens
 * GongjuLinkWebViewActivity with a fixed title and a URL made from a fixed path plus the current
 * user's uid. The click handlers read userInfoViewModel, which initParams sets.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActJizhangBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

/**
 * 日常生活 人情往来 有借有还等功能列表页
 */
public class AccountActivity extends BaseBindingActivity<ActJizhangBinding> {


    /**
     * Set in initParams and read by the three open methods when a row is tapped, so each URL
     * carries the uid the view model holds at that moment.
     */
    private UserInfoViewModel userInfoViewModel;

    private void openDailyLife() {
        // The uid goes last in the query, after apptype=android. For a uid of 123 the URL ends in
        // "&uid=123".
        String url = "https://tools.example/DailyAccount/DailyAccount?apptype=android&uid=" + userInfoViewModel.getUid();

        openWebPage("日常生活", url);
    }

    private void openSocialContacts() {
        String url = "https://tools.example/RQWL/RQWL?apptype=android&uid=" + userInfoViewModel.getUid();

        openWebPage("人情往来", url);
    }

    private void openLoanRecords() {
        String url = "https://tools.example/Reminder_jiekuan/jiekuan?1=1&apptype=android&uid=" + userInfoViewModel.getUid();

        openWebPage("有借有还", url);
    }

    /**
     * The title and URL travel under the extra keys "gongju.TITLE" and "gongju.URL", so the web
     * page activity must read exactly these keys.
     */
    private void openWebPage(String title, String url) {
        new IntentUtils.Builder(context)
                .setClass(GongjuLinkWebViewActivity.class)
                .putExtra("gongju.TITLE", title)
                .putExtra("gongju.URL", url)
                .build()
                .startActivity(true);
    }

    @Override
    protected void initView() {
        // The back icon closes this page. The bar text is set here in code, not from the layout.
        RxViewUtils.setOnClick(binding.titleBar.backIcon, 1, this::closeActivity);
        RxViewUtils.setText(binding.titleBar.titleText, "记账");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListener() {
        // Each layout row is wired to its own open method, which gives the page title and path.
        RxViewUtils.setOnClick(binding.richangshenghuoLayout, 1, this::openDailyLife);
        RxViewUtils.setOnClick(binding.renqingwanglaiLayout, 1, this::openSocialContacts);
        RxViewUtils.setOnClick(binding.youjieyouhuanLayout, 1, this::openLoanRecords);
    }

    @Override
    protected void initParams() {
        // Scoped to this activity through ViewModelProviders.of(this).
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_jizhang;
    }
}
