/*
 * Shows a two-column staggered list of appraisal posts under a custom title bar pushed below the
 * status bar. The list's adapter is owned by the view model. initData lays out the title bar and
 * the list, registers the item click listener, starts the first load, wires the publish button and
 * subscribes to the app's event bus, and onDestroy cancels that subscription. Bus messages that
 * carry an appraisal id remove the matching item locally. The fragment then switches between the
 * list and an empty view depending on whether any items remain.
 */
package com.norlaro.shiwu.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.FragmentRecAppraisalBinding;
import com.norlaro.shiwu.model.pojo.AppraisalEntityBean;
import com.norlaro.shiwu.viewmodel.AppraisalViewModel;

import rx.Subscription;

@Route(path = "/recf/appraisal")
public class AppraisalFragment extends BaseFragment<FragmentRecAppraisalBinding, AppraisalViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rec_appraisal;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Used as the title bar's top margin so the 45dp bar starts below the status bar.
        int statusBarHeight = getStatusBarHeight();
        //动态设置高度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getActivity(), 45));
        params.topMargin = statusBarHeight;
        binding.titleBar.rlTitlebar.setLayoutParams(params);
        binding.titleBar.ivBack.setVisibility(View.GONE);
        binding.titleBar.tvTitlebarTitle.setTextSize(18);
        binding.titleBar.ivCourseQuanping.setVisibility(View.VISIBLE);
        binding.titleBar.ivCourseQuanping.setImageResource(R.drawable.fabu3x);
        binding.titleBar.tvAddMore.setText("");
        binding.titleBar.tvAddMore.setVisibility(View.VISIBLE);

        // setup the recycle view
        StaggeredGridLayoutManager sgl = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(sgl);
        binding.recyclerView.setHasFixedSize(true);
        // The list does not take part in nested scrolling with its parent views.
        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.recyclerView.setLayoutManager(sgl);
        binding.recyclerView.setAdapter(viewModel.appraisalAdapter);

        // set listener and load
        viewModel.setAppraisalClickListener();
        viewModel.loadAppraisals(true);

        setupPublishButton();
        subscribeToBus();
    }

    /**
     * Reads the system status bar dimension by reflection. If any step throws, statusHeight stays
     * -1 and a 20dp estimate rounded up is returned instead, for example ceil(2.75 × 20) = 55px.
     */
    private int getStatusBarHeight(){
        int statusHeight = -1;

        try{
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");

            Object object = clazz.newInstance();

            // The field holds a resource id, which getDimensionPixelSize turns into pixels.
            int field = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = getResources().getDimensionPixelSize(field);
        }catch (Exception e){
            e.printStackTrace();
        }

        return statusHeight == -1 ? (int)Math.ceil(getResources().getDisplayMetrics().density * 20) : statusHeight;
    }

    private void setupPublishButton() {
        // Login is checked on every tap, not once at setup, so a login that happens later takes
        // effect without rebuilding the fragment.
        binding.titleBar.ivCourseQuanping.setOnClickListener(v -> {
            if (UserInfoStatusConfig.isLoggedIn()) {
                RouterManager.getInstance().build2("/rec/Public_appraisal")
                        .withString("view.Title", "发布鉴定").navigation();
            } else {
                RouterManager.getInstance().navigateToLogin();
            }
        });
    }

    private Subscription messageSubscription;

    private void subscribeToBus() {
        // Listens for code 0 on the bus; the subscription is kept so onDestroy can cancel it.
        messageSubscription = RxBus.getDefault().toObservable(0, RxBusBaseMessage.class).subscribe(message -> {
            onBusMessage(message);
        });
    }

    private void onBusMessage(RxBusBaseMessage baseMessage) {
        // Both codes carry the item id as the message object; 20908 also shows the report dialog
        // before the item is removed.
        if (baseMessage.getCode() == 20908) {
            DialogUtils.showReportDialog(getActivity());
            removeItemByJdId(baseMessage.getObject().toString());
        } else if (baseMessage.getCode() == 20909) {
            removeItemByJdId(baseMessage.getObject().toString());
        }
    }

    /**
     * Scans the whole list and keeps the last item whose non-null id equals the given id, skipping
     * items with a null id. When nothing matches, entityBean stays null and that null is passed to
     * remove.
     */
    private void removeItemByJdId(String id) {
        AppraisalEntityBean entityBean = null;
        for (int i = 0; i <= viewModel.appraisalAdapter.getData().size() - 1; i++) {
            if (viewModel.appraisalAdapter.getData().get(i).getJd_id() != null) {
                if (viewModel.appraisalAdapter.getData().get(i).getJd_id().equals(id)) {
                    entityBean = viewModel.appraisalAdapter.getData().get(i);
                }
            }
        }
        viewModel.appraisalAdapter.getData().remove(entityBean);
        // The whole list is refreshed, not only the removed position.
        viewModel.appraisalAdapter.notifyDataSetChanged();
        // An empty list hides the grid and shows the empty view; otherwise the grid is shown and
        // the empty view hidden.
        if (viewModel.appraisalAdapter.getData().size() <= 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if initData never ran, because the subscription is created only there.
        if (messageSubscription != null) {
            messageSubscription.unsubscribe();
        }
    }

}
