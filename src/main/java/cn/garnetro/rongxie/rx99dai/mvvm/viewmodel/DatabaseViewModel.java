/*
 * Facade over the DatabaseModel from getInstance for local storage: calendar records, passwords,
 * weather, adverts, tool lists, loan products, course searches and cache files. Reads come back
 * either as LiveData to observe or as values returned directly. Writes return nothing. The
 * calendar lookups take a caller-owned map from string keys to vectors of CalendarEntity, so
 * findLatestStartBefore, refreshMonthCache, loadMonth and getCalendarListByKey all work against
 * whatever map the caller passes. Clear calls that take a LitePal UpdateOrDeleteCallback report
 * their outcome only through it.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.entity.CarDataEntry;
import cn.garnetro.rongxie.rx99dai.entity.extbase.advert.AdvertEntity;
import cn.garnetro.rongxie.rx99dai.entity.loan.ShouyeDataV2Entity;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.WannianliEntity;
import cn.garnetro.rongxie.rx99dai.entity.weather.QqWeather;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherCarshEntity;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.CalendarEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.CourseSearch;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.PasswordEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.PasswordTypeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.TotalToolListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.DatabaseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.joda.time.LocalDate;
import org.litepal.crud.callback.UpdateOrDeleteCallback;

public class DatabaseViewModel extends ViewModel {

    private DatabaseModel databaseModel;

    public DatabaseViewModel() {
        this.databaseModel = DatabaseModel.getInstance();
    }

    /**
     * Passes the date and the caller's month map to findStartTimeCalendar. Reuse the same map
     * given to loadMonth and refreshMonthCache so all of these calls work on the same month
     * entries.
     */
    public LiveData<CalendarEntity> findLatestStartBefore(LocalDate date, Map<String, Vector<CalendarEntity>> map) {
        return databaseModel.findStartTimeCalendar(date, map);
    }

    public LiveData<String> getCacheSize() {
        return databaseModel.getCacheSize();
    }

    public LiveData<PasswordTypeEntity> getPasswordType(String passwordType) {
        return databaseModel.loadPasswordType(passwordType);
    }

    public LiveData<List<PasswordEntity>> getPasswordsByType(String name) {
        return databaseModel.loadPasswords(name);
    }

    public LiveData<ArrayList<PasswordTypeEntity>> getPasswordTypes() {
        return databaseModel.loadPasswordTypes();
    }

    public LiveData<CalendarEntity> getLatestStart() {
        return databaseModel.loadStartedCalendar();
    }

    public LiveData<TotalToolListEntity> getTotalToolList() {
        return databaseModel.loadTotalTools();
    }

    /**
     * Returns the tool list as a JSON string from getTotalToolJson, directly rather than as the
     * parsed entity through LiveData as getTotalToolList does.
     */
    public String getCachedValue() {
        return databaseModel.getTotalToolJson();
    }

    public LiveData<WannianliEntity> getLocalCalendar() {
        return databaseModel.loadWannianli();
    }

    /**
     * Returns the model's hasAdvertCache result for this flag, the same key that saveAdvert stores
     * under and getAdvert reads.
     */
    public boolean isFlagSet(String flag) {
        return databaseModel.hasAdvertCache(flag);
    }

    public void recordClick(String clickName, String time, String uid) {
        databaseModel.recordClick(clickName, time, uid);
    }

    public void saveAdvert(AdvertEntity entity, String flag) {
        // The flag passed here is the key to use later with isFlagSet and getAdvert.
        databaseModel.saveAdvertAsync(entity, flag);
    }

    public void insertCourseSearch(String searchkey) {
        databaseModel.saveCourseSearch(searchkey);
    }

    public void saveQqWeather(QqWeather entity) {
        // Saves through saveWeatherAAsync; getQqWeather reads back through loadWeatherA.
        databaseModel.saveWeatherAAsync(entity);
    }

    public void saveWeatherEntity(WeatherEntity entity) {
        // Saves through saveWeatherBAsync; getWeather reads back through loadWeatherB.
        databaseModel.saveWeatherBAsync(entity);
    }

    public void saveEntity(CalendarEntity endCan) {
        databaseModel.saveCalendar(endCan);
    }

    public void saveUtilItem(UtilItemEntity itemEntity) {
        databaseModel.saveUtilItem(itemEntity);
    }

    public void saveBitmap(Bitmap bitmap, String fileName) {
        databaseModel.saveBitmap(bitmap, fileName);
    }

    public void saveToolList(TotalToolListEntity entity) {
        databaseModel.saveTotalToolsAsync(entity);
    }

    public void saveWannianli(WannianliEntity entity) {
        databaseModel.saveWannianliAsync(entity);
    }

    public LiveData<List<PasswordEntity>> searchPasswords(String name) {
        return databaseModel.searchPasswords(name);
    }

    /**
     * Writes the model's isNewest flag. markSynced is a separate call that runs
     * markCalendarsUpdated instead.
     */
    public void setSynced(boolean isNewest) {
        databaseModel.setIsNewest(isNewest);
    }

    public void markSynced() {
        databaseModel.markCalendarsUpdated();
    }

    public void clearCache() {
        databaseModel.clearCache();
    }

    /**
     * Calls reloadCalendarMonth with this date and the caller's map. Nothing is returned, so read
     * the month afterwards through loadMonth with the same map.
     */
    public void refreshMonthCache(LocalDate date, Map<String, Vector<CalendarEntity>> map) {
        databaseModel.reloadCalendarMonth(date, map);
    }

    public void clearCourseSearches() {
        databaseModel.clearCourseSearches();
    }

    /**
     * Calls clearCalendars; completion comes only through the callback.
     */
    public void clearRecords(UpdateOrDeleteCallback callback) {
        databaseModel.clearCalendars(callback);
    }

    /**
     * Calls the model's clearStatistics.
     */
    public void trimDatabase() {
        databaseModel.clearStatistics();
    }

    /**
     * Despite the name, this calls clearWeatherCarsh, with the outcome reported through the
     * callback.
     */
    public void updatePasswords(UpdateOrDeleteCallback callback) {
        databaseModel.clearWeatherCarsh(callback);
    }

    public void deletePassword(PasswordEntity passwordEntity) {
        databaseModel.deletePassword(passwordEntity);
    }

    public void savePasswordType(PasswordTypeEntity passwordTypeEntity) {
        // Despite the name, the entity is passed to deletePasswordType.
        databaseModel.deletePasswordType(passwordTypeEntity);
    }

    public void updateWhere(String[] condition, UpdateOrDeleteCallback callback) {
        // Passes the condition array unchanged to clearWeatherCarshByCondition; the outcome comes
        // through the callback.
        databaseModel.clearWeatherCarshByCondition(condition, callback);
    }

    public LiveData<AdvertEntity> getAdvert(String flag) {
        return databaseModel.loadAdvert(flag);
    }

    /**
     * Returns the model's fullscreen-advert JSON string directly.
     */
    public String getCurrentUser() {
        return databaseModel.getFullscreenAdvertJson();
    }

    /**
     * Returns the model's getAdvertJson string directly.
     */
    public String getStoredToken() {
        return databaseModel.getAdvertJson();
    }

    /**
     * Emits the calendar JSON produced by loadCalendarJson.
     */
    public LiveData<String> getUnsyncedRecords() {
        return databaseModel.loadCalendarJson();
    }

    /**
     * Emits the statistics JSON produced by loadStatisticsJson.
     */
    public LiveData<String> getLatestName() {
        return databaseModel.loadStatisticsJson();
    }

    public LiveData<List<UtilItemEntity>> getUtilItems() {
        return databaseModel.loadUtilItems();
    }

    public LiveData<List<WeatherCarshEntity>> getWeatherList() {
        return databaseModel.loadWeatherCarsh();
    }

    /**
     * Keyed by a date string, unlike loadMonth, which takes a LocalDate.
     */
    public LiveData<Vector<CalendarEntity>> getCalendarListByKey(String date, Map<String, Vector<CalendarEntity>> map) {
        return databaseModel.getCalendarsByYearMonth(date, map);
    }

    /**
     * Resolves the month for this LocalDate through getCalendarsForMonth against the caller's map.
     */
    public LiveData<Vector<CalendarEntity>> loadMonth(LocalDate date, Map<String, Vector<CalendarEntity>> map) {
        return databaseModel.getCalendarsForMonth(date, map);
    }

    public LiveData<ArrayList<CarDataEntry>> getCarDataList() {
        return databaseModel.loadCarData();
    }

    /**
     * Returns the list directly rather than wrapped in LiveData like most readers here.
     */
    public List<CourseSearch> getCourseSearches() {
        return databaseModel.getCourseSearches();
    }

    public LiveData<WeatherEntity> getWeather() {
        return databaseModel.loadWeatherB();
    }

    public LiveData<QqWeather> getQqWeather() {
        return databaseModel.loadWeatherA();
    }

    /**
     * Calls findNearestPausedCalendar for this date. Unlike findLatestStartBefore, no month map is
     * involved.
     */
    public LiveData<CalendarEntity> findPauseAfter(LocalDate date) {
        return databaseModel.findNearestPausedCalendar(date);
    }

    /**
     * Calls findStartedCalendar with only the date, without a month map.
     */
    public LiveData<CalendarEntity> findStartBefore(LocalDate date) {
        return databaseModel.findStartedCalendar(date);
    }

    public LiveData<List<ShouyeDataV2Entity.HotproBean>> loadCachedProducts() {
        return databaseModel.loadLoanProducts();
    }

    /**
     * Returns the cached products as JSON directly; loadCachedProducts emits the parsed list
     * instead.
     */
    public String getCachedProductsJson() {
        return databaseModel.getLoanProductsJson();
    }

    public void saveProducts(List<ShouyeDataV2Entity.HotproBean> products) {
        // Hands the product list to saveLoanProductsAsync.
        databaseModel.saveLoanProductsAsync(products);
    }
}
