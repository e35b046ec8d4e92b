/*
 * Shows the signed-in user's cars as tabbed pager pages and, below them, a list of car tools that
 * can carry a banner row. initData obtains the view models, loads the tool list from cache or
 * network, and loads cars only when a token is present. loadCarList observes the database's car
 * LiveData once and also fetches from the network; both results go through showCarEntries, which
 * refills carList. CarAdapter holds the same carList instance, so that list must be changed before
 * the adapter and tabs are notified. Events on RxBus channel 0 reload or clear the cars, a
 * confirmed delete removes a car and posts two events, and pull-to-refresh reloads both lists.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.frag.xin;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.CarDataViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.FragQicheXinBinding;
import cn.garnetro.rongxie.rx99dai.entity.CarDataEntry;
import cn.garnetro.rongxie.rx99dai.entity.extbase.advert.AdvertEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.module.module_integral.mvvm.model.entity.BannerEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.TotalToolListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.UtilJumpManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.gaiban.UiFlag;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util.UtilHasBannerAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.AccountViewModel;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CarViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.LoanUrilsModel;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.AddCarActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.holder.CBViewHolderCreator;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.holder.Holder;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description 用车
 */
@Route(path = "/mainff/car")
public class CarFragment extends BaseBindingFragment<FragQicheXinBinding> {

    /**
     * View models are created in initData, so every other method assumes initData has already run.
     */
    private UserInfoViewModel userInfoViewModel;
    private CarViewModel carViewModel;
    private DatabaseViewModel databaseViewModel;
    private AccountViewModel accountViewModel;
    /**
     * Created on the first non-null showCarEntries call and null before that, which is why
     * onBusEvent checks it.
     */
    private CarAdapter<CarDataViewHolder> carAdapter;
    /**
     * The same instance is handed to CarAdapter, so it must be refilled in place and never
     * reassigned.
     */
    private ArrayList<CarDataEntry> carList = new ArrayList<>();

    /**
     * Kept so the confirm and cancel handlers can dismiss the dialog; each close click replaces it
     * with a new one.
     */
    private MaterialDialog deleteDialog;
    /**
     * Filled from userInfoViewModel.getRegion() and sent as the user id to fetchCarData and
     * deleteCar.
     */
    private String userId;
    /**
     * Null until the first refreshToolAdapter call; that null check decides whether the
     * RecyclerView gets set up or only notified.
     */
    private UtilHasBannerAdapter bannerAdapter;
    /**
     * Makes loadCarList attach the database LiveData observer only once, so repeated calls do not
     * stack observers.
     */
    private boolean firstLoad = true;
    /**
     * When true, loadToolList skips the cached tool list and goes to the network; only
     * onLoadFinished sets it back to false.
     */
    private boolean refreshing = false;

    /**
     * Backing list of the tool adapter; it is cleared and refilled in place, and a banner row may
     * be inserted into it later.
     */
    private List<UtilListEntity> toolItems = new ArrayList<>();

    //跳转到登录页面
    private void navigateToLogin() {
        // Used by both add-car handlers when the user is not a VIP.
        RouterManager.getInstance().navigateToLogin(context);
    }

    private void loadCarCentreBanners() {
        // The ad data comes from a shared model; addBannerToList later overwrites its car_centre
        // list with the filtered entries.
        AdvertEntity advertEntity = LoanUrilsModel.getInstance().getAdvertEntity();
        if (advertEntity == null || advertEntity.getCar_centre() == null) return;

        List<BannerEntity> carCentreBanners = advertEntity.getCar_centre();
        if (carCentreBanners == null || carCentreBanners.isEmpty()) return;

        // Collects only the entries that CustomUtils.addBanner accepts; nothing is inserted if
        // none are accepted.
        List<BannerEntity> bannerList = new ArrayList<>();

        // The banner row is added on the main thread, where the adapter reads toolItems, and the
        // adapter is refreshed after that step has run. Errors are dropped, so a failed build
        // leaves the tool list without a banner.
        Observable.just(null)
                .subscribeOn(Schedulers.io()) // 在 IO 线程处理
                .observeOn(AndroidSchedulers.mainThread()) // 切换到主线程
                .doOnNext(o -> {
                    // 添加 Banner 到列表
                    addBannerToList(carCentreBanners, bannerList, advertEntity, o);
                })
                .compose(bindToLifecycle()) // 绑定生命周期
                .subscribe(
                        o -> {
                            // 刷新 UI
                            notifyBannerChanged(o);
                        },
                        throwable -> {
                            // 忽略错误
                        }
                );
    }

    private void loadToolList() {
        // During a refresh the cache is ignored; otherwise a cached TotalToolListEntity is used,
        // and the network is called only when there is none.
        if (!refreshing) {
            TotalToolListEntity toolListEntity = accountViewModel.getToolList();
            if (toolListEntity != null) {
                List<UtilListEntity> car = toolListEntity.getCar();
                // Cleared before being refilled, so a banner row inserted earlier is removed and
                // then added again by refreshToolAdapter.
                toolItems.clear();
                toolItems.addAll(car);
                refreshToolAdapter(); // 刷新主线程中的 UI
            } else {
                fetchToolListFromNetwork();
            }
        } else {
            fetchToolListFromNetwork();
        }
    }

    // 从网络加载数据并处理
    private void fetchToolListFromNetwork() {
        // The result is saved to both view models on the IO thread, then copied into toolItems
        // on the main thread, where the adapter is refreshed.
        accountViewModel.loadToolList()
                .compose(bindToLifecycle()) // 绑定生命周期
                .observeOn(Schedulers.io()) // 切换到 IO 线程进行数据处理
                .map(toolListEntity -> saveToolListAndGetCars(toolListEntity)) // 保存工具列表并获取车辆信息
                .observeOn(AndroidSchedulers.mainThread()) // 切换回主线程进行 UI 操作
                .doOnNext(homeBeans -> updateToolItems(homeBeans)) // 更新工具列表
                .subscribe(
                        homeBeans -> onToolListLoaded(homeBeans), // 处理成功结果
                        throwable -> {}, // 忽略错误
                        () -> onLoadFinished() // 完成处理
                );
    }


    private void createCarAdapter() {
        // The method reference acts as the holder creator, so each pager page gets a fresh
        // CarDataViewHolder built by createCarViewHolder.
        carAdapter = new CarAdapter<CarDataViewHolder>(this::createCarViewHolder, carList);
    }

    private void refreshToolAdapter() {
        // The banner load is started before bannerAdapter is assigned. Its result arrives through
        // a main-thread post, so it runs after this method returns, when the adapter already
        // exists. Both branches start a new banner load after toolItems has been refilled.
        if (bannerAdapter == null) {
            loadCarCentreBanners();
            binding.toolList.setLayoutManager(new LinearLayoutManager(context));
            bannerAdapter = new UtilHasBannerAdapter(context, toolItems, UiFlag.CAR_FRAGMENT);
            // Nested scrolling is turned off, so the list moves with the outer scrolling container
            // instead of scrolling on its own.
            binding.toolList.setNestedScrollingEnabled(false);
            binding.toolList.setAdapter(bannerAdapter);
        } else {
            loadCarCentreBanners();
            bannerAdapter.notifyDataSetChanged();
        }
    }

    private void showCarEntries(List<CarDataEntry> carDataEntries) {
        // carList is cleared before the null check. A null input therefore empties the list but
        // leaves the views and adapter untouched.
        carList.clear();
        if (carDataEntries == null) return;

        carList.addAll(carDataEntries);
        // With zero cars the empty layout is shown and the car and add-car layouts are hidden.
        // With one or more cars it is the other way round, and the add-car label is reset.
        if (carDataEntries.size() > 0) {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.carLayout.setVisibility(View.VISIBLE);
            binding.addCarText.setText("添加车辆");
            binding.addCarLayout.setVisibility(View.VISIBLE);
        } else {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.carLayout.setVisibility(View.GONE);
            binding.addCarLayout.setVisibility(View.GONE);
        }

        // The tab strip is hidden only for exactly one car. For example, 0 cars gives visible
        // tabs, 1 gives hidden tabs, and 3 gives visible tabs.
        if (carDataEntries.size() == 1) {
            binding.carTabs.setVisibility(View.GONE);
        } else {
            binding.carTabs.setVisibility(View.VISIBLE);
        }

        // The first call styles the tabs, attaches the adapter to the pager and links the tabs to
        // it. Later calls only notify the tabs and the adapter, which already see the refilled
        // carList.
        if (carAdapter == null) {
            createCarAdapter();
            binding.carTabs.setUnderlineHeight(0);
            binding.carTabs.setTextColor(Color.parseColor("#999999"));
            binding.carTabs.setIndicatorHeight(6);
            binding.carPager.setAdapter(carAdapter);
            binding.carTabs.setViewPager(binding.carPager);
        } else {
            binding.carTabs.notifyDataSetChanged();
            carAdapter.notifyDataSetChanged();
        }
    }

    private void registerBusEvents() {
        // Listens for Integer events on RxBus channel 0 and passes each one to onBusEvent.
        addSubscription(
                RxBus.getDefault().toObservable(0, Integer.class)
                        .subscribe(this::onBusEvent)
        );
    }


    @Override
    protected int getLayoutId() {
        return R.layout.frag_qiche_xin;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The view models are obtained before loadToolList and loadCarList, which both use them.
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        carViewModel = ViewModelProviders.of(this).get(CarViewModel.class);
        databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);
        accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        userId = userInfoViewModel.getRegion();

        // refreshing is still false here, so a cached tool list is used when one exists.
        loadToolList();

        // The car section loads only with a token; without one the pager stays without an adapter
        // until a later event or refresh.
        if (UserInfoStatusConfig.hasToken()) {
            binding.carTabs.setUnderlineHeight(0);
            binding.carTabs.setTextColor(Color.parseColor("#999999"));
            binding.carTabs.setIndicatorHeight(6);
            loadCarList();
        }

        // The bus listener and click listeners are registered after the first loads have started.
        registerBusEvents();
        bindListeners();
    }

    @Override
    protected void initView() {

    }

    //添加Banner到列表
    private void addBannerToList(final List<BannerEntity> carCentreBanners, final List<BannerEntity> bannerList, final AdvertEntity advertEntity, Object o) {
        // Null banner entries are skipped; each remaining entry is passed to
        // CustomUtils.addBanner, which may add it to bannerList.
        for (int i = 0; i < carCentreBanners.size(); i++) {
            BannerEntity bannerEntity = carCentreBanners.get(i);
            if (bannerEntity != null) {
                CustomUtils.addBanner(bannerList, bannerEntity);
            }
        }
        // When bannerList is empty, toolItems is left unchanged and the shared AdvertEntity keeps
        // its original car_centre list.
        if (!bannerList.isEmpty()) {
            advertEntity.setCar_centre(bannerList);
            UtilListEntity util = new UtilListEntity();
            util.setBanner(true);
            util.setAdvertEntity(advertEntity);
            // The banner row goes second when there are tool rows and first when there are none.
            // For example, an empty list inserts at 0, and a list of 3 inserts at 1.
            toolItems.add(Math.min(1, toolItems.size()), util);
        }
    }

    //刷新Banner数据
    private void notifyBannerChanged(Object o) {
        // Skipped if the adapter does not exist yet.
        if (bannerAdapter != null) {
            bannerAdapter.notifyDataSetChanged();
        }
    }

    //保存工具列表并获取车辆信息
    private List<UtilListEntity> saveToolListAndGetCars(TotalToolListEntity toolListEntity) {
        // Runs on the IO thread. It stores the result in the account view model and in the
        // database view model, then returns only the car section.
        accountViewModel.setTotalToolList(toolListEntity);
        databaseViewModel.saveToolList(toolListEntity);
        return toolListEntity.getCar();
    }
    //更新工具列表
    private void updateToolItems(List<UtilListEntity> homeBeans) {
        // Runs on the main thread, before onToolListLoaded refreshes the adapter.
        toolItems.clear();
        toolItems.addAll(homeBeans);
    }

    //处理工具列表加载成功的结果
    private void onToolListLoaded(List<UtilListEntity> homeBeans) {
        // The argument is not used here, because toolItems was already refilled in
        // updateToolItems.
        refreshToolAdapter();
    }

    //处理加载完成后的逻辑
    private void onLoadFinished() {
        // Runs only when the stream completes, which lets the next loadToolList use the cache
        // again.
        refreshing = false;
    }

    private CarDataViewHolder createCarViewHolder() {
        // Each page callback builds a UtilItemEntity with a page code and name, then passes it to
        // UtilJumpManager.
        return new CarDataViewHolder() {
            @Override
            public void openInspectionDetail(CarDataEntry carDatum) {
                UtilItemEntity util = new UtilItemEntity();
                // Parameters are added with '&', so the inspection URL is expected to already
                // contain a query string.
                util.setUrl(carDatum.getNJUrl() + "&uid=" + userInfoViewModel.getPhone() + "&phone_type=android");
                util.setName("汽车年检");
                util.setCode("1101");
                UtilJumpManager.INSTANCE.jump2Page(context, util);
            }

            @Override
            public void openPriceDetail(CarDataEntry carDatum, String priceDetailType) {
                // An empty or "0" valuation opens the valuation entry page, carrying
                // priceDetailType as its flag. Otherwise type "0" opens the valuation details and
                // "1" opens the mortgage valuation details. Any other type does nothing.
                if (carDatum.getChegujia().equals("") || carDatum.getChegujia().equals("0")) {
                    UtilItemEntity util = new UtilItemEntity();
                    util.setCode("1105");
                    util.setName("爱车估价");
                    util.setData(carDatum);
                    util.setFlag(priceDetailType);
                    UtilJumpManager.INSTANCE.jump2Page(context, util);
                } else {
                    if (priceDetailType.equals("0")) {
                        UtilItemEntity util = new UtilItemEntity();
                        util.setCode("1103");
                        util.setName("车估价详情");
                        util.setData(carDatum);
                        UtilJumpManager.INSTANCE.jump2Page(context, util);
                    } else if (priceDetailType.equals("1")) {
                        UtilItemEntity util = new UtilItemEntity();
                        util.setCode("1104");
                        util.setName("车抵押估价详情");
                        util.setData(carDatum);
                        UtilJumpManager.INSTANCE.jump2Page(context, util);
                    }
                }
            }

            @Override
            public void openViolationDetail(CarDataEntry carData) {
                UtilItemEntity util = new UtilItemEntity();
                util.setCode("1102");
                util.setName("违章详情");
                util.setData(carData);
                UtilJumpManager.INSTANCE.jump2Page(context, util);
            }

            @Override
            public void onCloseClick(final int position, final CarDataEntry carDatum) {
                Logger.d("删除的位置是 ： " + position + "删除的内容是 ：" + carDatum.toString());
                // Tapping outside the dialog cancels it. Only the positive button starts the
                // delete.
                deleteDialog = new MaterialDialog(context).setTitle("提示").setMessage("确认删除车辆").setCanceledOnTouchOutside(true).setPositiveButton("确定", (v) -> {
                    confirmRemove(carDatum, position, v);
                }).setNegativeButton("取消", (v) -> {
                    cancelRemove(v);
                });
                deleteDialog.show();
            }

            private void confirmRemove(final CarDataEntry carDatum, final int position, View v) {
                // The delete request is started and the dialog is closed at once, without waiting
                // for the server's answer.
                removeCar(carDatum, position);
                // 关闭对话框
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                    deleteDialog = null;
                }
            }

            private void cancelRemove(View v) {
                // 关闭对话框
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                    deleteDialog = null;
                }
            }
        };
    }

    // 删除车辆的方法
    private void removeCar(final CarDataEntry carDatum, final int position) {
        Logger.d("删除的位置是 removeCar ： " + position + "删除的内容是 ：" + carDatum.toString());
        // Nothing happens on the screen when the request fails. On success, the position captured
        // when the close button was tapped is removed from carList.
        carViewModel.deleteCar(carDatum.getCarNo1(), carDatum.getCarNo2(), carDatum.getCarNo3(),userId, new RetrofitNetListener() {
            @Override
            public void start() {}

            @Override
            public void success(Object netDataResponse) {
                carList.remove(position);
                // carList is changed first, then the shared adapter and the tabs are notified so
                // the pages and titles are rebuilt.
                carAdapter.notifyDataSetChanged();
                binding.carTabs.notifyDataSetChanged();

                // These checks mirror showCarEntries, except that the add-car layout is not made
                // visible again when cars remain.
                if (carList.size() <= 0) {
                    binding.addCarLayout.setVisibility(View.GONE);
                    binding.carLayout.setVisibility(View.GONE);
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.carLayout.setVisibility(View.VISIBLE);
                    binding.emptyLayout.setVisibility(View.GONE);
                }

                if (carList.size() == 1) {
                    binding.carTabs.setVisibility(View.GONE);
                } else {
                    binding.carTabs.setVisibility(View.VISIBLE);
                }

                // Codes 34 and 419 are not handled by this fragment's onBusEvent, so only other
                // subscribers on channel 0 react to them.
                RxBus.getDefault().post(0, 34);
                RxBus.getDefault().post(0, 419);
            }

            @Override
            public void complete() {}

            @Override
            public void error(Throwable e) {}
        });
    }

    public void loadCarList() {
        // The user id is read again on each load, so a change of account is picked up.
        userId = userInfoViewModel.getRegion();
        // On the first call the database LiveData is observed with this fragment as lifecycle
        // owner, and the refresh spinner is stopped straight away. Every call then fetches from
        // the network.
        if (firstLoad) {
            firstLoad = false;
            databaseViewModel.getCarDataList().observe(this, this::showCarEntries);
            binding.refreshLayout.finishRefresh();
        }
        carViewModel.fetchCarData(userId, new RetrofitNetListener<ArrayList<CarDataEntry>>() {
            @Override
            public void start() {

            }

            @Override
            public void success(ArrayList<CarDataEntry> carWrapperData) {
                // Network results go through the same showCarEntries path as the database results,
                // so whichever arrives last decides what is shown.
                showCarEntries(carWrapperData);
            }

            @Override
            public void complete() {
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showToast("网络未连接,请检查网络!");
                // A failed fetch shows a no-network toast and stops the refresh spinner, but keeps
                // the cars already shown.
                binding.refreshLayout.finishRefresh();
            }
        }, true);
    }

    //处理总线事件
    private void onBusEvent(Integer busEvent) {
        // Event 1 reloads the cars and event 33 reloads them only for a VIP. Event 2 clears the
        // car display and calls carViewModel.refreshCars. All other codes are ignored.
        switch (busEvent) {
            case 1:
                loadCarList();
                break;
            case 2:
                carList.clear();
                // The adapter may not exist yet if the cars have never been shown.
                if (carAdapter != null) {
                    carAdapter.notifyDataSetChanged();
                }
                binding.carTabs.notifyDataSetChanged();
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.carLayout.setVisibility(View.GONE);
                binding.addCarLayout.setVisibility(View.GONE);
                carViewModel.refreshCars();
                break;
            case 33:
                if (userInfoViewModel.isVip()) {
                    loadCarList();
                }
                break;
        }
    }

    protected void bindListeners() {

        // Both add-car views lead to the same flow: a VIP opens AddCarActivity and anyone else is
        // sent to login.
        binding.refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        //添加车辆
        RxViewUtils.setOnClick(binding.emptyAddCar, ()-> onAddCarClick());

        //添加车辆按钮
        RxViewUtils.setOnClick(binding.addCarLayout, ()-> onAddCarButtonClick());
    }

    //刷新
    private void onRefresh(RefreshLayout layout) {
        // Set before loadToolList so that the tool list is fetched from the network rather than
        // the cache.
        refreshing = true;
        if (userInfoViewModel.isVip()) {
            loadCarList();
        } else {
            // Non-VIP users have no car load to stop the spinner, so it is stopped here.
            binding.refreshLayout.finishRefresh();
        }
        loadToolList();
    }

    //添加车辆
    private void onAddCarClick(){
        // Same behaviour as onAddCarButtonClick, bound to the empty-state button.
        if (userInfoViewModel.isVip()) {
            new IntentUtils.Builder(context)
                    .setTargetClass(AddCarActivity.class)
                    .build()
                    .startActivity(true);
        } else {
            navigateToLogin();
        }
    }

    //添加车辆按钮
    private void onAddCarButtonClick(){
        // Same behaviour as onAddCarClick, bound to the add-car layout shown when there are cars.
        if (userInfoViewModel.isVip()) {
            new IntentUtils.Builder(context)
                    .setTargetClass(AddCarActivity.class)
                    .build()
                    .startActivity(true);
        } else {
            navigateToLogin();
        }
    }

    /**
     * Pager adapter with one page per entry of the shared carList. Page titles are the three car
     * number parts joined together, which the tab strip shows.
     */
    protected class CarAdapter<T> extends PagerAdapter {
        private CBViewHolderCreator<T> holderCreator;
        private ArrayList<CarDataEntry> carList;

        public CarAdapter(CBViewHolderCreator<T> holderCreator, ArrayList<CarDataEntry> carList) {
            this.holderCreator = holderCreator;
            this.carList = carList;
        }

        public View getItemView(int position, View itemView, ViewGroup container) {
            Holder holder;
            if (itemView == null) {
                // The new holder is stored in the view's tag under cb_item_tag, so it can be found
                // again when the view is reused.
                holder = (Holder) holderCreator.createHolder();
                itemView = holder.createView(container.getContext());
                itemView.setTag(R.id.cb_item_tag, holder);
            } else {
                holder = (Holder) itemView.getTag(R.id.cb_item_tag);
            }
            // With no cars the view is returned unbound, so updateUI is never called with an
            // invalid index.
            if (carList == null || carList.isEmpty()) return itemView;
            holder.updateUI(container.getContext(), position, carList.get(position));
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return carList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return carList.get(position).getCarNo1() + carList.get(position).getCarNo2() + carList.get(position).getCarNo3();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Always passes null, so each page gets a new holder and view instead of reusing one.
            View view = getItemView(position, null, container);
            container.addView(view);
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes the ViewPager drop and recreate every page on notifyDataSetChanged, so
            // deletions and reloads show up.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
