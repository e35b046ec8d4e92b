/*
 * Builds course requests and hands them to CourseNetService.INSTANCE. Each method packs its
 * arguments, and in all but getClassifications the token from UserInfoModel, through
 * RetrofitUtils.encryptParams. buildParams then places that result as field d next to a type
 * field. The type value selects the server operation; it is fixed per method except in getCourses,
 * where the caller supplies it. The map is built when the method is called, not when the
 * Observable is subscribed, so a token change afterwards does not reach an already built request.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.course;

import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.AllClassificatonEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.BaseCourseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.ClassificationEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseHomeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.KeshiEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice.CourseNetService;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 我们的课程model
 */

public class CourseModel extends BaseModel {

    /**
     * Declared volatile so that a thread reading instance outside the lock sees a fully
     * constructed object.
     */
    private static volatile CourseModel instance;

    public static CourseModel getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists. The
        // inner check stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (CourseModel.class) {
                if (instance == null) {
                    instance = new CourseModel();
                }
            }
        }
        return instance;
    }

    /**
     * 获取所有课程分类
     *
     * @return
     */
    public Observable<ArrayList<AllClassificatonEntity.ClassificationBean>> getAllClassifications() {
        String data = RetrofitUtils.getInstance().encryptParams("token", UserInfoModel.getInstance().getToken());
        return CourseNetService.INSTANCE.getAllClassification(RetrofitUtils.getInstance().buildParams("type", "ykk_type", "d", data));
    }

    /**
     * 获取课程数据
     *
     * @return
     */
    public Observable<List<CourseEntity>> getCourses(String type, String id, String page) {
        String data = RetrofitUtils.getInstance().encryptParams("token", UserInfoModel.getInstance().getToken(), "id", id, "page", page);
        // Because type comes from the caller, this one method serves several server operations; id
        // and page travel inside d, not as separate fields.
        return CourseNetService.INSTANCE.getDatas(RetrofitUtils.getInstance().buildParams("type", type, "d", data));
    }


    /**
     * 获取首页所有课程分类
     *
     * @return
     */
    public Observable<CourseHomeEntity> getHomeClassification() {
        String data = RetrofitUtils.getInstance().encryptParams("token", UserInfoModel.getInstance().getToken());
        return CourseNetService.INSTANCE.getHomeClassification(RetrofitUtils.getInstance().buildParams("type", "ykk_type_home_new", "d", data));
    }

    /**
     * 获取课时列表
     *
     * @param id
     * @return
     */
    public Observable<List<KeshiEntity>> getKeshiList(String id, String page) {
        String data = RetrofitUtils.getInstance().encryptParams("token", UserInfoModel.getInstance().getToken(), "kechengid", id, "page", page);
        return CourseNetService.INSTANCE.getKechengInfo(RetrofitUtils.getInstance().buildParams("type", "ykk_kc_info", "d", data));
    }

    public Observable<BaseCourseEntity<CourseEntity>> searchCourses(String searchWord, String page) {
        String data = RetrofitUtils.getInstance().encryptParams("token", UserInfoModel.getInstance().getToken(), "search", searchWord, "page", page);
        // Unlike getCourses, the reply is typed as BaseCourseEntity wrapping CourseEntity rather
        // than a bare list.
        return CourseNetService.INSTANCE.searchDatas(RetrofitUtils.getInstance().buildParams("type", "ykk_search", "d", data));
    }

    /**
     * 获取课程数据
     *
     * @return
     */
    public Observable<CourseEntity> getCourseByAlbum(String pid) {
        String data = RetrofitUtils.getInstance().encryptParams("token", UserInfoModel.getInstance().getToken(), "id_list", pid);
        // Reuses getDatas with id_list and keeps only the first element. An empty list makes
        // get(0) throw, which map delivers as onError; any extra elements are dropped.
        return CourseNetService.INSTANCE.getDatas(RetrofitUtils.getInstance().buildParams("type", "ykk_pl_kecheng", "d", data))
                .map(courseEntities -> courseEntities.get(0));
    }

    public Observable<List<ClassificationEntity>> getClassifications(String id) {
        // This is the only request here without a token; its payload holds just the id.
        String data = RetrofitUtils.getInstance().encryptParams("id", id);
        return CourseNetService.INSTANCE.getClassEntity(RetrofitUtils.getInstance().buildParams("type", "ykk_type_getdata_2_biaoqian", "d", data));
    }

}
