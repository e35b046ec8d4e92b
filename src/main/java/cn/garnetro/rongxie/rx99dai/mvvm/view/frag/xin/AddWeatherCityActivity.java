/*
 * Shows the weather cities passed in through the launching intent as a draggable list with an
 * add-city footer, and reports deletions, reorders and picked cities back to the rest of the app.
 * An edit toggle switches the adapter into edit mode and hides the footer, and drags start only
 * through onStartDrag, which the adapter calls. dragCallback records each move into MoveEnity
 * objects while swapping the shared cities list. Leaving edit mode posts the moves on RxBus and
 * has every city saved again. Deletions are posted as they happen, and a city picked in
 * LocationActivity is returned as this activity's result.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.frag.xin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.absrecyclerview.wrapper.HeaderAndFooterWrapper;
import cn.garnetro.rongxie.rx99dai.adapter.weather.WeatherCityAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActAddWeatherCityBinding;
import cn.garnetro.rongxie.rx99dai.entity.weather.MoveEnity;
import cn.garnetro.rongxie.rx99dai.entity.weather.QqWeather;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherCarshEntity;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherJsEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.receiver.StartDragListener;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.LocationActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.WeatherViewModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class AddWeatherCityActivity extends BaseBindingActivity<ActAddWeatherCityBinding> implements StartDragListener, WeatherCityAdapter.OnDeleteListener {

    private WeatherCityAdapter              adapter;
    private HeaderAndFooterWrapper<WeatherCityAdapter> headerFooterWrapper;
    private ItemTouchHelper                 itemTouchHelper;

    private WeatherViewModel  weatherViewModel;

    private View              footerView;

    /**
     * Passed to the adapter and also the list that onMove swaps and onDelete removes from, so the
     * on-screen order and the order saved by saveAllCities come from the same list.
     */
    private List<WeatherCarshEntity> cities = new ArrayList<>();

    /*DrapListener*/
    private int                   fromPosition=-1;
    /**
     * Both start at -1, so finishing an edit with no drag compares -1 with -1 and posts nothing.
     * onDelete resets both to 0, which also counts as no move.
     */
    private int                   toPosition=-1;
    private MoveEnity              mMoveEntity;
    private DatabaseViewModel      databaseViewModel;
    /**
     * Moves made during one edit session, posted with message code 3004 and cleared when the
     * session ends.
     */
    private ArrayList<MoveEnity> movedEntities = new ArrayList<>();

    /**
     * Long-press dragging is turned off, so a drag begins only when onStartDrag calls startDrag.
     * Only up and down are allowed, with no swipe directions, which is why onSwiped is empty.
     */
    ItemTouchHelper.Callback dragCallback = new ItemTouchHelper.Callback() {
        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // A new MoveEnity is made each time the flags are asked for, holding the dragged
            // holder's current position as its origin. onMove then fills in its target.
            fromPosition = viewHolder.getAdapterPosition();
            mMoveEntity = new MoveEnity();
            mMoveEntity.setFrom(fromPosition);
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // A target at index 0 is refused, and both positions must be indices of cities. This
            // keeps the footer after the last city out of any move, and nothing can be dropped
            // into the first slot.
            if (target.getAdapterPosition() != 0 && target.getAdapterPosition() <= cities.size()-1 && viewHolder.getAdapterPosition() <=cities.size()-1) {
                headerFooterWrapper.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                // Read after notifyItemMoved, so this is the dragged holder's position once the
                // move has been applied.
                toPosition = viewHolder.getAdapterPosition();
                mMoveEntity.setTo(toPosition);
                Logger.d("mMoveEntity = "+mMoveEntity.toString());
                // A target of 0 is never stored, and an entry already present (by MoveEnity
                // equality) is not added twice.
                if (toPosition != 0 && !movedEntities.contains(mMoveEntity)){
                    movedEntities.add(mMoveEntity);
                }
                Collections.swap(cities, viewHolder.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public boolean canDropOver(
                @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current,
                @NonNull RecyclerView.ViewHolder target) {
            return true;
        }
    };
    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        Intent intent = getIntent();
        ArrayList<WeatherCarshEntity> extra = intent.getParcelableArrayListExtra("QqWeathers");
        // The intent must carry a "QqWeathers" list, because ArrayList.addAll throws
        // NullPointerException when given null.
        cities.addAll(extra);
        weatherViewModel = ViewModelProviders.of(this).get(WeatherViewModel.class);
        databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new WeatherCityAdapter(context, R.layout.layout_add_weather_item, cities);
        adapter.setDeleteListener(this);
        adapter.setDragListener(this);
        headerFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        footerView = LayoutInflater.from(context).inflate(R.layout.layout_weather_add, null, false);

        // The footer is the add-city row, attached through the wrapper so that it sits apart from
        // the city items.
        headerFooterWrapper.addFootView(footerView);
        binding.recyclerView.setAdapter(headerFooterWrapper);
        /*DrapListener*/
        itemTouchHelper = new ItemTouchHelper(dragCallback);
        // Needed for onStartDrag, since startDrag only works on a helper attached to this
        // RecyclerView.
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    @SuppressLint({"CheckResult", "NotifyDataSetChanged"})
    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.ivBack,this::onBackClick);
        /*Edit*/
        RxViewUtils.setOnClick(binding.tvEdit,this::onEditToggleClick);
        // Clicks on the footer open the city picker through addCity.
        RxViewUtils.setOnClick(footerView, 1, this::addCity);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_add_weather_city;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    private void onBackClick(View view) {
        closeActivity();
    }

    private boolean editing=false;
    private void onEditToggleClick(View view) {
        // Leaving edit mode switches the label back to edit, shows the footer again, and commits
        // any reorder.
        if (editing){
            binding.tvEdit.setText("编辑");
            footerView.setVisibility(View.VISIBLE);
            // No post is made when no drag happened (both -1), after a delete (both 0), or when
            // the last drop landed on index 0.
            if (fromPosition==toPosition ||toPosition ==0){
            }else {
                Logger.d(movedEntities.toString());
                // The moved list is posted before it is cleared. Then every city is saved through
                // the updatePasswords callback, so the stored rows follow the new order.
                RxBus.getDefault().post(0, new RxBusBaseMessage(3004,movedEntities));
                //更新数据库城市数据
                movedEntities.clear();
                databaseViewModel.updatePasswords(this::saveAllCities);
            }
            editing =false;
        }else {
            binding.tvEdit.setText("完成");
            // Hiding the add footer while editing keeps the list to cities only during a drag.
            footerView.setVisibility(View.GONE);
            editing =true;
        }
        adapter.setEditMode(editing);
        // Notifies through the wrapper rather than the inner adapter so the footer and all items
        // rebind in the new mode.
        headerFooterWrapper.notifyDataSetChanged();
    }
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Ignores the int it receives and saves each entry of cities in its current order.
     */
    private void saveAllCities(int data) {
        for (WeatherCarshEntity city : cities) {
            city.save();
        }
    }

    private void refreshWeather(final WeatherCarshEntity wce, WeatherJsEntity weatherJsEntities) {
        weatherViewModel.requestQqWeather(weatherJsEntities, wce.getProvince(), wce.getCity(), wce.getCounty(), new RetrofitNetListener<QqWeather>() {
            @Override
            public void success(QqWeather qqWeather) {
                if (qqWeather.getResult().equals("fail")){
                    ToastUtils.showMessage(qqWeather.getMsg());
                    return;
                }
                wce.setUpdateTime(new Date().getTime());
                wce.setWeatherJson(GsonUtil.toJson(qqWeather));
                wce.saveOrUpdate("province = ? and city = ? and county = ?", wce.getProvince(), wce.getCity(), wce.getCounty());
                headerFooterWrapper.notifyDataSetChanged();
            }

            @Override
            public void complete() {
                hideLoading();
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showMessage("网络未连接,请检查网络!");
            }

            @Override
            public void start() {
                showLoading("");
            }
        });
    }

    private void refreshStaleCities() {
        for (int i = 0; i < cities.size(); i++) {
            final WeatherCarshEntity wce = cities.get(i);
            //当前时间-上一次更新的时间 >= 刷新间隔
            if (new Date().getTime() - wce.getUpdateTime() >= 5 * 1000) {
                LiveData<WeatherJsEntity> weatherJsData = weatherViewModel.getWeatherJsData();
                weatherJsData.observe(this, weatherJsEntities -> {
                    refreshWeather(wce,weatherJsEntities);
                });
            }
        }
    }

    @Override
    public void onDelete(WeatherCarshEntity weatherCarshEntity) {
        // After removing the city, the pending moves and positions are reset, so finishing the
        // edit does not post stale moves that referred to the old indices.
        cities.remove(weatherCarshEntity);
        headerFooterWrapper.notifyDataSetChanged();
        movedEntities.clear();
        fromPosition=0;
        toPosition=0;
        // Posted with code 3003 carrying the removed entity, so other screens can drop the same
        // city.
        RxBus.getDefault().post(0,new RxBusBaseMessage(3003,weatherCarshEntity));
        headerFooterWrapper.notifyDataSetChanged();
    }

    public void addCity() {
        // Caps the list at nine: with 8 cities the picker opens, while with 9 a toast refuses.
        if (cities.size()<9){
            new IntentUtils.Builder(context)
                    .setClass(LocationActivity.class)
                    .putBooleanExtra("isLocation",false)
                    .putStringExtra("flag","weather")
                    .build().startActivityForResult(101);
        }else {
            ToastUtils.showMessage("最多添加9个城市");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 matches addCity. The picked province, city and "weather_count" values are
        // passed on as this activity's own result and the activity closes, so the new city is not
        // added to cities here. The code assumes the returned intent has extras whenever the
        // result is RESULT_OK.
        if (requestCode==101&&resultCode==RESULT_OK){
            new IntentUtils.Builder(context)
                    .putStringExtra("weather_province", data.getExtras().getString("weather_province"))
                    .putStringExtra("weather_city", data.getExtras().getString("weather_city"))
                    .putStringExtra("weather_count", data.getExtras().getString("weather_count"))
                    .build().finishWithResult();
        }
    }
}
