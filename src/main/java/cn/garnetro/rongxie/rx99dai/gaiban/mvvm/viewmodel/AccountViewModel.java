/*
 * Serves account bookkeeping, tool-list and Kefu data to the UI by forwarding every call to the
 * AccountModel singleton. Load and save methods return the model's rx Observables unchanged, so
 * subscribing and choosing threads is left to the caller. The set and get pairs keep no state in
 * this class. The current model bean, its edit flag and both tool lists live in the singleton, so
 * they are shared with any other user of it and outlive this ViewModel.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.entity.ToolDialogEntity;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.AccountModel;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.TotalToolListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilMoreListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountContentEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountHomeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountModelListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountStastisticsEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.IncomeOrOutTypeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.kefu.KefuEntity;

import java.util.List;

import rx.Observable;

public class AccountViewModel extends ViewModel {

    /**
     * Taken once when the ViewModel is created; every instance gets the same shared model object.
     */
    private AccountModel accountModel = AccountModel.getInstance();

    /**
     * getModel returns what was stored here; the value stays in the model, not in this ViewModel.
     */
    public void setModel(AccountModelListEntity.RowsBean.ModelBean entity) {
        accountModel.setModel(entity);
    }

    /**
     * isModelEdit reads this flag back from the same singleton.
     */
    public void setModelEditState(boolean b) {
        accountModel.setModelEdit(b);
    }

    /**
     * Stored in the model and read back through getToolList.
     */
    public void setTotalToolList(TotalToolListEntity totalList) {
        accountModel.setToolList(totalList);
    }

    /**
     * Despite the name, this stores the util-more list that getUtilMoreList returns.
     */
    public void setIconEditMore(UtilMoreListEntity moreList) {
        accountModel.setUtilMoreList(moreList);
    }

    /**
     * Goes to deleteAccountRecord, a different model call from deletChange's saveIndexes; the id
     * is forwarded unchanged.
     */
    public Observable<BaseBean> removeMoney(String ID) {
        return accountModel.deleteAccountRecord(ID);
    }

    /**
     * Both type and id are passed straight to operateAccount, with no check that the type is
     * valid.
     */
    public Observable<BaseBean> jizhangRemove(String type, String id) {
        return accountModel.operateAccount(type, id);
    }

    public Observable<List<AccountContentEntity.RowsBean.ListBean>> getAccountConetnts() {
        return accountModel.loadAccounts();
    }

    public Observable<AccountListEntity.RowsBean> getAccountList(String type, String time, String timeType) {
        return accountModel.loadAccountList(type, time, timeType);
    }

    public Observable<AccountModelListEntity.RowsBean> getHistoryModel(String type) {
        return accountModel.loadAccountModels(type);
    }

    /**
     * Forwards the text content and classid to recognizeBaiduAsr, which returns a ModelBean. That
     * result can then be handed to setModel.
     */
    public Observable<AccountModelListEntity.RowsBean.ModelBean> getRecognize(String content, String classid) {
        return accountModel.recognizeBaiduAsr(content, classid);
    }

    public Observable<AccountHomeEntity.RowsBean> getAccountHome(String type) {
        return accountModel.loadHome(type);
    }

    public Observable<KefuEntity> loadKefu() {
        return accountModel.loadKefu();
    }

    public AccountModelListEntity.RowsBean.ModelBean getModel() {
        return accountModel.getModel();
    }

    public Observable<UtilMoreListEntity> loadUtilMoreList() {
        return accountModel.loadMineUtils();
    }

    public Observable<TotalToolListEntity> loadToolList() {
        return accountModel.loadToolList();
    }

    public Observable<AccountStastisticsEntity.RowsBean> getAccountChart() {
        return accountModel.loadStatistics();
    }

    public TotalToolListEntity getToolList() {
        return accountModel.getToolList();
    }

    public Observable<IncomeOrOutTypeEntity.RowsBean> getIncomeTypes(String type) {
        return accountModel.loadTypeAccounts(type);
    }

    public UtilMoreListEntity getUtilMoreList() {
        return accountModel.getUtilMoreList();
    }

    public boolean isModelEdit() {
        return accountModel.isModelEdit();
    }

    public Observable<ToolDialogEntity> getToolDialog() {
        return accountModel.loadToolDialog();
    }

    /**
     * Unlike the other save calls, this returns Observable of String rather than BaseBean, because
     * it comes from pushStatistics.
     */
    public Observable<String> uploadAccount(String json) {
        return accountModel.pushStatistics(json);
    }

    /**
     * Takes money before typeid and has no time argument. changeConsume takes time before typeid
     * and puts money after it, so the two calls are not interchangeable by position.
     */
    public Observable<BaseBean> saveConsume(String id, String jztype, String money, String typeid, String note, String imgBase, String account) {
        return accountModel.saveAccountRecord(id, jztype, money, typeid, note, imgBase, account);
    }

    /**
     * Despite the name, this forwards the id to saveIndexes.
     */
    public Observable<BaseBean> deletChange(String id) {
        return accountModel.saveIndexes(id);
    }

    /**
     * Goes to saveIncomeExpenditure, not saveAccountRecord, and also takes the time. Positional
     * order must match the model's parameters.
     */
    public Observable<BaseBean> changeConsume(String id, String jztype, String time, String typeid, String money, String note, String imgBase, String account) {
        return accountModel.saveIncomeExpenditure(id, jztype, time, typeid, money, note, imgBase, account);
    }

    /**
     * The list is passed as the same object, so changes the caller makes to it before the model
     * reads it are seen by the model.
     */
    public Observable<BaseBean> uploadItems(List<UtilItemEntity> utilItemEntities) {
        return accountModel.saveMineUtils(utilItemEntities);
    }

    /**
     * Nine String arguments are forwarded in this exact order, with timejk second and timehk
     * sixth. Swapping two of them still compiles.
     */
    public Observable<BaseBean> saveBorrowings(String id, String timejk, String name, String type, String money, String timehk, String note, String imgBase, String account) {
        return accountModel.saveBorrowingLending(id, timejk, name, type, money, timehk, note, imgBase, account);
    }
}
