/*
 * Builds and sends the suggestion request. The form fields pass through RetrofitUtils.buildParams,
 * and the result goes under key "d". The response is mapped through the AES entity steps into a
 * BaseEntity and delivered on the main thread.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.suggest

import android.app.Application
import cn.garnetro.library.mvvmbase.base.BaseModel
import cn.garnetro.library.mvvmbase.net.RetrofitUtils
import cn.garnetro.library.mvvmbase.net.api.AppNetService
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity
import cn.garnetro.library.mvvmbase.utils.RxUtils
import rx.Observable

class UserSuggestModel(
    application: Application
) : BaseModel(application) {

    fun submitSuggestion(
        mob: String,
        email: String,
        miaoshu: String,
        base64List: String
    ): Observable<BaseEntity<*>> =
        RetrofitUtils.buildParams(
            "type", "yijianadd",
            "mob", mob,
            "email", email,
            "miaoshu", miaoshu,
            "ostype", "android"
        ).run {
            val params = hashMapOf("d" to this)
            // The image text is sent beside "d" rather than inside it, as the '|'-separated Base64
            // string the view model collects.
            params["base64_list"] = base64List
            retrofitClient.createUtilsService(AppNetService::class.java)
                .postSuggestion(params)
                .map(RetrofitUtils.mapToAesEntity())
                .map<BaseEntity<*>>(RetrofitUtils.mapAesEntityToEntity<BaseEntity<*>>(BaseEntity::class.java))
                .compose(RxUtils.applyIoToMainSchedulers<BaseEntity<*>>())
        }
}
