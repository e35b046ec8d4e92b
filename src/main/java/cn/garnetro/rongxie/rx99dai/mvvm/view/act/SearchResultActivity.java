/*
 * Shows the records returned for the "query" intent extra in the user's region, and reloads them
 * on pull-to-refresh. Each row can open its record in MoveActivity or delete it through the view
 * model. On a successful load the list contents are replaced; an empty result shows the empty
 * text. A delete removes the record locally only after the server call succeeds.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.ActivitySearchResultBinding;
import cn.garnetro.rongxie.rx99dai.entity.LaterEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.LatelyViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

public class SearchResultActivity extends BaseBindingActivity<ActivitySearchResultBinding> {

    private LatelyViewModel latelyViewModel;//最近业务
    private UserInfoViewModel userInfoViewModel;

    private String query;
    /**
     * The adapter is built over this list, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private ArrayList<LaterEntity.LaterBean> laterList = new ArrayList<>();//最近列表数据集合
    private CommonAdapter lateAdapter;

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        //刷新的时候收起侧滑痕迹
        if (SwipeMenuLayout.getViewCache() != null) {
            SwipeMenuLayout.getViewCache().closeMenu();
        }
        loadSearchResults();//加载最近数据
    }

    /**
     * 加载最近数据
     */
    private void loadSearchResults() {
        // Uses the region from the user view model and the query from the intent, which stays null
        // when the activity was started without the "query" extra.
        latelyViewModel.searchLately(userInfoViewModel.getRegion(), query, new RetrofitNetListener<ArrayList<LaterEntity.LaterBean>>() { // 查询最近业务

            @Override
            public void start() {

            }

            @Override
            public void success(ArrayList<LaterEntity.LaterBean> datalist) {

                // Cleared before the size check, so old rows disappear even when the new result is
                // empty.
                laterList.clear();
                if (datalist.size() <= 0){ // 为空时显示emptyText
                    binding.emptyText.setVisibility(View.VISIBLE);
                }else {
                    laterList.addAll(datalist);
                }
                lateAdapter.notifyDataSetChanged();
                // finishRefresh is also called from error and complete, so the refresh indicator
                // stops whichever callbacks run.
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void error(Throwable throwable) {
                binding.refreshLayout.finishRefresh();
                ToastUtils.show(throwable.getMessage());
            }

            @Override
            public void complete() {
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initView() {

        //获取intent
        if (this.getIntent() != null) {
            // The query is read before the first load, which uses it.
            query = this.getIntent().getStringExtra("query");
        }
        binding.titleBar.titleText.setText("搜索结果");

        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        latelyViewModel = ViewModelProviders.of(this).get(LatelyViewModel.class);//最近业务viewmodel

        binding.resultList.setLayoutManager(new LinearLayoutManager(context));
        lateAdapter = new CommonAdapter<LaterEntity.LaterBean>(context,R.layout.item_lately_recycler,laterList) {
            @Override
            protected void convert(ViewHolder holder, final LaterEntity.LaterBean laterEntity, final int position) {

                //打开业务
                holder.setOnClickListener(R.id.linear_ydwjj, view -> {
                    if (SwipeMenuLayout.getViewCache() != null) {
                        SwipeMenuLayout.getViewCache().closeMenu();//收起侧滑菜单
                    }

                    // The record itself is passed as the "article" extra to MoveActivity.
                    new IntentUtils.Builder(context)
                            .setClass(MoveActivity.class)
                            .putExtra("article",laterEntity)
                            .build()
                            .start(true);

                });

                //删除最近记录
                holder.setOnClickListener(R.id.linear_sc, view -> {
                    //移除记录，并且通知用户

                    latelyViewModel.deleteLately(laterEntity.getId(), userInfoViewModel.getRegion(), new RetrofitNetListener<Object>() {
                        @Override
                        public void start() {

                        }

                        @Override
                        public void success(Object o) {
                            // 删除成功
                            if (SwipeMenuLayout.getViewCache() != null) {
                                SwipeMenuLayout.getViewCache().closeMenu();
                            }
                            // The record itself is removed, so a list changed since binding is
                            // left untouched when it no longer holds it.
                            laterList.remove(laterEntity);
                            // Called on the adapter that owns this row, which is the same instance
                            // set on the list.
                            notifyDataSetChanged();
                            // The last deletion reveals the empty text without a reload.
                            if (laterList.size() <= 0)
                                binding.emptyText.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void error(Throwable throwable) {
                            ToastUtils.show(throwable.getMessage());
                        }

                        @Override
                        public void complete() {

                        }
                    });

                });

                holder.setText(R.id.tv_title,laterList.get(position).getTitle());
                holder.setText(R.id.tv_content,laterList.get(position).getTxt_content());
                holder.setText(R.id.tv_time, laterList.get(position).getLast_time());
            }
        };
        binding.resultList.setAdapter(lateAdapter);


        // The first load runs as soon as the list and adapter exist. Later loads come only from
        // pull-to-refresh.
        loadSearchResults();//加载搜索数据
    }

    @Override
    protected void initListener() {

        binding.refreshLayout.setOnRefreshListener(refreshlayout -> onRefresh(refreshlayout));//下拉刷新
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }


}
