/*
 * A form for submitting an on-site traffic ticket for proxy payment: ticket number, offender name
 * and phone, amount, and a date picked with a year-month-day picker. DateViewModel supplies both
 * the date text, through LiveData observed in onResume, and the picker builder. The submit button
 * sends the five trimmed field values plus the user id through WeiZhangViewModel.submitSceneOrder.
 * The picker builder also works as a flag: onResume sets things up only while it is null, and
 * releaseResources clears it.
 */
package cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang;

import android.view.View;
import android.widget.Toast;

import java.util.Calendar;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityFaDanDaiJiaoBinding;
import cn.garnetro.rongxie.rx99dai.entity.car.SubmitOrderXianChangDanEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.WeiZhangViewModel;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.bigkoo.pickerview.TimePickerView;

import rx.Subscriber;

/**
 * 发单代缴
 */
public class FaDanDaiJiaoActivity extends BaseBindingActivity<ActivityFaDanDaiJiaoBinding> {

    private WeiZhangViewModel weiZhangViewModel;
    private UserInfoViewModel userInfoViewModel;
    /**
     * The value from UserInfoViewModel.getRegion(), sent as the user id with the order.
     */
    private String userId;
    /**
     * Created in onResume from DateViewModel and null until then; after releaseResources clears
     * it, the next onResume builds it again and observes the date again.
     */
    private TimePickerView.Builder timePickerBuilder;
    private DateViewModel dateViewModel;


    /**
     * Sends the on-site ticket order with the raw field text; no field is validated here. A
     * failure status or an error is reported with a toast.
     */
    private void onSubmitClick(View v) {
        String faDanBianHao = binding.faDanBianHao.getText().toString().trim();
        String chuFaRenName = binding.chuFaRenName.getText().toString().trim();
        String chuFaRenPhone = binding.chuFaRenPhone.getText().toString().trim();
        String faDanMoney = binding.faDanMoney.getText().toString().trim();
        String chuFaTime = binding.chuFaTime.getText().toString().trim();
        weiZhangViewModel.submitSceneOrder(userId, faDanBianHao, chuFaRenName, chuFaRenPhone, faDanMoney, chuFaTime)
                .subscribe(new Subscriber<SubmitOrderXianChangDanEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(FaDanDaiJiaoActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SubmitOrderXianChangDanEntity submitOrderXianChangDanEntity) {
                        // Only "fail" gives feedback; "suc" and "file" take no action, and any
                        // other status matches no case.
                        switch (submitOrderXianChangDanEntity.getStatus()) {
                            case "suc":
                                break;
                            case "file":
                                break;
                            case "fail":
                                Toast.makeText(FaDanDaiJiaoActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }


    /**
     * Receives each date string from the observed LiveData and puts it in the time field,
     * replacing any text there.
     */
    private void setDateText(String date) {
        binding.chuFaTime.setText(date);
    }

    private void showTimePicker() {
        // Hides the keyboard that the amount field may have opened before the picker is shown.
        CustomUtils.hideSoftInput(binding.faDanMoney);
        // Year range 2000 to the current year; the type flags show year, month and day only, with no hour, minute
        // or second.
        timePickerBuilder.setRange(2000, Calendar.getInstance().get(Calendar.YEAR))
                .setType(new boolean[]{true, true, true, false, false, false})
                .build()
                .show();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fa_dan_dai_jiao;
    }

    @Override
    protected void initView() {
        weiZhangViewModel = ViewModelProviders.of(this).get(WeiZhangViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        dateViewModel = ViewModelProviders.of(this).get(DateViewModel.class);
        userId = userInfoViewModel.getRegion();
        binding.uiTitle.titleText.setText("违章代缴");
    }


    @Override
    protected void releaseResources() {
        if (timePickerBuilder != null) {
            timePickerBuilder = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check keeps each resume from adding another observer; the observer is tied to
        // this activity's lifecycle, so updates stop when it is destroyed.
        if (timePickerBuilder == null) {
            dateViewModel.getDateByType(2).observe(this, this::setDateText);
            timePickerBuilder = dateViewModel.getTimePickerBuilder();
        }
    }

    @Override
    protected void initListener() {
        // Submit is on the quJiaoFei view; tapping the date field opens the picker.
        RxViewUtils.setOnClick(binding.quJiaoFei, this::onSubmitClick);
        RxViewUtils.setOnClick(binding.chuFaTime, 1,this::showTimePicker);
    }
}
