/*
 * Declares seven Retrofit calls that all post a form-encoded map to the same coursePath and all
 * return AesEntity. The server can therefore tell them apart only by the fields in the map. Which
 * method is called changes nothing in the request itself.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.api;

import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CourseService {
    /**
     * Relative to the Retrofit base URL, and a compile-time constant so it can serve as an
     * annotation value.
     */
    String coursePath = "wyykt.aspx";//课程

    @FormUrlEncoded
    @POST(coursePath)
    Observable<AesEntity> getCourseList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(coursePath)
    Observable<AesEntity> getCourseDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(coursePath)
    Observable<AesEntity> getCourseLessons(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(coursePath)
    Observable<AesEntity> getCourseComments(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(coursePath)
    Observable<AesEntity> getCourseProgress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(coursePath)
    Observable<AesEntity> getCourseStatus(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(coursePath)
    Observable<AesEntity> getCourseOrder(@FieldMap Map<String, String> map);
}
