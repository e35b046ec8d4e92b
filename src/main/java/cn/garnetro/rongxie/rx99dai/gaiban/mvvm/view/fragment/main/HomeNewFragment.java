/*
 * Builds the home screen: a vertical list of tool rows with an optional advert banner row, a
 * category list paired with a tab strip, a location and weather header, and a target badge.
 * initView asks for location permission, creates the view models, observes the stored tool list,
 * wires clicks and pull-to-refresh, subscribes to RxBus and may show the tool index dialog. Tool
 * rows come from the database LiveData (first fill only, while homeList is empty) or from the
 * network through loadHomeData; both paths end in setupHomeList followed by loadAdvert and
 * loadTotalUtil. homeList and categoryList back their adapters and are mutated in place, then
 * notified. Location and weather go through the HomeInitDataManager singleton, with choices kept
 * under SpUtils keys.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.main;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.badgeview.Badge;
import cn.garnetro.library.mvvmbase.widget.badgeview.QBadgeView;
import cn.garnetro.module.target.model.TargetModel;
import cn.garnetro.module.target.model.pojo.TargetTodayCountEntity;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.absrecyclerview.wrapper.HeaderAndFooterWrapper;
import cn.garnetro.module.module_integral.mvvm.view.widget.BannerImageHolderView;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentHomeGaiBinding;
import cn.garnetro.rongxie.rx99dai.entity.ToolDialogEntity;
import cn.garnetro.rongxie.rx99dai.entity.extbase.advert.AdvertEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.AccountModel;
import cn.garnetro.module.module_integral.mvvm.model.entity.BannerEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.TotalToolListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilMoreListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.UtilJumpManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.gaiban.UiFlag;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util.UtilHasBannerAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.AccountViewModel;
import cn.garnetro.rongxie.rx99dai.globalsearch.view.activity.SearchActivity;
import cn.garnetro.rongxie.rx99dai.globalsearch.view.activity.VoiceSearchActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.ToolIndexDialog;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.LocationActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.WeatherDetailsActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.LoanUtilsViewModel;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner;
import cn.garnetro.rongxie.rx99dai.widget.mdui.CatchBugLinearLayoutManager;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.norlaro.module.videodiary.model.dispatch.DiaryUploadController;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Registered with ARouter under this path, so other modules can open the fragment by path string.
 */
@Route(path = "/mainff/Home")
public class HomeNewFragment extends BaseBindingFragment<FragmentHomeGaiBinding> {

    /**
     * The home adapter is built over this exact list instance, so it is always cleared and
     * refilled, never reassigned. Banner rows inserted by bindAdvert and the row 0 replaced by
     * onHomeMessage also live here.
     */
    private List<UtilListEntity> homeList = new ArrayList<>();
    /**
     * Created by the first setupHomeList call and null until then, which is why bindAdvert checks
     * it before notifying.
     */
    private UtilHasBannerAdapter utilAdapter;
    private AccountViewModel accountViewModel;
    private LoanUtilsViewModel loanUtilsViewModel;
    private DatabaseViewModel databaseViewModel;
    /**
     * Created on the first successful target count and reused afterwards; RxBus code 2 resets it
     * to zero.
     */
    private Badge badge;
    /**
     * Built lazily in loadTargetBadge from the activity's Application.
     */
    private TargetModel targetModel;


    /**
     * Number of five-item rows in the last category, set by computePageCount; it only sizes the
     * footer when headerFooterWrapper is first built.
     */
    private int pageCount;

    /**
     * Backing list of the category adapter inside headerFooterWrapper; refilled in place by
     * replaceCategoryList.
     */
    private List<UtilListEntity> categoryList = new ArrayList<>();
    /**
     * Null until the first category emission; whether it exists decides between full list setup
     * and a plain notify.
     */
    private HeaderAndFooterWrapper headerFooterWrapper;

    /**
     * LiveData observer for loadAdvert; a null advert leaves the banner area unchanged.
     */
    private void showAdvert(AdvertEntity advertEntity) {
        if (advertEntity == null) return;
        bindAdvert(advertEntity);

    }

    protected void initListeners() {

        // The search row is hidden here, so its click handler only fires if the row is made
        // visible again.
        binding.llSearch.setVisibility(View.GONE);
        RxViewUtils.setOnClick(binding.llSearch, this::openSearch);

        // One pull reloads the tool rows, re-runs location and refreshes the manager; the spinner
        // is stopped by loadHomeData's completion or error handler, not here.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        // The location text and the location icon both open the city picker.
        RxViewUtils.setOnClick(binding.tvLocation, 1, this::openLocationPicker);
        RxViewUtils.setOnClick(binding.ivLocationBlack, 1, this::openLocationPicker);

        RxViewUtils.clicks(binding.llTemp, 1).subscribe(this::onWeatherClick);

        RxViewUtils.setOnClick(binding.llVoiceSearch, this::openVoiceSearch);
    }

    private void openSearch() {
        new IntentUtils.Builder(context).setClass(SearchActivity.class).build().start(true);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadHomeData();
        requestLocation();
        HomeInitDataManager.getInstance().refresh();
    }

    /**
     * 定位
     */
    @SuppressLint("SetTextI18n")
    private void requestLocation() {
        // The manager reports through three callbacks: a cached location asks the user before
        // switching, a fresh location is applied at once, and a failure is only logged.
        HomeInitDataManager.getInstance().startLocation(this, new HomeInitDataManager.LocationCallBack() {
            @Override
            public void onCachedLocation(String province, String city, String district) {
                // The dialog names only the city; confirming passes city, district and province
                // on, matching confirmSwitch's parameters in that order (key is the city, str the
                // district).
                MdDialogUtils.showConfirmDialog(context, "提示", "您定位的城市为" + city + ",是否进行切换?", "切换城市", "取消", (View v) -> confirmSwitch(city, district, province, v));
            }

            private void confirmSwitch(final String key, final String str, final String provice, View view) {
                binding.tvLocation.setText(key + " " + str);
                // Clearing the optional.* keys drops a city picked by hand, so openWeatherDetails
                // and refreshWeather fall back to the location.province, city and city.district
                // keys.
                SpUtils.putString("optional.province", "");
                SpUtils.putString("optional.district", "");
                SpUtils.putString("optional.city", "");
                loadWeatherByCity(provice, key, str);
            }


            @Override
            public void onLocation(String province, String city, String district) {
                // The label reads "city district"; openWeatherDetails compares this same label
                // against 请选择.
                binding.tvLocation.setText(city + " " + district);
                loadWeatherByCity(province, city, district);
            }

            @Override
            public void onLocationFailed() {
                LogUtils.d("onLocationFail");
            }
        });
    }


    private void onWeatherClick(Void v) {
        openWeatherDetails();
    }

    private void openVoiceSearch() {
        new IntentUtils.Builder(context).setClass(VoiceSearchActivity.class).build().start(true);
    }

    private void bindAdvert(AdvertEntity mAdvert) {
        // Any exception in here is swallowed, leaving the banner views in whatever state they had
        // reached.
        try {
            List imgArr = mAdvert.getHome_top();

            // A null or empty top list hides the whole banner frame.
            if (imgArr == null || imgArr.isEmpty()) {
                binding.flBanner.setVisibility(View.GONE);
            } else {
                // A single image gets no page indicator; two or more get the dot indicator aligned
                // to the right.
                if (imgArr.size() == 1) {
                    binding.convenientBanner.setPages(() -> new BannerImageHolderView(imgArr), imgArr);
                } else {
                    binding.convenientBanner.setPages(() -> new BannerImageHolderView(imgArr), imgArr)
                            .setPageIndicator(new int[]{R.drawable.dot_normal_home_top, R.drawable.dop_focus_home_top})
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
                }
                binding.flBanner.setVisibility(View.VISIBLE);
            }
            List<BannerEntity> imgList = mAdvert.getHome_centre();
            // With no centre images the method returns here, so homeList and the adapter are left
            // untouched.
            if (imgList == null || imgList.isEmpty()) return;
            List<BannerEntity> homeCentre = new ArrayList<>();
            // Null entries are skipped; CustomUtils.addBanner decides which of the rest go into
            // homeCentre.
            for (int i = 0; i < imgList.size(); i++) {
                BannerEntity bannerEntity = imgList.get(i);
                if (bannerEntity == null) continue;
                CustomUtils.addBanner(homeCentre, bannerEntity);
            }
            if (!homeCentre.isEmpty()) {
                // The advert entity itself is changed to carry the filtered centre list before it
                // is attached to the new banner row.
                mAdvert.setHome_centre(homeCentre);
                UtilListEntity utilListEntity = new UtilListEntity();
                utilListEntity.setBanner(true);
                utilListEntity.setAdvertEntity(mAdvert);
                // The banner row goes in at index 1, directly under the first home row; with an
                // empty homeList it goes in at index 0.
                homeList.add(Math.min(1, homeList.size()), utilListEntity);
            }
            // utilAdapter can still be null when the advert arrives before the first tool list was
            // shown.
            if (utilAdapter != null) utilAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * 相应其他页面发出的Rxbus
     */
    private void handleRxEvent(Integer code) {
        // Codes arrive on RxBus channel 0. 1 refreshes the manager and reloads rows; 2 reloads
        // rows and zeroes the badge; 6 re-runs location; 29 reloads rows and uploads stored
        // diaries; 45 reloads weather; 3002 opens weather details; 33 and 34 only refresh the
        // manager. Any other code, including the 10444 and 10445 posted by processToolList, is
        // ignored here.
        switch (code) {
            case 1: {
                HomeInitDataManager.getInstance().refresh();
                loadHomeData();
                break;
            }
            case 2: {
                loadHomeData();
                if (badge != null) badge.setBadgeNumber(0);
                break;
            }
            case 6: {
                requestLocation();
                break;
            }
            case 29: {
                loadHomeData();
                DiaryUploadController.INSTANCE.uploadAllDbDiary();
                break;
            }
            case 45: {
                loadWeather();
                break;
            }
            case 3002: {
                openWeatherDetails();
                break;
            }
            case 33:
            case 34: {
                HomeInitDataManager.getInstance().refresh();
                break;
            }
        }
    }

    private void onHomeMessage(RxBusBaseMessage o) {
        List floatingScreenEntityList = (List) o.getObject();
        // A null or empty message is ignored. Past this point homeList must already hold a row and
        // utilAdapter must exist, since row 0 is removed and the adapter notified directly.
        if (floatingScreenEntityList == null || floatingScreenEntityList.isEmpty()) return;
        // Row 0 is replaced in place by a copy of the first item of the message (binding the row
        // appends 编辑 to its list, which must stay out of the editor's own list), so the row count
        // stays the same. The result is then written back to the shared tool list held by AccountModel.
        UtilListEntity mine = (UtilListEntity) floatingScreenEntityList.get(0), row = new UtilListEntity();
        row.setTitle(mine.getTitle());
        row.setIsShowType(mine.getIsShowType());
        row.setList(new ArrayList<>(mine.getList()));
        homeList.remove(0);
        homeList.add(0, row);
        utilAdapter.notifyDataSetChanged();
        AccountModel.getInstance().getToolList().setHome(homeList);
    }

    private void registerRxBus() {
        // Both subscriptions are handed to addSubscription; the empty error handlers mean an error
        // ends that subscription silently, as RxJava 1 stops delivery after onError.
        Subscription subscription = RxBus.getDefault().toObservable(0, Integer.class).subscribe(this::handleRxEvent, (Throwable e) -> {
        });
        Subscription messageSubscription = RxBus.getDefault().toObservable(1001, RxBusBaseMessage.class).subscribe(this::onHomeMessage, (Throwable e) -> {
        });
        addSubscription(subscription);
        addSubscription(messageSubscription);
    }

    private void requestLocationPermission() {
        // A single null emission is pushed through the permission transformer, which turns it into
        // a granted flag; bindToLifecycle ties the request to the fragment's lifecycle and any
        // error is dropped.
        Observable.just((Object) null)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxPermissionUtils.ensurePermission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"))
                .subscribe(this::onPermissionResult, throwable -> {
                });
    }

    private void loadHomeData() {

        // Network tool list, then processToolList on an io thread (persisting side effects,
        // returning the home rows), then a leading placeholder row is dropped, then homeList is
        // updated on the main thread. Completion stops the spinner and loads adverts and
        // categories; an error only stops the spinner, so adverts and categories are not reloaded
        // then.
        accountViewModel.loadToolList()
                .observeOn(Schedulers.io())
                .map(this::processToolList)
                .doOnNext(list -> {
                    if (list != null && !list.isEmpty()) {
                        UtilListEntity firstItem = list.get(0);
                        // A first row with an empty title and an empty item list is a placeholder:
                        // for [{title "", list []}, {title "常用", …}] only the second row survives.
                        if (firstItem.getTitle().isEmpty() && firstItem.getList().isEmpty()) {
                            list.remove(0);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::updateHomeList)
                .subscribe(this::onDataLoaded, this::onLoadError, this::onLoadComplete);
    }

    private List<UtilListEntity> processToolList(TotalToolListEntity bean) {
        // All of this runs on the io thread before the rows reach the screen: the list goes into
        // the view model and the database, the VIP price and discover flag into SpUtils.
        accountViewModel.setTotalToolList(bean);
        //这儿插入到了工具表
        databaseViewModel.saveToolList(bean);

        SpUtils.putString("vip_one_month_price", bean.getVipPrice());

        SpUtils.putString("discover_is_show", bean.getFaxianIsShow());
        // Any value other than "1", empty included, posts 10445; a null flag throws here and the
        // chain ends in onLoadError.
        if (bean.getFaxianIsShow().equals("1")) {
            RxBus.getDefault().post(0, 10444);
        } else {
            RxBus.getDefault().post(0, 10445);
        }
        return bean.getHome();
    }

    private void updateHomeList(List<UtilListEntity> newList) {
        // Contents are replaced only when the new list has a row that homeList lacks by equals.
        // With homeList [A, banner, B] and new [A, B] nothing changes, so banner rows already
        // inserted stay in place.
        if (!homeList.containsAll(newList)) {
            homeList.clear();
            homeList.addAll(newList);
        }
    }

    private void onDataLoaded(List<UtilListEntity> list) {
        // The argument is not needed: homeList was already updated in the preceding doOnNext.
        setupHomeList();
    }

    private void onLoadError(Throwable throwable) {
        LogUtils.d("error: " + throwable.getMessage());
        binding.refreshLayout.finishRefresh();
    }

    private void onLoadComplete() {
        binding.refreshLayout.finishRefresh();
        loadAdvert();
        loadTotalUtil();
    }

    private void showToolIndexDialog() {
        // The flag suppresses the dialog for one call only: when set it is reset to false and the
        // method returns without asking for the dialog.
        if (SpUtils.getBoolean("has_eject_tool_index")) {
            SpUtils.putBoolean("has_eject_tool_index", false);
            return;
        }
        accountViewModel.getToolDialog().subscribe(new Observer<ToolDialogEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ToolDialogEntity rowsBeanBaseEntity) {
                // A null entity shows nothing; requireContext throws if the fragment is no longer
                // attached when the response arrives.
                if (rowsBeanBaseEntity != null) {
                    ToolIndexDialog.INSTANCE.show(HomeNewFragment.this.requireContext(), rowsBeanBaseEntity);
                }
            }
        });
    }

    private void addHomeItems(List<UtilListEntity> homeItems) {
        // The same placeholder rule as loadHomeData, but applied to the list from the stored
        // entity itself; get(0) is reached only after the caller's filter has ensured the list is
        // not empty.
        UtilListEntity firstItem = homeItems.get(0);
        if (firstItem.getTitle().isEmpty() && firstItem.getList().isEmpty()) {
            homeItems.remove(0);
        }
        // Appends rather than replaces, which is only correct because onToolListLoaded calls this
        // while homeList is empty.
        homeList.addAll(homeItems);
    }

    private void onHomeReady(List<UtilListEntity> list) {
        // The stored-data counterpart of onDataLoaded plus onLoadComplete, without touching the
        // refresh spinner.
        setupHomeList();
        loadAdvert();
        loadTotalUtil();
    }

    private void setupHomeList() {
        // The loading view is hidden on every call; only the first call builds the adapter, later
        // calls just notify it.
        binding.progressBar.loadingView.setVisibility(View.GONE);
        if (utilAdapter == null) {
            utilAdapter = new UtilHasBannerAdapter(context, homeList, UiFlag.HOME_FRAGMENT, true);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setNestedScrollingEnabled(false);
            // Nested scrolling is disabled and the size fixed, so the list scrolls with its
            // container and item changes do not resize it.
            binding.recyclerView.setLayoutManager(new CatchBugLinearLayoutManager(context));
            binding.recyclerView.setAdapter(utilAdapter);
        } else {
            utilAdapter.notifyDataSetChanged();
        }
    }

    private void loadWeather() {
        // A failure keeps whatever temperature and weather text were shown before.
        HomeInitDataManager.WeatherCallBack callBack = new HomeInitDataManager.WeatherCallBack() {
            @Override
            public void onSuccess(String temp, String typeStr) {
                binding.tvTemp.setText(temp + "°C");
                binding.tvWeather.setText(typeStr);
            }

            @Override
            public void onFailure() {

            }
        };
        HomeInitDataManager.getInstance().loadWeather(callBack);
    }

    /**
     * 打开城市编辑
     */
    public void openLocationPicker() {
        // Opens the city picker for a result with request code 101 and isLocation set to true.
        new IntentUtils.Builder(context).setClass(LocationActivity.class).putBoolean("isLocation", true).build().startForResult(101);
    }

    private void loadTotalUtil() {

        // A failure leaves the category list and tabs as they were.
        HomeInitDataManager.getInstance().loadTotalUtil(new HomeInitDataManager.TotalUtilCallBack() {
            @Override
            public void onSuccess(UtilMoreListEntity data) {
                setupCategoryList(data);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void addCategoryTabs(List<UtilListEntity> list) {
        binding.tab.removeAllTabs();
        for (int i = 0; i < list.size(); i++) {

            UtilListEntity utilListEntity = list.get(i);
            String title = utilListEntity.getTitle();

            // The same titles are skipped as in setupCategoryList, and the list handed in is
            // already filtered, so tab i matches category row i, which the scroll and tab
            // listeners rely on.
            if (title.isEmpty() || title.equals("推荐工具") || title.equals("测量工具")) {
                continue;
            }
            binding.tab.addTab(binding.tab.newTab().setText(title));
        }
        binding.tab.setVisibility(View.VISIBLE);
        binding.tabLine.setVisibility(View.VISIBLE);
    }

    private void setupCategoryList(UtilMoreListEntity data) {
        // Null data or a null list emits nothing. Filtering and page counting run on the io thread
        // and change the entity's own list; tabs, list contents and adapter setup follow on the
        // main thread. An empty list after filtering makes computePageCount fail and the chain
        // ends in the empty error handler.
        Observable.just(data)
                .subscribeOn(Schedulers.io())
                .filter(d -> d != null && d.getList() != null)
                .map(UtilMoreListEntity::getList)
                .map(list -> {
                    ListIterator<UtilListEntity> li = list.listIterator();
                    while (li.hasNext()) {
                        UtilListEntity entity = li.next();
                        if (entity.getTitle().isEmpty() || entity.getTitle().equals("推荐工具") || entity.getTitle().equals("测量工具")) {
                            li.remove();
                        }
                    }
                    return list;
                })
                .doOnNext(this::computePageCount)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::addCategoryTabs)
                .doOnNext(this::replaceCategoryList)
                .subscribe(new Action1<List<UtilListEntity>>() {
                    @Override
                    public void call(List<UtilListEntity> list) {
                        // The first emission builds the layout manager, adapter, footer and
                        // listeners; later emissions only notify, so the footer height stays as
                        // computed from the first pageCount.
                        if (headerFooterWrapper == null) {
                            LinearLayoutManager layoutManager = new CatchBugLinearLayoutManager(context);
                            binding.recyclerViewUtil.setLayoutManager(layoutManager);
                            UtilHasBannerAdapter utilAdapter = new UtilHasBannerAdapter(context, categoryList, UiFlag.CATEGORY_UTIL_UI, false);
                            headerFooterWrapper = new HeaderAndFooterWrapper(utilAdapter);
                            View footer = new View(context);
                            int footerHeight = DensityUtils.dp2px(context, pageCount * 80 + 40);
                            // With pageCount 3 the footer sum is 3×80+40 = 280 dp; on a 2000 px
                            // screen at density 3 that is 840 px, 107 dp is 321 px, so the footer
                            // view is 2000−321−840 = 839 px tall.
                            int headViewHeight = resources.getDisplayMetrics().heightPixels - DensityUtils.dp2px(context, 107.0F) - footerHeight;
                            LogUtils.d("viewHeight :" + headViewHeight);

                            footer.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
                            footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headViewHeight));
                            headerFooterWrapper.addFootView(footer);
                            binding.recyclerViewUtil.setAdapter(headerFooterWrapper);
                            binding.recyclerViewUtil.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                    super.onScrollStateChanged(recyclerView, newState);

                                }

                                @Override
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);
                                    // No header views are added to the wrapper, so the first
                                    // visible adapter position equals the category index and moves
                                    // the tab indicator to the matching tab.
                                    int index = layoutManager.findFirstVisibleItemPosition();
                                    binding.tab.setScrollPosition(index, 0f, true);
                                }
                            });
                            binding.tab.setTabMode(TabLayout.MODE_SCROLLABLE);
                            binding.tab.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.color0072ff));
                            binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(TabLayout.Tab tab) {
                                    // Choosing a tab scrolls that category's row to the top of the
                                    // list.
                                    layoutManager.scrollToPositionWithOffset(tab.getPosition(), 0);
                                }

                                @Override
                                public void onTabUnselected(TabLayout.Tab tab) {

                                }

                                @Override
                                public void onTabReselected(TabLayout.Tab tab) {

                                }
                            });
                        } else {
                            headerFooterWrapper.notifyDataSetChanged();
                        }

                    }


                }, throwable -> {
                });
    }

    private void computePageCount(List<UtilListEntity> list) {
        // Takes the last category and counts rows of five, rounding up: 12 items give 12/5+1 = 3,
        // 10 items give 2, 0 items give 0.
        UtilListEntity utilListEntity = list.get(list.size() - 1);
        List<UtilItemEntity> utilItemEntities = utilListEntity.getList();
        if (utilItemEntities.size() % 5 == 0) {
            pageCount = utilItemEntities.size() / 5;
        } else {
            pageCount = utilItemEntities.size() / 5 + 1;
        }


    }

    private void replaceCategoryList(List<UtilListEntity> list) {
        // Refilled in place because the category adapter holds this list instance.
        categoryList.clear();
        categoryList.addAll(list);
    }

    private void loadAdvert() {
        // Skipped once the fragment is detached; the LiveData is observed with the fragment as
        // owner, so results stop after it is destroyed.
        if (isDetached()) return;
        loanUtilsViewModel.getAdvert("").observe(this, this::showAdvert);
    }

    private void loadWeatherByCity(String pvc, String cy, String dt) {

        // The temperature is shown with a °C suffix; a failure keeps the previous text.
        HomeInitDataManager.getInstance().loadWeatherByCity(this, pvc, cy, dt, new HomeInitDataManager.WeatherCallBack() {
            @Override
            public void onSuccess(String temp, String typeStr) {
                binding.tvTemp.setText(temp + "°C");
                binding.tvWeather.setText(typeStr);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**********************************************************************************************/
    /****************************************以下为初始载入区域********************************************/
    /**********************************************************************************************/
    @Override
    protected void initView() {
        // The view models must exist before initHomeData and showToolIndexDialog, which use
        // databaseViewModel and accountViewModel; the permission request answers asynchronously
        // and only then starts location.
        requestLocationPermission();
        initViewModels();
        initHomeData();
        initListeners();
        registerRxBus();
        showToolIndexDialog();

    }

    @Override
    protected void initParams() {
        // Initialises the shared HomeInitDataManager that location, weather and category calls go
        // through.
        HomeInitDataManager.getInstance().init();
    }

    private void initViewModels() {
        // All three view models are scoped to this fragment.
        loanUtilsViewModel = ViewModelProviders.of(this).get(LoanUtilsViewModel.class);
        databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);
        accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
    }

    private void initHomeData() {
        // The stored list is observed first, then the manager refresh is started.
        observeToolList();
        HomeInitDataManager.getInstance().refresh();
    }

    private void observeToolList() {
        databaseViewModel.getTotalToolList().observe(this, this::onToolListLoaded);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_gai;
    }

    private void onPermissionResult(Boolean isGranted) {
        if (isGranted) {
            requestLocation();
        }
    }

    private void openWeatherDetails() {
        // Nothing happens until the manager holds weather data. The province is the hand-picked
        // one when set, otherwise the located one; the city always comes from the city key; the
        // district follows the same choice as the province.
        if (HomeInitDataManager.getInstance().hasWeather()) {
            String province = SpUtils.getString("optional.province");
            String city = SpUtils.getString("city");
            String districe = SpUtils.getString("city.district");
            if (province.isEmpty()) {
                province = SpUtils.getString("location.province");
                districe = SpUtils.getString("city.district");
                city = SpUtils.getString("city");
            } else {
                districe = SpUtils.getString("optional.district");
                city = SpUtils.getString("city");
            }
            // A toast asks for a city when all three values are empty or the label still shows the
            // placeholder text 请选择.
            if ((province.isEmpty() && city.isEmpty() && districe.isEmpty()) || binding.tvLocation.getText().toString().equals("请选择")) {
                ToastUtils.show("请选择城市");
            } else {
                new IntentUtils.Builder(context).setClass(WeatherDetailsActivity.class)
                        .putExtra("City", city).putExtra("provice", province).putExtra("qqWeater", GsonUtil.toJson(RxApplication.getInstance().getQqWeather())).putExtra("count", districe).putExtra("num", RxApplication.getInstance().getImageNum()).build().start(true);
            }
        }
    }

    private void onToolListLoaded(TotalToolListEntity response) {
        // No stored list means a network load.
        if (response == null) {
            loadHomeData();  // 如果数据为空，加载首页数据
            return;
        }
        accountViewModel.setTotalToolList(response);  // 更新ViewModel中的工具列表
        // Only the first fill uses stored data, and only lists of one to three rows pass the
        // filter; a longer or empty list emits nothing and the screen waits for a network load.
        if (homeList.isEmpty()) {
            Observable.just(response.getHome())
                    .subscribeOn(Schedulers.io())
                    .filter(list -> list != null && !list.isEmpty() && list.size() <= 3)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(this::addHomeItems)
                    .subscribe(
                            this::onHomeReady,
                            throwable -> ToastUtils.show("网络错误，请下拉刷新重试."));
        }
    }

    private void initTargetEntry() {
        // Shows the target entry, opens the target page on click and loads its badge.
        binding.flTarget.setVisibility(View.VISIBLE);
        RxViewUtils.clicks(binding.tvTarget, 1).subscribe(this::openTargetPage);

        loadTargetBadge();
    }

    private void loadTargetBadge() {
        // The badge is only requested while the entry is visible, the user is logged in, the
        // fragment is not hidden and an activity exists to supply the Application.
        if (binding.flTarget.getVisibility() != View.VISIBLE) return;
        if (!UserInfoStatusConfig.isLoggedIn()) return;
        if (isHidden()) return;
        if (targetModel == null) {
            if (getActivity() == null) return;
            targetModel = new TargetModel(getActivity().getApplication());
        }
        targetModel.getTodayCount().compose(RxUtils.applyIoToMainSchedulers()).subscribe(new NetWorkSubscriber<TargetTodayCountEntity>() {
            @Override
            public void onSuccess(TargetTodayCountEntity data) {
                if (data == null) return;
                String count = data.getCount();
                if (count == null) return;
                // An empty count is shown as 0; a non-numeric count makes parseInt throw inside
                // onSuccess.
                if (count.isEmpty()) count = "0";
                if (badge == null) {
                    badge = new QBadgeView(context).bindTarget(binding.tvTarget).setGravityOffset(0, false).setShowShadow(false).setBadgeNumber(Integer.parseInt(count));
                } else {
                    badge.setBadgeNumber(Integer.parseInt(count));
                }
            }
        });
    }

    private void openTargetPage(Void v) {
        UtilJumpManager.INSTANCE.openTargetPage(context);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // The banner stops turning while hidden and restarts every 3000 ms when shown, which
            // also refreshes the target badge.
            binding.convenientBanner.stopTurning();
        } else {
            binding.convenientBanner.startTurning(3000L);
            loadTargetBadge();
        }
        // Weather is re-checked on both hide and show; the city value is read under the key
        // "city".
        refreshWeather("city");
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.convenientBanner.startTurning(3000L);
        loadTargetBadge();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.convenientBanner.stopTurning();
    }

    private void refreshWeather(String city) {
        // A stored refresh_time of 0 means no time was recorded, so nothing is reloaded; otherwise
        // CustomUtils.needRefresh decides.
        if (SpUtils.getLong("refresh_time") != 0) {
            if (CustomUtils.needRefresh(SpUtils.getLong("refresh_time"))) {
                String loadprovince = "";

                if (SpUtils.getString("optional.province").isEmpty()) {
                    loadprovince = SpUtils.getString("location.province");
                    String currentcity = SpUtils.getString("city");
                    String currentdistrict = SpUtils.getString("city.district");
                    loadWeatherByCity(loadprovince, currentcity, currentdistrict);
                } else {
                    loadprovince = SpUtils.getString("optional.province");
                    // In the hand-picked branch the city is read under the key passed in, while
                    // the located branch always uses the city key.
                    String currentcity = SpUtils.getString(city);
                    String currentdistrict = SpUtils.getString("optional.district");
                    loadWeatherByCity(loadprovince, currentcity, currentdistrict);
                }
            }
        }
    }

    @Override
    protected void lazyLoad() {
    }

}
