/*
 * Lists the user's categories for the current region, lets each row open a detail screen or be
 * deleted, and reloads on pull-to-refresh or on bus event 305. `bjList` is the adapter's backing
 * list, so every change to it is followed by `notifyDataSetChanged`. All setup happens in
 * `initView`: view models, adapter, first load, bus subscription, then the refresh listener. A
 * deletion calls the view model with the row's id and region and removes the bean only after a
 * successful response.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.frag.xin;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.FragmengClassFicationBinding;
import cn.garnetro.rongxie.rx99dai.entity.BjType;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.FileDetailActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.BjTypeViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

public class ClassificationFragment extends BaseBindingFragment<FragmengClassFicationBinding> {
    /**
     * Handed to the adapter by reference, so adding or removing here shows on screen once the
     * adapter is notified.
     */
    private ArrayList<BjType.BjBean> bjList = new ArrayList<>();
    private CommonAdapter adapter;
    private BjTypeViewModel bjTypeViewModel;
    private UserInfoViewModel userInfoViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragmeng_class_fication;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Both view models must exist before `loadData` and row deletes, which read `getRegion()`
        // from the user view model.
        bjTypeViewModel = ViewModelProviders.of(this).get(BjTypeViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // `convert` fills each row's name and time and wires two targets: the row body opens
        // details, and the delete target removes the category.
        adapter = new CommonAdapter<BjType.BjBean>(context, R.layout.item_class_fication, bjList) {
            @Override
            protected void convert(ViewHolder holder, BjType.BjBean bjBean, int position) {
                holder.setText(R.id.tv_wjj_name, bjBean.getInfo_type());
                holder.setText(R.id.tv_time, bjBean.getLast_time());
                holder.setOnClickListener(R.id.linear_fl, (view) -> {
                    openFileDetail(bjBean, view);
                });
                holder.setOnClickListener(R.id.linear_delete, (view) -> {
                    deleteItem(bjBean, view);
                });
            }

            private void openFileDetail(final BjType.BjBean bjBean, View view) {
                // The whole bean travels to the detail screen through `putObject` under the
                // "fileName" key.
                new IntentUtils.Builder(context)
                        .setClass(FileDetailActivity.class)
                        .putObject("fileName", bjBean)
                        .build().start(true);
            }

            private void deleteItem(final BjType.BjBean bjBean, View view) {
                // The row's id and the current region go to the view model. On success the bean is
                // removed locally; on error a toast shows the message and the list stays as it
                // was.
                bjTypeViewModel.loadByTypeId(bjBean.getId(), userInfoViewModel.getRegion(), new RetrofitNetListener() {
                    @Override
                    public void success(Object o) {
                        // Closes the open swipe menu first, if any, so no row stays open after
                        // the removal.
                        if (SwipeMenuLayout.getViewCache() != null) {
                            SwipeMenuLayout.getViewCache().smoothClose();
                        }
                        // `remove(Object)` drops the first equal entry, or does nothing if the
                        // list was reloaded meanwhile and no longer holds it.
                        bjList.remove(bjBean);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void error(Throwable e) {
                        ToastUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void start() {

                    }

                    @Override
                    public void complete() {

                    }
                });
            }
        };

        // The adapter is attached before the first load so the results appear as soon as they
        // arrive.
        binding.recyclerView.setAdapter(adapter);

        loadData();
        subscribeBusEvents();
        initRefresh();
    }

    @Override
    protected void initListener() {

    }

    private void subscribeBusEvents() {
        // Listens on bus code 0 for `Integer` values and hands each one to `onBusEvent`; the
        // subscription is passed to `addSubscription`.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class).subscribe((arg) -> onBusEvent(arg)));
    }

    // event code 305 asks for the list to be reloaded
    private void onBusEvent(Integer arg) {
        // Any value other than 305 is ignored.
        switch (arg) {
            case 305:
                loadData();
                break;
        }
    }

    private void loadData() {
        bjTypeViewModel.loadBjTypes(userInfoViewModel.getRegion(), new RetrofitNetListener<ArrayList<BjType.BjBean>>() {
            @Override
            public void start() {
                // Old rows are cleared when the request starts, so the list is empty while loading
                // and stays empty if the request fails.
                bjList.clear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void success(ArrayList<BjType.BjBean> bjBeen) {
                // `finishRefresh` is called in success, error and complete, so the spinner stops
                // whichever callback arrives.
                binding.refreshLayout.finishRefresh();
                // Appends to the list that `start` cleared. For example, with 3 rows shown,
                // `start` empties the list, the server returns 5, and 5 rows are shown.
                bjList.addAll(bjBeen);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showToast(e.getMessage());
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void complete() {
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    protected void initRefresh() {

        binding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            onRefresh(refreshLayout);
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // An open swipe menu is closed before reloading so no row stays swiped open over the new
        // data.
        if (SwipeMenuLayout.getViewCache() != null) {
            SwipeMenuLayout.getViewCache().smoothClose();
        }
        loadData();
    }
}
