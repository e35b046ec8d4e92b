/*
 * Reacts to a discover video player's status callbacks and resolves the stream URL to play.
 * loadVideo picks a path by item category. Categories "2" and "3" load the source page in a
 * WebView and watch each resource URL for one containing every required token. Category "1"
 * downloads the source HTML, escapes it, and sends it to the model, which returns a corrected URL.
 * Every path plays through the local proxy cache. Failures are reported to the model and switch
 * the player to its error UI. onPlayError calls loadVideo again while the network is connected.
 * Preparing and completion send statistics.
 */
package com.norlaro.module.discover.model.impl;

import android.app.Activity;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.net.RetrofitClient;
import cn.garnetro.library.mvvmbase.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.net.api.AppNetService;
import cn.garnetro.library.mvvmbase.net.pojo.AppStatisticsEntity;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils;
import cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView;
import cn.garnetro.thirdlib.config.ThirdLibConfig;
import cn.garnetro.thirdlib.dao.DiscoverPushEntity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;

import com.danikula.videocache.HttpProxyCacheServer;
import com.norlaro.module.discover.model.DiscoverNewModel;
import com.norlaro.module.discover.model.pojo.DiscoverItemEntity;
import com.norlaro.module.discover.view.widget.CommonVideoPlayerView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePalApplication;

import rx.Observable;
import rx.Subscriber;

public class CommonVideoStatusCallBackImpl implements CommonVideoPlayerView.OnVideoPlayStatusCallBack {
    private CommonVideoPlayerView playerView;
    private LineBridgeWebView webView;
    private DiscoverItemEntity item;
    private DiscoverPushEntity pushBean;
    private DiscoverNewModel model;
    private HttpProxyCacheServer proxyServer;
    /**
     * Volatile because it is set from WebView resource callbacks and read on later ones; it makes
     * only the first matching resource URL start playback.
     */
    private volatile boolean xiguaMatched;

    public CommonVideoStatusCallBackImpl(CommonVideoPlayerView playerView, LineBridgeWebView webView, DiscoverItemEntity item, DiscoverPushEntity push_bean, DiscoverNewModel discoverNewModel, HttpProxyCacheServer httpProxyCacheServer) {
        this.playerView = playerView;
        this.webView = webView;
        this.item = item;
        this.pushBean = push_bean;
        this.model = discoverNewModel;
        this.proxyServer = httpProxyCacheServer;
    }


    @Override
    public void onPlayError(int playIndex) {
        // With no connection, nothing is retried and the player stays in whatever state the error
        // left it.
        if (!NetWorkStateUtils.isNetworkConnected(LitePalApplication.getContext())){
            return;
        }
        loadVideo();
    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoPlaying() {
        // Mirrors the orientation rule in CommonVideoFullScreenCallBackImpl: display type 1 only
        // for vertical "0" when the video is wider than tall; every other case, including a null
        // texture view, uses 0.
        if (item != null && item.getVertical() != null && item.getVertical().equals("0")) {
            if (null != JZMediaManager.textureView) {

                if (JZMediaManager.textureView.currentVideoWidth > JZMediaManager.textureView.currentVideoHeight) {
                    // 普通播放，显示处理
                    JZVideoPlayer.setVideoImageDisplayType(JZVideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
                    return;
                }
            }
            JZVideoPlayer.setVideoImageDisplayType(JZVideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
        } else {
            JZVideoPlayer.setVideoImageDisplayType(JZVideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
        }
    }

    @Override
    public void onVideoPreparing() {
        //播放后统计逻辑放在这里
        if (item != null) {
            ThirdLibConfig.onVideoPlayStart(item.getTitle());
            // The last argument records whether the callback was built with a push entity.
            AppStatisticsEntity entity = new AppStatisticsEntity("1005", item.getTitle(), UserInfoStatusConfig.getUserId(), pushBean != null);
            RetrofitClient.getInstance(LitePalApplication.getContext()).uploadStatistics(entity);
        }
    }

    @Override
    public void onVideoComplete() {
        if (item != null) {
            ThirdLibConfig.onVideoPlayFinish(item.getTitle());
            AppStatisticsEntity entity = new AppStatisticsEntity("1006", item.getTitle(), UserInfoStatusConfig.getUserId(), pushBean != null);
            RetrofitClient.getInstance(LitePalApplication.getContext()).uploadStatistics(entity);
        }
    }


    /**
     * Unlike the status callbacks, this method reads item without a null check, so item must be
     * non-null here.
     */
    public void loadVideo() {

        String leibie = item.getLeibie();
        // Any category other than "1", "2" or "3", including null, falls through to the final else
        // and is reported as a URL error.
        if (leibie != null && (leibie.equals("2") || leibie.equals("3"))) {
            //需要使用url的方式爬取原网址,原网址必须带有某个特征
            String baohan = item.getBaohan();
            if (baohan != null) {
                List<String> xiguas = new ArrayList<>();
                // For example, "a|b||c" gives tokens a, b and c, with empty pieces dropped. A
                // string without "|" is kept whole as one token, even when empty, and an empty
                // token matches every URL.
                if (baohan.contains("|")) {
                    for (String word : baohan.split("\\|")) {
                        if (!word.isEmpty()) {
                            xiguas.add(word);
                        }
                    }
                } else {
                    xiguas.add(baohan);
                }
                String laiyuanUrl = item.getLaiyuanUrl();
                // A null or empty source URL does nothing at all: no load, no error report.
                if (laiyuanUrl != null && !laiyuanUrl.isEmpty()) {
                    // Cleared before each load so that a retry can match a URL again.
                    xiguaMatched = false;
                    webView.loadUrl(laiyuanUrl);
                    // Every resource the page loads is checked; the listeners hold the token list
                    // built for this call.
                    webView.setOnLoadResourceListener((Activity) webView.getContext(), (view, url) -> checkXiguaUrl(xiguas, view, url));
                    webView.setOnReceivedErrorListener((Activity) webView.getContext(), (view, request, error) -> onReceiveError(view, request, error));
                }
            }
        } else if (leibie != null && leibie.equals("1")) {
            RetrofitClient.getInstance(LitePalApplication.getContext()).create(AppNetService.class).getByUrl(item.getYuan_url())
                    .map(RetrofitUtils.responseBodyToString())
                    .filter(x-> x.length() <= 5242880)
                    .map(s -> s.replace("\n", "").replace("\r", "").replace("\t", "").replace("\\", "\\\\").replace("\"", "\\\""))
                    .flatMap(this::uploadCorrectedHtml)
                    .compose(RxUtils.applyIoToMainSchedulers())
                    .compose(RxUtils.bindContextLifecycle(playerView.getContext()))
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
                            // The server returning an empty URL is treated like an unplayable
                            // source.
                            if (url.isEmpty()) {
                                model.reportUrlError("shipin_error", item.getId());
                                playerView.changeUiToError();
                            } else {
                                String title = item.getTitle();
                                // Playback goes through the local proxy cache rather than the
                                // remote URL directly.
                                url = proxyServer.getProxyUrl(url);
                                playerView.setUp(url, 0, title == null ? "" : title);
                                playerView.startVideo();
                            }
                        }
                    });
        } else {
            model.reportUrlError("shipin_error", item.getId());
            playerView.changeUiToError();
        }
    }

    /**
     * Returns true only when url contains every token; an empty list therefore always matches.
     */
    private boolean containsAll(List<String> xiguas, String url){
        for (String s : xiguas) {
            if (!url.contains(s)) {
                return false;
            }
        }
        return true;
    }

    private void checkXiguaUrl(List xiguas,  WebView view, String url){
        if (!xiguaMatched && containsAll(xiguas, url)) {
            xiguaMatched = true;
            LogUtils.d("xigua VideoUrl : " + url);
            // Playback is posted to the WebView's UI thread queue instead of running inside the
            // resource callback.
            view.post(() -> playVideo(url));
        }
    }

    private void playVideo(String url) {
        String title = item.getTitle();
        String proxyUrl = proxyServer.getProxyUrl(url);
        playerView.setUp(proxyUrl,1, title == null ? "" : title);
        playerView.startVideo();
        // The unproxied URL is stored on the item, which is then posted on the bus under code
        // 6003.
        item.setVideoUrl(url);
        RxBusBaseMessage message = new RxBusBaseMessage(0,item);
        RxBus.getDefault().post(6003, message);
    }

    private void onReceiveError(WebView view, WebResourceRequest request , WebResourceError error){
        // These errors are only reported from API 23 (M); older devices never report them here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only an error on the source page itself counts as a missing resource.
            if (request.isForMainFrame()) {
                model.reportUrlError("shipin_error", item.getId());
                playerView.changeUiToError();
            }
        }
    }

    /**
     * Returns a raw Observable; the chain in loadVideo consumes its items as Strings.
     */
    private Observable uploadCorrectedHtml(String html){
       return model.getCorrectUrl("shipin_xiuzheng", item.getId(), html);
    }
}
