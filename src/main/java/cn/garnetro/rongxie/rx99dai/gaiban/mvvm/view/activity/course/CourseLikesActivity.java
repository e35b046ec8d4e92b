/*
 * Shows the saved lessons and saved courses as two swipeable tabs, each a CourseLikesFragment
 * created with its own CourseLikeFlag.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityCourseLikesBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.course.CourseLikeFlag;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.course.CourseLikesFragment;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

/**
 * 课程、课时收藏界面
 */
public class CourseLikesActivity extends BaseBindingActivity<ActivityCourseLikesBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_likes;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    /**
     * Context.getColor(int) needs API 23; older devices get a translucent bar with alpha 68
     * instead.
     */
    @Override
    protected void initStatusBar() {
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtil.setColor(this, activity.getColor(R.color.colorWhite), 1);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    @Override
    protected void initListener() {
        this.binding.backButton.setOnClickListener(this::onBackClick);
    }

    /**
     * Fragments are added in the order of the titles, lessons ("课时") first and courses ("课程")
     * second, so each tab shows its matching list; tab 0 opens first.
     */
    @Override
    protected void loadData() {
        final ArrayList<Fragment> likeFragmentList = new ArrayList<Fragment>();
        final CourseLikesFragment courseLikes = CourseLikesFragment.newInstance(CourseLikeFlag.LIKE_COURSE);
        likeFragmentList.add(CourseLikesFragment.newInstance(CourseLikeFlag.LIKE_PERIOD));
        likeFragmentList.add(courseLikes);
        this.binding.tabLayout.setViewPager(this.binding.viewPager, new String[]{"课时", "课程"}, this, likeFragmentList);
        this.binding.tabLayout.setCurrentTab(0);
    }

    private void onBackClick(View view) {
        this.closeActivity();
    }
}
