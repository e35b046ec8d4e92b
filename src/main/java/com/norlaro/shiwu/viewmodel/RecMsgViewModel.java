/*
 * Backs a paged, pull-to-refresh list of user messages. The two refresh commands set the page
 * number and the refreshing flag, then call loadData, which requests that page from the model and
 * either replaces or appends the adapter's rows. The captured RefreshLayout, page, hasMore and
 * refreshing are shared between the commands and the subscriber callbacks, and the callbacks close
 * the refresh and load-more indicators when the request ends. Item clicks open the detail route
 * for the tapped row.
 */
package com.norlaro.shiwu.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.model.RecObjDataModel;
import com.norlaro.shiwu.model.pojo.BaseMsgEntity;
import com.norlaro.shiwu.model.pojo.MsgEntity;
import com.norlaro.shiwu.view.adapter.MsgAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import rx.Subscriber;

public class RecMsgViewModel extends BaseViewModel<RecObjDataModel> {
    public MsgAdapter msgAdapter = new MsgAdapter();

    public ObservableInt listVisibility = new ObservableInt(View.GONE);
    public ObservableInt emptyVisibility = new ObservableInt(View.VISIBLE);

    private RefreshLayout refreshLayout;

    /**
     * True during a pull refresh, so the next successful response replaces the rows instead of
     * appending them, and a failure leaves the page at 0.
     */
    private boolean refreshing;
    /**
     * Set from the response's ispage value and false until the first successful response, so a
     * load-more before then only closes the indicator.
     */
    private boolean hasMore;
    public int page = 0;
    // 下拉刷新
    public BindingCommand<RefreshLayout> onRefreshCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            refreshing = true;
            // Only the first layout seen is kept; loadData's callbacks use it to stop both
            // spinners.
            if (RecMsgViewModel.this.refreshLayout == null) {
                RecMsgViewModel.this.refreshLayout = refreshLayout;
            }
            page = 0;
            loadData();
        }
    });

    // 上拉加载
    public BindingCommand<RefreshLayout> onLoadMoreCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            refreshing = true;
            if (RecMsgViewModel.this.refreshLayout == null) {
                RecMsgViewModel.this.refreshLayout = refreshLayout;
            }
            if (hasMore) {
                // Cleared before loading so the next page is appended and a failed request can
                // roll the page back; e.g. page 1 becomes 2, and an error returns it to 1.
                refreshing = false;
                page++;
                loadData();
            } else {
                // No further pages, so the load-more animation ends without a request.
                RecMsgViewModel.this.refreshLayout.finishLoadMore();
            }
        }
    });

    public RecMsgViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * item点击事件处理
     */
    public void initItemClick() {
        msgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only taps on the root_view child navigate; the row at position supplies jd_id
                // and title, and the rest comes from the stored user info.
                if (id == R.id.root_view) {
                    RouterManager.getInstance()
                            .build2("/rec/Appraisal_detail")
                            .withString("jd_id", msgAdapter.getData().get(position).getJd_id())
                            .withString("view.Title", "鉴定详情")
                            .withString("photo", UserInfoStatusConfig.getIswanzheng())//用户头像
                            .withString("name", UserInfoStatusConfig.getName())//用户名字
                            .withString("title", msgAdapter.getData().get(position).getTitle())//物品名称
                            .navigation();
                }
            }
        });
    }

    /**
     * 获取鉴定列表
     */
    public void loadData() {
        // loadData is public and may run before either command has captured a layout, hence the
        // null checks in the callbacks below.
        model.getUserMessages(page)
                .subscribe(new Subscriber<BaseMsgEntity<MsgEntity>>() {

                    @Override
                    public void onCompleted() {

                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment of a failed load-more so the same page is requested
                        // next time; a refresh is already at page 0, so nothing changes.
                        if (!refreshing && page > 0) {
                            page--;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onNext(BaseMsgEntity<MsgEntity> msgEntityBaseEntity) {
                        String result = msgEntityBaseEntity.getResult();
                        // A result other than "suc" leaves the rows and visibilities as they were
                        // and only shows the server message.
                        if (result.equals("suc")) {
                            if (refreshing) {
                                msgAdapter.getData().clear();
                            }

                            // hasMore becomes false only when ispage is exactly "0"; any other
                            // value allows another load-more.
                            hasMore = !msgEntityBaseEntity.getIspage().equals("0");

                            msgAdapter.addData(msgEntityBaseEntity.getDs());
                            msgAdapter.notifyDataSetChanged();

                            // The check counts all rows in the adapter, so an empty later page
                            // keeps the list shown.
                            if (msgAdapter.getData().size() <= 0) {
                                emptyVisibility.set(View.VISIBLE);
                                listVisibility.set(View.GONE);
                            } else {
                                emptyVisibility.set(View.GONE);
                                listVisibility.set(View.VISIBLE);
                            }

                        } else {
                            ToastUtils.showShort(msgEntityBaseEntity.getMsg());
                        }
                    }
                });
    }
}
