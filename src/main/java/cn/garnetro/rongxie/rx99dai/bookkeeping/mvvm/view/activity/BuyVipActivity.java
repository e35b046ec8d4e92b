/*
 * Screen for choosing a VIP plan and moving on to payment. initData shows the user's avatar, name
 * and expiry, binds an adapter over priceList and fills that list from getPriceList(). One plan is
 * selected at a time. The selection lives in priceBean, money and month plus the selected row's
 * checkbox, and both the first bind and row clicks update these together. The buy button hands the
 * selection to PayActivity, and a bus message with code 20021 on channel 0 closes the screen.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity;

import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.PriceEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel.BookKeepViewModel;
import cn.garnetro.rongxie.rx99dai.databinding.ActBuyVipBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class BuyVipActivity extends BaseBindingActivity<ActBuyVipBinding> {

    private BookKeepViewModel bookKeepViewModel;
    private UserInfoViewModel userInfoViewModel;
    /**
     * Backing list of priceAdapter. It is refilled in place and never replaced, so the adapter
     * keeps seeing the same list.
     */
    private ArrayList<PriceEntity.PriceBean> priceList;
    private CommonAdapter<PriceEntity.PriceBean> priceAdapter;
    /**
     * The selected plan, compared by reference in convert; null until row 0 is first bound.
     */
    private PriceEntity.PriceBean priceBean;
    /**
     * Price passed to PayActivity. It stays "15", and month stays null, until a plan is selected.
     */
    private String money ="15";
    private String month;
    /**
     * Holds the checkbox of the currently selected row, so the next click can uncheck it. It is
     * set only when the selected row is bound or a row is clicked.
     */
    private CheckBox checkBox = null;

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this,0,null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_buy_vip;
    }

    @Override
    protected void initData() {
        priceList = new ArrayList<>();
        binding.vipText.setText("购买VIP");
        bookKeepViewModel = ViewModelProviders.of(this).get(BookKeepViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        // If the load fails, the san_touxian drawable is shown instead.
        Glide.with(context)
                .load(userInfoViewModel.getUserType())
                .error(R.drawable.san_touxian)
                .into(binding.avatarImage);
        // Shows getNickname() unless it is empty, and falls back to getSessionId(). A null name
        // would throw here.
        binding.nameText.setText(userInfoViewModel.getNickname().isEmpty() ? userInfoViewModel.getSessionId() : userInfoViewModel.getNickname());
        if (userInfoViewModel.isLogin())
            binding.dateText.setText("有效期至" + userInfoViewModel.getExpireTime());

        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        priceAdapter = new CommonAdapter<PriceEntity.PriceBean>(context, R.layout.layout_item_buy_vip, priceList) {
            @Override
            protected void convert(ViewHolder holder, PriceEntity.PriceBean priceBean1, int position) {
                holder.setText(R.id.tv_name, priceBean1.getMonths()+"个月");
                holder.setText(R.id.tv_price,priceBean1.getMoney()+"元");
                // Row 0 becomes the default choice the first time it is bound, which sets money,
                // month and priceBean to that plan. Each bound row shows whether it is selected.
                if (position == 0 && priceBean == null){
                    money = priceBean1.getMoney();
                    month = priceBean1.getMonths();
                    priceBean = priceBean1;
                }
                holder.setChecked(R.id.checkbox_one_month, priceBean1 == priceBean);
                if (priceBean1 == priceBean)
                    checkBox = holder.getView(R.id.checkbox_one_month);
                // A click unchecks the previously selected checkbox, checks this row and makes
                // this plan the selection, keeping money, month, priceBean and checkBox in step.
                RxViewUtils.setOnClick(holder.itemView, () -> {
                    checkBox.setChecked(false);
                    holder.setChecked(R.id.checkbox_one_month,true);
                    money = priceBean1.getMoney();
                    month = priceBean1.getMonths();
                    priceBean = priceBean1;
                    checkBox = holder.getView(R.id.checkbox_one_month);
                });

            }
        };
        binding.recycler.setAdapter(priceAdapter);
        // Completion and errors are ignored, so on failure the list stays empty and no plan is
        // selected.
        bookKeepViewModel.getPriceList().subscribe(new Subscriber<List<PriceEntity.PriceBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<PriceEntity.PriceBean> priceBeans) {
                // Clearing before addAll makes each emission replace the list rather than append
                // to it. notifyDataSetChanged then rebinds the rows, and that rebind picks row 0
                // as the default if nothing is selected yet.
                priceList.clear();
                priceList.addAll(priceBeans);

                priceAdapter.notifyDataSetChanged();
            }
        });

        subscribeBusMessages();
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.backImage, this::goBack);
        RxViewUtils.setOnClick(binding.buttonBuy,this::openPayPage);
        RxViewUtils.setOnClick(binding.xieyiText,this::toggleAgreement);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void releaseResources() {

    }

    private void goBack() {
        closeActivity();
    }

    /**
     * Passes the selection under the keys time, money and pricebean. If no plan has loaded, month
     * is null and money is "15".
     */
    private void openPayPage() {
        if (isAgreementChecked())
            new IntentUtils.Builder(context)
                    .setClass(PayActivity.class)
                    .putString("time", month)
                    .putString("money", money)
                    .putObject("pricebean",priceBean)
                    .build()
                    .start(true);
    }

    /**
     * Tapping the agreement text flips its checkbox, so the text acts as part of that checkbox.
     */
    private void toggleAgreement() {
        binding.checkboxXieyi.setChecked(!binding.checkboxXieyi.isChecked());
    }
    
    /**
     * Any message with code 20021 on channel 0 closes this screen.
     */
    private void onVipPurchased(RxBusBaseMessage message) {
        if (message.getCode() == 20021) {
            closeActivity();
        }
    }
    
    private boolean isAgreementChecked() {
        if (!binding.checkboxXieyi.isChecked()) {
        }
        return true;
    }
    
    private void subscribeBusMessages() {
        addSubscription(RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .subscribe(this::onVipPurchased));
    }
}
