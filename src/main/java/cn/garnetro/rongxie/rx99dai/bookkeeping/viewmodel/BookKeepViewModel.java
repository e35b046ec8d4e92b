package cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel;

import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.bookkeeping.model.BookKeepModel;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountHomeEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountModeEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountNameEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountTypeEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.BookKeepStatisticEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.DateEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.ExcelEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.InvitationEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.PriceEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.StaticsEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.ZbEntity;
import cn.garnetro.rongxie.rx99dai.entity.WxEntity;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Thin pass-through to the BookKeepModel singleton, like AccountViewModel; the current account
 * book id lives in the shared model.
 */
public class BookKeepViewModel extends ViewModel {

    private BookKeepModel bookKeepModel = BookKeepModel.getInstance();

    public void setBookId(String id) {
        bookKeepModel.setAccountBookId(id);
    }

    public String getBookId() {
        return bookKeepModel.getAccountBookId();
    }

    public Observable<AccountHomeEntity> getMonthAccounts(String time) {
        return bookKeepModel.getMonthRecord(time);
    }

    public Observable<AccountHomeEntity> getAccountsByPage(String time, String direction) {
        return bookKeepModel.getSlideRecords(time, direction);
    }

    public Observable<DateEntity> getDateAccounts(String time) {
        return bookKeepModel.getDayRecord(time);
    }

    public Observable<List<AccountEntity>> searchAccounts(String content) {
        return bookKeepModel.searchAccounts(content);
    }

    public Observable<BaseBean> updateAccount(String id, String type, String date, String typeId, String money, String note, String image, String account, String voice) {
        return bookKeepModel.saveBookkeeping(id, type, date, typeId, money, note, image, account, voice);
    }

    public Observable<BaseBean> delete(String action, String id) {
        return bookKeepModel.sendAccountAction(action, id);
    }

    public Observable<BaseBean> getHistoryNotes(String typeId) {
        return bookKeepModel.getRemarks(typeId);
    }

    public Observable<AccountEntity> parseVoiceRecord(String text, String bookType) {
        return bookKeepModel.recognizeSpeech(text, bookType);
    }

    public Observable<List<ZbEntity.Bean>> getAccountBooks() {
        return bookKeepModel.getAccountBooks();
    }

    public Observable<BaseBean> saveAccountBook(String id, String name, String cover) {
        return bookKeepModel.addAccountBook(id, name, cover);
    }

    public Observable<BaseBean> sortAccountBooks(String ids) {
        return bookKeepModel.addSort(ids);
    }

    public Observable<AccountTypeEntity> getAccountTypes(String type) {
        return bookKeepModel.getAccountTypes(type);
    }

    public Observable<BaseBean> addCategory(String id, String name, String imgBase64, String type) {
        return bookKeepModel.addAccountType(id, name, imgBase64, type);
    }

    public Observable<BaseBean> saveTypeOrder(String type, String ids) {
        return bookKeepModel.sortAccountTypes(type, ids);
    }

    public Observable<List<AccountNameEntity.ListBean>> getAccountNames() {
        return bookKeepModel.getAccountNames();
    }

    public Observable<AccountModeEntity> fetchTemplates() {
        return bookKeepModel.getAccountTemplates();
    }

    public Observable<BaseBean> saveTemplate(String id, String type, String money, String typeId, String note, String imgBase64, String account) {
        return bookKeepModel.saveTemplate(id, type, money, typeId, note, imgBase64, account);
    }

    public Observable<BaseBean> saveTemplateOrder(String ids) {
        return bookKeepModel.editTemplate(ids);
    }

    public Observable<BaseBean> deleteTemplate(String id) {
        return bookKeepModel.deleteTemplate(id);
    }

    public Observable<List<StaticsEntity.RowBean>> getStatistics(String type, String zhifuOrshouru) {
        return bookKeepModel.getTrendData(type, zhifuOrshouru);
    }

    public Observable<BookKeepStatisticEntity> getStatistics(String year) {
        return bookKeepModel.getTrendStatistics(year);
    }

    public Observable<List<ExcelEntity.ExcelBean>> getExportData(String startTime, String endTime) {
        return bookKeepModel.exportData(startTime, endTime);
    }

    public Observable<ArrayList<InvitationEntity>> getInvitations() {
        return bookKeepModel.getInvitationUserList();
    }

    public Observable<List<PriceEntity.PriceBean>> getPriceList() {
        return bookKeepModel.getVipTypeList();
    }

    public Observable<WxEntity> requestWxPay(String code) {
        return bookKeepModel.payByWeixin(code);
    }

    public Observable<BaseBean> requestAlipayPay(String orderNum) {
        return bookKeepModel.payByAlipay(orderNum);
    }

    public Observable<BaseBean> submitSuggestion(String msg) {
        return bookKeepModel.submitFeedback(msg);
    }
}
