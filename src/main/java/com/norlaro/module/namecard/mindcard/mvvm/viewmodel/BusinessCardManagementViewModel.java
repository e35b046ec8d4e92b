/*
 * Gives screens the card-management network calls, each method returning the Observable from one
 * call on BusinessCardManagementMode. Nothing here subscribes, chooses threads or keeps results,
 * so subscription and scheduling are left to callers. The only state is the mode reference and a
 * user token read at construction. Most methods take a token from the caller instead of using the
 * stored one.
 */
package com.norlaro.module.namecard.mindcard.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.norlaro.module.namecard.mindcard.mvvm.mode.BusinessCardManagementMode;
import com.norlaro.module.namecard.model.pojo.mindcard.GetAccessRecrdInfoEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.GetBusinessCardGroupingListEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.GetConnectionEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.GetHomeInfoEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.GetMyVisitingCardInfoEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.GetVisitingCardInfoEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.GetVisitingCardNoGroupEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.GetVisitingCardOddEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.GroupItemEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.MyManKeepEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.MyUploadHeadImage;
import com.norlaro.module.namecard.model.pojo.mindcard.SaveVisitingCardInfoEntity;

import rx.Observable;

public class BusinessCardManagementViewModel extends ViewModel {
    private BusinessCardManagementMode mode;
    private String userToken;

    public BusinessCardManagementViewModel() {
        // The token is read once here, and nothing in this class refreshes it, so getUserToken
        // returns the value current when the view model was created.
        userToken = UserInfoStatusConfig.getTokenUser();
        // The mode is obtained through getInstance rather than built for each view model.
        mode = BusinessCardManagementMode.getInstance();

    }

    /**
     * Takes only a prebuilt JSON string and no token, and passes it as given to
     * saveGroupingInfoList.
     */
    public Observable<BaseEntity> submitCardJson(String toJson) {
        return mode.saveGroupingInfoList(toJson);
    }

    public Observable<BaseEntity> renameGroup(String token, String id, String newGroupName) {
        return mode.saveGroupingInfo(token, id, newGroupName);
    }

    public Observable<GetMyVisitingCardInfoEntity> recognizeCardImage(String token, String imgBase, String addCardFlag) {
        return mode.saveImgVisitingCardInfo(token, imgBase, addCardFlag);
    }

    public Observable<BaseEntity> editCardInfo(String token, String json) {
        return mode.saveImgVisitingCardInfoList(token, json);
    }

    public Observable<SaveVisitingCardInfoEntity> saveCardInfo(String json, String addCardFlag) {
        return mode.saveVisitingCardInfo(json, addCardFlag);
    }

    public Observable<MyUploadHeadImage> uploadHeadImage(String token, String base64) {
        return mode.uploadImg(token, base64);
    }

    /**
     * Passes id, the two base64 images and flag to uploadCardImg in that order.
     */
    public Observable<BaseEntity> uploadIdCardImages(String token, String id, String base64ZM, String base64FM, String flag) {
        return mode.uploadCardImg(token, id, base64ZM, base64FM, flag);
    }

    public Observable<MyManKeepEntity> getMyManKeep(String token) {
        return mode.fetchMyCardInfo(token);
    }

    /**
     * Forwards to the mode's acceptConnection, not a delete call, so the request sent is whatever
     * that mode method issues for idX.
     */
    public Observable<BaseEntity> deleteVisitingCard(String token, String idX) {
        return mode.acceptConnection(token, idX);
    }

    public Observable<BaseEntity> batchDeleteCards(String toJson) {
        return mode.deleteGroupingInfoList(toJson);
    }

    /**
     * Forwards to the mode's deleteConnection; the request is decided by that mode method, not by
     * this method's name.
     */
    public Observable<BaseEntity> removeCardFromGroup(String token, String idX) {
        return mode.deleteConnection(token, idX);
    }

    public Observable<BaseEntity> deleteGroup(String token, String groupingId) {
        return mode.deleteGroupingInfo(token, groupingId);
    }

    /**
     * Takes a userId and forwards it to the mode's deleteVisitingCardInfo.
     */
    public Observable<BaseEntity> deleteConnection(String token, String userId) {
        return mode.deleteVisitingCardInfo(token, userId);
    }

    /**
     * The order JSON goes to the mode's deleteVisitingCardInfoList.
     */
    public Observable<BaseEntity> updateCardOrder(String toJson) {
        return mode.deleteVisitingCardInfoList(toJson);
    }

    public Observable<GetAccessRecrdInfoEntity> getAccessRecords(String token, String accessType) {
        return mode.fetchAccessRecord(token, accessType);
    }

    public Observable<GetBusinessCardGroupingListEntity> getGroupingList(String token) {
        return mode.fetchBusinessCardGroupingList(token);
    }

    public Observable<GetMyVisitingCardInfoEntity> getMyCardInfo(String token, String userId, String source) {
        return mode.fetchCardInfo(token, userId, source);
    }

    /**
     * getCardOddInfo, getCardOddList and getCardDetails all return the same entity type but use
     * three different mode calls: fetchCardInfoByUid, fetchMyVisitingCardOdd and
     * fetchVisitingCardOdd.
     */
    public Observable<GetVisitingCardOddEntity> getCardOddInfo(String token, String userId) {
        return mode.fetchCardInfoByUid(token, userId);
    }

    public Observable<GetConnectionEntity> getConnections(String token) {
        return mode.fetchConnections(token);
    }

    public Observable<GroupItemEntity> getGroupItems(String token, String groupingid, String type, String titleName) {
        return mode.fetchGroupItems(token, groupingid, type, titleName);
    }

    /**
     * The userToken parameter shadows the field, so the caller's value is sent, not the one read
     * in the constructor.
     */
    public Observable<GetHomeInfoEntity> getHomeInfo(String userToken, String type) {
        return mode.fetchHomeInfo(userToken, type);
    }

    public Observable<GetVisitingCardOddEntity> getCardOddList(String token, String userId) {
        return mode.fetchMyVisitingCardOdd(token, userId);
    }

    /**
     * Sends the JSON through the mode's fetchSms call.
     */
    public Observable<BaseEntity> syncCardInfo(String toJson) {
        return mode.fetchSms(toJson);
    }

    /**
     * Returns the token read in the constructor, which callers can pass into the methods that take
     * a token.
     */
    public String getUserToken() {
        return userToken;
    }

    public Observable<GetVisitingCardInfoEntity> getVisitingCardInfo(String token, String userId) {
        return mode.fetchVisitingCardInfo(token, userId);
    }

    public Observable<GetHomeInfoEntity> searchCards(String token, String sortType, String term) {
        return mode.fetchVisitingCardList(token, sortType, term);
    }

    public Observable<GetVisitingCardNoGroupEntity> getCardsWithoutGroup(String token) {
        return mode.fetchVisitingCardNoGroup(token);
    }

    public Observable<GetVisitingCardOddEntity> getCardDetails(String token, String userId) {
        return mode.fetchVisitingCardOdd(token, userId);
    }

    public Observable<MyUploadHeadImage> uploadCardHeadImage(String token, String userId, String base64, String addCardFlag) {
        return mode.uploadHeadImage(token, userId, base64, addCardFlag);
    }

    /**
     * getGroupList and getGroupingList return the same grouping-list entity through different mode
     * calls: fetchGroupingInfo here and fetchBusinessCardGroupingList there.
     */
    public Observable<GetBusinessCardGroupingListEntity> getGroupList(String token) {
        return mode.fetchGroupingInfo(token);
    }
}
