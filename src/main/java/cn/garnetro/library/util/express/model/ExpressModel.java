/*
 * Supplies express-lookup data from two sources: synchronous database reads through litePalManager
 * and remote calls built on retrofitClient. The form-encoded calls all go through
 * ExpressNetService, where the "type" field picks the operation. detectCompanyCode and fetchUrl
 * instead fetch a full URL through AppNetService.getByUrl and turn the body into a String. Each
 * network Observable sends nothing until subscribed. Delivery threads differ: getCompanies and
 * detectCompanyCode observe on the main thread, queryExpress and fetchUrl use
 * RxUtils.applyIoToMainSchedulers, and getCompanyName stays on the IO thread.
 */
package cn.garnetro.library.util.express.model;

import android.app.Application;

import cn.garnetro.library.mvvmbase.base.BaseModel;
import cn.garnetro.library.mvvmbase.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.net.api.AppNetService;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.util.express.model.api.ExpressNetService;
import cn.garnetro.library.util.express.model.dao.ExpressHistroyData;
import cn.garnetro.library.util.express.model.pojo.ExpressCompEntity;
import cn.garnetro.library.util.express.model.pojo.ExpressEntity;
import cn.garnetro.library.util.express.model.pojo.ExpressHistoryEntity;
import cn.garnetro.library.util.express.model.pojo.ExpressQueryEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExpressModel extends BaseModel {

    public ExpressModel(Application application) {
        super(application);
    }

    //从数据库查询所有历史记录
    public List<ExpressHistroyData> getAllHistory() {
        // Runs synchronously on the calling thread and returns every stored history row.
        return litePalManager.findAll(ExpressHistroyData.class);
    }

    //应用网络框架生成相关接口对象，获取快递公司信息
    public Observable<List<ExpressCompEntity.DsBean>> getCompanies() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "gongsi");
        // The map step drops the wrapper and emits only its ds list.
        return retrofitClient.createService(ExpressNetService.class)
                .queryCompanies(map)
                .map(BaseEntity::getDs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取快递公司名称
    public Observable<ExpressHistoryEntity> getCompanyName(String companyCode) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "get_ltd_name");
        map.put("pinyin", companyCode);
        // Schedulers.immediate() keeps delivery on the IO thread, so a subscriber must switch
        // threads itself before touching views.
        return retrofitClient.createService(ExpressNetService.class)
                .queryCompanyName(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate());
    }

    //根据单号查询快递信息
    public Observable<ExpressQueryEntity> queryExpress(String express_number) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "get_gs_url");
        map.put("danhao", express_number);
        // Thread switching is left to RxUtils rather than spelled out as in the other methods.
        return retrofitClient.createService(ExpressNetService.class)
                .queryExpressUrl(map)
                .compose(RxUtils.applyIoToMainSchedulers());
    }

    //通过快递号查找历史记录
    public ExpressHistroyData findHistoryByNumber(String kuaidihao) {
        // The number is bound through the ? placeholder, not concatenated into the SQL.
        return litePalManager.findFirstWhere(ExpressHistroyData.class, "kuaidihao = ?", kuaidihao);
    }

    //根据单号自动识别快递公司编码
    public Observable<String> detectCompanyCode(String express_number) {
        // String.format puts the number into the %s of autonumberUrl, and the full URL replaces
        // the service's base path.
        return retrofitClient.createService(AppNetService.class)
                .getByUrl(String.format(ExpressNetService.autonumberUrl, express_number))
                .map(RetrofitUtils.bodyToString())
                .map(
                        json -> {
                            ArrayList<ExpressEntity> expressEntities = GsonUtil.fromJsonList(json, ExpressEntity.class);
                            // A null or empty parse result yields "", so subscribers must test for
                            // an empty code; when several candidates come back, only the first
                            // one's code is used.
                            return expressEntities != null && !expressEntities.isEmpty() ?  expressEntities.get(0).getComCode() : "";
                        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取网页内容
    public Observable<String> fetchUrl(String url) {
        // Emits the raw response body as text without parsing it.
        return retrofitClient
                .createService(AppNetService.class)
                .getByUrl(url)
                .map(RetrofitUtils.bodyToString())
                .compose(RxUtils.applyIoToMainSchedulers());
    }
}
