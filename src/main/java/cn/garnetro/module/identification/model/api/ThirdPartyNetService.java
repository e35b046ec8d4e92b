/*
 * Declares the photo-processing service's JSON endpoints, which IdPhotoModel reaches through
 * IdPhotoClient. There are three: an environment check, a cut, and a v2 cut request. Each one
 * sends its parameter map as a JSON body, serialized by the Gson converter that client installs.
 */
package cn.garnetro.module.identification.model.api;

import cn.garnetro.module.identification.model.entity.IdPhotoTest;
import cn.garnetro.module.identification.model.entity.WatermrkedPhoto;
import cn.garnetro.module.identification.model.entity.WushuiyinEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface ThirdPartyNetService {

    String envPicPath = "env_pic";
    String cutPicPath = "cut_pic";
    String takeCutPicV2Path = "take_cut_pic_v2";

    /**
     * The paths are relative to IdPhotoClient's base URL, so they carry no leading slash that
     * would replace the base path.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    @POST(envPicPath)
    Observable<IdPhotoTest> checkEnvironment(@Body Map<String, String> params);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(takeCutPicV2Path)
    Observable<WushuiyinEntity> requestWatermark(@Body Map<String, String> params);


    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(cutPicPath)
    Observable<WatermrkedPhoto> cutPhoto(@Body Map<String, String> params);
}
