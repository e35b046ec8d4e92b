/*
 * Exposes the Ximalaya data calls to the UI as a ViewModel by passing each call straight to the
 * shared XiMaModel and returning its Observable unchanged. It stores no results or subscriptions,
 * so the caller subscribes, handles errors and unsubscribes.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.viewmodel;

import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.entity.ximalaya.CategorListEntity;
import cn.garnetro.rongxie.rx99dai.entity.ximalaya.OpenPayTagsEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.model.XiMaModel;

import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;

import java.util.List;

import rx.Observable;

public class XiMaViewModel extends ViewModel {
    /**
     * Set once in the constructor to the process-wide singleton, so every XiMaViewModel shares the
     * same model.
     */
    private XiMaModel model;

    public XiMaViewModel() {
        model = XiMaModel.getInstance();
    }

    /**
     * The page is a string forwarded unchanged, and no paging state is kept here, so the caller
     * tracks which page comes next.
     */
    public Observable<AlbumList> getAlbumList(String categoryId, String page) {
        return model.getAlbumList(categoryId, page);
    }

    //获取开放授权分类列表
    public Observable<List<CategorListEntity>> getCategories() {
        return model.getCategories();
    }

    //查询开放授权的已购买的产品包列表
    public Observable<String> getBoughtAlbums(String uid) {
        return model.getBoughtAlbums(uid);
    }

    //查询开放授权的某标签下的产品包列表
    public Observable<List<Album>> getPaidAlbumsByTag(String tagName, String page) {
        return model.getPaidAlbumsByTag(tagName, page);
    }

    //查询开放授权的标签列表
    public Observable<List<OpenPayTagsEntity>> getPayTags() {
        return model.getPayTags();
    }

    //点赞声音
    public Observable<String> likeTrack(String trackId, String islikeNum) {
        return model.likeTrack(trackId, islikeNum);
    }

    //获取用户的喜欢列表
    public Observable<String> getLikeList(String uid) {
        return model.getLikeList(uid);
    }

    //收藏专辑
    public Observable<BaseBean> collectAlbum(String uid, String albumid, String isshoucang) {
        return model.collectAlbum(uid, albumid, isshoucang);
    }


    //查询开放授权的收藏专辑列表
    public Observable<List<Album>> getCollectedAlbums(String uid) {
        return model.getCollectedAlbums(uid);
    }

}
