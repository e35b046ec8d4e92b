/*
 * Loads the user's own appraisals page by page into an AppraisalAdapter and shows either the list
 * or an empty view. Pull-to-refresh, RxBus events 40907 and 40905, and load-more all funnel into
 * loadAppraisals. The shared flag refreshing and the counter pageIndex decide whether a successful
 * page replaces the list or is appended to it. A failed load-more rolls pageIndex back so that the
 * same page is requested again. The first RefreshLayout passed to either command is kept so that
 * both the completion and the error path can stop its spinners.
 */
package com.norlaro.shiwu.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.model.RecObjDataModel;
import com.norlaro.shiwu.model.pojo.AppraisalEntity;
import com.norlaro.shiwu.view.adapter.AppraisalAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

public class MimeAppraisalViewModel extends BaseViewModel<RecObjDataModel> {
    /**
     * When true, the next successful page clears the adapter before adding rows; when false, rows
     * are appended and a failed request rolls pageIndex back.
     */
    private boolean refreshing;
    private String source;
    private Subscription refreshEventSubscription;
    private Subscription secondRefreshEventSubscription;

    //数据是否为空
    public ObservableInt emptyViewVisibility = new ObservableInt(View.GONE);

    //数据是否为空
    public ObservableInt listVisibility = new ObservableInt(View.VISIBLE);

    /**
     * Restarts from page 0 in replace mode without the loading dialog; the pull-to-refresh spinner
     * is the only progress shown.
     */
    public BindingCommand<RefreshLayout> onRefreshCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            refreshing = true;
            // Only the first layout is kept, so every later finishRefresh or finishLoadMore
            // targets that instance.
            if (MimeAppraisalViewModel.this.refreshLayout == null)
                MimeAppraisalViewModel.this.refreshLayout = refreshLayout;
            pageIndex = 0;
            loadAppraisals(false);
        }
    });


    /**
     * Advances one page only while the last response allowed it; otherwise it just stops the
     * load-more spinner so it doesn't hang.
     */
    public BindingCommand<RefreshLayout> onLoadMoreCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            refreshing = true;
            if (MimeAppraisalViewModel.this.refreshLayout == null)
                MimeAppraisalViewModel.this.refreshLayout = refreshLayout;
            if (MimeAppraisalViewModel.this.hasNextPage) {
                // Cleared so that the new page is appended and so that onError and onNext can undo
                // the pageIndex++ below if the request fails.
                refreshing = false;
                pageIndex++;
                loadAppraisals(false);
            } else {
                // No request is made here, so nothing else would end the load-more animation.
                MimeAppraisalViewModel.this.refreshLayout.finishLoadMore();
            }
        }
    });

    public AppraisalAdapter appraisalAdapter = new AppraisalAdapter();

    /**
     * Zero-based page sent to the model as a string; for example, pageIndex 2 is sent as "2".
     */
    private int pageIndex = 0;
    /**
     * Taken from the response's ispage field, where only "1" means another page exists; it starts
     * true so the first load-more may proceed.
     */
    private boolean hasNextPage = true;
    private RefreshLayout refreshLayout;

    public MimeAppraisalViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * Must be called once the adapter is in use, or item clicks do nothing. Only clicks on
     * R.id.root_view open the detail route, carrying the tapped row's id, image, name and content.
     */
    public void bindItemClickListener() {
        appraisalAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.root_view) {
                    // The extra "source" value is passed on only when this screen was opened with
                    // source "mime"; otherwise the same route is built without it.
                    if (source != null && source.equals("mime")) {
                        RouterManager.getInstance().build2("/rec/Appraisal_detail")
                                .withString("jd_id", appraisalAdapter.getData().get(position).getJd_id())
                                .withString("view.Title", "鉴定详情")
                                .withString("photo", appraisalAdapter.getData().get(position).getImageIcon())
                                .withString("name", appraisalAdapter.getData().get(position).getName())
                                .withString("title", appraisalAdapter.getData().get(position).getContent())
                                .withString("source", "mime")
                                .navigation();
                    } else {
                        RouterManager.getInstance().build2("/rec/Appraisal_detail")
                                .withString("jd_id", appraisalAdapter.getData().get(position).getJd_id())
                                .withString("view.Title", "鉴定详情")
                                .withString("photo", appraisalAdapter.getData().get(position).getImageIcon())
                                .withString("name", appraisalAdapter.getData().get(position).getName())
                                .withString("title", appraisalAdapter.getData().get(position).getContent())
                                .navigation();
                    }
                }
            }
        });
    }

    /**
     * isFirstStart controls only the loading dialog: it is shown in onStart and dismissed on
     * completion or error. Both refresh and load-more pass false.
     */
    public void loadAppraisals(final boolean isFirstStart) {
        model.getAppraisalListByType("" + pageIndex, "my_jianding")
                .subscribe(new Subscriber<AppraisalEntity>() {
                    @Override
                    public void onCompleted() {
                        if (isFirstStart)
                            dismissLoading();
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes a load-more step: if page 3 fails, pageIndex falls back to 2, and
                        // the next load-more asks for 3 again. A refresh keeps page 0.
                        if (!refreshing && pageIndex > 0)
                            pageIndex--;
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        if (isFirstStart)
                            dismissLoading();
                    }

                    @Override
                    public void onNext(AppraisalEntity appraisalEntity) {
                        // Rows are used only when the result is "suc"; any other result is handled
                        // like a failed load-more further down.
                        if (appraisalEntity.getResult().equals("suc")) {
                            if (refreshing) {
                                appraisalAdapter.getData().clear();
                            }
                            hasNextPage = ("1".equals(appraisalEntity.getIspage()));
                            if (appraisalEntity.getResult().equals("suc")) {
                                if (refreshing) {
                                    appraisalAdapter.getData().clear();
                                }
                                hasNextPage = ("1".equals(appraisalEntity.getIspage()));
                                appraisalAdapter.getData().addAll(appraisalEntity.getDs());
                                appraisalAdapter.notifyDataSetChanged();
                                // The two visibilities are always set as opposites, based on the
                                // total row count after the merge rather than on the size of this
                                // page.
                                if (appraisalAdapter.getData().size() > 0) {
                                    emptyViewVisibility.set(View.GONE);
                                    listVisibility.set(View.VISIBLE);
                                } else {
                                    listVisibility.set(View.GONE);
                                    emptyViewVisibility.set(View.VISIBLE);
                                }
                            }
                        } else if (!refreshing && pageIndex > 0) {
                            // A non-"suc" page during load-more gives back its page number, as in
                            // onError.
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (isFirstStart)
                            showLoading();
                    }
                });
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public void registerRxBus() {
        // Both bus events trigger the same full reload from page 0 in replace mode; the Integer
        // payload is ignored.
        refreshEventSubscription = RxBus.getDefault().toObservable(40907,Integer.class).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                refreshing = true;
                pageIndex = 0;
                loadAppraisals(false);
            }
        });
        secondRefreshEventSubscription = RxBus.getDefault().toObservable(40905,Integer.class).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                refreshing = true;
                pageIndex = 0;
                loadAppraisals(false);
            }
        });
        // Registered with RxSubscriptions so that removeRxBus can remove them again.
        RxSubscriptions.add(refreshEventSubscription);
        RxSubscriptions.add(secondRefreshEventSubscription);
    }

    @Override
    public void removeRxBus() {
        // Both subscriptions are removed together, matching the pair added in registerRxBus.
        RxSubscriptions.remove(refreshEventSubscription);
        RxSubscriptions.remove(secondRefreshEventSubscription);
    }
}
