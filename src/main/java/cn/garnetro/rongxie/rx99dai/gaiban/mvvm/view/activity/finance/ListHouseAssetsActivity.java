/*
 * Lists house assets in a RecyclerView. CaiFuViewModel.loadHouses fetches them, using the phone
 * and region held by UserInfoViewModel, and a CommonAdapter over houseList renders each one.
 * initData relies on initView having already created the view models and the adapter that each
 * load fills. Each load refills houseList in place and shows or hides the empty view. Tapping a
 * row opens HouseDetailActivity with that entity, while the add text and the more icon both open
 * AddHouseActivity. An Integer 418 posted on RxBus code 0 repeats the same load, so other screens
 * can trigger a refresh.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.finance;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityListHouseAssetsBinding;
import cn.garnetro.rongxie.rx99dai.entity.finace.HouseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CaiFuViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ListHouseAssetsActivity extends BaseBindingActivity<ActivityListHouseAssetsBinding> {

    /**
     * Backing list for houseAdapter. Loads clear and refill this same instance, the one handed to
     * the adapter in initView, so that notifyDataSetChanged picks up the new rows.
     */
    private ArrayList<HouseEntity> houseList = new ArrayList<>();
    private CaiFuViewModel caiFuViewModel;
    private UserInfoViewModel userInfoViewModel;
    private CommonAdapter<HouseEntity> houseAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_house_assets;
    }

    @Override
    protected void initView() {
        caiFuViewModel = ViewModelProviders.of(this).get(CaiFuViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);

        binding.titleBar.titleText.setText("房屋资产列表");
        binding.titleBar.addMoreText.setText("添加");
        binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
        binding.titleBar.moreIcon.setVisibility(View.VISIBLE);
        // The layout manager is set before the adapter so rows are laid out as a vertical list.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        houseAdapter = new CommonAdapter<HouseEntity>(context,R.layout.layout_house_assets_item, houseList) {
            @Override
            protected void convert(ViewHolder holder, final HouseEntity houseEntity, int position) {
                // Builds the row title from the village, a slash and the getMianji value with a
                // square-metre sign, e.g. village "A" and 90 give "A/90㎡".
                holder.setText(R.id.tv_title, houseEntity.getVillage()+ "/" + houseEntity.getMianji() + "㎡");
                // Concatenating with "" always hands setText a String; a null address is shown as
                // the text "null".
                holder.setText(R.id.tv_city, "" + houseEntity.getAddress());
                holder.setText(R.id.tv_price, houseEntity.getPriceZongjia());
                holder.setText(R.id.tv_unit_price,houseEntity.getDanjia());
                // houseEntity is the final parameter for this row, so each row's click opens the
                // detail page for its own item.
                RxViewUtils.setOnClick(holder.getView(R.id.linear_root), v -> openHouseDetail(houseEntity, v));
            }
        };
        binding.recyclerView.setAdapter(houseAdapter);
        subscribeRxBus();
    }

    private void startAddHouseActivity() {
        new IntentUtils.Builder(context)
                .setClass(AddHouseActivity.class)
                .build()
                .start(true);
    }

    private void openHouseDetail(HouseEntity houseEntity, View view) {
        new IntentUtils.Builder(context)
                .setClass(HouseDetailActivity.class)
                .putExtra("houseEntity", houseEntity)
                .build()
                .start(true);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.backIcon, this::onBackClick);
        RxViewUtils.setOnClick(binding.titleBar.addMoreText, this::onAddClick);
        // The add text and the more icon are bound to different handlers, but both start
        // AddHouseActivity.
        RxViewUtils.setOnClick(binding.titleBar.moreIcon, this::onAddFabClick);
    }

    @Override
    protected void initData() {
        // Subscribing starts the request. onStart runs first to show loading, and every terminal
        // path (onNext, onCompleted, onError) hides it.
        caiFuViewModel.loadHouses(userInfoViewModel.getPhone(), userInfoViewModel.getRegion())
                .subscribe(new Subscriber<ArrayList<HouseEntity>>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // Every failure shows the same short toast, whatever the actual cause of
                        // the error.
                        ToastUtils.showShort("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(ArrayList<HouseEntity> list) {
                        hideLoading();
                        // Clearing before addAll replaces the old rows instead of appending, so
                        // repeated loads never duplicate entries.
                        houseList.clear();
                        houseList.addAll(list);
                        // On an empty result the adapter is notified too, so rows from an earlier
                        // non-empty load are cleared under the empty view.
                        if (houseList.size() > 0) {
                            binding.emptyView.setVisibility(View.GONE);
                            houseAdapter.notifyDataSetChanged();
                        } else {
                            binding.emptyView.setVisibility(View.VISIBLE);
                            houseAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }
                });
    }

    /**
     * RxBus
     */
    private void subscribeRxBus() {
        // Listens for Integer events on RxBus code 0; the detail pages also post on this channel,
        // so onRefreshEvent filters events by value.
        addSubscription(RxBus.getDefault()
                .toObservable(0, Integer.class)
                .subscribe(this::onRefreshEvent));
    }

    // ================== Click ==================

    private void onBackClick(View v) {
        closeActivity();
    }

    private void onAddClick() {
        startAddHouseActivity();
    }

    private void onAddFabClick() {
        startAddHouseActivity();
    }

    // ================== Event ==================

    // Event 418 reloads the house list
    private void onRefreshEvent(Integer event) {
        // The if has no braces, so it governs the whole chained load-and-subscribe statement; any
        // value other than 418 is ignored.
        if (event.intValue() == 418)
            caiFuViewModel.loadHouses(userInfoViewModel.getPhone(), userInfoViewModel.getRegion())
                    .subscribe(new Subscriber<List<HouseEntity>>() {
                        @Override
                        public void onCompleted() {
                            hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoading();
                            ToastUtils.showShort("网络未连接,请检查网络!");
                        }

                        @Override
                        public void onNext(List<HouseEntity> list) {
                            hideLoading();
                            houseList.clear();
                            houseList.addAll(list);
                            if (houseList.size() > 0) {
                                binding.emptyView.setVisibility(View.GONE);
                                houseAdapter.notifyDataSetChanged();
                            } else {
                                binding.emptyView.setVisibility(View.VISIBLE);
                                houseAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            showLoading();
                        }
                    });
    }
}
