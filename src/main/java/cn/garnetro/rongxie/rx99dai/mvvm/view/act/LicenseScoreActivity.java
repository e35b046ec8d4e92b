package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.YzmEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.JiaShiZhengViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 驾驶证查分: licence number, file number and issue date for a city, with the city's captcha; the
 * query goes through JiaShiZhengViewModel, and a found licence is announced on bus code 410 (the
 * licence lists reload, the bind pages close). Extras: "credit.link_title" (title), "cpNum" (plate
 * to bind), and "jiashizheng"/"dangan"/"city"/"date" to query a known licence again.
 */
public class LicenseScoreActivity extends AppCompatActivity {

    private JiaShiZhengViewModel jiaShiZhengViewModel;
    private UserInfoViewModel userInfoViewModel;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private EditText etCity, etJsz, etDangan, etDate, etYzm;
    private ImageView ivYzm;
    private TextView tvPrompt;
    private String cpNum, cityId, formId, loadedCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license_score);
        jiaShiZhengViewModel = ViewModelProviders.of(this).get(JiaShiZhengViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        etCity = findViewById(R.id.et_city);
        etJsz = findViewById(R.id.et_jsz);
        etDangan = findViewById(R.id.et_dangan);
        etDate = findViewById(R.id.et_date);
        etYzm = findViewById(R.id.et_yzm);
        ivYzm = findViewById(R.id.iv_yzm);
        tvPrompt = findViewById(R.id.tv_prompt);
        ((TextView) findViewById(R.id.tv_titlebar_title)).setText(getIntent().getStringExtra("credit.link_title"));
        cpNum = getIntent().getStringExtra("cpNum");
        etJsz.setText(getIntent().getStringExtra("jiashizheng"));
        etDangan.setText(getIntent().getStringExtra("dangan"));
        etDate.setText(getIntent().getStringExtra("date"));
        etCity.setText(getIntent().getStringExtra("city"));

        RxViewUtils.setOnClick(findViewById(R.id.iv_back), this::finish);
        RxViewUtils.setOnClick(ivYzm, this::refreshYzm);
        RxViewUtils.setOnClick(findViewById(R.id.btn_query), this::query);
        etCity.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) loadCity();
        });
        loadCity();
    }

    /** The city's query settings (its id and field prompts), then its captcha. */
    private void loadCity() {
        String city = etCity.getText().toString().trim();
        if (city.isEmpty() || city.equals(loadedCity)) return;
        loadedCity = city;
        add(jiaShiZhengViewModel.getJiaShiZhengInfo(city).subscribe(bean -> {
            cityId = bean.getCity_id();
            etJsz.setHint(bean.getDlsNumber());
            etDangan.setHint(bean.getDlsArchivewNumber());
            tvPrompt.setText(bean.getDlsPrompt());
            add(jiaShiZhengViewModel.getYzmCode(cityId, userInfoViewModel.getToken())
                    .subscribe(this::showYzm, e -> ToastUtils.show("网络未连接,请检查网络!")));
        }, e -> {
            loadedCity = null;
            ToastUtils.show("网络未连接,请检查网络!");
        }));
    }

    private void refreshYzm() {
        if (cityId == null) {
            loadCity();
            return;
        }
        add(jiaShiZhengViewModel.getYzmCodeWithForm(cityId, formId, userInfoViewModel.getToken())
                .subscribe(this::showYzm, e -> ToastUtils.show("网络未连接,请检查网络!")));
    }

    private void showYzm(YzmEntity yzm) {
        formId = yzm.getForm_id();
        if (yzm.getYzm_base64() != null) {
            byte[] png = Base64.decode(yzm.getYzm_base64(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
            ivYzm.setImageBitmap(bitmap);
        }
    }

    private void query() {
        String city = etCity.getText().toString().trim();
        String jsz = etJsz.getText().toString().trim();
        String dangan = etDangan.getText().toString().trim();
        String yzm = etYzm.getText().toString().trim();
        if (city.isEmpty()) {
            ToastUtils.show("请输入城市");
        } else if (jsz.isEmpty()) {
            ToastUtils.show("请输入驾驶证号");
        } else if (dangan.isEmpty()) {
            ToastUtils.show("请输入档案编号");
        } else if (yzm.isEmpty()) {
            ToastUtils.show("请输入验证码");
        } else {
            add(jiaShiZhengViewModel.submitLicenseForm(yzm, cpNum == null ? "" : cpNum, userInfoViewModel.getUserId(), jsz,
                    dangan, etDate.getText().toString().trim(), city, userInfoViewModel.getToken(), formId)
                    .subscribe(rows -> {
                        ToastUtils.show(rows.getMsg());
                        if ("suc".equals(rows.getResult())) {
                            RxBus.getDefault().post(0, 410);
                            finish();
                        } else {
                            refreshYzm();
                        }
                    }, e -> ToastUtils.show("网络未连接,请检查网络!")));
        }
    }

    private void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
