/*
 * Collects a user's name, sex, birth date, birth time and birthplace, prefills them from the first
 * locally stored ConstellationUserEntity, sends them through ConstellationNetService, and replaces
 * the local record with the returned entity. Area data is flattened into three index-aligned lists
 * that feed a three-level address picker. Pickers come from builders fetched from DateViewModel in
 * onResume, and their results arrive as strings through LiveData observed there. The mode fields
 * tell the shared result callbacks which field to fill. onResume reads viewModel, which initView
 * assigns, so it relies on initView having run first.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.constellation;

import android.annotation.SuppressLint;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityXingzuoShezhiBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.ConstellationUserEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.city.AreaEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.flag.ConstellationFlag;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice.ConstellationNetService;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.file.AreaJsonUtils;
import cn.garnetro.rongxie.rx99dai.mvvm.model.DateModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类描述：星座设置
 */

public class ConstellationSetupActivity extends BaseBindingActivity<ActivityXingzuoShezhiBinding> {

    /**
     * ViewModel
     */
    private DateViewModel viewModel;

    /**
     * areaPickerView 数据
     */
    private ArrayList<String> provinceNames = new ArrayList<>();
    /**
     * Entry i holds the city names of province i. districtNames[i][j] holds the districts of city
     * j in province i, so all three lists must stay aligned by index.
     */
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> districtNames = new ArrayList<>();
    private String pendingInput;

    /**
     * 选择出来的位置--index
     */
    private int provinceIndex;
    /**
     * The last chosen address indexes, reused to preselect the address picker. They start at
     * 0,0,0.
     */
    private int cityIndex;
    private int districtIndex;

    /**
     * Both builders stay null until onResume sets them. The show methods return early while they
     * are null, and releaseResources nulls them again.
     */
    private OptionsPickerView.Builder optionsPickerBuilder;
    private TimePickerView.Builder timePickerBuilder;

    /**
     * Selects which field applyOptionSelection fills: 0 for sex, 1 for address. -1, or any other
     * value, fills nothing.
     */
    private int optionPickerMode = -1;

    /**
     * Selects which field applyDateSelection fills: 0 for birth date, 1 for birth time.
     */
    private int datePickerMode = -1;

    private List<String> sexOptions = new ArrayList<>();

    /**
     * List order matters: index 0 is 男 and index 1 is 女. The picker result index and the stored
     * "0" code both rely on this order.
     */
    public ConstellationSetupActivity() {
        sexOptions.add("男");
        sexOptions.add("女");
    }

    /**
     * 加载地区数据
     */
    private void loadAreaData() {
        // flatMap emits each AreaEntity separately. addAreaEntry appends to all three lists in the
        // same order, which keeps their indexes aligned.
        AreaJsonUtils.getAreaList().compose(bindToLifecycle())
                .flatMap(Observable::from)
                .subscribe(this::addAreaEntry);
    }

    private void addAreaEntry(AreaEntity areaEntity) {
        String name = areaEntity.getName();
        provinceNames.add(name);
        List<AreaEntity.CityBean> cityList = areaEntity.getCityList();
        ArrayList<String> cities = new ArrayList<>();
        ArrayList<ArrayList<String>> cityAreas = new ArrayList<>();
        for (int i = 0; i < cityList.size(); i++) {
            AreaEntity.CityBean bean = cityList.get(i);
            cities.add(bean.getName());
            ArrayList<String> areas = new ArrayList<>();
            List<String> area = bean.getArea();
            for (int areaIndex = 0; areaIndex < area.size(); areaIndex++) {
                String areaName = area.get(areaIndex);
                // Null district names become empty strings, so the picker lists hold no nulls.
                if (areaName == null) {
                    areaName = "";
                }
                areas.add(areaName);
            }
            cityAreas.add(areas);
        }
        cityNames.add(cities);
        districtNames.add(cityAreas);
    }

    /**
     * The back button closes the screen without saving anything.
     */
    private void onResetClick(Void unused) {
        closeActivity();
    }

    /**
     * 选择用户性别
     */
    private void showSexPicker(Void unused) {
        if (optionsPickerBuilder == null) return;
        CustomUtils.hideSoftInput(binding.tvSex);
        optionPickerMode = 0;
        OptionsPickerView picker = optionsPickerBuilder.build();
        picker.setPicker(sexOptions);
        // indexOf gives -1 when the text is neither option, for example while the view is still
        // empty and shows only its hint.
        int sexIndex = sexOptions.indexOf(binding.tvSex.getText().toString());
        picker.setSelectOptions(sexIndex);
        picker.show();
    }

    /**
     * 显示日期选择框
     */
    private void showBirthDatePicker(Void unused) {
        if (timePickerBuilder == null) return;
        CustomUtils.hideSoftInput(binding.tvBirthday);
        datePickerMode = 0;
        // The shared builder is reconfigured on every show. The year range runs from 1950 to the
        // current year, parsed from DateModel, and the flags enable only year, month and day.
        timePickerBuilder
                .setRange(1950, Integer.valueOf(DateModel.getInstance().getYear().getValue()))
                .setType(new boolean[]{true, true, true, false, false, false})
                .build().show();
    }

    /**
     * 显示时间选择框
     */
    private void showBirthTimePicker(Void unused) {
        if (timePickerBuilder == null) return;
        CustomUtils.hideSoftInput(binding.tvBirthTime);
        datePickerMode = 1;
        // Same builder as the date picker. These flags enable only hour and minute, so the type
        // must be set again on each show.
        timePickerBuilder
                .setRange(1950, Integer.valueOf(DateModel.getInstance().getYear().getValue()))
                .setType(new boolean[]{false, false, false, true, true, false})
                .build().show();
    }

    /**
     * 显示地址选择框
     */
    private void showAddressPicker(Void unused) {
        if (optionsPickerBuilder == null) return;
        // Waits until the area data has loaded, so the picker never opens with empty lists.
        if (provinceNames.isEmpty() || cityNames.isEmpty() || districtNames.isEmpty()) return;
        CustomUtils.hideSoftInput(binding.tvAddress);
        optionPickerMode = 1;
        OptionsPickerView picker = optionsPickerBuilder.build();
        picker.setPicker(provinceNames, cityNames, districtNames);
        picker.setSelectOptions(provinceIndex, cityIndex, districtIndex);
        picker.show();
    }

    /**
     * 提交并保存到数据库
     */
    private void onSubmitClick(Void unused) {
        saveUserInfo();
    }

    /**
     * 赋值
     */
    private void fillUserInfo(ConstellationUserEntity entity) {
        String birthDate = entity.getBirthDate();
        // A stored record counts as filled only when it has a birth date. The save button is then
        // relabeled for editing.
        if (birthDate != null) {
            binding.btnSave.setText("保存编辑");
            String userName = entity.getUserName();
            String sex = entity.getSex();
            String birthTime = entity.getBirthTime();
            String birthAddress = entity.getBirthAddress();

            binding.etName.setText(userName);
            // Sex is stored as "0" for 男. Any other stored value displays as 女.
            binding.tvSex.setText(sex.equals("0") ? "男" : "女");
            binding.tvBirthday.setText(birthDate);
            binding.tvBirthTime.setText(birthTime);
            binding.tvAddress.setText(birthAddress);
        }
    }

    /**
     * 选择了性别或地址
     */
    private void applyOptionSelection(String option) {
        // The option string is dash-separated picker indexes. For example, "2-0-5" selects
        // province 2, city 0 and district 5, while the sex picker uses only data[0], so "1" gives
        // 女.
        String[] data = option.split("-");
        switch (optionPickerMode) {
            case 0:
                binding.tvSex.setText(sexOptions.get(Integer.valueOf(data[0])));
                break;
            case 1:
                provinceIndex = Integer.parseInt(data[0]);
                cityIndex = Integer.parseInt(data[1]);
                districtIndex = Integer.parseInt(data[2]);
                String province = provinceNames.get(provinceIndex);
                String city = cityNames.get(provinceIndex).get(cityIndex);
                String district = districtNames.get(provinceIndex).get(cityIndex).get(districtIndex);
                // The shown address joins the three names with dashes. This text is what gets
                // saved as birthAddress.
                binding.tvAddress.setText(province + "-" + city + "-" + district);
                break;
        }
        LogUtils.d("option :" + option);
    }

    /**
     * 选择了时间
     */
    private void applyDateSelection(String date) {
        // Expects a date part and a time part separated by a space. Mode 0 keeps the first part
        // and mode 1 keeps the second.
        String[] datas = date.split(" ");
        switch (datePickerMode) {
            case 0:
                binding.tvBirthday.setText(datas[0]);
                break;
            case 1:
                binding.tvBirthTime.setText(datas[1]);
                break;
        }
        LogUtils.d("date :" + date);
    }

    /**
     * 保存内容
     */
    private void saveUserInfo() {
        String userName = binding.etName.getText().toString().trim();
        if (userName.isEmpty()) {
            ToastUtils.show("请输入姓名");
            return;
        }
        // Accepts 2 to 8 characters, each an ASCII letter or a CJK ideograph in U+4E00–U+9FA5.
        // "Li" passes; "A" and "张三1" fail.
        if (!userName.matches("[a-zA-Z\\u4E00-\\u9FA5]{2,8}")) {
            ToastUtils.show("请输入2-8位中英文");
            return;
        }

        // Sex is not validated. If it is empty, the view's hint text is used in its place below.
        String sex = binding.tvSex.getText().toString();
        String birthDate = binding.tvBirthday.getText().toString();
        if (birthDate.isEmpty()) {
            ToastUtils.show("请选择出生日期");
            return;
        }
        String birthTime = binding.tvBirthTime.getText().toString();
        if (birthTime.isEmpty()) {
            ToastUtils.show("请选择出生时间");
            return;
        }
        String birthAddress = binding.tvAddress.getText().toString();
        if (birthAddress.isEmpty()) {
            ToastUtils.show("请选择出生地");
            return;
        }
        // Maps 男 to 0 and anything else to 1 before the network call, matching the "0" code that
        // fillUserInfo reads.
        Observable.just(sex.isEmpty() ? binding.tvSex.getHint().toString() : sex)
                .subscribeOn(Schedulers.io())
                .flatMap(s -> {
                    int newSex = s.equals("男") ? 0 : 1;
                    return ConstellationNetService.INSTANCE.setUserBirthData(userName, newSex, birthDate, birthTime, birthAddress);
                }).doOnNext(entity -> {
            // Runs on the io thread before observeOn. It deletes the first stored record, if any,
            // then saves the entity returned by the server in its place.
            ConstellationUserEntity localUser = LitePal.findFirst(ConstellationUserEntity.class);
            if (localUser != null) {
                localUser.delete();
                entity.save();
            } else {
                entity.save();
            }
        })
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ConstellationUserEntity>() {
                    // The loading indicator opened in onStart is hidden on both completion and
                    // error. Errors show no message to the user.
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("设置中");
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                    }

                    // Returns the birth date to the calling screen under "constellation_date_flag"
                    // and finishes this screen with a result.
                    @Override
                    public void onNext(ConstellationUserEntity entity) {
                        new IntentUtils.Builder(context)
                                .putExtra("constellation_date_flag", birthDate)
                                .build()
                                .setResultAndFinish();
                    }
                });
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        super.onResume();

        // The null checks register each observer and fetch each builder only once, even though
        // onResume runs on every return to the screen.
        if (optionsPickerBuilder == null) {
            viewModel.getSelectedTime().observe(this, this::applyOptionSelection);
            optionsPickerBuilder = viewModel.getOptionsBuilder();
        }

        if (timePickerBuilder == null) {
            viewModel.getDateByType(1).observe(this, this::applyDateSelection);
            timePickerBuilder = viewModel.getTimePickerBuilder();
        }
    }

    @Override
    protected void releaseResources() {
        // Drops the area lists and both builders. With the builders null, the picker show methods
        // return without doing anything.
        provinceNames.clear();
        cityNames.clear();
        districtNames.clear();
        provinceNames = null;
        cityNames = null;
        districtNames = null;

        if (optionsPickerBuilder != null)
            optionsPickerBuilder = null;

        if (timePickerBuilder != null)
            timePickerBuilder = null;
    }

    @Override
    protected void initView() {
        // The flag passed in by the caller chooses between Aster and Zodiac title and button
        // styling.
        ConstellationFlag flag = (ConstellationFlag) getIntent().getSerializableExtra("constellation_choice_flag");
        switch (flag) {
            case Aster:
                binding.rlTitle.setBackgroundResource(R.drawable.xingzuo_toububeijing);
                binding.btnSave.setBackgroundResource(R.drawable.shape_xingzuo_btn_bg);
                break;
            case Zodiac:
                binding.rlTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.colorZodiacMain));
                binding.btnSave.setBackgroundResource(R.drawable.shape_shengxiao_btn_bg);
                break;
        }

        /**
         * 判断是不是一条数据都没有
         */
        viewModel = ViewModelProviders.of(this).get(DateViewModel.class);
        // Looks up the stored user on the io thread. The filter drops a missing record, so
        // fillUserInfo runs only when one exists.
        Observable.just(null)
                .subscribeOn(Schedulers.io())
                .map(object -> LitePal.findFirst(ConstellationUserEntity.class))
                .filter(entity -> entity != null)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::fillUserInfo);
    }

    @Override
    protected void initListener() {
        RxViewUtils.clicks(binding.ivBack, 1)
                .subscribe(this::onResetClick);

        RxViewUtils.clicks(binding.tvSex, 1)
                .subscribe(this::showSexPicker);

        RxViewUtils.clicks(binding.tvBirthday, 1)
                .subscribe(this::showBirthDatePicker);

        RxViewUtils.clicks(binding.tvBirthTime, 1)
                .subscribe(this::showBirthTimePicker);

        RxViewUtils.clicks(binding.tvAddress, 1)
                .subscribe(this::showAddressPicker);

        // The save button runs validation, the network call and the local replacement in
        // saveUserInfo.
        RxViewUtils.clicks(binding.btnSave, 1)
                .subscribe(this::onSubmitClick);
    }

    @Override
    protected void loadData() {
        // Starts the asynchronous load of area data that the address picker needs.
        loadAreaData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingzuo_shezhi;
    }
}
