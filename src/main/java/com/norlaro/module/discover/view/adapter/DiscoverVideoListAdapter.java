/*
 * Binds a list of feed items to rows that each hold a player built on JZVideoPlayer, like and
 * favorite buttons, a share action and a hidden web view, and marks one row at a time as playing.
 * Binding picks a play source for each row: a direct or high-definition url (high only on Wi-Fi),
 * usually passed through the shared HttpProxyCacheServer for rows after the first. For leibie "2"
 * or "3" rows that have no url, the source is a url caught while the laiyuan page loads in the
 * row's web view. Maps keyed by position hold the bound holders, the resolved urls and the proxied
 * urls, and playAt, the player callbacks and the bus handlers read them later. Like, favorite and
 * url changes travel to and from other screens over RxBus, and those subscriptions start in the
 * constructor and last until unsubscribeAll.
 */
package com.norlaro.module.discover.view.adapter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.RetrofitClient;
import cn.garnetro.library.mvvmbase.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.net.api.AppNetService;
import cn.garnetro.library.mvvmbase.net.pojo.AppStatisticsEntity;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.system.AppSystemUtils;
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView;
import cn.garnetro.thirdlib.config.ThirdLibConfig;
import cn.garnetro.thirdlib.utils.UmShareUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZResizeTextureView;
import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.danikula.videocache.HttpProxyCacheServer;
import com.norlaro.module.discover.R;
import com.norlaro.module.discover.model.DiscoverNewModel;
import com.norlaro.module.discover.model.api.DiscoverNewService;
import com.norlaro.module.discover.model.pojo.DiscoverItemEntity;
import com.norlaro.module.discover.view.widget.CommonVideoPlayerView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePalApplication;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 发现视频列表适配器
 */
public class DiscoverVideoListAdapter extends CommonAdapter<DiscoverItemEntity> {

    private Context context;
    /**
     * The item list as handed to the constructor. Rows are looked up in it by adapter position, so
     * it has to stay in step with the rows that are bound.
     */
    private List<DiscoverItemEntity> entities;

    /**
     * Adapter position of the row marked as playing, or -1 when no row is. bindVideo sets it to 0
     * when the first row autoplays, and activatePlayer moves it to the row being started.
     */
    private int playingPosition;


    private int screenWidth;
    /**
     * Overlay drawn over every row that is not playing; the playing row gets the transparent
     * drawable below instead.
     */
    private ColorDrawable unselectedForeground;
    private ColorDrawable selectedForeground;

    private DiscoverNewModel model;
    /**
     * Last holder bound at each position, filled by convert. The bus handlers, player callbacks
     * and playAt read it, and a position that has never been bound gives null.
     */
    private SparseArray<ViewHolder> holders = new SparseArray<>();

    private Subscription loadSubscription;
    private Subscription likeSubscription;
    private Subscription favoriteSubscription; // 收藏订阅
    private Subscription videoUrlSubscription;
    private Subscription proxySubscription;//取代理地址线程

    /**
     * Set just before a click toggles like or favorite and posts on the bus. The like and favorite
     * subscriptions drop a message that arrives while the flag is set and clear it, so a message
     * arriving right after the click, such as the one just posted, is not applied again.
     */
    private boolean fromUserAction; // 是否用户点击触发

    /**
     * Holds the real play url once one has been resolved for a position. handlePlayError
     * re-resolves when a position has no entry and shows the error view when it has one.
     */
    private SparseArray<String> resolvedUrls = new SparseArray<>();//每一个item加载完的url
    /**
     * Cache-proxied play url per position. bindVideo reuses it on a rebind, and openDetail swaps
     * it into the entity for leibie "2" and "3" rows.
     */
    private SparseArray<String> proxyUrls = new SparseArray<>();//代理地址

    private final HttpProxyCacheServer proxyServer; //VideoCache
    /**
     * While set, bindVideo starts no proxy lookup for rows outside leibie "2"/"3"; onProxyUrlReady
     * clears it.
     */
    private boolean proxyLoading = false; //是否代理中

    /**
     * Builds the two row overlays and the model once, then subscribes to the bus straight away;
     * those subscriptions stay active until unsubscribeAll is called.
     */
    public DiscoverVideoListAdapter(Context context, List<DiscoverItemEntity> datas) {
        super(context, R.layout.discover_item_video_list, datas);
        this.context = context;
        entities = datas;
        playingPosition = -1;
        this.proxyServer =  DiscoverNewService.VideoCacheServer.getInstance();
        // Screen width is used only to pick the fixed height of vertical rows.
        screenWidth = AppSystemUtils.getScreenWidth(this.context);
        unselectedForeground = new ColorDrawable(ContextCompat.getColor(this.context, R.color.base_colorTransBlack));
        selectedForeground = new ColorDrawable(Color.TRANSPARENT);
        // The model gets LitePal's application context, cast to Application, rather than the
        // adapter's context.
        model = new DiscoverNewModel((Application) LitePalApplication.getContext());
        subscribeBus();
    }


    /**
     * Runs on each row bind. It sizes the player, registers it under its position, wires the
     * player callbacks, chooses its source through bindVideo, and then fills the thumbnail,
     * overlay, counters and click handlers from the entity.
     */
    @Override
    protected void convert(ViewHolder holder, final DiscoverItemEntity entity, final int position) {
        String id = entity.getId();
        String previewUrl = entity.getCoverImg();
        String videoUrl = entity.getVideoUrl();
        String title = entity.getTitle();
        String url = entity.getPhoto();
        String playBack = entity.getPlayBack();
        String dz = entity.getDz();
        String dzc = entity.getDzc();
        String vertical = entity.getVertical();
        String sc = entity.getSc();
        String author = entity.getAuthor();

        // The top spacer shows only on the first row; getContentHeight subtracts its height.
        holder.setVisible(R.id.view_top, position == 0);
        holder.setVisible(R.id.iv_volume_video,false);
        CommonVideoPlayerView videoView = holder.getView(R.id.video_view);
        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
        LinearLayout.LayoutParams videoViewLayoutParams = (LinearLayout.LayoutParams) layoutParams;

        int width = 0;
        int measuredWidth = videoView.getMeasuredWidth();
        // Before the first layout the player has a measured width of 0, so 1080 stands in as the
        // width.
        width = measuredWidth == 0 ? 1080 : measuredWidth;
        int height = 0;
        // Rows with vertical "1" get a fixed height: 400 when the screen is at least 2000 pixels
        // wide, else 375. Every other row gets a 16:9 height; for example, a width of 1080 gives
        // 1080 * 9 / 16 = 607 after integer division.
        if (vertical != null && vertical.equals("1")) {
            //竖版
            height = screenWidth >= 2000 ? 400 : 375;
        } else {
            height = width * 9 / 16;
        }

        videoViewLayoutParams.height = height;
        videoView.setLayoutParams(videoViewLayoutParams);
        videoView.setFullScreenCallBack(videoLayoutCallBack);
        videoView.setStartCallBack(videoStartCallBack);
        videoView.setStatusCallBack(videoStatusCallBack);
        videoView.setItemPosition(position);
        // The holder must be stored before bindVideo runs, because bindVideo may call playAt,
        // which returns early when no holder is stored for the position.
        holders.put(position, holder);
        bindVideo(holder, entity, videoView, position);

        // Vertical thumbnails keep the image's own fit, while the others are center-cropped to
        // fill the 16:9 frame.
        if (vertical != null && vertical.equals("1")) {
            //竖屏
            Glide.with(context).load(previewUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(videoView.thumbImageView);
        } else {
            Glide.with(context).load(previewUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .into(videoView.thumbImageView);
        }
        FrameLayout item = holder.getView(R.id.fl_item);

        // Only the playing row is uncovered. A rebind restores the right overlay from
        // playingPosition.
        item.setForeground(position == playingPosition ? selectedForeground : unselectedForeground);
        holder.setText(R.id.tv_username, author)
                .setText(R.id.tv_title, title)
                .setImageResource(R.id.iv_dianzan, dz != null && dz.equals("0") ? R.drawable.discover_dianzans : R.drawable.discover_dianzank)
                .setText(R.id.tv_dianzan, dzc)
                .setText(R.id.tv_quedushu, playBack)
                .setImageResource(R.id.iv_sub, sc != null && sc.equals("0") ? R.drawable.discover_shoucangs : R.drawable.discover_shoucangk)
                .setOnClickListener(R.id.ll_sub, view -> onFavoriteClick(holder, entity, view))
                .setOnClickListener(R.id.ll_item, view -> openDetail(entity, position, view))
                .setOnClickListener(R.id.ll_dianzan, view -> onLikeClick(holder, entity, view))
                .setOnClickListener(R.id.ll_fenxiang, view -> onShareClick(entity, holder, view));
    }

    /**
     * Returns the live map rather than a copy, so callers see later binds.
     */
    public SparseArray<ViewHolder> getHolders() {
        return holders;
    }

    /**
     * Height of the first row's ll_item minus its top spacer. It depends on position 0 having been
     * bound, because holders.get(0) is used directly.
     */
    public int getContentHeight() {
        ViewHolder holder = holders.get(0);
        View item = holder.getView(R.id.ll_item);
        View viewTop = holder.getView(R.id.view_top);
        return item.getHeight() - viewTop.getHeight();
    }

    //当前播放的视频
    public int getPlayingPosition() {
        return playingPosition;
    }

    /**
     * Live map, shared with callers.
     */
    public SparseArray<String> getProxyUrls() {
        return proxyUrls;
    }


    /**
     * 播放指定位置视频
     */
    public void playAt(int position) {

        // Ignores -1 and any position past the end of the list; with 5 items, only positions 0 to
        // 4 pass.
        if (position != -1 && position <= entities.size() - 1) {

            DiscoverItemEntity entity = entities.get(position);
            ViewHolder holder = holders.get(position);
            if (holder == null) {//该位置尚未绑定
                return;
            }
            CommonVideoPlayerView videoView = holder.getView(R.id.video_view);
            activatePlayer(holder, entity, position, videoView);
        }
    }

    /**
     * 销毁所有订阅
     */
    public void unsubscribeAll() {
        // Cancels the three bus subscriptions made in the constructor as well as the current load
        // and proxy chains. After this call, like, favorite and url updates from the bus no longer
        // reach this adapter.
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        if (likeSubscription != null) {
            likeSubscription.unsubscribe();
        }
        if (videoUrlSubscription != null) {
            videoUrlSubscription.unsubscribe();
        }
        if (proxySubscription != null) {
            proxySubscription.unsubscribe();
        }
        if (favoriteSubscription != null) {
            favoriteSubscription.unsubscribe();
        }
    }

    /**
     * 手动重置播放状态
     */
    public void setPlayingPosition(int playPosition) {
        // Changes only the field. Overlays are not redrawn until rows are bound again or
        // activatePlayer runs.
        playingPosition = playPosition;
    }

    //---------------------------------------------- 监听 -----------------------------------------------

    private CommonVideoPlayerView.OnVideoPlayStatusCallBack videoStatusCallBack = new CommonVideoPlayerView.OnVideoPlayStatusCallBack() {
        @Override
        public void onVideoPreparing() {
            LogUtils.d("onVideoPreparing");
            // The guard covers a playingPosition of -1 or one past a list that has shrunk. The
            // start event and the "1005" statistics record both use the playing row's title.
            if (playingPosition == -1 || playingPosition >= entities.size()) return;
            ThirdLibConfig.onVideoPlayStart(entities.get(playingPosition).getTitle());
            // 视频开始播放
            AppStatisticsEntity statisticsEntity = new AppStatisticsEntity("1005", entities.get(playingPosition).getTitle(), UserInfoStatusConfig.getUserId(), false);
            RetrofitClient.getInstance(context).uploadStatistics(statisticsEntity);
        }

        @Override
        public void onVideoPlaying() {
            LogUtils.d("onVideoPlaying");
            if (playingPosition == -1 || playingPosition >= entities.size()) return;

            DiscoverItemEntity nowPlayEntity = entities.get(playingPosition); // 正在播放的
            String vertical = nowPlayEntity == null ? null : nowPlayEntity.getVertical();
            // Only rows with vertical "0" and a live texture view choose by aspect: a 1920 x 1080
            // frame fills the parent, while a 720 x 1280 frame keeps its own ratio. Every other
            // case falls through to the adapter type below.
            if (vertical != null && vertical.equals("0")) {
                // 横版屏幕选择
                JZResizeTextureView currentTextureView = JZMediaManager.textureView;
                if (currentTextureView != null) {
                    int width = currentTextureView.currentVideoWidth;
                    int height = currentTextureView.currentVideoHeight;
                    if (width > height) {
                        JZVideoPlayer.setVideoImageDisplayType(JZVideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
                    } else {
                        JZVideoPlayer.setVideoImageDisplayType(JZVideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
                    }
                    return;
                }
            }
            JZVideoPlayer.setVideoImageDisplayType(JZVideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);

        }

        @Override
        public void onVideoPause() {
            LogUtils.d("onVideoPause");
        }

        @Override
        public void onPlayError(int playErrorIndex) {

            LogUtils.d("OnVideoPlayStatusCallBack --> playErrorIndex : " + playErrorIndex);
            // An index of -1 means no row. Errors while off Wi-Fi are ignored completely, so
            // neither a re-resolve nor the error view happens there.
            if (playErrorIndex == -1) return;
            if (!NetWorkStateUtils.isWifiConnected(context)) return;

            handlePlayError(playErrorIndex);
        }

        @Override
        public void onVideoComplete() {
            LogUtils.d("onVideoComplete");
            //播放完成
            ThirdLibConfig.onVideoPlayFinish(entities.get(playingPosition).getTitle());
            AppStatisticsEntity statisticsEntity = new AppStatisticsEntity("1006",
                    entities.get(playingPosition).getTitle(),
                    UserInfoStatusConfig.getUserId(),
                    false);
            RetrofitClient.getInstance(context).uploadStatistics(statisticsEntity);
            ViewHolder holder = holders.get(playingPosition);

            CommonVideoPlayerView videoView;
            if (holder != null) {
                videoView = holder.getView(R.id.video_view);
                if (videoView != null) {
                    // 是否全屏
                    int currentScreen = videoView.currentScreen;
                    if (currentScreen == 2) {
                        // 全屏状态下不发送完成通知
                        return;
                    }
                }
            }

            RxBus.getDefault().post(0, 6002);
        }
    };

    /**
     * 处理播放异常
     */
    private void handlePlayError(int playErrorIndex) {
        // With no resolved url, the first failure resolves again from the yuan url; once a url is
        // stored for the position, a further failure is reported and the error view shown. For
        // example, if position 3 fails with nothing stored, resolvePlayUrl runs, and if the newly
        // resolved url also fails, the error branch runs.
        String s = resolvedUrls.get(playErrorIndex);

        if (s == null) {
            // 重新获取url
            resolvePlayUrl(entities.get(playErrorIndex).getYuan_url(), playErrorIndex);
        } else {
            // 显示错误界面
            model.reportUrlError("shipin_error",entities.get(playErrorIndex).getId());
            ViewHolder holder = holders.get(playErrorIndex);
            CommonVideoPlayerView videoView = holder.getView(R.id.video_view);
            videoView.changeUiToError();
        }
    }

    //全屏
    private CommonVideoPlayerView.OnVideoLayoutCallBack videoLayoutCallBack = new CommonVideoPlayerView.OnVideoLayoutCallBack() {
        @Override
        public void onFullScreen() {
            LogUtils.d("onVideoStartFullScreen");
            // Indexes by playingPosition without a range check, so it relies on a valid playing
            // row when full screen starts. For landscape items it also assumes JZMediaManager.textureView is
            // set.
            String vertical = entities.get(playingPosition).getVertical();
            // 是否横版视频
            if (vertical != null && vertical.equals("0")) {
                // A landscape-flagged item whose frame is not wider than tall, such as 720 x 1280,
                // still goes full screen in portrait; a 1280 x 720 frame goes landscape.
                JZResizeTextureView currentTextureView = JZMediaManager.textureView;
                int width = currentTextureView.currentVideoWidth;
                int height = currentTextureView.currentVideoHeight;
                if (width <= height) {
                    JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else {
                    JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                }
            } else {
                // 竖版视频
                JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }
            JZVideoPlayer.setVideoImageDisplayType(JZVideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
            // Leaving full screen always returns to portrait.
            JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
    };

    // 开播监听
    private CommonVideoPlayerView.OnVideoStartCallBack videoStartCallBack = new CommonVideoPlayerView.OnVideoStartCallBack() {
        // 视频开始
        @Override
        public void onVideoStart(int currentPosition) {
            LogUtils.d("OnVideoStartCallBack");
            // Only a start on a row other than playingPosition posts. This callback does not move
            // playingPosition itself; activatePlayer does that.
            if (currentPosition == -1) return;
            // 开始播放当前的
            if (playingPosition != currentPosition) {
                // 申请关闭上一个
                RxBus.getDefault().post(0, 6002);
            }
        }
    };


    //---------------------------------------------- 订阅事件监听 -----------------------------------------------

    private void subscribeBus() {
        // Listens on the code toggleLike posts to. The entity is matched by id and its like state
        // is toggled here without posting back, because fromUserAction is false whenever the
        // filter lets a message through. The empty error handler ends the subscription silently on
        // any error, and no later messages are handled after that.
        likeSubscription = RxBus.getDefault().toObservable(9002, RxBusBaseMessage.class)
                .filter(message -> {
                    if (fromUserAction) {
                        /* 用户操作触发，过滤 */
                        fromUserAction = false;
                        return false;
                    }
                    return true;
                })
                .map(message -> (DiscoverItemEntity) message.getObject())
                .map(this::indexOfEntity)
                .filter(i -> i != -1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::toggleLikeAt,
                        throwable -> {}
                );

        // Same pattern as the like subscription, on the code toggleFavorite posts to.
        favoriteSubscription = RxBus.getDefault().toObservable(9004, RxBusBaseMessage.class)
                .filter(message -> {
                    if (fromUserAction) {
                        /* 用户操作触发，过滤 */
                        fromUserAction = false;
                        return false;
                    }
                    return true;
                })
                .map(message -> (DiscoverItemEntity) message.getObject())
                .map(this::findEntityIndex)
                .filter(i -> i != -1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::toggleFavoriteAt,
                        throwable -> {}
                );

        // Url updates on 6003 are taken only with code 0, and playResolvedUrl posts with code 1,
        // so the adapter's own updates are skipped. A matching entity gets the new url, and its
        // row is then reloaded.
        videoUrlSubscription = RxBus.getDefault().toObservable(6003, RxBusBaseMessage.class)
                .filter(message -> message.getCode() == 0)
                .map(message -> (DiscoverItemEntity) message.getObject())
                .map(this::updateEntityUrl)
                .filter(i -> i != -1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::reloadVideoAt,
                        throwable -> {}
                );
    }

    /**
     * 重新加载指定位置的视频
     */
    private void reloadVideoAt(Integer i) {
        // Proxies the entity's new url through the cache server and sets it as both the normal and
        // the high url, so pickPlayUrl returns it on any network. This method does not start
        // playback.
        ViewHolder holder = holders.get(i);
        CommonVideoPlayerView videoView = holder.getView(R.id.video_view);
        DiscoverItemEntity entity = entities.get(i);
        String url = entity.getVideoUrl();
        String title = entity.getTitle();
        url = toProxyUrl(url, i);
        setPlayerSource(videoView, title, url, url);
        proxyUrls.put(i, url);
    }

    /**
     * fromUserAction is clear on this path, so the toggle updates the row and sends the request
     * without posting back on the bus.
     */
    private void toggleLikeAt(Integer i) {
        ViewHolder holder = holders.get(i);
        DiscoverItemEntity entity = entities.get(i);
        toggleLike(holder, entity);
    }

    private void toggleFavoriteAt(Integer i) {
        ViewHolder holder = holders.get(i);
        DiscoverItemEntity entity = entities.get(i);
        toggleFavorite(holder, entity);
    }

    /**
     * Linear search by id. The first match wins, and -1 comes back when the id is absent, which
     * the subscription then filters out.
     */
    private Integer indexOfEntity(DiscoverItemEntity e) {
        for (int i = 0; i < entities.size(); i++) {
            if (entities.get(i).getId().equals(e.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 根据Id查找对应适配器实体位置
     */
    private Integer findEntityIndex(DiscoverItemEntity entity) {
        // Same id search as indexOfEntity.
        for (int i = 0; i < entities.size(); i++) {
            DiscoverItemEntity item = entities.get(i);
            if (item.getId().equals(entity.getId())) {
                return i;
            }
        }
        return -1;
    }


    /**
     * 加载视频失败，重载url更新播放器地址
     */
    private Integer updateEntityUrl(DiscoverItemEntity entity) {
        // Writes the incoming url into the list's own entity, which is where reloadVideoAt reads
        // it from.
        for (int i = 0; i < entities.size(); i++) {
            DiscoverItemEntity item = entities.get(i);
            if (item.getId().equals(entity.getId())) {
                item.setVideoUrl(entity.getVideoUrl());
                return i;
            }
        }
        return -1;
    }

    /**
     * On Wi-Fi with a non-empty high url, the high url is returned. On mobile data, or when the
     * high url is null or empty, url is returned, even if url itself is empty.
     */
    private String pickPlayUrl(String gao_url, String url) {
        // 是否Wi-Fi
        boolean wifiState = NetWorkStateUtils.isWifiConnected(context);
        String playUrl = url;
        if (wifiState && gao_url != null && !gao_url.isEmpty()) {
            // Wi-Fi && 高清链接有效
            playUrl = gao_url;
        }
        return playUrl;
    }

    /**
     * Note the argument order: pickPlayUrl prefers highUrl over url, so passing the same string
     * twice forces that string.
     */
    private void setPlayerSource(CommonVideoPlayerView player, String title, String url, String highUrl) {
        String playUrl = pickPlayUrl(highUrl, url);

        player.setUp(playUrl, 1, title == null ? "" : title);

    }

    private void onShareClick(DiscoverItemEntity entity, ViewHolder holder, View view) {
        share(entity, holder);
    }

    /**
     * The flag has to be set before toggleLike, which checks it to decide whether to post on the
     * bus.
     */
    private void onLikeClick(ViewHolder holder, DiscoverItemEntity entity, View view) {
        fromUserAction = true;
        toggleLike(holder, entity);
    }

    private void openDetail(DiscoverItemEntity entity, int position, View v) {

        // For leibie "2" or "3" rows, the entity's url is replaced with the proxied one when one
        // is stored, so the entity handed to the detail route carries that address.
        if (entity.getLeibie() != null && (entity.getLeibie().equals("2") || entity.getLeibie().equals("3"))) {
           String proxyUrl = proxyUrls.get(position);
            if (proxyUrl != null) {
                entity.setVideoUrl(proxyUrl);
            }
        }
        RouterManager.getInstance().build2("/discover/PagerVideo").withParcelable("discover_detail", entity).navigation(context);

    }

    private void onFavoriteClick(ViewHolder holder, DiscoverItemEntity entity, View view) {
        fromUserAction = true;
        toggleFavorite(holder, entity);
    }

    /**
     * 视频分享
     */
    private void share(DiscoverItemEntity mModuleItemEntity, ViewHolder mHolder) {
        // The adapter's context must be an Activity, since the share builder receives it through a
        // cast. The link is built from the item id. A completed share reports "1007" and records
        // the share through the model, and cancelling on the QQ or QZONE media also reports
        // "1007".
        String shareTitle = mModuleItemEntity.getTitle();
        String shareContent = "来自 " + mModuleItemEntity.getAuthor();
        String iconUrl = mModuleItemEntity.getCoverImg();
        String shareUrl = "https://share.example/C_Information/fenxiang?id=" + mModuleItemEntity.getId();
        UmShareUtils.Builder builder = new UmShareUtils.Builder((Activity) context);
        builder.setImageUrl(iconUrl).setPlatforms(UmShareUtils.getDefaultPlatforms())
                .setDescription(shareContent)
                .setTitle(shareTitle).setUrl(shareUrl)
                .setShareListener(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        LogUtils.d("performShare onStart ");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ThirdLibConfig.reportEvent("1007");
                        model.sendUserDiscover("addsharingrecords", mModuleItemEntity.getId());
                        LogUtils.d("performShare onResult ");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtils.d("performShare onError ");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        LogUtils.d("performShare onCancel ");
                        if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
                            ThirdLibConfig.reportEvent("1007");
                        }
                    }
                });
        builder.build().share();
    }

    private void toggleFavorite(ViewHolder holder, DiscoverItemEntity entity) {
        //点击收藏
        if (UserInfoStatusConfig.isLoggedIn()) {
            String sc = entity.getSc();
            switch (sc){
                /* 点击取消收藏 */
                case "0":
                    entity.setSc("1");
                    // UI更新
                    holder.setImageResource(R.id.iv_sub, R.drawable.discover_shoucangk);
                    model.sendUserDiscover("delcollection", entity.getId());
                    break;
                /* 点击收藏 */
                case "1":
                    entity.setSc("0");
                    // UI更新
                    holder.setImageResource(R.id.iv_sub, R.drawable.discover_shoucangs);
                    model.sendUserDiscover("savecollection", entity.getId());
                    break;
            }
            // Posting only for clicks stops a change that came in from the bus from being sent
            // back out.
            if (fromUserAction) {
                RxBusBaseMessage busBaseMessage = new RxBusBaseMessage(0, entity);
                RxBus.getDefault().post(9004, busBaseMessage);
            }
        } else {
            RouterManager.getInstance().navigateToLogin(context);
        }
    }

    private void toggleLike(ViewHolder holder, DiscoverItemEntity entity) {
        // 点赞
        if (UserInfoStatusConfig.isLoggedIn()) {
            String dz = entity.getDz(); // 是否点赞
            String dzc = entity.getDzc(); // 点赞数量
            String num;
            switch (dz){
                /* 取消点赞 */
                case "0":
                    entity.setDz("1");
                    num = String.valueOf(Integer.valueOf(dzc) - 1);
                    entity.setDzc(num);
                       /* 更改UI */
                    holder.setImageResource(R.id.iv_dianzan, R.drawable.discover_dianzank);
                    holder.setText(R.id.tv_dianzan, num);
                    model.sendUserDiscover("delthumbsup", entity.getId()); // 取消点赞
                    break;
                /* 点赞 */
                case "1":
                    entity.setDz("0");
                    num = String.valueOf(Integer.valueOf(dzc) + 1);
                    entity.setDzc(num);
                    /* 更改UI */
                    holder.setImageResource(R.id.iv_dianzan, R.drawable.discover_dianzans);
                    holder.setText(R.id.tv_dianzan, num);
                    model.sendUserDiscover("savethumbsup", entity.getId()); // 点赞
                    break;
            }

            if (fromUserAction) {
                RxBusBaseMessage busBaseMessage = new RxBusBaseMessage(0, entity);
                RxBus.getDefault().post(9002, busBaseMessage);
            }
        } else {
            RouterManager.getInstance().navigateToLogin(context);
        }
    }

    /**
     * Asks the shared cache server for its local address for url.
     */
    private String toProxyUrl(String url, int positon) {
        // proxyServer
        return proxyServer.getProxyUrl(url);
    }


    private void bindVideo(ViewHolder holder, DiscoverItemEntity entity, CommonVideoPlayerView videoView, int position) {
        String leibie = entity.getLeibie();

        // For leibie "2"/"3", a proxied url from an earlier bind is reused first. Otherwise a
        // non-empty video url is used, or, when there is no url, the laiyuan page is loaded and
        // searched for a url that contains every baohan keyword.
        if (leibie != null && (leibie.equals("2") || leibie.equals("3"))) {

            String title = entity.getTitle();
            String url1 = entity.getVideoUrl();
            String gao_url = entity.getVideoUrl_gao();
            String pUrl = proxyUrls.get(position);

            if (pUrl != null) {
                // The first row is made the playing row and started immediately, with no proxy
                // lookup.
                if (position == 0) {
                    setPlayerSource(videoView, title, pUrl, gao_url);
                    playingPosition = position;
                    playAt(position); //立即播放
                } else {
                    setPlayerSource(videoView, title, pUrl, gao_url);
                    // Other rows show the stored proxy url now, and resolveProxyUrl then looks up
                    // a fresh proxy for the direct or high url.
                    resolveProxyUrl(videoView, position, pickPlayUrl(gao_url, url1), title);
                }
            } else {
                // With no url, the player gets empty sources until an intercepted url arrives.
                if (TextUtils.isEmpty(url1)) {
                    setPlayerSource(videoView, title, "", "");
                    String baohan = entity.getBaohan();
                    if (baohan != null) {
                        // 按 "|" 拆分关键字后加载来源页面
                        proxySubscription = Observable.just(new ArrayList<String>())
                                .subscribeOn(Schedulers.io())
                                .doOnNext(xiguas -> {
                                    if (baohan.contains("|")) {
                                        for (String item : baohan.split("\\|")) {
                                            if (!item.isEmpty()) {
                                                xiguas.add(item);
                                            }
                                        }
                                    } else {
                                        xiguas.add(baohan);
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(xiguas -> loadXiguaPage(holder, entity, position, videoView, title, xiguas));
                    }
                } else {
                    if (position == 0) {
                        setPlayerSource(videoView, title, url1, gao_url);
                        playingPosition = position;
                        playAt(position); //立即播放
                    } else {
                        setPlayerSource(videoView, title, url1, gao_url);
                        // Only http and https addresses are proxied. A proxied result replaces the
                        // source and is stored in proxyUrls.
                        proxySubscription = Observable.just(pickPlayUrl(gao_url, url1))
                                .subscribeOn(Schedulers.io())
                                .filter(s -> s.startsWith("http:") || s.startsWith("https:")) // 只处理http链接
                                .map(pUrls -> toProxyUrl(pUrls, position))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(proxyUrl -> playEntityProxy(videoView, title, entity, position, proxyUrl));
                    }

                }
            }
        } else {
            /* 视频播放 */
            String url1 = entity.getVideoUrl();
            String gao_url = entity.getVideoUrl_gao();
            // For other leibie values, an empty url leaves the player with only the high url,
            // which pickPlayUrl uses on Wi-Fi.
            if (url1 == null || url1.isEmpty()) {
                String title = entity.getTitle();
                String videoUrl = entity.getVideoUrl();
                LogUtils.d("videoUrl :" + (videoUrl == null ? "" : videoUrl));
                setPlayerSource(videoView, title, "", gao_url);
            } else {
                String title = entity.getTitle();
                setPlayerSource(videoView, title, url1, gao_url);
                String tempUrl = pickPlayUrl(gao_url, url1);
                // A proxy lookup starts unless proxyLoading is set; resolveProxyUrl itself skips
                // the first row.
                if (!proxyLoading) {
                    resolveProxyUrl(videoView, position, tempUrl, title);
                }
            }
        }
    }

    /**
     * 加载来源页面，拦截视频地址
     */
    private void loadXiguaPage(ViewHolder holder, DiscoverItemEntity entity, int position, CommonVideoPlayerView videoView, String title, ArrayList<String> xiguas) {
        // Without a laiyuan url nothing loads and the row keeps its empty source. playXiguaUrl
        // checks each url the web view reports against the keywords.
        LineBridgeWebView webView = holder.getView(R.id.webView);
        String laiyuanUrl = entity.getLaiyuanUrl();
        if (laiyuanUrl == null || laiyuanUrl.isEmpty()) {
            return;
        }
        webView.loadUrl(laiyuanUrl);
        webView.setOnInterceptUrlListener((Activity) context, (view, url) -> {
            playXiguaUrl(xiguas, position, videoView, title, entity, view, url);
        });
    }

    /**
     * Runs the proxy lookup on an io thread and hands the result to the main thread. The first row
     * and non-http addresses are filtered out, so for them nothing more happens and the caller's
     * source stays in place.
     */
    private void resolveProxyUrl(CommonVideoPlayerView videoView, int position, String tempUrl, String title) {
        proxySubscription = Observable.just(tempUrl)
                .subscribeOn(Schedulers.io())
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String url) {
                        //第一个不代理
                        return position != 0 && (url.startsWith("http:") || url.startsWith("https:"));// 只处理http链接
                    }
                })
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String url) {
                        return toProxyUrl(url, position);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(proxyUrl -> onProxyUrlReady(videoView, title, position, proxyUrl));
    }

    /**
     * 代理地址后处理
     */
    private void onProxyUrlReady(CommonVideoPlayerView videoView, String title, int position, String proxyUrl) {
        // The proxied url fills both slots and is written into the entity, so later binds and
        // openDetail see it.
        LogUtils.d("video cash url:" + proxyUrl);
        setPlayerSource(videoView, title, proxyUrl, proxyUrl);
        entities.get(position).setVideoUrl(proxyUrl);
        proxyLoading = false;
        if (position == 0) {
            playingPosition = 0;//第一个
            playAt(0); //立即播放
        }
    }

    /**
     * 云播取真实链接
     */
    private void resolvePlayUrl(String source_url, int position) {
        // Takes one of three routes by leibie. "2"/"3" reload the laiyuan page and play the first
        // intercepted url that contains every baohan keyword. "1" downloads the source page and
        // asks the model for a corrected url. Any other value shows the error view and clears the
        // resolved mark.
        if (source_url == null || source_url.isEmpty() || !source_url.contains("http")) {
            LogUtils.d("errorPlayToResetUrl return");
            return;
        }
        String leibie = entities.get(position).getLeibie();
        if (leibie != null &&  (leibie.equals("2") || leibie.equals("3"))) {
            DiscoverItemEntity entity = entities.get(position);
            String baohan = entity.getBaohan();
            if (baohan == null) return;
            List<String> bList = new ArrayList<>();
            // Keywords are split the same way as in bindVideo, with empty pieces dropped.
            if (baohan.contains("|")) {
                for (String s : baohan.split("\\|")) {
                    if (!s.isEmpty()) {
                        bList.add(s);
                    }
                }
            } else {
                bList.add(baohan);
            }

            ViewHolder holder = holders.get(position);
            LineBridgeWebView webView = holder.getView(R.id.webView);
            String laiyuanUrl = entity.getLaiyuanUrl();
            if (laiyuanUrl == null || laiyuanUrl.isEmpty()) {
                return;
            }
            webView.loadUrl(laiyuanUrl); // 加载来源页面
            // Unlike the bind path, a match here starts playback and notifies other screens
            // through playResolvedUrl.
            webView.setOnInterceptUrlListener((Activity) context, (view, url) -> {
                playXiguaUrlAt(bList, holder, entity, position, view, url);  // 拦截
            });
            webView.setOnReceivedErrorListener((Activity) context, (view1, request, error) -> {
                onWebError(position, view1, request, error);
            });
        } else if (leibie != null && leibie.equals("1")){
            loadSubscription = RetrofitClient.getInstance(context).create(AppNetService.class)
                    .getByUrl(source_url)
                    .map(RetrofitUtils.responseToString())
                    .filter(s -> s.length() <= (1024 * 1024 * 5))// 最大5MB
                    .map(html -> html.replace("\n", "")
                            .replace("\r", "")
                            .replace("\t", "")
                            .replace("\\", "\\\\")
                            .replace("\"", "\\\""))// 去除换行符并转义
                    .flatMap(s -> requestVideoFix(position, s))
                    .compose(RxUtils.applyIoToMainSchedulers())
                    .compose(RxUtils.bindContextLifecycle(context))
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.d("getCorretVideoUrl error :" + e.getMessage());
                        }

                        @Override
                        public void onNext(String url) {
                            ViewHolder holder = holders.get(position);
                            resolvedUrls.put(position, url); // 记录已经加载过云播链接，防止重复加载

                            DiscoverItemEntity entity = entities.get(position);
                            // 获取播放器
                            CommonVideoPlayerView videoView = holder.getView(R.id.video_view);

                            // An empty string from the model counts as a failure.
                            if (url.isEmpty()) {
                                model.reportUrlError("shipin_error",entity.getId());
                                // 点击重试显示
                                videoView.changeUiToError();
                                resolvedUrls.remove(position); // 下次回来重试
                            } else {
                                playResolvedUrl(holder, entity, url, position);
                            }
                        }
                    });
        } else { // 未知
            // 点击重试显示
            CommonVideoPlayerView videoView = holders.get(position).getView(R.id.video_view);
            videoView.changeUiToError();
            resolvedUrls.remove(position); // 下次回来重试
        }
    }

    /**
     * Sends the escaped page and the item id to the model's correction request. The raw Observable
     * it returns is flattened into the chain.
     */
    private Observable requestVideoFix(int position, String html) {
        return model.getCorrectUrl("shipin_xiuzheng", entities.get(position).getId(), html);
    }

    private void onWebError(int playErrorIndex, WebView view1, WebResourceRequest request, WebResourceError error) {
        // These errors are handled only from API 23; older devices ignore them. Only an error on
        // the main page counts as a missing resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (request.isForMainFrame()) {
                // 加载不到资源
                model.reportUrlError("shipin_error",entities.get(playErrorIndex).getId());
                ViewHolder holder = holders.get(playErrorIndex);
                CommonVideoPlayerView videoView = holder.getView(R.id.video_view);
                videoView.changeUiToError();
            }
        }
    }

    /**
     * 云播处理
     */
    private void playXiguaUrlAt(List<String> xiguas, ViewHolder holder, DiscoverItemEntity item, int position, WebView view1, String url) {
        // Intercepted urls that miss any keyword are ignored. A match goes to the UI thread
        // through View.post, since playResolvedUrl works on the player.
        if (!containsAllKeywords(xiguas, url)) {
            return;
        }
        // 处理url
        LogUtils.d("xigua VideoUrl : " + url);
        view1.post(() -> playResolvedUrl(holder, item, url, position));
    }

    /**
     * Plain substring test for every keyword, and an empty list matches any url. For example,
     * [video, mp4] matches .../video/1.mp4 but not .../img/1.jpg.
     */
    private boolean containsAllKeywords(List<String> xiguas, String url) {
        for (String item : xiguas) {
            if (!url.contains(item)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 代理解析后的地址并重新播放，同时通知详情页更新
     */
    private void playResolvedUrl(ViewHolder holder, DiscoverItemEntity entity, String url, int position) {
        // The proxied address is used as both the normal and the high url, so the network type no
        // longer changes it.
        CommonVideoPlayerView videoView = holder.getView(R.id.video_view);
        String item_url = toProxyUrl(url, position);//代理


        String title = entity.getTitle();
        setPlayerSource(videoView, title, item_url, item_url);

        // Recording the raw url means a later play error shows the error view instead of resolving
        // again.
        resolvedUrls.put(position, url); // 记录已经加载过云播链接，防止重复加载
        proxyUrls.put(position, item_url);
        entities.get(position).setVideoUrl(item_url);// 更新后重新播放
        videoView.startVideo();

        entity.setVideoUrl(item_url); // 更新Item链接

        //更新视频url至详情页面
        RxBusBaseMessage busBaseMessage = new RxBusBaseMessage(1, entity);
        // Posted with code 1, so this adapter's own 6003 subscription, which takes only code 0,
        // skips it.
        RxBus.getDefault().post(6003, busBaseMessage);
    }

    /**
     * 拦截来源页面url
     */
    private void playXiguaUrl(ArrayList<String> baohan, int position, CommonVideoPlayerView videoView, String title, DiscoverItemEntity item, WebView view1, String url) {
        // Bind-time counterpart of playXiguaUrlAt. A match only swaps in the proxied source
        // through playCachedUrl; it does not start playback, record resolvedUrls or post on the
        // bus.
        if (!containsAllKeywords(baohan, url)) {
            return;
        }
        // 处理url
        LogUtils.d("xigua VideoUrl : " + url);
        view1.post(() -> playCachedUrl(url, position, videoView, title, item));
    }

    private void playCachedUrl(String url1, int position, CommonVideoPlayerView videoView, String title, DiscoverItemEntity item) {
        String item_url = toProxyUrl(url1, position);
        LogUtils.d("video cash url:" + item_url);
        setPlayerSource(videoView, title, item_url, item_url);
        item.setVideoUrl(item_url);//更新
        proxyUrls.put(position, item_url);
    }


    /**
     * 异步处理代理地址
     */
    private void playEntityProxy(CommonVideoPlayerView videoView, String title, DiscoverItemEntity entity, int position, String proxyUrl) {
        // Storing the proxy in proxyUrls makes a rebind of this position take the reuse branch in
        // bindVideo.
        LogUtils.d("video cash url:" + proxyUrl);
        setPlayerSource(videoView, title, proxyUrl, proxyUrl);
        entity.setVideoUrl(proxyUrl);
        proxyUrls.put(position, proxyUrl);
    }

    /**
     * 激活播放器
     */
    private void activatePlayer(ViewHolder holder, DiscoverItemEntity entity, int position, CommonVideoPlayerView videoView) {
        // 上一个播放项恢复蒙层
        if (playingPosition != -1) {
            // The previous row, which may be this same row, gets its overlay back before the new
            // row is uncovered.
            ViewHolder oldHolder = holders.get(playingPosition);
            FrameLayout oldItem = oldHolder.getView(R.id.fl_item);
            oldItem.setForeground(unselectedForeground);//播放灰色蒙上去

        }

        // 选中状态
        FrameLayout item = holder.getView(R.id.fl_item);
        item.setForeground(selectedForeground);//跟随背景
        playingPosition = position;

        //避免设置url以后未播放又重新点击
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }

        // 避免重复加载云播
        String currentUrl = (String) videoView.getCurrentUrl();
        // Only a player without a url triggers resolution from the yuan url; a row that already
        // has a url plays it as it is.
        LogUtils.d("currentUrl :" + currentUrl);
        // 请求云播url
        if (currentUrl == null || currentUrl.isEmpty()) {
            String yuan_url = entity.getYuan_url();
            resolvePlayUrl(yuan_url, position);
        }

        if (entity.getLeibie() != null && (entity.getLeibie().equals("2") || entity.getLeibie().equals("3"))) {
            // For leibie "2"/"3", the entity's current url is stored as the proxy url for this
            // position.
            proxyUrls.put(position, entity.getVideoUrl());// 加入列表
        }
        startPlayback(position, videoView, holder);
    }

    private void startPlayback(int position, CommonVideoPlayerView videoView, ViewHolder holder) {
        // A player that is already playing is left alone. Otherwise playback starts and the player
        // is told its position.
        boolean state = videoView.isCurrentPlay();
        if (!state) {
            videoView.startVideo();
            videoView.setPlayPositon(position);
        }
    }



}
