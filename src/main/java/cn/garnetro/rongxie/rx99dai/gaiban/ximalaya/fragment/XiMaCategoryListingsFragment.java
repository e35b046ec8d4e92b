/*
 * Shows a paged list of Ximalaya albums for one category, with a header row holding sort labels
 * and a collapsible filter list. initData reads the tags and category id packed by newInstance,
 * builds the list once through setupAlbumList and then calls loadAlbums. Sort clicks, filter
 * picks, pull-to-refresh and load-more each set calcDimension, metadataAttributes, pageNumber and
 * loadMode before calling loadAlbums again. The album callback reads loadMode to decide whether to
 * replace or append to the shared albums list, then refreshes the wrapped adapter. Filter choices
 * come from a separate metadata request that is started when the header view is first built.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.absrecyclerview.wrapper.HeaderAndFooterWrapper;
import cn.garnetro.rongxie.rx99dai.adapter.ximalaya.XimaLaYaGetAlbumListAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentCategoryListingsBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.library.mvvmbase.utils.ui.RecyclerViewUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmAlbumBrowseActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya.XmCategoryChoiceListAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.recyclerview.HorizontalEndDispatchRecyclerView;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.XiMaCategoryListingsActivity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.ViewClicklistener;

import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;
import com.ximalaya.ting.android.opensdk.model.metadata.Attributes;
import com.ximalaya.ting.android.opensdk.model.metadata.MetaDataList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every field below is set by click, refresh or callback handlers and read by the next loadAlbums
 * call, so the order "set fields, then call loadAlbums" must hold in each handler.
 */
public class XiMaCategoryListingsFragment extends BaseBindingFragment<FragmentCategoryListingsBinding> {

    private String tagsName = ""; // 筛选标签
    private String categoryId; //分类栏目
    /**
     * Sent as calc_dimension; the three sort handlers set exactly "1", "2" or "3".
     */
    private String calcDimension = "1"; //排序方式：1，综合，2，最新，3，最热
    /**
     * The album adapter is built over this same list instance, so results are cleared and refilled
     * in place; assigning a new list here would leave the adapter showing the old one.
     */
    private List<Album> albums = new ArrayList<>();
    /**
     * Filled on an io thread in loadMetadataChoices and then handed to the choice adapter; its
     * size also sets the choice list's minimum height.
     */
    private List<List<Attributes>> attributesLists = new ArrayList<>();
    /**
     * Stays empty until a filter is picked; while empty, loadAlbums sends tagsName in its place.
     */
    private String metadataAttributes = ""; //用作筛选的参数值
    /**
     * Kept as a string because it goes straight into the request map; load-more turns "3" into
     * "4", and a failed load-more turns it back into "3".
     */
    private String pageNumber = "1"; // 页码
    /**
     * Starts at -1, which matches no case in the album callback's switch; initData sets 0 before
     * the first load.
     */
    private int loadMode = -1; // 0:加载数据，1:下拉刷新，2：上拉加载更多
    private XimaLaYaGetAlbumListAdapter albumAdapter;
    /**
     * Flipped by both toggle handlers and read only by updateFilterView.
     */
    private boolean tv_shaixuan_is_expand = false; // 打开筛选是否展开，默认：false，折叠
    /**
     * Assigned from the header view in setupAlbumList, which runs before loadMetadataChoices is
     * started, so the metadata callback can show them.
     */
    private AppCompatImageView ivShaixuan;
    private AppCompatTextView tvShaixuan;
    /**
     * Created on the first setupAlbumList call; later calls only notify through it.
     */
    private HeaderAndFooterWrapper headerAndFooterWrapper;

    /**
     * 加载 筛选标签
     */
    private void loadMetadataChoices(RecyclerView recyclerViewChoice) {
        // The metadata request is keyed only by category_id.
        Map<String, String> map = new HashMap<>();
        map.put("category_id", categoryId);
        CommonRequest.getMetadataList(map, new IDataCallBack<MetaDataList>() {
            @Override
            public void onSuccess(@Nullable MetaDataList metaDataList) {

                List metaDatas = metaDataList.getMetaDatas();

                // subscribeOn moves the list building in doOnNext to an io thread; observeOn moves
                // the subscriber to the main thread, where the views are touched.
                Observable.just(null)
                        .subscribeOn(Schedulers.io())
                        .compose(bindToLifecycle())
                        .doOnNext(
                                obj -> {

                                    // The cast requires the host activity to be
                                    // XiMaCategoryListingsActivity; its current page index is
                                    // passed with tagsName to constructAttrsList.
                                    int currentIndex = ((XiMaCategoryListingsActivity) getActivity()).getCurrentPageIndex();

                                    List<List<Attributes>> lists = XmDataManager.INSTANCE
                                            .constructAttrsList(XmDataManager.INSTANCE.constructChoiceList(metaDatas),
                                                    tagsName, currentIndex);

                                    // Results are appended to attributesLists, not assigned,
                                    // because the choice adapter below is built over this list.
                                    attributesLists.addAll(lists);
                                }
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                obj -> {
                                    // The filter icon and text are only made visible here, when at
                                    // least one attribute row came back.
                                    if (!attributesLists.isEmpty()) {

                                        ivShaixuan.setVisibility(View.VISIBLE);
                                        tvShaixuan.setVisibility(View.VISIBLE);

                                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                                        recyclerViewChoice.setLayoutManager(layoutManager);
                                        recyclerViewChoice.setHasFixedSize(true);
                                        XmCategoryChoiceListAdapter choiceListAdapter = new XmCategoryChoiceListAdapter
                                                (context, R.layout.layout_item_category_choice_list, attributesLists);
                                        recyclerViewChoice.setAdapter(choiceListAdapter);
                                        RecyclerViewUtils.setup(recyclerViewChoice);
                                        choiceListAdapter.setRefreshCategoryCallBack(
                                                attrString -> {

                                                    // On each pick the list is held at least as tall as
                                                    // its first row times the row count, e.g. three rows
                                                    // of 40 px give 120 px.
                                                    recyclerViewChoice.setMinimumHeight(
                                                            (layoutManager.findViewByPosition(0).getHeight()
                                                                    * attributesLists.size()));
                                                    recyclerViewChoice.invalidate();

                                                    // The picked attribute string replaces tagsName for
                                                    // all later loads; page 1 and mode 0 make the result
                                                    // replace the current albums.
                                                    metadataAttributes = attrString;

                                                    loadMode = 0;
                                                    pageNumber = "1";

                                                    loadAlbums(); // 加载所有专辑
                                                });
                                    }
                                },
                                error -> Logger.e("getMetadataList--->" + error)
                        );

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * 加载所有专辑
     */
    private void loadAlbums() {

        // Builds the query from the fields; with metadataAttributes "" and tagsName "x", "x" is
        // sent as metadata_attributes.
        Map<String, String> map = new HashMap<>();
        map.put("category_id", categoryId);

        if (!metadataAttributes.isEmpty()) {
            map.put("metadata_attributes", metadataAttributes);
        } else { // 用于第一次加载，也就是点击某项分类进来
            map.put("metadata_attributes", tagsName);
        }

        map.put("calc_dimension", calcDimension);
        // The same page size of 20 is compared against below to decide whether more pages exist.
        map.put("count", "20"); // 每页数量
        map.put("page", pageNumber); // 页码

        CommonRequest.getMetadataAlbumList(map, new IDataCallBack<AlbumList>() {
            @Override
            public void onSuccess(@Nullable AlbumList albumList) {

                List<Album> list = albumList.getAlbums();

                // Mode 2 appends a page; modes 1 and 0 replace the list and show the empty view
                // when nothing came back.
                switch (loadMode) { // 0:加载数据，1:下拉刷新，2：上拉加载更多

                    // Load-more leaves the empty view as it is, since earlier pages are still
                    // shown.
                    case 2: //上拉加载更多
                        // The argument is a delay, so the footer finishes at once.
                        binding.refreshLayout.finishLoadMore(0);
                        albums.addAll(list);
                        break;

                    case 1: //下拉刷新
                        albums.clear();
                        binding.refreshLayout.finishRefresh();
                        albums.addAll(list);

                        binding.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        break;

                    // Mode 0 comes from first load, sort or filter changes and has no refresh
                    // header to finish.
                    case 0:
                        albums.clear();
                        albums.addAll(list);

                        binding.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        break;
                }

                // The loading view is hidden whatever the mode; afterwards a page with fewer than
                // 20 albums marks the list as having no more data.
                binding.loading.loadingView.setVisibility(View.GONE);

                // Once the adapter exists this only calls notifyDataSetChanged on the wrapper.
                setupAlbumList();

                // 加载完数据后，上拉加载控件状态设置
                binding.refreshLayout.setNoMoreData((list.size() >= Integer.valueOf("20") ? false : true));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

                // On failure the albums list is left as it was in every mode.
                Logger.e("getAlbumList--->" + errorCode + "-----" + errorMsg);

                switch (loadMode) { //0:加载数据，1:下拉刷新，2：上拉加载更多

                    case 1: //下拉刷新完成
                        binding.refreshLayout.finishRefresh();
                        break;

                    case 2: //上拉加载更多完成
                        binding.refreshLayout.finishLoadMore(0);
                        // Undoes the increment made in onLoadMore, so the next load-more asks for
                        // the same page again.
                        pageNumber = String.valueOf(Integer.valueOf(pageNumber) - 1);
                        break;
                }

                binding.loading.loadingView.setVisibility(View.GONE);
            }
        });

    }

    private void setupAlbumList() {

        // initData calls this before the first response, so the header, sort labels and filter
        // request are set up once, before any data arrives.
        if (albumAdapter == null) {

            // Given the albums field itself, so later clear and addAll calls show through
            // notifyDataSetChanged.
            albumAdapter = new XimaLaYaGetAlbumListAdapter(context, R.layout.adapter_xmly_get_album_list, albums);

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setHasFixedSize(true);

            albumAdapter.setOnItemClickListener(
                    position -> {

                        // The list is wrapped with one header view; the adapter counts the
                        // position within albums, after it.
                        Album album = albums.get(position);

                        // The intent below carries no extras, so the chosen album is handed to
                        // XmAlbumBrowseActivity through XmDataManager.
                        XmDataManager.INSTANCE.setCurrentAlbum(album);

                        new IntentUtils.Builder(context)
                                .setTargetActivity(XmAlbumBrowseActivity.class)
                                .build()
                                .start(true);
                    }
            );

            /**
             * 头部 View
             */
            headerAndFooterWrapper = new HeaderAndFooterWrapper(albumAdapter);

            // The header is inflated without a parent; its sort and filter views are looked up
            // from it below.
            View headerView = View.inflate(context, R.layout.layout_xm_choice_header, null);
            headerAndFooterWrapper.addHeaderView(headerView);
            binding.recyclerView.setAdapter(headerAndFooterWrapper);

            binding.recyclerView.addOnScrollListener(
                    new RecyclerView.OnScrollListener() {

                        @Override
                        public void onScrollStateChanged(
                                @androidx.annotation.NonNull RecyclerView recyclerView,
                                int newState
                        ) {

                            // Position counts the header too, so 10 means the header and nine
                            // albums have scrolled past when scrolling stops.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 停止滑动
                                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                                binding.backToTop.setVisibility(firstVisibleItemPosition >= 10 ? View.VISIBLE : View.GONE);
                            }

                            super.onScrollStateChanged(recyclerView, newState);
                        }

                    }
            );

            /**
             * 初始化 排序 和 筛选 控制，在 RecyclerView头部View 加载后进行初始化
             */

            AppCompatTextView tvPaixu = (AppCompatTextView) headerView.findViewById(R.id.tv_paixu); // 排序
            AppCompatTextView tvPlayCount = (AppCompatTextView) headerView.findViewById(R.id.tv_playcount_most); // 最热
            AppCompatTextView tvUpdateNew = (AppCompatTextView) headerView.findViewById(R.id.tv_update_new); // 最新
            ivShaixuan = (AppCompatImageView) headerView.findViewById(R.id.iv_shaixuan); // 筛选
            tvShaixuan = (AppCompatTextView) headerView.findViewById(R.id.tv_shaixuan); // 筛选
            HorizontalEndDispatchRecyclerView recyclerViewChoice = (HorizontalEndDispatchRecyclerView) headerView.findViewById(R.id.recycler_view_choice);
            recyclerViewChoice.setInterceptTouch(true);

            // Started only here, so the filter list is requested once per adapter creation.
            loadMetadataChoices(recyclerViewChoice); //加载 筛选标签

            RxViewUtils.setOnClick( //排序
                    tvPaixu, new ViewClicklistener() {

                        @Override
                        public void onClick() {

                            // Each sort choice goes back to page 1 in mode 0 so the new order
                            // replaces the list, and only the chosen label is highlighted.
                            calcDimension = "1";

                            loadMode = 0;
                            pageNumber = "1";

                            tvPaixu.setTextColor(activity.getColor(R.color.colorPrimaryDark));
                            tvPlayCount.setTextColor(activity.getColor(R.color.colorText1));
                            tvUpdateNew.setTextColor(activity.getColor(R.color.colorText1));

                            loadAlbums();
                        }
                    }
            );

            // "Newest" maps to calc_dimension "2", "hottest" below to "3".
            RxViewUtils.setOnClick( //最新
                    tvUpdateNew, v -> sortByUpdateTime(tvPaixu, tvUpdateNew, tvPlayCount, v)
            );

            RxViewUtils.setOnClick( //最热
                    tvPlayCount, v -> sortByPlayCount(tvPaixu, tvUpdateNew, tvPlayCount, v)
            );

            RxViewUtils.setOnClick( //打开筛选 - 文本
                    tvShaixuan, v -> toggleChoiceListByText(recyclerViewChoice, v)
            );

            RxViewUtils.setOnClick( //打开筛选 - 图标
                    ivShaixuan, v -> toggleChoiceListByIcon(recyclerViewChoice, v)
            );


        } else {

            // The adapter already wraps albums, so a notify is all that is needed after the list
            // changes.
            headerAndFooterWrapper.notifyDataSetChanged();
        }
    }

    /**
     * 添加监听
     */
    private void bindListeners() {

        binding.refreshLayout.setOnRefreshLoadMoreListener(
                new OnRefreshLoadMoreListener() { // 下拉刷新 和 上拉加载

                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {//上拉加载更多

                        // The page is advanced before the request; onError undoes it if the
                        // request fails.
                        pageNumber = String.valueOf(Integer.valueOf(pageNumber) + 1);
                        LogUtils.d("onLoadMore mPageCount :" + pageNumber);

                        loadMode = 2;
                        loadAlbums(); // 加载所有专辑
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新

                        // Pull-to-refresh always restarts at page 1, as sort and filter changes
                        // do.
                        pageNumber = "1";

                        // Mode 1 makes the callback clear albums and finish the refresh header.
                        loadMode = 1;
                        loadAlbums();
                    }
                }
        );

        binding.backToTop.setOnClickListener( // 回到顶部
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Position 0 is the header view, so this goes back above the sort row.
                        binding.recyclerView.scrollToPosition(0);
                    }
                }
        );
    }

    /**
     * 最新
     */
    private void sortByUpdateTime(
            AppCompatTextView tvPaixu,
            AppCompatTextView tvUpdateNew,
            AppCompatTextView tvPlayCount,
            View v
    ) {

        // Same reset as the other sort handlers: order "2", page 1, replace mode.
        calcDimension = "2";
        loadMode = 0;
        pageNumber = "1";

        tvPaixu.setTextColor(activity.getColor(R.color.colorText1));
        tvUpdateNew.setTextColor(activity.getColor(R.color.colorPrimaryDark));
        tvPlayCount.setTextColor(activity.getColor(R.color.colorText1));

        loadAlbums();
    }

    /**
     * 最热
     */
    private void sortByPlayCount(
            AppCompatTextView tvPaixu,
            AppCompatTextView tvUpdateNew,
            AppCompatTextView tvPlayCount,
            View v
    ) {

        // Order "3", page 1, replace mode.
        calcDimension = "3";
        loadMode = 0;
        pageNumber = "1";

        tvPaixu.setTextColor(activity.getColor(R.color.colorText1));
        tvUpdateNew.setTextColor(activity.getColor(R.color.colorText1));
        tvPlayCount.setTextColor(activity.getColor(R.color.colorPrimaryDark));

        loadAlbums();
    }

    /**
     * 点击筛选标签文本 - 控制 类型选择 列表
     */
    private void toggleChoiceListByText(HorizontalEndDispatchRecyclerView recyclerViewChoice, View v) {

        // The text and the icon share this flag, so either one collapses what the other opened.
        tv_shaixuan_is_expand = !tv_shaixuan_is_expand;

        updateFilterView(ivShaixuan, tvShaixuan, recyclerViewChoice);
    }

    /**
     * 点击筛选标签图标 - 控制 类型选择 列表
     */
    private void toggleChoiceListByIcon(HorizontalEndDispatchRecyclerView recyclerViewChoice, View v) {

        // Same toggle as the text handler, so both controls stay in step.
        tv_shaixuan_is_expand = !tv_shaixuan_is_expand;

        updateFilterView(ivShaixuan, tvShaixuan, recyclerViewChoice);
    }

    /**
     * 获取实例
     */
    public static XiMaCategoryListingsFragment newInstance(String tags, String categoryId) {
        // The argument keys must match the ones read in initData.
        XiMaCategoryListingsFragment fragment = new XiMaCategoryListingsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TAGS_NAME", tags);
        bundle.putString("Category_Id", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category_listings;
    }

    @Override
    protected void initData() {

        Bundle arguments = getArguments();
        // Without arguments no list is built and nothing is loaded; the back-to-top margin and
        // listeners are still set.
        if (arguments != null) {
            tagsName = arguments.getString("TAGS_NAME");
            categoryId = arguments.getString("Category_Id");

            loadMode = 0;
            setupAlbumList();
            loadAlbums(); // 加载所有专辑
        }

        // The cast requires back-to-top's parent to be a RelativeLayout; its bottom margin is set
        // to 120 dp.
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) binding.backToTop.getLayoutParams();
        layoutParams.bottomMargin = DensityUtils.dp2px(
                context, 120f
        );
        binding.backToTop.setLayoutParams(layoutParams);

        // The refresh listeners are bound after the first load has been started.
        bindListeners();
    }

    private void updateFilterView(
            AppCompatImageView ivFilter,
            AppCompatTextView tvFilter,
            RecyclerView filterList
    ) {

        // Expanded shows the list and relabels the text "收起"; collapsed hides it and restores
        // "筛选".
        if (tv_shaixuan_is_expand) { // 展开控制
            ivFilter.setImageResource(R.drawable.xmly_shaixuan23x);
            tvFilter.setTextColor(activity.getColor(R.color.colorPrimaryDark));
            tvFilter.setText("收起");
            filterList.setVisibility(View.VISIBLE);
        } else { // 收起
            ivFilter.setImageResource(R.drawable.xmly_shaixuan3x);
            tvFilter.setTextColor(getResources().getColor(R.color.colorText1));
            tvFilter.setText("筛选");
            filterList.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty; the listeners are bound from initData through bindListeners.
     */
    @Override
    protected void initListener() {

    }

    @Override
    protected void releaseResources() {

    }
}
