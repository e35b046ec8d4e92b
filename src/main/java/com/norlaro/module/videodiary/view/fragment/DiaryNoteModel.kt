/*
 * Builds encrypted form requests to list, add, delete and move notebooks, and decodes the
 * encrypted replies. Each public method passes arguments as alternating key/value pairs, always
 * including the user token, to encryptStrings. The result goes into a single "d" form field and is
 * posted through VideoDiaryService.postForm. The reply's own "d" field is decrypted and parsed
 * from JSON, and rxApplyThread's transformer is composed on the result.
 */
package com.norlaro.module.videodiary.view.fragment

import android.app.Application

import cn.garnetro.library.mvvmbase.base.BaseModel
import cn.garnetro.library.mvvmbase.kttop.decryptJsonString as desString
import cn.garnetro.library.mvvmbase.kttop.encryptStrings
import cn.garnetro.library.mvvmbase.kttop.fromJson as jsonToEntity
import cn.garnetro.library.mvvmbase.kttop.createService as netService
import cn.garnetro.library.mvvmbase.kttop.ioMainSchedulers as rxApplyThread
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity
import cn.garnetro.userinfo.config.UserInfoStatusConfig.getTokenUser as getToken

import com.norlaro.module.videodiary.model.api.VideoDiaryService
import com.norlaro.module.videodiary.model.pojo.DiaryNoteListEntity

import rx.Observable

class DiaryNoteModel(app: Application) : BaseModel(app) {

    /**
     * Decodes into DiaryNoteListEntity rather than BaseEntity, so it builds its own pipeline
     * instead of reusing requestEntity.
     */
    fun loadNoteList(): Observable<DiaryNoteListEntity> {
        return netService(VideoDiaryService::class.java)
            .postForm(hashMapOf("d" to encryptStrings("type", "rijibenlist", "token", getToken())))
            .map { decodeNoteList(it) }
            .compose(rxApplyThread())
    }

    fun addNote(content: String): Observable<BaseEntity<*>> {
        return requestEntity(
            hashMapOf(
                "d" to encryptStrings(
                    "type", "addrijiben", "token", getToken(), "name", content
                )
            )
        )
    }

    fun deleteNote(id: String): Observable<BaseEntity<*>> =
        requestEntity(
            hashMapOf(
                "d" to encryptStrings(
                    "type", "deleterijiben", "token", getToken(), "rijibenid", id
                )
            )
        )

    /**
     * diaryId is sent as "rijiid" and noteId as "rijibenid", the same key deleteNote uses for its
     * id.
     */
    fun moveNote(diaryId: String, noteId: String): Observable<BaseEntity<*>> =
        requestEntity(
            hashMapOf(
                "d" to encryptStrings(
                    "type", "moveriji", "token", getToken(),
                    "rijiid", diaryId, "rijibenid", noteId
                )
            )
        )

    /**
     * Parses into a raw BaseEntity, so callers get no typed payload.
     */
    private fun decodeBaseEntity(aes: AesEntity): BaseEntity<*> =
        jsonToEntity(desString(aes.d), BaseEntity::class.java)

    private fun decodeNoteList(aes: AesEntity): DiaryNoteListEntity =
        jsonToEntity(desString(aes.d), DiaryNoteListEntity::class.java)

    /**
     * Shared pipeline for add, delete and move: post, decrypt and parse the reply, then compose
     * the scheduler transformer.
     */
    private fun requestEntity(params: HashMap<String, String>): Observable<BaseEntity<*>> {
        return netService(VideoDiaryService::class.java)
            .postForm(params)
            .map { decodeBaseEntity(it) }
            .compose(rxApplyThread())
    }
}
