/*
 * Lists points of interest near the user's location from a Baidu nearby search, with
 * pull-to-refresh, paging and two filter tabs that drop a choice dialog under the title bar.
 * initData builds the search and the list, then asks for location permission. A grant starts a
 * refresh and locating, the location callback runs searchNearby, and onGetPoiResult merges each
 * page into poiList. The refreshing, loadingMore, pageNum and firstLoad flags decide how a result
 * is merged. The two tab indices set the search keyword and page size, and tapping a row opens
 * BaiDuRouteLineActivity in mode "0".
 */
package cn.garnetro.rongxie.rx99dai.activity.gongju.loanutil;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils;
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.base.BaseActivity;
import cn.garnetro.library.mvvmbase.widget.abslistview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.abslistview.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.Cheese;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.rongxie.rx99dai.widget.mdui.CatchBugLinearLayoutManager;
import cn.garnetro.thirdlib.utils.BdLocationUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mapapi.utils.DistanceUtil;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * initData registers the activity as the listener of its own PoiSearch, so each nearby-search page
 * comes back through onGetPoiResult.
 */
public class BaiduSerchPoiActivity extends BaseActivity implements OnGetPoiSearchResultListener {

    private RelativeLayout titleLayout;
    private String title;
    private boolean titleMeasured = false;
    private boolean searchBarMeasured = false;
    /**
     * Holds the title bar height plus the filter bar height, each added once by the pre-draw
     * listeners; createDialog uses the sum as the dialog's top margin.
     */
    private int titleBarHeight;
    // Tab布局
    private LinearLayout nearBankLayout;
    private AppCompatTextView nearBankText;
    private AppCompatImageView nearBankArrow;
    private LinearLayout wangdianLayout;
    private AppCompatTextView wangdianText;
    private AppCompatImageView wangdianArrow;

    // 列表
    private LRecyclerView recyclerView;
    /**
     * A single adapter over dialogItems serves both tabs; updateDialogAdapter refills that list in
     * place instead of building a new adapter.
     */
    private CommonAdapter<String> dialogAdapter;
    private CatchBugLinearLayoutManager layoutManager;
    // 适配器
    private LRecyclerViewAdapter poiAdapter;
    // 数据
    private List<PoiInfo> poiList = new ArrayList<>();
    /**
     * Stays null until the first location fix; it is the search centre, the origin of each row's
     * distance and the route origin passed to the route screen.
     */
    private LatLng currentLocation;

    // 网络数据加载相关
    //当前页
    private int pageNum = 0;
    //每页条数
    private int pageCapacity = 20;
    //搜索半径
    private int radius = 50000;
    /**
     * Stays true until the first result is applied. While it is true and no location is known,
     * onRefresh only resets paging and restarts locating, because the first search is started by
     * the location callback.
     */
    private boolean firstLoad = true;
    /**
     * Set in opposite pairs by onRefresh and onLoadMore; onGetPoiResult clears the list only when
     * refreshing is true, and on a missing result it marks no more items only when loadingMore is
     * true.
     */
    private boolean refreshing = false;
    private boolean loadingMore = false;

    // 搜索
    private PoiSearch poiSearch;
    private BdLocationUtils locationUtils;

    // dialog 数据的显示
    private DialogPlus dialog;
    private String keyword = "";
    private String nearBankFilter = "";
    private String wangdianFilter = "";
    private List<String> dialogItems = new ArrayList<>();
    /**
     * True while that tab's dialog is closed; toggleDialog keeps at most one of the pair false,
     * and dismissing the dialog resets both.
     */
    private boolean nearBankCollapsed = true;
    private boolean wangdianCollapsed = true;
    /**
     * -1 means nothing picked and 0 means the first dialog item; searchNearby, the tab styling and
     * the check marks all treat both as no filter.
     */
    private int nearBankSelected = -1;
    private int wangdianSelected = -1;

    // 0表示没选择,1表示 选择了 附近银行,2表示选择了 附近网点
    private int selectedTab = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_near_bank;
    }

    @Override
    protected void initView() {
        titleLayout = findView(R.id.rl_title);
        findView(R.id.iv_back).setOnClickListener(this::onBackClick);
        ((TextView) findView(R.id.tv_titlebar_title)).setText((title = getIntent().getStringExtra("baidu.local.title")));
        // The title extra must be non-null, because a switch on a null String throws; only the
        // exact title "附近银行" shows the search bar.
        switch (title) {
            case "附近银行":
                findView(R.id.ll_serchbar).setVisibility(View.VISIBLE);
                break;
            default:
                findView(R.id.ll_serchbar).setVisibility(View.GONE);
                break;
        }
        // 银行
        nearBankLayout = findView(R.id.ll_near_bank);
        nearBankText = findView(R.id.tv_near_bank);
        nearBankArrow = findView(R.id.iv_near_bank);
        //网点
        wangdianLayout = findView(R.id.ll_wangdian);
        wangdianText = findView(R.id.tv_wangdian);
        wangdianArrow = findView(R.id.iv_wangdian);
        //列表
        recyclerView = findView(R.id.recyclerView);
    }


    @Override
    protected void initListener() {
        ViewTreeObserver titleViewTreeObserver = titleLayout.getViewTreeObserver();
        ViewTreeObserver searchBarViewTreeObserver = nearBankLayout.getViewTreeObserver();
        // Both listeners return true so drawing is never cancelled; they stay registered, but
        // their flags let each height be recorded only once.
        titleViewTreeObserver.addOnPreDrawListener(this::measureTitleBar);
        // 测量标题栏和筛选栏的高度,dialog 显示在它们下方
        searchBarViewTreeObserver.addOnPreDrawListener(this::measureSearchBar);
        RxViewUtils.setOnClick(nearBankLayout, 1, this::onNearBankTabClick);
        RxViewUtils.setOnClick(wangdianLayout, 1, this::onWangdianTabClick);
    }

    private boolean measureTitleBar() {
        if (!titleMeasured) {
            titleBarHeight = titleLayout.getMeasuredHeight();
            titleMeasured = true;
        }
        return true;
    }

    private boolean measureSearchBar() {
        if (!searchBarMeasured) {
            int height = nearBankLayout.getMeasuredHeight();
            titleBarHeight += height;
            searchBarMeasured = true;
        }
        return true;
    }

    /**
     * selectedTab is set before toggling, because toggleDialog, the dialog adapter and both dialog
     * callbacks branch on it.
     */
    private void onWangdianTabClick() {
        selectedTab = 2;
        toggleDialog();
    }

    private void onNearBankTabClick() {
        selectedTab = 1;
        toggleDialog();
    }

    private void onBackClick(View view) {
        closeActivity();
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.colorWhite), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void initData() {
        // The search and its listener exist before any refresh, because onRefresh and the location
        // callback both call searchNearby.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        // 建立适配器
        poiAdapter = new LRecyclerViewAdapter(new cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter<PoiInfo>(this, R.layout.item_near_bank, poiList) {
            @Override
            protected void convert(cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder holder, PoiInfo poiInfo, int position) {

            }
        });
        // 设置列表
        layoutManager = new CatchBugLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(poiAdapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(22);
        recyclerView.setArrowImageView(R.drawable.ic_refresh_arrow);
        recyclerView.setFooterViewHint(getString(R.string.footer_loading), getString(R.string.footer_nomore), getString(R.string.footer_network_error));
        recyclerView.setHeaderViewColor(R.color.colorAccent, R.color.colorAccent, android.R.color.transparent);
        // 设置分割线
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.px_1).setColorResource(R.color.colorLine2).build();
        recyclerView.addItemDecoration(divider);
        recyclerView.setOnRefreshListener(this::onRefresh);
        recyclerView.setOnLoadMoreListener(this::onLoadMore);
        // 请求权限
        requestLocationPermission();
    }

    private void requestLocationPermission() {
        // The single null item is tied to the activity lifecycle, and the permission result
        // arrives on the main thread; an error goes to the empty handler and nothing else happens.
        Observable.just(null).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxPermissionUtils.ensurePermission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
                .subscribe(this::onPermissionResult, throwable -> {
                });
    }

    /**
     * The 1 pixel added to the top margin puts the dialog just below the title and filter bars;
     * dialogAdapter must already exist, which showDialog ensures by calling updateDialogAdapter
     * first.
     */
    private void createDialog() {
        dialog = DialogPlus.newDialog(this)
                .setGravity(Gravity.TOP)
                .setCancelable(true)
                .setOutMostMargin(0, titleBarHeight + 1, 0, 0)
                .setAdapter(dialogAdapter)
                .setOnItemClickListener(this::onDialogItemClick)
                .setOnDismissListener(this::onDialogDismiss)
                .setInAnimation(R.anim.slide_in_top)
                .setOutAnimation(R.anim.slide_out_top)
                .create();
    }

    /**
     * 权限回调
     *
     * @param aBoolean bool
     */
    private void onPermissionResult(Boolean granted) {
        // The location helper is built on the first grant only; later grants restart locating on
        // the same instance.
        if (granted) {
            // 开始刷新
            recyclerView.refresh();
            // 开始定位
            if (locationUtils == null) {
                locationUtils = new BdLocationUtils.Builder(getApplicationContext()).
                        setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
                        .setCoorType("gcj02")
                        .setNeedAddress(true)
                        .setOpenGps(true)
                        .setNeedLocationDescribe(true)
                        .setLocationListener(this::onLocationReceived).build();
                locationUtils.startRecord();
            } else {
                locationUtils.startRecord();
            }
        } else {
            ToastUtils.showToast("无定位权限，功能无法使用");
        }
    }

    /**
     * 定位回调
     *
     * @param location loc
     */
    private void onLocationReceived(BDLocation location) {
        // A null fix shows a toast and completes the refresh, so the refresh indicator stops with
        // the list unchanged.
        if (location == null) {
            runOnUiThread(() -> onLocationFailed());
            return;
        }
        final double latitude = location.getLatitude();
        final double longitude = location.getLongitude();
        Logger.d("location : 回调了 --> latitude : " + latitude + " longitude : " + longitude);
        currentLocation = new LatLng(latitude, longitude);
        // 开始 周边搜索
        runOnUiThread(this::searchNearby);
        locationUtils.stopLocation();
    }

    /**
     * 定位失败时候的操作
     */
    private void onLocationFailed() {
        ToastUtils.showToast("--定位失败,请重试--");
        recyclerView.refreshComplete(poiList.size());
    }

    /**
     * 开始周边搜索
     */
    private void searchNearby() {
        // Index 0 counts as no choice. With a bank above 0 and the outlet tab at 0, the keyword is
        // the bank name; with both above 0 it is the bank name followed by the outlet word; with
        // neither, it comes from the "baidu.local.poi" extra.
        if (nearBankSelected != -1 && nearBankSelected != 0 && (wangdianSelected == -1 || wangdianSelected == 0)) {
            keyword = nearBankFilter;
        } else if ((nearBankSelected == -1 || nearBankSelected == 0) && wangdianSelected != -1 && wangdianSelected != 0) {
            keyword = wangdianFilter;
        } else if (nearBankSelected != -1 && nearBankSelected != 0 && wangdianSelected != -1 && wangdianSelected != 0) {
            keyword = nearBankFilter + wangdianFilter;
        } else {
            keyword = getIntent().getStringExtra("baidu.local.poi");
        }
        // An exact keyword of "网点" is sent as "银行"; for example, outlet index 1 alone gives
        // keyword "网点", so the search runs for "银行" sorted from near to far.
        PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption().
                keyword(keyword.equals("网点") ? "银行" : keyword)
                .sortType(PoiSortType.distance_from_near_to_far)
                .location(currentLocation).radius(radius).pageNum(pageNum)
                .pageCapacity(pageCapacity);
        poiSearch.searchNearby(nearbySearchOption);
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // With a null result or no match, a refresh clears the list and ends with a toast.
        // During load-more the list is marked as having no more items instead.
        if (poiResult == null ||
                poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            if (!loadingMore) {
                ToastUtils.showToast("--暂无周边搜索数据--");
                poiList.clear();
                recyclerView.refreshComplete(poiList.size());
                poiAdapter.notifyDataSetChanged();
            } else {
                recyclerView.setNoMore(true);
            }
            return;
        }
        List<PoiInfo> allPoi = poiResult.getAllPoi();
        // A refresh replaces the list and a load-more appends to it; when getAllPoi is null, the
        // list keeps whatever survived this step.
        if (refreshing) {
            poiList.clear();
        }
        if (allPoi == null) {
            recyclerView.refreshComplete(poiList.size());
            poiAdapter.notifyDataSetChanged();
            return;
        }
        // Outlet index 1 ("网点") drops names containing "ATM", "自助" or "atm", so a page can add
        // fewer than pageCapacity rows.
        if (wangdianSelected == 1) {
            for (PoiInfo info : allPoi) {
                String name = info.name;
                if (!name.contains("ATM") && !name.contains("自助") && !name.contains("atm")) {
                    poiList.add(info);
                }
            }
        } else {
            poiList.addAll(allPoi);
        }
        // Any result that is not a load-more clears firstLoad and rebinds the list to a new
        // adapter over the same poiList, so later refreshes search at once without waiting for
        // locating.
        if (!loadingMore) {
            firstLoad = false;
            poiAdapter = new LRecyclerViewAdapter(new cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter<PoiInfo>(this, R.layout.item_near_bank, poiList) {
                @Override
                protected void convert(cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder holder, PoiInfo poiInfo, int position) {
                    final String name = poiInfo.name;
                    final String address = poiInfo.address;
                    final LatLng location = poiInfo.location;
                    // The distance is truncated to whole units before display, so 1234.8 shows as
                    // "1234米".
                    final int distance = (int) DistanceUtil.getDistance(currentLocation, location);
                    final String phoneNum = poiInfo.phoneNum;
                    holder.setText(R.id.tv_name, name);
                    holder.setText(R.id.tv_distance, distance + "米");
                    holder.setText(R.id.tv_address, address);
                    switch (title) {
                        case "附近银行":
                            holder.setVisible(R.id.iv_icon, true);
                            break;
                        default:
                            holder.setVisible(R.id.iv_icon, false);
                            break;
                    }
                    // The ATM icon is chosen when the name contains "ATM", "自助", "atm" or "取款";
                    // "取款" is not in the outlet filter, so such rows can stay in the list but get
                    // the ATM icon.
                    holder.setImageResource(R.id.iv_icon,
                            !name.contains("ATM") && !name.contains("自助") && !name.contains("atm") && !name.contains("取款") ?
                                    R.drawable.icon_wangdian : R.drawable.icon_atm);
                    // The phone row is shown, and made clickable, only for a non-empty number. A
                    // null number counts as empty.
                    holder.setVisible(R.id.ll_dianhua, phoneNum != null && !phoneNum.isEmpty());
                    if (phoneNum != null && !phoneNum.isEmpty()) {
                        holder.setOnClickListener(R.id.ll_dianhua, v -> onPhoneClick(phoneNum, v));
                    }
                    // The route button and the whole row both open the route screen for this
                    // item's location.
                    holder.setOnClickListener(R.id.ll_daozheli, v -> onRouteClick(location, v));
                    holder.setOnClickListener(R.id.rl_item, v -> onItemClick(location, v));
                }

                private void onPhoneClick(final String phoneNum, View v) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call.
                    new IntentUtils.Builder(mContext).setAction(Intent.ACTION_DIAL)
                            .setData(Uri.parse("tel:" + phoneNum)).build().start(false);
                }

                private void onRouteClick(final LatLng location, View v) {
                    openRouteLine(location);
                }

                private void onItemClick(final LatLng location, View v) {
                    openRouteLine(location);
                }
            });
            recyclerView.setAdapter(poiAdapter);
            recyclerView.refreshComplete(poiList.size());
            poiAdapter.notifyDataSetChanged();
        } else {
            recyclerView.refreshComplete(poiList.size());
            poiAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes currentLocation as the origin and the item as the destination under the keys
     * BaiDuRouteLineActivity reads in mode "0", along with this screen's title.
     */
    private void openRouteLine(final LatLng location) {
        new IntentUtils.Builder(mContext)
                .setClass(BaiDuRouteLineActivity.class)
                .putParcelableExtra("baidu.local_origin", currentLocation)
                .putParcelableExtra("baidu.local_distance", location)
                .putStringExtra("baidu.local.title", title)
                .putStringExtra("baidu.Line", "0").build().start(true);
    }


    /**
     * These detail and indoor callbacks come from the listener interface; only nearby results are
     * used here.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    /**
     * The dialog closes first, and tapping the index already selected does nothing; a new choice
     * sets the filter text and page size and forces a refresh that searches again.
     */
    private void onDialogItemClick(DialogPlus dialog, Object item, View view, int position) {
        dialog.dismiss();
        switch (selectedTab) {
            case 1:
                if (nearBankSelected != position) {
                    nearBankSelected = position;
                    // 选择
                    nearBankFilter = dialogItems.get(position);
                    // Page size doubles only when a bank above 0 is combined with outlet index 1,
                    // which filters out ATM names; for example, bank 2 with outlet 1 gives 40, and
                    // bank 2 with outlet 2 gives 20.
                    if (nearBankSelected != -1 && nearBankSelected != 0 && wangdianSelected == 1) {
                        pageCapacity = 40;
                    } else {
                        pageCapacity = 20;
                    }
                    recyclerView.forceToRefresh();
                    nearBankText.setText(nearBankFilter);
                }
                break;
            case 2:
                if (wangdianSelected != position) {
                    wangdianSelected = position;
                    wangdianFilter = dialogItems.get(position);
                    if (nearBankSelected != -1 && nearBankSelected != 0 && wangdianSelected == 1) {
                        pageCapacity = 40;
                    } else {
                        pageCapacity = 20;
                    }
                    recyclerView.forceToRefresh();
                    wangdianText.setText(wangdianFilter);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both tabs are marked closed, so the next tap on either tab opens the dialog again; the tab
     * that opened it gets its selected or unselected look back.
     */
    private void onDialogDismiss(DialogPlus dialog) {
        nearBankCollapsed = true;
        wangdianCollapsed = true;
        switch (selectedTab) {
            case 1:
                updateNearBankTabStyle();
                break;
            case 2:
                updateWangdianTabStyle();
                break;
            default:
                break;
        }
    }

    /**
     * Tapping a closed tab opens the dialog with that tab's items, while tapping the open tab
     * restyles it and dismisses the dialog.
     */
    private void toggleDialog() {
        switch (selectedTab) {
            case 1:
                if (nearBankCollapsed) {
                    nearBankCollapsed = false;
                    wangdianCollapsed = true;
                    showDialog();
                } else {
                    nearBankCollapsed = true;
                    wangdianCollapsed = true;
                    updateNearBankTabStyle();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                break;
            case 2:
                if (wangdianCollapsed) {
                    wangdianCollapsed = false;
                    nearBankCollapsed = true;
                    showDialog();
                } else {
                    wangdianCollapsed = true;
                    nearBankCollapsed = true;
                    updateWangdianTabStyle();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is built once and reused; the adapter must be filled before createDialog, which
     * reads it.
     */
    private void showDialog() {
        if (dialog == null) {
            updateDialogAdapter();
            createDialog();
            dialog.show();
        } else {
            updateDialogAdapter();
            dialog.show();
        }
    }

    /**
     * The active tab turns blue with an up arrow and the other tab is restyled from its selection,
     * then dialogItems is refilled with the active tab's options.
     */
    private void updateDialogAdapter() {
        switch (selectedTab) {
            case 1:
                nearBankText.setTextColor(resources.getColor(R.color.color0072ff));
                nearBankArrow.setImageResource(R.drawable.up_shijian);
                updateWangdianTabStyle();
                dialogItems.clear();
                dialogItems.addAll(Arrays.asList(Cheese.BANK_NAMES));
                break;
            case 2:
                wangdianText.setTextColor(resources.getColor(R.color.color0072ff));
                wangdianArrow.setImageResource(R.drawable.up_shijian);
                updateNearBankTabStyle();
                dialogItems.clear();
                dialogItems.addAll(Arrays.asList(new String[]{"网点/ATM", "网点", "ATM"}));
                break;
        }
        // A newly built adapter reads the list directly, so only an existing adapter needs
        // notifyDataSetChanged.
        if (dialogAdapter == null) {
            // 设置适配器内容
            dialogAdapter = new CommonAdapter<String>(BaiduSerchPoiActivity.this, R.layout.item_near_bank_serch_dialog, dialogItems) {
                @Override
                protected void convert(ViewHolder holder, String s, int position) {
                    holder.setText(R.id.tv_bank, s);
                    if (selectedTab == 1) {
                        // The check mark and blue text appear only on the selected index when it
                        // is above 0, so choosing item 0 shows no mark.
                        if (nearBankSelected == position && position != 0) {
                            holder.setTextColor(R.id.tv_bank, resources.getColor(R.color.color0072ff));
                            holder.setVisible(R.id.iv_gouzi, true);
                        } else {
                            holder.setTextColor(R.id.tv_bank, resources.getColor(R.color.colorText34));
                            holder.setVisible(R.id.iv_gouzi, false);
                        }
                    } else {
                        if (wangdianSelected == position && position != 0) {
                            holder.setTextColor(R.id.tv_bank, resources.getColor(R.color.color0072ff));
                            holder.setVisible(R.id.iv_gouzi, true);
                        } else {
                            holder.setTextColor(R.id.tv_bank, resources.getColor(R.color.colorText34));
                            holder.setVisible(R.id.iv_gouzi, false);
                        }
                    }
                }
            };
        } else {
            dialogAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the grey down arrow when the bank tab has no filter (-1 or 0), and the blue selected
     * arrow otherwise.
     */
    private void updateNearBankTabStyle() {
        if (nearBankSelected == -1 || nearBankSelected == 0) {
            nearBankText.setTextColor(resources.getColor(R.color.colorText34));
            nearBankArrow.setImageResource(R.drawable.down_shijian);
        } else {
            nearBankText.setTextColor(resources.getColor(R.color.color0072ff));
            nearBankArrow.setImageResource(R.drawable.down_select_shijian);
        }
    }

    private void updateWangdianTabStyle() {
        if (wangdianSelected == -1 || wangdianSelected == 0) {
            wangdianText.setTextColor(resources.getColor(R.color.colorText34));
            wangdianArrow.setImageResource(R.drawable.down_shijian);
        } else {
            wangdianText.setTextColor(resources.getColor(R.color.color0072ff));
            wangdianArrow.setImageResource(R.drawable.down_select_shijian);
        }
    }

    /**
     * 下拉刷新 数据,和请求
     */
    private void onRefresh() {
        // When offline, the refresh ends with the list unchanged and no paging flags touched.
        if (!NetWorkStateUtils.isNetworkConnected(mContext)) {
            ToastUtils.showToast("网络未连接,请检查网络!");
            recyclerView.refreshComplete(poiList.size());
            poiAdapter.notifyDataSetChanged();
            return;
        } else {
            recyclerView.scrollToPosition(0);
        }
        refreshing = true;
        loadingMore = false;
        pageNum = 0;
        // 开始请求网络
        if (!firstLoad || currentLocation != null) {
            searchNearby();
        } else if (locationUtils != null) {
            locationUtils.startRecord();
        }
    }

    /**
     * LoadMore
     */

    private void onLoadMore() {
        // When offline, the attempt ends before pageNum moves, so the next load-more asks for the
        // same page.
        if (!NetWorkStateUtils.isNetworkConnected(mContext)) {
            ToastUtils.showToast("网络未连接,请检查网络!");
            recyclerView.refreshComplete(poiList.size());
            poiAdapter.notifyDataSetChanged();
            return;
        }
        refreshing = false;
        loadingMore = true;
        // For example, after a refresh has loaded page 0, this requests page 1 and onGetPoiResult
        // appends it.
        pageNum++;
        // 开始请求网络
        searchNearby();
    }

    /**
     * 释放
     */
    @Override
    protected void releaseResources() {
        // 百度地图 poi检索 销毁
        if (poiSearch != null) {
            // The null checks cover a denied permission, which leaves the location helper unbuilt,
            // and a dialog that has never been opened.
            poiSearch.destroy();
        }
        if (locationUtils != null) {
            locationUtils.release();
        }
        // 关闭 dialog
        if (dialog != null) {
            dialog.dismiss();
        }
    }


}
