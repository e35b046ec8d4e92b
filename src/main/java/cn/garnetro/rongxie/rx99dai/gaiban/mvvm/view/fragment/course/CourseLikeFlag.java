/*
 * Two like targets, course or period, plus the extra key for passing one.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.course;

public enum  CourseLikeFlag {
    LIKE_COURSE,
    LIKE_PERIOD;

    public static final String COURSE_LIKE_FLAG = "course_like_flag";
}
