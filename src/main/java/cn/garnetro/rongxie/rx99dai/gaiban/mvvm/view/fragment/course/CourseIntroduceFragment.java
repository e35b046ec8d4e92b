/*
 * Shows a course's description, name and learner count from a CourseEntity passed in its
 * arguments; newInstance stores the entity under ARG_CONTENT and initView reads it back.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.course;

import android.os.Bundle;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.FragCourseIntroduceBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseEntity;

/**
 * 课程简介
 */

public class CourseIntroduceFragment extends BaseBindingFragment<FragCourseIntroduceBinding> {
    public static final String ARG_CONTENT = "content";

    public static CourseIntroduceFragment newInstance(CourseEntity courseEntity) {
        CourseIntroduceFragment fragment = new CourseIntroduceFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_CONTENT, courseEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_course_introduce;
    }

    @Override
    protected void initView() {
        CourseEntity courseEntity = getArguments().getParcelable(ARG_CONTENT);
        // With no entity or an empty description, placeholder text is shown; literal backslash-n
        // sequences in the description become real line breaks.
        if (courseEntity != null
                && !courseEntity.getMiaosu().isEmpty()) {
            binding.tvIntroduce.setText(courseEntity.getMiaosu().replace("\\n", "\n"));
        } else {
            binding.tvIntroduce.setText("暂无简介");
        }
        // Name and count are set only when an entity exists; otherwise the layout's defaults stay.
        if (courseEntity != null) {
            binding.tvName.setText(courseEntity.getName());
            binding.tvPeople.setText(courseEntity.getAll_number() + "学过");
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

}
