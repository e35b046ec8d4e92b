package com.norlaro.module.namecard.mindcard.mvvm.api;

import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 名片接口：都以表单 type + d(加密的参数)发到名片页面，由 type 区分动作
 */
public interface NameCardService {

    String CARD_PATH = "VisitingCard.aspx";

    @FormUrlEncoded
    @POST(CARD_PATH)
    Observable<AesEntity> postCardSource(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(CARD_PATH)
    Observable<AesEntity> postConnection(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(CARD_PATH)
    Observable<AesEntity> postNoGroup(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(CARD_PATH)
    Observable<AesEntity> postWithTokenOnly(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(CARD_PATH)
    Observable<AesEntity> postGroupingSave(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(CARD_PATH)
    Observable<AesEntity> postDeleteList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(CARD_PATH)
    Observable<AesEntity> postMyVisitingCard(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(CARD_PATH)
    Observable<AesEntity> postUploadResult(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(CARD_PATH)
    Observable<AesEntity> postWithId(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(CARD_PATH)
    Observable<AesEntity> postVisitingCardInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(CARD_PATH)
    Observable<AesEntity> postImgCardList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(CARD_PATH)
    Observable<AesEntity> postSms(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(CARD_PATH)
    Observable<AesEntity> postTokenChecked(@FieldMap Map<String, String> map);
}
