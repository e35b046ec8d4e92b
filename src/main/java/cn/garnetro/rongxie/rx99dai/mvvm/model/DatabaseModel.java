/*
 * Stores and reloads app data in two places: JSON text written to files through FileUtils under
 * fixed keys (weather, car data, almanac, adverts, tool list, loan products), and LitePal tables
 * (calendar entries, passwords, course searches, click statistics, tool items). Each load method
 * hands back a LiveData at once and fills it later, either from an RxJava pipeline that parses the
 * file's first line with Gson or from a LitePal query. Some saves and loads also keep the JSON in
 * fields that plain getters return. Calendar lookups share a caller-owned map keyed "year-month"
 * and the isNewest flag, which decides whether that map is trusted.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.model;

import android.content.ContentValues;
import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.file.DataCleanUtils;
import cn.garnetro.rongxie.rx99dai.entity.CarDataEntry;
import cn.garnetro.rongxie.rx99dai.entity.extbase.advert.AdvertEntity;
import cn.garnetro.rongxie.rx99dai.entity.loan.ShouyeDataV2Entity;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.WannianliEntity;
import cn.garnetro.rongxie.rx99dai.entity.weather.QqWeather;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherCarshEntity;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.CalendarEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.ConstellationUserEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.CourseSearch;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.PasswordEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.PasswordTypeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.StatisticsBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.TotalToolListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.rongxie.rx99dai.widget.ncalendar.utils.Utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.joda.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;
import org.litepal.crud.callback.FindMultiCallback;
import org.litepal.crud.callback.SaveCallback;
import org.litepal.crud.callback.UpdateOrDeleteCallback;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DatabaseModel extends BaseModel {

    /**
     * Volatile is needed for the double-checked locking in getInstance, so a thread that skips the
     * lock never sees a partly built instance.
     */
    private static volatile DatabaseModel instance;
    /**
     * File keys for FileUtils; each save and its matching load must use the same key or the load
     * finds nothing.
     */
    private String weatherADataKey = "tq_data_a";
    private String weatherBDataKey = "tq_data_b";
    private String carDataKey = "car_data";
    private String wannianliDataKey = "wnl_data";
    /**
     * Public so callers can pass them to saveAdvertAsync, loadAdvert and hasAdvertCache; the two
     * loaders treat any other key as advertDataKey, while saveAdvert stores nothing for it.
     */
    public static final String advertDataKey = "advert_data";
    public static final String advertFullscreenDataKey = "advert_fullscreen_data";
    private static final String totalUtilsDataKey = "total_utils_data";
    private static final String loanProductsDataKey = "loan_products_data";

    /**
     * Last JSON saved or loaded in this process; each stays null until the matching save runs, and
     * for tools and loan products also until a load parses the file.
     */
    private String advertJson;
    private String fullscreenAdvertJson;
    private String totalToolJson;
    private String loanProductsJson;

    /**
     * While true, getCalendarsByYearMonth and findStartTimeCalendar use months already in the
     * caller's map; set it false through setIsNewest to force fresh queries.
     */
    private boolean isNewest = true;

    /**
     * Private so getInstance is the only way to get an instance.
     */
    private DatabaseModel() {
    }

    /**
     * Gson writes compact single-line JSON, which matters because loadWeatherA parses only the
     * first line read back from weatherADataKey.
     */
    private void saveWeatherA(QqWeather qqWeather) {
        String json = new Gson().toJson(qqWeather);
        Logger.d("tq json A: " + json);
        FileUtils.saveStringToFile(json, weatherADataKey, false);
    }

    /**
     * Same pattern as saveWeatherA, under weatherBDataKey for loadWeatherB.
     */
    private void saveWeatherB(WeatherEntity weatherEntity) {
        String json = new Gson().toJson(weatherEntity);
        Logger.d("tq json B: " + json);
        FileUtils.saveStringToFile(json, weatherBDataKey, false);
    }

    /**
     * Also updates totalToolJson, so getTotalToolJson returns the new data without reading the
     * file.
     */
    private void saveTotalTools(TotalToolListEntity totalToolListEntity) {
        totalToolJson = new Gson().toJson(totalToolListEntity);
        FileUtils.saveStringToFile(totalToolJson, totalUtilsDataKey, false);
    }

    private void saveWannianli(WannianliEntity wannianliEntity) {
        String json = new Gson().toJson(wannianliEntity);
        FileUtils.saveStringToFile(json, wannianliDataKey, false);
    }


    /**
     * 获取单例 DatabaseModel
     *
     * @return DatabaseModel
     */
    public static DatabaseModel getInstance() {
        // The unlocked check avoids synchronising once the instance exists; the second check
        // inside the lock stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (DatabaseModel.class) {
                if (instance == null) {
                    instance = new DatabaseModel();
                }
            }
        }
        return instance;
    }

    /***
     *
     * 跟筛选情况构建日历json

     */
    private void buildCalendarJson( StringBuffer mStringBuffer, final  MutableLiveData<String> liveData,Object o){
        //从tab中取出数据
        List<CalendarEntity> calendarEntities = LitePal.where("uid = ?", UserInfoModel.getInstance().getUserId()).find(CalendarEntity.class);
        //添加今天的实体进去
        if (!Utils.containsDate(new CalendarEntity(new LocalDate()), calendarEntities))
            calendarEntities.add(new CalendarEntity(new LocalDate()));


        // Entries are written only if they have content, are today, or are not marked isUpdate
        // "1"; markCalendarsUpdated sets that mark on every row of the user, after which only
        // entries with content and today pass.
        for (int i = 0; i < calendarEntities.size(); i++) {
            CalendarEntity calendarEntity = calendarEntities.get(i);
            //有效的日期 || 当天 || 没有修改
            if (Utils.hasContent(calendarEntity)
                    || calendarEntity.getDate().equals(new LocalDate())
                    || !calendarEntity.getIsUpdate().equals("1")) {
                // The buffer arrives already opened as {"Rows":[ by loadCalendarJson; each entry
                // becomes one object in that array.
                mStringBuffer.append("{");
                mStringBuffer.append(jsonPair(calendarEntity.getDate().toString()+ "", "date"));
                mStringBuffer.append(jsonPair(calendarEntity.getYearAndmorth(), "yearAndmorth"));
                mStringBuffer.append(jsonPair(calendarEntity.ismZanTing() ? "1" : "0", "mZanTing"));
                mStringBuffer.append(jsonPair(calendarEntity.ismKaishi() ? "1" : "0", "mKaishi"));
                mStringBuffer.append(jsonPair(calendarEntity.getAiai(), "aiai"));
                mStringBuffer.append(jsonPair(calendarEntity.getWeight(), "weight"));
                // Temperature stays 0 unless tiwen contains "("; then the text before "°C" is
                // parsed as a float, e.g. "36.5°C(x)" gives 36.5. It is written unquoted, as a
                // JSON number.
                float temperature = 0;
                if (calendarEntity.getTiwen().contains("(")) {
                    temperature = Float.valueOf(calendarEntity.getTiwen().substring(0, calendarEntity.getTiwen().indexOf("°C")));
                }
                mStringBuffer.append("\""+"temperature"+"\"").append(":").append(temperature).append(",");

                // Status is the text between the parentheses, e.g. "36.5°C(x)" gives "x", and is
                // empty when tiwen has no ")".
                String temperatureStatus = "";
                if (calendarEntity.getTiwen().contains(")"))
                    temperatureStatus = calendarEntity.getTiwen().substring(calendarEntity.getTiwen().indexOf("(") + 1, calendarEntity.getTiwen().indexOf(")"));
                mStringBuffer.append(jsonPair(temperatureStatus, "temperatureStatus"));
                mStringBuffer.append(jsonPair(calendarEntity.getTiwen(), "tiwen"));
                mStringBuffer.append(jsonPair(calendarEntity.getXinqing(), "xinqing"));
                mStringBuffer.append(jsonPair(calendarEntity.getHaoxiguan(), "haoxiguan"));
                mStringBuffer.append(jsonPair(calendarEntity.getCusmtomeString(), "cusmtomeString"));
                mStringBuffer.append(jsonPair(calendarEntity.getSelectString(), "selectString"));
                // dvPain and dvFlow are written unquoted, unlike jsonPair values.
                mStringBuffer.append("\""+"dvPain"+"\"").append(":").append(calendarEntity.getDvPain()).append(",");
                mStringBuffer.append("\""+"dvFlow"+"\"").append(":").append(calendarEntity.getDvFlow()).append(",");
                // isToday is the last field, written without a trailing comma because every
                // jsonPair call ends with one.
                mStringBuffer.append("\""+"isToday"+"\"").append(":").append(calendarEntity.getDate()
                        .toString().equals(new LocalDate().toString()));
                mStringBuffer.append("}");
                // A separator follows each written entry unless it is the list's last element.
                if (i != calendarEntities.size() - 1) {
                    mStringBuffer.append(",");
                }
            }
        }

        // Closes the array and object opened by loadCalendarJson, then posts from the io thread,
        // which postValue allows.
        mStringBuffer.append("]");
        mStringBuffer.append("}");
        liveData.postValue(mStringBuffer.toString());
    }

    /**
     * Takes the value first and the key second; jsonPair("0", "mKaishi") gives "mKaishi":"0", with
     * a trailing comma, so a non-jsonPair field must close each object.
     */
    private String jsonPair(String value, String key) {
        return "\"" + key + "\":\"" + value + "\",";
    }

    //解析整合工具
    private TotalToolListEntity parseTotalTools(List<String> strings) {
        // Only the first line of the file is used; it is cached in totalToolJson before parsing,
        // so the getter returns the raw text even if parsing fails.
        String s = strings.get(0);
        totalToolJson = s;
        return GsonUtil.fromJson(s,TotalToolListEntity.class);
    }

    //保存广告
    private void saveAdvert(final String key, AdvertEntity entity) {
        String json = new Gson().toJson(entity);
        Logger.d("advertJson :" + json);
        // The key picks both the field and the file; a key matching neither still serialises the
        // entity but stores nothing.
        if (key.equals(advertDataKey)) {
            advertJson = json;
            FileUtils.saveStringToFile(json, advertDataKey, false);
        } else if (key.equals(advertFullscreenDataKey)) {
            fullscreenAdvertJson = json;
            FileUtils.saveStringToFile(json, advertFullscreenDataKey, false);
        }

    }

    //保存车辆数据
    private void saveCarData(String carData) {
        // Writes the text as given; loadCarData later expects a JSON object with a "datasource"
        // array on the first line.
        FileUtils.saveStringToFile(carData, carDataKey, false);
    }

    //查询工具条目
    public LiveData<List<UtilItemEntity>> loadUtilItems() {
        // postValue works from whichever thread LitePal calls onFinish on.
        final MutableLiveData<List<UtilItemEntity>> liveData = new MutableLiveData<>();
        LitePal.findAllAsync(UtilItemEntity.class).listen(new FindMultiCallback<UtilItemEntity>() {
            @Override
            public void onFinish(List<UtilItemEntity> list) {
                liveData.postValue(list);
            }
        });
        return liveData;
    }

    //查询天气缓存数据
    public LiveData<List<WeatherCarshEntity>> loadWeatherCarsh() {
        final MutableLiveData<List<WeatherCarshEntity>> liveData = new MutableLiveData<>();
        LitePal.findAllAsync(WeatherCarshEntity.class).listen(new FindMultiCallback<WeatherCarshEntity>() {
            @Override
            public void onFinish(List<WeatherCarshEntity> list) {
                liveData.postValue(list);
            }
        });
        return liveData;
    }

    /**
     * The map acts as a month cache owned by the caller: a missing month, or isNewest false, runs
     * a synchronous query on the calling thread and stores its result in the map. The date key
     * must match the stored yearAndmorth text, year + "-" + month with no zero padding, so month 3
     * ends in "-3".
     */
    public LiveData<Vector<CalendarEntity>> getCalendarsByYearMonth(String date, Map<String, Vector<CalendarEntity>> map) {
        MutableLiveData<Vector<CalendarEntity>> liveData = new MutableLiveData<>();
        if (map.get(date) == null || !isNewest) {
            Vector<CalendarEntity> calendarEntities = new Vector<>();
            calendarEntities.addAll(LitePal.where("uid = ? and yearAndmorth = ? ", UserInfoModel.getInstance().getUserId(), date).find(CalendarEntity.class));
            map.put(date, calendarEntities);
            liveData.postValue(calendarEntities);
        } else {
            liveData.postValue(map.get(date));
        }
        return liveData;
    }

    /***
     * 查询指定日期所在月份的日期实体
     *
     * @param startTime
     * @return
     */
    public LiveData<Vector<CalendarEntity>> getCalendarsForMonth(LocalDate startTime, Map<String, Vector<CalendarEntity>> map) {
        MutableLiveData<Vector<CalendarEntity>> liveData = new MutableLiveData<>();
        try {
            // Key is startTime's year + "-" + monthOfYear, the same format reloadCalendarMonth
            // uses.
            if (map.get(startTime.getYear() + "-" + startTime.getMonthOfYear()) != null) {
                Logger.d("date = "+startTime.toString());
                liveData.postValue(map.get(startTime.getYear() + "-" + startTime.getMonthOfYear()));
            } else {
                Vector<CalendarEntity> calendarEntities = new Vector<>();
                calendarEntities.addAll(LitePal.where("uid = ? and yearAndmorth = ? ", UserInfoModel.getInstance().getUserId(), startTime.getYear() + "-" + startTime.getMonthOfYear()).find(CalendarEntity.class));
                map.put(startTime.getYear() + "-" + startTime.getMonthOfYear(), calendarEntities);
                liveData.postValue(calendarEntities);
            }
            return liveData;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d("DatabaseMoel 这里出现错了");
        }
        return null;
    }


    //查询车辆数据
    public LiveData<ArrayList<CarDataEntry>> loadCarData() {
        // Observable.just evaluates its argument at once, so the file is read on the calling
        // thread; subscribeOn only moves the parsing to io. An empty file is filtered out and the
        // LiveData never gets a value.
        final MutableLiveData<ArrayList<CarDataEntry>> liveData = new MutableLiveData<>();
        Observable.just(FileUtils.readFileLines(carDataKey))
                .filter(list -> list.size() != 0)
                .map(list -> {
                    String json = list.get(0);
                    ArrayList<CarDataEntry> datas = new ArrayList<>();
                    try {
                        // Each element of "datasource" is turned back into a string and parsed by
                        // GsonUtil; a JSONException makes the map return null, which reaches
                        // setValue as null.
                        JSONObject object = new JSONObject(json);
                        JSONArray array = object.getJSONArray("datasource");
                        for (int i = 0; i < array.length(); i++) {
                            datas.add(GsonUtil.fromJson(array.getString(i),CarDataEntry.class));
                        }
                        return datas;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue);
        return liveData;
    }

    //查询课程表搜索记录
    public List<CourseSearch> getCourseSearches() {
        // Newest first; subList keeps at most the first 10 as a view of the queried list.
        List<CourseSearch> list = LitePal.order("timeMillis DESC").find(CourseSearch.class);
        if (list.size() >= 10) {
            list = list.subList(0, 10);
        }
        return list;
    }

    //查询天气数据
    public LiveData<QqWeather> loadWeatherA() {
        // As in loadCarData, the file read happens on the calling thread. The empty error handler
        // drops parse failures, leaving the LiveData without a value, as an empty file also does.
        final MutableLiveData<QqWeather> liveData = new MutableLiveData<>();
        Observable.just(FileUtils.readFileLines(weatherADataKey))
                .filter(s -> s.size() != 0)
                .map(s -> {
                    String json = s.get(0);
                    return GsonUtil.fromJson(json,QqWeather.class);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue, throwable -> {
                });
        return liveData;
    }

    /**
     * Same flow as loadWeatherA, for the weatherBDataKey file.
     */
    public LiveData<WeatherEntity> loadWeatherB() {
        final MutableLiveData<WeatherEntity> liveData = new MutableLiveData<>();
        Observable.just(FileUtils.readFileLines(weatherBDataKey))
                .filter(s -> s.size() != 0)
                .map(s -> {
                    String json = s.get(0);
                    return GsonUtil.fromJson(json,WeatherEntity.class);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue, throwable -> {
                });
        return liveData;
    }

    //异步保存广告
    public void saveAdvertAsync(AdvertEntity entity, String key) {
        // observeOn(immediate) keeps the save on the io thread chosen by subscribeOn. The
        // arguments are entity then key, the reverse of saveAdvert.
        Observable.just(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe(advertEntity -> saveAdvert(key, advertEntity));

    }

    //查询最近的正在暂停的事件
    public LiveData<CalendarEntity> findNearestPausedCalendar(LocalDate selectDate) {
        // Synchronous query of the user's paused entries, posted with postValue.
        MutableLiveData<CalendarEntity> liveData = new MutableLiveData<>();
        List<CalendarEntity> nearEntities = LitePal.where("uid = ? and mZanTing = ?", UserInfoModel.getInstance().getUserId(), "1").find(CalendarEntity.class);
        if (nearEntities.size() > 0) {
            int number = 0;
            int index = -1;
            for (int i = 0; i < nearEntities.size(); i++) {
                // Entries dated before selectDate are skipped, so only entries on or after it
                // count.
                if ((selectDate.getYear() == nearEntities.get(i).getDate().getYear() && selectDate.getDayOfYear() > nearEntities.get(i).getDate().getDayOfYear()) || (selectDate.getYear() > nearEntities.get(i).getDate().getYear()))
                    continue;
                // value = (selectYear − entryYear) × 365 + selectDayOfYear − entryDayOfYear, so it
                // is zero or negative for kept entries; the first kept entry sets number, and any
                // later one with value ≤ number replaces it. Example: selectDate on day 100 with
                // entries on days 110 and 150 of the same year gives −10, then −50, so index ends
                // on the day-150 entry.
                if (index == -1)
                    number = ((selectDate.getYear() - nearEntities.get(i).getDate().getYear()) * 365) + selectDate.getDayOfYear() - nearEntities.get(i).getDate().getDayOfYear();
                int value = ((selectDate.getYear() - nearEntities.get(i).getDate().getYear()) * 365) + selectDate.getDayOfYear() - nearEntities.get(i).getDate().getDayOfYear();
                if (value <= number) {
                    number = value;
                    index = i;
                }
            }
            // Index stays −1 when every paused entry is before selectDate, and null is posted.
            if (index == -1) {
                liveData.postValue(null);
            } else {
                liveData.postValue(nearEntities.get(index));
            }
        } else {
            liveData.postValue(null);
        }
        return liveData;
    }

    //异步保存车辆数据
    public void saveCarDataAsync(String carData) {
        // The write runs on the io thread; the caller is not told when it finishes.
        Observable.just(carData)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe(this::saveCarData);
    }

    //查询已经开始的事件
    public LiveData<CalendarEntity> findStartedCalendar(LocalDate selectDate) {
        final MutableLiveData<CalendarEntity> liveData = new MutableLiveData<>();
        List<CalendarEntity> allMkaishiDas = LitePal.where("uid = ? and mKaishi = ?", UserInfoModel.getInstance().getUserId(), "1").find(CalendarEntity.class);
        // Utils.indexOfClosestBefore picks the entry; −1 posts null, and the catch also posts null
        // if the index is outside the list.
        int index = Utils.indexOfClosestBefore(allMkaishiDas, selectDate);
        if (index == -1) {
            liveData.postValue(null);
        } else {
            try {
                liveData.postValue(allMkaishiDas.get(index));
            } catch (Exception e) {
                liveData.postValue(null);
            }
        }
        return liveData;
    }

    //保存课程搜索纪录
    public void saveCourseSearch(final String search) {
        // Runs on an io thread with no error handler; the query, duplicate check, trim and insert
        // happen in that order.
        Observable.just(search)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        boolean isIn = false;
                        //判断是否已经存在
                        List<CourseSearch> list = LitePal.order("timeMillis DESC").find(CourseSearch.class);
                        for (int i = 0; i < list.size(); i++) {
                            // Exact name match; a repeated search returns early without refreshing
                            // its timeMillis, so it keeps its old place in the order.
                            if (list.get(i).getName().equals(s)) {
                                isIn = true;
                                break;
                            }
                        }
                        if (isIn)
                            return;
                        //最多保存10个
                        if (list.size() > 10) {
                            List<CourseSearch> tempList = list.subList(10, list.size());
                            for (int i = 0; i < tempList.size(); i++) {
                                tempList.get(i).delete();
                            }
                        }
                        CourseSearch courseSearch = new CourseSearch();
                        courseSearch.setName(s);
                        courseSearch.setTimeMillis(System.currentTimeMillis());
                        courseSearch.save();
                    }
                });
    }

    /**
     * 查询选中时间段的单个开始的实例（CAlendar实例）
     *
     * @param startTime
     * @return
     */
    public LiveData<CalendarEntity> findStartTimeCalendar(LocalDate startTime, Map<String, Vector<CalendarEntity>> map) {
        final MutableLiveData<CalendarEntity> liveData = new MutableLiveData<>();
        try {
            // With cached months and isNewest true, started entries are first collected from every
            // month in the map and searched with Utils.indexOfClosestOnOrBefore; only a miss there
            // falls back to querying all started entries of the user.
            if (map.size() > 0 && isNewest) {
                Iterator<String> iterator = map.keySet().iterator();
                Vector<CalendarEntity> v = new Vector<>();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    for (CalendarEntity entity : map.get(key)) {
                        if (entity.ismKaishi()){
                            v.add(entity);
                        }
                    }
                }
                int index = Utils.indexOfClosestOnOrBefore(v, startTime);
                if (index == -1) {
                    // Fallback when none of the cached months gives a match.
                    List<CalendarEntity> AllCalendarEntity = LitePal.where("uid = ? and mKaishi = ?", UserInfoModel.getInstance().getUserId(), "1").find(CalendarEntity.class);
                    int position = Utils.indexOfClosestOnOrBefore(AllCalendarEntity, startTime);
                    if (position == -1) {
                        liveData.postValue(null);
                    } else {
                        try {
                            liveData.postValue(AllCalendarEntity.get(position));
                        } catch (Exception e) {
                            liveData.postValue(null);
                        }
                    }
                } else {
                    liveData.postValue(v.get(index));
                }
            } else {
                // With no cached months, or isNewest false, the database is queried directly.
                List<CalendarEntity> AllCalendarEntity = LitePal.where("uid = ? and mKaishi = ?", UserInfoModel.getInstance().getUserId(), "1").find(CalendarEntity.class);
                int position = Utils.indexOfClosestOnOrBefore(AllCalendarEntity, startTime);
                if (position == -1) {
                    liveData.postValue(null);
                } else {
                    try {
                        liveData.postValue(AllCalendarEntity.get(position));
                    } catch (Exception e) {
                        liveData.postValue(null);
                    }
                }
            }
            return liveData;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d("DatabaseMoel 查看单个开始时间出错");
        }
        return null;
    }

    //异步保存天气A
    public void saveWeatherAAsync(QqWeather weatherA) {
        // Written on the io thread under weatherADataKey.
        Observable.just(weatherA)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe(this::saveWeatherA);
    }

    //获取缓存大小
    public LiveData<String> getCacheSize() {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        try {
            // LiveData.setValue must run on the main thread, so this method must be called there;
            // on an exception the LiveData is returned without a value.
            liveData.setValue(DataCleanUtils.getTotalCacheSize(getContext()));
        } catch (Exception e) {
            Logger.d("获取缓存失败 : " + e.getMessage());
        }
        return liveData;
    }

    //异步保存天气B
    public void saveWeatherBAsync(WeatherEntity weatherB) {
        Observable.just(weatherB)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe(this::saveWeatherB);
    }

    //查询密码类型
    public LiveData<PasswordTypeEntity> loadPasswordType(String typeName) {
        MutableLiveData<PasswordTypeEntity> liveData = new MutableLiveData<>();
        // Synchronous lookup of the first type with this name for the current user's phone.
        PasswordTypeEntity entity = LitePal.where("phone = ? and name = ?", UserInfoModel.getInstance().getPhone(), typeName).findFirst(PasswordTypeEntity.class);
        liveData.postValue(entity);
        return liveData;
    }

    //保存实例
    public void saveCalendar(CalendarEntity endCan) {
        // saveOrUpdate updates the row whose date text and uid match, or inserts one, so each user
        // keeps at most one row per day saved this way.
        boolean isSave = endCan.saveOrUpdate("date = ? and uid = ?", endCan.getDate().toString(), UserInfoModel.getInstance().getUserId());
        Logger.d("isSave = " + isSave);
    }

    //查询密码
    public LiveData<List<PasswordEntity>> loadPasswords(String typeName) {
        MutableLiveData<List<PasswordEntity>> liveData = new MutableLiveData<>();
        List<PasswordEntity> entities = new ArrayList<>();
        // Copied into a new list, so the caller's list is separate from the one LitePal returned.
        List<PasswordEntity> tmps = LitePal.where("phone = ? and passwordType = ?", UserInfoModel.getInstance().getPhone(), typeName).find(PasswordEntity.class);
        entities.addAll(tmps);
        liveData.postValue(entities);
        return liveData;
    }

    //更新工具点击时间
    public void saveUtilItem(UtilItemEntity entity) {
        Date date = new Date();
        // The click time is the current epoch milliseconds; saveOrUpdate by name makes the name
        // act as the row's key.
        entity.setClickTime(date.getTime());
        entity.saveOrUpdateAsync("name=?", entity.getName()).listen(new SaveCallback() {
            @Override
            public void onFinish(boolean success) {
                LogUtils.d("success :" + success);
            }
        });
    }

    //查询全部密码类型
    public LiveData<ArrayList<PasswordTypeEntity>> loadPasswordTypes() {
        MutableLiveData<ArrayList<PasswordTypeEntity>> liveData = new MutableLiveData<>();
        ArrayList<PasswordTypeEntity> entities = new ArrayList<>();
        List<PasswordTypeEntity> tmps = LitePal.where("phone=?", UserInfoModel.getInstance().getPhone()).find(PasswordTypeEntity.class);
        entities.addAll(tmps);
        liveData.postValue(entities);
        return liveData;
    }

    //异步保存图片
    public void saveBitmap(Bitmap bitmap, String time) {
        // Writing happens on the io thread, using the time text passed in for
        // FileUtils.saveBitmap.
        Observable.just(bitmap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe(bitmap1 -> FileUtils.saveBitmap(bitmap, time));
    }

    //查询开始的事件
    public LiveData<CalendarEntity> loadStartedCalendar() {
        MutableLiveData<CalendarEntity> calendarEntityMutableLiveData = new MutableLiveData<>();
        // findFirst without an order clause, so with several started entries the row returned
        // depends on database order.
        CalendarEntity entity = LitePal.where("uid = ? and mKaishi = ?", UserInfoModel.getInstance().getUserId(), "1").findFirst(CalendarEntity.class);
        calendarEntityMutableLiveData.postValue(entity);
        return calendarEntityMutableLiveData;
    }

    //异步保存工具
    public void saveTotalToolsAsync(TotalToolListEntity totalToolListEntity) {
        // Failures are only logged; totalToolJson and the file stay as they were.
        Observable.just(totalToolListEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe(entity -> {
                    saveTotalTools(entity);
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.d("saveTotalUtilsData : error");
                    }
                });
    }

    //查询工具
    public LiveData<TotalToolListEntity> loadTotalTools() {
        final MutableLiveData<TotalToolListEntity> liveData = new MutableLiveData<>();
        // Starting from just(null) and reading inside map puts the file read on the io thread,
        // unlike the loaders built on just(readFileLines(...)).
        Observable.just(null)
                .map(o -> FileUtils.readFileLines(totalUtilsDataKey))
                .doOnNext(list -> {
                    // A missing or empty file posts null before the filter stops the chain, and
                    // errors also post null, so observers always get a value.
                    if (list == null || list.isEmpty()) {
                        liveData.postValue(null);
                    }
                })
                .filter(list -> list != null && !list.isEmpty())
                .map(this::parseTotalTools)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(liveData::postValue, r -> liveData.postValue(null));
        return liveData;
    }

    /**
     * Written on the io thread under wannianliDataKey, read back by loadWannianli.
     */
    public void saveWannianliAsync(WannianliEntity entity) {
        Observable.just(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe(this::saveWannianli);
    }

    /**
     * Null until saveTotalTools or parseTotalTools has run in this process.
     */
    public String getTotalToolJson() {
        return totalToolJson;
    }

    //搜索匹配的密码
    public LiveData<List<PasswordEntity>> searchPasswords(String input) {
        MutableLiveData<List<PasswordEntity>> liveData = new MutableLiveData<>();
        List<PasswordEntity> entities = new ArrayList<>();
        // The input sits between % wildcards, so it matches anywhere in the title; % or _ typed by
        // the user also act as LIKE wildcards.
        List<PasswordEntity> tmps = LitePal.where("phone = ? and title like ?", UserInfoModel.getInstance().getPhone(), "%" + input + "%").find(PasswordEntity.class);
        entities.addAll(tmps);
        liveData.postValue(entities);
        return liveData;
    }

    /**
     * The file is read on the calling thread; an empty file leaves the LiveData without a value.
     */
    public LiveData<WannianliEntity> loadWannianli() {
        final MutableLiveData<WannianliEntity> liveData = new MutableLiveData<>();
        Observable.just(FileUtils.readFileLines(wannianliDataKey))
                .filter(s -> s.size() != 0)
                .map(s -> {
                    String json = s.get(0);
                    return GsonUtil.fromJson(json,WannianliEntity.class);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue);
        return liveData;
    }

    /**
     * False makes getCalendarsByYearMonth re-query months already cached and findStartTimeCalendar
     * skip the map.
     */
    public void setIsNewest(boolean nowMonth) {
        isNewest = nowMonth;
    }

    public boolean hasAdvertCache(String key) {
        // Reads the file synchronously on the caller's thread; any key other than
        // advertFullscreenDataKey checks advertDataKey.
        return !FileUtils.readFileLines(key.equals(advertFullscreenDataKey) ? advertFullscreenDataKey : advertDataKey).isEmpty();
    }

    public void markCalendarsUpdated() {
        // Marks every calendar row of the user with isUpdate "1", which buildCalendarJson uses to
        // leave out rows with no content except today.
        ContentValues contentValues = new ContentValues();
        contentValues.put("isUpdate", "1");
        LitePal.updateAll(CalendarEntity.class, contentValues, "uid = ? ", UserInfoModel.getInstance().getUserId());
    }

    //统计
    public void recordClick(final String clickName, String tampsDate, String userid) {
        // One row per name, clickName + "|" + userid + "|" + tampsDate; clicking "a" by user "7"
        // twice with the same date text leaves row "a|7|…" with count 2.
        Observable.just(null)
                .subscribeOn(Schedulers.io())
                .subscribe(o -> {
                    //点击名、userId、日期
                    String name = clickName + "|" + userid + "|" + tampsDate;
                    StatisticsBean entity = LitePal.where("clickName = ?", name).findFirst(StatisticsBean.class);
                    if (entity != null) {
                        entity.setCount(entity.getCount() + 1);
                        entity.save();
                    } else {
                        StatisticsBean statisticsBean = new StatisticsBean();
                        statisticsBean.setClickName(name);
                        statisticsBean.setCount(1);
                        statisticsBean.save();
                    }
                });
    }

    public void reloadCalendarMonth(LocalDate date, Map<String, Vector<CalendarEntity>> map) {
        // Always queries, replacing the month in the map whatever isNewest says; it runs
        // synchronously on the caller's thread.
        Vector<CalendarEntity> calendarEntities1 = new Vector<>();
        calendarEntities1.addAll(LitePal.where("uid = ? and yearAndmorth = ?", UserInfoModel.getInstance().getUserId(), date.getYear() + "-" + date.getMonthOfYear()).find(CalendarEntity.class));
        map.put(date.getYear() + "-" + date.getMonthOfYear(), calendarEntities1);
    }

    public void clearCache() {
        DataCleanUtils.clearAllCache(getContext());
    }

    public void clearCourseSearches() {
        LitePal.deleteAll(CourseSearch.class);
    }

    public void clearCalendars(UpdateOrDeleteCallback updateOrDeleteCallback) {
        // Deletes only the current user's calendar rows; the callback receives LitePal's result.
        LitePal.deleteAllAsync(CalendarEntity.class, "uid = ? ", UserInfoModel.getInstance().getUserId())
                .listen(updateOrDeleteCallback);
    }

    public void clearStatistics() {
        // Deletes all statistics rows on an io thread, for every user.
        Observable.just(null)
                .subscribeOn(Schedulers.io())
                .subscribe(s -> LitePal.deleteAll(StatisticsBean.class));
    }

    public void clearWeatherCarsh(UpdateOrDeleteCallback updateOrDeleteCallback) {
        // Deletes every weather cache row with no condition.
        LitePal.deleteAllAsync(WeatherCarshEntity.class)
                .listen(updateOrDeleteCallback);
    }

    /**
     * Removes all rows of this table, synchronously.
     */
    public void clearConstellationUsers() {
        LitePal.deleteAll(ConstellationUserEntity.class);
    }

    public void deletePassword(PasswordEntity data) {
        LitePal.delete(PasswordEntity.class, data.getId());
    }

    public void deletePasswordType(PasswordTypeEntity data) {
        LitePal.delete(PasswordTypeEntity.class, data.getId());
    }

    public void clearWeatherCarshByCondition(String[] names, UpdateOrDeleteCallback updateOrDeleteCallback) {
        // names is passed as LitePal's conditions varargs, so its first element is the where
        // clause and the rest fill its placeholders.
        LitePal.deleteAllAsync(WeatherCarshEntity.class, names)
                .listen(updateOrDeleteCallback);
    }

    public LiveData<AdvertEntity> loadAdvert(String key) {
        final MutableLiveData<AdvertEntity> liveData = new MutableLiveData<>();
        // Reads the file on the calling thread and parses on io; unlike saveAdvert, this does not
        // update advertJson or fullscreenAdvertJson.
        Observable.just(FileUtils.readFileLines(key.equals(advertFullscreenDataKey) ? advertFullscreenDataKey : advertDataKey))
                .filter(s -> s.size() != 0)
                .map(s -> {
                    String json = s.get(0);
                    return GsonUtil.fromJson(json,AdvertEntity.class);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue);
        return liveData;
    }

    public String getFullscreenAdvertJson() {
        // Set only by saveAdvert in this process, so it is null after a restart until a new save.
        return fullscreenAdvertJson;
    }

    public String getAdvertJson() {
        return advertJson;
    }

    /**
     * The buffer is opened here and finished by buildCalendarJson on the io thread; on an error it
     * is only logged and the LiveData gets no value.
     */
    public LiveData<String> loadCalendarJson() {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        StringBuffer mStringBuffer = new StringBuffer();
        mStringBuffer.append("{").append("\"").append("Rows").append("\"").append(":").append("[");
        Observable.just(null)
                .subscribeOn(Schedulers.io())
                .subscribe(o-> buildCalendarJson(mStringBuffer,liveData,o),e-> {
                    Logger.e("数据库操作错误->" + e);
                });
        return liveData;

    }

    /**
     * Produces one object mapping each click name to its count, e.g. {"a|7|x":2,"b|7|x":1}; an
     * empty table gives {}.
     */
    public LiveData<String> loadStatisticsJson() {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        StringBuffer mStringBuffer = new StringBuffer();
        mStringBuffer.append("{");
        Observable.just(null)
                .subscribeOn(Schedulers.io())
                .subscribe(s->{
                    List<StatisticsBean> statisticsBeans = LitePal.findAll(StatisticsBean.class);
                    for (int i = 0; i < statisticsBeans.size(); i++) {
                        StatisticsBean statisticsBean = statisticsBeans.get(i);
                        mStringBuffer.append("\"").append(statisticsBean.getClickName()).append("\"").append(":").append(statisticsBean.getCount());
                        if (i != statisticsBeans.size() - 1) {
                            mStringBuffer.append(",");
                        }
                    }
                    mStringBuffer.append("}");
                    liveData.postValue(mStringBuffer.toString());
                },e->{
                    Logger.e("数据库操作错误->" + e);
                });
        return liveData;

    }


    //保存贷款产品列表
    public void saveLoanProductsAsync(List<ShouyeDataV2Entity.HotproBean> products) {
        // With no observeOn, serialising, caching in loanProductsJson and writing all happen on
        // the io thread; failures are only logged.
        Observable.just(products)
                .subscribeOn(Schedulers.io())
                .subscribe(list -> {
                    loanProductsJson = new Gson().toJson(list);
                    FileUtils.saveStringToFile(loanProductsJson, loanProductsDataKey, false);
                }, throwable -> LogUtils.d("saveLoanProducts : error"));
    }

    //查询贷款产品列表缓存; nothing is posted while none is saved
    public LiveData<List<ShouyeDataV2Entity.HotproBean>> loadLoanProducts() {
        final MutableLiveData<List<ShouyeDataV2Entity.HotproBean>> liveData = new MutableLiveData<>();
        // The file is read inside map so it happens on the io thread.
        Observable.just(null)
                .map(o -> FileUtils.readFileLines(loanProductsDataKey))
                .filter(list -> list != null && !list.isEmpty())
                .map(list -> {
                    // The raw text is cached first; the TypeToken gives Gson the full List element
                    // type that a class literal cannot carry.
                    loanProductsJson = list.get(0);
                    return new Gson().<List<ShouyeDataV2Entity.HotproBean>>fromJson(loanProductsJson,
                            new TypeToken<List<ShouyeDataV2Entity.HotproBean>>() {}.getType());
                })
                .subscribeOn(Schedulers.io())
                .subscribe(liveData::postValue, r -> LogUtils.d("loadLoanProducts : error"));
        return liveData;
    }

    /**
     * Null until saveLoanProductsAsync or loadLoanProducts has run in this process.
     */
    public String getLoanProductsJson() {
        return loanProductsJson;
    }
}
