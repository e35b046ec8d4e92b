/*
 * Drives a period-tracking calendar screen. On start it fetches the user's records from the
 * server, rewrites the local database and a per-month cache (entitiesByMonth) from them, then
 * builds three months as Vectors of CalendarEntity that mix stored marks with predicted period
 * ranges: currentEntities for the shown month, pausedEntities for the month before and
 * nextEntities for the month after. Month moves rotate these lists, and start or end edits replace
 * them and refill them through the asynchronous loadMonthPeriodData or loadDayPeriodData chains,
 * each ending in a PeriodListener callback. Day edits go through saveCalendarEntity; start and end
 * marking is guarded by the calendarReady lock, which every finishing path must release. On
 * leaving, unsynced rows are uploaded, and an ad is loaded into adContainer during setup.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.safetyPeriod;

import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityPeriodDetailBinding;
import cn.garnetro.rongxie.rx99dai.entity.PeriodEntity;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.CalendarEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.CustomerOptionsPickerView;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.PeriodViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.GongjuLinkWebViewActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.rongxie.rx99dai.widget.MyToast;
import cn.garnetro.rongxie.rx99dai.widget.ncalendar.utils.Utils;
import cn.garnetro.thirdlib.ad.AdCallback;
import cn.garnetro.thirdlib.ad.AdLoadManager;
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity;
import cn.garnetro.thirdlib.ad.gtd.GtdUtil;
import cn.garnetro.thirdlib.ad.pangle.PangleUtil;
import cn.garnetro.thirdlib.ad.pangle.SimpleNativeExpressAdListener;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.jetbrains.annotations.NotNull;
import org.joda.time.LocalDate;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 安全期
 */
public class PeriodDetailActivity extends BaseBindingActivity<ActivityPeriodDetailBinding> {
    /**
     * Supplies the picker builders and the LiveData streams that deliver picked dates and options.
     * It is created in initParams and read by the init*Picker methods called from onResume.
     */
    private DateViewModel dateViewModel;
    /**
     * Built lazily in initSymptomPicker and set back to null in releaseResources.
     * showSymptomPicker builds a new picker from it on every click, so it must exist before the
     * loveLayout row is tapped.
     */
    private OptionsPickerView.Builder optionsPickerBuilder;
    /**
     * Year-month picker builder, created once in initTimePicker. showYearMonthPicker sets its
     * range and columns each time it shows it.
     */
    private TimePickerView.Builder timePickerBuilder;
    /**
     * The two builders are obtained by separate getCustomOptionsBuilder calls. initWeightPicker
     * must run before initTemperaturePicker, because the temperature setup calls setCyclic on
     * weightPickerBuilder.
     */
    private CustomerOptionsPickerView.Builder weightPickerBuilder, temperaturePickerBuilder;
    /**
     * Labels for the loveLayout picker. onSymptomPicked maps the picked index back into this list,
     * so the list order is the index contract. Entry 0 (无) is stored as an empty string by
     * saveDiscomfort.
     */
    private ArrayList<String> symptomOptions = new ArrayList<>();
    /**
     * Integer kilogram choices "20" to "150", 131 entries, filled by the initializer below. Index
     * i stands for 20 + i kilograms.
     */
    private ArrayList<String> weightIntOptions = new ArrayList<>();
    /**
     * One "0".."9" list per integer weight, parallel to weightIntOptions. All inner lists are
     * equal, so onWeightPicked reads list 0 whatever integer was chosen.
     */
    private ArrayList<ArrayList<String>> weightDecOptions = new ArrayList<>();
    /**
     * Set true by onWeightPicked and false by resetWeight.
     */
    private boolean weightPicked;
    /**
     * Integer Celsius choices "35" to "43", nine entries, so index i stands for 35 + i degrees.
     */
    private ArrayList<String> temperatureIntOptions = new ArrayList<>();
    /**
     * Hundredths "00" to "99" for each integer degree. The zero padding lets showTemperaturePicker
     * find a shown value such as 36.05 by matching the string "05".
     */
    private ArrayList<ArrayList<String>> temperatureDecOptions = new ArrayList<>();


    {
        // The instance initializer runs in textual order with the field initializers, after the
        // lists above are created, so they are non-null here. It fills every option list once per
        // Activity instance.
        symptomOptions.add("无");
        symptomOptions.add("无措施");
        symptomOptions.add("避孕套");
        symptomOptions.add("避孕药");
        symptomOptions.add("体外排精");

        // Inclusive bounds: 20..150 gives 131 strings.
        for (int a = 20; a <= 150; a++) {
            weightIntOptions.add(String.valueOf(a));
        }

        // Builds ten decimal digits for each of the 131 integer weights, so the two-column picker
        // has a second column for every first-column row.
        for (int a = 0; a < weightIntOptions.size(); a++) {
            ArrayList<String> qianDec = new ArrayList<>();
            for (int b = 0; b <= 9; b++) {
                qianDec.add(String.valueOf(b));
            }
            weightDecOptions.add(qianDec);
        }

        // 35..43 inclusive gives nine entries.
        for (int a = 35; a <= 43; a++) {
            temperatureIntOptions.add(a + "");
        }

        for (int a = 0; a < temperatureIntOptions.size(); a++) {
            ArrayList<String> qianDec = new ArrayList<>();
            // Values of b below 10 are padded, so 5 becomes "05" and every entry stays two
            // characters wide, matching the text that onTemperaturePicked writes.
            for (int b = 0; b <= 99; b++) {
                if (b < 10) {
                    qianDec.add("0" + b);
                } else {
                    qianDec.add(String.valueOf(b));
                }
            }
            temperatureDecOptions.add(qianDec);
        }
    }

    /**
     * Default picker positions. Weight index 30 is "50" with decimal "0", i.e. 50.0 kg.
     * Temperature index 1 is "36" with hundredths index 60 ("60"), i.e. 36.60 °C. The show*Picker
     * methods overwrite these from the shown text when it carries a unit.
     */
    private int weightIntIndex = 30, weightDecIndex = 0, temperatureIntIndex = 1, temperatureDecIndex = 60;

    /**
     * Lock for start and end marking. togglePeriodEndOrStart and togglePeriodMarkOnly clear it,
     * and each dialog callback or refresh helper that ends the operation sets it back. A path that
     * returns without setting it makes every later toggle answer only with the too-frequent toast.
     */
    private boolean calendarReady = true;

    /**
     * Symptom strings of the selected day. showDayDetail copies them from the entity,
     * openSymptomPage passes them to SymptomActivity, and onActivityResult replaces them from its
     * reply.
     */
    private String selectedSymptoms = "", customSymptom = "";

    /**
     * Created on the first habit toggle and reused afterwards; updateMealTags has a separate
     * branch for that first use.
     */
    private MyToast mealToast;

    /**
     * Epoch milliseconds of the last local change. Each edit path sets it, and it is sent as a
     * string with uploadPeriodRecords. It stays null until an edit happens.
     */
    private Long lastUpdateTime;

    /**
     * Cycle and length arrive as strings, from the intent extras jq_zhouqi and jq_length or from
     * the settings result. They are parsed with Integer.valueOf at each use, so they must hold
     * decimal integers. lastStartDateString holds the LocalDate.toString() text of the start that
     * next-month predictions are anchored to.
     */
    private String periodLength, periodCycle, lastStartDateString;
    /**
     * startEntity is the anchor start chosen by the predictFromLatestStart methods; it is read
     * when filling months whose compareWithCurrentMonth value is 1. latestEntity is the last
     * getLatestStart result. Null there means no start has been recorded, and the previous-month
     * and next-month filling steps then stop early.
     */
    private CalendarEntity startEntity, latestEntity;


    /**
     * View models obtained in initView. databaseViewModel owns local reads and writes, and
     * periodViewModel makes the server calls.
     */
    private DatabaseViewModel databaseViewModel;
    private UserInfoViewModel userInfoViewModel;
    private PeriodViewModel periodViewModel;

    /**
     * Entities of the month before the shown one. updateDayMarkers, togglePeriodEnd and
     * markPeriodPause use it as the previous month. The rotation and reload methods replace the
     * reference rather than clearing the old Vector.
     */
    private volatile Vector<CalendarEntity> pausedEntities = new Vector<>();
    /**
     * The shown month and the month after it. Each edit that changes start or pause marks replaces
     * all three lists with empty Vectors and refills them through the load chains, so any code
     * that reads them in between sees empty lists.
     */
    private volatile Vector<CalendarEntity> currentEntities = new Vector<>(), nextEntities = new Vector<>();
    /**
     * In-memory copy of stored rows, keyed by year + "-" + month with no zero padding, so month 3
     * gives a key ending in "-3". It is filled during the initial sync, passed to the database
     * view model's loaders and cleared when the screen is left.
     */
    private Map<String, Vector<CalendarEntity>> entitiesByMonth = new HashMap<>();

    /**
     * The last date reported by onCalendarChanged.
     */
    private LocalDate selectedMonth;

    /**
     * Callback that ends each asynchronous month load. The Vector it receives holds the month's
     * stored entities merged with predicted ranges.
     */
    public interface PeriodListener {
        void onPeriodListReady(Vector<CalendarEntity> entities);
    }

    @Override
    protected void initView() {
        // ViewModelProviders.of(this) scopes these view models to this Activity, so the same
        // instances come back after a configuration change.
        databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);
        periodViewModel = ViewModelProviders.of(this).get(PeriodViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        // Parsed later with Integer.valueOf, so an absent extra makes the prediction code throw
        // NumberFormatException.
        periodLength = getIntent().getStringExtra("jq_length");
        periodCycle = getIntent().getStringExtra("jq_zhouqi");
        // The server sync runs first. The subscriber shows a loading dialog in onStart, and each
        // of its branches ends by loading today's month into currentEntities, the previous month
        // into pausedEntities, and the next month through loadNextMonthInMainThread.
        Observable<PeriodEntity> requestA = periodViewModel.fetchPeriodRecords(userInfoViewModel.getUserId());
        requestA
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PeriodEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed request falls back to local data only. hideLoading is called
                        // here and again at the end of the chain.
                        hideLoading();
                        // Today's month loads first, so the selected-day panel can be filled
                        // before the previous month arrives.
                        loadMonthPeriodData(new LocalDate(), true, vector -> {
                            currentEntities.addAll(vector);
                            binding.calendarView.setCalendarEntities(currentEntities);
                            showDayDetail(binding.calendarView.getCalendarEntity(new LocalDate()));
                            loadMonthPeriodData(new LocalDate().minusMonths(1), false, vector1 -> {
                                pausedEntities.addAll(vector1);
                                loadNextMonthInMainThread();
                                hideLoading();
                            });
                        });
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("正在为您同步数据");
                    }

                    @Override
                    public void onNext(PeriodEntity baseBean) {
                        // Server rows replace local data on success, and also on the fail result
                        // whose message reports a different device number and no data. Any other
                        // result leaves the local database untouched.
                        if (baseBean.getResult().equals("suc") || (baseBean.getResult().equals("fail") && baseBean.getMsg().equals("设备号不同  同时没数据"))) {
                            // Rows are written inside the clearRecords callback, so the clear
                            // finishes before the saves and cannot wipe them.
                            databaseViewModel.clearRecords(rowsAffected -> {
                                List<PeriodEntity.PeriodBean> rows = baseBean.getRows();
                                // A null row list is treated as empty, which still leaves the
                                // local records cleared.
                                if (rows == null) rows = new ArrayList<>();
                                for (PeriodEntity.PeriodBean row : rows) {
                                    //缓存没有值
                                    if (entitiesByMonth.get(row.getYearAndmorth()) == null) {
                                        // First row of a month: a new cache Vector is created, and
                                        // the entity's setmPaiNuan, setMisYy and setMisJq flags
                                        // are set to "0" before saving. Later rows of the same
                                        // month are saved as they arrive.
                                        Vector<CalendarEntity> calendarEntities = new Vector<>();
                                        CalendarEntity entity = new CalendarEntity(row);
                                        entity.setmPaiNuan("0");
                                        entity.setMisYy("0");
                                        entity.setMisJq("0");
                                        calendarEntities.add(entity);
                                        // Persisted with the condition date = ?, matched against
                                        // the day's LocalDate.toString() text.
                                        entity.saveOrUpdate("date = ? ", entity.getDate().toString());
                                        entitiesByMonth.put(row.getYearAndmorth(), calendarEntities);
                                    }
                                    //缓存中有值
                                    else {
                                        // Later rows of the month are appended to the Vector
                                        // already cached for that key.
                                        Vector<CalendarEntity> calendarEntities = entitiesByMonth.get(row.getYearAndmorth());
                                        CalendarEntity entity = new CalendarEntity(row);
                                        calendarEntities.add(entity);
                                        entity.saveOrUpdate("date = ? ", entity.getDate().toString());
                                    }
                                }
                                // Same three-month load as the error path. Here the panel is
                                // filled after the previous month arrives, first for today and
                                // then for the calendar's selected day.
                                loadMonthPeriodData(new LocalDate(), true, vector -> {
                                    currentEntities.addAll(vector);
                                    binding.calendarView.setCalendarEntities(currentEntities);
                                    loadMonthPeriodData(new LocalDate().minusMonths(1), false, vector1 -> {
                                        pausedEntities.addAll(vector1);
                                        loadNextMonthInMainThread();
                                        showDayDetail(binding.calendarView.getCalendarEntity(new LocalDate()));
                                        showDayDetail(binding.calendarView.getSelectDayCanlendarEntity());
                                        hideLoading();
                                    });
                                });
                            });
                        } else {
                            // Any other server result uses the local database as it is.
                            loadMonthPeriodData(new LocalDate(), true, vector -> {
                                currentEntities.addAll(vector);
                                binding.calendarView.setCalendarEntities(currentEntities);
                                showDayDetail(binding.calendarView.getCalendarEntity(new LocalDate()));
                                loadMonthPeriodData(new LocalDate().minusMonths(1), false, vector1 -> {
                                    pausedEntities.addAll(vector1);
                                    loadNextMonthInMainThread();
                                    hideLoading();
                                });
                            });
                        }
                    }
                });


        LocalDate cDate = new LocalDate();
        // The header shows the year and the unpadded month number with the 年 and 月 characters;
        // onCalendarChanged and onYearMonthPicked update it later.
        binding.monthText.setText(cDate.getYear() + "年" + cDate.getMonthOfYear() + "月");
        binding.loveIcon.setSelected(true);
        binding.endToggle.setSelected(true);
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.glossaryButton, () -> openPeriodGlossary());
        // The back button calls openSymptomOrWeight, which closes the screen and uploads unsynced
        // rows.
        RxViewUtils.setOnClick(binding.backButton, v -> openSymptomOrWeight(v));
        // Settings open for a result with request code 100; onActivityResult rebuilds predictions
        // when the result code is 103.
        RxViewUtils.setOnClick(binding.settingButton, v -> openPeriodSetting(v));

        // Every calendar page or day change goes to onCalendarChanged, which dispatches on the
        // change code.
        binding.calendarView.setOnCalendarChangedListener((date, change, position) -> onCalendarChanged(date, change, position));
        // Tapping the header opens the year-month picker; its result arrives through the observer
        // set in initTimePicker.
        RxViewUtils.setOnClick(binding.monthLayout, () -> showYearMonthPicker());

        //日历中流量数据的操作
        binding.flowNumberView.setOnNumberListener(number -> onFlowChanged(number));
        //日历中疼痛数据的操作
        binding.painNumberView.setOnNumberListener(number -> onPainChanged(number));

        //日历中吃早饭标记的操作
        RxViewUtils.setOnClick(binding.breakfastLayout, () -> toggleBreakfastTag());
        //日历中的吃水果标记的操作
        RxViewUtils.setOnClick(binding.fruitLayout, () -> toggleFruitTag());
        //日历中喝水标记的操作
        RxViewUtils.setOnClick(binding.waterLayout, () -> toggleWaterTag());
        //日历中运动标记的操作
        RxViewUtils.setOnClick(binding.exerciseLayout, () -> toggleExerciseTag());
        //日历中便便标记的操作
        RxViewUtils.setOnClick(binding.poopLayout, () -> toggleConvenienceTag());

        //日历中结束经期的操作
        RxViewUtils.setOnClick(binding.endToggle, () -> togglePeriodEndOrStart());

        //日历中开始经期的操作
        RxViewUtils.setOnClick(binding.startToggle, () -> togglePeriodMarkOnly());

        // loveLayout opens the five-option picker, whose choice onSymptomPicked stores with
        // setAiai.
        RxViewUtils.setOnClick(binding.loveLayout, () -> showSymptomPicker());

        //日历中的体重记录的操作
        RxViewUtils.setOnClick(binding.weightLayout, () -> showWeightPicker());

        //日历中的体温记录的操作
        RxViewUtils.setOnClick(binding.temperatureLayout, () -> showTemperaturePicker());

        //日历的心情记录的操作
        RxViewUtils.setOnClick(binding.excitedLayout, () -> toggleExcitedMood());
        // Each mood handler clears the other four icons before flipping its own, so at most one
        // mood is selected when saveMoodTag runs.
        RxViewUtils.setOnClick(binding.happyLayout, () -> toggleHappyMood());
        RxViewUtils.setOnClick(binding.normalLayout, () -> toggleNormalMood());
        RxViewUtils.setOnClick(binding.sadLayout, () -> toggleSadMood());
        RxViewUtils.setOnClick(binding.hurtLayout, () -> toggleHurtMood());

        //日历中症状记录的操作
        RxViewUtils.setOnClick(binding.symptomLayout, () -> openSymptomPage());
    }

    @Override
    protected void initParams() {
        // Created here rather than in initView; the picker setup in onResume reads it.
        dateViewModel = ViewModelProviders.of(this).get(DateViewModel.class);

        // The ad request is independent of the calendar data and fills adContainer when a reply
        // arrives.
        loadAdvertisement();
    }

    @Override
    protected int getLayoutId() {
        return cn.garnetro.rongxie.rx99dai.R.layout.activity_period_detail;
    }

    private void initTimePicker() {
        if (timePickerBuilder == null) {
            // getDateByType(3) delivers the picked year-month string to onYearMonthPicked. The
            // observer is registered only while the builder is null, so repeated onResume calls do
            // not add more observers.
            dateViewModel.getDateByType(3).observe(this, selectedDate -> {
                onYearMonthPicked(selectedDate);
            });
            timePickerBuilder = dateViewModel.getTimePickerBuilder();
        }
    }

    private void initTemperaturePicker() {
        if (temperaturePickerBuilder == null) {
            // The reset callback given to getCustomOptionsResult clears the stored temperature.
            // Picked values arrive as an index string handled by onTemperaturePicked.
            dateViewModel.getCustomOptionsResult(() -> resetTemperature()).observe(this, selectedTemperature -> {
                onTemperaturePicked(selectedTemperature);
            });
            temperaturePickerBuilder = dateViewModel.getCustomOptionsBuilder();
            // Column labels: a dot between the integer and hundredths columns, and °C after the
            // hundredths.
            temperaturePickerBuilder.setLabels(".", "°C", "");
            // Uses weightPickerBuilder, which initWeightPicker creates earlier in onResume.
            weightPickerBuilder.setCyclic(false, true, false);
        }
    }

    private void resetTemperature() {
        // A blank value is displayed as "..." and saved as an empty temperature through
        // saveBodyMeasure with measure type 1.
        binding.temperatureText.setText("...");
        saveBodyMeasure("", 1);
    }

    private void initWeightPicker() {
        if (weightPickerBuilder == null) {
            // Same observer pattern as the temperature picker: the reset callback clears the
            // weight, and picked index strings go to onWeightPicked.
            dateViewModel.getCustomOptionsResult(() -> resetWeight()).observe(this, selectedWeight -> {
                onWeightPicked(selectedWeight);
            });
            weightPickerBuilder = dateViewModel.getCustomOptionsBuilder();
            // setCyclic receives true only for the second column.
            weightPickerBuilder.setCyclic(false, true, false);
        }
    }

    private void resetWeight() {
        // The placeholder "..." contains no "kg", so showWeightPicker keeps its previous indexes
        // after a reset.
        binding.weightText.setText("...");
        weightPicked = false;
        saveBodyMeasure("", 2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The pickers are created lazily on each resume. Each init method returns early when its
        // builder already exists, and the weight builder must be created before the temperature
        // builder.
        initTimePicker();
        initSymptomPicker();
        initWeightPicker();
        initTemperaturePicker();
    }

    @Override
    protected void releaseResources() {
        // Only the time and symptom builders are dropped. initTimePicker and initSymptomPicker
        // would rebuild them and register new observers on the next onResume.
        if (timePickerBuilder != null) timePickerBuilder = null;
        if (optionsPickerBuilder != null) optionsPickerBuilder = null;
    }

    private void loadAdvertisement() {
        // Requests one ad for this placement. The company id in the reply picks the renderer: "1"
        // uses showPangleAd, "3" uses showGtdAd, and any other id shows nothing. Load errors are
        // ignored.
        AdLoadManager.getInstance().loadAd("指尖查-安卓-信息流", "1", new AdLoadManager.AdLoadResultCallback() {
            @Override
            public void onAdLoaded(AdvertisementInfoEntity data) {
                if ("1".equals(data.getCompanyId())) {
                    showPangleAd(PeriodDetailActivity.this.binding.adContainer, 0, data);
                } else if ("3".equals(data.getCompanyId())) {
                    showGtdAd(PeriodDetailActivity.this.binding.adContainer, 0, data);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    private void loadPangleNativeAd() {
        // Alternative loader that adds the express view straight into adContainer and renders it,
        // without removing earlier children or reporting a result.
        PangleUtil.getInstance().loadNativeExpressAdWithListener(new SimpleNativeExpressAdListener() {
            @Override
            public void onExpressAdLoaded(TTNativeExpressAd ad) {
                PeriodDetailActivity.this.binding.adContainer.addView(ad.getExpressAdView());
                PeriodDetailActivity.this.binding.adContainer.setVisibility(View.VISIBLE);
                ad.render();
            }
        });
    }

    private void openPeriodSetting(View v) {
        // Request code 100 is matched in onActivityResult. The current cycle and length travel as
        // the zhouqi and length extras.
        new IntentUtils.Builder(context)
                .setClass(PeriodSettingActivity.class)
                .putString("flag", "periodDetail")
                .putString("zhouqi", periodCycle)
                .putString("length", periodLength)
                .build().startForResult(100);
    }

    /**
     * Fills the lower panel for the calendar's selected day from selectedDayData; callers pass the
     * entity from getCalendarEntity or getSelectDayCanlendarEntity, and null clears every field.
     * updateDayMarkers runs first to set the start and end rows, and the visibility writes below
     * for the tip, flow and pain rows then override its choices, so changes to either place must
     * consider the other.
     */
    private void showDayDetail(CalendarEntity selectedDayData) {
        LocalDate selectedDate = binding.calendarView.getSelectDayCanlendarEntity().getDate();
        // No entity for the day: empty placeholders are shown, and the symptom strings are cleared
        // so that openSymptomPage sends blanks.
        if (selectedDayData == null) {
            updateDayMarkers(selectedDate);
            binding.periodTipLayout.setVisibility(View.GONE);
            binding.flowNumberView.setNumber(0);
            binding.painNumberView.setNumber(0);
            binding.loveText.setText("");
            binding.loveIcon.setSelected(false);
            binding.weightText.setText("...");
            binding.temperatureText.setText("...");
            selectedSymptoms = "";
            customSymptom = "";
            binding.symptomText.setText("...");
            binding.breakfastIcon.setSelected(false);
            binding.fruitIcon.setSelected(false);
            binding.waterIcon.setSelected(false);
            binding.exerciseIcon.setSelected(false);
            binding.poopIcon.setSelected(false);
            binding.excitedIcon.setSelected(false);
            binding.happyIcon.setSelected(false);
            binding.normalIcon.setSelected(false);
            binding.sadIcon.setSelected(false);
            binding.hurtIcon.setSelected(false);
        } else {
            updateDayMarkers(selectedDate);
            //选中的是今天  开始日期也是今天
            if (selectedDate.toString().equals(new LocalDate().toString())) {
                // Today is the remembered startEntity: the tip, flow and pain rows are hidden even
                // when the day's isMisJq flag is set.
                if (startEntity != null && startEntity.getDate().toString().equals(new LocalDate().toString())) {
                    binding.periodTipLayout.setVisibility(View.GONE);
                    binding.flowLayout.setVisibility(View.GONE);
                    binding.painLayout.setVisibility(View.GONE);
                } else {
                    // Otherwise these three rows follow the day's isMisJq flag.
                    binding.periodTipLayout.setVisibility(selectedDayData.isMisJq() ? View.VISIBLE : View.GONE);
                    binding.flowLayout.setVisibility(selectedDayData.isMisJq() ? View.VISIBLE : View.GONE);
                    binding.painLayout.setVisibility(selectedDayData.isMisJq() ? View.VISIBLE : View.GONE);
                }
            } else {
                binding.periodTipLayout.setVisibility(selectedDayData.isMisJq() ? View.VISIBLE : View.GONE);
                binding.flowLayout.setVisibility(selectedDayData.isMisJq() ? View.VISIBLE : View.GONE);
                binding.painLayout.setVisibility(selectedDayData.isMisJq() ? View.VISIBLE : View.GONE);
            }
            // The number views take the stored flow and pain levels directly; 0 is what the null
            // branch above uses for no entry.
            binding.flowNumberView.setNumber(selectedDayData.getDvFlow());
            binding.painNumberView.setNumber(selectedDayData.getDvPain());
            // Empty stored strings are displayed as "...".
            binding.loveText.setText(selectedDayData.getAiai().isEmpty() ? "..." : selectedDayData.getAiai());
            // The heart icon is lit when either ismAixin or ismAiAiKong reports true.
            binding.loveIcon.setSelected(selectedDayData.ismAixin() || selectedDayData.ismAiAiKong());
            binding.temperatureText.setText(selectedDayData.getTiwen().isEmpty() ? "..." : selectedDayData.getTiwen());
            binding.weightText.setText(selectedDayData.getWeight().isEmpty() ? "..." : selectedDayData.getWeight());
            // The symptom text joins the two strings with a comma only when both are non-empty,
            // e.g. "a" and "b" give "a,b". With one empty, the other is shown alone.
            selectedSymptoms = selectedDayData.getSelectString();
            customSymptom = selectedDayData.getCusmtomeString();
            if (selectedSymptoms.isEmpty() && customSymptom.isEmpty()) {
                binding.symptomText.setText("...");
            } else if (selectedSymptoms.isEmpty()) {
                binding.symptomText.setText(customSymptom);
            } else if (customSymptom.isEmpty()) {
                binding.symptomText.setText(selectedSymptoms);
            } else {
                binding.symptomText.setText(selectedSymptoms + "," + customSymptom);
            }

            // Habits are stored as a comma list such as "1,3,". split drops the trailing empty
            // element; an empty string yields one empty element, which applyMealTags treats as
            // none.
            String[] meal = selectedDayData.getHaoxiguan().split(",");
            applyMealTags(meal);

            // Mood is stored by saveMoodTag as "1" to "5", or blank. Integer.valueOf throws on any
            // other non-blank text, and nothing on this path catches it.
            String selectedMood = selectedDayData.getXinqing();
            if (!selectedMood.trim().isEmpty()) {
                applyMoodTag(Integer.valueOf(selectedMood));
            } else {
                binding.hurtIcon.setSelected(false);
                binding.sadIcon.setSelected(false);
                binding.normalIcon.setSelected(false);
                binding.happyIcon.setSelected(false);
                binding.excitedIcon.setSelected(false);
            }

            // Redraws the calendar after the panel changes.
            binding.calendarView.refresh();
        }
    }


    /**
     * Ends a pause-mark edit: it rebinds the panel, releases the calendarReady lock, re-enables
     * month scrolling and hides the loading overlay.
     */
    private void refreshSelectedDay() {
        showDayDetail(binding.calendarView.getSelectDayCanlendarEntity());
        binding.calendarView.refresh();
        calendarReady = true;
        binding.calendarView.getMonthCalendar().setNoScroll(false);
        binding.loadingView.setVisibility(View.GONE);
    }

    /**
     * Lights habit icons from the stored tags. All icons are cleared first. Numeric tags 1 to 5
     * map to breakfast, fruit, water, exercise and poop. Non-numeric tags fall into the handler
     * for NumberFormatException and are matched by their names. An unknown value or a blank tag
     * clears all five, including icons lit by earlier tags in the same array, so ["1","9"] ends
     * with none lit.
     */
    private void applyMealTags(String[] mealTags) {
        binding.breakfastIcon.setSelected(false);
        binding.fruitIcon.setSelected(false);
        binding.waterIcon.setSelected(false);
        binding.exerciseIcon.setSelected(false);
        binding.poopIcon.setSelected(false);

        for (String tag : mealTags) {
            if (tag.trim().isEmpty()) {
                binding.breakfastIcon.setSelected(false);
                binding.fruitIcon.setSelected(false);
                binding.waterIcon.setSelected(false);
                binding.exerciseIcon.setSelected(false);
                binding.poopIcon.setSelected(false);

            } else {
                try {
                    int selectedTag = Integer.valueOf(tag);
                    switch (selectedTag) {
                        case 1:
                            binding.breakfastIcon.setSelected(true);
                            break;
                        case 2:
                            binding.fruitIcon.setSelected(true);
                            break;
                        case 3:
                            binding.waterIcon.setSelected(true);
                            break;
                        case 4:
                            binding.exerciseIcon.setSelected(true);
                            break;
                        case 5:
                            binding.poopIcon.setSelected(true);
                            break;
                        default:
                            binding.breakfastIcon.setSelected(false);
                            binding.fruitIcon.setSelected(false);
                            binding.waterIcon.setSelected(false);
                            binding.exerciseIcon.setSelected(false);
                            binding.poopIcon.setSelected(false);
                            break;
                    }
                } catch (Exception e) {
                    // Older records store the tag names instead of their numbers
                    switch (tag) {
                        case "吃早饭":
                            binding.breakfastIcon.setSelected(true);
                            break;
                        case "吃水果":
                            binding.fruitIcon.setSelected(true);
                            break;
                        case "喝水":
                            binding.waterIcon.setSelected(true);
                            break;
                        case "运动":
                            binding.exerciseIcon.setSelected(true);
                            break;
                        case "便便":
                            binding.poopIcon.setSelected(true);
                            break;
                        default:
                            binding.breakfastIcon.setSelected(false);
                            binding.fruitIcon.setSelected(false);
                            binding.waterIcon.setSelected(false);
                            binding.exerciseIcon.setSelected(false);
                            binding.poopIcon.setSelected(false);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Lights at most one mood icon. Codes 1 to 5 map to excited, happy, normal, sad and hurt; any
     * other code leaves all five cleared.
     */
    private void applyMoodTag(Integer moodCode) {
        binding.hurtIcon.setSelected(false);
        binding.sadIcon.setSelected(false);
        binding.normalIcon.setSelected(false);
        binding.happyIcon.setSelected(false);
        binding.excitedIcon.setSelected(false);

        switch (moodCode) {
            case 1:
                binding.excitedIcon.setSelected(true);
                break;
            case 2:
                binding.happyIcon.setSelected(true);
                break;
            case 3:
                binding.normalIcon.setSelected(true);
                break;
            case 4:
                binding.sadIcon.setSelected(true);
                break;
            case 5:
                binding.hurtIcon.setSelected(true);
                break;
            default:
                binding.hurtIcon.setSelected(false);
                binding.sadIcon.setSelected(false);
                binding.normalIcon.setSelected(false);
                binding.happyIcon.setSelected(false);
                binding.excitedIcon.setSelected(false);
                break;
        }
    }

    /**
     * Dispatches calendar events by change code: 0 reapplies currentEntities, 111 goes to
     * loadMonthEntities, 333 goes to loadPeriodDataForMonth, and 222 rebinds the panel for the
     * date. Any other code only updates the header and the phase text, which are updated in every
     * case.
     */
    private void onCalendarChanged(LocalDate selectedDate, int changeType, int diffMonths) {
        selectedMonth = selectedDate;
        binding.monthText.setText(selectedDate.getYear() + "年" + selectedDate.getMonthOfYear() + "月");
        if (changeType == 0) {
            binding.calendarView.setCalendarEntities(currentEntities);
        } else if (changeType == 111) {
            loadMonthEntities(selectedDate, diffMonths);
        } else if (changeType == 333) {
            loadPeriodDataForMonth(selectedDate, diffMonths);
        } else if (changeType == 222) {
            showDayDetail(binding.calendarView.getCalendarEntity(selectedDate));
        }
        updatePhaseText(selectedDate);
    }

    /**
     * Used after a forward month rotation to rebind the panel for the date; the log line records
     * the current header text.
     */
    private void onDayPicked(LocalDate pickedDate) {
        Logger.d("这里被执行了   " + binding.monthText.getText());
        showDayDetail(binding.calendarView.getCalendarEntity(pickedDate));
    }

    /**
     * Expects text of the form year-month, optionally with more dash-separated parts. Input with
     * fewer than two parts is ignored. The year and month strings are passed to jumpToMonth as
     * delivered.
     */
    private void onYearMonthPicked(String selectedDate) {
        String[] yearInfo = selectedDate.split("-");
        if (yearInfo.length >= 2) {
            binding.monthText.setText(yearInfo[0] + "年" + yearInfo[1] + "月");
            binding.calendarView.jumpToMonth(yearInfo[0], yearInfo[1]);
        }
    }

    /**
     * For dates up to today, shows an estimated phase, checked in priority order: isMisJq, then
     * ismPaiNuan, then isMisYy, and otherwise the 安全期 text. Later dates show futureLayout instead.
     * The flags come from the calendar's selected entity, not from the date argument.
     */
    private void updatePhaseText(LocalDate selectedDate) {
        if (Utils.isNotAfterToday(selectedDate)) {
            binding.phaseLayout.setVisibility(View.VISIBLE);
            binding.futureLayout.setVisibility(View.GONE);
            if (binding.calendarView.getSelectDayCanlendarEntity().isMisJq()) {
                binding.phaseText.setText("推算当日处于月经期");
            } else if (binding.calendarView.getSelectDayCanlendarEntity().ismPaiNuan()) {
                binding.phaseText.setText("推算当日处于排卵日");
            } else if (binding.calendarView.getSelectDayCanlendarEntity().isMisYy()) {
                binding.phaseText.setText("推算当日属于易孕期(排卵期)");
            } else {
                binding.phaseText.setText("推算当日属于安全期");
            }
        } else {
            binding.phaseLayout.setVisibility(View.GONE);
            binding.futureLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The stored flow value comes from flowNumberView.getmNumber(), while level only picks the
     * toast. Levels 1 to 5 give the five flow descriptions; any other level saves without a toast.
     */
    private void onFlowChanged(int level) {
        binding.calendarView.getSelectDayCanlendarEntity().setDvFlow(binding.flowNumberView.getmNumber());
        binding.calendarView.notifyDayChanged();
        String content = "";
        switch (level) {
            case 1:
                content = "月经量很少";
                break;

            case 2:
                content = "月经量偏少";
                break;

            case 3:
                content = "月经量正常";
                break;

            case 4:
                content = "月经量偏多";
                break;

            case 5:
                content = "月经量很多";
                break;

        }

        // Persists the new level before the toast, so a toast problem cannot lose the edit.
        saveCalendarEntity();
        if (!content.isEmpty()) {
            ToastUtils.showColorToast(context, content, "#ee7cb7");
        }

    }


    /**
     * Same pattern as onFlowChanged: the number view supplies the stored pain level, and level
     * chooses one of five toasts or none.
     */
    private void onPainChanged(int level) {
        binding.calendarView.getSelectDayCanlendarEntity().setDvPain(binding.painNumberView.getmNumber());
        binding.calendarView.notifyDayChanged();
        String content = "";
        switch (level) {
            case 1:
                content = "基本不痛";
                break;

            case 2:
                content = "轻微痛";
                break;

            case 3:
                content = "很痛";
                break;

            case 4:
                content = "非常痛";
                break;

            case 5:
                content = "痛死了";
                break;

            default:
        }
        saveCalendarEntity();
        if (!content.isEmpty()) {
            ToastUtils.showColorToast(context, content, "#fad1e5");
        }
    }

    /**
     * Back-button path: finishes the screen, drops the month cache and uploads the rows the
     * database view model reports as unsynced. The reply is observed but not acted on; markSynced
     * is called only on the onBackPressed path.
     */
    private void openSymptomOrWeight(View v) {
        closeActivity();
        entitiesByMonth.clear();
        databaseViewModel.getUnsyncedRecords().observe(this, rows -> {
            uploadLocalRecord(rows);
        });
    }

    private void uploadLocalRecord(String rows) {
        // The upload carries the user id, the unsynced rows and lastUpdateTime as a string.
        periodViewModel.uploadPeriodRecords(userInfoViewModel.getUserId(), rows, String.valueOf(lastUpdateTime)).observe(this, baseBean -> {

        });
    }

    /**
     * Builds a fresh picker from optionsPickerBuilder on each click. The builder must already
     * exist, which initSymptomPicker ensures in onResume.
     */
    private void showSymptomPicker() {
        OptionsPickerView pickerView = optionsPickerBuilder.build();
        pickerView.setPicker(symptomOptions);
        pickerView.show();
    }

    /**
     * The picked option arrives as text whose part before the first "-" is the index into
     * symptomOptions, e.g. a leading "2" selects the third label.
     */
    private void initSymptomPicker() {
        if (optionsPickerBuilder == null) {
            dateViewModel.getSelectedTime().observe(this, selectedOptions -> {
                onSymptomPicked(selectedOptions);
            });
            optionsPickerBuilder = dateViewModel.getOptionsBuilder();
        }
    }

    /**
     * When the text holds a value such as "65.3kg", it is cut before "kg" to "65.3", split on the
     * dot into "65" and "3", and mapped to indexes 45 and 3. A "..." placeholder keeps the
     * previous indexes (30 and 0 at first). The text must keep this shape, because a value without
     * a dot makes weightInfo[1] throw.
     */
    private void showWeightPicker() {
        CustomerOptionsPickerView pickerView = weightPickerBuilder.build();
        pickerView.setPicker(weightIntOptions, weightDecOptions);
        if (!binding.weightText.getText().toString().isEmpty() && binding.weightText.getText().toString().contains("kg")) {
            String weight = binding.weightText.getText().toString().substring(0, binding.weightText.getText().toString().indexOf("kg"));
            String[] weightInfo = weight.split("\\.");
            weightIntIndex = weightIntOptions.indexOf(weightInfo[0]);
            weightDecIndex = weightDecOptions.get(weightIntOptions.indexOf(weightInfo[0])).indexOf(weightInfo[1]);
        }
        pickerView.setSelectOptions(weightIntIndex, weightDecIndex);
        pickerView.show();
    }

    /**
     * A shown value such as "37.35°C" followed by a label is cut before "°C" to "37.35" and split
     * into "37" and "35", giving indexes 2 and 35. The label after °C is dropped by the cut.
     */
    private void showTemperaturePicker() {
        CustomerOptionsPickerView pickerView = temperaturePickerBuilder.build();
        pickerView.setPicker(temperatureIntOptions, temperatureDecOptions);
        if (!binding.temperatureText.getText().toString().isEmpty() && binding.temperatureText.getText().toString().contains("°C")) {
            String tiwen = binding.temperatureText.getText().toString().substring(0, binding.temperatureText.getText().toString().indexOf("°C"));
            String[] tiwenInfo = tiwen.split("\\.");
            Logger.d(temperatureDecOptions.toString());
            temperatureIntIndex = temperatureIntOptions.indexOf(tiwenInfo[0]);
            temperatureDecIndex = temperatureDecOptions.get(temperatureIntOptions.indexOf(tiwenInfo[0])).indexOf(tiwenInfo[1]);
        }
        pickerView.setSelectOptions(temperatureIntIndex, temperatureDecIndex);
        pickerView.show();
    }

    /**
     * 开始日期列表（去重）
     */
    private List<CalendarEntity> filterStartEntities(Vector<CalendarEntity> entities) {
        // Returns a new Vector, so callers such as buildPeriodPredictions can add to it without
        // touching the cached month. A null month, as from entitiesByMonth.get on an uncached key,
        // gives an empty list.
        List<CalendarEntity> list = new Vector<>();
        if (entities == null) {
            return list;
        }
        for (CalendarEntity entity : entities) {
            // Keeps entries whose ismKaishi flag is set, and skips any entry whose date
            // containsDate already finds in the result.
            if (entity.ismKaishi() && !Utils.containsDate(entity, list)) {
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * 结束（暂停）日期列表（去重）
     */
    private List<CalendarEntity> filterPausedEntities(Vector<CalendarEntity> entities) {
        // Same shape as filterStartEntities: a new list, and empty for a null month.
        List<CalendarEntity> list = new Vector<>();
        if (entities == null) {
            return list;
        }
        for (CalendarEntity entity : entities) {
            // Keeps entries whose ismZanTing flag is set, one per date.
            if (entity.ismZanTing() && !Utils.containsDate(entity, list)) {
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * Chooses which edit row the selected day offers: startLayout with startToggle, or endLayout
     * with endToggle, plus the flow, pain and tip visibility. Checks run in order, and the first
     * four return early: the day carries a start mark; it carries a pause mark; it is a period day
     * other than today; it is today, a period day, with yesterday also one. The remaining branches
     * compare getDayOfYear values and allow five days after a pause before the start row is
     * offered again.
     */
    private void updateDayMarkers(LocalDate selectedDate) {
        // Neighbouring marks are looked up in currentEntities. nextNextPeriodEnd comes from
        // pausedEntities, the month before.
        CalendarEntity periodStartDate = Utils.findPreviousStart(filterStartEntities(currentEntities), selectedDate);
        CalendarEntity nextPeriodStartDate = Utils.findNextStart(filterStartEntities(currentEntities), selectedDate);
        CalendarEntity currentPeriodEnd = Utils.findPreviousPause(filterPausedEntities(currentEntities), new CalendarEntity(selectedDate));
        CalendarEntity nextPeriodEnd = Utils.findNextPause(filterPausedEntities(currentEntities), new CalendarEntity(selectedDate));
        CalendarEntity nextNextPeriodEnd = Utils.findPreviousPause(filterPausedEntities(pausedEntities), new CalendarEntity(selectedDate));
        //选中的是开始日
        if (Utils.containsDate(new CalendarEntity(selectedDate), filterStartEntities(currentEntities))) {
            // Start day: the start toggle is shown selected, with the flow and pain rows and no
            // tip.
            binding.startLayout.setVisibility(View.VISIBLE);
            binding.startToggle.setSelected(true);
            binding.endLayout.setVisibility(View.GONE);
            binding.painLayout.setVisibility(View.VISIBLE);
            binding.flowLayout.setVisibility(View.VISIBLE);
            binding.periodTipLayout.setVisibility(View.GONE);
            return;
        }
        //处于结束日期
        if (Utils.containsDate(new CalendarEntity(selectedDate), filterPausedEntities(currentEntities))) {
            // Pause day: the end toggle is shown selected, with the tip, flow and pain rows.
            binding.startLayout.setVisibility(View.GONE);
            binding.endToggle.setSelected(true);
            binding.endLayout.setVisibility(View.VISIBLE);
            binding.painLayout.setVisibility(View.VISIBLE);
            binding.flowLayout.setVisibility(View.VISIBLE);
            binding.periodTipLayout.setVisibility(View.VISIBLE);
            return;
        }

        //选中的是经期
        if (binding.calendarView.getSelectDayCanlendarEntity().isMisJq() && !Utils.isToday(binding.calendarView.getSelectDayCanlendarEntity().getDate())) {
            // A period day that is not today gets an unselected end row, so the user can mark this
            // day as the end.
            binding.startLayout.setVisibility(View.GONE);
            binding.endToggle.setSelected(false);
            binding.endLayout.setVisibility(View.VISIBLE);
            binding.painLayout.setVisibility(View.VISIBLE);
            binding.flowLayout.setVisibility(View.VISIBLE);
            binding.periodTipLayout.setVisibility(View.VISIBLE);
            return;
        }

        //选中的是今天，且昨天也是经期
        if (binding.calendarView.getSelectDayCanlendarEntity().isMisJq() && Utils.isToday(binding.calendarView.getSelectDayCanlendarEntity().getDate()) && binding.calendarView.getCalendarEntity(new LocalDate().minusDays(1)).isMisJq()) {
            // Today, continuing yesterday's period, is handled like any other period day; isMisJq
            // is read from yesterday's entity.
            binding.startLayout.setVisibility(View.GONE);
            binding.endToggle.setSelected(false);
            binding.endLayout.setVisibility(View.VISIBLE);
            binding.painLayout.setVisibility(View.VISIBLE);
            binding.flowLayout.setVisibility(View.VISIBLE);
            binding.periodTipLayout.setVisibility(View.VISIBLE);
            return;
        }

        // With a previous start: if the pause before the day comes after that start by day of
        // year, the end row is offered from the day after the start through five days past that
        // pause, and the start row otherwise. Example: start on day 100 and pause on day 105; days
        // 101 to 110 show the end row, and day 111 shows the start row.
        if (periodStartDate != null) {
            if (currentPeriodEnd != null) {
                if (periodStartDate.getDate().getDayOfYear() < currentPeriodEnd.getDate().getDayOfYear()) {
                    if (selectedDate.getDayOfYear() > periodStartDate.getDate().getDayOfYear() && selectedDate.getDayOfYear() <= currentPeriodEnd.getDate().plusDays(5).getDayOfYear()) {
                        binding.startLayout.setVisibility(View.GONE);
                        binding.endToggle.setSelected(false);
                        binding.endLayout.setVisibility(View.VISIBLE);
                        binding.painLayout.setVisibility(View.GONE);
                        binding.flowLayout.setVisibility(View.GONE);
                        binding.periodTipLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.startLayout.setVisibility(View.VISIBLE);
                        binding.startToggle.setSelected(false);
                        binding.endLayout.setVisibility(View.GONE);
                        binding.painLayout.setVisibility(View.GONE);
                        binding.flowLayout.setVisibility(View.GONE);
                        binding.periodTipLayout.setVisibility(View.GONE);
                    }
                } else if (nextPeriodEnd != null) {
                    // When the earlier pause belongs to an older period, the same window is
                    // measured to the next pause instead.
                    if (selectedDate.getDayOfYear() > periodStartDate.getDate().getDayOfYear() && selectedDate.getDayOfYear() <= nextPeriodEnd.getDate().plusDays(5).getDayOfYear()) {
                        binding.startLayout.setVisibility(View.GONE);
                        binding.endToggle.setSelected(false);
                        binding.endLayout.setVisibility(View.VISIBLE);
                        binding.painLayout.setVisibility(View.GONE);
                        binding.flowLayout.setVisibility(View.GONE);
                        binding.periodTipLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.startLayout.setVisibility(View.VISIBLE);
                        binding.startToggle.setSelected(false);
                        binding.endLayout.setVisibility(View.GONE);
                        binding.painLayout.setVisibility(View.GONE);
                        binding.flowLayout.setVisibility(View.GONE);
                        binding.periodTipLayout.setVisibility(View.GONE);
                    }
                } else {
                    // A start with no pause found on either side counts as an open period and
                    // offers the end row.
                    binding.startLayout.setVisibility(View.GONE);
                    binding.endToggle.setSelected(false);
                    binding.endLayout.setVisibility(View.VISIBLE);
                    binding.painLayout.setVisibility(View.GONE);
                    binding.flowLayout.setVisibility(View.GONE);
                    binding.periodTipLayout.setVisibility(View.VISIBLE);
                }
            } else if (nextPeriodEnd != null) {
                // Only a later pause is known: same window rule, from the day after the start to
                // five days past that pause.
                if (selectedDate.getDayOfYear() > periodStartDate.getDate().getDayOfYear() && selectedDate.getDayOfYear() <= nextPeriodEnd.getDate().plusDays(5).getDayOfYear()) {
                    binding.startLayout.setVisibility(View.GONE);
                    binding.endToggle.setSelected(false);
                    binding.endLayout.setVisibility(View.VISIBLE);
                    binding.painLayout.setVisibility(View.GONE);
                    binding.flowLayout.setVisibility(View.GONE);
                    binding.periodTipLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.startLayout.setVisibility(View.VISIBLE);
                    binding.startToggle.setSelected(false);
                    binding.endLayout.setVisibility(View.GONE);
                    binding.painLayout.setVisibility(View.GONE);
                    binding.flowLayout.setVisibility(View.GONE);
                    binding.periodTipLayout.setVisibility(View.GONE);
                }
            } else {
                // A start with no pause found at all leaves the period open, so the end row is
                // offered.
                binding.startLayout.setVisibility(View.GONE);
                binding.endToggle.setSelected(false);
                binding.endLayout.setVisibility(View.VISIBLE);
                binding.painLayout.setVisibility(View.GONE);
                binding.flowLayout.setVisibility(View.GONE);
                binding.periodTipLayout.setVisibility(View.VISIBLE);
            }
        } else if (currentPeriodEnd != null && nextPeriodStartDate != null) {
            //位于上一个结束点与下一个开始点之间
            if (selectedDate.getDayOfYear() > currentPeriodEnd.getDate().getDayOfYear() + 5 && selectedDate.getDayOfYear() < nextPeriodStartDate.getDate().getDayOfYear()) {
                // No start before the day. A day more than five days after the last pause and
                // before the next start gets the start row. Example: pause on day 120 and next
                // start on day 150; day 126 gets the start row, day 124 the end row.
                binding.startLayout.setVisibility(View.VISIBLE);
                binding.startToggle.setSelected(false);
                binding.endLayout.setVisibility(View.GONE);
                binding.painLayout.setVisibility(View.GONE);
                binding.flowLayout.setVisibility(View.GONE);
                binding.periodTipLayout.setVisibility(View.GONE);
            } else {
                binding.startLayout.setVisibility(View.GONE);
                binding.endToggle.setSelected(false);
                binding.endLayout.setVisibility(View.VISIBLE);
                binding.painLayout.setVisibility(View.GONE);
                binding.flowLayout.setVisibility(View.GONE);
                binding.periodTipLayout.setVisibility(View.VISIBLE);
            }
        } else if (currentPeriodEnd != null) {
            //在结束后五天外
            if (selectedDate.getDayOfYear() > currentPeriodEnd.getDate().getDayOfYear() + 5) {
                // Only a pause is known: more than five days after it, the start row is offered.
                binding.startLayout.setVisibility(View.VISIBLE);
                binding.startToggle.setSelected(false);
                binding.endLayout.setVisibility(View.GONE);
                binding.painLayout.setVisibility(View.GONE);
                binding.flowLayout.setVisibility(View.GONE);
                binding.periodTipLayout.setVisibility(View.GONE);
            } else {
                //在结束后五天内
                binding.startLayout.setVisibility(View.GONE);
                binding.endToggle.setSelected(false);
                binding.endLayout.setVisibility(View.VISIBLE);
                binding.painLayout.setVisibility(View.GONE);
                binding.flowLayout.setVisibility(View.GONE);
                binding.periodTipLayout.setVisibility(View.VISIBLE);
            }
        } else if (nextNextPeriodEnd != null && Utils.isOnOrAfter(binding.calendarView.getSelectDayCanlendarEntity().getDate(), nextNextPeriodEnd.getDate().plusDays(5))) {
            // A pause in the month before, for which isOnOrAfter(selected day, pause + 5 days)
            // holds, keeps the end row.
            binding.startLayout.setVisibility(View.GONE);
            binding.endToggle.setSelected(false);
            binding.endLayout.setVisibility(View.VISIBLE);
            binding.painLayout.setVisibility(View.GONE);
            binding.flowLayout.setVisibility(View.GONE);
            binding.periodTipLayout.setVisibility(View.VISIBLE);
        } else {
            // No marks nearby: the start row is offered.
            binding.startLayout.setVisibility(View.VISIBLE);
            binding.startToggle.setSelected(false);
            binding.endLayout.setVisibility(View.GONE);
            binding.painLayout.setVisibility(View.GONE);
            binding.flowLayout.setVisibility(View.GONE);
            binding.periodTipLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Called with set equal to the negation of startToggle's state, after calendarReady has been
     * cleared. set true marks the selected day as a start, and set false removes its start mark.
     * Both paths end by replacing the three month lists and reloading them through
     * loadDayPeriodData, whose callbacks release the lock.
     */
    private void togglePeriodStart(boolean set) {
        if (set) {
            // The toggle flips at once for visual feedback; the dialog branch below flips it back.
            binding.startToggle.setSelected(!binding.startToggle.isSelected());
            binding.flowLayout.setVisibility(View.VISIBLE);
            binding.painLayout.setVisibility(View.VISIBLE);
            //之后没有开始标记
            boolean sStartFront = Utils.findNextStart(filterStartEntities(currentEntities), binding.calendarView.getSelectDayCanlendarEntity().getDate()) == null && Utils.findNextStart(filterStartEntities(nextEntities), binding.calendarView.getSelectDayCanlendarEntity().getDate()) == null;
            //本月之后的开始标记在经期长度加五天内
            boolean sEndBefore = Utils.findNextStart(filterStartEntities(currentEntities), binding.calendarView.getSelectDayCanlendarEntity().getDate()) != null && !Utils.hasEnoughGap(filterStartEntities(currentEntities), binding.calendarView.getSelectDayCanlendarEntity(), Integer.valueOf(periodLength) + 5);
            //下月的开始标记在经期长度加五天内
            boolean sEndBehind = Utils.findNextStart(filterStartEntities(currentEntities), binding.calendarView.getSelectDayCanlendarEntity().getDate()) == null && Utils.findNextStart(filterStartEntities(nextEntities), binding.calendarView.getSelectDayCanlendarEntity().getDate()) != null && !Utils.hasEnoughGap(filterStartEntities(nextEntities), binding.calendarView.getSelectDayCanlendarEntity(), Integer.valueOf(periodLength) + 5);
            // A direct mark happens when any of three cases holds: no later start in this or the
            // next month, or the next later start (in this month, or only in the next month) is
            // one for which hasEnoughGap with length + 5 days returns false, e.g. 10 days for a
            // length of 5. Otherwise a later start exists far enough away, and the dialog offers
            // to move it to this day.
            if (!sStartFront && !sEndBefore && !sEndBehind) {
                // Reverts the early flip; after the user confirms, the reload and updateDayMarkers
                // set the toggle again.
                binding.startToggle.setSelected(!binding.startToggle.isSelected());
                binding.flowLayout.setVisibility(View.VISIBLE);
                binding.painLayout.setVisibility(View.VISIBLE);
                lastUpdateTime = new Date().getTime();
                // The later start is looked up in this month first and then in the next month, so
                // the dialog can name its month and day.
                CalendarEntity tipsEntity = Utils.findNextStart(filterStartEntities(currentEntities), binding.calendarView.getSelectDayCanlendarEntity().getDate());
                if (tipsEntity == null) {
                    tipsEntity = Utils.findNextStart(filterStartEntities(nextEntities), binding.calendarView.getSelectDayCanlendarEntity().getDate());
                }

                // Confirm moves the later start here through confirmPeriodStart. Cancel releases
                // the lock and rebinds the panel through cancelPeriodStartChange.
                MdDialogUtils.showConfirmDialog(context, "提示", "您已在" + tipsEntity.getDate().getMonthOfYear() + "月" + tipsEntity.getDate().getDayOfMonth() + "号标记了月经开始日，确定将月经开始日提前到" + binding.calendarView.getSelectDayCanlendarEntity().getDate().getMonthOfYear() + "月" + binding.calendarView.getSelectDayCanlendarEntity().getDate().getDayOfMonth() + "号？", "确定", "取消", v -> {
                    confirmPeriodStart(v);
                }, v -> {
                    cancelPeriodStartChange(v);
                });
            } else {
                // Direct mark: an end is projected length − 1 days after the selected day, so a
                // length of 5 from the 10th gives the 14th.
                CalendarEntity entity = new CalendarEntity(binding.calendarView.getSelectDayCanlendarEntity().getDate().plusDays(Integer.valueOf(periodLength) - 1));
                // When isOnOrAfter(today, projected day) holds, the entity keeps pause flag "0"
                // and is only saved. Otherwise it gets "1", and updateMark and updateCachedMark
                // apply mark type "2" with value "1" in the current or next month's list and in
                // the cache, chosen by whether the projected day shares the selected day's month.
                if (Utils.isOnOrAfter(new LocalDate(), entity.getDate())) {
                    entity.setmZanTing("0");
                } else {
                    entity.setmZanTing("1");
                    if (entity.getDate().getMonthOfYear() == binding.calendarView.getSelectDayCanlendarEntity().getDate().getMonthOfYear()) {
                        entity = Utils.updateMark(currentEntities, entity, "2", "1");
                        Utils.updateCachedMark(entitiesByMonth.get(entity.getYearAndmorth()), entity, "2", "1");
                    } else {
                        entity = Utils.updateMark(nextEntities, entity, "2", "1");
                        Utils.updateCachedMark(entitiesByMonth.get(entity.getYearAndmorth()), entity, "2", "1");
                    }
                }
                lastUpdateTime = new Date().getTime();
                // The projected end is saved before the start itself.
                databaseViewModel.saveEntity(entity);
                // The selected entity becomes a start; head is the matching entry from
                // currentEntities after updateMark with type "1".
                binding.calendarView.getSelectDayCanlendarEntity().setmKaishi("1");
                CalendarEntity head = Utils.updateMark(currentEntities, binding.calendarView.getSelectDayCanlendarEntity(), "1", "1");
                Utils.updateCachedMark(entitiesByMonth.get(head.getYearAndmorth()), head, "1", "1");
                databaseViewModel.saveEntity(binding.calendarView.getSelectDayCanlendarEntity());
                // The lists are replaced, not cleared, before reloading, so the Vector the
                // calendar was given keeps its contents until setCalendarEntities runs again.
                currentEntities = new Vector<>();
                nextEntities = new Vector<>();
                pausedEntities = new Vector<>();
                // Observable.just(null) without schedulers runs synchronously. It asks for the
                // stored start before the new one, so checkStartDelay can toast how many days
                // early or late this start came.
                Observable.just(null).subscribe(o -> loadStartDelay(head, o));
                // Reload chain: this month through loadDayPeriodData, then onStartMarkedLoaded
                // loads the month before, then the next month starts loading, and
                // restoreCalendarAfterRefresh releases the lock.
                loadDayPeriodData(binding.calendarView.getSelectDayCanlendarEntity().getDate(), true, vector -> onStartMarkedLoaded(vector));
            }
        } else {

            // Removing a start: the toggle flips, the flow and pain rows are hidden, and the start
            // mark is cleared in currentEntities.
            binding.startToggle.setSelected(!binding.startToggle.isSelected());
            binding.flowLayout.setVisibility(View.GONE);
            binding.painLayout.setVisibility(View.GONE);
            lastUpdateTime = new Date().getTime();
            //撤销开始标记
            CalendarEntity entity = Utils.updateMark(currentEntities, binding.calendarView.getSelectDayCanlendarEntity(), "1", "0");

            // The period's end is the next pause after the day in this month, then in the next
            // month, and otherwise today; its pause flag is then cleared.
            CalendarEntity tempLatest = Utils.findNextPause(filterPausedEntities(currentEntities), binding.calendarView.getSelectDayCanlendarEntity());
            if (tempLatest == null) {
                tempLatest = Utils.findNextPause(filterPausedEntities(nextEntities), binding.calendarView.getSelectDayCanlendarEntity());
            }
            if (tempLatest == null) {
                tempLatest = new CalendarEntity(new LocalDate());
            }

            tempLatest.setmZanTing("0");

            //清空开始日到结束日之间的流量和疼痛
            if (tempLatest.getDate().getYear() == binding.calendarView.getSelectDayCanlendarEntity().getDate().getYear() && tempLatest.getDate().getMonthOfYear() == binding.calendarView.getSelectDayCanlendarEntity().getDate().getMonthOfYear()) {
                // When the end is in the same month, each day for which isOnOrAfter(start, day)
                // and isOnOrAfter(day, end) both hold, meaning the days between the removed start
                // and the end, gets flow and pain set to 0 and is saved by date.
                for (int i = 0; i < currentEntities.size(); i++) {
                    if (Utils.isOnOrAfter(entity.getDate(), currentEntities.get(i).getDate()) && Utils.isOnOrAfter(currentEntities.get(i).getDate(), tempLatest.getDate())) {
                        currentEntities.get(i).setDvFlow(0);
                        currentEntities.get(i).setDvPain(0);
                        currentEntities.get(i).saveOrUpdate("date = ?", currentEntities.get(i).getDate().toString());
                    }
                }
            }

            if (tempLatest.getDate().getYear() == binding.calendarView.getSelectDayCanlendarEntity().getDate().getYear() && tempLatest.getDate().getMonthOfYear() == binding.calendarView.getSelectDayCanlendarEntity().getDate().getMonthOfYear() + 1) {
                // The same clearing runs over nextEntities when the end falls in the month after,
                // within the same year.
                for (int i = 0; i < nextEntities.size(); i++) {
                    if (Utils.isOnOrAfter(entity.getDate(), nextEntities.get(i).getDate()) && Utils.isOnOrAfter(nextEntities.get(i).getDate(), tempLatest.getDate())) {
                        nextEntities.get(i).setDvFlow(0);
                        nextEntities.get(i).setDvPain(0);
                        nextEntities.get(i).saveOrUpdate("date = ?", nextEntities.get(i).getDate().toString());
                    }
                }
            }

            // The cache and the database receive both changes: type "1" with "0" clears the start,
            // and type "2" with "0" clears the end's pause mark.
            Utils.updateCachedMark(entitiesByMonth.get(entity.getYearAndmorth()), entity, "1", "0");
            binding.calendarView.getSelectDayCanlendarEntity().setmKaishi("0");
            databaseViewModel.saveEntity(binding.calendarView.getSelectDayCanlendarEntity());
            databaseViewModel.saveEntity(tempLatest);
            Utils.updateCachedMark(entitiesByMonth.get(tempLatest.getYearAndmorth()), tempLatest, "2", "0");
            // All three lists are replaced before the reload, as on the marking path.
            currentEntities = new Vector<>();
            nextEntities = new Vector<>();
            pausedEntities = new Vector<>();
            // Reload chain: onStartClearedLoaded, then onStartClearedLastMonthLoaded, which
            // releases the lock through refreshAfterStartCleared.
            loadDayPeriodData(binding.calendarView.getSelectDayCanlendarEntity().getDate(), true, vector -> onStartClearedLoaded(vector));
        }
    }

    /**
     * First step of the mark-start reload: shows the month, then loads the month before with
     * loadMonthPeriodData.
     */
    private void onStartMarkedLoaded(Vector<CalendarEntity> list) {
        binding.calendarView.setCalendarEntities(list);
        currentEntities.addAll(list);
        loadMonthPeriodData(binding.calendarView.getSelectDayCanlendarEntity().getDate().minusMonths(1), false, vector -> onStartLastMonthLoaded(vector));
    }

    /**
     * Second step: stores the month before, starts the next-month load (which completes on its
     * own), and releases the lock on the UI thread without waiting for it.
     */
    private void onStartLastMonthLoaded(Vector<CalendarEntity> last) {
        pausedEntities.addAll(last);
        loadNextMonthEntities();
        runOnUiThread(() -> restoreCalendarAfterRefresh());
    }

    /**
     * First step after a start is removed: shows the rebuilt month, then rebuilds the month
     * before.
     */
    private void onStartClearedLoaded(Vector<CalendarEntity> list) {
        currentEntities.addAll(list);
        binding.calendarView.setCalendarEntities(currentEntities);
        loadDayPeriodData(binding.calendarView.getSelectDayCanlendarEntity().getDate().minusMonths(1), false, vector -> onStartClearedLastMonthLoaded(vector));
    }

    /**
     * Final step after a start is removed: stores the month before, starts the next-month load and
     * releases the lock on the UI thread.
     */
    private void onStartClearedLastMonthLoaded(Vector<CalendarEntity> last) {
        pausedEntities.addAll(last);
        loadNextMonthEntities();
        runOnUiThread(() -> refreshAfterStartCleared());
    }

    /**
     * Confirmed move of a start. The later start (from this month first, otherwise from the next
     * month) loses its mark in the list, the cache and the database. The selected day gains the
     * start mark, and the three lists are rebuilt. When the later start comes from nextEntities,
     * the found entity is passed to updateMark directly.
     */
    private void confirmPeriodStart(View v) {
        CalendarEntity entityToDelete = Utils.findNextStart(filterStartEntities(currentEntities), binding.calendarView.getSelectDayCanlendarEntity().getDate());
        CalendarEntity temp;
        if (entityToDelete == null) {
            CalendarEntity nextEntity = Utils.findNextStart(filterStartEntities(nextEntities), binding.calendarView.getSelectDayCanlendarEntity().getDate());
            temp = Utils.updateMark(nextEntities, nextEntity, "1", "0");
        } else {
            temp = Utils.updateMark(currentEntities, entityToDelete, "1", "0");
        }
        Utils.updateCachedMark(entitiesByMonth.get(temp.getYearAndmorth()), temp, "1", "0");
        databaseViewModel.saveEntity(temp);
        binding.calendarView.getSelectDayCanlendarEntity().setmKaishi("1");
        Utils.updateCachedMark(entitiesByMonth.get(binding.calendarView.getSelectDayCanlendarEntity().getYearAndmorth()), binding.calendarView.getSelectDayCanlendarEntity(), "1", "1");
        databaseViewModel.saveEntity(binding.calendarView.getSelectDayCanlendarEntity());
        currentEntities = new Vector<>();
        nextEntities = new Vector<>();
        pausedEntities = new Vector<>();
        loadDayPeriodData(binding.calendarView.getSelectDayCanlendarEntity().getDate(), true, vector -> onConfirmedMonthLoaded(vector));
    }

    /**
     * First reload step after the move: shows this month, then rebuilds the month before.
     */
    private void onConfirmedMonthLoaded(Vector<CalendarEntity> list) {
        currentEntities.addAll(list);
        binding.calendarView.setCalendarEntities(currentEntities);
        loadDayPeriodData(binding.calendarView.getSelectDayCanlendarEntity().getDate().minusMonths(1), false, vector -> onConfirmedLastMonthLoaded(vector));
    }

    /**
     * Last reload step after the move: stores the month before, starts the next-month load and
     * releases the lock through refreshAfterStartConfirmed.
     */
    private void onConfirmedLastMonthLoaded(Vector<CalendarEntity> last) {
        pausedEntities.addAll(last);
        loadNextMonthEntities();
        runOnUiThread(() -> refreshAfterStartConfirmed());
    }

    /**
     * Rebinds the panel for a date; it is called through runOnUiThread from the backward month
     * rotation.
     */
    private void showDayDetailAsync(final LocalDate selectDate) {
        showDayDetail(binding.calendarView.getCalendarEntity(selectDate));
    }

    /**
     * Loads the month after the selected day. replaceNextEntities swaps in a new Vector when the
     * result arrives, so callers do not wait for it.
     */
    private void loadNextMonthEntities() {
        loadMonthPeriodData(binding.calendarView.getSelectDayCanlendarEntity().getDate().plusMonths(1), false, vector -> replaceNextEntities(vector));
    }

    /**
     * Assigns a fresh Vector rather than clearing, so any list captured earlier keeps its
     * contents.
     */
    private void replaceNextEntities(Vector<CalendarEntity> list) {
        nextEntities = new Vector<>();
        nextEntities.addAll(list);
    }

    /**
     * Used as the callback that installs the rebuilt month before.
     */
    private void replacePausedEntities(Vector<CalendarEntity> last) {
        pausedEntities = new Vector<>();
        pausedEntities.addAll(last);
    }

    /**
     * Looks up the stored start before the new start's date; checkStartDelay receives it.
     */
    private void loadStartDelay(final CalendarEntity head, Object o) {
        databaseViewModel.findStartBefore(head.getDate()).observe(this, entity -> checkStartDelay(entity));
    }

    /**
     * Compares the new start with the previous one. res is daysBetween(selected day, previous
     * start). Above the cycle gives a late toast of res − cycle days, equal gives "0 days early",
     * and below gives an early toast of cycle − res days. With cycle 28, res 31 gives 3 days late
     * and res 25 gives 3 days early. Nothing is shown when there is no earlier start.
     */
    private void checkStartDelay(CalendarEntity head) {
        if (head != null) {
            int res = Utils.daysBetween(binding.calendarView.getSelectDayCanlendarEntity().getDate(), head.getDate());
            if (res > Integer.valueOf(periodCycle)) {
                ToastUtils.showToastAtHeight(context, "开始日推迟" + (res - Integer.valueOf(periodCycle)) + "天", binding.headerLayout.getHeight());
            } else if (res == Integer.valueOf(periodCycle)) {
                ToastUtils.showToastAtHeight(context, "开始日提前0天", binding.calendarView.getHeight());
            } else {
                ToastUtils.showToastAtHeight(context, "开始日提前" + (Integer.valueOf(periodCycle) - res) + "天", binding.headerLayout.getHeight());
            }
        }
    }

    /**
     * Cancel of the move-start dialog. The toggle flip was already reverted, so this only releases
     * the lock, re-enables scrolling and rebinds the panel.
     */
    private void cancelPeriodStartChange(View view) {
        binding.calendarView.getMonthCalendar().setNoScroll(false);
        binding.loadingView.setVisibility(View.GONE);
        calendarReady = true;
        showDayDetail(binding.calendarView.getSelectDayCanlendarEntity());
    }

    /**
     * endToggle handler: takes the calendarReady lock, blocks month scrolling and shows the
     * loading view before togglePeriodEnd. A second tap while the lock is held only shows the
     * too-frequent toast.
     */
    private void togglePeriodEndOrStart() {
        if (calendarReady) {
            calendarReady = false;
            binding.calendarView.getMonthCalendar().setNoScroll(true);
            binding.loadingView.setVisibility(View.VISIBLE);
            togglePeriodEnd(binding.endToggle.isSelected());
        } else {
            ToastUtils.showToast("操作过于频繁,请稍后再试");
        }

    }

    /**
     * startToggle handler with the same lock: it passes the negated toggle state to
     * togglePeriodStart.
     */
    private void togglePeriodMarkOnly() {
        if (calendarReady) {
            calendarReady = false;
            binding.calendarView.getMonthCalendar().setNoScroll(true);
            binding.loadingView.setVisibility(View.VISIBLE);
            togglePeriodStart(!binding.startToggle.isSelected());
        } else {
            ToastUtils.showToast("操作过于频繁,请稍后再试");
        }
    }

    /**
     * set is the end toggle's state at the tap: true removes an end mark, and false adds one.
     * Every branch either shows a dialog whose two buttons both release the lock, or replaces the
     * lists and reloads through a chain that releases it.
     */
    private void togglePeriodEnd(boolean set) {
        if (set) {
            // Removing an end: the toggle flips, the rows hide, and the previous start is looked
            // up in this month and then in the month before.
            binding.endToggle.setSelected(!binding.endToggle.isSelected());
            binding.flowLayout.setVisibility(View.GONE);
            binding.painLayout.setVisibility(View.GONE);
            CalendarEntity tempClickable = Utils.findPreviousStart(filterStartEntities(currentEntities), binding.calendarView.getSelectDayCanlendarEntity().getDate());
            if (tempClickable == null) {
                tempClickable = Utils.findPreviousStart(filterStartEntities(pausedEntities), binding.calendarView.getSelectDayCanlendarEntity().getDate());
            }
            // Removal goes ahead only when daysBetween(today, that start) is below the cycle and
            // no later start exists in this or the next month; otherwise the explanatory dialog is
            // shown. With cycle 28, a daysBetween of 20 passes and 30 does not.
            if (Utils.daysBetween(new LocalDate(), tempClickable.getDate()) < Integer.valueOf(periodCycle)) {
                CalendarEntity clickable = Utils.findNextStart(filterStartEntities(currentEntities), binding.calendarView.getSelectDayCanlendarEntity().getDate());
                CalendarEntity clickableNext = Utils.findNextStart(filterStartEntities(nextEntities), binding.calendarView.getSelectDayCanlendarEntity().getDate());
                if (clickable != null || clickableNext != null) {
                    MdDialogUtils.showConfirmDialog(context, "提示", "如果不是今天，请在结束那天选“是”，如果到今天还没有结束，等到未来结束那天选“是”", "确定", "取消", v -> {
                        binding.calendarView.refresh();
                        calendarReady = true;
                        binding.calendarView.getMonthCalendar().setNoScroll(false);
                        binding.loadingView.setVisibility(View.GONE);
                    }, v -> {
                        binding.calendarView.refresh();
                        calendarReady = true;
                        binding.calendarView.getMonthCalendar().setNoScroll(false);
                        binding.loadingView.setVisibility(View.GONE);
                    });
                    return;
                }

                lastUpdateTime = new Date().getTime();
                // The pause flag is cleared on the selected entity, in currentEntities, in the
                // database and in the cache. The cache key here is built directly from year and
                // month.
                binding.calendarView.getSelectDayCanlendarEntity().setmZanTing("0");
                CalendarEntity temp = Utils.updateMark(currentEntities, binding.calendarView.getSelectDayCanlendarEntity(), "2", "0");
                databaseViewModel.saveEntity(temp);
                Utils.updateCachedMark(entitiesByMonth.get(temp.getDate().getYear() + "-" + temp.getDate().getMonthOfYear()), temp, "2", "0");
                currentEntities = new Vector<>();
                nextEntities = new Vector<>();
                pausedEntities = new Vector<>();
                // Reload chain: onPeriodEndLoaded, then onPeriodEndLastMonthLoaded, which releases
                // the lock through refreshAfterPausedDay.
                loadDayPeriodData(binding.calendarView.getSelectDayCanlendarEntity().getDate(), true, vector -> onPeriodEndLoaded(vector));
            } else {
                MdDialogUtils.showConfirmDialog(context, "提示", "如果不是今天，请在结束那天选“是”，如果到今天还没有结束，等到未来结束那天选“是”", "确定", "取消", v -> {
                    binding.calendarView.refresh();
                    calendarReady = true;
                    binding.calendarView.getMonthCalendar().setNoScroll(false);
                    binding.loadingView.setVisibility(View.GONE);
                }, v -> {
                    binding.calendarView.refresh();
                    calendarReady = true;
                    binding.calendarView.getMonthCalendar().setNoScroll(false);
                    binding.loadingView.setVisibility(View.GONE);
                });
            }
        } else {
            // Adding an end starts from the next start in this month and in the next month.
            CalendarEntity clickable = Utils.findNextStart(filterStartEntities(currentEntities), binding.calendarView.getSelectDayCanlendarEntity().getDate());
            CalendarEntity clickableNext = Utils.findNextStart(filterStartEntities(nextEntities), binding.calendarView.getSelectDayCanlendarEntity().getDate());

            if (clickable != null) {
                // If isOnOrAfter(next start, selected day + 5) holds for this month's next start,
                // or, when this month has none, for the next month's, the warning dialog appears
                // and no mark is written.
                if (Utils.isOnOrAfter(clickable.getDate(), binding.calendarView.getSelectDayCanlendarEntity().getDate().plusDays(5))) {

                    MdDialogUtils.showConfirmDialog(context, "提示", "姨妈来的这么频繁是不是记错了？如果要记录当日月经，请修改临近的经期哦！", "确定", "取消", v -> {
                        binding.calendarView.refresh();
                        calendarReady = true;
                        binding.calendarView.getMonthCalendar().setNoScroll(false);
                        binding.loadingView.setVisibility(View.GONE);
                    }, v -> {
                        binding.calendarView.refresh();
                        calendarReady = true;
                        binding.calendarView.getMonthCalendar().setNoScroll(false);
                        binding.loadingView.setVisibility(View.GONE);
                    });
                    return;
                }
            } else if (clickableNext != null && Utils.isOnOrAfter(clickableNext.getDate(), binding.calendarView.getSelectDayCanlendarEntity().getDate().plusDays(5))) {
                MdDialogUtils.showConfirmDialog(context, "提示", "姨妈来的这么频繁是不是记错了？如果要记录当日月经，请修改临近的经期哦！", "确定", "取消", v -> {
                    binding.calendarView.refresh();
                    calendarReady = true;
                    binding.calendarView.getMonthCalendar().setNoScroll(false);
                    binding.loadingView.setVisibility(View.GONE);
                }, v -> {
                    binding.calendarView.refresh();
                    calendarReady = true;
                    binding.calendarView.getMonthCalendar().setNoScroll(false);
                    binding.loadingView.setVisibility(View.GONE);
                });
                return;
            }

            // After the checks pass, the toggle turns on, the flow and pain rows show, and the
            // latest start before the day is fetched for markPeriodPause.
            binding.endToggle.setSelected(!binding.endToggle.isSelected());
            binding.flowLayout.setVisibility(View.VISIBLE);
            binding.painLayout.setVisibility(View.VISIBLE);
            lastUpdateTime = new Date().getTime();
            databaseViewModel.findLatestStartBefore(binding.calendarView.getSelectDayCanlendarEntity().getDate(), entitiesByMonth).observe(this, latestStart -> markPeriodPause(latestStart));
        }
    }

    /**
     * First reload step after an end is removed: shows this month, then rebuilds the month before.
     */
    private void onPeriodEndLoaded(Vector<CalendarEntity> list) {
        currentEntities.addAll(list);
        binding.calendarView.setCalendarEntities(currentEntities);
        loadDayPeriodData(binding.calendarView.getSelectDayCanlendarEntity().getDate().minusMonths(1), false, vector -> onPeriodEndLastMonthLoaded(vector));
    }

    /**
     * Last step: stores the month before, starts the next-month load and releases the lock on the
     * UI thread.
     */
    private void onPeriodEndLastMonthLoaded(Vector<CalendarEntity> last) {
        pausedEntities.addAll(last);
        loadNextMonthEntities();
        runOnUiThread(() -> refreshAfterPausedDay());
    }

    /**
     * Writes the end mark once the latest start before the day is known. A start a full cycle or
     * more away by daysBetween makes the period too long and shows a dialog; with cycle 28, 30
     * days triggers it. Otherwise the first pause after that start is cleared, searched in this
     * month, then the month before, then the next month, so the period keeps one end. The selected
     * day then gets the pause mark, and all lists reload.
     */
    private void markPeriodPause(CalendarEntity calendarEntity) {
        if (calendarEntity != null && Utils.daysBetween(binding.calendarView.getSelectDayCanlendarEntity().getDate(), calendarEntity.getDate()) >= Integer.valueOf(periodCycle)) {
            MdDialogUtils.showConfirmDialog(context, "提示", "经期长度这么长是不是记错了？建议根据实际情况修改您的月经时间和周期哦~", "确定", "取消", v -> {
                binding.calendarView.refresh();
                calendarReady = true;
                binding.calendarView.getMonthCalendar().setNoScroll(false);
                binding.loadingView.setVisibility(View.GONE);
            }, v -> {
                binding.calendarView.refresh();
                calendarReady = true;
                binding.calendarView.getMonthCalendar().setNoScroll(false);
                binding.loadingView.setVisibility(View.GONE);
            });
            return;
        }
        CalendarEntity currentPause = Utils.findNextPause(filterPausedEntities(currentEntities), calendarEntity);
        CalendarEntity nextPause = Utils.findNextPause(filterPausedEntities(nextEntities), calendarEntity);
        CalendarEntity lastPause = Utils.findNextPause(filterPausedEntities(pausedEntities), calendarEntity);
        if (currentPause != null) {
            CalendarEntity cleared = Utils.updateMark(currentEntities, currentPause, "2", "0");
            databaseViewModel.saveEntity(cleared);
            Utils.updateCachedMark(entitiesByMonth.get(cleared.getYearAndmorth()), cleared, "2", "0");
        } else if (lastPause != null) {
            CalendarEntity cleared = Utils.updateMark(pausedEntities, lastPause, "2", "0");
            databaseViewModel.saveEntity(cleared);
            Utils.updateCachedMark(entitiesByMonth.get(cleared.getYearAndmorth()), cleared, "2", "0");
        } else if (nextPause != null) {
            CalendarEntity cleared = Utils.updateMark(nextEntities, nextPause, "2", "0");
            databaseViewModel.saveEntity(cleared);
            Utils.updateCachedMark(entitiesByMonth.get(cleared.getYearAndmorth()), cleared, "2", "0");
        }
        // The new pause is written to the entity, currentEntities, the database and the cache
        // before the lists are replaced.
        binding.calendarView.getSelectDayCanlendarEntity().setmZanTing("1");
        CalendarEntity marked = Utils.updateMark(currentEntities, binding.calendarView.getSelectDayCanlendarEntity(), "2", "1");
        databaseViewModel.saveEntity(marked);
        Utils.updateCachedMark(entitiesByMonth.get(marked.getYearAndmorth()), marked, "2", "1");
        currentEntities = new Vector<>();
        nextEntities = new Vector<>();
        pausedEntities = new Vector<>();
        loadDayPeriodData(binding.calendarView.getSelectDayCanlendarEntity().getDate(), true, vector -> onPauseMarkedLoaded(vector));
    }

    /**
     * First reload step after an end is added: shows this month, then rebuilds the month before.
     */
    private void onPauseMarkedLoaded(Vector<CalendarEntity> list) {
        currentEntities.addAll(list);
        binding.calendarView.setCalendarEntities(currentEntities);
        loadDayPeriodData(binding.calendarView.getSelectDayCanlendarEntity().getDate().minusMonths(1), false, vector -> onPauseLastMonthLoaded(vector));
    }

    /**
     * Last step: stores the month before, starts the next-month load and releases the lock through
     * refreshSelectedDay.
     */
    private void onPauseLastMonthLoaded(Vector<CalendarEntity> last) {
        pausedEntities.addAll(last);
        loadNextMonthEntities();
        runOnUiThread(() -> refreshSelectedDay());
    }

    /**
     * Asynchronous month builder: getLatestStart, then loadMonth for calenDay, then
     * buildPeriodPredictions, whose result reaches periodListener. Each step observes LiveData
     * with this Activity as owner.
     */
    private void loadMonthPeriodData(final LocalDate calenDay, final boolean clickStart, final PeriodListener periodListener) {
        databaseViewModel.getLatestStart().observe(this, latest -> onLatestLoadedForMonth(calenDay, periodListener, latest));
    }

    /**
     * predictedDays starts empty and collects both the stored and the predicted days of the month.
     */
    private void onLatestLoadedForMonth(final LocalDate calenDay, final PeriodListener periodListener, CalendarEntity latest) {
        Vector<CalendarEntity> predictedDays = new Vector<>();
        databaseViewModel.loadMonth(calenDay, entitiesByMonth).observe(this, vector -> buildPeriodPredictions(predictedDays, latest, periodListener, calenDay, vector));
    }

    /**
     * Merges the stored month into predictedDays, then, when some start exists, adds a period
     * range for each start and each pause of the month. The month's marks come from the cache,
     * widened with the first start and pause of the next month and the last start and pause of the
     * month before, so periods crossing a month edge are drawn. Each addPeriodRange call receives
     * a start, an end, an earlier reference day and the month number.
     */
    private void buildPeriodPredictions(final Vector<CalendarEntity> predictedDays, final CalendarEntity latestEntity,
                                        final PeriodListener periodListener, final LocalDate calenDay, Vector<CalendarEntity> cs) {
        try {
            Utils.mergeEntities(predictedDays, cs);
            // No start recorded at all: the stored days are returned without predictions, and
            // latestEntity is reset, which later stops the next-month and previous-month filling.
            if (latestEntity == null) {
                this.latestEntity = null;
                periodListener.onPeriodListReady(predictedDays);
                return;
            }
            this.latestEntity = latestEntity;
            List<CalendarEntity> startEntries = filterStartEntities(entitiesByMonth.get(calenDay.getYear() + "-" + calenDay.getMonthOfYear()));
            List<CalendarEntity> pauseEntries = filterPausedEntities(entitiesByMonth.get(calenDay.getYear() + "-" + calenDay.getMonthOfYear()));
            CalendarEntity front = Utils.findNextStart(filterStartEntities(entitiesByMonth.get(calenDay.plusMonths(1).getYear() + "-" + calenDay.plusMonths(1).getMonthOfYear())), calenDay);
            CalendarEntity frontPause = Utils.findNextPause(filterPausedEntities(entitiesByMonth.get(calenDay.plusMonths(1).getYear() + "-" + calenDay.plusMonths(1).getMonthOfYear())), new CalendarEntity(calenDay));
            CalendarEntity behind = Utils.findPreviousStart(filterStartEntities(entitiesByMonth.get(calenDay.minusMonths(1).getYear() + "-" + calenDay.minusMonths(1).getMonthOfYear())), calenDay);
            CalendarEntity behindPause = Utils.findPreviousPause(filterPausedEntities(entitiesByMonth.get(calenDay.minusMonths(1).getYear() + "-" + calenDay.minusMonths(1).getMonthOfYear())), new CalendarEntity(calenDay));
            // front and behind are added to the filtered copies, not to the cache.
            if (front != null) startEntries.add(front);
            if (frontPause != null && !Utils.containsDate(frontPause, pauseEntries))
                pauseEntries.add(frontPause);
            if (behind != null) startEntries.add(behind);
            if (behindPause != null && !Utils.containsDate(behindPause, pauseEntries))
                pauseEntries.add(behindPause);
            // Each start is paired with the next pause. Without one, the period is closed either
            // at start + length − 1 or at today, chosen by isOnOrAfter(today, start + length − 1).
            // A length of 5 with a start on the 3rd gives the 7th as the projected close.
            for (CalendarEntity start : startEntries) {
                CalendarEntity pause = Utils.findNextPause(pauseEntries, start);
                if (pause == null) {
                    if (Utils.isOnOrAfter(new LocalDate(), start.getDate().plusDays(Integer.valueOf(periodLength) - 1))) {
                        pause = new CalendarEntity(start.getDate().plusDays(Integer.valueOf(periodLength) - 1));
                    } else {
                        pause = new CalendarEntity(new LocalDate());
                    }
                }
                // Without an earlier pause, the reference day is the last day of the previous
                // month: calenDay minus its day of month, e.g. the 15th minus 15 days.
                CalendarEntity behindEntity = Utils.findPreviousPause(pauseEntries, start);
                if (behindEntity == null) {
                    behindEntity = new CalendarEntity(calenDay.minusDays(calenDay.getDayOfMonth()));
                }
                Utils.addPeriodRange(predictedDays, start.getDate().toString(), pause.getDate().toString(), behindEntity.getDate().toString(), calenDay.getMonthOfYear());
            }
            // Each pause also draws the range back to its start. Pauses whose
            // compareWithCurrentMonth is 1 are skipped. A missing start, or a start on the pause
            // day itself, is replaced by the first day of the pause's month (the date minus day of
            // month − 1).
            for (CalendarEntity entity : pauseEntries) {
                if (Utils.compareWithCurrentMonth(entity.getDate()) == 1) {
                    continue;
                }
                CalendarEntity behindEntity = Utils.findPreviousStart(startEntries, entity.getDate());
                if (behindEntity == null || (behindEntity.getDate().toString().equals(entity.getDate().toString()))) {
                    behindEntity = new CalendarEntity(entity.getDate().minusDays(entity.getDate().getDayOfMonth() - 1));
                }
                CalendarEntity previousPause = Utils.findPreviousPause(pauseEntries, entity);
                if (previousPause == null) {
                    previousPause = new CalendarEntity(calenDay.minusDays(calenDay.getDayOfMonth()));
                }
                Utils.addPeriodRange(predictedDays, behindEntity.getDate().toString(), entity.getDate().toString(), previousPause.getDate().toString(), calenDay.getMonthOfYear());
            }
            //当前月及以后：继续根据最近的开始日推算
            if ((calenDay.getYear() == new LocalDate().getYear() && calenDay.getMonthOfYear() >= new LocalDate().getMonthOfYear()) || calenDay.getYear() > new LocalDate().getYear()) {
                // Current month or later, compared by year and month: prediction continues from
                // the latest start before today in predictFromLatestStart, which calls the
                // listener itself.
                databaseViewModel.findLatestStartBefore(new LocalDate(), entitiesByMonth).observe(this, latestStart -> predictFromLatestStart(calenDay, predictedDays, periodListener, latestStart));
            } else if (calenDay.getYear() == new LocalDate().getYear() && calenDay.getMonthOfYear() == new LocalDate().getMonthOfYear() - 1) {
                // The month just before the current one in the same year: a start found in the
                // current month overrides one from this month. In January, December of the
                // previous year does not match this test and takes the final branch.
                CalendarEntity firstEntity = Utils.findPreviousStart(filterStartEntities(entitiesByMonth.get(calenDay.getYear() + "-" + calenDay.getMonthOfYear())), new LocalDate());
                CalendarEntity nextMonthStart = Utils.findPreviousStart(filterStartEntities(entitiesByMonth.get(calenDay.plusMonths(1).getYear() + "-" + calenDay.plusMonths(1).getMonthOfYear())), new LocalDate());
                if (nextMonthStart != null) firstEntity = nextMonthStart;
                // If today is less than a cycle after that start by day of year, one period is
                // projected a cycle later. Example: cycle 28, length 5, start on day 100 and today
                // day 110 give a range from day 128 to day 133. Otherwise the range runs from
                // today for length days.
                if (firstEntity != null && (new LocalDate().getDayOfYear() - firstEntity.getDate().getDayOfYear()) < Integer.valueOf(periodCycle)) {
                    Utils.addPeriodRange(predictedDays, firstEntity.getDate().plusDays(Integer.valueOf(periodCycle)).toString(), firstEntity.getDate().plusDays(Integer.valueOf(periodCycle)).plusDays(Integer.valueOf(periodLength)).toString(), firstEntity.getDate().toString(), calenDay.getMonthOfYear());
                } else if (firstEntity != null) {
                    Utils.addPeriodRange(predictedDays, new LocalDate().toString(), new LocalDate().plusDays(Integer.valueOf(periodLength)).toString(), firstEntity.getDate().toString(), calenDay.getMonthOfYear());
                } else {
                    // With no start in either month, the reference day is calenDay moved back one
                    // month and then by its day of month.
                    Utils.addPeriodRange(predictedDays, new LocalDate().toString(), new LocalDate().plusDays(Integer.valueOf(periodLength)).toString(), calenDay.minusMonths(1).minusDays(calenDay.getDayOfMonth()).toString(), calenDay.getMonthOfYear());
                }

                periodListener.onPeriodListReady(predictedDays);
            } else {
                periodListener.onPeriodListReady(predictedDays);
            }
        } catch (Exception e) {
            // Any exception inside the build shows its message as a toast and skips the listener,
            // so the chain stops here.
            ToastUtils.showToast(e.getMessage());
        }
    }

    /**
     * Projects future periods from the latest start. When the selected day is today and carries a
     * start mark, it is used instead of the stored start.
     */
    private void predictFromLatestStart(final LocalDate calenDay, final Vector<CalendarEntity> predictedDays,
                                        final PeriodListener periodListener, CalendarEntity latestStart) {
        if (binding.calendarView.getSelectDayCanlendarEntity() != null && Utils.isToday(binding.calendarView.getSelectDayCanlendarEntity().getDate()) && binding.calendarView.getSelectDayCanlendarEntity().ismKaishi()) {
            latestStart = binding.calendarView.getSelectDayCanlendarEntity();
        }
        int periods = 0;
        // A start for which daysBetween(today, start) is below the cycle anchors the projection
        // and is remembered in lastStartDateString and startEntity.
        if (latestStart != null && Utils.daysBetween(new LocalDate(), latestStart.getDate()) < Integer.valueOf(periodCycle)) {
            lastStartDateString = latestStart.getDate().toString();
            startEntity = new CalendarEntity(latestStart.getDate());
            // periods counts whole cycles from the start to the first day of calenDay's month,
            // plus one. If that daysBetween gives 40 with cycle 28, periods = 40 / 28 + 1 = 2 and
            // interval = 56. A negative distance leaves periods at 0, and the interval then is 0.
            if (Utils.daysBetween(calenDay.minusDays(calenDay.getDayOfMonth() - 1), latestStart.getDate()) >= 0) {
                periods = Utils.daysBetween(calenDay.minusDays(calenDay.getDayOfMonth() - 1), latestStart.getDate()) / Integer.valueOf(periodCycle) + 1;
            }
            int interval = Integer.valueOf(periodCycle) * periods;
            // A projected start at start + interval is drawn. Its reference is the previous start
            // in predictedDays when isOnOrAfter(start + interval − cycle, that start) holds, and
            // one cycle earlier otherwise.
            if (periods != 0) {
                CalendarEntity lastEntity = Utils.findPreviousStart(filterStartEntities(predictedDays), latestStart.getDate().minusDays(1));
                if (lastEntity != null && Utils.isOnOrAfter(latestStart.getDate().plusDays(interval).minusDays(Integer.valueOf(periodCycle)), lastEntity.getDate())) {
                    Utils.addPeriodRange(predictedDays, latestStart.getDate().plusDays(interval).toString(), latestStart.getDate().plusDays(interval).plusDays(Integer.valueOf(periodLength) - 1).toString(), lastEntity.getDate().toString(), calenDay.getMonthOfYear());
                } else {
                    Utils.addPeriodRange(predictedDays, latestStart.getDate().plusDays(interval).toString(), latestStart.getDate().plusDays(interval).plusDays(Integer.valueOf(periodLength) - 1).toString(), latestStart.getDate().plusDays(interval).minusDays(Integer.valueOf(periodCycle)).toString(), calenDay.getMonthOfYear());
                }
            }
            // When compareWithCurrentMonth(calenDay) is 1, the cycle before interval is drawn as
            // well.
            if (Utils.compareWithCurrentMonth(calenDay) == 1) {
                Utils.addPeriodRange(predictedDays, latestStart.getDate().plusDays(interval).minusDays(Integer.valueOf(periodCycle)).toString(), latestStart.getDate().plusDays(interval).minusDays(Integer.valueOf(periodCycle)).plusDays(Integer.valueOf(periodLength) - 1).toString(), latestStart.getDate().plusDays(interval).minusDays(Integer.valueOf(periodCycle) * 2).toString(), calenDay.getMonthOfYear());
            }
            // The cycle after interval is always drawn, e.g. at start + 84 with the numbers above.
            // Each range ends length − 1 days after its start.
            Utils.addPeriodRange(predictedDays, latestStart.getDate().plusDays(Integer.valueOf(periodCycle) + interval).toString(), latestStart.getDate().plusDays(Integer.valueOf(periodCycle) + interval).plusDays(Integer.valueOf(periodLength) - 1).toString(), latestStart.getDate().plusDays(interval).toString(), calenDay.getMonthOfYear());
            LocalDate date = latestStart.getDate();
            // With no stored pause after the start and daysBetween(today, start) above 0, the open
            // period is drawn from the start to today. The listener is called only after this
            // lookup returns.
            databaseViewModel.findPauseAfter(latestStart.getDate()).observe(this, pauseEntity -> {
                if (pauseEntity == null && Utils.daysBetween(new LocalDate(), date) > 0) {
                    Utils.addPeriodRange(predictedDays, date.toString(), new LocalDate().toString(), date.toString(), calenDay.getMonthOfYear());
                }
                periodListener.onPeriodListReady(predictedDays);
            });
        } else {
            // No recent start: today becomes the anchor. interval counts cycles from the first of
            // the month to today plus one, or is 0 when that daysBetween is negative. Three
            // consecutive projected periods are added from today + interval, one cycle apart.
            lastStartDateString = new LocalDate().toString();
            startEntity = new CalendarEntity(new LocalDate());
            LocalDate lastStartDate = new LocalDate(lastStartDateString);
            int interval = (Utils.daysBetween(calenDay.minusDays(calenDay.getDayOfMonth() - 1), lastStartDate) >= 0
                    ? Utils.daysBetween(calenDay.minusDays(calenDay.getDayOfMonth() - 1), lastStartDate) / Integer.valueOf(periodCycle) + 1
                    : periods) * Integer.valueOf(periodCycle);
            // The anchor period itself is added when isOnOrAfter(first of month, anchor + length)
            // holds.
            if (Utils.isOnOrAfter(calenDay.minusDays(calenDay.getDayOfMonth() - 1), lastStartDate.plusDays(Integer.valueOf(periodLength)))) {
                Utils.addPeriodRange(predictedDays, lastStartDate.toString(), lastStartDate.plusDays(Integer.valueOf(periodLength) - 1).toString(), lastStartDate.minusDays(Integer.valueOf(periodCycle)).toString(), calenDay.getMonthOfYear());
            }
            LocalDate cStartDate = lastStartDate.plusDays(interval);
            Utils.addPeriodRange(predictedDays, cStartDate.toString(), cStartDate.plusDays(Integer.valueOf(periodLength) - 1).toString(), cStartDate.minusDays(Integer.valueOf(periodCycle)).toString(), calenDay.getMonthOfYear());
            Utils.addPeriodRange(predictedDays, cStartDate.plusDays(Integer.valueOf(periodCycle)).toString(), cStartDate.plusDays(Integer.valueOf(periodCycle)).plusDays(Integer.valueOf(periodLength) - 1).toString(), cStartDate.toString(), calenDay.getMonthOfYear());
            Utils.addPeriodRange(predictedDays, cStartDate.plusDays(Integer.valueOf(periodCycle) * 2).toString(), cStartDate.plusDays(Integer.valueOf(periodCycle) * 2).plusDays(Integer.valueOf(periodLength) - 1).toString(), cStartDate.plusDays(Integer.valueOf(periodCycle)).toString(), calenDay.getMonthOfYear());
            periodListener.onPeriodListReady(predictedDays);
        }
    }

    /**
     * Ends the move-start reload: refreshes the calendar, re-enables scrolling, hides loading,
     * releases calendarReady and rebinds the panel.
     */
    private void refreshAfterStartConfirmed() {
        binding.calendarView.refresh();
        binding.calendarView.getMonthCalendar().setNoScroll(false);
        binding.loadingView.setVisibility(View.GONE);
        calendarReady = true;
        showDayDetail(binding.calendarView.getSelectDayCanlendarEntity());
    }

    /**
     * Ends the remove-start reload with the same steps as refreshAfterStartConfirmed.
     */
    private void refreshAfterStartCleared() {
        binding.calendarView.refresh();
        binding.calendarView.getMonthCalendar().setNoScroll(false);
        binding.loadingView.setVisibility(View.GONE);
        calendarReady = true;
        showDayDetail(binding.calendarView.getSelectDayCanlendarEntity());
    }

    /**
     * Ends the mark-start reload; it rebinds the panel before re-enabling scrolling and releasing
     * the lock.
     */
    private void restoreCalendarAfterRefresh() {
        binding.calendarView.refresh();
        showDayDetail(binding.calendarView.getSelectDayCanlendarEntity());
        binding.calendarView.getMonthCalendar().setNoScroll(false);
        binding.loadingView.setVisibility(View.GONE);
        calendarReady = true;
    }

    /**
     * Handles change code 111. A step with diffMonth == 1 rotates the cached lists instead of
     * reading the database; any other distance rebuilds the month from storage. Scrolling stays
     * blocked until a later step re-enables it.
     */
    private void loadMonthEntities(final LocalDate selectDate, int diffMonth) {
        binding.calendarView.getMonthCalendar().setNoScroll(true);
        binding.loadingView.setVisibility(View.VISIBLE);
        if (diffMonth == 1) {
            //向后翻一个月：直接使用已缓存的下月数据
            Observable.just(null).observeOn(Schedulers.io()).subscribe(o -> {
                synchronized (this) {
                    Vector<CalendarEntity> tempList = new Vector<>();
                    tempList.addAll(currentEntities);
                    currentEntities = new Vector<>();
                    currentEntities.addAll(nextEntities);
                    pausedEntities = new Vector<>();
                    pausedEntities.addAll(tempList);
                    binding.calendarView.setCalendarEntities(currentEntities);
                    loadNextMonthInWorker(selectDate.plusMonths(1));
                    runOnUiThread(() -> {
                        onDayPicked(selectDate);
                    });
                }
            });
        } else {
            // Distances other than one month read the target month from storage first.
            databaseViewModel.loadMonth(selectDate, entitiesByMonth).observe(this, vector -> onMonthEntitiesLoaded(selectDate, vector));
        }
    }

    /**
     * The month is rebuilt through loadMonthPeriodData rather than from nowList. The next-month
     * reload starts in parallel on an io thread.
     */
    private void onMonthEntitiesLoaded(final LocalDate date1, Vector<CalendarEntity> nowList) {
        currentEntities = new Vector<>();
        loadMonthPeriodData(date1, true, vector -> onSelectedMonthLoaded(date1, vector));
        Observable.just(null).observeOn(Schedulers.io()).subscribe(o -> reloadNextMonth(date1, o));
    }

    /**
     * Shows the rebuilt month, ends the loading state, and then loads the month before, which
     * replacePausedEntities swaps in.
     */
    private void onSelectedMonthLoaded(final LocalDate date1, Vector<CalendarEntity> list) {
        currentEntities.addAll(list);
        binding.calendarView.setCalendarEntities(currentEntities);
        binding.calendarView.refresh();
        binding.loadingView.setVisibility(View.GONE);
        binding.calendarView.getMonthCalendar().setNoScroll(false);
        loadMonthPeriodData(date1.minusMonths(1), false, vector -> replacePausedEntities(vector));
    }

    /**
     * Replaces nextEntities before the background load, so the month after is never left holding
     * the data of the old page.
     */
    private void reloadNextMonth(final LocalDate date1, Object o) {
        nextEntities = new Vector<>();
        loadNextMonthInWorker(date1.plusMonths(1));
    }

    /**
     * Handles change code 333. With diffMonth == -1 the lists rotate the other way: the month
     * before becomes current, and the old current list becomes next. Any other distance rebuilds
     * the month with predictions. In both cases loadLastMonth then rebuilds the month before.
     */
    private void loadPeriodDataForMonth(final LocalDate selectDate, int diffMonth) {
        binding.calendarView.getMonthCalendar().setNoScroll(true);
        binding.loadingView.setVisibility(View.VISIBLE);
        if (diffMonth == -1) {
            //向前翻一个月：直接使用已缓存的上月数据
            Vector<CalendarEntity> tempList = new Vector<>();
            tempList.addAll(currentEntities);
            currentEntities = new Vector<>();
            currentEntities.addAll(pausedEntities);
            nextEntities = new Vector<>();
            nextEntities.addAll(tempList);
            // The rotated list is shown from an io thread through a copy of currentEntities, and
            // then the panel is rebound on the UI thread.
            Observable.just(null).observeOn(Schedulers.io()).subscribe(o -> showCachedEntities(selectDate, o));
        } else {
            loadMonthPeriodData(selectDate, true, vector -> onMonthReloaded(vector));
        }
        // subscribeOn io and observeOn main: loadLastMonth runs on the main thread, where LiveData
        // observers can be registered.
        Observable.just(null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> loadLastMonth(selectDate, o));
    }

    /**
     * The calendar receives a copy, so later replacement of currentEntities does not change what
     * it shows.
     */
    private void showCachedEntities(final LocalDate date1, Object o) {
        Vector<CalendarEntity> vector = new Vector<>();
        vector.addAll(currentEntities);
        binding.calendarView.setCalendarEntities(vector);
        runOnUiThread(() -> showDayDetailAsync(date1));
    }

    /**
     * After a rebuild, currentEntities is replaced with the new list and the next month starts
     * loading.
     */
    private void onMonthReloaded(Vector<CalendarEntity> list) {
        currentEntities = new Vector<>();
        currentEntities.addAll(list);
        binding.calendarView.setCalendarEntities(list);
        binding.calendarView.refresh();
        loadNextMonthEntities();
    }

    /**
     * pausedEntities is replaced before the month before is read from storage; fillLastMonth
     * appends to the new list.
     */
    private void loadLastMonth(final LocalDate date1, Object o) {
        pausedEntities = new Vector<>();
        LocalDate lastDate = date1.minusMonths(1);
        databaseViewModel.loadMonth(lastDate, entitiesByMonth).observe(this, vector -> onLastMonthEntitiesLoaded(lastDate, date1, vector));
    }

    /**
     * Moves the rest of the work to an io thread before filling.
     */
    private void onLastMonthEntitiesLoaded(final LocalDate lastDate, final LocalDate date1, Vector<CalendarEntity> calendarEntities) {
        Observable.just(null).observeOn(Schedulers.io()).subscribe(o -> fillLastMonth(calendarEntities, lastDate, date1, o));
    }

    /**
     * Adds the stored days first. For compareWithCurrentMonth −1 or 0, it then appends the build
     * from loadDayPeriodData. For 1, with a recorded start, it fills predicted periods from
     * startEntity, with interval = (d / cycle + 1) × cycle: cycle 28 and d = 30 give 56 days after
     * the start.
     */
    private void fillLastMonth(final Vector<CalendarEntity> calendarEntities, final LocalDate lastDate, final LocalDate date1, Object o1) {
        pausedEntities.addAll(calendarEntities);
        int flag = Utils.compareWithCurrentMonth(lastDate);
        if (flag == -1 || flag == 0) {
            loadDayPeriodData(date1.minusMonths(1), false, vector -> onLastMonthLoaded(vector));
        } else if (flag == 1) {
            // No recorded start: the month before is left empty and loading ends.
            if (latestEntity == null) {
                pausedEntities = new Vector<>();
                binding.calendarView.getMonthCalendar().setNoScroll(false);
                runOnUiThread(() -> hideLoadingWithoutLatestLast());
                return;
            }
            LocalDate start = startEntity.getDate();
            int interval = (Utils.daysBetween(lastDate.minusDays(lastDate.getDayOfMonth() - 1), start) / Integer.valueOf(periodCycle) + 1) * Integer.valueOf(periodCycle);
            Utils.fillPredictedPeriods(pausedEntities, start.plusDays(interval).toString(), periodCycle, periodLength, lastDate, true, true, true);
            binding.calendarView.getMonthCalendar().setNoScroll(false);
            runOnUiThread(() -> hideLoadingAfterLastFill());
        }
    }

    /**
     * Appends the built month before, re-enables scrolling and hides loading on the UI thread.
     */
    private void onLastMonthLoaded(Vector<CalendarEntity> list) {
        pausedEntities.addAll(list);
        binding.calendarView.getMonthCalendar().setNoScroll(false);
        runOnUiThread(() -> hideLoadingAfterLastLoaded());
    }

    /**
     * These six helpers each only hide loadingView; each one is posted through runOnUiThread from
     * a background step.
     */
    private void hideLoadingWithoutLatest() {
        binding.loadingView.setVisibility(View.GONE);
    }

    private void hideLoadingAfterNextFill() {
        binding.loadingView.setVisibility(View.GONE);
    }

    private void hideLoadingAfterNextLoaded() {
        binding.loadingView.setVisibility(View.GONE);
    }

    private void hideLoadingWithoutLatestLast() {
        binding.loadingView.setVisibility(View.GONE);
    }

    private void hideLoadingAfterLastFill() {
        binding.loadingView.setVisibility(View.GONE);
    }

    private void hideLoadingAfterLastLoaded() {
        binding.loadingView.setVisibility(View.GONE);
    }

    /**
     * Builds the month after today into nextEntities. just(null), observed on the main thread,
     * starts the getLatestStart, loadMonth and findLatestStartBefore chain.
     */
    private void loadNextMonthInMainThread() {
        Observable.just(null).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> loadTodayNextMonth(o));
    }

    private void loadTodayNextMonth(Object obj) {
        LocalDate nextDate = new LocalDate().plusMonths(1);
        databaseViewModel.getLatestStart().observe(this, latest -> onLatestForTodayNext(nextDate, latest));
    }

    /**
     * Without any start, the next month is left empty.
     */
    private void onLatestForTodayNext(final LocalDate nextDate, CalendarEntity latest) {
        if (latest == null) {
            nextEntities = new Vector<>();
            return;
        }
        databaseViewModel.loadMonth(nextDate, entitiesByMonth).observe(this, vector -> onTodayNextMonthLoaded(nextDate, vector));
    }

    /**
     * nextEntities receives only the periods that fillPredictedPeriods adds, not the loaded list.
     */
    private void onTodayNextMonthLoaded(final LocalDate nextDate, Vector<CalendarEntity> lists) {
        databaseViewModel.findLatestStartBefore(new LocalDate(), entitiesByMonth).observe(this, latestStart -> fillNextMonthForToday(nextDate, latestStart));
    }

    /**
     * The anchor is the latest start before today, or the selected day when it is today and
     * carries a start. When that start is within a cycle of today (daysBetween <= cycle), it is
     * stored in lastStartDateString; otherwise the stored lastStartDateString is the anchor.
     * interval = (d / cycle + 1) × cycle, so d = 30 with cycle 28 gives 56.
     */
    private void fillNextMonthForToday(final LocalDate nextDate, CalendarEntity calendar) {
        if (Utils.isToday(binding.calendarView.getSelectDayCanlendarEntity().getDate()) && binding.calendarView.getSelectDayCanlendarEntity().ismKaishi()) {
            calendar = binding.calendarView.getSelectDayCanlendarEntity();
        }
        if (calendar != null && Utils.daysBetween(new LocalDate(), calendar.getDate()) <= Integer.valueOf(periodCycle)) {
            lastStartDateString = calendar.getDate().toString();
            int interval = (Utils.daysBetween(nextDate.minusDays(nextDate.getDayOfMonth() - 1), calendar.getDate()) / Integer.valueOf(periodCycle) + 1) * Integer.valueOf(periodCycle);
            Utils.fillPredictedPeriods(nextEntities, calendar.getDate().plusDays(interval).toString(), periodCycle, periodLength, nextDate, true, true, true);
        } else {
            LocalDate start = new LocalDate(lastStartDateString);
            int interval = (Utils.daysBetween(nextDate.minusDays(nextDate.getDayOfMonth() - 1), start) / Integer.valueOf(periodCycle) + 1) * Integer.valueOf(periodCycle);
            Utils.fillPredictedPeriods(nextEntities, start.plusDays(interval).toString(), periodCycle, periodLength, nextDate, true, true, true);
        }
    }

    /**
     * Runs the next-month rebuild on an io thread.
     */
    private void loadNextMonthInWorker(final LocalDate nextDate) {
        Observable.just(null).observeOn(Schedulers.io()).subscribe(o -> {
            loadNextMonthCalendar(nextDate, o);
        });
    }

    /**
     * Rebuilds nextEntities for nextDate. For compareWithCurrentMonth −1 or 0, it builds stored
     * and predicted days for the month after the calendar's selected day. For 1, it fills
     * predicted periods from startEntity, or nothing when no start is recorded. Each ending
     * re-enables scrolling and hides loading.
     */
    private void loadNextMonthCalendar(final LocalDate nextDate, Object o) {
        nextEntities = new Vector<>();
        int flag = Utils.compareWithCurrentMonth(nextDate);
        if (flag == -1 || flag == 0) {
            Observable.just(null).observeOn(Schedulers.io()).subscribe(o1 -> loadNextMonthForSelected(o1));
        } else if (flag == 1) {
            if (latestEntity == null) {
                binding.calendarView.getMonthCalendar().setNoScroll(false);
                runOnUiThread(() -> hideLoadingWithoutLatest());
                return;
            }
            LocalDate start = startEntity.getDate();
            int interval = (Utils.daysBetween(nextDate.minusDays(nextDate.getDayOfMonth() - 1), start) / Integer.valueOf(periodCycle) + 1) * Integer.valueOf(periodCycle);
            Utils.fillPredictedPeriods(nextEntities, start.plusDays(interval).toString(), periodCycle, periodLength, nextDate, true, true, true);
            binding.calendarView.getMonthCalendar().setNoScroll(false);
            runOnUiThread(() -> hideLoadingAfterNextFill());
        }
    }

    /**
     * Uses the selected day plus one month as the month to build.
     */
    private void loadNextMonthForSelected(Object o1) {
        nextEntities = new Vector<>();
        loadDayPeriodData(binding.calendarView.getSelectDayCanlendarEntity().getDate().plusMonths(1), false, vector -> onNextMonthLoaded(vector));
    }

    /**
     * Appends the built month and ends the loading state on the UI thread.
     */
    private void onNextMonthLoaded(Vector<CalendarEntity> list1) {
        nextEntities.addAll(list1);
        binding.calendarView.getMonthCalendar().setNoScroll(false);
        runOnUiThread(() -> hideLoadingAfterNextLoaded());
    }

    /**
     * The picked value arrives as "integerIndex-hundredthsIndex", so "2-35" gives 37 and "35".
     * Labels: below 36 is low temperature, 38 and above is high fever, 37.30 to 37.99 is low
     * fever, and the rest is normal. The text with its label is what gets stored.
     */
    private void onTemperaturePicked(String temperature) {
        String[] temperaturePick = temperature.split("-");
        int qian = Integer.valueOf(temperatureIntOptions.get(Integer.valueOf(temperaturePick[0])));
        // The hundredths list is read at index 0, because every inner list holds the same
        // "00".."99".
        int bai = Integer.valueOf(temperatureDecOptions.get(0).get(Integer.valueOf(temperaturePick[1])));
        //低于36为低温，37.30及以上为低烧，38及以上为高烧
        if (qian < 36) {
            binding.temperatureText.setText(qian + "." + temperatureDecOptions.get(0).get(Integer.valueOf(temperaturePick[1])) + "°C(低温)");
        } else if (qian >= 38) {
            binding.temperatureText.setText(qian + "." + temperatureDecOptions.get(0).get(Integer.valueOf(temperaturePick[1])) + "°C(高烧)");
        } else {
            if (qian == 37 && bai >= 30) {
                binding.temperatureText.setText(qian + "." + temperatureDecOptions.get(0).get(Integer.valueOf(temperaturePick[1])) + "°C(低烧)");
            } else {
                binding.temperatureText.setText(qian + "." + temperatureDecOptions.get(0).get(Integer.valueOf(temperaturePick[1])) + "°C(正常)");
            }
        }

        saveBodyMeasure(binding.temperatureText.getText().toString(), 1);
    }

    /**
     * "45-3" gives weightIntOptions[45] = "65" and decimal "3", i.e. "65.3kg", which
     * showWeightPicker can parse back.
     */
    private void onWeightPicked(String selectedWeight) {
        String[] weightPick = selectedWeight.split("-");
        binding.weightText.setText(weightIntOptions.get(Integer.valueOf(weightPick[0])) + "." + weightDecOptions.get(0).get(Integer.valueOf(weightPick[1])) + "kg");
        weightPicked = true;
        saveBodyMeasure(binding.weightText.getText().toString(), 2);
    }

    /**
     * measure 1 writes the temperature (setTiwen), and any other value writes the weight
     * (setWeight). The parameter named tiwen carries either value.
     */
    private void saveBodyMeasure(String tiwen, int measure) {
        if (measure == 1) {
            binding.calendarView.getSelectDayCanlendarEntity().setTiwen(tiwen);
        } else {
            binding.calendarView.getSelectDayCanlendarEntity().setWeight(tiwen);
        }
        binding.calendarView.notifyDayChanged();
        saveCalendarEntity();

    }

    /**
     * Common persistence step for day values (flow, pain, body measures, symptoms, habits, mood
     * and the loveLayout choice). It calls setSynced(false), stamps lastUpdateTime, replaces the
     * day in currentEntities, saves the row by date and refreshes the month in entitiesByMonth.
     */
    private void saveCalendarEntity() {
        databaseViewModel.setSynced(false);
        lastUpdateTime = new Date().getTime();
        Utils.replaceEntity(currentEntities, binding.calendarView.getSelectDayCanlendarEntity());
        binding.calendarView.getSelectDayCanlendarEntity().saveOrUpdate("date = ?", binding.calendarView.getSelectDayCanlendarEntity().getDate().toString());
        databaseViewModel.refreshMonthCache(binding.calendarView.getSelectDayCanlendarEntity().getDate(), entitiesByMonth);
    }

    /**
     * Stores the picked label through saveDiscomfort. On a day whose isMisJq flag is set, every
     * label except 无 shows the same warning toast.
     */
    private void onSymptomPicked(String selectedOptions) {
        String[] symptomsPick = selectedOptions.split("-");
        binding.loveText.setText(symptomOptions.get(Integer.valueOf(symptomsPick[0])));
        saveDiscomfort(binding.loveText.getText().toString());
        if (binding.calendarView.getSelectDayCanlendarEntity().isMisJq()) {
            String content = "";
            switch (symptomOptions.get(Integer.valueOf(symptomsPick[0]))) {
                case "无":
                    break;

                case "无措施":
                    content = "经期同房极容易引起月经病和生殖器官的炎症，甚至可能造成不孕哦";
                    break;

                case "避孕套":
                    content = "经期同房极容易引起月经病和生殖器官的炎症，甚至可能造成不孕哦";
                    break;

                case "避孕药":
                    content = "经期同房极容易引起月经病和生殖器官的炎症，甚至可能造成不孕哦";
                    break;

                case "体外排精":
                    content = "经期同房极容易引起月经病和生殖器官的炎症，甚至可能造成不孕哦";
                    break;

                default:
            }
            if (!content.isEmpty()) {
                ToastUtils.showColorToast(context, content, "#fad1e5");
            }
        }
    }

    /**
     * Writes both symptom strings to the selected entity and persists them through
     * saveCalendarEntity.
     */
    private void saveSymptomSelection(String selectString, String cusmtomeString) {
        binding.calendarView.getSelectDayCanlendarEntity().setSelectString(selectString);
        binding.calendarView.getSelectDayCanlendarEntity().setCusmtomeString(cusmtomeString);
        binding.calendarView.notifyDayChanged();
        saveCalendarEntity();
    }

    /**
     * The label 无 is stored as an empty string, so showDayDetail displays it as "...".
     */
    private void saveDiscomfort(String discomfort) {
        String ailment = discomfort.equals("无") ? "" : discomfort;
        binding.calendarView.getSelectDayCanlendarEntity().setAiai(ailment);
        binding.calendarView.refresh();
        binding.calendarView.getSelectDayCanlendarEntity().ismAiAiKong();
        binding.calendarView.getSelectDayCanlendarEntity().ismAixin();
        saveCalendarEntity();
    }

    /**
     * Request code 200 is matched in onActivityResult, whose result codes 101 and 102 clear or
     * replace the symptoms.
     */
    private void openSymptomPage() {
        new IntentUtils.Builder(context)
                .setClass(SymptomActivity.class)
                .putString("SelectString", selectedSymptoms)
                .putString("mCustomer", customSymptom)
                .build().startForResult(200);
    }

    /**
     * prepareMonthJump runs before the picker opens. The chosen value returns through the
     * getDateByType(3) observer to onYearMonthPicked. The range is 1970 to 2050, with year and
     * month columns only.
     */
    private void showYearMonthPicker() {
        binding.calendarView.prepareMonthJump();
        timePickerBuilder.setRange(1970, 2050).setType(new boolean[]{true, true, false, false, false, false}).build().show();
    }

    /**
     * Each habit toggle flips its icon and then calls updateMealTags, which rebuilds the stored
     * list from all five icons; the argument only names the toggled habit in the popup.
     */
    private void toggleBreakfastTag() {
        binding.breakfastIcon.setSelected(!binding.breakfastIcon.isSelected());
        updateMealTags(1);
    }

    private void toggleFruitTag() {
        binding.fruitIcon.setSelected(!binding.fruitIcon.isSelected());
        updateMealTags(2);
    }

    private void toggleWaterTag() {
        binding.waterIcon.setSelected(!binding.waterIcon.isSelected());
        updateMealTags(3);
    }

    private void toggleExerciseTag() {
        binding.exerciseIcon.setSelected(!binding.exerciseIcon.isSelected());
        updateMealTags(4);
    }

    private void toggleConvenienceTag() {
        binding.poopIcon.setSelected(!binding.poopIcon.isSelected());
        updateMealTags(5);
    }

    /**
     * The stored text lists the selected codes in fixed order with a trailing comma, so breakfast
     * and water give "1,3,". Splitting with limit −1 keeps the trailing empty piece, which the
     * empty check skips. life counts the selected habits, and total adds 20 for each: two habits
     * give 40.
     */
    private void updateMealTags(int pos) {
        String content = "";
        if (binding.breakfastIcon.isSelected()) {
            content += ("1" + ",");
        }
        if (binding.fruitIcon.isSelected()) {
            content += ("2" + ",");
        }
        if (binding.waterIcon.isSelected()) {
            content += ("3" + ",");
        }
        if (binding.exerciseIcon.isSelected()) {
            content += ("4" + ",");
        }
        if (binding.poopIcon.isSelected()) {
            content += ("5" + ",");
        }

        // On first use the popup is created, initialised and shown whatever the total.
        if (mealToast == null) {
            mealToast = new MyToast(context);
            mealToast.init(context);
            String mark = "";
            switch (pos) {
                case 1:
                    mark = "吃早饭";
                    break;

                case 2:
                    mark = "吃水果";
                    break;

                case 3:
                    mark = "喝水";
                    break;

                case 4:
                    mark = "运动";
                    break;

                case 5:
                    mark = "便便";
                    break;
            }

            int life = 0;
            int total = 0;
            String[] lifeCount = content.split(",", -1);
            for (int i = 0; i < lifeCount.length; i++) {
                if (!lifeCount[i].isEmpty()) {
                    life++;
                    total += 20;
                }
            }
            mealToast.setProgress(life, mark, String.valueOf(total));
            mealToast.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 0);
        } else {
            String mark = "";
            switch (pos) {
                case 1:
                    mark = "吃早饭";
                    break;

                case 2:
                    mark = "吃水果";
                    break;

                case 3:
                    mark = "喝水";
                    break;

                case 4:
                    mark = "运动";
                    break;

                case 5:
                    mark = "便便";
                    break;
            }
            int life = 0;
            int total = 0;
            String[] lifeCount = content.split(",", -1);
            for (int i = 0; i < lifeCount.length; i++) {
                if (!lifeCount[i].isEmpty()) {
                    life++;
                    total += 20;
                }
            }
            mealToast.setProgress(life, mark, String.valueOf(total));
            // All five selected gives 100. The popup shows, and a thread waits one second before
            // showing it again, on the UI thread, with progress 6 and empty labels.
            if (total == 100) {
                mealToast.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 0);
                //全部完成，一秒后显示完成提示
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Thread.sleep(1000);
                            runOnUiThread(() -> {
                                showAllDone();
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    private void showAllDone() {
                        mealToast.setProgress(6, "", "");
                        mealToast.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 0);
                    }
                }.start();
            } else {
                mealToast.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 0);
            }

        }
        // The code list is stored after the popup handling, then persisted through
        // saveCalendarEntity.
        binding.calendarView.getSelectDayCanlendarEntity().setHaoxiguan(content);
        binding.calendarView.notifyDayChanged();
        saveCalendarEntity();

    }

    /**
     * Opens the glossary page in GongjuLinkWebViewActivity with a fixed address and title.
     */
    private void openPeriodGlossary() {
        new IntentUtils.Builder(context)
                .setClass(GongjuLinkWebViewActivity.class)
                .putString("gongju.URL", "https://gongju.example/Html/AnQuanQi/index.html")
                .putString("gongju.TITLE", "安全期名词解释")
                .build().start(true);
    }

    /**
     * Clears the other four mood icons, flips this one, saves, and shows the toast only when the
     * icon ends up selected.
     */
    private void toggleExcitedMood() {
        binding.happyIcon.setSelected(false);
        binding.normalIcon.setSelected(false);
        binding.sadIcon.setSelected(false);
        binding.hurtIcon.setSelected(false);
        binding.excitedIcon.setSelected(!binding.excitedIcon.isSelected());
        saveMoodTag();
        if (binding.excitedIcon.isSelected()) {
            ToastUtils.showColorToast(context, "超开心的~", "#fad1e5");
        }
    }

    /**
     * Writes the code of the first selected icon, in the order excited, happy, normal, sad, hurt,
     * as "1" to "5", or "" when none is selected; applyMoodTag reads it back.
     */
    private void saveMoodTag() {
        String content = "";
        if (binding.excitedIcon.isSelected()) {
            content = "1";
        } else if (binding.happyIcon.isSelected()) {
            content = "2";
        } else if (binding.normalIcon.isSelected()) {
            content = "3";
        } else if (binding.sadIcon.isSelected()) {
            content = "4";
        } else if (binding.hurtIcon.isSelected()) {
            content = "5";
        }
        binding.calendarView.getSelectDayCanlendarEntity().setXinqing(content);
        binding.calendarView.notifyDayChanged();
        saveCalendarEntity();
    }

    /**
     * Same exclusive-toggle pattern as toggleExcitedMood, for code "2".
     */
    private void toggleHappyMood() {
        binding.excitedIcon.setSelected(false);
        binding.normalIcon.setSelected(false);
        binding.sadIcon.setSelected(false);
        binding.hurtIcon.setSelected(false);
        binding.happyIcon.setSelected(!binding.happyIcon.isSelected());
        saveMoodTag();
        if (binding.happyIcon.isSelected()) {
            ToastUtils.showColorToast(context, "挺开心的~", "#fad1e5");
        }
    }

    /**
     * Same exclusive-toggle pattern, for code "3".
     */
    private void toggleNormalMood() {
        binding.excitedIcon.setSelected(false);
        binding.happyIcon.setSelected(false);
        binding.sadIcon.setSelected(false);
        binding.hurtIcon.setSelected(false);
        binding.normalIcon.setSelected(!binding.normalIcon.isSelected());
        saveMoodTag();
        if (binding.normalIcon.isSelected()) {
            ToastUtils.showColorToast(context, "心情一般~", "#fad1e5");
        }
    }

    /**
     * Same exclusive-toggle pattern, for code "4".
     */
    private void toggleSadMood() {
        binding.excitedIcon.setSelected(false);
        binding.happyIcon.setSelected(false);
        binding.normalIcon.setSelected(false);
        binding.hurtIcon.setSelected(false);
        binding.sadIcon.setSelected(!binding.sadIcon.isSelected());
        saveMoodTag();
        if (binding.sadIcon.isSelected()) {
            ToastUtils.showColorToast(context, "不开心~", "#fad1e5");
        }
    }

    /**
     * Same exclusive-toggle pattern, for code "5".
     */
    private void toggleHurtMood() {
        binding.excitedIcon.setSelected(false);
        binding.happyIcon.setSelected(false);
        binding.normalIcon.setSelected(false);
        binding.sadIcon.setSelected(false);
        binding.hurtIcon.setSelected(!binding.hurtIcon.isSelected());
        saveMoodTag();
        if (binding.hurtIcon.isSelected()) {
            ToastUtils.showColorToast(context, "好伤心~", "#fad1e5");
        }
    }

    /**
     * super.onBackPressed runs first; then the cache is cleared and the unsynced rows are
     * uploaded.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        entitiesByMonth.clear();
        databaseViewModel.getUnsyncedRecords().observe(this, rows -> uploadOnBack(rows));
    }

    /**
     * Sends the same three values as uploadLocalRecord; here the reply goes to onUploadFinished.
     */
    private void uploadOnBack(String rows) {
        periodViewModel.uploadPeriodRecords(userInfoViewModel.getUserId(), rows, String.valueOf(lastUpdateTime)).observe(this, baseBean -> onUploadFinished(baseBean));
    }

    private void onUploadFinished(BaseBean baseBean) {
        // Rows are marked synced only when the server reports success.
        if (baseBean != null && "suc".equals(baseBean.getResult())) {
            databaseViewModel.markSynced();
        }
    }

    /**
     * Size: the screen width minus 45 dp, in pixels, is converted back to dp and passed as the
     * first argument, going to float through its string form. A 1080 px screen at density 3 gives
     * 1080 − 135 = 945 px, i.e. 315 dp. On load, result "1" is reported for the advert record, and
     * earlier children are removed so one ad shows. Errors report "2" with code and message, close
     * empties the container, and a timeout does nothing.
     */
    private void showGtdAd(ViewGroup container, int size, AdvertisementInfoEntity data) {
        int screenWidth = DensityUtils.getScreenWidth(context);
        int adWidth = screenWidth - DensityUtils.dp2px(context, 45.0F);
        int adHeight = DensityUtils.px2dp(context, Float.valueOf(String.valueOf(adWidth)));
        GtdUtil.getInstance().loadNativeExpressAd(Float.valueOf(String.valueOf(adHeight)), 0f, data.getAdvertOuterId(), new AdCallback() {
            @Override
            public void onLoaded(@NotNull View expressAdView) {
                AdLoadManager.getInstance().reportAdResult(data.getAdvertReturnInfoId(), "1", "");
                if (container.getChildCount() > 0) {
                    container.removeAllViews();
                }
                container.addView(expressAdView);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClose() {
                container.removeAllViews();
            }

            @Override
            public void onError(int code, @NotNull String message) {
                AdLoadManager.getInstance().reportAdResult(data.getAdvertReturnInfoId(), "2", code + " : " + message);
            }

            @Override
            public void onTimeout() {

            }
        });
    }

    /**
     * Same sizing and reporting as showGtdAd, through PangleUtil instead of GtdUtil.
     */
    private void showPangleAd(ViewGroup container, int size, AdvertisementInfoEntity data) {
        int screenWidth = DensityUtils.getScreenWidth(context);
        int adWidth = screenWidth - DensityUtils.dp2px(context, 45.0F);
        int adHeight = DensityUtils.px2dp(context, Float.valueOf(String.valueOf(adWidth)));
        PangleUtil.getInstance().loadNativeExpressAd(Float.valueOf(String.valueOf(adHeight)), 0f, data.getAdvertOuterId(), new AdCallback() {
            @Override
            public void onLoaded(@NotNull View expressAdView) {
                AdLoadManager.getInstance().reportAdResult(data.getAdvertReturnInfoId(), "1", "");
                if (container.getChildCount() > 0) {
                    container.removeAllViews();
                }
                container.addView(expressAdView);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClose() {
                container.removeAllViews();
            }

            @Override
            public void onError(int code, @NotNull String message) {
                AdLoadManager.getInstance().reportAdResult(data.getAdvertReturnInfoId(), "2", code + " : " + message);
            }

            @Override
            public void onTimeout() {

            }
        });
    }

    /**
     * Request 100 with result 103 carries a new cycle and length. The rebuild depends on
     * compareWithCurrentMonth of the selected day: −1 reloads only the next month, 0 rebuilds this
     * month and the next, and 1 rebuilds the month before, this month, and the next month's
     * predictions. Request 200 returns from SymptomActivity: result 101 clears both symptom
     * strings, and 102 replaces them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 103) {
            periodCycle = data.getStringExtra("jq_zhouqi");
            periodLength = data.getStringExtra("jq_length");
            LocalDate selectedDate = binding.calendarView.getSelectDayCanlendarEntity().getDate();
            if (Utils.compareWithCurrentMonth(selectedDate) == -1) {
                binding.calendarView.getMonthCalendar().setNoScroll(true);
                binding.loadingView.setVisibility(View.VISIBLE);
                nextEntities = new Vector<>();
                loadNextMonthEntities();
                // For −1, scrolling and loading are restored right after the asynchronous load
                // starts, without waiting for it.
                binding.calendarView.getMonthCalendar().setNoScroll(false);
                binding.loadingView.setVisibility(View.GONE);
            } else if (Utils.compareWithCurrentMonth(selectedDate) == 0) {
                binding.calendarView.getMonthCalendar().setNoScroll(true);
                binding.loadingView.setVisibility(View.VISIBLE);
                nextEntities = new Vector<>();
                currentEntities = new Vector<>();
                // onSettingsMonthLoaded shows this month with the new cycle, then starts the
                // next-month load.
                loadMonthPeriodData(selectedDate, true, vector -> onSettingsMonthLoaded(vector));
            } else if (Utils.compareWithCurrentMonth(selectedDate) == 1) {
                binding.calendarView.getMonthCalendar().setNoScroll(true);
                binding.loadingView.setVisibility(View.VISIBLE);
                nextEntities = new Vector<>();
                currentEntities = new Vector<>();
                pausedEntities = new Vector<>();

                // Three loads start together, and their results land in separate lists.
                loadNextMonthInBackground(selectedDate);
                loadMonthPeriodData(selectedDate.minusMonths(1), true, vector -> appendPausedEntities(vector));
                loadMonthPeriodData(selectedDate, true, vector -> onSettingsCurrentLoaded(vector));
            }
        } else if (requestCode == 200) {
            if (resultCode == 101) {
                selectedSymptoms = "";
                customSymptom = "";
                binding.symptomText.setText("...");
                saveSymptomSelection("", "");
            } else if (resultCode == 102) {
                selectedSymptoms = data.getStringExtra("SelectString");
                customSymptom = data.getStringExtra("mCustomer");
                // The display joins the two strings with a comma whenever the preset part is
                // non-empty.
                if (!selectedSymptoms.isEmpty()) {
                    binding.symptomText.setText(selectedSymptoms + "," + customSymptom);
                } else {
                    binding.symptomText.setText(customSymptom);
                }

                if (selectedSymptoms.isEmpty() && customSymptom.isEmpty()) {
                    saveSymptomSelection(selectedSymptoms, customSymptom);
                } else {
                    saveSymptomSelection(selectedSymptoms, customSymptom);
                }
            }
        }
    }

    /**
     * Shows the rebuilt month, starts the next-month load and ends the loading state.
     */
    private void onSettingsMonthLoaded(Vector<CalendarEntity> list) {
        currentEntities.addAll(list);
        binding.calendarView.setCalendarEntities(currentEntities);
        binding.calendarView.refresh();
        loadNextMonthEntities();
        binding.calendarView.getMonthCalendar().setNoScroll(false);
        binding.loadingView.setVisibility(View.GONE);
    }

    /**
     * Callback that collects the rebuilt month before after a settings change.
     */
    private void appendPausedEntities(Vector<CalendarEntity> list) {
        pausedEntities.addAll(list);
    }

    /**
     * Shows the rebuilt month and ends the loading state.
     */
    private void onSettingsCurrentLoaded(Vector<CalendarEntity> list) {
        currentEntities.addAll(list);
        binding.calendarView.setCalendarEntities(currentEntities);
        binding.calendarView.refresh();
        binding.calendarView.getMonthCalendar().setNoScroll(false);
        binding.loadingView.setVisibility(View.GONE);
    }

    /**
     * Runs loadPredictionMonth on the main thread through just(null). The chain mirrors
     * loadTodayNextMonth, but for the month after end.
     */
    private void loadNextMonthInBackground(LocalDate end) {
        Observable.just(null).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            loadPredictionMonth(end, o);
        });
    }

    private void loadPredictionMonth(final LocalDate selectedDate, Object obj) {
        LocalDate nextDate = selectedDate.plusMonths(1);
        databaseViewModel.getLatestStart().observe(this, latest -> onLatestForSelectedNext(nextDate, latest));
    }

    /**
     * Without any start, the month after is left empty.
     */
    private void onLatestForSelectedNext(final LocalDate nextDate, CalendarEntity latest) {
        if (latest == null) {
            nextEntities = new Vector<>();
            return;
        }
        databaseViewModel.loadMonth(nextDate, entitiesByMonth).observe(this, vector -> onSelectedNextMonthLoaded(nextDate, vector));
    }

    /**
     * The loaded list is not copied; the fill step below writes only predicted periods into
     * nextEntities.
     */
    private void onSelectedNextMonthLoaded(final LocalDate nextDate, Vector<CalendarEntity> lists) {
        databaseViewModel.findLatestStartBefore(new LocalDate(), entitiesByMonth).observe(this, latestStart -> fillNextMonthForSelected(nextDate, latestStart));
    }

    /**
     * Same anchor choice and interval rule as fillNextMonthForToday, applied to the month after
     * the selected day.
     */
    private void fillNextMonthForSelected(final LocalDate nextDate, CalendarEntity calendar) {
        if (Utils.isToday(binding.calendarView.getSelectDayCanlendarEntity().getDate()) && binding.calendarView.getSelectDayCanlendarEntity().ismKaishi()) {
            calendar = binding.calendarView.getSelectDayCanlendarEntity();
        }
        if (calendar != null && Utils.daysBetween(new LocalDate(), calendar.getDate()) <= Integer.valueOf(periodCycle)) {
            lastStartDateString = calendar.getDate().toString();
            int interval = (Utils.daysBetween(nextDate.minusDays(nextDate.getDayOfMonth() - 1), calendar.getDate()) / Integer.valueOf(periodCycle) + 1) * Integer.valueOf(periodCycle);
            Utils.fillPredictedPeriods(nextEntities, calendar.getDate().plusDays(interval).toString(), periodCycle, periodLength, nextDate, true, true, true);
        } else {
            LocalDate start = new LocalDate(lastStartDateString);
            int interval = (Utils.daysBetween(nextDate.minusDays(nextDate.getDayOfMonth() - 1), start) / Integer.valueOf(periodCycle) + 1) * Integer.valueOf(periodCycle);
            Utils.fillPredictedPeriods(nextEntities, start.plusDays(interval).toString(), periodCycle, periodLength, nextDate, true, true, true);
        }
    }

    /**
     * Ends the remove-end reload: refreshes, releases the lock, rebinds the panel, re-enables
     * scrolling and hides loading.
     */
    private void refreshAfterPausedDay() {
        binding.calendarView.refresh();
        calendarReady = true;
        showDayDetail(binding.calendarView.getSelectDayCanlendarEntity());
        binding.calendarView.getMonthCalendar().setNoScroll(false);
        binding.loadingView.setVisibility(View.GONE);
    }

    /**
     * Variant of loadMonthPeriodData used after mark edits. It registers the LiveData observer on
     * the UI thread, because callers include io-thread steps such as fillLastMonth, and it adds a
     * synchronous just(null) hop before the build. A build failure here also releases
     * calendarReady and scrolling. Exceptions thrown while posting are only logged.
     */
    private void loadDayPeriodData(final LocalDate calenDay, final boolean endSet, final PeriodListener periodListener) {
        try {
            runOnUiThread(() -> databaseViewModel.getLatestStart().observe(this, latest -> onLatestLoadedForDay(calenDay, periodListener, latest)));
        } catch (Exception e) {
            Logger.d("Exception " + e.getMessage());
        }
    }

    /**
     * Loads the stored month into a fresh predictedDays before the build.
     */
    private void onLatestLoadedForDay(final LocalDate calenDay, final PeriodListener periodListener, CalendarEntity latest) {
        Vector<CalendarEntity> predictedDays = new Vector<>();
        databaseViewModel.loadMonth(calenDay, entitiesByMonth).observe(this, vector -> postDayPeriodPredictions(predictedDays, latest, periodListener, calenDay, vector));
    }

    /**
     * just(null) without schedulers runs the build synchronously on the observing thread.
     */
    private void postDayPeriodPredictions(final Vector<CalendarEntity> predictedDays, final CalendarEntity latest,
                                          final PeriodListener periodListener, final LocalDate calenDay, Vector<CalendarEntity> cs) {
        Observable.just(null).subscribe(o -> buildDayPeriodPredictions(predictedDays, cs, latest, periodListener, calenDay, o));
    }

    /**
     * Same construction and pairing rules as buildPeriodPredictions. Only the failure handling
     * differs: the catch below releases the lock before showing the error.
     */
    private void buildDayPeriodPredictions(final Vector<CalendarEntity> predictedDays, final Vector<CalendarEntity> cs,
                                           final CalendarEntity latestEntity, final PeriodListener periodListener,
                                           final LocalDate calenDay, Object o) {
        try {
            Utils.mergeEntities(predictedDays, cs);
            if (latestEntity == null) {
                this.latestEntity = null;
                periodListener.onPeriodListReady(predictedDays);
                return;
            }
            this.latestEntity = latestEntity;
            List<CalendarEntity> startEntries = filterStartEntities(entitiesByMonth.get(calenDay.getYear() + "-" + calenDay.getMonthOfYear()));
            List<CalendarEntity> pauseEntries = filterPausedEntities(entitiesByMonth.get(calenDay.getYear() + "-" + calenDay.getMonthOfYear()));
            CalendarEntity front = Utils.findNextStart(filterStartEntities(entitiesByMonth.get(calenDay.plusMonths(1).getYear() + "-" + calenDay.plusMonths(1).getMonthOfYear())), calenDay);
            CalendarEntity frontPause = Utils.findNextPause(filterPausedEntities(entitiesByMonth.get(calenDay.plusMonths(1).getYear() + "-" + calenDay.plusMonths(1).getMonthOfYear())), new CalendarEntity(calenDay));
            CalendarEntity behind = Utils.findPreviousStart(filterStartEntities(entitiesByMonth.get(calenDay.minusMonths(1).getYear() + "-" + calenDay.minusMonths(1).getMonthOfYear())), calenDay);
            CalendarEntity behindPause = Utils.findPreviousPause(filterPausedEntities(entitiesByMonth.get(calenDay.minusMonths(1).getYear() + "-" + calenDay.minusMonths(1).getMonthOfYear())), new CalendarEntity(calenDay));
            if (front != null) startEntries.add(front);
            if (frontPause != null && !Utils.containsDate(frontPause, pauseEntries))
                pauseEntries.add(frontPause);
            if (behind != null) startEntries.add(behind);
            if (behindPause != null && !Utils.containsDate(behindPause, pauseEntries))
                pauseEntries.add(behindPause);
            for (CalendarEntity start : startEntries) {
                CalendarEntity pause = Utils.findNextPause(pauseEntries, start);
                if (pause == null) {
                    if (Utils.isOnOrAfter(new LocalDate(), start.getDate().plusDays(Integer.valueOf(periodLength) - 1))) {
                        pause = new CalendarEntity(start.getDate().plusDays(Integer.valueOf(periodLength) - 1));
                    } else {
                        pause = new CalendarEntity(new LocalDate());
                    }
                }
                CalendarEntity behindEntity = Utils.findPreviousPause(pauseEntries, start);
                if (behindEntity == null) {
                    behindEntity = new CalendarEntity(calenDay.minusDays(calenDay.getDayOfMonth()));
                }
                Utils.addPeriodRange(predictedDays, start.getDate().toString(), pause.getDate().toString(), behindEntity.getDate().toString(), calenDay.getMonthOfYear());
            }
            for (CalendarEntity entity : pauseEntries) {
                if (Utils.compareWithCurrentMonth(entity.getDate()) == 1) {
                    continue;
                }
                CalendarEntity behindEntity = Utils.findPreviousStart(startEntries, entity.getDate());
                if (behindEntity == null || (behindEntity.getDate().toString().equals(entity.getDate().toString()))) {
                    behindEntity = new CalendarEntity(entity.getDate().minusDays(entity.getDate().getDayOfMonth() - 1));
                }
                CalendarEntity previousPause = Utils.findPreviousPause(pauseEntries, entity);
                if (previousPause == null) {
                    previousPause = new CalendarEntity(calenDay.minusDays(calenDay.getDayOfMonth()));
                }
                Utils.addPeriodRange(predictedDays, behindEntity.getDate().toString(), entity.getDate().toString(), previousPause.getDate().toString(), calenDay.getMonthOfYear());
            }
            //当前月及以后：继续根据最近的开始日推算
            if ((calenDay.getYear() == new LocalDate().getYear() && calenDay.getMonthOfYear() >= new LocalDate().getMonthOfYear()) || calenDay.getYear() > new LocalDate().getYear()) {
                databaseViewModel.findLatestStartBefore(new LocalDate(), entitiesByMonth).observe(this, latestStart -> predictFromLatestStartForDay(calenDay, predictedDays, periodListener, latestStart));
            } else if (calenDay.getYear() == new LocalDate().getYear() && calenDay.getMonthOfYear() == new LocalDate().getMonthOfYear() - 1) {
                CalendarEntity firstEntity = Utils.findPreviousStart(filterStartEntities(entitiesByMonth.get(calenDay.getYear() + "-" + calenDay.getMonthOfYear())), new LocalDate());
                CalendarEntity nextMonthStart = Utils.findPreviousStart(filterStartEntities(entitiesByMonth.get(calenDay.plusMonths(1).getYear() + "-" + calenDay.plusMonths(1).getMonthOfYear())), new LocalDate());
                if (nextMonthStart != null) firstEntity = nextMonthStart;
                if (firstEntity != null && (new LocalDate().getDayOfYear() - firstEntity.getDate().getDayOfYear()) < Integer.valueOf(periodCycle)) {
                    Utils.addPeriodRange(predictedDays, firstEntity.getDate().plusDays(Integer.valueOf(periodCycle)).toString(), firstEntity.getDate().plusDays(Integer.valueOf(periodCycle)).plusDays(Integer.valueOf(periodLength)).toString(), firstEntity.getDate().toString(), calenDay.getMonthOfYear());
                } else if (firstEntity != null) {
                    Utils.addPeriodRange(predictedDays, new LocalDate().toString(), new LocalDate().plusDays(Integer.valueOf(periodLength)).toString(), firstEntity.getDate().toString(), calenDay.getMonthOfYear());
                } else {
                    Utils.addPeriodRange(predictedDays, new LocalDate().toString(), new LocalDate().plusDays(Integer.valueOf(periodLength)).toString(), calenDay.minusMonths(1).minusDays(calenDay.getDayOfMonth()).toString(), calenDay.getMonthOfYear());
                }

                periodListener.onPeriodListReady(predictedDays);
            } else {
                periodListener.onPeriodListReady(predictedDays);
            }
        } catch (Exception e) {
            // A failure releases calendarReady and scrolling so the user can retry; the listener
            // is not called, and the message and loading state are handled on the UI thread.
            calendarReady = true;
            binding.calendarView.getMonthCalendar().setNoScroll(false);
            runOnUiThread(() -> showPredictionError(e));
        }
    }

    /**
     * Same projection as predictFromLatestStart; here the selected entity is read without a null
     * check.
     */
    private void predictFromLatestStartForDay(final LocalDate calenDay, final Vector<CalendarEntity> predictedDays,
                                              final PeriodListener periodListener, CalendarEntity latestStart) {
        if (Utils.isToday(binding.calendarView.getSelectDayCanlendarEntity().getDate()) && binding.calendarView.getSelectDayCanlendarEntity().ismKaishi()) {
            latestStart = binding.calendarView.getSelectDayCanlendarEntity();
        }
        int periods = 0;
        if (latestStart != null && Utils.daysBetween(new LocalDate(), latestStart.getDate()) < Integer.valueOf(periodCycle)) {
            lastStartDateString = latestStart.getDate().toString();
            startEntity = new CalendarEntity(latestStart.getDate());
            if (Utils.daysBetween(calenDay.minusDays(calenDay.getDayOfMonth() - 1), latestStart.getDate()) >= 0) {
                periods = Utils.daysBetween(calenDay.minusDays(calenDay.getDayOfMonth() - 1), latestStart.getDate()) / Integer.valueOf(periodCycle) + 1;
            }
            int interval = Integer.valueOf(periodCycle) * periods;
            if (periods != 0) {
                CalendarEntity lastEntity = Utils.findPreviousStart(filterStartEntities(predictedDays), latestStart.getDate().minusDays(1));
                if (lastEntity != null && Utils.isOnOrAfter(latestStart.getDate().plusDays(interval).minusDays(Integer.valueOf(periodCycle)), lastEntity.getDate())) {
                    Utils.addPeriodRange(predictedDays, latestStart.getDate().plusDays(interval).toString(), latestStart.getDate().plusDays(interval).plusDays(Integer.valueOf(periodLength) - 1).toString(), lastEntity.getDate().toString(), calenDay.getMonthOfYear());
                } else {
                    Utils.addPeriodRange(predictedDays, latestStart.getDate().plusDays(interval).toString(), latestStart.getDate().plusDays(interval).plusDays(Integer.valueOf(periodLength) - 1).toString(), latestStart.getDate().plusDays(interval).minusDays(Integer.valueOf(periodCycle)).toString(), calenDay.getMonthOfYear());
                }
            }
            if (Utils.compareWithCurrentMonth(calenDay) == 1) {
                Utils.addPeriodRange(predictedDays, latestStart.getDate().plusDays(interval).minusDays(Integer.valueOf(periodCycle)).toString(), latestStart.getDate().plusDays(interval).minusDays(Integer.valueOf(periodCycle)).plusDays(Integer.valueOf(periodLength) - 1).toString(), latestStart.getDate().plusDays(interval).minusDays(Integer.valueOf(periodCycle) * 2).toString(), calenDay.getMonthOfYear());
            }
            Utils.addPeriodRange(predictedDays, latestStart.getDate().plusDays(Integer.valueOf(periodCycle) + interval).toString(), latestStart.getDate().plusDays(Integer.valueOf(periodCycle) + interval).plusDays(Integer.valueOf(periodLength) - 1).toString(), latestStart.getDate().plusDays(interval).toString(), calenDay.getMonthOfYear());
            LocalDate date = latestStart.getDate();
            databaseViewModel.findPauseAfter(latestStart.getDate()).observe(this, pauseEntity -> {
                if (pauseEntity == null && Utils.daysBetween(new LocalDate(), date) > 0) {
                    Utils.addPeriodRange(predictedDays, date.toString(), new LocalDate().toString(), date.toString(), calenDay.getMonthOfYear());
                }
                periodListener.onPeriodListReady(predictedDays);
            });
        } else {
            lastStartDateString = new LocalDate().toString();
            startEntity = new CalendarEntity(new LocalDate());
            LocalDate lastStartDate = new LocalDate(lastStartDateString);
            int interval = (Utils.daysBetween(calenDay.minusDays(calenDay.getDayOfMonth() - 1), lastStartDate) >= 0
                    ? Utils.daysBetween(calenDay.minusDays(calenDay.getDayOfMonth() - 1), lastStartDate) / Integer.valueOf(periodCycle) + 1
                    : periods) * Integer.valueOf(periodCycle);
            if (Utils.isOnOrAfter(calenDay.minusDays(calenDay.getDayOfMonth() - 1), lastStartDate.plusDays(Integer.valueOf(periodLength)))) {
                Utils.addPeriodRange(predictedDays, lastStartDate.toString(), lastStartDate.plusDays(Integer.valueOf(periodLength) - 1).toString(), lastStartDate.minusDays(Integer.valueOf(periodCycle)).toString(), calenDay.getMonthOfYear());
            }
            LocalDate cStartDate = lastStartDate.plusDays(interval);
            Utils.addPeriodRange(predictedDays, cStartDate.toString(), cStartDate.plusDays(Integer.valueOf(periodLength) - 1).toString(), cStartDate.minusDays(Integer.valueOf(periodCycle)).toString(), calenDay.getMonthOfYear());
            Utils.addPeriodRange(predictedDays, cStartDate.plusDays(Integer.valueOf(periodCycle)).toString(), cStartDate.plusDays(Integer.valueOf(periodCycle)).plusDays(Integer.valueOf(periodLength) - 1).toString(), cStartDate.toString(), calenDay.getMonthOfYear());
            Utils.addPeriodRange(predictedDays, cStartDate.plusDays(Integer.valueOf(periodCycle) * 2).toString(), cStartDate.plusDays(Integer.valueOf(periodCycle) * 2).plusDays(Integer.valueOf(periodLength) - 1).toString(), cStartDate.plusDays(Integer.valueOf(periodCycle)).toString(), calenDay.getMonthOfYear());
            periodListener.onPeriodListReady(predictedDays);
        }
    }

    /**
     * Shows the build failure's message and hides the loading overlay.
     */
    private void showPredictionError(final Exception e) {
        ToastUtils.showToast(e.getMessage());
        binding.loadingView.setVisibility(View.GONE);
    }

    /**
     * Colours the status bar with the color0072ff resource. On API 23 and above, it then replaces
     * that with white and calls StatusBarUtils.setLightMode; older versions get a translucent bar
     * with alpha 68.
     */
    @Override
    protected void initStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(cn.garnetro.rongxie.rx99dai.R.color.color0072ff), 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, resources.getColor(cn.garnetro.rongxie.rx99dai.R.color.colorWhite), 0);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

}
