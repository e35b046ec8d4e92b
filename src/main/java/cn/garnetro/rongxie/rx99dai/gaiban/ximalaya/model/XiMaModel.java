/*
 * Fetches album, tag, category, like and favorite data for the Ximalaya screens through one shared
 * instance. Every method follows the same pipeline. It sends a request whose type names the
 * operation and whose d value comes from encryptParams over key/value pairs. It then reads the
 * response body as JSON into an AesEntity, decrypts that entity's d field, and either emits the
 * decrypted text or parses it into entities. The maps come before observeOn, so parsing and
 * decryption run before the switch to the main thread, and only the subscriber is called there.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.model;

import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.entity.ximalaya.CategorListEntity;
import cn.garnetro.rongxie.rx99dai.entity.ximalaya.OpenPayTagsEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmPayBoutiqueEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;

import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XiMaModel extends BaseModel {

    /**
     * Held as volatile so that a thread which sees a non-null reference in the unlocked check also
     * sees a fully constructed object.
     */
    private volatile static XiMaModel instance;

    private XiMaModel() {
    }

    /**
     * Double-checked locking. The outer null check skips the lock once the instance exists, and
     * the inner check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static XiMaModel getInstance() {
        if (instance == null) {
            synchronized (XiMaModel.class) {
                if (instance == null) {
                    instance = new XiMaModel();
                }
            }
        }
        return instance;
    }

    /**
     * 查询用户的购买列表(产品包)
     *
     * @param uid
     */
    public Observable<String> getBoughtAlbums(String uid) {
        // Emits the decrypted response as a raw JSON string and leaves parsing to the caller.
        // subscribeOn placed after the maps still subscribes on the io scheduler, since its
        // position in the chain does not change that. The maps run before observeOn moves delivery
        // to the main thread.
        return RetrofitUtils.getInstance().getBoughtAlbums(RetrofitUtils.getInstance().buildParams("type", "open_pay_get_bought_albums", "d",
                RetrofitUtils.getInstance().encryptParams("third_uid", uid)))
                .map(responseBody -> {
                    // Starts as null. If reading the body or parsing throws, the exception is
                    // printed and the next map receives null. responseBody.string() consumes the
                    // body, so it is read only here.
                    AesEntity aesJSonEntity = null;
                    try {
                        aesJSonEntity = GsonUtil.fromJson(responseBody.string(), AesEntity.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return aesJSonEntity;
                })
                .map(aesJSonEntity -> RetrofitUtils.getInstance().decrypt(aesJSonEntity.getD()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询某标签下的所有产品包列表
     *
     * @param tag_name
     * @param page
     */
    public Observable<List<Album>> getPaidAlbumsByTag(String tag_name, String page) {
        // Sends the tag name and page number encrypted together. Here subscribeOn comes before the
        // maps, which gives the same io threading as in the methods that place it later.
        return RetrofitUtils.getInstance().requestXiMaData(RetrofitUtils.getInstance().buildParams("type", "open_pay_paid_albums_by_tag", "d",
                RetrofitUtils.getInstance().encryptParams("tag_name", tag_name, "page", page)))
                .subscribeOn(Schedulers.io())
                .map(responseBody -> {
                    AesEntity aesJSonEntity = null;
                    try {
                        aesJSonEntity = GsonUtil.fromJson(responseBody.string(), AesEntity.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return aesJSonEntity;
                })
                .map(aesJSonEntity -> {
                    // The decrypted JSON is an object shaped like XmPayBoutiqueEntity.ListBean.
                    // Only its paid_albums list is emitted, and any other fields in it are
                    // dropped.
                    String s = RetrofitUtils.getInstance().decrypt(aesJSonEntity.getD());
                    XmPayBoutiqueEntity.ListBean listBean = GsonUtil.fromJson(s, XmPayBoutiqueEntity.ListBean.class);
                    return listBean.getPaid_albums();
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询开放授权的产品包标签列表
     */
    public Observable<List<OpenPayTagsEntity>> getPayTags() {
        // Asks for all pay tags, and the encrypted payload holds only the literal pair
        // token=token. The explicit type witness on the last map fixes the emitted type as
        // List<OpenPayTagsEntity>, so it matches the return type.
        return RetrofitUtils.getInstance().requestXiMaData(RetrofitUtils.getInstance().buildParams("type", "open_pay_tags", "d", RetrofitUtils.getInstance().encryptParams("token", "token")))
                .subscribeOn(Schedulers.io())
                .map(responseBody -> {
                    AesEntity aesJSonEntity = null;
                    try {
                        aesJSonEntity = GsonUtil.fromJson(responseBody.string(), AesEntity.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return aesJSonEntity;
                })
                .<List<OpenPayTagsEntity>>map(aesJSonEntity -> GsonUtil.fromJsonToList(RetrofitUtils.getInstance().decrypt(aesJSonEntity.getD()), OpenPayTagsEntity.class))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 点赞声音
     *
     * @param trackIds
     * @param islikeNum
     */
    public Observable<String> likeTrack(String trackIds, String islikeNum) {
        // Unlike the other per-user calls, the third_uid sent here is read from UserInfoModel at
        // call time rather than passed in. trackIds and islikeNum are sent as given, and the
        // decrypted reply is emitted unparsed.
        return RetrofitUtils.getInstance().requestZidingLike(RetrofitUtils.getInstance().buildParams("type", "ziding_like", "d",
                RetrofitUtils.getInstance().encryptParams("third_uid", UserInfoModel.getInstance().getUserId(), "track_id", trackIds, "like", islikeNum)))
                .map(responseBody -> {
                    AesEntity aesJSonEntity = null;
                    try {
                        aesJSonEntity = GsonUtil.fromJson(responseBody.string(), AesEntity.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return aesJSonEntity;
                })
                .map(aesJSonEntity -> RetrofitUtils.getInstance().decrypt(aesJSonEntity.getD()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取用户喜欢的声音列表
     *
     * @param uid
     */
    public Observable<String> getLikeList(String uid) {
        // Goes through the same requestZidingLike call as likeTrack, and only the type value
        // ziding_like_list selects the list operation. The reply is emitted as a raw decrypted
        // string.
        return RetrofitUtils.getInstance().requestZidingLike(RetrofitUtils.getInstance().buildParams("type", "ziding_like_list", "d",
                RetrofitUtils.getInstance().encryptParams("third_uid", uid)))
                .map(responseBody -> {
                    AesEntity aesJSonEntity = null;
                    try {
                        aesJSonEntity = GsonUtil.fromJson(responseBody.string(), AesEntity.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return aesJSonEntity;
                })
                .map(aesJSonEntity -> RetrofitUtils.getInstance().decrypt(aesJSonEntity.getD()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 收藏专辑
     *
     * @param uid
     * @param albumid
     * @param isshoucang
     */
    public Observable<BaseBean> collectAlbum(String uid, String albumid, String isshoucang) {
        // Sends the user id, album id and isshoucang flag as given, then parses the decrypted
        // reply into a BaseBean.
        return RetrofitUtils.getInstance().requestZidingShouCang(RetrofitUtils.getInstance().buildParams("type", "ziding_shoucang", "d",
                RetrofitUtils.getInstance().encryptParams("third_uid", uid, "album_id", albumid, "shoucang", isshoucang)))
                .subscribeOn(Schedulers.io())
                .map(responseBody -> {
                    AesEntity aesJSonEntity = null;
                    try {
                        aesJSonEntity = GsonUtil.fromJson(responseBody.string(), AesEntity.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return aesJSonEntity;
                })
                .map(aesJSonEntity -> GsonUtil.fromJson(RetrofitUtils.getInstance().decrypt(aesJSonEntity.getD()), BaseBean.class))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询用户的收藏列表
     *
     * @param uid
     */
    public Observable<List<Album>> getCollectedAlbums(String uid) {
        // Uses the same requestZidingShouCang call as collectAlbum, with type
        // ziding_shoucang_list. It parses the decrypted reply as a JSON list of Album.
        return RetrofitUtils.getInstance().requestZidingShouCang(RetrofitUtils.getInstance().buildParams("type", "ziding_shoucang_list", "d",
                RetrofitUtils.getInstance().encryptParams("third_uid", uid)))
                .subscribeOn(Schedulers.io())
                .map(responseBody -> {
                    AesEntity aesJSonEntity = null;
                    try {
                        aesJSonEntity = GsonUtil.fromJson(responseBody.string(), AesEntity.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return aesJSonEntity;
                })
                .<List<Album>>map(aesJSonEntity -> GsonUtil.fromJsonToList(RetrofitUtils.getInstance().decrypt(aesJSonEntity.getD()), Album.class))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询相应分类下的专辑列表
     *
     * @param categoryId
     * @param page
     */
    public Observable<AlbumList> getAlbumList(String categoryId, String page) {
        // Fetches one page of albums in a category. categoryId and page are strings sent
        // unchanged, and the decrypted reply is parsed as one AlbumList object.
        return RetrofitUtils.getInstance().requestAlbumsList(RetrofitUtils.getInstance().buildParams("type", "albums_list", "d",
                RetrofitUtils.getInstance().encryptParams("category_id", categoryId, "page", page)))
                .subscribeOn(Schedulers.io())
                .map(responseBody -> {
                    AesEntity aesJSonEntity = null;
                    try {
                        aesJSonEntity = GsonUtil.fromJson(responseBody.string(), AesEntity.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return aesJSonEntity;
                })
                .map(aesJSonEntity -> GsonUtil.fromJson(RetrofitUtils.getInstance().decrypt(aesJSonEntity.getD()), AlbumList.class))
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 查询开放授权的分类列表
     */
    public Observable<List<CategorListEntity>> getCategories() {
        // Same request shape as getPayTags, with type categories_list and the same literal token
        // pair. The reply is parsed as a list of CategorListEntity.
        return RetrofitUtils.getInstance().requestXiMaData(RetrofitUtils.getInstance().buildParams("type", "categories_list", "d", RetrofitUtils.getInstance().encryptParams("token", "token")))
                .subscribeOn(Schedulers.io())
                .map(responseBody -> {
                    AesEntity aesJSonEntity = null;
                    try {
                        aesJSonEntity = GsonUtil.fromJson(responseBody.string(), AesEntity.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return aesJSonEntity;
                })
                .<List<CategorListEntity>>map(aesJSonEntity -> GsonUtil.fromJsonToList(RetrofitUtils.getInstance().decrypt(aesJSonEntity.getD()), CategorListEntity.class))
                .observeOn(AndroidSchedulers.mainThread());

    }
}
