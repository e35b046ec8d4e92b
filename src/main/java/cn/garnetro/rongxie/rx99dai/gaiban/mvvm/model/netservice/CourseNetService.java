/*
 * Wraps the course endpoints of the Retrofit CourseService and returns RxJava 1 Observables of
 * parsed entities. Each request sends a map whose "type" picks the server action and whose "d"
 * carries the encrypted arguments. Each reply's "d" field is decrypted into a json string, which
 * Gson turns into the entity the caller asked for. Some methods take a ready-made params map from
 * the caller, while others build the map themselves with the current user id. Network work is
 * subscribed on the io scheduler, and each public method delivers its results on the Android main
 * thread.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice;

import android.content.Context;

import androidx.collection.ArrayMap;

import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.api.CourseService;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.AllClassificatonEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.BaseCourseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.ClassificationEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseHomeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseHotKeyEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.KeshiEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.net.NetWorkApi;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * A single-value enum used as a lazily created singleton; the JVM runs the constructor once, the
 * first time INSTANCE is touched.
 */
public enum CourseNetService {
    INSTANCE;

    /**
     * Set once in the constructor and shared by every request method, so every call reuses the
     * same Retrofit proxy.
     */
    private CourseService mCourseNetService;

    /**
     * Needs RxApplication to already hold a context, since the first access to INSTANCE builds the
     * service from it.
     */
    CourseNetService() {
        Retrofit retrofit = NetWorkApi.getInstance().getToolRetrofit(getAppContext());
        // newBuilder copies the tool Retrofit's configuration, and only the OkHttp client is then
        // replaced with the base client.
        Retrofit.Builder builder = retrofit.newBuilder();
        builder.client(NetWorkApi.getInstance().getBaseClient(getAppContext()));
        mCourseNetService = builder.build().create(CourseService.class);
    }

    private Context getAppContext() {
        return RxApplication.getInstance().getContext();
    }

    // Requests the data and decrypts the "d" payload of the response into a json string
    private Observable<String> getServiceJsonData(Map<String, String> paramsMap) {
        return mCourseNetService.getCourseList(paramsMap)
                .subscribeOn(Schedulers.io())
                .map(responseEntity -> RetrofitUtils.getInstance().decrypt(responseEntity.getD()));
    }

    /**
     * Read on each call, so requests always carry the id of whoever is logged in at that moment.
     */
    private String getUid() {
        return UserInfoModel.getInstance().getUserId();
    }
    /**
     * Unlike the builder methods below, the caller must supply the whole params map, including its
     * "type" and encrypted "d".
     */
    public Observable<List<ClassificationEntity>> getClassEntity(Map<String ,String > paramsMap){
        return mCourseNetService.getCourseStatus(paramsMap)
                .map(responseEntity -> {
                    String rawStr = RetrofitUtils.getInstance().decrypt(responseEntity.getD());
                    // The anonymous TypeToken subclass keeps the generic argument, so Gson can
                    // build ClassificationEntity items instead of plain maps.
                    return GsonUtil.fromJsonByType(rawStr, new TypeToken<BaseCourseEntity<ClassificationEntity>>() {
                    });
                })
                .map(ClassBaseCourseEntity -> ClassBaseCourseEntity.getDs())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Same pipeline as getClassEntity, but it parses the ds list as CourseEntity items.
     */
    public Observable<List<CourseEntity>> getDatas(Map<String, String> paramsMap) {
        return mCourseNetService.getCourseStatus(paramsMap)
                .map(responseEntity -> {
                    String dsStr = responseEntity.getD();
                    String rawStr = RetrofitUtils.getInstance().decrypt(dsStr);
                    return GsonUtil.fromJsonByType(rawStr, new TypeToken<BaseCourseEntity<CourseEntity>>() {});
                })
                .map(courseBaseCourseEntity -> courseBaseCourseEntity.getDs())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * AllClassificatonEntity is its own top-level type here, so no generic wrapper is needed; its
     * ds field is emitted as an ArrayList of ClassificationBean.
     */
    public Observable<ArrayList<AllClassificatonEntity.ClassificationBean>> getAllClassification(Map<String, String> paramsMap) {
        return mCourseNetService.getCourseStatus(paramsMap)
                .map(responseEntity -> {
                    String dsStr = responseEntity.getD();
                    String rawStr = RetrofitUtils.getInstance().decrypt(dsStr);
                    return GsonUtil.fromJsonByType(rawStr, new TypeToken<AllClassificatonEntity>() {});
                })
                .map(allClassificatonEntity -> allClassificatonEntity.getDs())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the whole decrypted home object, with no unwrapping step.
     */
    public Observable<CourseHomeEntity> getHomeClassification(Map<String ,String > paramsMap){
        return mCourseNetService.getCourseStatus(paramsMap)
                .map(responseEntity -> {
                    String rawStr = RetrofitUtils.getInstance().decrypt(responseEntity.getD());
                    CourseHomeEntity  homeCourseEntity = GsonUtil.fromJsonByType(rawStr, new TypeToken<CourseHomeEntity>() {
                    });
                    return  homeCourseEntity;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<KeshiEntity>> getKechengInfo(Map<String, String> paramsMap) {
        return mCourseNetService.getCourseStatus(paramsMap)
                .map(responseEntity -> {
                    String rawStr = RetrofitUtils.getInstance().decrypt(responseEntity.getD());
                    return GsonUtil.fromJsonByType(rawStr, new TypeToken<BaseCourseEntity<KeshiEntity>>() {
                    });
                })
                .map(courseBaseCourseEntity -> courseBaseCourseEntity.getDs())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The page number is passed through as a string and encrypted together with the uid.
     */
    public Observable<BaseCourseEntity<KeshiEntity>> getKeShiLikeList(String page) {
        // Arguments are given as alternating keys and values, so here uid and page form two pairs.
        String addStr = RetrofitUtils.getInstance().encryptParams("uid", getUid(), "page", page);
        Map<String, String> params = new ArrayMap<>();
        params.put("type", "ykk_keshi_like_list");
        params.put("d", addStr);
        return mCourseNetService.getCourseOrder(params)
                .subscribeOn(Schedulers.io())
                .map(RetrofitUtils.getInstance().getDecryptFunc())
                .map(json -> {
                    // Logs the full decrypted json before parsing, which helps when the parsed
                    // entity comes out empty.
                    LogUtils.log("ykk_keshi_like_list--->" + json);
                    return GsonUtil.fromJsonByType(json, new TypeToken<BaseCourseEntity<KeshiEntity>>() {
                    });
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Mirrors getKeShiLikeList for courses, using type "ykk_kecheng_like_list" and the
     * getCourseDetail call.
     */
    public Observable<BaseCourseEntity<CourseEntity>> getKeChengLikeList(String page) {
        String addStr = RetrofitUtils.getInstance().encryptParams("uid", getUid(), "page", page);
        Map<String, String> params = new ArrayMap<>();
        params.put("type", "ykk_kecheng_like_list");
        params.put("d", addStr);
        return mCourseNetService.getCourseDetail(params)
                .subscribeOn(Schedulers.io())
                .map(RetrofitUtils.getInstance().getDecryptFunc())
                .map(json -> {
                    LogUtils.log("ykk_kecheng_like_list--->" + json);
                    return GsonUtil.fromJsonByType(json, new TypeToken<BaseCourseEntity<CourseEntity>>() {
                    });
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends no uid; the payload is built from an empty argument and then encrypted in two steps,
     * instead of going through encryptParams.
     */
    public Observable<CourseHotKeyEntity> getCourseHotKeys() {
        String addStr = RetrofitUtils.getInstance().buildJsonStringObject("");
        String encypt = RetrofitUtils.getInstance().encrypt(addStr);
        Map<String, String> params = new ArrayMap<>();
        params.put("type", "ykk_reci");
        params.put("d", encypt);
        // getServiceJsonData already subscribes on io and decrypts, so only parsing and
        // main-thread delivery are added here.
        return getServiceJsonData(params)
                .map(new Func1<String, CourseHotKeyEntity>() {
                    @Override
                    public CourseHotKeyEntity call(String ds) {
                        return GsonUtil.fromJson(ds, CourseHotKeyEntity.class);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the like flag and the course id as given, with no check; the server reply is parsed as
     * a generic BaseBean status.
     */
    public Observable<BaseBean> getKeChengLikes(String like, String keChengId) {
        String addStr = RetrofitUtils.getInstance().encryptParams("uid", getUid(), "like", like, "kechengid", keChengId);
        Map<String, String> params = new ArrayMap<>();
        params.put("type", "ykk_kecheng_like");
        params.put("d", addStr);
        return mCourseNetService.getCourseProgress(params)
                .subscribeOn(Schedulers.io())
                .map(RetrofitUtils.getInstance().getDecryptFunc())
                .map(json -> {
                    LogUtils.log("ykk_kecheng_like--->" + json);
                    return GsonUtil.fromJson(json, BaseBean.class);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as getKeChengLikes but for a single lesson, using key "keshiid" and the
     * getCourseLessons call.
     */
    public Observable<BaseBean> getKeshiLike(String like, String keShiId) {
        String addStr = RetrofitUtils.getInstance().encryptParams("uid", getUid(), "like", like, "keshiid", keShiId);
        Map<String, String> params = new ArrayMap<>();
        params.put("type", "ykk_keshi_like");
        params.put("d", addStr);
        return mCourseNetService.getCourseLessons(params)
                .subscribeOn(Schedulers.io())
                .map(RetrofitUtils.getInstance().getDecryptFunc())
                .map(json -> {
                    LogUtils.log("ykk_keshi_like--->" + json);
                    return GsonUtil.fromJson(json, BaseBean.class);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The type 0 means course; any other value means lesson. For example, type 1 with id "5" sends
     * keshiid=5 under "ykk_keshi_is_like".
     */
    public Observable<BaseBean> getCourseOrClassLikeStatus(int type, String keChengOrClassId) {
        String addStr = RetrofitUtils.getInstance().encryptParams("uid", getUid(), type == 0 ? "kechengid" : "keshiid", keChengOrClassId);
        Map<String, String> params = new ArrayMap<>();
        // This ternary must use the same condition as the key choice above, or the server would
        // receive an id key that does not match the action.
        params.put("type", type == 0 ? "ykk_kecheng_is_like" : "ykk_keshi_is_like");
        params.put("d", addStr);
        return getServiceJsonData(params)
                .map(entityStr -> GsonUtil.fromJson(entityStr, BaseBean.class))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike getDatas, this keeps the whole BaseCourseEntity, so callers can see its fields
     * besides the ds list.
     */
    public Observable<BaseCourseEntity<CourseEntity>> searchDatas(Map<String, String> paramsMap) {
        return mCourseNetService.getCourseStatus(paramsMap)
                .map(responseEntity -> {
                    String dsStr = responseEntity.getD();
                    String rawStr = RetrofitUtils.getInstance().decrypt(dsStr);
                    return GsonUtil.fromJsonByType(rawStr, new TypeToken<BaseCourseEntity<CourseEntity>>() {});
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * keChengIds is sent as a single "id_list" value; any joining of several ids must already be
     * done by the caller.
     */
    public Observable<BaseCourseEntity<CourseEntity>> getkeChengEntity(String keChengIds) {
        String paramStr = RetrofitUtils.getInstance().encryptParams("id_list", keChengIds);
        Map<String, String> paramsMap = new ArrayMap<>();
        paramsMap.put("type", "ykk_pl_kecheng");
        paramsMap.put("d", paramStr);
        return mCourseNetService.getCourseComments(paramsMap)
                .subscribeOn(Schedulers.io())
                .map(RetrofitUtils.getInstance().getDecryptFunc())
                .map(json -> {
                    LogUtils.log("ykk_pl_kecheng--->" + json);
                    return GsonUtil.fromJsonByType(json, new TypeToken<BaseCourseEntity<CourseEntity>>() {
                    });
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the decrypted json itself rather than an entity, leaving parsing to the subscriber.
     */
    public Observable<String> getkeChengInfo(String keChengId) {
        String paramStr = RetrofitUtils.getInstance().encryptParams("kechengid", keChengId);
        Map<String, String> paramsMap = new ArrayMap<>();
        paramsMap.put("type", "ykk_kc_info");
        paramsMap.put("d", paramStr);
        return mCourseNetService.getCourseComments(paramsMap)
                .subscribeOn(Schedulers.io())
                .map(RetrofitUtils.getInstance().getDecryptFunc())
                .map(CourseInfoFunc.instance)
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Logs the course info json and passes it on unchanged
    static class CourseInfoFunc implements Func1<String, String>{
        /**
         * Eagerly created and stateless, so one shared instance can serve every getkeChengInfo
         * call.
         */
        private static CourseInfoFunc instance = new CourseInfoFunc();
        @Override
        public String call(String s) {
            // Logged under the action name so it can be matched to the request type in the log.
            LogUtils.log("ykk_kc_info--->" + s);
            return s;
        }
    }
}
