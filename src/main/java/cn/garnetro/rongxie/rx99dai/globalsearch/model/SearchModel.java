/*
 * Builds three global search requests: hot keywords, a keyword search by type and page, and a
 * search by user words. Each method puts one encrypted d field into a form map and sends it
 * through a GlobalSearchService created from the inherited retrofitClient. It then decrypts the
 * reply's d value and parses it with Gson into its entity. The maps come before observeOn, so
 * decryption and parsing happen before the switch to the main thread.
 */
package cn.garnetro.rongxie.rx99dai.globalsearch.model;

import android.app.Application;

import cn.garnetro.library.mvvmbase.base.BaseModel;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.rongxie.rx99dai.globalsearch.model.pojo.HotSearchEntity;
import cn.garnetro.rongxie.rx99dai.globalsearch.model.pojo.SearchEntity;
import cn.garnetro.rongxie.rx99dai.globalsearch.model.pojo.VoiceSearchEntity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchModel extends BaseModel {

    public SearchModel(Application application) {
        super(application);
    }

    /**
     * The anonymous TypeToken subclass carries the target type to GsonUtil.fromJsonByType. The
     * three parse helpers differ only in that type.
     */
    private HotSearchEntity parseHotSearch(AesEntity entity) {
        return GsonUtil.fromJsonByType(RetrofitUtils.decrypt(entity.getD()), new TypeToken<HotSearchEntity>() {
        });
    }

    private SearchEntity parseSearchResult(AesEntity entity) {
        return GsonUtil.fromJsonByType(RetrofitUtils.decrypt(entity.getD()), new TypeToken<SearchEntity>() {
        });
    }

    private VoiceSearchEntity parseVoiceSearch(AesEntity entity) {
        return GsonUtil.fromJsonByType(RetrofitUtils.decrypt(entity.getD()), new TypeToken<VoiceSearchEntity>() {
        });
    }

    public Observable<HotSearchEntity> getHotSearch() {
        Map<String, String> params = new HashMap<>();
        // The operation name travels inside the encrypted payload as type, together with the
        // current user's token. The map holds only the d key.
        params.put("d", RetrofitUtils.encrypt(
                "type", "hotkeys",
                "token", UserInfoStatusConfig.getTokenUser()));
        return retrofitClient.createService(GlobalSearchService.class).searchData(params)
                .map(aesEntity -> parseHotSearch(aesEntity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SearchEntity> search(String searchType, String searchKey, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("d", RetrofitUtils.encrypt(
                "type", "index_search",
                "search", searchKey,
                "search_type", searchType,
                "version", AppConfig.getVersionName(),
                "systemtype", "android",
                "page", page));
        // Keyword search is sent to the getJiFen endpoint rather than searchData, while still
        // carrying type index_search in the payload. The version and systemtype values are added
        // on each call.
        return retrofitClient.createService(GlobalSearchService.class).getJiFen(params)
                .map(aesEntity -> parseSearchResult(aesEntity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<VoiceSearchEntity> voiceSearch(String search) {
        Map<String, String> params = new HashMap<>();
        params.put("d", RetrofitUtils.encrypt(
                "type", "search",
                "userwords", search,
                "version", AppConfig.getVersionName(),
                "systemtype", "android",
                "token", UserInfoStatusConfig.getTokenUser()));
        // A new service proxy is created on every call rather than kept in a field.
        return retrofitClient.createService(GlobalSearchService.class).searchData(params)
                .map(aesEntity -> parseVoiceSearch(aesEntity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
