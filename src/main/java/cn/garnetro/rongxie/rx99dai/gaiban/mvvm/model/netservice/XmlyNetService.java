/*
 * Wraps the backend's audio-content and VIP-payment operations as RxJava Observables on an enum
 * singleton. Nearly every method builds a JSON payload with RetrofitUtils, encrypts it into a "d"
 * parameter, adds a plain "type" key that picks the server operation, and hands the map to
 * getServiceJsonData, which sends it on the io scheduler and decrypts the reply's d field. Callers
 * then get Gson-parsed entities, mostly on the main thread, while a few methods subscribe
 * themselves and only log the reply. The mSubTrack bus subscription stores the current track and
 * position per one-click channel in LitePal, and getOnClickListenNextData reads that row back when
 * asking for the next track.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.net.RetrofitClient;
import cn.garnetro.library.mvvmbase.net.pojo.AppStatisticsEntity;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.api.XmNetService;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.XmOneClickTrackEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmAlbumsOrTracksPayStatusEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmCategoryListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmHomeBoutiqueAndTopBannerEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmOneClickListenEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmOneClickListenListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmPayBoutiqueEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmPayOrderEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmRightCategoryListEntity;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.mvvm.model.CustomModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.net.NetWorkApi;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.thirdlib.pojo.WeChatPayEntity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.ximalaya.ting.android.opensdk.datatrasfer.AccessTokenManager;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.PostResponse;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.SearchAlbumList;
import com.ximalaya.ting.android.opensdk.model.album.SubordinatedAlbum;
import com.ximalaya.ting.android.opensdk.model.category.Category;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;
import org.litepal.LitePalApplication;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public enum  XmlyNetService {

    /**
     * Enum singleton: its fields are initialised when the enum is first touched, so the first
     * access creates mService and also registers the mSubTrack bus subscription.
     */
    INSTANCE;

    /**
     * File name under which getPayBoutiqueData stores the raw decrypted reply.
     */
    public static final String PAY_BOUTIQUE_DATA = "pay_boutique_data"; //喜马拉雅精品VIP专区数据缓存


    /**
     * Built once at enum initialisation from the tool Retrofit, rebuilt with the base OkHttp
     * client, so RxApplication must already have its instance and context before XmlyNetService is
     * first used.
     */
    XmNetService mService = NetWorkApi.getInstance().getToolRetrofit(RxApplication.getInstance().getContext()).newBuilder().client(NetWorkApi.getInstance().getBaseClient(RxApplication.getInstance().getContext())).build().create(XmNetService.class);

    private String getDeviceId(){
        return AppConfig.getDeviceId();
    }

    public Context getAppContext(){
        return RxApplication.getInstance().getContext();
    }

    /**
     * 根据官票方式返回对应结果
     * @return gson
     */
    private Observable<String> getServiceJsonData(Map<String, String> map){
        // Shared transport for the request methods: subscribeOn(io) moves the network call off the
        // caller's thread, and the map replaces the response wrapper with the decrypted text of
        // its d field, so every caller receives plain JSON to parse.
        return mService.getXmlyData(map)
                .subscribeOn(Schedulers.io())
                .map(xmService -> RetrofitUtils.getInstance().decrypt(xmService.getD()));
    }

    //*********************************会员接口*********************************//
    XmlyNetService() {}

    /**
     * 获取喜马拉雅精品VIP专区标签
     */
    public Observable<XmPayBoutiqueEntity> getPayBoutiqueData(){
        Map<String,String> map = new ArrayMap<>();
        String data = RetrofitUtils.getInstance().buildJsonStringObject(
                ""
        );

        // The whole payload is encrypted into one "d" value, while "type" stays in clear and
        // selects the server operation; every request below follows this same layout.
        String d = RetrofitUtils.getInstance().encrypt(data);
        map.put("type","ziding_jingpin");
        map.put("d",d);

        return getServiceJsonData(map)
                .map(new Func1<String, XmPayBoutiqueEntity>() {
                    @Override
                    public XmPayBoutiqueEntity call(String s) {
                        // The raw JSON is written to the cache file before Gson parses it, so the
                        // file is updated even when the parse afterwards fails.
                        FileUtils.saveStringToFile(s, PAY_BOUTIQUE_DATA, false);
                        return GsonUtil.fromJson(s, XmPayBoutiqueEntity.class);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取精品标签下item数据
     */
    public Observable<List<Album>> getPayBoutiqueTagTestData(String tag_name,String page){
        Map<String,String> map = new ArrayMap<>();
        String data = RetrofitUtils.getInstance().buildJsonStringObject(
                "tag_name", tag_name,
                "page", page
        );

        String d = RetrofitUtils.getInstance().encrypt(data);
        map.put("type","open_pay_paid_albums_by_tag");
        map.put("d",d);

        // Uses the same "open_pay_paid_albums_by_tag" request as getPayBoutiqueTagData but parses
        // the reply as a JSON array of Album.
        return getServiceJsonData(map)
                .<List<Album>>map(s -> GsonUtil.fromJsonList(s, Album.class))
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 获取精品标签下item数据
     */
    public Observable<XmPayBoutiqueEntity.ListBean> getPayBoutiqueTagData(String tag_name,String page){
        // Same request as getPayBoutiqueTagTestData; the difference is that the reply is parsed as
        // a single XmPayBoutiqueEntity.ListBean object.
        Map<String,String> map = new ArrayMap<>();
        String data = RetrofitUtils.getInstance().buildJsonStringObject(
                "tag_name", tag_name,
                "page", page
        );

        String d = RetrofitUtils.getInstance().encrypt(data);
        map.put("type","open_pay_paid_albums_by_tag");
        map.put("d",d);

        return getServiceJsonData(map)
                .map(s -> GsonUtil.fromJson(s, XmPayBoutiqueEntity.ListBean.class))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Changes an album's saved state in two places, the app server ("ziding_shoucang") and the
     * SDK's AddOrDelSubscribe, passing shoucang unchanged to both; only the value "1" also
     * triggers the tracking call and a statistics upload with event code "1010".
     */
    public void albumSub(String shoucang,String albumId,String albumTilte){
        if (shoucang.equals("1")){//订阅收藏
            CustomModel.getInstance().trackListenBooksLoveAlbum(albumTilte);
            AppStatisticsEntity entity = new AppStatisticsEntity("1010",albumTilte,UserInfoStatusConfig.getUserId(),false);
            RetrofitClient.getInstance(LitePalApplication.getContext()).uploadStatistics(entity);
        }
        Map<String,String> map = new ArrayMap<>();
        String data = RetrofitUtils.getInstance().buildJsonStringObject(
                "third_uid", UserInfoModel.getInstance().getUserId(),
                "album_id", albumId,
                "shoucang", shoucang
        );

        String d = RetrofitUtils.getInstance().encrypt(data);
        map.put("type","ziding_shoucang");
        map.put("d",d);

        // Subscribes at once and returns nothing to the caller; onError is empty, so a failed
        // request leaves no trace and only a successful reply is logged.
        getServiceJsonData(map).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {
                LogUtils.d("albumSub-> "+s);
            }
        });

        // The SDK request is started right after the server request without waiting for it, so the
        // two run independently and either can succeed while the other fails.
        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("operation_type",shoucang);
        paramsMap.put("album_id",albumId);

        CommonRequest.AddOrDelSubscribe(paramsMap, new IDataCallBack<PostResponse>() {
            @Override
            public void onSuccess(@Nullable PostResponse postResponse) {
                LogUtils.d("AddOrDelSubscribe postResponse :"+postResponse);
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.d("code :" + i + "error: " + s);
            }
        });
    }

    /**
     * Asks the server whether the current user has saved this album; the reply is parsed as a
     * BaseBean and delivered on the main thread.
     */
    public Observable<BaseBean> getAlbumSubStatus(String album_id){
        Map<String,String> map = new ArrayMap<>();
        String data = RetrofitUtils.getInstance().buildJsonStringObject(
                "third_uid", UserInfoModel.getInstance().getUserId(),
                "album_id", album_id
        );

        String d = RetrofitUtils.getInstance().encrypt(data);
        map.put("type","ziding_is_shoucang");
        map.put("d",d);

        return getServiceJsonData(map)
                .map(s -> GsonUtil.fromJson(s, BaseBean.class))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Parses the reply as XmCategoryListEntity and emits only its Category list.
     */
    public Observable<List<Category>> getTotalClassifyLeftList(){
        Map<String,String> map = new ArrayMap<>();
        String data = RetrofitUtils.getInstance().buildJsonStringObject(
                ""
        );

        String d = RetrofitUtils.getInstance().encrypt(data);
        map.put("type","ziding_leibie");
        map.put("d",d);

        return getServiceJsonData(map)
                .map(new Func1<String, List<Category>>() {
                    @Override
                    public List<Category> call(String s) {
                        return GsonUtil.fromJson(s,XmCategoryListEntity.class).getList();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Fetches the entries for one category id and emits only the DsBean list taken from the parsed
     * XmRightCategoryListEntity.
     */
    public Observable<List<XmRightCategoryListEntity.DsBean>> getTotalClassifyRightList(String id){
        Map<String,String> map = new ArrayMap<>();
        String data = RetrofitUtils.getInstance().buildJsonStringObject(
                "id", id
        );

        String d = RetrofitUtils.getInstance().encrypt(data);
        map.put("type","ziding_yuan");
        map.put("d",d);

        return getServiceJsonData(map)
                .map(s -> GsonUtil.fromJson(s,XmRightCategoryListEntity.class).getDs())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Fire-and-forget like or unlike of a track for the current user; like is forwarded as given,
     * errors are ignored and the reply is only logged.
     */
    public void trackLove(String track_id,String like){
        Map<String,String> map = new ArrayMap<>();
        String data = RetrofitUtils.getInstance().buildJsonStringObject(
                "third_uid", UserInfoModel.getInstance().getUserId(),
                "track_id", track_id,
                "like",like
        );

        String d = RetrofitUtils.getInstance().encrypt(data);
        map.put("type","ziding_like");
        map.put("d",d);

        getServiceJsonData(map).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {
                LogUtils.d("trackLove-> "+s);
            }
        });
    }


    /**
     * Reads the current user's like status for one track, parsed as a BaseBean on the main thread.
     */
    public Observable<BaseBean> getTrackLoveStatus(String track_id){
        Map<String,String> map = new ArrayMap<>();
        String data = RetrofitUtils.getInstance().buildJsonStringObject(
                "third_uid", UserInfoModel.getInstance().getUserId(),
                "track_id", track_id
        );

        String d = RetrofitUtils.getInstance().encrypt(data);
        map.put("type","ziding_is_like");
        map.put("d",d);

        return getServiceJsonData(map)
                .map(s -> GsonUtil.fromJson(s, BaseBean.class))
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * All four search filters, page included, are sent as strings, so callers format numbers
     * themselves before calling.
     */
    public Observable<SearchAlbumList> getSearchAlbums(String title, String is_paid, String category_name, String page){
        Map<String,String> map = new ArrayMap<>();
        String data = RetrofitUtils.getInstance().buildJsonStringObject(
                "title", title,
                "is_paid", is_paid,
                "category_name", category_name,
                "page", page
        );

        String d = RetrofitUtils.getInstance().encrypt(data);
        map.put("type","search_albums_V2");
        map.put("d",d);

        return getServiceJsonData(map)
                .map(new Func1<String, SearchAlbumList>() {
                    @Override
                    public SearchAlbumList call(String s) {
                        return GsonUtil.fromJson(s,SearchAlbumList.class);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Identified by device rather than user: device_type is fixed to "2" and device_id comes from
     * AppConfig; like_count is forwarded as given and the reply is parsed as a list of Album.
     */
    public Observable<List<Album>> getGuessYouLikeData(String like_count){
        Map<String,String> map = new ArrayMap<>();
        String data = RetrofitUtils.getInstance().buildJsonStringObject(
                "device_type","2",
                "device_id", getDeviceId(),
                "like_count",like_count
        );

        String d = RetrofitUtils.getInstance().encrypt(data);
        map.put("type","albums_guess_like_V2");
        map.put("d",d);

        return getServiceJsonData(map)
                .<List<Album>>map(s -> GsonUtil.fromJsonList(s,Album.class))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the whole parsed XmHomeBoutiqueAndTopBannerEntity rather than one of its lists.
     */
    public Observable<XmHomeBoutiqueAndTopBannerEntity> getHomePayBoutiqueData(){
        Map<String,String> map = new ArrayMap<>();
        String data = RetrofitUtils.getInstance().buildJsonStringObject(
                ""
        );

        String d = RetrofitUtils.getInstance().encrypt(data);
        map.put("type","ziding_jingpin_home");
        map.put("d",d);

        return getServiceJsonData(map)
                .map(s -> GsonUtil.fromJson(s, XmHomeBoutiqueAndTopBannerEntity.class))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requests the one-click channels for this device and user and emits only the list inside
     * XmOneClickListenListEntity.
     */
    public Observable<List<XmOneClickListenEntity>> getOneClickListenData(){
        Map<String,String> map = new ArrayMap<>();
        String data = RetrofitUtils.getInstance().buildJsonStringObject(
                "device_id", getDeviceId(),
                "third_uid", UserInfoModel.getInstance().getUserId()
        );

        String d = RetrofitUtils.getInstance().encrypt(data);
        map.put("type","one_click_listen_channel");
        map.put("d",d);

        return getServiceJsonData(map)
                .map(new Func1<String, List<XmOneClickListenEntity>>() {
                    @Override
                    public List<XmOneClickListenEntity> call(String s) {
                        return GsonUtil.fromJson(s,XmOneClickListenListEntity.class).getList();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reports the last saved track and position for the channel so the server can choose what
     * comes next; without a saved row both pre_track fields are sent as empty strings.
     */
    public Observable<Long> getOnClickListenNextData(String channel_id){
        String track_id = "";
        String mTrackSecond = "";
        // This LitePal query runs synchronously on the calling thread when the method is called,
        // not when the Observable is subscribed, so the position read is the one saved at call
        // time.
        XmOneClickTrackEntity mOneClickTrackEntity = LitePal.where("channelId = ?",channel_id)
                .findFirst(XmOneClickTrackEntity.class);
        if (mOneClickTrackEntity != null){
            track_id = mOneClickTrackEntity.getTrackId();
            // Example: a row with trackId "123" and second 45 is sent as pre_track_id "123" and
            // pre_track_played_seconds "45".
            mTrackSecond = String.valueOf(mOneClickTrackEntity.getSecond());
        }
        LogUtils.d("pre_track_id :"+track_id+" mTrackSecond :"+mTrackSecond);

        Map<String,String> map = new ArrayMap<>();
        String data = RetrofitUtils.getInstance().buildJsonStringObject(
                "device_id", getDeviceId(),
                "channel_id", channel_id,
                "pre_track_id",track_id,
                "pre_track_played_seconds",mTrackSecond
        );

        String d = RetrofitUtils.getInstance().encrypt(data);
        map.put("type","one_click_listen_get_next_track");
        map.put("d",d);

        // There is no observeOn here, unlike the other getters, so the value is not moved to the
        // main thread and subscribers must switch threads before touching views.
        return getServiceJsonData(map)
                .map(s -> GsonUtil.fromJson(s, TrackList.class))
                .map(xmTrackListEntity -> {
                    // Only the first track of the reply is used; the result is its album id, or 0L
                    // when that track carries no album.
                    Track track = xmTrackListEntity.getTracks().get(0);
                    SubordinatedAlbum album = track.getAlbum();
                    if (album != null){
                        return album.getAlbumId();
                    }
                    return 0L;
                });
    }

    /**
     * Fire-and-forget like or unlike of a one-click channel for the current user; errors are
     * ignored and the reply is only logged.
     */
    public void oneClickListenChannelLove(String channel_id,String like){
        Map<String,String> map = new ArrayMap<>();
        String data = RetrofitUtils.getInstance().buildJsonStringObject(
                "third_uid", UserInfoModel.getInstance().getUserId(),
                "channel_id", channel_id,
                "like",like
        );

        String d = RetrofitUtils.getInstance().encrypt(data);
        map.put("type","one_click_listen_channel_mylike");
        map.put("d",d);

        getServiceJsonData(map).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {
                LogUtils.d("OneClickListenChannelLove-> "+s);
            }
        });
    }


    /**
     * Listens on bus code 602 for as long as the enum lives and writes the position that
     * getOnClickListenNextData later reads back.
     */
    private Subscription mSubTrack = RxBus.getDefault().toObservable(602, RxBusBaseMessage.class)
              .subscribe(new Action1<RxBusBaseMessage>() {
                  @Override
                  public void call(RxBusBaseMessage rxBusBaseMessage) {

                      // Only messages with code 4 save a position; any other code is ignored.
                      if (rxBusBaseMessage.getCode() == 4){
                          String channel_id = XmDataManager.INSTANCE.getChannelId();
                          // The channel id "-1" marks local playback, which is never recorded.
                          if (channel_id.equals("-1")){//本地播放器不做播放记录
                              return;
                          }
                          // Observable.just on the io scheduler is used only to move the player
                          // lookup and database write off the thread that delivered the bus
                          // message.
                          Observable.just(null)
                                  .subscribeOn(Schedulers.io())
                                  .subscribe(new Action1<Object>() {
                                      @Override
                                      public void call(Object o) {
                                          // The message object is a millisecond position unboxed
                                          // as an int; integer division truncates, so 125400
                                          // becomes 125 seconds.
                                          int second = (int) rxBusBaseMessage.getObject() / 1000;

                                          PlayableModel model = XmPlayerManager.getInstance(getAppContext()).getCurrSound();
                                          // Only Track instances are recorded; other playable
                                          // models are skipped.
                                          if (model instanceof Track){
                                              long TrackId = model.getDataId();
                                              XmOneClickTrackEntity entity = new XmOneClickTrackEntity(channel_id,String.valueOf(TrackId),second);
                                              // saveOrUpdate with the channelId condition updates
                                              // the channel's existing row instead of adding a new
                                              // one, so each channel keeps only its latest track
                                              // and position.
                                              entity.saveOrUpdate("channelId = ?",channel_id);//去重
                                          }
                                      }
                                  });
                      }
                  }
              });

    /**
     * Places a paid-content order; besides the caller's price fields it sends the SDK access
     * token, a fixed os_type "2" and the device id, and returns the parsed XmPayOrderEntity.
     */
    public Observable<XmPayOrderEntity> xmPayOrderToServer(String price_type,String pay_content, String price){
        Map<String,String> map = new ArrayMap<>();
        String data = RetrofitUtils.getInstance().buildJsonStringObject(
                "third_uid", UserInfoModel.getInstance().getUserId(),
                "access_token", AccessTokenManager.getInstanse().getAccessToken(),
                "price_type",price_type,
                "pay_content",pay_content,
                "price",price,
                "os_type","2",
                "device_id",AppConfig.getDeviceId()
        );

        String d = RetrofitUtils.getInstance().encrypt(data);
        map.put("type","open_pay_place_order");
        map.put("d",d);

        return getServiceJsonData(map)
                .map(s -> GsonUtil.fromJson(s, XmPayOrderEntity.class))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Asks the app server about an order by its order number and pay type; the reply is parsed as
     * a BaseBean.
     */
    public Observable<BaseBean> judgeOrderFromServer(String xima_order_no,String pay_type){
        Map<String,String> map = new ArrayMap<>();
        String data = RetrofitUtils.getInstance().buildJsonStringObject(
                "third_uid", UserInfoModel.getInstance().getUserId(),
                "xima_order_no",xima_order_no,
                "pay_type",pay_type
        );

        String d = RetrofitUtils.getInstance().encrypt(data);
        map.put("type","server_is_quedan");
        map.put("d",d);

        return getServiceJsonData(map)
                .map(s -> GsonUtil.fromJson(s, BaseBean.class))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * status_type picks the operation: "0" queries albums and "1" queries tracks, with ids
     * forwarded as one string.
     */
    public Observable<List<XmAlbumsOrTracksPayStatusEntity>> getAlbumsOrTracksPayStatus(String status_type, String ids){
        Map<String,String> map = new ArrayMap<>();
        String data = RetrofitUtils.getInstance().buildJsonStringObject(
                "third_uid",UserInfoModel.getInstance().getUserId(),
                "ids",ids,
                "device_id",AppConfig.getDeviceId()
        );

        String d = RetrofitUtils.getInstance().encrypt(data);
        // For any other status_type no "type" key is put, so the map holds only "d".
        if (status_type.equals("0")){
            map.put("type","open_pay_album_bought_status");
        }else if (status_type.equals("1")){
            map.put("type","open_pay_track_bought_status");
        }
        map.put("d",d);

        return getServiceJsonData(map)
                .<List<XmAlbumsOrTracksPayStatusEntity>>map(s ->  GsonUtil.fromJsonList(s, XmAlbumsOrTracksPayStatusEntity.class))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取支付订单信息
     */
    public Observable<WeChatPayEntity> generateayOrderId(String xima_order_no,int payFlag){

        // payFlag 0 takes this branch, sent through getServiceJsonData as "wx_xiadan"; every other
        // value goes to the else branch.
        if (payFlag == 0){
            Map<String,String> map = new ArrayMap<>();
            // quedan_d holds the order-confirmation fields and is nested as a value inside the
            // outer payload; this branch fixes pay_channel to "2".
            String quedan_d = RetrofitUtils.getInstance().buildJsonObject(
                    "access_token",AccessTokenManager.getInstanse().getAccessToken(),
                    "third_uid",UserInfoModel.getInstance().getUserId(),
                    "xima_order_no",xima_order_no,
                    "confirm_type","1",
                    "pay_channel","2",
                    "device_id",AppConfig.getDeviceId(),
                    "os_type","2"
            );

            // The outer payload carries the user token and the nested quedan_d and is then
            // encrypted as a whole into d.
            String data = RetrofitUtils.getInstance().buildJsonStringObject(
                    "token",UserInfoModel.getInstance().getToken(),
                    "third_uid",UserInfoModel.getInstance().getUserId(),
                    "xima_order_no",xima_order_no,
                    "quedan_d",quedan_d
            );

            String d = RetrofitUtils.getInstance().encrypt(data);
            map.put("type","wx_xiadan");
            map.put("d",d);

            return getServiceJsonData(map)
                    .map(s -> GsonUtil.fromJson(s, WeChatPayEntity.class))
                    .observeOn(AndroidSchedulers.mainThread());
        }else {
            // Same confirmation fields as the other branch, except that pay_channel here is "1".
            String quedan_d = RetrofitUtils.getInstance().buildJsonObject(
                    "access_token",AccessTokenManager.getInstanse().getAccessToken(),
                    "third_uid",UserInfoModel.getInstance().getUserId(),
                    "xima_order_no",xima_order_no,
                    "confirm_type","1",
                    "pay_channel","1",
                    "device_id",AppConfig.getDeviceId(),
                    "os_type","2"
            );

            // Here "type" travels inside the encrypted params instead of as a plain map key, and
            // because getServiceJsonData is bypassed the reply's d field is decrypted in this map
            // before being parsed into WeChatPayEntity.
            return RetrofitUtils.getInstance().postEncrypted(RetrofitUtils.getInstance().buildParams("d",
                    RetrofitUtils.getInstance().encryptParams(
                            "type","alipay_xmly",
                            "token",UserInfoModel.getInstance().getToken(),
                            "third_uid",UserInfoModel.getInstance().getUserId(),
                            "xima_order_no",xima_order_no,
                            "quedan_d",quedan_d
                    )))
                    .map(rowsBean -> GsonUtil.fromJson(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), WeChatPayEntity.class))
                    .observeOn(AndroidSchedulers.mainThread());

        }
    }

    /**
     * 会员订单确认支付
     */
    public Observable<XmPayOrderEntity> confirmXmOrder(String xima_order_no,String confirm_type,String pay_channel){
        // Unlike generateayOrderId, which fixes confirm_type and pay_channel, this method takes
        // both from the caller and returns the parsed XmPayOrderEntity on the main thread.
        Map<String,String> map = new ArrayMap<>();
        String data = RetrofitUtils.getInstance().buildJsonStringObject(
                "third_uid", UserInfoModel.getInstance().getUserId(),
                "access_token",AccessTokenManager.getInstanse().getAccessToken(),
                "xima_order_no",xima_order_no,
                "confirm_type",confirm_type,
                "pay_channel",pay_channel,
                "os_type","2",
                "device_id",AppConfig.getDeviceId()
        );

        String d = RetrofitUtils.getInstance().encrypt(data);
        map.put("type","open_pay_confirm_order");
        map.put("d",d);

        return getServiceJsonData(map)
                .map(s -> GsonUtil.fromJson(s, XmPayOrderEntity.class))
                .observeOn(AndroidSchedulers.mainThread());
    }

}
