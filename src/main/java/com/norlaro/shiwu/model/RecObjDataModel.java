/*
 * Wraps the server's operations as RxJava Observables for the view models to call. Each method
 * packs its arguments, the user id and usually the device id into one string from
 * RetrofitUtils.buildParams. A "type" value in that string selects the operation, and the request
 * is sent through a RecObjNetServer service from retrofitClient. Every response is mapped to an
 * AesEntity, and its getD() payload is decrypted and parsed by Gson into the method's entity
 * class. Most chains then apply RxUtils.applyIoToMainSchedulers; updateName sets io and
 * main-thread schedulers itself.
 */
package com.norlaro.shiwu.model;

import android.app.Application;

import androidx.collection.ArrayMap;

import cn.garnetro.library.mvvmbase.base.BaseModel;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.google.gson.reflect.TypeToken;
import com.norlaro.shiwu.model.api.RecObjNetServer;
import com.norlaro.shiwu.model.pojo.AppraisalDetailEntity;
import com.norlaro.shiwu.model.pojo.AppraisalEntity;
import com.norlaro.shiwu.model.pojo.BaseMsgEntity;
import com.norlaro.shiwu.model.pojo.CommentEntity;
import com.norlaro.shiwu.model.pojo.MapDataEntity;
import com.norlaro.shiwu.model.pojo.MsgEntity;
import com.norlaro.shiwu.model.pojo.RecDetailEntity;
import com.norlaro.shiwu.model.pojo.RecObjEntity;
import com.norlaro.shiwu.model.pojo.RecObjResultEntity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecObjDataModel extends BaseModel {

    public RecObjDataModel(Application application) {
        super(application);
    }

    /**
     * The generic TypeToken keeps the MapDataEntity type argument so Gson fills the data with
     * typed objects.
     */
    private BaseEntity<MapDataEntity> parseMapData(AesEntity aesEntity) {
        String json = RetrofitUtils.decrypt(aesEntity.getD());
        return GsonUtil.fromJsonType(json, new TypeToken<BaseEntity<MapDataEntity>>(){});
    }

    /**
     * The raw BaseEntity token carries no type argument, so Gson is given no class for the
     * payload; callers get a BaseEntity without a typed data value.
     */
    private BaseEntity parseBaseEntity(AesEntity aesEntity) {
        String json = RetrofitUtils.decrypt(aesEntity.getD());
        return GsonUtil.fromJsonType(json, new TypeToken<BaseEntity>(){});
    }

    /**
     * The fixed "PlantDetect" goes under "type", while the caller's type goes under "sw_type". The
     * image string is sent as its own "base64String" field beside the "d" string, not inside it.
     */
    private Observable<ResponseBody> requestRecognition(String type, String base64) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Location values are read from SpUtils each time this runs, so a recognition call sends
        // whatever was last stored under those keys.
        map.put("d", RetrofitUtils.buildParams(
            "type", "PlantDetect",
            "uid", UserInfoStatusConfig.getUserId(),
            "shebeiid", AppConfig.getDeviceId(),
            "address", SpUtils.getString("location.subject"),
            "city_code", SpUtils.getString("ad_code"),
            "jingdu", SpUtils.getString("city.longitude"),
            "weidu", SpUtils.getString("city.latitude"),
            "sw_type", type
        ));
        map.put("base64String", base64);
        return retrofitClient.createService(RecObjNetServer.class).submitFields(map);
    }

    private BaseMsgEntity<MsgEntity> parseMsgEntity(AesEntity aesEntity) {
        String json = RetrofitUtils.decrypt(aesEntity.getD());
        return GsonUtil.fromJsonType(json, new TypeToken<BaseMsgEntity<MsgEntity>>(){});
    }

    /**
     * Decrypts and parses exactly as parseBaseEntity does; it is the parser used by
     * reportAppraisal.
     */
    private BaseEntity parseJubaoResult(AesEntity aesEntity) {
        String json = RetrofitUtils.decrypt(aesEntity.getD());
        return GsonUtil.fromJsonType(json, new TypeToken<BaseEntity>() {});
    }

    /**
     * The typed token lets Gson build the data as a RecDetailEntity, which getRecDetail hands to
     * its subscribers.
     */
    private BaseEntity<RecDetailEntity> parseRecDetail(AesEntity aesEntity) {
        String json = RetrofitUtils.decrypt(aesEntity.getD());
        return GsonUtil.fromJsonType(json, new TypeToken<BaseEntity<RecDetailEntity>>() {});
    }

    /**
     * The caller's map_lev, diana and dianb strings are passed through unchanged; the parsed
     * result carries its data typed as MapDataEntity via parseMapData.
     */
    public Observable<BaseEntity<MapDataEntity>> getMapData(String map_lev, String diana, String dianb) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("d", RetrofitUtils.buildParams(
            "type", "map_data",
            "uid", UserInfoStatusConfig.getUserId(),
            "shebeiid", AppConfig.getDeviceId(),
            "diana", diana,
            "dianb", dianb,
            "map_lev", map_lev
        ));
        return retrofitClient.createService(RecObjNetServer.class).submitFields(map)
                .map(RetrofitUtils.toAesEntity())
                .map(aesEntity -> parseMapData(aesEntity))
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * Only the user and device ids are sent along with the operation type; the reply is parsed
     * untyped through parseBaseEntity.
     */
    public Observable<BaseEntity> getMsgNum() {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("d", RetrofitUtils.buildParams(
                "type", "msg_num",
                "uid", UserInfoStatusConfig.getUserId(),
                "shebeiid", AppConfig.getDeviceId()
        ));
        return retrofitClient.createService(RecObjNetServer.class).submitFields(map)
                .map(RetrofitUtils.toAesEntity())
                .map(aesEntity -> parseBaseEntity(aesEntity))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * The comment id and dzty value go under "pl_id" and "dz_type"; the reply is parsed as a whole
     * CommentEntity rather than a BaseEntity wrapper.
     */
    public Observable<CommentEntity> likeComment(String pl_id, String dzty) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("d", RetrofitUtils.buildParams(
            "type", "pl_dz",
            "uid", UserInfoStatusConfig.getUserId(),
            "shebeiid", AppConfig.getDeviceId(),
            "pl_id", pl_id,
            "dz_type", dzty
        ));
        return retrofitClient.createService(RecObjNetServer.class).submitFields(map)
                .map(RetrofitUtils.toAesEntity())
                .map(aesEntity -> {
                    String json = RetrofitUtils.decrypt(aesEntity.getD());
                    return GsonUtil.fromJson(json, CommentEntity.class);
                })
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * Unlike the other methods, the params string is passed directly rather than placed under "d"
     * in a map. That lets the same string go either with a file part or alone.
     */
    public Observable<BaseEntity> addAppraisal(File file, String img_url, String title, String sw_id, String sw_type) {
        // Only img_url and sw_id are replaced with "" when null; title and sw_type are passed to
        // buildParams as given.
        img_url = img_url == null ? "" : img_url;
        sw_id = sw_id == null ? "" : sw_id;
        String params = RetrofitUtils.buildParams(
                "type", "add_jianding",
                "title", title,
                "shebeiid", AppConfig.getDeviceId(),
                "address", SpUtils.getString("location.subject"),
                "city_code", SpUtils.getString("ad_code"),
                "jingdu", SpUtils.getString("city.longitude"),
                "weidu", SpUtils.getString("city.latitude"),
                "sw_type", sw_type,
                "uid", UserInfoStatusConfig.getUserId(),
                "img_url", img_url,
                "sw_id", sw_id
        );
        // A non-null file is sent as a multipart upload; otherwise only the params string is
        // submitted. Both branches parse the reply the same way into a BaseEntity.
        if (file != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            // The file travels in a form part named "base64" under its own file name, sent as raw
            // file content with an image/jpg media type.
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("base64", file.getName(), requestBody);
            return retrofitClient.createService(RecObjNetServer.class).uploadFile(params, filePart)
                    .map(RetrofitUtils.toAesEntity())
                    .map(aesEntity -> {
                        String json = RetrofitUtils.decrypt(aesEntity.getD());
                        return GsonUtil.fromJson(json, BaseEntity.class);
                    })
                    .compose(RxUtils.applyIoToMainSchedulers());
        } else {
            return retrofitClient.createService(RecObjNetServer.class).submitData(params)
                    .map(RetrofitUtils.toAesEntity())
                    .map(aesEntity -> {
                        String json = RetrofitUtils.decrypt(aesEntity.getD());
                        return GsonUtil.fromJson(json, BaseEntity.class);
                    })
                    .compose(RxUtils.applyIoToMainSchedulers());
        }
    }

    /**
     * The text goes under "neirong" and the target id under "jd_id"; the reply is parsed as a
     * CommentEntity, as in likeComment.
     */
    public Observable<CommentEntity> sendComment(String contents, String jd_id) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("d", RetrofitUtils.buildParams(
                "type", "pl_jianding",
                "uid", UserInfoStatusConfig.getUserId(),
                "shebeiid", AppConfig.getDeviceId(),
                "jd_id", jd_id,
                "neirong", contents
        ));
        return retrofitClient.createService(RecObjNetServer.class).submitFields(map)
                .map(RetrofitUtils.toAesEntity())
                .map(aesEntity -> {
                    String json = RetrofitUtils.decrypt(aesEntity.getD());
                    return GsonUtil.fromJson(json, CommentEntity.class);
                })
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * Starting from just(bmp64) and calling requestRecognition inside flatMap means the request
     * map, with its user id and stored location, is built at subscription on the io scheduler, not
     * when recognize is called.
     */
    public Observable<RecObjResultEntity> recognize(String bmp64, String type) {
        return Observable.just(bmp64)
                .subscribeOn(Schedulers.io())
                .flatMap(base64 -> requestRecognition(type, base64))
                .map(RetrofitUtils.toAesEntity())
                .map(aesEntity -> {
                    String json = RetrofitUtils.decrypt(aesEntity.getD());
                    return GsonUtil.fromJson(json, RecObjResultEntity.class);
                })
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * No device id is sent here, only the user id and the new name.
     */
    public Observable<BaseEntity> updateName(String newName) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("d", RetrofitUtils.buildParams(
                "type", "name_update",
                "uid", UserInfoStatusConfig.getUserId(),
                "name", newName
        ));
        // decryptTo performs the decrypt-and-parse step through RetrofitUtils in place of an
        // inline lambda. Scheduling is set directly instead of through applyIoToMainSchedulers.
        return retrofitClient.createService(RecObjNetServer.class).submitFields(map)
                .map(RetrofitUtils.toAesEntity())
                .map(RetrofitUtils.decryptTo(BaseEntity.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An int page is turned into text by concatenation, so 3 is sent as "3"; parseMsgEntity types
     * the reply's data as MsgEntity.
     */
    public Observable<BaseMsgEntity<MsgEntity>> getUserMessages(int pagenum) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("d", RetrofitUtils.buildParams(
            "type", "user_msg",
            "uid", UserInfoStatusConfig.getUserId(),
            "shebeiid", AppConfig.getDeviceId(),
                "page", pagenum + ""
        ));
        return retrofitClient.createService(RecObjNetServer.class).submitFields(map)
                .map(RetrofitUtils.toAesEntity())
                .map(aesEntity -> parseMsgEntity(aesEntity))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * Sends only the user and device ids under the "bangding" operation and parses the reply as a
     * BaseEntity.
     */
    public Observable<BaseEntity> bindDevice() {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("d", RetrofitUtils.buildParams(
                "type", "bangding",
                "uid", UserInfoStatusConfig.getUserId(),
                "shebeiid", AppConfig.getDeviceId()
        ));
        return retrofitClient.createService(RecObjNetServer.class).submitFields(map)
                .map(RetrofitUtils.toAesEntity())
                .map(aesEntity -> {
                    String json = RetrofitUtils.decrypt(aesEntity.getD());
                    return GsonUtil.fromJson(json, BaseEntity.class);
                })
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * The caller's item_id is sent under the key "sw_id", and the shoucang value is passed through
     * unchanged.
     */
    public Observable<BaseEntity> collectItem(String shoucang, String item_id) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("d", RetrofitUtils.buildParams(
            "type", "shoucangV2",
            "shoucang", shoucang,
            "sw_id", item_id,
            "uid", UserInfoStatusConfig.getUserId()
        ));
        return retrofitClient.createService(RecObjNetServer.class).submitFields(map)
                .map(RetrofitUtils.toAesEntity())
                .map(RetrofitUtils.decryptTo(BaseEntity.class))
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * Same shape as collectItem, but the target id goes under "jd_id" with the "jd_shoucang"
     * operation.
     */
    public Observable<BaseEntity> collectAppraisal(String shoucang, String jd_id) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("d", RetrofitUtils.buildParams(
            "type", "jd_shoucang",
            "shoucang", shoucang,
            "jd_id", jd_id,
            "uid", UserInfoStatusConfig.getUserId()
        ));
        return retrofitClient.createService(RecObjNetServer.class).submitFields(map)
                .map(RetrofitUtils.toAesEntity())
                .map(RetrofitUtils.decryptTo(BaseEntity.class))
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * The reply is parsed through parseJubaoResult, which gives an untyped BaseEntity.
     */
    public Observable<BaseEntity> reportAppraisal(String jd_id) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("d", RetrofitUtils.buildParams(
            "type", "jd_jubao",
            "uid", UserInfoStatusConfig.getUserId(),
            "shebeiid", AppConfig.getDeviceId(),
            "jd_id", jd_id
        ));
        return retrofitClient.createService(RecObjNetServer.class).submitFields(map)
                .map(RetrofitUtils.toAesEntity())
                .map(aesEntity -> parseJubaoResult(aesEntity))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * Sends only the appraisal id and user id; no device id is included.
     */
    public Observable<BaseEntity> deleteAppraisal(String jd_id) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("d", RetrofitUtils.buildParams(
            "type", "jd_del",
            "jd_id", jd_id,
            "uid", UserInfoStatusConfig.getUserId()
        ));
        return retrofitClient.createService(RecObjNetServer.class).submitFields(map)
                .map(RetrofitUtils.toAesEntity())
                .map(aesEntity -> {
                    String json = RetrofitUtils.decrypt(aesEntity.getD());
                    return GsonUtil.fromJson(json, BaseEntity.class);
                })
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * Sends only the item id and user id with the "del" operation; the reply is parsed as a
     * BaseEntity.
     */
    public Observable<BaseEntity> deleteItem(String sw_id) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("d", RetrofitUtils.buildParams(
            "type", "del",
            "sw_id", sw_id,
            "uid", UserInfoStatusConfig.getUserId()
        ));
        return retrofitClient.createService(RecObjNetServer.class).submitFields(map)
                .map(RetrofitUtils.toAesEntity())
                .map(aesEntity -> {
                    String json = RetrofitUtils.decrypt(aesEntity.getD());
                    return GsonUtil.fromJson(json, BaseEntity.class);
                })
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * pageNum is already a String; concatenating "" leaves it unchanged, though a null pageNum
     * would be sent as the text "null".
     */
    public Observable<AppraisalEntity> getAppraisalList(String pageNum) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("d", RetrofitUtils.buildParams(
                "type", "jianding_list",
                "uid", UserInfoStatusConfig.getUserId(),
                "shebeiid", AppConfig.getDeviceId(),
                "page", pageNum + ""
        ));
        return retrofitClient.createService(RecObjNetServer.class).submitFields(map)
                .map(RetrofitUtils.toAesEntity())
                .map(aesEntity -> {
                    String json = RetrofitUtils.decrypt(aesEntity.getD());
                    return GsonUtil.fromJson(json, AppraisalEntity.class);
                })
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * The caller's type becomes the operation itself, so getAppraisalListByType(p,
     * "jianding_list") sends the same parameters as getAppraisalList(p).
     */
    public Observable<AppraisalEntity> getAppraisalListByType(String pageNum, String type) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("d", RetrofitUtils.buildParams(
                "type", type,
                "uid", UserInfoStatusConfig.getUserId(),
                "shebeiid", AppConfig.getDeviceId(),
                "page", pageNum + ""
        ));
        return retrofitClient.createService(RecObjNetServer.class).submitFields(map)
                .map(RetrofitUtils.toAesEntity())
                .map(aesEntity -> {
                    String json = RetrofitUtils.decrypt(aesEntity.getD());
                    return GsonUtil.fromJson(json, AppraisalEntity.class);
                })
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * Shares the "data_listV2" operation with getCollectedList; here shoucang is fixed to "1" and
     * page is passed through as the caller's String.
     */
    public Observable<RecObjEntity> getRecObjList(String sw_type, String page) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("d", RetrofitUtils.buildParams(
            "type", "data_listV2",
            "uid", UserInfoStatusConfig.getUserId(),
            "shebeiid", AppConfig.getDeviceId(),
            "shoucang", "1",
            "sw_type", sw_type,
               "page", page
        ));
        return retrofitClient.createService(RecObjNetServer.class).submitFields(map)
                .map(RetrofitUtils.toAesEntity())
                .map(aesEntity -> {
                    String json = RetrofitUtils.decrypt(aesEntity.getD());
                    return GsonUtil.fromJson(json, RecObjEntity.class);
                })
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * The reply is parsed through parseRecDetail, so the data arrives typed as RecDetailEntity.
     */
    public Observable<BaseEntity<RecDetailEntity>> getRecDetail(String sw_id) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("d", RetrofitUtils.buildParams(
            "type", "sw_xiangqing",
            "uid", UserInfoStatusConfig.getUserId(),
            "shebeiid", AppConfig.getDeviceId(),
            "sw_id", sw_id
        ));
        return retrofitClient.createService(RecObjNetServer.class).submitFields(map)
                .map(RetrofitUtils.toAesEntity())
                .map(aesEntity -> parseRecDetail(aesEntity))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * code and city_level are passed through unchanged; the int page is sent as text, so 1 becomes
     * "1".
     */
    public Observable<RecObjEntity> getMapDataList(String code, String city_level, int page, String sw_type) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("d", RetrofitUtils.buildParams(
            "type", "map_data_list",
            "uid", UserInfoStatusConfig.getUserId(),
            "shebeiid", AppConfig.getDeviceId(),
            "code", code,
            "city_level", city_level,
            "page", page + "",
            "sw_type", sw_type
        ));
        return retrofitClient.createService(RecObjNetServer.class).submitFields(map)
                .map(RetrofitUtils.toAesEntity())
                .map(aesEntity -> {
                    String json = RetrofitUtils.decrypt(aesEntity.getD());
                    return GsonUtil.fromJson(json, RecObjEntity.class);
                })
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * Sends the same operation as getRecObjList but with shoucang fixed to "3" and an int page
     * converted to text.
     */
    public Observable<RecObjEntity> getCollectedList(String type, int pagenum) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("d", RetrofitUtils.buildParams(
            "type", "data_listV2",
            "uid", UserInfoStatusConfig.getUserId(),
            "shebeiid", AppConfig.getDeviceId(),
              "shoucang", "3",
            "sw_type", type,
               "page", pagenum + ""
        ));
        return retrofitClient.createService(RecObjNetServer.class).submitFields(map)
                .map(RetrofitUtils.toAesEntity())
                .map(aesEntity -> {
                    String json = RetrofitUtils.decrypt(aesEntity.getD());
                    return GsonUtil.fromJson(json, RecObjEntity.class);
                })
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    /**
     * Sends the appraisal id under "jd_id" and parses the whole reply as an AppraisalDetailEntity.
     */
    public Observable<AppraisalDetailEntity> getAppraisalDetail(String jd_id) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("d", RetrofitUtils.buildParams(
            "type", "jianding_info",
            "uid", UserInfoStatusConfig.getUserId(),
            "shebeiid", AppConfig.getDeviceId(),
               "jd_id", jd_id
        ));
        return retrofitClient.createService(RecObjNetServer.class).submitFields(map)
            .map(RetrofitUtils.toAesEntity())
            .map(aesEntity -> {
                String json = RetrofitUtils.decrypt(aesEntity.getD());
                return GsonUtil.fromJson(json, AppraisalDetailEntity.class);
            })
            .compose(RxUtils.applyIoToMainSchedulers());
    }
}
