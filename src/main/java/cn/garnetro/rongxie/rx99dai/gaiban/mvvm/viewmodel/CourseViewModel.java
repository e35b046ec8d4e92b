/*
 * Supplies course classifications, course and keshi lists, search results and course details by
 * forwarding to the CourseModel singleton. Each method returns the model's Observable unchanged
 * for the caller to subscribe to.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.course.CourseModel;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.AllClassificatonEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.BaseCourseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.ClassificationEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseHomeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.KeshiEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class CourseViewModel extends ViewModel {

    /**
     * One shared model instance; no state is kept in this ViewModel.
     */
    private CourseModel courseModel = CourseModel.getInstance();

    /**
     * Returns ClassificationBean entries, a different type from the ClassificationEntity list that
     * loadClassificationList returns.
     */
    public Observable<ArrayList<AllClassificatonEntity.ClassificationBean>> loadClassifications() {
        return courseModel.getAllClassifications();
    }

    /**
     * id and page are Strings and are forwarded without parsing or range checks.
     */
    public Observable<List<CourseEntity>> loadCourses(String type, String id, String page) {
        return courseModel.getCourses(type, id, page);
    }

    /**
     * Gets its data from getHomeClassification.
     */
    public Observable<CourseHomeEntity> getCourseHomeData() {
        return courseModel.getHomeClassification();
    }

    /**
     * page is forwarded as a String with no validation here.
     */
    public Observable<List<KeshiEntity>> loadKeshi(String id, String page) {
        return courseModel.getKeshiList(id, page);
    }

    /**
     * Returns a BaseCourseEntity wrapper rather than the plain list that loadCourses gives, so
     * callers unwrap it themselves.
     */
    public Observable<BaseCourseEntity<CourseEntity>> searchCourseList(String searchWord, String page) {
        return courseModel.searchCourses(searchWord, page);
    }

    /**
     * pid is forwarded to getCourseByAlbum and is not checked here.
     */
    public Observable<CourseEntity> loadCourseDetail(String pid) {
        return courseModel.getCourseByAlbum(pid);
    }

    public Observable<List<ClassificationEntity>> loadClassificationList(String id) {
        return courseModel.getClassifications(id);
    }

}
