/*
 * Every hook of the binding base activity is left empty and the layout id is 0, so it wires no
 * views, listeners or data.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course;

import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;

public class CoursePlayActivity extends BaseBindingActivity {
    @Override
    protected void initView() {

    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
