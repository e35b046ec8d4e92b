/*
 * Routes driving-licence work to the JiaShiZhengModel from getInstance: fetching per-city data,
 * getting and refreshing verification codes, submitting licence forms, recognising Base64 images
 * and downloading bitmaps. Network calls come back as Observables for the caller to subscribe to,
 * while bitmap downloads report through a listener. The query URL and the JSZBean are read from
 * the model, so openUrl, getCachedJszNumber and getCachedJsz all go through state the model holds.
 * getYzmCodeWithForm and submitLicenseForm both take a form_id and token alongside the city.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.entity.JiaShiZhengEntity;
import cn.garnetro.rongxie.rx99dai.entity.YzmEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.LicenseEntity;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.JiaShiZhengModel;
import cn.garnetro.rongxie.rx99dai.net.OkhttpBitmapListener;

import java.util.ArrayList;

import rx.Observable;

public class JiaShiZhengViewModel extends ViewModel {

    private JiaShiZhengModel jiaShiZhengModel;

    public JiaShiZhengViewModel() {
        this.jiaShiZhengModel = JiaShiZhengModel.getInstance();
    }

    public Observable<AesEntity.RowsBean> submitLicense(String html, String city, String userId,
                                                        String jiaShiZheng, String bianHao, String dlsDate, String chepai, String jszFbBase64, String jszZbBase64) {
        // All nine strings pass, in this order, to fetchFenData, ending with jszFbBase64 and
        // jszZbBase64. Since every parameter is a String, a swapped argument still compiles, so
        // keep both signatures aligned.
        return jiaShiZhengModel.fetchFenData(html, city, userId, jiaShiZheng, bianHao, dlsDate, chepai, jszFbBase64, jszZbBase64);
    }

    public void refreshLicense(String uid) {
        // Calls loadQueryUrl with the uid; nothing is returned here.
        jiaShiZhengModel.loadQueryUrl(uid);
    }

    public Observable<JiaShiZhengEntity.CxUrl> getCxUrl(String uid) {
        return jiaShiZhengModel.requestQueryUrl(uid);
    }

    public Observable<JiaShiZhengEntity.JSZBean> getJiaShiZhengInfo(String city) {
        return jiaShiZhengModel.fetchJszByCity(city);
    }

    public void downloadBitmap(String url, OkhttpBitmapListener listener) {
        // The bitmap or failure arrives only through the OkhttpBitmapListener.
        jiaShiZhengModel.loadBitmap(url, listener);
    }

    public JiaShiZhengEntity.JSZBean getCachedJsz() {
        return jiaShiZhengModel.getJszBean();
    }

    public String getCachedJszNumber() {
        // Returns the model's getQueryUrl, the counterpart of the setQueryUrl call in openUrl.
        return jiaShiZhengModel.getQueryUrl();
    }

    public Observable<AesEntity.RowsBean> submitLicenseForm(String yzm, String chepai, String uid, String jiashizheng,
                                                             String bianhao, String dlsDate, String city, String token, String form_id) {
        // The nine strings go to submitLicenseInfo in the same order, starting with the yzm code.
        return jiaShiZhengModel.submitLicenseInfo(yzm, chepai, uid, jiashizheng, bianhao, dlsDate, city, token, form_id);
    }

    public Observable<YzmEntity> getYzmCode(String city_id, String token) {
        return jiaShiZhengModel.fetchYzm(city_id, token);
    }

    public Observable<YzmEntity> getYzmCodeWithForm(String city_id, String form_id, String token) {
        return jiaShiZhengModel.refreshYzm(city_id, form_id, token);
    }

    public void openUrl(String url) {
        // Opens nothing itself; it only stores the url through setQueryUrl.
        jiaShiZhengModel.setQueryUrl(url);
    }

    public Observable<ArrayList<LicenseEntity.LicenseInnerEntity>> recognizeLicense(String base64, String type) {
        // The Base64 image and type go to recognizeLicense, which yields a list of
        // LicenseInnerEntity.
        return jiaShiZhengModel.recognizeLicense(base64, type);
    }
}
