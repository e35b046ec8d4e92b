/*
 * Shows the user's recharge history in a pull-to-refresh list, with an empty view when there is
 * nothing to show. initView gets both view models, builds a CommonAdapter over the records list,
 * wraps it with one footer view, attaches the wrapper to the RecyclerView and starts the first
 * loadRecords. initListener ties pull-to-refresh to the same loadRecords. Each result for the
 * region from UserInfoViewModel replaces the contents of records, which convert also reads to
 * compare a row's month with the row before it.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.adapter.absrecyclerview.wrapper.HeaderAndFooterWrapper;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityRechargeRecordBinding;
import cn.garnetro.rongxie.rx99dai.entity.RechargeRecordEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.RechargeViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import rx.Subscriber;

public class RechargeRecordActivity extends BaseBindingActivity<ActivityRechargeRecordBinding> {
    private RechargeViewModel rechargeViewModel;
    private UserInfoViewModel userInfoViewModel;
    /**
     * Filled in place by loadRecords' onNext and never reassigned; convert reads the previous
     * entry from it to decide whether to show the month header.
     */
    private ArrayList<RechargeRecordEntity.RecordBean> records = new ArrayList<>();
    private CommonAdapter<RechargeRecordEntity.RecordBean> adapter;
    /**
     * The wrapper, not the inner adapter, is set on the RecyclerView, so change notifications go
     * to it so that the footer is kept in the item count.
     */
    private HeaderAndFooterWrapper<RechargeRecordEntity.RecordBean> headerFooterWrapper;

    /**
     * Runs on first show and on every pull-to-refresh. Each callback calls refreshLayout.finishRefresh() and
     * hideLoading(), so the refresh and loading states end on success and on failure alike.
     */
    private void loadRecords() {
        // The region comes from userInfoViewModel, so both view models must be created before this
        // runs; initView creates them before its first call.
        rechargeViewModel.getRechargeRecords(userInfoViewModel.getRegion())
                .subscribe(new Subscriber<ArrayList<RechargeRecordEntity.RecordBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Shows the loading state before the request emits, so it covers the whole
                        // fetch.
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.refreshLayout.finishRefresh();
                        hideLoading();
                        ToastUtils.showShort("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(ArrayList<RechargeRecordEntity.RecordBean> recordBeans) {
                        // Clearing before addAll makes each load replace the rows instead of
                        // appending: a refresh that returns 3 rows after 5 leaves exactly 3.
                        records.clear();
                        binding.refreshLayout.finishRefresh();
                        hideLoading();
                        records.addAll(recordBeans);
                        // A non-empty result shows the list and refreshes the wrapper; an empty
                        // one hides the list behind the empty view.
                        if (records.size() > 0) {
                            binding.emptyView.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            headerFooterWrapper.notifyDataSetChanged();
                        } else {
                            binding.emptyView.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_record;
    }

    /**
     * The refreshLayout argument goes unused; loadRecords ends the refresh through
     * binding.refreshLayout instead.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadRecords();
    }

    private void onBackClick(View v) {
        closeActivity();
    }

    @Override
    protected void initStatusBar() {
        // On API 23 and up this first color is overwritten at once by white plus light status bar
        // icons. Below 23 it stays, with the 68 argument passed to setTranslucent().
        StatusBarUtil.setColor(this, resources.getColor(R.color.color0072ff), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, resources.getColor(R.color.colorWhite), 0);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    @Override
    protected void initView() {
        binding.titleBar.titleText.setText("手机充值记录");
        // ViewModelProviders.of(this) scopes both view models to this activity, so they outlive
        // configuration changes but not the activity.
        rechargeViewModel = ViewModelProviders.of(this).get(RechargeViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter =
                new CommonAdapter<RechargeRecordEntity.RecordBean>(context, R.layout.layout_recharge_record_item, records) {

                    @Override
                    protected void convert(ViewHolder holder, RechargeRecordEntity.RecordBean recordBean, int position) {

                        // 同一月份只在第一条记录上显示月份
                        String monthString = recordBean.getMonth();
                        // Example: months [A, A, B] give monthString A, null, B, so the header
                        // shows on rows 0 and 2. Row 0 has no previous row and keeps its own
                        // month.
                        if (position != 0) {

                            monthString = TextUtils.equals(monthString, records.get(position - 1).getMonth())
                                    ? null
                                    : recordBean.getMonth();
                        }

                        // Only visibility depends on monthString; the text is always set to the
                        // row's own month, so a recycled holder never keeps another row's month.
                        holder.setVisible(R.id.tv_month, monthString == null ? false : true);
                        holder.setText(R.id.tv_month, recordBean.getMonth());
                        holder.setText(R.id.tv_content, recordBean.getTitle() + "-" + recordBean.getMobile());
                        holder.setText(R.id.tv_time, recordBean.getOrdertime());

                        TextView tv_money = holder.getView(R.id.tv_money);
                        TextView tv_status = holder.getView(R.id.tv_status);
                        tv_money.setText(recordBean.getMoney() + "元");
                        tv_status.setText(recordBean.getStatus());
                        // Failed recharges get a red amount and all others dark gray. Both
                        // branches set a color because a recycled holder would otherwise keep the
                        // previous row's color.
                        if (recordBean.getStatus().equals("充值失败")) {
                            tv_money.setTextColor(Color.parseColor("#ff0000"));
                        } else {
                            tv_money.setTextColor(Color.parseColor("#333333"));
                        }
                    }
                };

        headerFooterWrapper = new HeaderAndFooterWrapper<>(adapter);

        // Inflated without a parent, so the layout's root params are not applied; the FrameLayout
        // params set full width and a 15-pixel top margin in raw pixels, not dp.
        View footView = LayoutInflater.from(context)
                .inflate(R.layout.layout_recharge_footview, null, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = 15;
        footView.setLayoutParams(params);
        headerFooterWrapper.addFootView(footView);
        binding.recyclerView.setAdapter(headerFooterWrapper);
        loadRecords();
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh reruns the same load that initView starts.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        RxViewUtils.setOnClick(binding.titleBar.backIcon, this::onBackClick);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParams() {
    }

}
