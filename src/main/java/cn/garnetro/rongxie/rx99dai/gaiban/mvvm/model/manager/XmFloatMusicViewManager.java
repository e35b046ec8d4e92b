/*
 * Process-wide singleton around the Ximalaya SDK player that registers its playback and ad
 * listeners once and turns player events into RxBus messages on event 602, whose first value marks
 * the state (0 start, 1 pause, 2 switch, 3 prepared, 4 progress, 5 error, 6 stop), plus event 611
 * when an audition track is followed by no sound. Start and completion also upload statistics.
 * Each prepared Track is cached in mCurrentTrack and written on an IO thread into a database play
 * history kept to one row per album. The ad listener replays the current index after an ad starts,
 * guided by two index fields.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.net.RetrofitClient;
import cn.garnetro.library.mvvmbase.net.pojo.AppStatisticsEntity;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.XmTrackPlayHistoryEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmAlbumBrowseActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmAlbumListActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmAnnouncerBrowseActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmAnnouncerMoreListActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmBatchDownloadActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmOneClickListenActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmOneClickListenMusicDetailActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmPayBoutiqueActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.XiMaAllCategoriesActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.XiMaAlteamActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.XiMaAlteamDownloadAlbumsActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.XiMaAlteamDownloadAlbumsDetailsActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.XiMaAlteamLikesActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.XiMaCategoryListingsActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.XiMaPlayHistoryListActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.XiMaPurchasedActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.XiMaTopActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.CustomModel;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;
import cn.garnetro.thirdlib.config.ThirdLibConfig;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.google.gson.Gson;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.advertis.Advertis;
import com.ximalaya.ting.android.opensdk.model.advertis.AdvertisList;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.advertis.IXmAdsStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayListControl;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePalApplication;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Enum singleton: the JVM builds INSTANCE once, on first use, so the constructor and its listener
 * registration run exactly once.
 */
public enum  XmFloatMusicViewManager{

    @SuppressLint("StaticFieldLeak")
    INSTANCE;

    public static final String PAY_PRICE = "pay_type";
    public static final String TRACKS_PAY_INDEX = "tracks_pay_index";
    private XmPlayerManager playerManager;
    private Track mCurrentTrack;
    /**
     * Index of the last track whose playback completed, taken from the player in
     * onSoundPlayComplete or set from outside; -1 means none. onStartPlayAds compares it with the
     * current index to choose between advancing and replaying.
     */
    private int mCompletePlayingTrackIndex = -1;//表示播放完整首歌的index值
    /**
     * Supplied by callers through setCurPlayingIndex and read only for the first ad, so it must be
     * set before that ad starts or the -1 default skips the replay.
     */
    private int curPlayingIndex = -1;//表示当前播放的index值
    /**
     * Cleared on the first ad start and never set back in this class, so curPlayingIndex is
     * consulted only once.
     */
    private boolean isMusicFirstPlay = true;//第一次播放

    /**
     * Field initializers run before this body, so both listener objects already exist when they
     * are registered.
     */
    XmFloatMusicViewManager() {
        this.playerManager = XmPlayerManager.getInstance(getAppContext());
        playerManager.addPlayerStatusListener(mPlayerStatusListener);
        playerManager.addAdsStatusListener(mAdsStatusListener);
    }

    private Context getAppContext(){
        return RxApplication.getInstance().getContext();
    }

    /**
     * Reports false rather than failing when no player manager is held.
     */
    public boolean isMusicPlaying(){
        return playerManager != null && playerManager.isPlaying();
    }

    public void pauseMusic(){
        if (playerManager != null){
            playerManager.pause();
        }
    }

    public void playMusic(){
        if (playerManager != null){
            playerManager.play();
        }
    }

    /**
     * Every publishing callback uses RxBus event 602 and puts the state code first; subscribers
     * tell states apart only by that code, so changing a number here breaks them.
     */
    private IXmPlayerStatusListener mPlayerStatusListener = new IXmPlayerStatusListener() {
        @Override
        public void onPlayStart() {
            LogUtils.d("onPlayStart");
            RxBusBaseMessage finishStatus = new RxBusBaseMessage(0, "1");
            ThirdLibConfig.reportEvent("1002");
            RxBus.getDefault().post(602, finishStatus);

            // Only Track sounds get the per-title tracking; other PlayableModel kinds still get
            // report 1002 and the code-0 message. The label is album title, dash, track title,
            // e.g. "Album-Chapter 1".
            if (playerManager != null) {
                PlayableModel currentSound = playerManager.getCurrSound();
                if (currentSound instanceof Track) {
                    Track track = (Track) currentSound;
                    String trackTitle = track.getTrackTitle();
                    String albumTitle = track.getAlbum().getAlbumTitle();
                    CustomModel.getInstance().trackListenBooksStartPlay(albumTitle + "-" + trackTitle);

                    // Statistic 1003 carries that label and the current user id; completion sends
                    // the same shape with 1009.
                    AppStatisticsEntity appStatisticsEntity = new AppStatisticsEntity("1003", albumTitle + "-" + trackTitle, UserInfoStatusConfig.getUserId(), false);
                    RetrofitClient.getInstance(LitePalApplication.getContext())
                            .uploadStatistics(appStatisticsEntity);
                }
            }

        }

        @Override
        public void onPlayPause() {
            LogUtils.d("IXmPlayerStatusListener onPlayPause");
            RxBusBaseMessage finishStatus = new RxBusBaseMessage(1, "1");
            RxBus.getDefault().post(602, finishStatus);
        }

        @Override
        public void onPlayStop() {
            LogUtils.d("onPlayStop");
            RxBusBaseMessage finishStatus = new RxBusBaseMessage(6, "1");
            RxBus.getDefault().post(602, finishStatus);
        }

        @Override
        public void onSoundPlayComplete() {
            LogUtils.d("onSoundPlayComplete");
            if (playerManager != null) {
                // Recorded before any ad plays so onStartPlayAds can see that this index already
                // finished and should advance rather than replay.
                mCompletePlayingTrackIndex = playerManager.getCurrentIndex();
                PlayableModel playableModel = playerManager.getCurrSound();
                if (playableModel instanceof Track){
                    Track track = (Track) playableModel;
                    String trackTitle = track.getTrackTitle();
                    String albumTitle = track.getAlbum().getAlbumTitle();
                    CustomModel.getInstance().trackListenBooksFinishPlay(albumTitle + "-" + trackTitle);

                    AppStatisticsEntity appStatisticsEntity1 = new AppStatisticsEntity("1009", albumTitle + "-" + trackTitle, UserInfoStatusConfig.getUserId(), false);
                    RetrofitClient.getInstance(LitePalApplication.getContext())
                            .uploadStatistics(appStatisticsEntity1);
                }
            }
        }

        @Override
        public void onSoundPrepared() {
            LogUtils.d("onSoundPrepared");

            // The prepared Track becomes the in-memory current track and is queued for history on
            // an IO thread; the code-3 message below is posted whatever the sound type.
            if (playerManager != null) {
                PlayableModel currentSound = playerManager.getCurrSound();
                if (currentSound instanceof Track) {
                    Track track = (Track) currentSound;
                    setCurrentPlayTrackToMemory(track);
                    saveCurrentTrackBeanToHistroy(track);
                }
            }

            RxBusBaseMessage finishStatus = new RxBusBaseMessage(3, "1");
            RxBus.getDefault().post(602, finishStatus);


        }

        @Override
        public void onSoundSwitch(PlayableModel lastModel, PlayableModel curModel) {
            LogUtils.d("onSoundSwitch");

            // Code 2 is posted only when the new sound is a Track.
            if (curModel instanceof Track) {
                //切换音频后显示音频相关信息
                RxBusBaseMessage finishStatus = new RxBusBaseMessage(2, "1");
                RxBus.getDefault().post(602, finishStatus);
            }
            // A null new sound after an audition Track, with player status 0, posts event 611
            // carrying that Track itself instead of a string.
            if (curModel == null && lastModel instanceof Track) {
                Track track = (Track) lastModel;
                if (track.isAudition() && playerManager != null &&playerManager.getPlayerStatus() == 0){
                    LogUtils.d("表示是否为部分试听声音");
                    RxBus.getDefault().post(611, new RxBusBaseMessage(0, track));
                }
            }
        }

        @Override
        public void onBufferingStart() {
            LogUtils.d("onBufferingStart");
        }

        @Override
        public void onBufferingStop() {
            LogUtils.d("onBufferingStop");
        }

        @Override
        public void onBufferProgress(int percent) {
            LogUtils.d("onBufferProgress :" + percent);
        }

        @Override
        public void onPlayProgress(int curPos, int duration) {
            //当前的播放进度
            RxBusBaseMessage finishStatus = new RxBusBaseMessage(4, curPos);
            // The position goes in the payload instead of a string; duration is not forwarded.
            RxBus.getDefault().post(602, finishStatus);
        }

        @Override
        public boolean onError(XmPlayerException e) {
            LogUtils.d(" XmPlayerException onError :" + e.toString());
            // Errors whose text contains "what = 8" are only logged: no toast and no code-5
            // message, so subscribers are not told. The match depends on the SDK exception's
            // toString text.
            if (!e.toString().contains("what = 8")){
                ToastUtils.show("获取音频失败，请重新获取播放");

                RxBusBaseMessage message = new RxBusBaseMessage(5, "0");
                RxBus.getDefault().post(602, message);
            }

            return false;
        }
    };

    /**
     * Only onStartPlayAds acts; the other ad callbacks just log.
     */
    private IXmAdsStatusListener mAdsStatusListener = new IXmAdsStatusListener(){

        @Override
        public void onStartGetAdsInfo() {
            LogUtils.d("onStartGetAdsInfo");
        }

        @Override
        public void onGetAdsInfo(AdvertisList advertisList) {
            LogUtils.d("onGetAdsInfo :" + advertisList);
        }

        @Override
        public void onAdsStartBuffering() {
            LogUtils.d("onAdsStartBuffering");
        }

        @Override
        public void onAdsStopBuffering() {
            LogUtils.d("onAdsStopBuffering");
        }

        /**
         * 开始播放广告
         */
        @Override
        public void onStartPlayAds(Advertis advertis, int i) {
            LogUtils.d("onStartPlayAds :" + advertis);
            // Ads without a sound URL are ignored.
            if (playerManager != null && advertis != null && advertis.getSoundUrl() != null){
                int currentIndex;//当前播放的声音的下标值
                if (isMusicFirstPlay){// 播放第一首音频广告时需要更新currentIndex
                    isMusicFirstPlay = false;
                    // For the first ad the index comes from curPlayingIndex set by callers; later
                    // ads read it from the player.
                    currentIndex = getCurPlayingIndex();
                }else {
                    currentIndex = playerManager.getCurrentIndex();
                }
                LogUtils.d("onStartPlayAds currentIndex :" + currentIndex);
                List<Track> playList = playerManager.getPlayList();
                // An unknown index (-1) or an empty playlist leaves playback as the SDK has it.
                if (currentIndex != -1 && !playList.isEmpty()){
                    // When this index already completed, playNext advances or restarts the list
                    // instead of replaying the finished track.
                    if (mCompletePlayingTrackIndex == currentIndex){//表示已经播放完一首音频
                        playNext();
                    }else{
                        // Otherwise the current index is replayed by jumping to a different index
                        // first: index 0 when current is last, else the last index. With 5 tracks,
                        // current 4 gives play(0) then play(4); current 2 gives play(4) then
                        // play(2). A one-track list gives play(0) twice.
                        if (currentIndex == (playList.size() - 1)){
                            playerManager.play(0);
                            playerManager.play(currentIndex);
                        }else {
                            playerManager.play(playList.size() - 1);
                            playerManager.play(currentIndex);
                        }
                    }
                }
            }
        }

        @Override
        public void onCompletePlayAds() {
            LogUtils.d("onCompletePlayAds :" );
        }

        @Override
        public void onError(int i, int i1) {
            LogUtils.d("ads onError : i:" + i + " i1:" +i1);
        }
    };

    /**
     * At the end of the list (no next sound) the same playlist restarts from index 0 through
     * XmDataManager, using the channel overload unless the channel id is "-1"; otherwise it moves
     * on, except in single-loop mode, where nothing happens.
     */
    public void playNext(){
        if (playerManager == null){
            return;
        }else {
            if (!playerManager.hasNextSound()) {
                List<Track> newtracks = playerManager.getPlayList();
                String channelId = XmDataManager.INSTANCE.getChannelId();
                if (channelId.equals("-1")){
                    XmDataManager.INSTANCE.playMusic(newtracks, 0);
                }else{
                    // The channel id must be numeric here; Integer.valueOf throws
                    // NumberFormatException otherwise.
                    XmDataManager.INSTANCE.playMusic(Integer.valueOf(channelId), newtracks, 0);
                }
            }else{
                if (playerManager.getPlayMode() != XmPlayListControl.PlayMode.PLAY_MODEL_SINGLE_LOOP)
                    playerManager.playNext();
            }
        }
    }

    public void setCompletePlayingTrackIndex(int completePlayingTrackIndex) {
        mCompletePlayingTrackIndex = completePlayingTrackIndex;
    }

    public int getCompletePlayingTrackIndex() {
        return mCompletePlayingTrackIndex;
    }

    public void setCurPlayingIndex(int curPlayingIndex) {
        this.curPlayingIndex = curPlayingIndex;
    }

    public int getCurPlayingIndex() {
        return curPlayingIndex;
    }

    /**
     * 获取当前播放的音频实体类
     */
    public Track getCurrentMemoryPlayTrack(){
        // Null until the first Track is prepared or the setter is called.
        return mCurrentTrack;
    }

    /**
     * 存储当前播放的音频在内存中
     */
    public void setCurrentPlayTrackToMemory(Track track){
        mCurrentTrack = track;
    }

    public void saveCurrentTrackBeanToHistroy(Track track) {
        // Database work runs on the IO scheduler via a single null emission, and the empty error
        // action swallows any failure, so the caller is neither blocked nor told of errors.
        Observable.just(null)
                .observeOn(Schedulers.io())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        List<XmTrackPlayHistoryEntity> histroyPlayedTracks = XmDataManager.INSTANCE.getHistroyPlayedTracks();
                        // Rows past the first 200 of the query result are deleted: with 205 rows,
                        // indices 200 to 204 go. They stay in this in-memory list, so the album
                        // loop below still visits them.
                        if (!histroyPlayedTracks.isEmpty()) {
                            if (histroyPlayedTracks.size() > 200) {
                                List<XmTrackPlayHistoryEntity> subList = histroyPlayedTracks.subList(200, histroyPlayedTracks.size());
                                for (int i = 0; i < subList.size(); i++) {
                                    XmTrackPlayHistoryEntity xmTrackPlayHistoryEntity = subList.get(i);
                                    xmTrackPlayHistoryEntity.delete();
                                }
                            }

                            // The first existing row with the same album id is deleted so the new
                            // entry replaces it.
                            for (int i = 0; i < histroyPlayedTracks.size(); i++) {
                                XmTrackPlayHistoryEntity xmTrackPlayHistoryEntity = histroyPlayedTracks.get(i);
                                if (xmTrackPlayHistoryEntity.getAlbumId() == track.getAlbum().getAlbumId()) {
                                    xmTrackPlayHistoryEntity.delete();
                                    break;
                                }
                            }
                        }

                        long albumId = track.getAlbum().getAlbumId();
                        long currentTime = System.currentTimeMillis();
                        // The whole Track is stored as Gson JSON together with the album id and
                        // the current time.
                        String trackInfo = new Gson().toJson(track);
                        XmTrackPlayHistoryEntity newEntry = new XmTrackPlayHistoryEntity(currentTime,albumId, trackInfo);
                        newEntry.save();

                        //对数据库的数据去重
                        List<XmTrackPlayHistoryEntity> history = XmDataManager.INSTANCE.getHistroyPlayedTracks();
                        // Re-query and keep only the first row per album id in query order; albums
                        // 7, 3, 7 delete the third. List.contains compares boxed Longs with
                        // equals, so large ids still match.
                        List<Long> idList = new ArrayList<>();
                        for (int i = 0; i < history.size(); i++) {
                            XmTrackPlayHistoryEntity entity = history.get(i);
                            long entityAlbumId = entity.getAlbumId();
                            if (!idList.contains(entityAlbumId)){
                                idList.add(entityAlbumId);
                            }else{
                                entity.delete();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * 将当前播放的音频存入历史记录
     */
    public void saveCurrentTrackToHistroy(Track track) {
        // Same IO-thread, error-swallowing pattern, but keyed by the track id as a string. A row
        // already holding this track gets its time refreshed, a new row is still inserted, and the
        // pass below then deletes whichever of the two comes later in query order.
        Observable.just(null)
                .observeOn(Schedulers.io())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        List<XmTrackPlayHistoryEntity> histroyPlayedTracks = XmDataManager.INSTANCE.getHistroyPlayedTracks();
                        if (!histroyPlayedTracks.isEmpty()) {
                            if (histroyPlayedTracks.size() > 200) {
                                // Same 200-row trim as in the album-keyed method.
                                List<XmTrackPlayHistoryEntity> subList = histroyPlayedTracks.subList(200, histroyPlayedTracks.size());
                                for (int i = 0; i < subList.size(); i++) {
                                    XmTrackPlayHistoryEntity xmTrackPlayHistoryEntity = subList.get(i);
                                    xmTrackPlayHistoryEntity.delete();
                                }
                            }

                            for (int i = 0; i < histroyPlayedTracks.size(); i++) {
                                XmTrackPlayHistoryEntity xmTrackPlayHistoryEntity = histroyPlayedTracks.get(i);
                                // Compares the stored id string with the track's data id as text,
                                // e.g. 12345 becomes "12345".
                                if (xmTrackPlayHistoryEntity.getTrackId().equals(String.valueOf(track.getDataId()))) {
                                    xmTrackPlayHistoryEntity.setCurrentTime(System.currentTimeMillis());
                                    xmTrackPlayHistoryEntity.save();
                                    break;
                                }
                            }
                        }

                        XmTrackPlayHistoryEntity newEntry = new XmTrackPlayHistoryEntity(String.valueOf(track.getDataId()), System.currentTimeMillis());
                        newEntry.save();

                        //对数据库的数据去重
                        List<XmTrackPlayHistoryEntity> history = XmDataManager.INSTANCE.getHistroyPlayedTracks();
                        // Keeps the first row per track id string and deletes the rest.
                        List<String> idList = new ArrayList<>();
                        for (int i = 0; i < history.size(); i++) {
                            XmTrackPlayHistoryEntity entity = history.get(i);
                            String trackId = entity.getTrackId();
                            if (!idList.contains(trackId)){
                                idList.add(trackId);
                            }else{
                                entity.delete();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Exposes the same listener objects registered in the constructor, so other code can add or
     * remove exactly these instances.
     */
    public IXmPlayerStatusListener getPlayerStatusListener() {
        return mPlayerStatusListener;
    }

    public IXmAdsStatusListener getAdsStatusListener() {
        return mAdsStatusListener;
    }

    /**
     * 代表是否展示音频播放底部的View
     * @return true：代表展示底部View false:代表不显示底部View
     */
    public boolean isShowMusicPlayBar(Activity currentActivity){
        // Each check only sets true, so their order is irrelevant and subclasses of the listed
        // activities also qualify; null or any other activity gives false. Showing the bar on a
        // new screen needs another check here.
        boolean isShow = false;

        if (currentActivity instanceof MainActivity){
            isShow = true;
        }
        if (currentActivity instanceof XmAlbumBrowseActivity){//专辑浏览功能
            isShow = true;
        }
        if (currentActivity instanceof XmAlbumListActivity){//专辑列表功能
            isShow = true;
        }
        if (currentActivity instanceof XmAnnouncerBrowseActivity){//主播浏览功能
            isShow = true;
        }
        if (currentActivity instanceof XmAnnouncerMoreListActivity){//主播列表功能
            isShow = true;
        }
        if (currentActivity instanceof XmBatchDownloadActivity){//批量下载功能
            isShow = true;
        }
        if (currentActivity instanceof XmOneClickListenActivity){//一键听书页
            isShow = true;
        }
        if (currentActivity instanceof XmOneClickListenMusicDetailActivity){//一键听书详情页
            isShow = true;
        }

        if (currentActivity instanceof XiMaAllCategoriesActivity){//所有分类的Activity
            isShow = true;
        }
        if (currentActivity instanceof XiMaAlteamActivity){//专辑分类详情的Activity
            isShow = true;
        }
        if (currentActivity instanceof XiMaAlteamDownloadAlbumsActivity){//我的下载-已下载专辑列表Activity
            isShow = true;
        }
        if (currentActivity instanceof XiMaAlteamDownloadAlbumsDetailsActivity){//我的下载-已下载专辑的详情列表页
            isShow = true;
        }
        if (currentActivity instanceof XiMaAlteamLikesActivity){//专辑点击收藏的Activity
            isShow = true;
        }
        if (currentActivity instanceof XiMaCategoryListingsActivity){//专辑目录列表的Activity
            isShow = true;
        }
        if (currentActivity instanceof XiMaPlayHistoryListActivity){//播放历史列表Activity
            isShow = true;
        }
        if (currentActivity instanceof XiMaPurchasedActivity){//已购平台列表的Activity
            isShow = true;
        }
        if (currentActivity instanceof XiMaTopActivity){//所有的Top排行榜页面详情Activity
            isShow = true;
        }

        if (currentActivity instanceof XmPayBoutiqueActivity){//付费精品
            isShow = true;
        }
        return isShow;
    }
}
