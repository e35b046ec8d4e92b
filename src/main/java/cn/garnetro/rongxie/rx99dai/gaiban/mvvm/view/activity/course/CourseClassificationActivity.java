/*
 * Shows the leaf entries of one category group as swipeable tabs, one CourseContentItemFragment
 * per entry. The entries come from a parcelled Data2Bean when the category screen opens it, or
 * otherwise from CourseViewModel.loadClassificationList, using the intent's "id". initView reads
 * the intent and creates the view model, and initData relies on both when it chooses between these
 * two paths. setupTabs builds the fragments and titles and selects the requested tab.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActCourseClassificationBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.AllClassificatonEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.ClassificationEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.course.CourseContentItemFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CourseViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class CourseClassificationActivity extends BaseBindingActivity<ActCourseClassificationBinding> {

    /**
     * Index of the tab to select first, from the "position" extra, defaulting to 0.
     */
    private int position;
    private  String   courseTitle ;
    private AllClassificatonEntity.Data2Bean courseEntity;
    private String courseId;

    /**
     * titles and fragments are parallel lists: index i of each belongs to the same entry.
     */
    private ArrayList<String> titles=new ArrayList<>();
    private List<Fragment> fragments=new ArrayList<>();
    private CourseViewModel courseViewModel;

    @Override
    protected void initParams() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_course_classification;
    }

    @Override
    protected void initData() {
        if (courseEntity!=null){
            setupTabs( courseEntity.getData_3());
        }else {
            courseViewModel.loadClassificationList(courseId).subscribe(new Subscriber<List<ClassificationEntity>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // A failed fetch only shows a toast; no tabs are built.
                    ToastUtils.showToast("网络未连接,请检查网络!");

                }

                @Override
                public void onNext(List<ClassificationEntity> classificationEntities) {
                    setupTabs( classificationEntities);
                }

            });

        }
    }

    private void setupTabs(List<ClassificationEntity> data_3) {
        // Returns early once fragments exist, so a repeated call cannot add duplicate tabs or
        // titles.
        if (!fragments.isEmpty()){
            return;
        }

        for (ClassificationEntity entity : data_3) {
            CourseContentItemFragment courseContentFragment = CourseContentItemFragment.newInstance(entity,"ykk_type_getdata_3");
            fragments.add(courseContentFragment);
            titles.add(entity.getTitle());
        }
        // The title array has the same length and order as fragments, because both lists are
        // filled in the same loop.
        String[] titleArray = titles.toArray(new String[titles.size()]);
        binding.slidingTabLayout.setViewPager(binding. viewPager,titleArray,CourseClassificationActivity.this,   ( ArrayList)fragments);
        // Selects the caller's tab, so position 2 opens the third entry of data_3. On the id path
        // position is normally 0, the extra's default.
        binding.slidingTabLayout.setCurrentTab(position);
        binding.viewPager.setOffscreenPageLimit(1);
    }

    @Override
    protected void initView() {
        courseViewModel=ViewModelProviders.of(this).get( CourseViewModel.class);
        courseEntity=getIntent().getParcelableExtra("Data2Bean");
        position=getIntent().getIntExtra("position",0);
        // Without a Data2Bean, the title comes from the "title" extra and courseId is kept for the
        // fetch in initData.
        if (courseEntity==null){
            courseId=getIntent().getStringExtra("id");
            courseTitle=getIntent().getStringExtra("title");
            binding.titleBar.titleText.setText(courseTitle);

        }else{
            binding.titleBar.titleText.setText(courseEntity.getTitle());
        }

    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.backIcon, ()->{
            onBackClick();
        });
    }
    private void onBackClick() {
        closeActivity();
    }
}
