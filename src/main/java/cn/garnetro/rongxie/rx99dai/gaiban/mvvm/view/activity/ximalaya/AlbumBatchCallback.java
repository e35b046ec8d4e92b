/*
 * Handles the reply to the batch album lookup that XmPlayMusicActivity sends while binding a
 * track. It stores the first returned album in XmDataManager and copies the album's composed price
 * type into the activity's priceType. For a logged-in user it then chains a bought-status request:
 * price type 2 checks the album id, and price type 1 checks the track's data id. A logged-out user
 * gets the album or track purchase hint at once, and any other price type leaves the hint alone.
 * The two bought-status callbacks read the activity and track back through this instance.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya;

import androidx.annotation.Nullable;

import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;

import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.BatchAlbumList;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class AlbumBatchCallback implements IDataCallBack<BatchAlbumList> {

    final XmPlayMusicActivity activity;
    final Track track;
    AlbumBatchCallback(XmPlayMusicActivity activity, Track track) {
        this.activity = activity;
        this.track = track;
    }

    @Override
    public void onSuccess(@Nullable BatchAlbumList batchAlbumList) {
        List<Album> albums = batchAlbumList.getAlbums();

        if (albums.isEmpty()) {
            return;
        }

        // 专辑数据
        Album album = albums.get(0);

        // 设置专辑信息到全局中
        XmDataManager.INSTANCE.setCurrentAlbum(album);

        // priceType is written before any branch and is read later by the activity's playlist
        // loading, which uses it to choose between the free and paid track requests.
        activity.priceType = album.getComposedPriceType();
        if (activity.priceType == 2) {
            // 有可能用户未登录，所以需要先判断下用户的登陆信息
            UserInfoModel model = UserInfoModel.getInstance();
            if (model.isLoggedIn()) {
                // 已登录时查询是否已购买这张专辑
                Map<String, String> map = new HashMap<>();
                // 专辑ID
                map.put("ids", String.valueOf(album.getId()));
                // BoughtAlbumStatusCallback gets this instance so it can reach the same activity
                // and the track being bound.
                CommonRequest.getBoughtAlbumStatus(map, new BoughtAlbumStatusCallback(this));
            } else {
                // 未登录时直接显示购买专辑的提示
                activity.showAlbumPurchaseHint(track);
            }
        } else if (activity.priceType == 1) {
            // Same login split as the album branch, but the purchase check and the hint work per
            // track rather than per album.
            UserInfoModel model = UserInfoModel.getInstance();
            if (model.isLoggedIn()) {
                // 已登录时查询当前声音是否已购买
                Map<String, String> map = new HashMap<>();
                // 声音ID
                map.put("ids", String.valueOf(track.getDataId()));
                CommonRequest.getBoughtTrackStatus(map, new BoughtTrackStatusCallback(this));
            } else {
                // 未登录时直接显示购买声音的提示
                activity.showTrackPurchaseHint(track);
            }
        }
    }

    /**
     * Failures of the batch lookup are dropped, so priceType keeps its previous value and the hint
     * is left as it was.
     */
    @Override
    public void onError(int i, String s) {

    }
}
