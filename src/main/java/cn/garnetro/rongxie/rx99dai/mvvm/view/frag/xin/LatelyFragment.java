/*
 * Shows the user's recent entries for the current region. Each row offers a move screen and a
 * delete action. A search bar opens the search screen, and pull-to-refresh reloads the list.
 * `laterList` backs the adapter. Load and delete results toggle the empty-state text and the
 * search bar's visibility. `initView` creates both view models, attaches the adapter, loads the
 * data and then binds the search and refresh listeners.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.frag.xin;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentLatelyBinding;
import cn.garnetro.rongxie.rx99dai.entity.LaterEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MoveActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.SearchActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.LatelyViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

public class LatelyFragment extends BaseBindingFragment<FragmentLatelyBinding> {
    /**
     * Shared with the adapter by reference; row text is read from it by position, so it must match
     * what the adapter was last told.
     */
    private ArrayList<LaterEntity.LaterBean> laterList = new ArrayList<>();
    private LatelyViewModel latelyViewModel;
    private UserInfoViewModel userInfoViewModel;
    private CommonAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lately;
    }

    @Override
    protected void initView() {
        // Created first, because `loadData` and row deletes read the region from this view model.
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        latelyViewModel = ViewModelProviders.of(this).get(LatelyViewModel.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommonAdapter<LaterEntity.LaterBean>(context, R.layout.item_lately_recycler, laterList) {
            @Override
            protected void convert(ViewHolder holder, final LaterEntity.LaterBean mLaterBean, final int position) {
                // The move target passes the bound bean; the delete target also passes the row's
                // position.
                holder.setOnClickListener(R.id.linear_ydwjj, (view) -> {
                    openMove(mLaterBean, view);
                });
                holder.setOnClickListener(R.id.linear_sc, (view) -> {
                    deleteItem(mLaterBean, position, view);
                });
                // Reads from `laterList` by position, which is the same bean as `mLaterBean` as
                // long as the list and adapter are in step.
                holder.setText(R.id.tv_title, laterList.get(position).getTitle());
                holder.setText(R.id.tv_content, laterList.get(position).getTxt_content());
                holder.setText(R.id.tv_time, laterList.get(position).getLast_time());
            }

            private void openMove(final LaterEntity.LaterBean mLaterBean, View view) {
                // The cache is null when no swipe menu is open.
                if (SwipeMenuLayout.getViewCache() != null) {
                    SwipeMenuLayout.getViewCache().smoothClose();
                }
                // The whole entry is sent to the move screen through `putObject` under the
                // "article" key.
                new IntentUtils.Builder(context)
                        .setClass(MoveActivity.class)
                        .putObject("article", mLaterBean)
                        .build().start(true);
            }

            private void deleteItem(final LaterEntity.LaterBean mLaterBean, final int position, View view) {
                // The server delete uses the entry id and region; the list changes only on
                // success, and an error only shows a toast.
                latelyViewModel.deleteLately(mLaterBean.getId(), userInfoViewModel.getRegion(), new RetrofitNetListener() {
                    @Override
                    public void success(Object o) {

                        if (SwipeMenuLayout.getViewCache() != null) {
                            SwipeMenuLayout.getViewCache().smoothClose();
                        }
                        // Removes the bound entry itself, e.g. deleting row 2 from five entries
                        // leaves four, and the later rows move up one.
                        laterList.remove(mLaterBean);
                        // Called on the anonymous adapter itself, which is the same object as the
                        // `adapter` field.
                        notifyDataSetChanged();
                        // The size never drops below zero, so this fires exactly when the last
                        // entry is deleted. It shows the empty message and hides the search bar.
                        if (laterList.size() <= 0) {
                            binding.textNoMsg.setVisibility(View.VISIBLE);
                            binding.linearSearchRoot.setVisibility(View.GONE);
                        }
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

        binding.recyclerView.setAdapter(adapter);

        loadData();
        initListeners();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    protected void initListeners() {

        // Tapping the search bar opens the search screen with no extras.
        RxViewUtils.setOnClick(binding.linearSearch, () -> openSearch());
        // A pull closes any open swipe menu and then reloads through `onRefresh`.
        binding.refreshLayout.setOnRefreshListener((refreshLayout -> {
            onRefresh(refreshLayout);
        }));

    }

    private void openSearch() {
        new IntentUtils.Builder(context).setClass(SearchActivity.class).build().start(true);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The swipe menu is closed first so no row stays open over reloaded data.
        if (SwipeMenuLayout.getViewCache() != null) {
            SwipeMenuLayout.getViewCache().smoothClose();
        }
        loadData();
    }

    private void loadData() {

        latelyViewModel.loadLately(userInfoViewModel.getRegion(), new RetrofitNetListener<ArrayList<LaterEntity.LaterBean>>() {
            @Override
            public void start() {


            }

            @Override
            public void success(ArrayList<LaterEntity.LaterBean> laterBeen) {
                // Unlike the category list, clearing happens only on success, so a failed refresh
                // keeps the old rows on screen.
                laterList.clear();
                // An empty result shows the empty message. A non-empty one shows the search bar
                // and fills the list. For example, 4 entries returned means 4 rows and a visible
                // search bar.
                if (laterBeen.size() <= 0) {
                    binding.textNoMsg.setVisibility(View.VISIBLE);
                } else {
                    binding.linearSearchRoot.setVisibility(View.VISIBLE);
                    laterList.addAll(laterBeen);
                }
                adapter.notifyDataSetChanged();
                // `finishRefresh` also runs in error and complete, so the spinner stops on every
                // outcome.
                binding.refreshLayout.finishRefresh();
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
}
