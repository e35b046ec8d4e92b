package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.car;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.car.PreMaintenaceEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CarViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;

import java.util.ArrayList;

import rx.subscriptions.CompositeSubscription;

/**
 * 保养记录: the coming maintenance items of the car in "cpNum" (by_list), with its past records
 * (HistoryRecordsActivity) and a new record (MaintenaceDetailActivity); bus code 416 (a record
 * added or deleted) reloads the list.
 */
public class MaintenanceRecordsActivity extends AppCompatActivity {

    private final ArrayList<PreMaintenaceEntity> items = new ArrayList<>();
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private CommonAdapter<PreMaintenaceEntity> adapter;
    private CarViewModel carViewModel;
    private UserInfoViewModel userInfoViewModel;
    private TextView tvEmpty;
    private String cpNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_records);
        carViewModel = ViewModelProviders.of(this).get(CarViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        cpNum = getIntent().getStringExtra("cpNum");
        ((TextView) findViewById(R.id.tv_titlebar_title)).setText("保养记录");
        TextView tvHistory = findViewById(R.id.tv_add_more);
        tvHistory.setText("历史记录");
        tvHistory.setVisibility(View.VISIBLE);
        tvEmpty = findViewById(R.id.tv_empty);

        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<PreMaintenaceEntity>(this, R.layout.layout_item_pre_maintenance, items) {
            @Override
            protected void convert(ViewHolder holder, PreMaintenaceEntity entity, int position) {
                holder.setText(R.id.tv_name, entity.getName());
                holder.setText(R.id.tv_distance, entity.getLicheng() + "km");
                holder.setText(R.id.tv_time, entity.getTime());
            }
        };
        recycler.setAdapter(adapter);

        RxViewUtils.setOnClick(findViewById(R.id.iv_back), this::finish);
        RxViewUtils.setOnClick(tvHistory, () -> open(HistoryRecordsActivity.class));
        RxViewUtils.setOnClick(findViewById(R.id.btn_add), () -> open(MaintenaceDetailActivity.class));
        subscriptions.add(RxBus.getDefault().toObservable(0, Integer.class)
                .filter(code -> code == 416)
                .subscribe(code -> load()));
        load();
    }

    private void load() {
        subscriptions.add(carViewModel.loadPreMaintenance(userInfoViewModel.getUserId(), cpNum).subscribe(rows -> {
            if ("suc".equals(rows.getResult())) {
                items.clear();
                items.addAll(rows.getRows());
                adapter.notifyDataSetChanged();
                tvEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                ToastUtils.show(rows.getMsg());
            }
        }, e -> ToastUtils.show("网络未连接,请检查网络!")));
    }

    private void open(Class<?> page) {
        new IntentUtils.Builder(this)
                .setClass(page)
                .putString("cpNum", cpNum)
                .putString("series_name", getIntent().getStringExtra("series_name"))
                .build().start(true);
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
