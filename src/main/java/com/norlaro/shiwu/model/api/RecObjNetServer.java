/*
 * Retrofit service whose three calls all POST to one relative path, which Retrofit resolves
 * against the base URL of the instance that creates the service; each call hands back the raw
 * response body for the caller to decode.
 */
package com.norlaro.shiwu.model.api;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface RecObjNetServer {
    String ENDPOINT_PATH = "C_WuYu/ShiWu";

    /**
     * The request type travels in the URL query string here, because the body is taken up by the
     * multipart file part.
     */
    @Multipart
    @POST(ENDPOINT_PATH)
    Observable<ResponseBody> uploadFile(@Query("d") String op, @Part MultipartBody.Part img);


    /**
     * Form-encoded POST carrying only the request type "d".
     * @param op request type
     * @return raw response body
     */
    @FormUrlEncoded
    @POST(ENDPOINT_PATH)
    Observable<ResponseBody> submitData(@Field("d") String op);


    /**
     * Each map entry becomes one form field; Retrofit rejects a null key or value when the request
     * is built.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_PATH)
    Observable<ResponseBody> submitFields(@FieldMap Map<String, String> args);

}
