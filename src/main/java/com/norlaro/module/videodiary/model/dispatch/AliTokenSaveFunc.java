/*
 * An RxJava Func2 singleton that passes its string and token entity to
 * DiaryUpdateDispatch.saveAliToken, then returns the same entity so the stream carries it on
 * unchanged.
 */
package com.norlaro.module.videodiary.model.dispatch;

import com.norlaro.module.videodiary.model.pojo.diary.AliTokenEntity;

import rx.functions.Func2;

public final class AliTokenSaveFunc implements Func2<String, AliTokenEntity, AliTokenEntity> {
    private AliTokenSaveFunc() { }

    @Override
    public final AliTokenEntity call(String s, AliTokenEntity aliTokenEntity) {
        DiaryUpdateDispatch.saveAliToken(s, aliTokenEntity);
        return aliTokenEntity;
    }

    public static final AliTokenSaveFunc instance = new AliTokenSaveFunc();
}
