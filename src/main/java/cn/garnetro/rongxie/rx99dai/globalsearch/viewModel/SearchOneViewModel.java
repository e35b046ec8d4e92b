/*
 * Runs a paged search in one category and drives a pull-to-refresh layout. The refresh and
 * load-more commands set the shared page, refreshing and hasMore state and then call search, which
 * reads that state again when the response arrives. A refresh resets to page 0 and decides whether
 * the empty-state view or the list is shown. A load more bumps the page, rolls it back on error,
 * and turns load-more off once the response says no pages remain. Each result is posted to
 * searchResult, and isRefreshing tells observers which kind of request produced it.
 */
package cn.garnetro.rongxie.rx99dai.globalsearch.viewModel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer;
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.rongxie.rx99dai.globalsearch.model.SearchModel;
import cn.garnetro.rongxie.rx99dai.globalsearch.model.pojo.SearchEntity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import rx.Subscriber;

public class SearchOneViewModel extends BaseViewModel<SearchModel> {

    //是否还有下一页
    private boolean hasMore = true;

    /**
     * Captured from the first command that runs. A search started before any command leaves it
     * null, so the null checks below skip the finish calls.
     */
    private RefreshLayout refreshLayout;

    //下拉刷新命令
    public BindingCommand<RefreshLayout> refreshCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // Must be set before search runs, because the response callbacks read this flag to
            // choose the refresh branch or the load-more branch.
            refreshing = true;
            hasMore = true;
            // Only the first layout passed in is kept; later calls reuse it.
            if (SearchOneViewModel.this.refreshLayout == null) SearchOneViewModel.this.refreshLayout = refreshLayout;
            // Restarts at the first page. Resetting hasMore just above lets load more request
            // pages again after an earlier last page.
            page = 0;
            search(searchType, searchKey);
        }
    });

    //上拉加载命令
    public BindingCommand<RefreshLayout> loadMoreCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            if (SearchOneViewModel.this.refreshLayout == null) SearchOneViewModel.this.refreshLayout = refreshLayout;
            refreshing = false;
            // When the last page is already known, no request is made and only the load-more
            // spinner is stopped.
            if (hasMore) {
                // Incremented before the request so the new value is sent. onError undoes it, so a
                // failed load asks for the same page again.
                page++;
                search(searchType, searchKey);
            } else {
                SearchOneViewModel.this.refreshLayout.finishLoadMore();
            }
        }
    });

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * Start with the empty-state view shown and the list hidden, with an empty message, until a
     * refresh returns data.
     */
    public ObservableInt mNodataVisi = new ObservableInt(View.VISIBLE);
    public ObservableInt mRecyclewVisi = new ObservableInt(View.GONE);
    public ObservableField<String> mNoDataString = new ObservableField<String>("");

    public SingleLiveEvent<SearchEntity> searchResult = new SingleLiveEvent<>();


    /**
     * Zero-based page number, sent as a string. It is 0 on every refresh.
     */
    private int page = 0;
    private String searchType;
    private String searchKey;

    /**
     * Defaults to true, so a direct search call made before any command is handled as a refresh.
     */
    private boolean refreshing = true; //当前请求为刷新

    public SearchOneViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * Reports whether the latest request was a refresh (true) or a load more (false).
     */
    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Stores type and key so the commands can repeat the same query. A null or empty key sends
     * nothing and only stops both spinners.
     */
    public void search(String type, String key) {
        this.searchType = type;
        this.searchKey = key;
        if (key != null && !key.isEmpty()) {
            // Maps the type to a code: "工具箱" gives "1", "咨询" gives "3", and any other type, such
            // as "听书", gives "2".
            String typeCode = "工具箱".equals(type) ? "1" : ("咨询".equals(type) ? "3" : "2");
            model.search(typeCode, key, String.valueOf(page))
                    .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                    .subscribe(new Subscriber<SearchEntity>() {

                        @Override
                        public void onCompleted() {
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only a load more rolls back its page. For example, a failed request
                            // for page 2 returns page to 1, and the next load more asks for 2
                            // again.
                            if (!refreshing) {
                                page--;
                            }
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onNext(SearchEntity result) {
                            if (refreshing) { //刷新
                                // A refresh counts as empty when all three lists are null or have
                                // no items. The message then quotes the key.
                                boolean hasTingshu = result.getListTingshu() != null && result.getListTingshu().size() > 0;
                                boolean hasZixun = result.getListZixun() != null && result.getListZixun().size() > 0;
                                boolean hasUtil = result.getListUtil() != null && result.getListUtil().size() > 0;
                                if (!hasZixun && !hasUtil && !hasTingshu) {
                                    mNodataVisi.set(View.VISIBLE);
                                    mNoDataString.set("找不到任何与\"" + key + "\"匹配的内容");
                                    mRecyclewVisi.set(View.GONE);
                                } else {
                                    mRecyclewVisi.set(View.VISIBLE);
                                    mNodataVisi.set(View.GONE);
                                }
                                if (refreshLayout != null) {
                                    // Re-enables load more in case an earlier last page turned it
                                    // off.
                                    refreshLayout.setEnableLoadMore(true);
                                }
                            } else { //加载更多
                                // hasMore changes only for codes "3" and "2". For "1" it keeps its
                                // value, which is true after a refresh, so load more keeps asking
                                // for pages.
                                switch (typeCode) {
                                    case "3":
                                        // An ispage value of "1" means more pages follow.
                                        hasMore = "1".equals(result.getIspage());
                                        if (!hasMore && refreshLayout != null) {
                                            refreshLayout.setEnableLoadMore(false);
                                        }
                                        break;
                                    case "2":
                                        // Compares the page numbers as integers. For example,
                                        // total 5 and current 3 gives true, while total 5 and
                                        // current 5 gives false and turns load-more off.
                                        hasMore = Integer.valueOf(result.getTingshuBean().getTotal_page())>Integer.valueOf(result.getTingshuBean().getCurrent_page());
                                        if (!hasMore && refreshLayout != null) {
                                            refreshLayout.setEnableLoadMore(false);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // Posted on both paths, even when a refresh found nothing.
                            searchResult.postValue(result);
                        }
                    });
        } else if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }
}
