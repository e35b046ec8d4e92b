package com.norlaro.shiwu.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;

import com.norlaro.shiwu.R;
import com.norlaro.shiwu.model.RecObjDataModel;
import com.norlaro.shiwu.model.pojo.AppraisalEntity;
import com.norlaro.shiwu.model.pojo.AppraisalEntityBean;
import com.norlaro.shiwu.view.adapter.AppraisalAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import rx.Subscriber;

/**
 * 我的收藏 - 鉴定：收藏的鉴定分页列表，点开进入鉴定详情(jdsc 标记从收藏进入)
 */
public class UserJdCollectionViewModel extends BaseViewModel<RecObjDataModel> {

    public ObservableInt emptyViewVisibility = new ObservableInt(View.GONE);
    public ObservableInt recyclerVisibility = new ObservableInt(View.VISIBLE);
    public AppraisalAdapter adapter = new AppraisalAdapter();

    private int pageIndex = 0;
    private boolean hasNextPage = true;
    private boolean refreshing = true;
    private RefreshLayout refreshLayout;

    public BindingCommand<RefreshLayout> refreshCommand = new BindingCommand<>(layout -> {
        refreshLayout = layout;
        refreshing = true;
        pageIndex = 0;
        loadData();
    });

    public BindingCommand<RefreshLayout> loadMoreCommand = new BindingCommand<>(layout -> {
        refreshLayout = layout;
        if (hasNextPage) {
            refreshing = false;
            pageIndex++;
            loadData();
        } else {
            layout.finishLoadMore();
        }
    });

    public UserJdCollectionViewModel(@NonNull Application application) {
        super(application);
    }

    public void initListener() {
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (view.getId() == R.id.root_view) {
                AppraisalEntityBean bean = adapter.getData().get(position);
                RouterManager.getInstance().build2("/rec/Appraisal_detail")
                        .withString("jd_id", bean.getJd_id())
                        .withString("view.Title", "鉴定详情")
                        .withString("photo", bean.getImageIcon())
                        .withString("name", bean.getName())
                        .withString("title", bean.getContent())
                        .withString("jdsc", "鉴定收藏")
                        .navigation();
            }
        });
    }

    public void loadData() {
        model.getAppraisalListByType("" + pageIndex, "my_jd_shoucang")
                .subscribe(new Subscriber<AppraisalEntity>() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        finishLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!refreshing) {
                            pageIndex--;
                        }
                        dismissLoading();
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onNext(AppraisalEntity entity) {
                        if (!"suc".equals(entity.getResult())) return;
                        if (refreshing) {
                            adapter.getData().clear();
                        }
                        hasNextPage = "1".equals(entity.getIspage());
                        if (entity.getDs() != null) {
                            adapter.getData().addAll(entity.getDs());
                        }
                        adapter.notifyDataSetChanged();
                        boolean empty = adapter.getData().isEmpty();
                        emptyViewVisibility.set(empty ? View.VISIBLE : View.GONE);
                        recyclerVisibility.set(empty ? View.GONE : View.VISIBLE);
                    }
                });
    }

    private void finishLoading() {
        dismissLoading();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
