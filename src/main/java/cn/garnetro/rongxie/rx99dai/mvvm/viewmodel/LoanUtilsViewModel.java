/*
 * Bridges car valuation, brand and series lookups, a purchase link, access URLs and adverts to the
 * LoanUrilsModel from getInstance. getCarSeries takes a brand id and getCarSeriesModels a series
 * id, each returning the catalogue level below. Valuation and catalogue calls return Observables
 * with no scheduler added here, while getAccessUrl and getAdvert return LiveData to observe.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.entity.car.CarGuzhiEntity;
import cn.garnetro.rongxie.rx99dai.entity.extbase.advert.AdvertEntity;
import cn.garnetro.rongxie.rx99dai.entity.gongju.GetAccessUrlRes;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.CarPinpaiEntity;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.CarSeriesEntity;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.CarSeriesModelEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.car.MaicheUrlEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.LoanUrilsModel;

import java.util.List;

import rx.Observable;

public class LoanUtilsViewModel extends ViewModel {

    private LoanUrilsModel loanUrilsModel;

    public LoanUtilsViewModel() {
        this.loanUrilsModel = LoanUrilsModel.getInstance();
    }

    public Observable<CarGuzhiEntity> getCarValuation(String delid) {
        // Despite its name, this passes delid to deleteGuzhi.
        return loanUrilsModel.deleteGuzhi(delid);
    }

    public LiveData<GetAccessUrlRes> getAccessUrl(String token) {
        return loanUrilsModel.getAccessUrl(token);
    }

    public Observable<List<CarPinpaiEntity.DataBean>> getCarBrands() {
        return loanUrilsModel.getCarBrands();
    }

    public Observable<CarGuzhiEntity> getCarValuationByPlate(String chepai) {
        // Looks up the valuation by plate through getGuzhiByPlate.
        return loanUrilsModel.getGuzhiByPlate(chepai);
    }

    /**
     * The series id is a double here, while getCarSeries takes an int brand id.
     */
    public Observable<CarSeriesModelEntity> getCarSeriesModels(double carSeriesId) {
        return loanUrilsModel.getCarSeriesModel(carSeriesId);
    }

    public Observable<List<CarSeriesEntity.DataBean>> getCarSeries(int carBrandId) {
        return loanUrilsModel.getCarSeries(carBrandId);
    }

    public Observable<CarGuzhiEntity> queryCarValuation(String htmlValue, String carname, String carshangpaidata, String licheng,
                                                        String bid, String sid, String cid, String chepai) {
        // Passes htmlValue, carname, carshangpaidata, licheng, bid, sid, cid and chepai in that
        // order to getGuzhiByHtml. They are all Strings, so a swap still compiles; keep both
        // signatures in step.
        return loanUrilsModel.getGuzhiByHtml(htmlValue, carname, carshangpaidata, licheng, bid, sid, cid, chepai);
    }

    public Observable<MaicheUrlEntity> getMaicheUrl() {
        // Returns the model's getMaicheUrl Observable unchanged.
        return loanUrilsModel.getMaicheUrl();
    }

    public LiveData<AdvertEntity> getAdvert(String position) {
        // Forwards position to the model's getAdvert and emits its AdvertEntity.
        return loanUrilsModel.getAdvert(position);
    }
}
