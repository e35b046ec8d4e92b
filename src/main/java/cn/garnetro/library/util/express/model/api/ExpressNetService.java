/*
 * Declares three form-encoded POSTs to one relative endpointPath that differ only in their
 * response type; the "type" field in each map picks the server operation.
 */
package cn.garnetro.library.util.express.model.api;

import cn.garnetro.library.util.express.model.pojo.ExpressCompEntity;
import cn.garnetro.library.util.express.model.pojo.ExpressHistoryEntity;
import cn.garnetro.library.util.express.model.pojo.ExpressQueryEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ExpressNetService {

    /**
     * %s receives the tracking number (ExpressModel.detectCompanyCode fills it with
     * String.format).
     */
    String autonumberUrl = "https://m.kuaidi100.com/autonumber/auto?num=%s";
    String resultUrlTemplate = "https://m.kuaidi100.com/result.jsp?com=%s&nu=%s";
    /**
     * Relative, so it resolves against the base URL of the Retrofit instance that creates the
     * service.
     */
    String endpointPath = "kuaidi.aspx";

    @FormUrlEncoded
    @POST(endpointPath)
    Observable<ExpressHistoryEntity> queryCompanyName(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(endpointPath)
    Observable<ExpressQueryEntity> queryExpressUrl(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(endpointPath)
    Observable<ExpressCompEntity> queryCompanies(@FieldMap Map<String, String> map);

}
