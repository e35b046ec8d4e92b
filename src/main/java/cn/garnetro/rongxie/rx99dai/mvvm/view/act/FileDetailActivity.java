/*
 * Lists the items stored in one folder, passed in as a BjType.BjBean under the "fileName" extra,
 * and lets each row be deleted or moved. loadFileList asks LatelyViewModel for the folder's items
 * by region and folder id, refills laterList and refreshes the adapter; pull-to-refresh runs the
 * same load. Each row's swipe menu offers delete, which calls deleteLately and drops the row
 * locally on success, and move, which opens MoveActivity with that row and closes this screen. The
 * adapter is built over laterList, so each change is made to that list and followed by a notify
 * call.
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
import cn.garnetro.rongxie.rx99dai.databinding.ActivityFileDetailBinding;
import cn.garnetro.rongxie.rx99dai.entity.BjType;
import cn.garnetro.rongxie.rx99dai.entity.LaterEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.LatelyViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

/**
 * 文件详情页面
 *
 * 核心功能：
 * 1. 显示文件夹下的文件列表
 * 2. 刷新加载数据
 * 3. 删除文件功能
 * 4. 移动文件功能
 */
public class FileDetailActivity extends BaseBindingActivity<ActivityFileDetailBinding> {

    /**
     * Set once in initView; its id keys every list load.
     */
    private BjType.BjBean fileInfo;
    private LatelyViewModel latelyViewModel;
    private UserInfoViewModel userInfoViewModel;
    /**
     * Handed to the adapter at construction and afterwards only cleared, refilled or shrunk, never
     * reassigned.
     */
    private ArrayList<LaterEntity.LaterBean> laterList = new ArrayList<>();
    private CommonAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_detail;
    }

    @Override
    protected void initView() {
        // Both view models are scoped to this activity; userInfoViewModel supplies the region that
        // every request sends.
        latelyViewModel = ViewModelProviders.of(this).get(LatelyViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);

        // 接收传递的文件数据
        if (getIntent() != null) {
            // Assumes the "fileName" extra is present; a missing extra leaves fileInfo null and
            // the next line and loadFileList will throw.
            fileInfo = getIntent().getParcelableExtra("fileName");
            binding.titleBar.titleText.setText(fileInfo.getInfo_type());
        }

        // 设置标题栏
        binding.titleBar.addMoreText.setText("+新建信息");
        binding.titleBar.addMoreText.setVisibility(View.VISIBLE);

        // 初始化RecyclerView
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // convert binds the title, content and last-modified time, and sets new click handlers on
        // each bind so they capture that row's bean.
        adapter = new CommonAdapter<LaterEntity.LaterBean>(context, R.layout.item_lately_recycler, laterList) {
            @Override
            protected void convert(final ViewHolder holder, LaterEntity.LaterBean laterBean, int position) {
                holder.setText(R.id.tv_title, laterBean.getTitle());
                holder.setText(R.id.tv_content, laterBean.getTxt_content());
                holder.setText(R.id.tv_time, laterBean.getLast_time());

                // 移动文件
                holder.setOnClickListener(R.id.linear_ydwjj, view -> openMove(laterBean, view));

                // 删除文件
                holder.setOnClickListener(R.id.linear_sc, view -> deleteItem(laterBean, position, view));
            }

            /**
             * 删除文件
             */
            private void deleteItem(final LaterEntity.LaterBean laterBean, final int position, View view) {
                // The server delete is keyed by the item id and region; on error only a toast is
                // shown and the list is left unchanged.
                latelyViewModel.deleteLately(
                        laterBean.getId(),
                        userInfoViewModel.getRegion(),
                        new RetrofitNetListener() {
                            @Override
                            public void start() {}

                            @Override
                            public void error(Throwable e) {
                                ToastUtils.showToast(e.getMessage());
                            }

                            @Override
                            public void complete() {}

                            @Override
                            public void success(Object data) {
                                // As in onRefresh, the cache is null when no swipe menu is open.
                                if (SwipeMenuLayout.getViewCache() != null) {
                                    SwipeMenuLayout.getViewCache().closeMenu();
                                }
                                // Removes by object rather than by the bound position, so a row
                                // that has since moved to another index is still matched.
                                laterList.remove(laterBean);
                                // Called on the adapter itself, because this code runs inside the
                                // anonymous CommonAdapter.
                                notifyDataSetChanged();
                                // Once the last row is removed, the list is swapped for the
                                // empty-folder message.
                                if (laterList.size() <= 0) {
                                    binding.noMsgText.setVisibility(View.VISIBLE);
                                    binding.recycler.setVisibility(View.GONE);
                                }
                            }
                        });
            }

            /**
             * 移动文件到其他文件夹
             */
            private void openMove(final LaterEntity.LaterBean laterBean, View view) {
                // Closes any open swipe menu before leaving, as the delete and refresh paths also
                // do.
                if (SwipeMenuLayout.getViewCache() != null) {
                    SwipeMenuLayout.getViewCache().closeMenu();
                }
                new IntentUtils.Builder(context)
                        .setClass(MoveActivity.class)
                        .putParcelable("article", laterBean)
                        .build()
                        .startActivity(true);
                // This screen closes once MoveActivity has been started with the chosen row.
                closeActivity();
            }
        };
        // The first load runs at the end of initView, after the adapter is attached, so its
        // notifyDataSetChanged has an adapter to refresh.
        binding.recycler.setAdapter(adapter);

        // 加载初始数据
        loadFileList();
    }

    @Override
    protected void initData() {
        // 数据在initView中已加载
    }

    @Override
    protected void initListener() {
        // 返回按钮
        RxViewUtils.setOnClick(binding.titleBar.backIcon, view -> onBackClick(view));

        // 新建文件按钮
        RxViewUtils.setOnClick(binding.titleBar.addMoreText, view -> {
            // 暂无新建功能
        });

        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> onRefresh(refreshlayout));
    }

    @Override
    protected void releaseResources() {
    }

    /**
     * 刷新回调
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        // 关闭滑动菜单
        if (SwipeMenuLayout.getViewCache() != null) {
            // getViewCache returns the swipe menu currently open, so a refresh does not leave a
            // row showing its actions.
            SwipeMenuLayout.getViewCache().closeMenu();
        }
        loadFileList();
    }

    /**
     * 加载文件列表数据
     */
    private void loadFileList() {
        // Needs fileInfo to be set, because its id selects the folder being listed.
        latelyViewModel.loadLatelyById(
                userInfoViewModel.getRegion(),
                fileInfo.getId(),
                new RetrofitNetListener<ArrayList<LaterEntity.LaterBean>>() {
                    @Override
                    public void start() {}

                    @Override
                    public void error(Throwable e) {
                        ToastUtils.showToast(e.getMessage());
                        // finishRefresh is called on error, complete and success, so the
                        // pull-to-refresh indicator stops however the request ends.
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void complete() {
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void success(ArrayList<LaterEntity.LaterBean> data) {
                        binding.refreshLayout.finishRefresh();
                        // Clearing and then adding the new items replaces the contents in place,
                        // without duplicating rows from an earlier load.
                        laterList.clear();
                        laterList.addAll(data);

                        // 有数据显示列表，否则显示无文件提示
                        if (data.size() > 0) {
                            binding.recycler.setVisibility(View.VISIBLE);
                        } else {
                            binding.noMsgText.setVisibility(View.VISIBLE);
                        }

                        // Runs for both empty and non-empty results, so a refresh that returns
                        // nothing also clears the old rows.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 返回按钮点击
     */
    private void onBackClick(View view) {
        closeActivity();
    }
}
