/*
 * Wraps this module's server calls. Each public method packs its inputs, together with the current
 * user's token, into a single "d" parameter and returns an RxJava 1 Observable for the request.
 * There are two request paths. On the request() path, replies go through
 * RetrofitUtils.decryptResponse, then parseEntity or parseTypedEntity, then
 * RxUtils.applyIoToMainSchedulers. On the requestAes() path, replies go to a private parse method
 * that decrypts the entity's getD() payload and reads it with Gson; this path sets Schedulers.io()
 * for subscription and the Android main thread for delivery explicitly.
 */
package cn.garnetro.module.target.model;

import android.app.Application;

import androidx.collection.ArrayMap;

import cn.garnetro.library.mvvmbase.base.BaseModel;
import cn.garnetro.library.mvvmbase.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.module.target.model.api.TargetNetService;
import cn.garnetro.module.target.model.pojo.BaseTargetEntity;
import cn.garnetro.module.target.model.pojo.MoodEntity;
import cn.garnetro.module.target.model.pojo.TargetClassifyEntity;
import cn.garnetro.module.target.model.pojo.TargetClockCountEntity;
import cn.garnetro.module.target.model.pojo.TargetDetailEntity;
import cn.garnetro.module.target.model.pojo.TargetPunchEntity;
import cn.garnetro.module.target.model.pojo.TargetPunchListEntity;
import cn.garnetro.module.target.model.pojo.TargetSituationEntity;
import cn.garnetro.module.target.model.pojo.TargetTodayCountEntity;
import cn.garnetro.module.target.model.pojo.TargetXgEntity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TargetModel extends BaseModel {

    public TargetModel(Application application) {
        super(application);
    }

    /**
     * The anonymous TypeToken subclass keeps the generic argument TargetDetailEntity available at
     * runtime. Gson needs it to build the nested generic type, which a plain Class would leave
     * untyped.
     */
    private BaseTargetEntity<TargetDetailEntity> parseDetailResult(AesEntity entity) {
        BaseTargetEntity<TargetDetailEntity> data = GsonUtil.fromJson(RetrofitUtils.decrypt(entity.getD()), new TypeToken<BaseTargetEntity<TargetDetailEntity>>() {

        });
        return data;
    }
    private BaseEntity<MoodEntity> parseMoodListResult(AesEntity entity) {
        BaseEntity<MoodEntity> data = GsonUtil.fromJson(RetrofitUtils.decrypt(entity.getD()), new TypeToken<BaseEntity<MoodEntity>>() {

        });
        return data;
    }
    /**
     * The raw TypeToken<BaseTargetEntity> gives no type argument, so Gson reads any generic
     * payload in the reply into its default map and list structures instead of typed objects.
     */
    private BaseTargetEntity parseUploadResult(AesEntity entity) {
        BaseTargetEntity data = GsonUtil.fromJson(RetrofitUtils.decrypt(entity.getD()), new TypeToken<BaseTargetEntity>() {

        });
        return data;
    }
    // The signed-in user's own token; empty when the user has none
    private String getToken(){
        // The token is read on every call, not cached. Each request therefore uses whichever user
        // is signed in when the Observable is built, not when it is subscribed.
        String token = UserInfoStatusConfig.getTokenUser();
        return token;
    }

    /**
     * Decodes the same way as parseDeleteMoodResult and parseDeleteClockResult; each of the three
     * feeds one requestAes call.
     */
    private BaseEntity parseAddMoodResult(AesEntity entity) {
        BaseEntity data = GsonUtil.fromJson(RetrofitUtils.decrypt(entity.getD()), new TypeToken<BaseEntity>() {

        });
        return data;
    }

    private BaseEntity parseDeleteMoodResult(AesEntity entity) {
        BaseEntity data = GsonUtil.fromJson(RetrofitUtils.decrypt(entity.getD()), new TypeToken<BaseEntity>() {

        });
        return data;
    }

    private BaseEntity parseDeleteClockResult(AesEntity entity) {
        BaseEntity data = GsonUtil.fromJson(RetrofitUtils.decrypt(entity.getD()), new TypeToken<BaseEntity>() {

        });
        return data;
    }

    /**
     * Parses the whole decrypted payload as TargetXgEntity with no BaseEntity wrapper, unlike the
     * other parsers.
     */
    private TargetXgEntity parseClockListResult(AesEntity entity) {
        TargetXgEntity data = GsonUtil.fromJson(RetrofitUtils.decrypt(entity.getD()), new TypeToken<TargetXgEntity>() {

        });
        return data;
    }

    public Observable<BaseTargetEntity> getClock(String orderid, String date) {
        // Keys and values go in as alternating arguments. The built string is then wrapped under
        // the single key "d", the only parameter sent.
        String data = RetrofitUtils.buildParams("type", "clock", "token", getToken(), "clockid", orderid,
                "date", date);
        Map<String, String> params = RetrofitUtils.toParamMap("d", data);
        // A failure in the call, the decryption or the parsing reaches subscribers through
        // onError. No retry or fallback is added.
        return retrofitClient.createService(TargetNetService.class).request(params)
                .map(RetrofitUtils.decryptResponse())
                .map(RetrofitUtils.parseEntity(BaseTargetEntity.class))
                .compose(RxUtils.applyIoToMainSchedulers()
                );
    }

    public Observable<BaseEntity> updateSort(String ids) {
        // ids is sent unchanged under the sort key; its format is whatever the caller built.
        String data = RetrofitUtils.buildParams("type", "updatesort", "token", getToken(), "sort", ids);
        Map<String, String> params = RetrofitUtils.toParamMap("d", data);
        return retrofitClient.createService(TargetNetService.class).request(params)
                .map(RetrofitUtils.decryptResponse())
                .map(RetrofitUtils.parseEntity(BaseEntity.class))
                .compose(RxUtils.applyIoToMainSchedulers()
                );
    }

    public Observable<BaseTargetEntity> uploadImage(String base64Str) {
        // Builds the map by hand instead of with toParamMap and sends it through requestAes, so
        // the reply goes through parseUploadResult rather than decryptResponse.
        Map<String, String> params = new ArrayMap<>();
        String data = RetrofitUtils.buildParams("token", getToken(), "img", base64Str, "type", "uploadimgtoserver");
        params.put("d", data);
        // subscribeOn takes effect wherever it sits in the chain, so the request still runs on
        // Schedulers.io() even though observeOn comes first. The map step runs on that IO thread,
        // and observeOn then moves delivery to the main thread.
        return retrofitClient.createService(TargetNetService.class).requestAes(params)
                .map(this::parseUploadResult)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

    }

    public Observable<BaseEntity> addSystemClock(String data) {
        // data arrives as one string the caller has already built and is placed under the "data"
        // key.
        String params = RetrofitUtils.buildParams("type", "addsystemclock3", "token", getToken(), "data", data);
        Map<String, String> map = RetrofitUtils.toParamMap("d", params);
        return retrofitClient.createService(TargetNetService.class).request(map)
                .map(RetrofitUtils.decryptResponse())
                .map(RetrofitUtils.parseEntity(BaseEntity.class))
                .compose(RxUtils.applyIoToMainSchedulers()
                );
    }

    /**
     * The reply is parsed straight into TargetSituationEntity rather than into a BaseEntity
     * wrapper.
     */
    public Observable<TargetSituationEntity> addSituation(String name) {
        String data = RetrofitUtils.buildParams("type", "addsituation", "token", getToken(), "situation",
                name);
        Map<String, String> params = RetrofitUtils.toParamMap("d", data);
        return retrofitClient.createService(TargetNetService.class).request(params)
                .map(RetrofitUtils.decryptResponse())
                .map(RetrofitUtils.parseEntity(TargetSituationEntity.class))
                .compose(RxUtils.applyIoToMainSchedulers()
                );
    }

    public Observable<BaseEntity> addClockMood(String cid, String mood, String address, String photo) {
        Map<String, String> params = new ArrayMap<>();
        // Each argument is passed to buildParams unchanged, and photo goes under the imgurls key.
        String data = RetrofitUtils.buildParams("token", getToken(), "clockid", cid, "type", "addclockmood", "mood", mood,
                "address", address, "imgurls", photo);
        params.put("d", data);
        return retrofitClient.createService(TargetNetService.class).requestAes(params)
                .map(this::parseAddMoodResult)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<BaseEntity> cancelClock(String id, String date) {
        String data = RetrofitUtils.buildParams("type", "cancleclock", "token", getToken(), "clockid", id,
                "date", date);
        Map<String, String> params = RetrofitUtils.toParamMap("d", data);
        return retrofitClient.createService(TargetNetService.class).request(params)
                .map(RetrofitUtils.decryptResponse())
                .map(RetrofitUtils.parseEntity(BaseEntity.class))
                .compose(RxUtils.applyIoToMainSchedulers()
                );
    }

    /**
     * type chooses the server action, so the same method serves every action the caller names. cid
     * decides only whether clockid is sent.
     */
    public Observable<BaseEntity> saveClock(String type, String name, String desc, String situation, String startTime, String endTime,
                                            String clocktype, String clocktypevalue, String remindtime, String music, String cid, String timestamp) {
        String data;
        // An empty cid leaves clockid out entirely, and a null cid throws NullPointerException
        // here before any request is built. For example, cid "" sends 12 key/value pairs, while
        // cid "7" sends 13, with clockid placed before timestamp.
        if (cid.isEmpty()) {
            data = RetrofitUtils.buildParams("type", type, "token", getToken(), "name", name, "desc", desc, "situation", situation, "starttime",
                    startTime, "endtime", endTime, "clocktype", clocktype, "clocktypevalue", clocktypevalue, "remindtime", remindtime, "music", music, "timestamp", timestamp);
        } else {
            data = RetrofitUtils.buildParams("type", type, "token", getToken(), "name", name, "desc", desc, "situation", situation, "starttime",
                    startTime, "endtime", endTime, "clocktype", clocktype, "clocktypevalue", clocktypevalue, "remindtime", remindtime, "music", music, "clockid", cid, "timestamp", timestamp);
        }
        Map<String, String> params = RetrofitUtils.toParamMap("d", data);
        return retrofitClient.createService(TargetNetService.class).request(params)
                .map(RetrofitUtils.decryptResponse())
                .map(RetrofitUtils.parseEntity(BaseEntity.class))
                .compose(RxUtils.applyIoToMainSchedulers()
                );
    }

    public Observable<BaseEntity> deleteSituation(String id) {
        String data = RetrofitUtils.buildParams("type", "delsituation", "token", getToken(), "id",
                id);
        Map<String, String> params = RetrofitUtils.toParamMap("d", data);
        return retrofitClient.createService(TargetNetService.class).request(params)
                .map(RetrofitUtils.decryptResponse())
                .map(RetrofitUtils.parseEntity(BaseEntity.class))
                .compose(RxUtils.applyIoToMainSchedulers()
                );
    }

    public Observable<BaseEntity> deleteClockMood(String moodid) {
        Map<String, String> params = new ArrayMap<>();
        String data = RetrofitUtils.buildParams("token", getToken(), "moodid", moodid, "type", "deleteclockmood");
        params.put("d", data);
        return retrofitClient.createService(TargetNetService.class).requestAes(params)
                .map(this::parseDeleteMoodResult)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same shape as deleteClockMood; it differs only in the clockid key, the type value and the
     * parser.
     */
    public Observable<BaseEntity> deleteClock(String cid) {
        Map<String, String> params = new ArrayMap<>();
        String data = RetrofitUtils.buildParams("token", getToken(), "clockid", cid, "type", "deleteclock");
        params.put("d", data);
        return retrofitClient.createService(TargetNetService.class).requestAes(params)
                .map(this::parseDeleteClockResult)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<List<TargetPunchListEntity<TargetClassifyEntity>>> getSystemClocks(String page) {
        // page is sent as a string and passed through unchanged.
        String data = RetrofitUtils.buildParams("type", "getsystemclock", "token", getToken(), "page", page);
        Map<String, String> map = RetrofitUtils.toParamMap("d", data);
        // parseTypedEntity gets an anonymous TypeToken so that the nested generic type
        // TargetPunchListEntity<TargetClassifyEntity> survives erasure.
        return retrofitClient.createService(TargetNetService.class).request(map)
                .map(RetrofitUtils.decryptResponse())
                .map(RetrofitUtils.parseTypedEntity(new TypeToken<BaseEntity<TargetPunchListEntity<TargetClassifyEntity>>>(

                ) {

                }))
                .map(targetClockListEntityBaseEntity -> {
                    // Any result other than "suc" becomes an empty list, so a failed call and a
                    // page with no items both arrive as an empty list. For example, result "fail"
                    // yields a new empty ArrayList, not an error. A null result throws
                    // NullPointerException here and reaches onError.
                    if(targetClockListEntityBaseEntity.getResult().equals("suc")){
                        return targetClockListEntityBaseEntity.getData();
                    }else {
                        return new ArrayList<TargetPunchListEntity<TargetClassifyEntity>>();
                    }
                })
                .compose(RxUtils.applyIoToMainSchedulers()
                );
    }

    public Observable<BaseEntity<TargetPunchListEntity<TargetPunchEntity>>> getClocksByDate(String currentDate) {
        // Unlike getSystemClocks, this returns the whole BaseEntity, and the caller checks its
        // result itself.
        String data = RetrofitUtils.buildParams("type", "getclocksbydate", "token", getToken(), "currentdate", currentDate);
        Map<String, String> map = RetrofitUtils.toParamMap("d", data);
        return retrofitClient.createService(TargetNetService.class).request(map)
                .map(RetrofitUtils.decryptResponse())
                .map(RetrofitUtils.parseTypedEntity(new TypeToken<BaseEntity<TargetPunchListEntity<TargetPunchEntity>>>(

                ) {

                }))
                .compose(RxUtils.applyIoToMainSchedulers()
                );
    }

    public Observable<BaseEntity<TargetSituationEntity>> getSituations() {
        // Only the type and the token are sent, and the reply keeps its BaseEntity wrapper for the
        // caller to inspect.
        String data = RetrofitUtils.buildParams("type", "getsituation", "token", getToken());
        Map<String, String> map = RetrofitUtils.toParamMap("d", data);
        return retrofitClient.createService(TargetNetService.class).request(map)
                .map(RetrofitUtils.decryptResponse())
                .map(RetrofitUtils.parseTypedEntity(new TypeToken<BaseEntity<TargetSituationEntity>>(

                ) {

                }))
                .compose(RxUtils.applyIoToMainSchedulers()
                );
    }

    public Observable<TargetXgEntity> getClockList() {
        Map<String, String> params = new ArrayMap<>();
        // Goes through requestAes, so parseClockListResult decodes the reply rather than
        // decryptResponse.
        String data = RetrofitUtils.buildParams("type", "getclocklist", "token", getToken());
        params.put("d", data);
        return retrofitClient.createService(TargetNetService.class).requestAes(params)
                .map(this::parseClockListResult)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<TargetTodayCountEntity> getTodayCount() {
        String data = RetrofitUtils.buildParams("type", "getclockscountbydate", "token", getToken());
        Map<String, String> params = RetrofitUtils.toParamMap("d", data);
        return retrofitClient.createService(TargetNetService.class).request(params)
                .map(RetrofitUtils.decryptResponse())
                .map(RetrofitUtils.parseEntity(TargetTodayCountEntity.class))
                .compose(RxUtils.applyIoToMainSchedulers()
                );
    }

    public Observable<BaseTargetEntity<TargetDetailEntity>> getClockDetail(String cid, String time) {
        Map<String, String> params = new ArrayMap<>();
        // The time argument is sent under the month key.
        String data = RetrofitUtils.buildParams("token", getToken(), "month", time, "clockid", cid, "type", "getclockdetail");
        params.put("d", data);
        return retrofitClient.createService(TargetNetService.class).requestAes(params)
                .map(this::parseDetailResult)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<List<MoodEntity>> getMoodList(String cid) {
        Map<String, String> params = new ArrayMap<>();
        String data = RetrofitUtils.buildParams("token", getToken(), "clockid", cid, "type", "getmoodlist");
        params.put("d", data);
        return retrofitClient.createService(TargetNetService.class).requestAes(params)
                .map(this::parseMoodListResult)
                .map(moodEntityBaseEntity -> moodEntityBaseEntity.getData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<TargetClockCountEntity> getClockCount() {
        // A token-only request, like getTodayCount, whose reply is parsed straight into a typed
        // entity with no wrapper.
        String data = RetrofitUtils.buildParams("type", "getclockcount", "token", getToken());
        Map<String, String> params = RetrofitUtils.toParamMap("d", data);
        return retrofitClient.createService(TargetNetService.class).request(params)
                .map(RetrofitUtils.decryptResponse())
                .map(RetrofitUtils.parseEntity(TargetClockCountEntity.class))
                .compose(RxUtils.applyIoToMainSchedulers()
                );
    }
}
