/*
 * Android ViewModel over LoanProductModel for the home page, hot and filtered loan product lists,
 * product detail, loan application records and the loan user. Every method makes one call on the
 * model obtained at construction and returns its result, if any, unchanged. Some results are
 * RxJava 1 Observables that callers must subscribe to, and others are LiveData to observe. Several
 * method names differ from the model method they call, so the delegate called is what defines each
 * method's behaviour.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import android.text.SpannableStringBuilder;

import cn.garnetro.rongxie.rx99dai.entity.base.DefaultEntity;
import cn.garnetro.rongxie.rx99dai.entity.extbase.CurLoanProductEntity;
import cn.garnetro.rongxie.rx99dai.entity.extbase.CurLoanSqJiluEntity;
import cn.garnetro.rongxie.rx99dai.entity.loan.IloanUserEntity;
import cn.garnetro.rongxie.rx99dai.entity.loan.ShouyeDataV2Entity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.LoanProductModel;

import java.util.List;

import rx.Observable;

public class LoanProductViewModel extends ViewModel {

    private LoanProductModel loanProductModel;

    public LoanProductViewModel() {
        this.loanProductModel = LoanProductModel.getInstance();
    }

    public Observable<ShouyeDataV2Entity> getHomeData() {
        return loanProductModel.getHomeData();
    }

    public LiveData<SpannableStringBuilder> getLoanDescription(String channel) {
        // Delegates to buildAppliedCountText with the channel. The text comes back as a
        // SpannableStringBuilder, so it can carry styling spans.
        return loanProductModel.buildAppliedCountText(channel);
    }

    public Observable<List<ShouyeDataV2Entity.HotproBean>> queryHotProducts(
            String workType,
            String pageIndex,
            String pageSize,
            String sortType,
            String cityId,
            String provinceId,
            String channelCode,
            String loanAmount,
            String loanLimit,
            String paybackMethod) {
        // All ten arguments are Strings forwarded in the declared order, so swapping two of them,
        // such as cityId and provinceId, would not be caught by the compiler.
        return loanProductModel.loadInstantLoanList(
                workType,
                pageIndex,
                pageSize,
                sortType,
                cityId,
                provinceId,
                channelCode,
                loanAmount,
                loanLimit,
                paybackMethod
        );
    }

    public LiveData<List<ShouyeDataV2Entity.HotproBean>> getHotProductsByType(String workType) {
        return loanProductModel.loadChannelInstantLoans(workType);
    }

    /**
     * Asks the server for the manual-help message; its reply is not used.
     */
    public void clearLoanCache() {
        loanProductModel.loadManualHelp();
    }

    public LiveData<List<ShouyeDataV2Entity.HotproBean>> queryFilteredProducts(
            String channelCode,
            String workType,
            String loanAmount,
            String loanLimit,
            String paybackMethod,
            String extra) {
        // Unlike queryHotProducts, channelCode comes before workType here, and extra is passed
        // last.
        return loanProductModel.loadFilteredProducts(channelCode, workType, loanAmount,
                loanLimit, paybackMethod, extra);
    }

    public LiveData<ShouyeDataV2Entity.HotproBean> getHotProductDetail(String id) {
        return loanProductModel.loadLoanDetail(id);
    }

    public Observable<CurLoanSqJiluEntity.RowsBean> getLoanApplyRecords() {
        return loanProductModel.loadUserLoanApplications();
    }

    public LiveData<DefaultEntity.DefaultBean> getDefaultStatus(String beizhu) {
        // Calls deleteLoanApplication with beizhu.
        return loanProductModel.deleteLoanApplication(beizhu);
    }

    public Observable<CurLoanProductEntity.RowsBean> getCurrentLoanProducts() {
        return loanProductModel.loadInstantLoanProducts();
    }

    public LiveData<DefaultEntity.DefaultBean> getDefaultDetail(String ftHkzn) {
        // Calls submitLoanApplication with ftHkzn.
        return loanProductModel.submitLoanApplication(ftHkzn);
    }

    public LiveData<IloanUserEntity> getLoanUserInfo() {
        return loanProductModel.loadIloanUser();
    }

    public void resetLoanData() {
        // Calls ensureIloanUserFile, and no result comes back to the caller.
        loanProductModel.ensureIloanUserFile();
    }

}
