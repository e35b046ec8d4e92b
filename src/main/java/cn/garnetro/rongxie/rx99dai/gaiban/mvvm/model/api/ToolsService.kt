/*
 * Declares Retrofit endpoints under api/v1/PocketTool that return RxJava Observables of
 * BaseToolsResponse wrappers, whose aesData ToolsModel decrypts and parses. The two GET calls fill
 * UserId and RequestSource through Kotlin default arguments, so ToolsModel never passes them.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.api

import cn.garnetro.library.mvvmbase.net.api.AppNetService
import cn.garnetro.rongxie.rx99dai.entity.base.BaseToolsResponse
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressListEntity
import cn.garnetro.userinfo.kttop.getUserId
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface ToolsService : AppNetService {

    /**
     * Kotlin evaluates default expressions at each call site, so getUserId() runs per request and
     * sends the current id.
     */
    @GET("api/v1/PocketTool/QuerySingleExpress")
    fun querySingleExpress(@Query("ExpressNumber") expressNumber: String?,
                           @Query("UserId") userId: String = getUserId(),
                           @Query("RequestSource") requestSource: String = "app"):
            Observable<BaseToolsResponse<ExpressEntity>>

    /**
     * ExpressNumber defaults to null, which Retrofit omits from the query string.
     */
    @GET("api/v1/PocketTool/GetExpressList")
    fun queryExpressList(@Query("PageIndex") pageIndex: Int = 1,
                         @Query("ExpressStatus") expressStatus: Int = -2,
                         @Query("ExpressNumber") expressNumber: String? = null,
                         @Query("UserId") userId: String = getUserId(),
                         @Query("RequestSource") requestSource: String = "app"):
            Observable<BaseToolsResponse<ExpressListEntity>>

    /**
     * The id fills the path segment right after PocketTool, and this call sends no UserId or
     * RequestSource.
     */
    @DELETE("api/v1/PocketTool/{id}")
    fun deleteExpress(@Path("id") id: String):
        Observable<BaseToolsResponse<String>>

}
