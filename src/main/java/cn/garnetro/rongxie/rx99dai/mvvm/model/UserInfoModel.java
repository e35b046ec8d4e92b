/*
 * Gathers the signed-in user's account operations behind a process-wide singleton. Most getters
 * pass straight through to UserInfoStatusConfig. The network calls encrypt their parameters, send
 * them through RetrofitUtils or RetrofitClient, and decrypt a d field from the reply into an
 * entity with Gson. VIP info and account cancellation return Observables that do nothing until
 * subscribed, whereas avatar upload and avatar loading start at once and report through a LiveData
 * that stays empty on failure. Logout hands UserInfoStatusConfig a callback that wipes local
 * account data when it runs.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.model;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.net.RetrofitClient;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.net.pojo.VipInfo;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.entity.extbase.UploadAvatarEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.net.OkhttpBitmapListener;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.thirdlib.dao.AppUseTime;
import cn.garnetro.userinfo.config.LoginStatusCallBack;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserInfo;

import com.google.gson.reflect.TypeToken;
import com.norlaro.module.mattermanage.model.util.CalendarUtils;
import com.norlaro.module.videodiary.model.dispatch.DiaryUploadController;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.litepal.LitePal;
import org.litepal.LitePalApplication;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UserInfoModel extends BaseModel {
    /**
     * Read without the lock in getInstance; volatile makes a published instance visible fully
     * built.
     */
    private volatile static UserInfoModel instance;

    private UserInfoModel(){

    }

    /**
     * Decrypts the envelope's own d field, unlike the avatar and cancellation paths, which decrypt
     * the d of a row.
     */
    private VipInfo parseVipInfo(AesEntity aesEntity){
        String data = RetrofitUtils.getInstance().decrypt(aesEntity.getD());
        return GsonUtil.fromJson(data, new TypeToken<VipInfo>(){});
    }


    public static UserInfoModel getInstance(){
        if(null==instance){
            synchronized (UserInfoModel.class){
                if(null==instance){
                    instance = new UserInfoModel();
                }
            }
        }
        return instance;
    }
    public void openRouter(Context context){
        RouterManager.getInstance().navigateToLogin(context);
    }
    public void saveBitmap(Bitmap avatarBitmap){
        FileUtils.saveAvatarBitmap(avatarBitmap);
    }
    public Observable<VipInfo> fetchVipInfo(String token){
         // The app name from string resources is sent as laiyuan, so the context from BaseModel
         // must be usable at call time. The uid comes from the stored login state, not from the
         // token argument.
         String d =RetrofitUtils.getInstance().encryptParams("token",token,"laiyuan",getContext().getString(cn.garnetro.rongxie.rx99dai.R.string.app_name),"uid", UserInfoStatusConfig.getUserId(),
                "type","getvipinfozjc" );
         // The encrypted string is wrapped in a one-entry map under key d, the form requestVipInfo
         // takes.
         Map<String, String> data =RetrofitUtils.getInstance().buildParams("d",d);
                 return   RetrofitUtils.getInstance().requestVipInfo(data)
                .map(this::parseVipInfo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }
    public LiveData<UploadAvatarEntity.UploadBean> uploadAvatar(){
        MutableLiveData<UploadAvatarEntity.UploadBean> data = new MutableLiveData<>();
        String avatarPath = FileUtils.getImageDir()+"avatar.jpg";
        // buffer(3) packs the three emitted strings into one list, so the first flatMap runs once
        // with type at index 0, token at 1 and the avatar path at 2. Changing the order or count
        // of values here shifts those indexes.
        Observable.just("uploadtouxiang",getToken(),avatarPath)
                .buffer(3)
                .flatMap(
                        new Func1<List<String>, Observable<AesEntity>>() {
                            @Override
                            public Observable<AesEntity> call(List<String> values) {
                                String params = RetrofitUtils.getInstance().encryptParams(
                                        "type", values.get(0),
                                        "token",  values.get(1));

                                File file = new File(values.get(2));
                                RequestBody fileRQ = RequestBody.create(MediaType.parse("image/jpg"),file);
                                // The file at the fixed avatar path is sent as multipart field
                                // File1 with media type image/jpg, next to the encrypted type and
                                // token.
                                MultipartBody.Part filePart = MultipartBody.Part.createFormData("File1",file.getName(),fileRQ);
                                return RetrofitUtils.getInstance().uploadFile(params,filePart);
                            }


                        })



                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .flatMap(new Func1<AesEntity, Observable<AesEntity.RowsBean>>() {
                    @Override
                    public Observable<AesEntity.RowsBean> call(AesEntity aesEntity) {
                        return Observable.from(aesEntity.getRows());
                    }
                })
                .map(rowsBean -> {
                    String d =rowsBean.getD();
                    return GsonUtil.parseObject(RetrofitUtils.getInstance().decrypt(d),UploadAvatarEntity.class);
                })
                .flatMap(new Func1<UploadAvatarEntity, Observable<UploadAvatarEntity.UploadBean>>() {
                    @Override
                    public Observable<UploadAvatarEntity.UploadBean> call(UploadAvatarEntity uploadAvatarEntity) {
                        return Observable.from(uploadAvatarEntity.getRows());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UploadAvatarEntity.UploadBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are consumed here, so a failed upload leaves the LiveData without a
                    // value and observers get nothing.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UploadAvatarEntity.UploadBean uploadBean) {
                        data.setValue(uploadBean);
                    }
                });
     return data;
    }

    public void logout(){
        // The cleanup runs only when UserInfoStatusConfig invokes this callback. In order, it
        // signs off the analytics profile, logs out of the third-party service and clears the app
        // config. It then releases pending diary uploads, deletes constellation users and every
        // AppUseTime row, clears the stored user, and removes the app's calendar reminders.
        UserInfoStatusConfig.logout(new LoginStatusCallBack() {
            @Override
            public void onCallBack() {

                MobclickAgent.onProfileSignOff();
                XmDataManager.INSTANCE.xmThirdLogout();
                AppConfig.getInstance(LitePalApplication.getContext()).clear();
                DiaryUploadController.INSTANCE.releaseAllUploadDiary();
                DatabaseModel.getInstance().clearConstellationUsers();
                LitePal.deleteAll(AppUseTime.class);
                UserInfoStatusConfig.clearUser();
                CalendarUtils.removeAppReminders(LitePalApplication.getContext(), null);
            }
        });
    }
    public Observable<BaseEntity> cancelAccount(Context context) {
        // Uses the library's RetrofitUtils, a different class from the one imported here, to build
        // the parameter string. The string is sent through noTokenAes, so no login token goes with
        // it: only device id, source and user id.
        String params = cn.garnetro.library.mvvmbase.net.RetrofitUtils.buildParams(
                "type", "cancellation",
                "shebeiid", AppConfig.getDeviceId(),
                "laiyuan", AppConfig.getLaiyuan(),
                "uid", getUserId() );
        return RetrofitClient.getInstance(context)
                .create(RXNetService.class)
                .noTokenAes(params)
                .map(aesEntity ->GsonUtil.parseObject(cn.garnetro.library.mvvmbase.net.RetrofitUtils.decrypt(aesEntity.getRows().get(0).getD()), BaseEntity.class))
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    public String getExpireTime(){
        return UserInfoStatusConfig.getExpireTime();
    }
    public Bitmap getAvatarBitmap() {
        return FileUtils.getAvatarBitmap();

    }
    public LiveData<Bitmap> loadAvatar(String avatarString){
      MutableLiveData<Bitmap> bitmap= new MutableLiveData<>();
        // Only a non-null bitmap is stored. Progress, errors and the before-request hook do
        // nothing, so a failed load leaves the LiveData empty.
        RetrofitUtils.getInstance().loadBitmap(new OkhttpBitmapListener() {
            @Override
            public void onResponse(Bitmap response, int id) {
                if(response!=null){
                    bitmap.setValue(response);
                }

            }

            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onBefore(Request request, int i) {
            }
        }, avatarString);
        return bitmap;
    }

    public String getAllMobile(){
        return UserInfoStatusConfig.getAllMoble();
    }
    public String getDkUser(){
        return UserInfoStatusConfig.getDkuser();
    }
    public String getUserId(){
        return UserInfoStatusConfig.getUserId();
    }
    public UserInfo buildUserInfo(){
        UserInfo userInfo = new UserInfo();
        // The id is fixed at 1 for every built object; the remaining fields are copied from the
        // stored login state at call time.
        userInfo.setId(1);
        userInfo.setUserId(getUserId());
        userInfo.setName(getName());
        userInfo.setAllMoble(getAllMobile());
        userInfo.setSex(getSex());
        userInfo.setMoble(getPhone());
        userInfo.setToken_user(getToken());
        // A VIP user is stored as "0" and a non-VIP user as "1".
        userInfo.setVip(isVip()?"0":"1");
        userInfo.setExpireTime(getExpireTime());
        userInfo.setIswanzheng(getWanzhengFlag());
        userInfo.setDkuser(getDkUser());
        return userInfo;
    }
    public String getName(){
        return UserInfoStatusConfig.getName();
    }
    public String getPhone(){
        return UserInfoStatusConfig.getMoble();
    }
    public String getWanzhengFlag(){
        return UserInfoStatusConfig.getIswanzheng();
    }
    public String getSex(){
        return UserInfoStatusConfig.getSex();
    }
    public String getToken(){
        return UserInfoStatusConfig.getTokenUser();
    }
    /**
     * Login is judged only by hasToken; this method does not look at the expiry time.
     */
    public boolean isLoggedIn(){
        return UserInfoStatusConfig.hasToken();
    }
    public boolean isVip(){
        return UserInfoStatusConfig.isVip();
    }

}
