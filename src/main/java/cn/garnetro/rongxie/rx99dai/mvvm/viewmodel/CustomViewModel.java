/*
 * Forwards update checks, location, keyword search and app-visibility queries to the CustomModel
 * obtained from getInstance. LiveData results are meant to be observed from the UI. Observable
 * results are returned as they come from the model, with no scheduler added here.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.AppUpdateEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.CustomModel;
import cn.garnetro.thirdlib.utils.BdLocationUtils;

import com.baidu.location.BDLocation;

import java.util.ArrayList;

import rx.Observable;

public class CustomViewModel extends ViewModel {

    private CustomModel customModel;

    public CustomViewModel() {
        this.customModel = CustomModel.getInstance();
    }

    public LiveData<AppUpdateEntity.AndroidBean> getAppUpdate() {
        return customModel.checkAppUpdate();
    }

    public LiveData<BDLocation> getLocation() {
        return customModel.startLocation();
    }

    /**
     * This getter and setLocationUtils read and write the BdLocationUtils that the model holds, so
     * a utility set through this class is the one later read back here.
     */
    public BdLocationUtils getLocationUtils() {
        return customModel.getLocationUtils();
    }

    public void loadBlockedUrls() {
        customModel.loadBlockedUrls();
    }

    public Observable<AesEntity.RowsBean> getAesRows() {
        return customModel.checkAppVisibility();
    }

    /**
     * Returns the model's isEnabled, the flag that setLocationEnabled writes through setEnabled.
     */
    public boolean isReady() {
        return customModel.isEnabled();
    }

    /**
     * Despite the name, the keyword goes to the model's searchCities.
     */
    public Observable<ArrayList<String>> getKeywords(String keyword) {
        return customModel.searchCities(keyword);
    }

    public void setLocationEnabled(boolean isTrue) {
        customModel.setEnabled(isTrue);
    }

    public void setLocationUtils(BdLocationUtils bdLocationUtils) {
        customModel.setLocationUtils(bdLocationUtils);
    }
}
