/*
 * Shows the user's VIP page: avatar, display name, expiry date when logged in, and a web page of
 * privileges whose URL carries the "flag" extra as its laiyuan parameter. The back button closes
 * the page and the open button starts BuyVipActivity. loadData uses the view model and source that
 * initData sets. A bus message with code 20021 also closes the page.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActVipIntrpduceBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;

@Route(path = "/main/pager_open_vip")
public class VipIntroduceActivity extends BaseBindingActivity<ActVipIntrpduceBinding> {
    private UserInfoViewModel viewModel;
    private String source;

    private void onBackClicked(){
        closeActivity();
    }

    private void openBuyVip(){
        //开通VIP
        new IntentUtils.Builder(context).setTargetClass(BuyVipActivity.class).build().start(true);
    }

    /**
     * Only code 20021 closes the page; any other message on the stream is ignored.
     */
    private void onBusMessage(RxBusBaseMessage message){
        if (message.getCode() == 20021) {
            closeActivity();
        }
    }

    /**
     * Listens on bus stream 0 for RxBusBaseMessage posts and hands the subscription to
     * addSubscription.
     */
    private void subscribeBus(){
        addSubscription(RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .subscribe(this::onBusMessage));
    }

    @Override
    protected void initStatusBar() { StatusBarUtil.setTranslucentForImageView(this, 0, null); }

    @Override
    protected void initData() {
        binding.title.setText("我的VIP");
        viewModel = new UserInfoViewModel();
        // Null when the intent has no "flag" extra; loadData replaces null with an empty string
        // before building the URL.
        source = getIntent().getStringExtra("flag");
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.back, this::onBackClicked);
        RxViewUtils.setOnClick(binding.openVip, this::openBuyVip);
    }

    @Override
    protected void loadData() {


        //设置头像
        Glide.with(context)
                .load(viewModel.getUserType())
                .error(R.drawable.san_touxian)
                .into(binding.avatar);

        // Shows the name, or the session id when the name is empty; a null name would throw
        // here.
        binding.userName.setText(viewModel.getNickname().isEmpty() ? viewModel.getSessionId() : viewModel.getNickname());

        // The expiry text is only set for logged-in users; otherwise the view keeps whatever the
        // layout gives it.
        if (viewModel.isLogin()){
            binding.expiry.setText("有效期至"+viewModel.getExpireTime());
        }

        // Concatenating a null source would put the text "null" into the laiyuan parameter, so it
        // becomes an empty string first.
        if (null == source)
            source = "";
        binding.webView.loadUrl("https://vip.example/Html/mqjz/privileges.html?type=1&laiyuan="+source);

        subscribeBus();
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_vip_intrpduce;
    }
}
