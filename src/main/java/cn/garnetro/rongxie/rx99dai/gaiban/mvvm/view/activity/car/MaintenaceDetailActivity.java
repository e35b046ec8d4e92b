package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.car;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.car.ProgramEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CarViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;

import java.util.List;

/**
 * 添加保养记录: date, mileage, cost and the maintenance items (by_xiangmu) of one service of the
 * car in "cpNum" ("series_name" names the car); saved with addbaoyang, told on bus code 416, then
 * the car's maintenance list opens.
 */
public class MaintenaceDetailActivity extends AppCompatActivity {

    private CarViewModel carViewModel;
    private UserInfoViewModel userInfoViewModel;
    private LinearLayout llItems;
    private List<ProgramEntity> programs;
    private String cpNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenace_detail);
        carViewModel = ViewModelProviders.of(this).get(CarViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        cpNum = getIntent().getStringExtra("cpNum");
        ((TextView) findViewById(R.id.tv_titlebar_title)).setText("添加保养记录");
        ((TextView) findViewById(R.id.tv_car_name)).setText(getIntent().getStringExtra("series_name"));
        llItems = findViewById(R.id.ll_items);
        RxViewUtils.setOnClick(findViewById(R.id.iv_back), this::finish);
        RxViewUtils.setOnClick(findViewById(R.id.btn_save), this::save);
        carViewModel.loadPrograms(userInfoViewModel.getUserId()).observe(this, this::showPrograms);
    }

    private void showPrograms(List<ProgramEntity> list) {
        programs = list;
        llItems.removeAllViews();
        for (ProgramEntity program : list) {
            CheckBox box = new CheckBox(this);
            box.setText(program.getName());
            llItems.addView(box);
        }
    }

    private void save() {
        String date = ((EditText) findViewById(R.id.et_time)).getText().toString().trim();
        String mileage = ((EditText) findViewById(R.id.et_distance)).getText().toString().trim();
        String price = ((EditText) findViewById(R.id.et_money)).getText().toString().trim();
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (int i = 0; programs != null && i < programs.size(); i++) {
            if (((CheckBox) llItems.getChildAt(i)).isChecked()) {
                ids.append(ids.length() > 0 ? "," : "").append(programs.get(i).getId());
                names.append(names.length() > 0 ? "," : "").append(programs.get(i).getName());
            }
        }
        if (date.isEmpty()) {
            ToastUtils.show("请输入保养时间");
        } else if (mileage.isEmpty()) {
            ToastUtils.show("请输入保养里程");
        } else if (ids.length() == 0) {
            ToastUtils.show("请选择保养项目");
        } else {
            String seriesName = getIntent().getStringExtra("series_name");
            carViewModel.addCarRecord(cpNum, userInfoViewModel.getUserId(), seriesName == null ? "" : seriesName, "",
                    date, mileage, price, ids, names, "", "").observe(this, bean -> {
                RxBus.getDefault().post(0, 416);
                new IntentUtils.Builder(this)
                        .setClass(MaintenanceRecordsActivity.class)
                        .putString("cpNum", cpNum)
                        .putString("series_name", seriesName)
                        .build().start(true);
                finish();
            });
        }
    }
}
