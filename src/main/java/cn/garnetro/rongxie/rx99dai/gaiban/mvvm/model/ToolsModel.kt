/*
 * Wraps the ToolsService express endpoints for callers that subscribe to RxJava 1 Observables. On
 * every call, each public method gets the service from RetrofitClient with the LitePal application
 * context. It then decrypts the response's aesData with RetrofitUtils.decpytJsonString and parses
 * that JSON with GsonUtil into a BaseToolsResult. The two query methods unwrap the data payload,
 * while deleteExpress returns the whole result. Every chain ends with
 * RxUtils.applyIoToMainSchedulers, and no state is kept between calls.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model

import cn.garnetro.library.mvvmbase.base.IBaseModel
import cn.garnetro.library.mvvmbase.net.RetrofitClient
import cn.garnetro.library.mvvmbase.net.RetrofitUtils
import cn.garnetro.library.mvvmbase.utils.GsonUtil
import cn.garnetro.library.mvvmbase.utils.RxUtils
import cn.garnetro.rongxie.rx99dai.entity.base.BaseToolsResponse
import cn.garnetro.rongxie.rx99dai.entity.base.BaseToolsResult
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.api.ToolsService
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressListEntity
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KMutableProperty1
import org.litepal.LitePalApplication
import rx.Observable

class ToolsModel : IBaseModel {

    /**
     * The anonymous TypeToken subclass keeps the generic argument String, so Gson can build the
     * nested BaseToolsResult type instead of an erased one.
     */
    private fun decodeStringResult(response: BaseToolsResponse<String>): BaseToolsResult<String> {
        return GsonUtil.fromJson(RetrofitUtils.decpytJsonString(response.aesData), object : TypeToken<BaseToolsResult<String>>() {})
    }

    /**
     * Same decrypt-then-parse steps as decodeStringResult, with ExpressEntity as the payload type.
     */
    private fun decodeExpressResult(response: BaseToolsResponse<ExpressEntity>): BaseToolsResult<ExpressEntity> {
        return GsonUtil.fromJson(RetrofitUtils.decpytJsonString(response.aesData), object : TypeToken<BaseToolsResult<ExpressEntity>>() {})
    }

    /**
     * Reads the given property off the decoded result; queryExpress passes data, so a null data
     * yields a null element.
     */
    private fun invokeExpressProperty(property: KMutableProperty1<BaseToolsResult<ExpressEntity>, out ExpressEntity?>, result: BaseToolsResult<ExpressEntity>): ExpressEntity? {
        return property.get(result)
    }

    /**
     * The defaults match ToolsService.queryExpressList: page 1, status -2 and no number filter.
     * Decoding runs inside map, so a decryption or parse exception reaches subscribers as onError
     * rather than being thrown.
     */
    fun queryExpressList(pageIndex: Int = 1,
                          expressStatus: Int = -2,
                          expressNumber: String? = null): Observable<ExpressListEntity> =
            RetrofitClient.getInstance(LitePalApplication.getContext()).createExpressService(ToolsService::class.java)
                    .queryExpressList(pageIndex, expressStatus, expressNumber)
                    .map { decodeExpressListResult(it) }
                    .map { getExpressList(it) }
                    .compose(RxUtils.applyIoToMainSchedulers())

    private fun decodeExpressListResult(response: BaseToolsResponse<ExpressListEntity>): BaseToolsResult<ExpressListEntity> =
            GsonUtil.fromJson(RetrofitUtils.decpytJsonString(response.aesData),
                    object :
                            TypeToken<BaseToolsResult<ExpressListEntity>>() {})

    /**
     * Keeps only the data payload and drops the rest of the decoded result.
     */
    private fun getExpressList(result: BaseToolsResult<ExpressListEntity>) = result.data

    /**
     * Unlike the two queries, this emits the full decoded result, so callers can inspect more than
     * the payload.
     */
    fun deleteExpress(expressId: String): Observable<BaseToolsResult<String>> =
            RetrofitClient.getInstance(LitePalApplication.getContext()).createExpressService(ToolsService::class.java)
                    .deleteExpress(expressId)
                    .map { decodeStringResult(it) }
                    .compose(RxUtils.applyIoToMainSchedulers())

    fun queryExpress(expressNumber: String?): Observable<ExpressEntity> {
        val api = RetrofitClient.getInstance(LitePalApplication.getContext())
                .createExpressService(ToolsService::class.java)
        return api.querySingleExpress(expressNumber)
                .map { decodeExpressResult(it) }
                .map { invokeExpressProperty(BaseToolsResult<ExpressEntity>::data, it) }
                .compose(RxUtils.applyIoToMainSchedulers())
    }

    /**
     * The model holds no resources, so there is nothing to release.
     */
    override fun onDestroy() {}
}
