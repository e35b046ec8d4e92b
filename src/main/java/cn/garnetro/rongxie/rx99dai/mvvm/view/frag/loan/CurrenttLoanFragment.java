/*
 * Shows a pull-to-refresh list of loan products for the city saved in preferences, narrowed by
 * four filter tabs whose choices become query parameters. A load runs through the refresh
 * listener, loadData, a 350 ms delayed requestProducts, the view-model query and onProductsLoaded,
 * and ends in renderProducts. That last step rebuilds the adapter, footer and listeners unless a
 * load-more page is being appended. On the first load the database cache is shown while the
 * network request runs, and the first changed response is saved back. The tabs share one lazily
 * built top dialog whose rows depend on the shared filterType. Tab text colour doubles as state:
 * yellow marks an active filter, and both hasActiveFilters and the footer button are derived from
 * it.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.frag.loan;

import androidx.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.abslistview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.abslistview.ViewHolder;
import cn.garnetro.rongxie.rx99dai.adapter.loan.CurrentLoanAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentCurrentLoanBinding;
import cn.garnetro.rongxie.rx99dai.entity.loan.ShouyeDataV2Entity;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.LocationActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.loan.LoanProductActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.loan.LoanProductDetailActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.ChannelViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.LoanProductViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

/**
 * 最新借款页
 */
public class CurrenttLoanFragment extends BaseBindingFragment<FragmentCurrentLoanBinding> {

    /**
     * Queries the product list; its Observable is bound to this fragment's lifecycle in
     * requestProducts.
     */
    private LoanProductViewModel loanProductViewModel;
    /**
     * Supplies the cached product list, its JSON form for change detection, and the save call for
     * the first changed response.
     */
    private DatabaseViewModel databaseViewModel;
    /**
     * Read once in initData, before initRecyclerView starts the first refresh, and sent with every
     * product query.
     */
    private String channelId;
    /**
     * Re-read from SpUtils on each loadData, so a city saved elsewhere is used by the next load;
     * the same value goes into the query.
     */
    private String city;
    /**
     * Found in the host activity, not this fragment's layout; its height is the base of
     * dialogTopMargin and it is re-shown in onHiddenChanged.
     */
    RelativeLayout titleBar;
    /**
     * Replaced by renderProducts on every full render; the adapter built in initRecyclerView only
     * lasts until the first data arrives.
     */
    private CurrentLoanAdapter productAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * One mutable list shared by the adapters, the item click handler and the change check; it is
     * cleared and refilled in place, never reassigned.
     */
    List<ShouyeDataV2Entity.HotproBean> products = new ArrayList<>();
    /**
     * Backing list handed to filterAdapter once; setupFilterOptions clears and refills it with the
     * option array of the current filterType.
     */
    List<String> filterItems = new ArrayList<>();

    /** 数据刷新中 */
    boolean refreshing = false;
    /** 加载更多中 */
    boolean loadingMore = false;
    /** 第一次加载 */
    private boolean firstLoad = true;
    /** 是否有激活的过滤器 */
    boolean hasActiveFilters;

    /**
     * Each flag lets its pre-draw listener add a height to dialogTopMargin only once, even though
     * the listeners stay registered and run before every draw.
     */
    boolean titleHeightMeasured = false;
    boolean listHeightMeasured = false;
    /** 弹出框距离顶部的距离 */
    int dialogTopMargin;
    /**
     * Sent as the last query argument: "2" while loading more, "" when a filter tab is active, "1"
     * otherwise. The footer click refuses a new load while it is still "2".
     */
    String loanType = "1";

    /** 过滤器类型 */
    int filterType = 0;
    /**
     * A true toggle means the next click on that tab opens the dialog; false means the dialog is
     * open for that tab, so the next click closes it.
     */
    boolean peopleTabToggle = true;
    boolean amountTabToggle = true;
    boolean termTabToggle = true;
    boolean featureTabToggle = true;
    /**
     * Row index last applied for each tab, where 0 is the "all" row and means no filter.
     * featureSelected is only 0 or 1, set by the confirm button.
     */
    int peopleSelected = 0;
    int amountSelected = 0;
    int termSelected = 0;
    int featureSelected = 0;
    /**
     * Yes and no buttons of the feature rows, keyed by row position 0 to 3 as convert binds them;
     * confirm and reset read them back by the same index.
     */
    SparseArray<AppCompatButton> yesButtons = new SparseArray<>();
    SparseArray<AppCompatButton> noButtons = new SparseArray<>();
    /** 是否有信用卡 */
    String hasCreditCard = "";
    /** 是否有芝麻分 */
    String hasZhimaScore = "";
    /** 是否有电商账号 */
    String hasEcommerceAccount = "";
    /** 是否有征信报告 */
    String hasCreditReport = "";
    /**
     * Button inside the footer view; a new one is inflated on every full render, so it only refers
     * to the current footer.
     */
    AppCompatButton loadMoreButton;
    /**
     * Created on the first setupFilterOptions call and reused afterwards; it keeps the filterItems
     * reference, so refills only need notifyDataSetChanged.
     */
    private CommonAdapter<String> filterAdapter;
    /**
     * Built once by createFilterDialog and then reused for all four tabs; its rows change with
     * filterType.
     */
    DialogPlus filterDialog;
    /**
     * Wraps productAdapter to add the refresh header and the footer; it is swapped together with
     * productAdapter on each full render.
     */
    LRecyclerViewAdapter wrapperAdapter;
    /** 人群关键词 */
    private String crowdFilter = "";
    /** 金额关键词 */
    private String amountFilter = "";
    /** 期限关键词 */
    private String termFilter = "";
    /** 人群筛选项 */
    private String[] peopleOptions = {"全部人群", "上班族", "企业主", "网店主"};
    /** 金额筛选项 */
    private String[] amountOptions = {"全部金额", "1000元以下", "1000-5000元", "5000-10000元", "10000元以上"};
    /** 期限筛选项 */
    private String[] termOptions = {"全部期限", "1个月以下", "1-3个月", "3-6个月", "6-12个月", "1年以上"};
    /** 特征筛选项 */
    private String[] featureOptions = {"有无信用卡", "有无芝麻分", "有无电商账号", "有无征信报告"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_current_loan;
    }

    @Override
    protected void initView() {
        // The cast requires the host activity to be LoanProductActivity; any other host throws
        // ClassCastException here.
        titleBar = ((LoanProductActivity) getActivity()).findViewById(R.id.title_bar);
    }

    @Override
    protected void initData() {
        // View models come first because initRecyclerView triggers the first refresh, and that
        // load reads both view models and channelId.
        loanProductViewModel = ViewModelProviders.of(this).get(LoanProductViewModel.class);
        databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);
        channelId = ViewModelProviders.of(this).get(ChannelViewModel.class).getChannelCode();
        initRecyclerView();
        subscribeEvents();
    }

    private void subscribeEvents() {
        // Integer events from the RxBus stream requested with 0 and Integer.class drive reloads
        // from outside this fragment.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(integer -> {
                    switch (integer) {
                        // Value 6 forces a reload and flags it as a refresh, so onCompleted stops
                        // the spinner.
                        case 6:
                            //刷新数据
                            refreshing = true;
                            refreshList();
                            break;
                        // Value 29 reloads only when nothing is listed yet, so it never discards
                        // products already shown.
                        case 29:
                            if (products.size() == 0) {
                                refreshList();
                            }
                            break;
                        default:
                            break;
                    }
                }));
    }

    /** 初始化RecyclerView */
    private void initRecyclerView() {
        // The list is still empty here; this adapter only gives the view something to attach until
        // renderProducts builds a fresh one.
        productAdapter = new CurrentLoanAdapter(products);
        wrapperAdapter = new LRecyclerViewAdapter(productAdapter);
        binding.recyclerView.setAdapter(wrapperAdapter);

        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);

        setupRecyclerView(binding.recyclerView);
        // A pull or a forced refresh clears loadingMore, so requestProducts sends a normal
        // loanType and onProductsLoaded replaces the list instead of appending.
        binding.recyclerView.setOnRefreshListener(() -> {
            refreshing = true;
            loadingMore = false;
            loadData();
        });
        // The widget's own scroll-to-load paging is off; extra pages come only from the footer
        // button that renderProducts adds.
        binding.recyclerView.setLoadMoreEnabled(false);
        // Starts the first load by running the refresh listener above.
        binding.recyclerView.refresh();
    }

    /** 拉取数据 */
    final void loadData() {
        city = SpUtils.getString("city");
        // With a city, the request is posted 350 ms later on the list's handler; without one, the
        // spinner is stopped at the current count and the user is asked to pick a city.
        if (!city.isEmpty() && city != null) {
            binding.recyclerView.postDelayed(() -> requestProducts(), 350);
        } else {
            binding.recyclerView.refreshComplete(products.size());
            wrapperAdapter.notifyDataSetChanged();
            showCityDialog();
        }
    }

    private void showCityDialog() {
        // Confirming opens LocationActivity for a result with request code 101, passing isLocation
        // true and a title.
        MdDialogUtils.showConfirmDialog(getActivity(),
                "选择城市",
                "您当前还未选择城市,请先选择所在城市!",
                "确定",
                v -> new IntentUtils.Builder(context).setClass(LocationActivity.class)
                        .putBoolean("isLocation", true)
                        .putString("view.Title", "城市列表")
                        .build()
                        .startForResult(101));
    }

    /** 请求产品列表数据 */
    final void requestProducts() {
        // 首次加载时读取本地缓存
        if (firstLoad) {
            // Only while firstLoad is set, the cached list replaces products and is drawn at once
            // while the network request below runs in parallel. The observer is tied to this
            // fragment's lifecycle.
            databaseViewModel.loadCachedProducts().observe(this, o -> {
                List<ShouyeDataV2Entity.HotproBean> productList = (List<ShouyeDataV2Entity.HotproBean>) o;
                products.clear();
                assert productList != null;
                products.addAll(productList);
                renderProducts(products);
                binding.recyclerView.refreshComplete(products.size());
                wrapperAdapter.notifyDataSetChanged();
            });
        }

        // Example: a footer click sets loadingMore, giving "2"; a pull refresh with the amount tab
        // yellow gives ""; with no yellow tab it gives "1".
        if (loadingMore) {
            loanType = "2";
        } else {
            loanType = hasActiveFilters ? "" : "1";
        }

        // Arguments go in a fixed order: city, the three keyword filters, the four feature flags,
        // then channelId and loanType.
        loanProductViewModel.queryHotProducts(city, crowdFilter, amountFilter, termFilter,
                hasCreditCard, hasZhimaScore, hasEcommerceAccount, hasCreditReport,
                channelId, loanType)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<List<ShouyeDataV2Entity.HotproBean>>() {
                    @Override
                    public void onNext(List<ShouyeDataV2Entity.HotproBean> productsData) {
                        onProductsLoaded(productsData);
                    }

                    @Override
                    public void onCompleted() {
                        // Only a refresh stops the spinner here; a load-more completion is
                        // finished in renderProducts.
                        if (refreshing) {
                            refreshing = false;
                            binding.recyclerView.refreshComplete(products.size());
                            wrapperAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error ends the refresh at the current count and shows the same
                        // network message, whatever the cause.
                        binding.recyclerView.refreshComplete(products.size());
                        wrapperAdapter.notifyDataSetChanged();
                        ToastUtils.show("网络未连接,请检查网络!");
                    }

                    // A response equal to both the cached JSON and the shown list is ignored
                    // completely, so an identical refresh does not rebuild the list.
                    public void onProductsLoaded(List<ShouyeDataV2Entity.HotproBean> productsList) {
                        // The list is updated if no cache exists, if the response differs from the
                        // cached JSON, or if it differs from what is shown. Example: after a
                        // filter narrows the list, an unfiltered response equal to the cache still
                        // rebuilds the list because products no longer matches.
                        String productCaches = databaseViewModel.getCachedProductsJson();
                        String responseJson = new Gson().toJson(productsList);
                        if (productCaches == null ||
                                !productCaches.equals(responseJson)
                                || !responseJson.equals(new Gson().toJson(products))) {
                            // 保存到数据库，以便缓存
                            if (firstLoad) {
                                // Only the first changed response is written to the database and
                                // clears firstLoad. Until then each requestProducts call also
                                // re-reads the cache.
                                firstLoad = false;
                                databaseViewModel.saveProducts(productsList);
                            }

                            boolean isAddItem;
                            // Appends for a load-more. addAll returns false only for an empty
                            // page: for example, an extra page of zero items ends paging, resets
                            // loanType to "1" and marks the list as having no more.
                            if (loadingMore) {
                                isAddItem = products.addAll(productsList);
                                if (loadingMore && !isAddItem && binding.recyclerView != null) {
                                    loadingMore = false;
                                    loanType = "1";
                                    binding.recyclerView.setNoMore(true);
                                }
                            } else {
                                // A refresh or first load replaces the shown items entirely.
                                products.clear();
                                products.addAll(productsList);
                            }
                            renderProducts(products);
                        }
                    }
                });
    }

    /** 绘制产品列表 */
    private void renderProducts(List<ShouyeDataV2Entity.HotproBean> products) {
        // 如果不是加载更多,重建列表
        if (!loadingMore) {
            // A non-load-more render builds a new adapter pair, so the item click, scroll listener
            // and footer below must all be attached again each time.
            productAdapter = new CurrentLoanAdapter(products);
            wrapperAdapter = new LRecyclerViewAdapter(productAdapter);
            binding.recyclerView.setAdapter(wrapperAdapter);
            // 设置item监听
            productAdapter.setOnItemClickListener(position -> {
                        // The click position indexes the products field. The detail screen
                        // receives that product under "recyclerview.Bean".
                        new IntentUtils.Builder(context).setClass(LoanProductDetailActivity.class)
                                .putObject("recyclerview.Bean", this.products.get(position))
                                .build()
                                .start(true);
                    });
            // 监听滚动事件
            binding.recyclerView.setLScrollListener(new LRecyclerView.LScrollListener() {
                @Override
                public void onScrollUp() {
                    // When scrolling up, the back-to-top button appears only once the first fully
                    // visible item is past index 10, for example at index 11.
                    int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (firstPosition <= 10) {
                        binding.ivHuidingbu.setVisibility(View.GONE);
                    } else {
                        binding.ivHuidingbu.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onScrollDown() {
                    // Scrolling down hides the back-to-top button.
                    if (binding.ivHuidingbu != null) {
                        binding.ivHuidingbu.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onScrolled(int distanceX, int distanceY) {
                }

                @Override
                public void onScrollStateChanged(int state) {
                }
            });
            // Clears any footer before adding the newly inflated one, so the wrapper holds only
            // one footer.
            wrapperAdapter.removeFooterView();
            // Inflated against the content view without attaching, so the footer gets proper
            // layout params but is placed only by addFooterView.
            View footerView = LayoutInflater.from(context).inflate(R.layout.view_btn_gengduo,
                    (ViewGroup) getActivity().findViewById(android.R.id.content), false);
            loadMoreButton = footerView.findViewById(R.id.btn_gengduo);
            wrapperAdapter.addFooterView(footerView);
            // A yellow tab means a filter is applied or its dialog is open. In that case the
            // footer is shown disabled with the no-more text, so paging is offered only for the
            // unfiltered list.
            int peopleTabColor = binding.sortTitleBinding.renqunText.getCurrentTextColor();
            int amountTabColor = binding.sortTitleBinding.jineText.getCurrentTextColor();
            int termTabColor = binding.sortTitleBinding.qixianText.getCurrentTextColor();
            int featureTabColor = binding.sortTitleBinding.shaixuanText.getCurrentTextColor();
            if (peopleTabColor == Color.YELLOW || amountTabColor == Color.YELLOW
                    || termTabColor == Color.YELLOW || featureTabColor == Color.YELLOW) {
                loadMoreButton.setBackgroundColor(resources.getColor(R.color.colorTransform));
                loadMoreButton.setText(resources.getString(R.string.footer_no_pro));
                loadMoreButton.setTextColor(resources.getColor(R.color.colorAccent));
                loadMoreButton.setTextSize(15);
                loadMoreButton.setEnabled(false);
            } else {
                // The footer click requests one extra page; the loanType check stops a second
                // load-more while the previous request type is still "2".
                RxViewUtils.setOnClick(loadMoreButton, 1, () -> {
                    loadMoreButton.setText("加载中..");
                    if (!loanType.equals("2")) {
                        loadingMore = true;
                        refreshing = false;
                        loadData();
                    }
                });
            }
        } else {
            // After a load-more, the spinner is stopped and the footer becomes a disabled no-more
            // label. Another page needs a full render first.
            binding.recyclerView.refreshComplete(this.products.size());
            wrapperAdapter.notifyDataSetChanged();
            loadMoreButton.setBackgroundColor(resources.getColor(R.color.colorTransform));
            loadMoreButton.setText(resources.getString(R.string.footer_no_pro));
            loadMoreButton.setTextColor(resources.getColor(R.color.colorAccent));
            loadMoreButton.setTextSize(15);
            loadMoreButton.setEnabled(false);
        }
    }

    @Override
    protected void initListener() {
        // Registers the height listeners that build dialogTopMargin before any tab can open the
        // filter dialog; it reads titleBar, which initView sets.
        measureHeights();
        /* 回到顶部 */
        RxViewUtils.setOnClick(binding.ivHuidingbu, 1, () -> {
            // Jumps to the top and hides the button at once, instead of waiting for a scroll
            // callback.
            binding.recyclerView.scrollToPosition(0);
            binding.ivHuidingbu.setVisibility(View.GONE);
        });
        /* 人群 */
        RxViewUtils.setOnClick(binding.sortTitleBinding.renqunLayout, () -> {
            // Each tab stores its number in filterType before dispatching; the dialog content, row
            // binding, item clicks and dismiss handling all read this shared value.
            filterType = 1;
            onFilterTabClicked();
        });
        /* 金额 */
        RxViewUtils.setOnClick(binding.sortTitleBinding.jineLayout, () -> {
            filterType = 2;
            onFilterTabClicked();
        });
        /* 期限 */
        RxViewUtils.setOnClick(binding.sortTitleBinding.qixianLayout, () -> {
            filterType = 3;
            onFilterTabClicked();
        });
        /* 特征 */
        RxViewUtils.setOnClick(binding.sortTitleBinding.shaixuanLayout, () -> {
            filterType = 4;
            onFilterTabClicked();
        });
    }

    @Override
    protected void releaseResources() {

    }

    /** 设置下拉刷新样式和颜色 */
    private void setupRecyclerView(LRecyclerView recyclerView) {
        // Sets the refresh and load-more indicator styles, the pull arrow, the footer texts for
        // loading, no more and network error, and the header colours.
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(22);
        recyclerView.setArrowImageView(R.drawable.ic_refresh_arrow);
        recyclerView.setFooterViewHint(getString(R.string.footer_loading), getString(R.string.footer_no_pro), getString(R.string.footer_network_error));
        recyclerView.setHeaderViewColor(R.color.colorAccent, R.color.colorAccent, android.R.color.transparent);
    }

    /**
     * dialogTopMargin is the title bar height, plus the visible frame's top on API 19, plus the
     * height of the tab row. Example: 48 + 25 + 40 = 113 px. The dialog then opens just below the
     * tabs.
     */
    private void measureHeights() {
        ViewTreeObserver vto = titleBar.getViewTreeObserver();
        ViewTreeObserver vto1 = binding.sortTitleBinding.renqunLayout.getViewTreeObserver();
        // Returning true lets every draw proceed; the flag limits the addition to the first pass
        // that runs this listener.
        vto.addOnPreDrawListener(() -> {
            if (!titleHeightMeasured) {
                dialogTopMargin = titleBar.getMeasuredHeight();
                if (Build.VERSION.SDK_INT == 19) {
                    Rect rect = new Rect();
                    // 取得窗口可见区域
                    getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                    dialogTopMargin += rect.top;
                }
                titleHeightMeasured = true;
            }
            return true;
        });

        vto1.addOnPreDrawListener(() -> {
            if (!listHeightMeasured) {
                dialogTopMargin += binding.sortTitleBinding.renqunLayout.getMeasuredHeight();
                listHeightMeasured = true;
            }
            return true;
        });
    }

    /**
     * When this fragment is shown again, the activity's shared title bar is made visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isVisible() && isAdded()) {
            if(titleBar != null){
                titleBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /** 点击过滤器 */
    final void onFilterTabClicked() {
        // A tab whose toggle is true opens the dialog for itself and re-arms the others; a second
        // click on the same tab restores its colour and closes the dialog. Example: clicking crowd
        // opens it, clicking amount next reuses the open dialog with amount rows, clicking amount
        // again closes it.
        switch (filterType) {
            case 1:
                if (peopleTabToggle) {
                    // 调整切换状态
                    peopleTabToggle = false;
                    amountTabToggle = true;
                    termTabToggle = true;
                    featureTabToggle = true;
                    showFilterDialog();
                } else {
                    // 调整切换状态
                    peopleTabToggle = true;
                    amountTabToggle = true;
                    termTabToggle = true;
                    featureTabToggle = true;
                    // 重置按钮颜色
                    resetPeopleTab();
                    if (filterDialog != null) {
                        filterDialog.dismiss();
                    }
                }
                break;
            case 2:
                if (amountTabToggle) {
                    // 调整切换状态
                    amountTabToggle = false;
                    peopleTabToggle = true;
                    termTabToggle = true;
                    featureTabToggle = true;
                    showFilterDialog();
                } else {
                    // 调整切换状态
                    peopleTabToggle = true;
                    amountTabToggle = true;
                    termTabToggle = true;
                    featureTabToggle = true;
                    // 重置按钮颜色
                    resetAmountTab();
                    if (filterDialog != null) {
                        filterDialog.dismiss();
                    }
                }
                break;
            case 3:
                if (termTabToggle) {
                    // 调整切换状态
                    termTabToggle = false;
                    peopleTabToggle = true;
                    amountTabToggle = true;
                    featureTabToggle = true;
                    showFilterDialog();
                } else {
                    // 调整切换状态
                    peopleTabToggle = true;
                    amountTabToggle = true;
                    termTabToggle = true;
                    featureTabToggle = true;
                    // 重置按钮颜色
                    resetTermTab();
                    if (filterDialog != null) {
                        filterDialog.dismiss();
                    }
                }
                break;
            case 4:
                if (featureTabToggle) {
                    featureTabToggle = false;
                    peopleTabToggle = true;
                    amountTabToggle = true;
                    termTabToggle = true;
                    showFilterDialog();
                } else {
                    peopleTabToggle = true;
                    amountTabToggle = true;
                    termTabToggle = true;
                    featureTabToggle = true;
                    // 重置按钮颜色
                    resetFeatureTab();
                    if (filterDialog != null) {
                        filterDialog.dismiss();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void showFilterDialog() {
        // setupFilterOptions must run before createFilterDialog, because the first call creates
        // filterAdapter and the dialog is built around it.
        if (filterDialog == null) {
            // 设置项
            setupFilterOptions();
            // 初始化Dialog
            createFilterDialog();
            filterDialog.show();
        } else {
            setupFilterOptions();
            filterDialog.show();
        }
    }

    private void setupFilterOptions() {
        // The chosen tab turns yellow with an up arrow; every other tab falls back to the colour
        // its stored selection implies. Then filterItems is refilled with the chosen tab's
        // options.
        switch (filterType) {
            case 1:
                binding.sortTitleBinding.renqunText.setTextColor(Color.YELLOW);
                binding.sortTitleBinding.renqunIcon.setImageResource(R.drawable.huangjian_up);
                resetAmountTab();
                resetTermTab();
                resetFeatureTab();
                filterItems.clear();
                filterItems.addAll(Arrays.asList(peopleOptions));
                break;
            case 2:
                binding.sortTitleBinding.jineText.setTextColor(Color.YELLOW);
                binding.sortTitleBinding.jineIcon.setImageResource(R.drawable.huangjian_up);
                resetPeopleTab();
                resetTermTab();
                resetFeatureTab();
                filterItems.clear();
                filterItems.addAll(Arrays.asList(amountOptions));
                break;
            case 3:
                binding.sortTitleBinding.qixianText.setTextColor(Color.YELLOW);
                binding.sortTitleBinding.qixianIcon.setImageResource(R.drawable.huangjian_up);
                resetPeopleTab();
                resetAmountTab();
                resetFeatureTab();
                filterItems.clear();
                filterItems.addAll(Arrays.asList(termOptions));
                break;
            case 4:
                binding.sortTitleBinding.shaixuanText.setTextColor(Color.YELLOW);
                binding.sortTitleBinding.shaixuanIcon.setImageResource(R.drawable.huangjian_up);
                resetPeopleTab();
                resetAmountTab();
                resetTermTab();
                filterItems.clear();
                filterItems.addAll(Arrays.asList(featureOptions));
                break;
            default:
                break;
        }
        if (filterAdapter == null) {
            // convert reads filterType at bind time, so one adapter can draw all four kinds of
            // rows.
            filterAdapter = new CommonAdapter<String>(context, R.layout.item_serch_dialog, filterItems) {
                @Override
                protected void convert(ViewHolder holder, String item, int position) {
                    // 共通
                    holder.setText(R.id.tv_name, item);
                    switch (filterType) {
                        case 1:
                            // The check mark and dark colour mark only the applied row. Row 0,
                            // "all", is never marked even when it is the applied one.
                            if (peopleSelected == position && position != 0) {
                                holder.setTextColor(R.id.tv_name, resources.getColor(R.color.colorPrimaryDark));
                                holder.setVisible(R.id.iv_gouzi, true);
                            } else {
                                holder.setTextColor(R.id.tv_name, resources.getColor(R.color.colorText34));
                                holder.setVisible(R.id.iv_gouzi, false);
                            }
                            holder.setVisible(R.id.ll_btn, false);
                            holder.setVisible(R.id.footer_view, false);
                            break;
                        case 2:
                            if (amountSelected == position && position != 0) {
                                holder.setTextColor(R.id.tv_name, resources.getColor(R.color.colorPrimaryDark));
                                holder.setVisible(R.id.iv_gouzi, true);
                            } else {
                                holder.setTextColor(R.id.tv_name, resources.getColor(R.color.colorText34));
                                holder.setVisible(R.id.iv_gouzi, false);
                            }
                            holder.setVisible(R.id.ll_btn, false);
                            holder.setVisible(R.id.footer_view, false);
                            break;
                        case 3:
                            if (termSelected == position && position != 0) {
                                holder.setTextColor(R.id.tv_name, resources.getColor(R.color.colorPrimaryDark));
                                holder.setVisible(R.id.iv_gouzi, true);
                            } else {
                                holder.setTextColor(R.id.tv_name, resources.getColor(R.color.colorText34));
                                holder.setVisible(R.id.iv_gouzi, false);
                            }
                            holder.setVisible(R.id.ll_btn, false);
                            holder.setVisible(R.id.footer_view, false);
                            break;
                        case 4:
                            // Feature rows show yes/no buttons instead of a check mark. Only row
                            // 3, the last of the four, shows the footer with the confirm and reset
                            // buttons.
                            holder.setVisible(R.id.ll_btn, true);
                            holder.setTextColor(R.id.tv_name, resources.getColor(R.color.colorText34));
                            holder.setVisible(R.id.iv_gouzi, false);
                            if (position == 3) {
                                holder.setVisible(R.id.footer_view, true);
                            } else {
                                holder.setVisible(R.id.footer_view, false);
                            }
                            final AppCompatButton yesButton = holder.getView(R.id.btn_you);
                            final AppCompatButton noButton = holder.getView(R.id.btn_wu);
                            // With no confirmed feature filter, rebinding clears both buttons;
                            // otherwise the button states are left as they are.
                            if (featureSelected == 0) {
                                yesButton.setSelected(false);
                                noButton.setSelected(false);
                            }
                            // Keyed by row position, so a rebind of the same row replaces its
                            // entry instead of adding another.
                            yesButtons.put(position, yesButton);
                            noButtons.put(position, noButton);
                            // Yes and no act as a three-state choice per row: tapping a selected
                            // button clears it, and selecting one clears its partner.
                            yesButton.setOnClickListener(v -> {
                                if (v.isSelected()) {
                                    v.setSelected(false);
                                } else {
                                    if (noButton.isSelected()) {
                                        noButton.setSelected(false);
                                    }
                                    v.setSelected(true);
                                }
                            });
                            noButton.setOnClickListener(v -> {
                                if (v.isSelected()) {
                                    v.setSelected(false);
                                } else {
                                    if (yesButton.isSelected()) {
                                        yesButton.setSelected(false);
                                    }
                                    v.setSelected(true);
                                }
                            });
                            if (position == 3) {
                                AppCompatButton confirmButton = holder.getView(R.id.btn_confirm);
                                AppCompatButton resetButton = holder.getView(R.id.btn_reset);
                                // Each row's choice is written to its flag: yes gives "0", no
                                // gives "1", neither gives "". Example: yes on row 1 sets
                                // hasZhimaScore to "0". The list is then reloaded and the dialog
                                // closed.
                                confirmButton.setOnClickListener(v -> {
                                    for (int i = 0; i < yesButtons.size(); i++) {
                                        AppCompatButton yesButton1 = yesButtons.get(i);
                                        AppCompatButton noButton1 = noButtons.get(i);
                                        if (yesButton1.isSelected()) {
                                            switch (i) {
                                                case 0:
                                                    hasCreditCard = "0";
                                                    break;
                                                case 1:
                                                    hasZhimaScore = "0";
                                                    break;
                                                case 2:
                                                    hasEcommerceAccount = "0";
                                                    break;
                                                case 3:
                                                    hasCreditReport = "0";
                                                    break;
                                                default:
                                                    break;
                                            }
                                        } else if (noButton1.isSelected()) {
                                            switch (i) {
                                                case 0:
                                                    hasCreditCard = "1";
                                                    break;
                                                case 1:
                                                    hasZhimaScore = "1";
                                                    break;
                                                case 2:
                                                    hasEcommerceAccount = "1";
                                                    break;
                                                case 3:
                                                    hasCreditReport = "1";
                                                    break;
                                                default:
                                                    break;
                                            }
                                        } else {
                                            switch (i) {
                                                case 0:
                                                    hasCreditCard = "";
                                                    break;
                                                case 1:
                                                    hasZhimaScore = "";
                                                    break;
                                                case 2:
                                                    hasEcommerceAccount = "";
                                                    break;
                                                case 3:
                                                    hasCreditReport = "";
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    }
                                    // featureSelected becomes 1 as soon as any row has a choice,
                                    // and stays 0 when none does; resetFeatureTab turns this into
                                    // the tab colour.
                                    for (int i = 0; i < yesButtons.size(); i++) {
                                        AppCompatButton yesButton1 = yesButtons.get(i);
                                        AppCompatButton noButton1 = noButtons.get(i);
                                        if (yesButton1.isSelected() || noButton1.isSelected()) {
                                            featureSelected = 1;
                                            break;
                                        } else {
                                            featureSelected = 0;
                                        }
                                    }
                                    CurrenttLoanFragment.this.refreshList();
                                    filterDialog.dismiss();
                                });
                                // Reset only clears the buttons. The flags and featureSelected
                                // keep their values until confirm is pressed.
                                resetButton.setOnClickListener(v -> {
                                    for (int i = 0; i < yesButtons.size(); i++) {
                                        AppCompatButton yesButton1 = yesButtons.get(i);
                                        AppCompatButton noButton1 = noButtons.get(i);
                                        if (yesButton1.isSelected()) {
                                            yesButton1.setSelected(false);
                                        }
                                        if (noButton1.isSelected()) {
                                            noButton1.setSelected(false);
                                        }
                                    }
                                });
                            }
                            break;
                        default:
                            break;
                    }
                }
            };
        } else {
            filterAdapter.notifyDataSetChanged();
        }
    }

    private void createFilterDialog() {
        // Opens from the top, offset by the dialogTopMargin value at creation time; the dialog is
        // reused, so later height changes are not applied.
        filterDialog = DialogPlus.newDialog(context)
                .setGravity(Gravity.TOP)
                .setCancelable(true)
                .setOutMostMargin(0, dialogTopMargin, 0, 0)
                .setAdapter(filterAdapter)
                .setOnItemClickListener((dialog, viewHolder, view1, position) -> {
                    // Every row click closes the dialog first. Feature rows have no case below, so
                    // features change only through the confirm button.
                    dialog.dismiss();
                    String filterItem = filterItems.get(position);

                    switch (filterType) {
                        case 1:
                            // 如果不是上次所选的项,刷新列表
                            if (peopleSelected != position) {
                                peopleSelected = position;
                                // Row 0 restores the tab's default caption; any other row shows
                                // the chosen option's text on the tab.
                                if (position == 0) {
                                    binding.sortTitleBinding.renqunText.setText("人群");
                                } else {
                                    binding.sortTitleBinding.renqunText.setText(filterItem);
                                }
                                // Each row index maps to a fixed code sent as crowdFilter; row 0
                                // clears it.
                                switch (position) {
                                    case 0:
                                        crowdFilter = "";
                                        break;
                                    case 1:
                                        crowdFilter = "sbz";
                                        break;
                                    case 2:
                                        crowdFilter = "qyz";
                                        break;
                                    case 3:
                                        crowdFilter = "wdz";
                                        break;
                                    case 4:
                                        crowdFilter = "xs";
                                        break;
                                    default:
                                        break;
                                }
                                refreshList();
                            }
                            break;
                        case 2:
                            if (amountSelected != position) {
                                amountSelected = position;
                                if (position == 0) {
                                    binding.sortTitleBinding.jineText.setText("金额");
                                } else {
                                    binding.sortTitleBinding.jineText.setText(filterItems.get(position));
                                }
                                // Example: row 2 sends "1000-5000" as amountFilter; row 0 sends
                                // "".
                                switch (position) {
                                    case 0:
                                        amountFilter = "";
                                        break;
                                    case 1:
                                        amountFilter = "0-1000";
                                        break;
                                    case 2:
                                        amountFilter = "1000-5000";
                                        break;
                                    case 3:
                                        amountFilter = "5000-10000";
                                        break;
                                    case 4:
                                        amountFilter = "10000";
                                        break;
                                    default:
                                        break;
                                }
                                refreshList();
                            }
                            break;
                        case 3:
                            if (termSelected != position) {
                                termSelected = position;
                                if (position == 0) {
                                    binding.sortTitleBinding.qixianText.setText("期限");
                                } else {
                                    binding.sortTitleBinding.qixianText.setText(filterItems.get(position));
                                }
                                // Row n sends the digit n as termFilter, for example row 3 sends
                                // "3"; row 0 sends "".
                                switch (position) {
                                    case 0:
                                        termFilter = "";
                                        break;
                                    case 1:
                                        termFilter = "1";
                                        break;
                                    case 2:
                                        termFilter = "2";
                                        break;
                                    case 3:
                                        termFilter = "3";
                                        break;
                                    case 4:
                                        termFilter = "4";
                                        break;
                                    case 5:
                                        termFilter = "5";
                                        break;
                                    default:
                                        break;
                                }

                                refreshList();
                            }
                            break;
                        default:
                            break;
                    }
                })
                .setOnDismissListener(dialog -> {
                    // Any dismissal, including a row click, confirm or a tap outside, re-arms all
                    // tabs so the next click on any tab opens the dialog again.
                    peopleTabToggle = true;
                    amountTabToggle = true;
                    termTabToggle = true;
                    featureTabToggle = true;
                    // Only the tab that opened the dialog is restored; setupFilterOptions has
                    // already restored the others.
                    switch (filterType) {
                        case 1:
                            resetPeopleTab();
                            break;
                        case 2:
                            resetAmountTab();
                            break;
                        case 3:
                            resetTermTab();
                            break;
                        case 4:
                            resetFeatureTab();
                            break;
                        default:
                            break;
                    }
                    int peopleTabColor = binding.sortTitleBinding.renqunText.getCurrentTextColor();
                    int amountTabColor = binding.sortTitleBinding.jineText.getCurrentTextColor();
                    int termTabColor = binding.sortTitleBinding.qixianText.getCurrentTextColor();
                    int featureTabColor = binding.sortTitleBinding.shaixuanText.getCurrentTextColor();
                    // Recomputed from tab colours after the reset. Example: amount row 2 applied
                    // leaves that tab yellow, so hasActiveFilters is true and the next
                    // non-load-more request sends loanType "".
                    hasActiveFilters = peopleTabColor == Color.YELLOW || amountTabColor == Color.YELLOW
                            || termTabColor == Color.YELLOW || featureTabColor == Color.YELLOW;
                })
                .setInAnimation(R.anim.slide_in_top)
                .setOutAnimation(R.anim.slide_out_top)
                .create();
    }

    final void resetPeopleTab() {
        // Each reset shows white with a down arrow when nothing is applied, and yellow with a down
        // arrow otherwise. The yellow is what the footer check and hasActiveFilters test.
        if (peopleSelected == 0) {
            binding.sortTitleBinding.renqunText.setTextColor(Color.WHITE);
            binding.sortTitleBinding.renqunIcon.setImageResource(R.drawable.baijiant_down);
        } else {
            binding.sortTitleBinding.renqunText.setTextColor(Color.YELLOW);
            binding.sortTitleBinding.renqunIcon.setImageResource(R.drawable.huangjian_down);
        }
    }

    final void resetAmountTab() {
        if (amountSelected == 0) {
            binding.sortTitleBinding.jineText.setTextColor(Color.WHITE);
            binding.sortTitleBinding.jineIcon.setImageResource(R.drawable.baijiant_down);
        } else {
            binding.sortTitleBinding.jineText.setTextColor(Color.YELLOW);
            binding.sortTitleBinding.jineIcon.setImageResource(R.drawable.huangjian_down);
        }
    }

    final void resetTermTab() {
        if (termSelected == 0) {
            binding.sortTitleBinding.qixianText.setTextColor(Color.WHITE);
            binding.sortTitleBinding.qixianIcon.setImageResource(R.drawable.baijiant_down);
        } else {
            binding.sortTitleBinding.qixianText.setTextColor(Color.YELLOW);
            binding.sortTitleBinding.qixianIcon.setImageResource(R.drawable.huangjian_down);
        }
    }

    final void resetFeatureTab() {
        if (featureSelected == 0) {
            binding.sortTitleBinding.shaixuanText.setTextColor(Color.WHITE);
            binding.sortTitleBinding.shaixuanIcon.setImageResource(R.drawable.baijiant_down);
        } else {
            binding.sortTitleBinding.shaixuanText.setTextColor(Color.YELLOW);
            binding.sortTitleBinding.shaixuanIcon.setImageResource(R.drawable.huangjian_down);
        }
    }


    final void refreshList() {
        // Forcing the refresh runs the refresh listener from initRecyclerView, which resets
        // loadingMore and reloads; the list then jumps to the top.
        binding.recyclerView.forceToRefresh();
        binding.recyclerView.scrollToPosition(0);
    }
}
