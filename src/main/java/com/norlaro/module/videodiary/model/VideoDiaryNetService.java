/*
 * Client for the diary backend. Each call packs an action name under "type", the current user
 * token and its own fields into one encrypted "d" form value, and posts it to the single getdata
 * endpoint. Most calls then decrypt the reply's d field and parse the JSON into an entity. The
 * enum's lone INSTANCE holds the Retrofit service for the whole process. Threading is set per
 * method: the detail call delivers on the main thread, the token and id calls subscribe on the io
 * scheduler, deleteDiary subscribes itself, and list, save and upload leave both schedulers to the
 * caller.
 */
package com.norlaro.module.videodiary.model;

import androidx.collection.ArrayMap;

import cn.garnetro.library.mvvmbase.net.RetrofitClient;
import cn.garnetro.library.mvvmbase.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.norlaro.module.videodiary.model.api.VideoDiaryService;
import com.norlaro.module.videodiary.model.pojo.diary.AliTokenEntity;
import com.norlaro.module.videodiary.model.pojo.diary.DiaryDetailEntity;
import com.norlaro.module.videodiary.model.pojo.diary.DiaryIdsEntity;
import com.norlaro.module.videodiary.model.pojo.diary.DiaryImageUploadEntity;
import com.norlaro.module.videodiary.model.pojo.diary.DiaryListEntity;
import com.norlaro.module.videodiary.model.pojo.diary.DiarySaveEntity;
import com.bradalio.db.EditData;
import com.bradalio.db.EditItem;

import java.util.List;
import java.util.Map;

import org.litepal.LitePalApplication;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public enum  VideoDiaryNetService {

    INSTANCE;

    private VideoDiaryService mDiaryService;

    /**
     * Builds the service once, when INSTANCE is first touched, on the shared Retrofit client of the
     * application context.
     */
    VideoDiaryNetService(){
        mDiaryService = RetrofitClient.getInstance(LitePalApplication.getContext())
                .createService(VideoDiaryService.class);
    }

    /**
     * The token is read on each request, so a login change is picked up by the next call without
     * rebuilding the service.
     */
    private String getUserToken() {
        return UserInfoStatusConfig.getTokenUser();
    }

    /**
     * Fire-and-forget: it subscribes on the io scheduler itself and drops both the reply and any
     * error, so callers get no signal of success or failure.
     */
    public void deleteDiary(String rijiId) {
        String d = RetrofitUtils.encryptParams("type", "delete",
                "token", getUserToken(),
                "rijiid", rijiId);
        Map<String, String> map = new ArrayMap<>();
        map.put("d", d);
        mDiaryService.postForm(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.immediate())
                .subscribe(new Action1<AesEntity>() {
                    @Override
                    public void call(AesEntity aesEntity) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

    }

    /**
     * Returns STS credentials for the VOD upload. There is no observeOn, so subscribers receive
     * the entity on an io thread. DiaryUpdateDispatch calls it before each video or voice upload
     * and again when the credentials expire.
     */
    public Observable<AliTokenEntity> getAliVideoToken() {
        String d = RetrofitUtils.encryptParams("type", "gettoken",
                "token", getUserToken());
        Map<String, String> map = new ArrayMap<>();
        map.put("d", d);
        return mDiaryService.postForm(map)
                .map(new Func1<AesEntity, AliTokenEntity>() {
                    @Override
                    public AliTokenEntity call(AesEntity responseBody) {
                        String jsonString = RetrofitUtils.decrypt(responseBody.getD());
                        return GsonUtil.fromJson(jsonString, AliTokenEntity.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Adds apptype "android" to the request and logs the decrypted JSON before parsing. Results
     * arrive on the Android main thread, so the subscriber can touch views directly.
     */
    public Observable<DiaryDetailEntity> getDiaryDetailData(String rijiid) {
        String d = RetrofitUtils.encryptParams("type", "detail",
                "token", getUserToken(),
                "rijiid", rijiid,
                "apptype", "android");
        Map<String, String> map = new ArrayMap<>();
        map.put("d", d);
        Observable<DiaryDetailEntity> observable = mDiaryService.postForm(map)
                .map(new Func1<AesEntity, DiaryDetailEntity>() {
                    @Override
                    public DiaryDetailEntity call(AesEntity responseBody) {
                        String jsonString = RetrofitUtils.decrypt(responseBody.getD());
                        LogUtils.d("jsonString  --> " + jsonString);
                        return GsonUtil.fromJson(jsonString, DiaryDetailEntity.class);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    /**
     * Unlike the other readers, the reply's d field is parsed as JSON as it is, with no decrypt
     * step. Because observeOn is immediate, the parse runs on the io thread that delivered the
     * reply.
     */
    public Observable<DiaryIdsEntity> getDiaryIdList() {
        String d = RetrofitUtils.encryptParams(
                "type", "getidlist",
                "token", getUserToken()
        );
        Map<String, String> map = new ArrayMap<>();
        map.put("d", d);
        return mDiaryService.postForm(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .map(new Func1<AesEntity, DiaryIdsEntity>() {
                    @Override
                    public DiaryIdsEntity call(AesEntity aesEntity) {
                        return GsonUtil.fromJson(aesEntity.getD(), DiaryIdsEntity.class);
                    }
                });
    }

    /**
     * After parsing, every entry whose content is null or empty is given an empty EditData list
     * parsed from "[]"; entries with content keep what Gson produced. No scheduler is set, so the
     * network call and this loop run wherever the caller subscribes.
     */
    public Observable<DiaryListEntity> getDiaryList() {

        String d = RetrofitUtils.encryptParams(
                "type", "list",
                "token", getUserToken()
        );
        Map<String, String> map = new ArrayMap<>();
        map.put("d", d);
        return mDiaryService.postForm(map)
                .map(new Func1<AesEntity, DiaryListEntity>() {
                    @Override
                    public DiaryListEntity call(AesEntity responseBody) {
                        String jsonString = RetrofitUtils.decrypt(responseBody.getD());
                        DiaryListEntity diaryListEntity = GsonUtil.fromJson(jsonString, DiaryListEntity.class);
                        List<EditItem> list = diaryListEntity.getList();
                        for (int i = 0; i < list.size(); i++) {
                            EditItem item = list.get(i);
                            String itemContent = item.getContent();
                            if (itemContent == null || itemContent.isEmpty()) {
                                item.setEditDatas(GsonUtil.fromJsonList("[]", EditData.class));
                            }
                        }
                        return diaryListEntity;
                    }
                });
    }

    /**
     * totaltime goes through Integer.valueOf, so a null or non-numeric value throws
     * NumberFormatException while this method is being called, before any request is made. Inside
     * DiaryUpdateDispatch's flatMap that exception becomes an error, which its retry sees.
     */
    public Observable<DiarySaveEntity> saveDiary(String content, String type, String rijiId, String timeStamp, String title,
                                          String rijibenId, String rijibenName, String totaltime) {
        // Built with buildParams, which keeps totaltime an Integer and not a String.
        String d = RetrofitUtils.buildParams(

                "type", "save",
                "token", getUserToken(),
                "rijitype", type,
                "content", content,
                "rijiid", rijiId,
                "timeStamp", timeStamp,
                "title", title,
                "rijibenid", rijibenId,
                "rijibenname", rijibenName,
                "totaltime", Integer.valueOf(totaltime)
        );
        Map<String, String> map = new ArrayMap<>();
        map.put("d", d);
        return mDiaryService.postForm(map)
                .map(new Func1<AesEntity, DiarySaveEntity>() {
                    @Override
                    public DiarySaveEntity call(AesEntity responseBody) {
                        String jsonString = RetrofitUtils.decrypt(responseBody.getD());
                        LogUtils.d("jsonString  --> " + jsonString);
                        return GsonUtil.fromJson(jsonString, DiarySaveEntity.class);
                    }
                });
    }

    /**
     * The image travels as a base64 string inside the encrypted form field, not through the
     * service's multipart method. The url in the parsed reply is what DiaryUpdateDispatch stores
     * on the item.
     */
    public Observable<DiaryImageUploadEntity> uploadImg(String imgBase64) {

        String d = RetrofitUtils.encryptParams(
                "type", "upload",
                "token", getUserToken(),
                "img", imgBase64
        );
        Map<String, String> map = new ArrayMap<>();
        map.put("d", d);
        return mDiaryService.postForm(map)
                .map(new Func1<AesEntity, DiaryImageUploadEntity>() {
                    @Override
                    public DiaryImageUploadEntity call(AesEntity responseBody) {
                        String jsonString = RetrofitUtils.decrypt(responseBody.getD());
                        LogUtils.d("jsonString  --> " + jsonString);
                        return GsonUtil.fromJson(jsonString, DiaryImageUploadEntity.class);
                    }
                });
    }
}
