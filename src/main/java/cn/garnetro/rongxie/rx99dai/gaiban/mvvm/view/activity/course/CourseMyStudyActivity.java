/*
 * Shows the 我的学习 hub, a bold title with a back icon that closes the screen and four rows that each
 * open one list screen through IntentUtils: downloads, purchased items, play history and likes.
 * initParams and loadData are left empty because the screen holds no data of its own, only
 * navigation.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course;

import android.os.Build;
import android.view.View;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityCourseMyStudyBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.XiMaPurchasedActivity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.jaeger.library.StatusBarUtil;

/**
 * @description 我的学习界面
 */
public class CourseMyStudyActivity extends BaseBindingActivity<ActivityCourseMyStudyBinding> {
    @Override
    protected void initView() {
        binding.uiTitle.titleText.setText("我的学习");
        binding.uiTitle.titleText.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListener() {
        // Back is wired through RxViewUtils, while the four rows use plain click listeners. Each
        // row handler ignores its View argument and builds a new Intent on every click.
        RxViewUtils.setOnClick(binding.uiTitle.backIcon, this::onBackClick);
        binding.llXiaZai.setOnClickListener(this::openDownloads);
        binding.llYiGou.setOnClickListener(this::openPurchased);
        binding.llLiShi.setOnClickListener(this::openPlayHistory);
        binding.llLike.setOnClickListener(this::openLikes);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_my_study;
    }

    @Override
    protected void initStatusBar() {
        // Context.getColor needs API 23, so the white bar with light mode is limited to M and
        // above. Older systems get a translucent bar with alpha 68 instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, context.getColor(R.color.colorWhite), 1);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    private void onBackClick(View view) {
        closeActivity();
    }

    private void openDownloads(View view) {
        new IntentUtils.Builder(context).setClass(CourseDownloadActivity.class).build().start(true);
    }

    private void openPurchased(View view) {
        new IntentUtils.Builder(context).setClass(XiMaPurchasedActivity.class).build().start(true);
    }

    private void openPlayHistory(View view) {
        new IntentUtils.Builder(context).setClass(CoursePlayHistoryActivity.class).build().start(true);
    }

    private void openLikes(View view) {
        new IntentUtils.Builder(context).setClass(CourseLikesActivity.class).build().start(true);
    }
}
