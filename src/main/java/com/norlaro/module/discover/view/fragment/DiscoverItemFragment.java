/*
 * Shows one paged list of discover items for a single selection flag, loading pages through
 * DiscoverNewModel and merging them into the items list the adapter renders. initView reads the
 * flag and category code from the arguments, runs the first load and wires pull-to-refresh and
 * load-more to refresh() and loadMore(), which set refreshFlag and page before loadData(). Each
 * response passes through onNext, which prepends (recommend and new-item lists) or clears and
 * appends, then setupAdapter builds or notifies the adapter and requests feed ads. previousSize,
 * taken before each merge, is the base for both adapter notifications and ad positions.
 */
package com.norlaro.module.discover.view.fragment;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.norlaro.module.discover.R;
import com.norlaro.module.discover.databinding.DiscoverFragmentInnerBinding;
import com.norlaro.module.discover.model.DiscoverNewModel;
import com.norlaro.module.discover.model.flag.DiscoverSelectFlag;
import com.norlaro.module.discover.model.pojo.DiscoverItemEntity;
import com.norlaro.module.discover.ttsdk.config.TTAdManagerHolder;
import com.norlaro.module.discover.view.activity.DiscoverMineActivity;
import com.norlaro.module.discover.view.adapter.DiscoverItemDelegate;
import com.norlaro.module.discover.view.adapter.DiscoverMultiItemAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePalApplication;

import rx.Subscriber;

public class DiscoverItemFragment extends BaseFragment<DiscoverFragmentInnerBinding, BaseViewModel> {
    /**
     * Value of refreshFlag for a first-page load or refresh; onNext and onCompleted branch on it
     * to choose prepend or clear versus append, and which finish call the refresh layout gets.
     */
    private static final int TYPE_NORMAL = 0;
    /**
     * 加载更多
     */
    private static final int TYPE_MORE = 1;

    private LinearLayoutManager layoutManager;
    /**
     * Created in setupAdapter on the first response and null until then, so getAdapter, onDestroy
     * and onHiddenChanged can all see null.
     */
    private DiscoverMultiItemAdapter adapter;
    private DiscoverSelectFlag selectFlag;
    /**
     * Set by refresh(), loadMore() or setRefreshFlag before loadData, and read again only when the
     * response arrives, so a change in between alters how that response is merged.
     */
    private int refreshFlag = TYPE_NORMAL;
    /**
     * Copied into the item delegate only when the adapter is first created; changing it afterwards
     * does not reach an existing adapter.
     */
    private boolean editMode;
    /**
     * Size of items just before the latest response was merged; setupAdapter uses it as the start
     * of the inserted range and loadFeedAds offsets ad positions from it.
     */
    private int previousSize;
    private DiscoverNewModel model;
    /**
     * Zero-based page index passed to getItemsPage; refresh() sets it to 0 and loadMore()
     * increments it before loading. The NEW_ITEM request does not send it.
     */
    private int page = 0;
    /**
     * 获取的文章id集合,组装|majorid1|majorid2
     */
    private StringBuilder majorIds = new StringBuilder();
    /**
     * Handed to the adapter when it is built and mutated afterwards with matching notify calls;
     * entries with item flag 1 are the refresh-tip row and flag 2 are feed ads, mixed with
     * ordinary items.
     */
    private List<DiscoverItemEntity> items = new ArrayList<>();
    /**
     * Read only by the NEW_ITEM request; stays null when the fragment comes from newInstance.
     */
    private String dataCode;// category code

    /**
     * flag 0 removes a collection and any other value removes a thumbs-up. On a "suc" result the
     * list reloads from the first page.
     */
    private void deleteItem(int flag, String majorId) {
        // loadData normally creates the model; this fallback uses LitePal's application context in
        // case a delete arrives first.
        if (model == null)
            model = new DiscoverNewModel((Application) LitePalApplication.getContext());
        model.requestArticle(flag == 0 ? "delcollection" : "delthumbsup", majorId)
                .subscribe(new NetWorkSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // Any other result leaves the list unchanged and shows nothing.
                        if ("suc".equals(baseEntity.getResult())) {
                            // refresh() resets to page 0 with TYPE_NORMAL, so a non-recommend list
                            // is cleared and fetched again without the deleted item.
                            refresh();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The loading dialog opened in onStart is dismissed on both the completed
                        // and the error path.
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("删除中");
                    }
                });
    }

    /**
     * The first call builds the adapter, layout manager and callbacks and attaches them to the
     * recycler view; later calls only notify. After a load-more that grew the list, only the tail
     * is announced: previousSize 20 and size 30 inserts 10 items at 20. Every other case refreshes
     * the whole set. Ads are requested on every call.
     */
    private void setupAdapter() {
        if (adapter == null) {
            adapter = new DiscoverMultiItemAdapter(getContext(), items, selectFlag);
            adapter.getItemDelegate().setEditMode(editMode);
            // Opening in edit mode resets the host's delete button to its label with no count.
            if (editMode) {
                DiscoverMineActivity activity = (DiscoverMineActivity) getActivity();
                if (activity != null)
                    activity.binding.tvDelete.setText("删除");
            }
            adapter.getItemDelegate().setEditSelectCallBack(new DiscoverItemDelegate.ItemEditSelectCallBack() {
                @Override
                public void onSelectChanged(int selectCount) {
                    // Each selection change rewrites the host's delete button with the count, or
                    // the bare label at zero.
                    DiscoverMineActivity activity = (DiscoverMineActivity) getActivity();
                    if (activity != null)
                        activity.binding.tvDelete.setText(selectCount == 0 ? "删除" : "删除(" + selectCount + ")");
                }
            });
            // A delete from a row goes through deleteItem, which reloads the list on success.
            adapter.getItemDelegate().setDeleteCallBack(new DiscoverItemDelegate.ItemDeleteCallBack() {
                @Override
                public void onDelete(int flag, String majorId) {
                    deleteItem(flag, majorId);
                }
            });
            layoutManager = new LinearLayoutManager(getContext());
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(adapter);
            // The refresh-tip row calls scrollToTop, which triggers a new pull-to-refresh.
            adapter.getRefreshDelegate().setRefreshCallBack(this::scrollToTop);
        } else {
            if (refreshFlag != TYPE_NORMAL) {
                // Load-more with no new rows, or a shrunken list, falls back to a full refresh.
                if (items.size() > previousSize)
                    adapter.notifyItemRangeInserted(previousSize, items.size() - previousSize);
                else
                    adapter.notifyDataSetChanged();
            } else
                adapter.notifyDataSetChanged();
        }
        // loadFeedAds reads model, which loadData has already set before any response reaches
        // here.
        loadFeedAds();
    }

    /**
     * Receives the raw page list from doOnNext; each element is cast to DiscoverItemEntity. Null
     * or empty lists, and any flag other than RECOMMEND, add nothing.
     */
    private void appendMajorIds(List datas) {
        if (selectFlag == DiscoverSelectFlag.RECOMMEND && (datas != null) && (!datas.isEmpty())) {
            for (Object obj : datas) {
                DiscoverItemEntity entity = (DiscoverItemEntity) obj;
                String majorid = entity.getMajorid();
                majorIds.append("|").append(majorid);
            }
        }
    }

    private void scrollToTop() {
        binding.recyclerView.scrollToPosition(0);
        // Starts the layout's refresh gesture programmatically, which reaches onRefresh and so
        // refresh().
        binding.refreshLayout.autoRefresh(100, 250, 1f, false);
    }

    private void hideTip() {
        binding.tvTuijian.setVisibility(View.GONE);
    }

    /**
     * With the 500 ms delay from showResultTip, the banner is visible from about 0.5 s to 2 s
     * after a result.
     */
    private void showTip() {
        binding.tvTuijian.setVisibility(View.VISIBLE);
        binding.tvTuijian.postDelayed(() -> {
            hideTip();
        }, 1500);
    }

    /**
     * 上拉加载更多
     */
    private void loadMore() {
        // TYPE_MORE makes onNext append the response and lets an empty page mark the end of data.
        refreshFlag = TYPE_MORE;
        page++; // 加载更多
        loadData();
    }

    /**
     * The ad text is a comma-separated list of offsets; null, empty or "0" disables ads, and more
     * than three entries skips loading. One ad is requested per offset, and ad i goes at
     * previousSize + offset[i] + i, the + i matching the shift from ads placed earlier in the same
     * pass. Example: previousSize 10 and "3,8" put ad 0 at 13 and ad 1 at 19.
     */
    private void loadFeedAds() {
        // 广告插入位置, 逗号分隔
        String adText = model.getAdText();
        if (adText == null || adText.isEmpty() || "0".equals(adText)) {
            return;
        }
        String[] adTexts = adText.split(",");
        int length = adTexts.length;
        if (length > 3) {
            return;
        }
        TTAdManagerHolder.loadFeedAd(getActivity(), length, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.d("loadFeedAd error -> code :" + code + "  msg:" + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    LogUtils.d("on FeedAdLoaded: ad is null!");
                    return;
                }
                try {
                    int size = items.size();
                    // The callback is asynchronous; if the list shrank below previousSize since
                    // the load, the offsets no longer fit and all ads are dropped.
                    if (size < previousSize) { // 集合被清空
                        return;
                    }
                    for (int i = 0; i < ads.size(); i++) {
                        TTFeedAd ad = ads.get(i);
                        DiscoverItemEntity e = new DiscoverItemEntity();
                        e.setDiscoverItemFlag(2);
                        e.setFeedAd(ad);
                        if (i == 0) {
                            int p = previousSize + Integer.parseInt(adTexts[0]);
                            // size is taken before any insert, so every ad is checked against the
                            // pre-insert size; p equal to size appends at the end.
                            if (p <= size) {
                                items.add(p, e);
                                adapter.notifyItemInserted(p);
                            }
                        } else if (i == 1) {
                            int p = previousSize + Integer.parseInt(adTexts[1]) + 1;
                            if (p <= size) {
                                items.add(p, e);
                                adapter.notifyItemInserted(p);
                            }
                        } else if (i == 2) {
                            int p = previousSize + Integer.parseInt(adTexts[2]) + 2;
                            if (p <= size) {
                                items.add(p, e);
                                adapter.notifyItemInserted(p);
                            }
                        }
                    }
                } catch (Exception ex) {
                }
            }
        });
    }

    public DiscoverMultiItemAdapter getAdapter() {
        return adapter;
    }

    /**
     * Builds one request from selectFlag: NEW_ITEM calls getRecommendItems with the category code
     * and maps through MajorIdMapper; every other flag maps to a path and calls getItemsPage with
     * the page, typex and accumulated majorIds. Results are delivered on the main thread. A flag
     * outside the switch keeps an empty path.
     */
    public void loadData() {
        String path = "";
        String typeX = ""; // 特征码
        switch (selectFlag) {
            case SUBSCRIBE:// 关注
                path = "getsubscribelistv1";
                break;
            case RECOMMEND:// 推荐
                path = "getinfomationinfov1";
                break;
            case COLLECTION:// 收藏
                path = "getcollectionlistv1";
                break;
            case SPECIAL:// 专辑
                // The album entity comes from the host activity's intent; its typex narrows the
                // query.
                DiscoverItemEntity entity = requireActivity().getIntent().getParcelableExtra("discover_detail");
                typeX = entity.getTypex();
                path = "getuserinformationinfolistv1";
                break;
            case BROWSE_RECORD:// 浏览记录
                path = "getarticlebrowserecordv1";
                break;
            case MINE_PUBLISH:// 我的发表
                path = "myarticleinfo";
                break;
            case FAVOUR:
                path = "getdianzanjiluv1";
                break;
        }
        (selectFlag == DiscoverSelectFlag.NEW_ITEM ?
                (model == null ? model = new DiscoverNewModel(getActivity().getApplication()) : model).
                        getRecommendItems(dataCode, false)
                        .map(MajorIdMapper.instance)
                :
                (model == null ? model = new DiscoverNewModel(getActivity().getApplication()) : model).
                        getItemsPage(path, String.valueOf(page), typeX, majorIds.toString(), selectFlag == DiscoverSelectFlag.RECOMMEND, "")
                        .doOnNext(this::appendMajorIds))
                .compose(RxUtils.applyIoToMainSchedulers())
                .subscribe(new Subscriber<List<DiscoverItemEntity>>() {
                    @Override
                    public void onNext(List<DiscoverItemEntity> datas) {
                        // Taken before any change to items, so setupAdapter and loadFeedAds
                        // measure from the pre-merge size.
                        previousSize = items.size(); // 记录刷新数据集前的size
                        // 推荐请求更新 --> 添加头部刷新提示
                        if (refreshFlag == TYPE_NORMAL &&
                                (selectFlag == DiscoverSelectFlag.RECOMMEND || selectFlag == DiscoverSelectFlag.NEW_ITEM)) {
                            // Only when both old and new lists are non-empty: the old tip row is
                            // removed and a new one put at index 0, so the later addAll(0, datas)
                            // leaves it between new and old items. Old [a, b] and new [x, y] give
                            // [x, y, tip, a, b].
                            if (!items.isEmpty() && !datas.isEmpty()) {
                                // -1 means no tip row is present.
                                int headIndex = adapter.getRefreshDelegate().getRefreshPosition();
                                if (adapter != null && headIndex != -1)
                                    items.remove(headIndex); // 删除旧的刷新提示
                                DiscoverItemEntity entity = new DiscoverItemEntity();
                                entity.setDiscoverItemFlag(1);
                                items.add(0, entity); // 头部添加刷新提示view
                            }
                        }
                        // 非推荐请求更新 --> 清空缓存的数据
                        if (refreshFlag == TYPE_NORMAL && selectFlag != DiscoverSelectFlag.RECOMMEND &&
                                selectFlag != DiscoverSelectFlag.NEW_ITEM)
                            items.clear();

                        // && binds tighter than ||, so this is TYPE_NORMAL with RECOMMEND or
                        // NEW_ITEM; the result banner is shown even when nothing new arrived.
                        if (refreshFlag == TYPE_NORMAL && selectFlag == DiscoverSelectFlag.RECOMMEND ||
                                (refreshFlag == TYPE_NORMAL && selectFlag == DiscoverSelectFlag.NEW_ITEM)) {
                            if (!datas.isEmpty())
                                items.addAll(0, datas);
                            showResultTip(datas);
                        } else if (!items.addAll(datas) && refreshFlag == TYPE_MORE) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData(); // 没有更多数据
                        } else {
                            binding.refreshLayout.setNoMoreData(false);
                        }
                        // Runs after every response, including empty ones.
                        setupAdapter();
                    }

                    @Override
                    public void onCompleted() {
                        // Ends whichever gesture started the request and hides the base loading
                        // view.
                        switch (refreshFlag) {
                            case TYPE_NORMAL:
                                binding.refreshLayout.finishRefresh();
                                break;
                            case TYPE_MORE:
                                binding.refreshLayout.finishLoadMore(0);
                                break;
                        }
                        View view = getLoadingView();
                        if (view != null) {
                            view.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        switch (refreshFlag) {
                            case TYPE_NORMAL:
                                binding.refreshLayout.finishRefresh();
                                break;
                            case TYPE_MORE:
                                binding.refreshLayout.finishLoadMore(0);
                                break;
                        }
                        View view = getLoadingView();
                        if (view != null) {
                            view.setVisibility(View.GONE);
                        }
                        // Every error is reported to the user as a missing network connection.
                        ToastUtils.showToast("网络未连接,请检查网络!");
                        LogUtils.d(" DiscoverData error : " + e.getMessage());
                    }
                });
    }

    /**
     * Pull-down maps to refresh() and pull-up to loadMore().
     */
    protected void initRefreshListener() {
                binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
    }

    /**
     * Stores only the flag, so dataCode stays null.
     */
    public static DiscoverItemFragment newInstance(DiscoverSelectFlag flag) {
        DiscoverItemFragment fragment = new DiscoverItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("discover_select_flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses the same argument keys that initView reads.
     */
    public static DiscoverItemFragment newInstanceWithCode(DiscoverSelectFlag flag, String dataCode, String dataName) {
        DiscoverItemFragment fragment = new DiscoverItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("discover_select_flag", flag);
        bundle.putString("data_code", dataCode);
        bundle.putString("data_name", dataName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    private void showResultTip(List<DiscoverItemEntity> datas) {
        if (!datas.isEmpty()) {
            binding.tvTuijian.setText("为您推荐" + datas.size() + "条内容");
        } else {
            binding.tvTuijian.setText("暂无内容为您推荐");
        }
        binding.tvTuijian.postDelayed(() -> showTip(), 500);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.discover_fragment_inner;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        // The arguments come from newInstance or newInstanceWithCode.
        selectFlag = (DiscoverSelectFlag) arguments.getSerializable("discover_select_flag");
        dataCode = arguments.getString("data_code");
        // The first load starts before the refresh listener is registered.
        loadData();
        initRefreshListener();
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is null when no response ever arrived.
        if (adapter != null)
            adapter.getItemDelegate().unsubscribeAll();
    }

    /**
     * Starts again from page 0; onNext then decides from selectFlag whether old items are cleared
     * or kept below the new ones.
     */
    public void refresh() {
        refreshFlag = TYPE_NORMAL;
        page = 0;
        loadData();
    }

    /**
     * Takes effect only if called before the first response creates the adapter.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * Lets the host set the page before calling loadData directly.
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Lets the host pick TYPE_NORMAL or TYPE_MORE handling before calling loadData directly.
     */
    public void setRefreshFlag(int flag) {
        refreshFlag = flag;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When this fragment becomes visible again, the host's delete button is rewritten from
        // this list's selection count.
        if (!hidden) {
            if (adapter != null) {
                DiscoverMineActivity activity = (DiscoverMineActivity) getActivity();
                if (activity != null) {
                    int selectedCount = adapter.getItemDelegate().getSelectedCount();
                    activity.binding.tvDelete.setText(selectedCount == 0 ? "删除" : "删除(" + selectedCount + ")");
                }
            }
        }
    }
}
