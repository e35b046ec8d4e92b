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

/**
 * Pass-through to the CourseModel singleton. Every call returns an rx Observable, so nothing runs
 * until the caller subscribes.
 */
public class CourseViewModel extends ViewModel {

    private CourseModel courseModel = CourseModel.getInstance();

    public Observable<ArrayList<AllClassificatonEntity.ClassificationBean>> loadClassifications() {
        return courseModel.getAllClassifications();
    }

    /**
     * perPage and page are Strings and are forwarded without parsing or range checks.
     */
    public Observable<List<CourseEntity>> loadCourses(String perPage, String page, String flag) {
        return courseModel.getCourses(perPage, page, flag);
    }

    public Observable<CourseHomeEntity> getCourseHomeData() {
        return courseModel.getHomeClassification();
    }

    /**
     * limit is forwarded as a String with no validation here.
     */
    public Observable<List<KeshiEntity>> loadKeshi(String limit, String flag) {
        return courseModel.getKeshiList(limit, flag);
    }

    public Observable<BaseCourseEntity<CourseEntity>> searchCourseList(String type, String id) {
        return courseModel.searchCourses(type, id);
    }

    public Observable<CourseEntity> loadCourseDetail(String keyword) {
        return courseModel.getCourseByAlbum(keyword);
    }

    public Observable<List<ClassificationEntity>> loadClassificationList(String value) {
        return courseModel.getClassifications(value);
    }

}
