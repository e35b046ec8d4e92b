/*
 * Passes UI requests straight to the WeiZhangModel from getInstance(), covering record submission
 * and editing, city and query lookups, license image recognition, image and file uploads, order
 * lists and details, and Alipay or WeChat payment. The ViewModel holds only the model reference.
 * Results arrive as LiveData, as an RxJava 1 Observable, or through a RetrofitNetListener, and a
 * few getters return values synchronously. Public names often differ from the model methods they
 * call, so trace behaviour by the model call rather than by the name here.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.entity.BaoXianEntry;
import cn.garnetro.rongxie.rx99dai.entity.WeiChangeEntuty;
import cn.garnetro.rongxie.rx99dai.entity.car.AlipayWzdjEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.CarZhuXinXiEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.CheWeiZhangItemEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.GetFilesEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.LicenseEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.MyOrderDetailEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.MyOrderListEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.SubmitOrderXianChangDanEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.UpLoadChaWeiZhangEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.UpLoadFilesEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.UpLoadImgToServer;
import cn.garnetro.rongxie.rx99dai.entity.car.UploadIconEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.WeiZhangDaiJiaoEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.WeiZhangMsgEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.WeiZhangModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.thirdlib.pojo.WeChatPayEntity;

import java.util.ArrayList;

import rx.Observable;

public class WeiZhangViewModel extends ViewModel {


    private WeiZhangModel model;

    public WeiZhangViewModel() {
        super();
        this.model = WeiZhangModel.getInstance();
    }

    /**
     * Forwards all twenty-one strings to model.addWeiZhangRecord in the same order. Because every
     * parameter is a String, a swapped argument still compiles, so the order must be kept in step
     * with the model signature.
     */
    public LiveData<WeiChangeEntuty.LoadUrl> submitWeiZhangRecord(String type, String token, String carNo1, String carNo2, String carNo3, String frameNo,
                                                                  String engineNo, String rukou, String line, String carType, String imgbase64, String jsonstr,
                                                                  String pinpai, String shigu, String bxtime, String zhucetime, String bxid,
                                                                  String licheng, String sid, String cid, String count) {
        return model.addWeiZhangRecord(type, token, carNo1, carNo2, carNo3, frameNo, engineNo, rukou, line, carType, imgbase64, jsonstr, pinpai,
                shigu, bxtime, zhucetime, bxid, licheng, sid, cid, count);
    }

    /**
     * Synchronous read from the model, unlike the LiveData and Observable methods around it.
     */
    public WeiChangeEntuty.WeiZhangType getWeiZhangType() {
        return model.getWeiZhangType();
    }

    /**
     * Same ordering rule for model.editWeiZhang, but here carType comes before rukou and line,
     * whereas submitWeiZhangRecord puts rukou and line before carType. isNeed is forwarded
     * unchanged.
     */
    public LiveData<WeiChangeEntuty.LoadUrl> submitWeiZhangEdit(String type, String editType, String token, String carNo1, String carNo2, String carNo3,
                                                                String frameNo, String engineNo, String carType, String rukou, String line, String imgbase64,
                                                                String jsonstr, String count, boolean isNeed) {
        return model.editWeiZhang(type, editType, token, carNo1, carNo2, carNo3, frameNo, engineNo, carType, rukou, line, imgbase64, jsonstr, count, isNeed);
    }

    /**
     * Returns nothing; the result reaches the caller only through the listener handed to
     * model.getLine.
     */
    public void requestCityList(RetrofitNetListener retrofitNetListener) {
        model.getLine(retrofitNetListener);
    }

    /**
     * Delegates to model.saveOtherInfo with twelve string arguments in matching order. The emitted
     * LoadUrl is the same type that submitWeiZhangRecord and submitWeiZhangEdit deliver.
     */
    public Observable<WeiChangeEntuty.LoadUrl> requestInsuranceUrl(String token, String carNo, String zhucetime, String bxtime, String bxid,
                                                                   String shigu, String cheleixing, String pinpai, String sid, String bid,
                                                                   String cid, String licheng) {
        return model.saveOtherInfo(token, carNo, zhucetime, bxtime, bxid, shigu, cheleixing, pinpai, sid, bid, cid, licheng);
    }

    /**
     * Sends a Base64 image and a license type to model.recognizeLicense, which emits a list of
     * LicenseInnerEntity.
     */
    public Observable<ArrayList<LicenseEntity.LicenseInnerEntity>> recognizeLicense(String base64Image, String licenseType) {
        return model.recognizeLicense(base64Image, licenseType);
    }

    public Observable<UploadIconEntity> uploadIcon(String userToken, String path) {
        return model.uploadUserAvatar(userToken, path);
    }

    /**
     * Alipay path through model.alipayWzdj. payWechatFine takes the same three arguments but calls
     * model.preOrder and emits a WeChatPayEntity.
     */
    public Observable<AlipayWzdjEntity> payAlipayFine(String userToken, String userOrderIds, String vipclick) {
        return model.alipayWzdj(userToken, userOrderIds, vipclick);
    }

    public LiveData<ArrayList<BaoXianEntry>> loadInsuranceEntries() {
        return model.getBxCompany();
    }

    public Observable<GetFilesEntity> getOrderFiles(String userToken, String userOrderIds) {
        return model.getFiles(userToken, userOrderIds);
    }

    /**
     * Synchronous value from model.getJianChengName(); no callback is involved.
     */
    public String getCityName() {
        return model.getJianChengName();
    }

    /**
     * Asynchronous lookup through model.getShengJian; the String result arrives through the
     * listener.
     */
    public void queryCity(String city, RetrofitNetListener<String> retrofitNetListener) {
        model.getShengJian(city, retrofitNetListener);
    }

    public Observable<MyOrderDetailEntity> getOrderDetail(String userToken, String userOrderIds) {
        return model.getOrderDetail(userToken, userOrderIds);
    }

    public Observable<MyOrderListEntity> getOrderList(String userToken) {
        return model.getOrderList(userToken);
    }

    public Observable<WeChatPayEntity> payWechatFine(String userToken, String userOrderIds, String vipclick) {
        return model.preOrder(userToken, userOrderIds, vipclick);
    }

    /**
     * Calls model.submitOrder with the car number and a record id string, and emits an
     * UpLoadFilesEntity.
     */
    public Observable<UpLoadFilesEntity> uploadFiles(String userToken, String carNo, String recordIdString) {
        return model.submitOrder(userToken, carNo, recordIdString);
    }

    public Observable<SubmitOrderXianChangDanEntity> submitSceneOrder(String userToken, String faDanBianHao, String chuFaRenName,
                                                                      String chuFaRenPhone, String faDanMoney, String faDanTime) {
        return model.submitOrderXianChangDan(userToken, faDanBianHao, chuFaRenName, chuFaRenPhone, faDanMoney, faDanTime);
    }

    /**
     * Calls model.upload. updateViolationProof below emits the same UpLoadChaWeiZhangEntity type
     * but calls model.uploadUrl with an extra update string.
     */
    public Observable<UpLoadChaWeiZhangEntity> uploadViolationProof(String userToken, String userOrderIds, String files, String imgs) {
        return model.upload(userToken, userOrderIds, files, imgs);
    }

    public Observable<UpLoadImgToServer> uploadImage(String userToken, String base64) {
        return model.uploadImgToServer(userToken, base64);
    }

    public Observable<UpLoadChaWeiZhangEntity> updateViolationProof(String userToken, String userOrderIds, String files, String imgs, String update) {
        return model.uploadUrl(userToken, userOrderIds, files, imgs, update);
    }

    /**
     * Calls model.updateOwnerInfo, forwarding owner name, mobile and the two file numbers along
     * with the car number.
     */
    public Observable<CarZhuXinXiEntity> getCarOwnerInfo(String userToken, String carNo, String ownername, String ownermobile, String dirFileNo, String dirNo) {
        return model.updateOwnerInfo(userToken, carNo, ownername, ownermobile, dirFileNo, dirNo);
    }

    public Observable<CheWeiZhangItemEntity> getViolationItems(String userToken, String carNo) {
        return model.getWeiZhangAll(userToken, carNo);
    }

    public Observable<WeiZhangDaiJiaoEntity> getProxyInfo(String userToken, String carNo) {
        return model.getWeiZhangWzdj(userToken, carNo);
    }

    /**
     * LiveData from model.getQueryParam, carrying the WeiZhangDataBywc type that
     * requestViolationDataByType's listener and getWeiZhangDataByWc also use.
     */
    public LiveData<WeiChangeEntuty.WeiZhangDataBywc> loadViolationByName(String fixname, String token) {
        return model.getQueryParam(fixname, token);
    }

    /**
     * Result is delivered as WeiZhangData through the listener passed to model.getCity; the
     * by-type variant below delivers WeiZhangDataBywc.
     */
    public void requestViolationData(String city, String province, String token, RetrofitNetListener<WeiChangeEntuty.WeiZhangData> retrofitNetListener) {
        model.getCity(city, province, token, retrofitNetListener);
    }

    public void requestViolationDataByType(String type, String city, String province, String token, RetrofitNetListener<WeiChangeEntuty.WeiZhangDataBywc> retrofitNetListener) {
        model.queryWeiZhangByType(type, city, province, token, retrofitNetListener);
    }

    public Observable<WeiZhangMsgEntity> getViolationMessage(String type, String userToken, String carNo, String engineNo, String frameNo, String city) {
        return model.getWeiZhangInfo(type, userToken, carNo, engineNo, frameNo, city);
    }

    /**
     * Forwards the payment result status and a JSON string to model.wzdjPayOk, and emits an
     * AlipayWzdjEntity.
     */
    public Observable<AlipayWzdjEntity> confirmAlipayPayment(String userToken, String userOrderIds, String resultStatus, String toJson) {
        return model.wzdjPayOk(userToken, userOrderIds, resultStatus, toJson);
    }

    /**
     * Synchronous getters that return whatever the model currently holds.
     */
    public WeiChangeEntuty.WeiZhangData getWeiZhangData() {
        return model.getWeiZhangData();
    }

    public WeiChangeEntuty.WeiZhangDataBywc getWeiZhangDataByWc() {
        return model.getWeiZhangDataBywc();
    }


}
