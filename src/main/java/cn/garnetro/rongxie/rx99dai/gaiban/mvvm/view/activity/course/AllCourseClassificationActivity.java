/*
 * Shows a course-category browser in which one list holds the top-level classifications and a
 * second list holds the groups of the selected classification, each group drawn as a title over a
 * three-column grid of leaf entries. initView sets up both lists and subscribes to
 * CourseViewModel.loadClassifications. Only when a non-empty list arrives does
 * setupClassificationViews build the adapters. Clicking a classification refills the shared
 * courses list behind courseAdapter. Tapping a grid cell opens CourseClassificationActivity with
 * that cell's index and its group.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.ActAllCourseClassificationBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.AllClassificatonEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.ClassificationEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.course.ClassificationAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CourseViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import java.util.ArrayList;

import rx.Subscriber;

public class AllCourseClassificationActivity extends BaseBindingActivity<  ActAllCourseClassificationBinding> {
    private CommonAdapter<AllClassificatonEntity.Data2Bean> courseAdapter;
    /**
     * Backing list for courseAdapter; it is cleared and refilled in place, never reassigned,
     * because the adapter holds this same list object and would not see a new one.
     */
    private ArrayList<AllClassificatonEntity.Data2Bean> courses=new ArrayList<>();
    private CourseViewModel courseViewModel;
    private ClassificationAdapter classificationAdapter;

    @Override
    protected void initParams() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_all_course_classification;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        courseViewModel = ViewModelProviders.of(this).get( CourseViewModel.class);
        binding.rvCourse.setLayoutManager(new LinearLayoutManager( context));
        binding.rvClassification.setLayoutManager(new LinearLayoutManager( context));
        binding.titleBar.titleText.setText( "分类");
        // onError is empty and onNext ignores null or empty results, so in those cases no adapter
        // is ever set and both lists stay blank.
        courseViewModel.loadClassifications().subscribe(new Subscriber<ArrayList<AllClassificatonEntity.ClassificationBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ArrayList<AllClassificatonEntity.ClassificationBean> classificationBeans) {
                if (classificationBeans!=null && !classificationBeans.isEmpty()){
                    setupClassificationViews( classificationBeans);
                }
            }
        });

    }

    private void setupClassificationViews(ArrayList<AllClassificatonEntity.ClassificationBean> classifications) {

        binding.rvClassification.setLayoutManager(new LinearLayoutManager( context));
        // Built once per successful load. Each bind gives the row's nested RecyclerView a fresh
        // grid layout manager and a fresh adapter over that group's getData_3 entries.
        courseAdapter = new CommonAdapter<AllClassificatonEntity.Data2Bean>(context, R.layout.layout_course_classification_item, courses) {
            @Override
            protected void convert(ViewHolder holder, AllClassificatonEntity.Data2Bean i, final int position) {
                holder.setText(R.id.tv_title,i.getTitle());
                RecyclerView view = holder.getView(R.id.recycler);
                GridLayoutManager gridLayoutManager=new GridLayoutManager(context, 3);
                view.setLayoutManager(new GridLayoutManager(context, 3));
                CommonAdapter<ClassificationEntity> adapter = new CommonAdapter<ClassificationEntity>(context, R.layout.layout_course_classification_three_item, i.getData_3()) {
                    @Override
                    protected void convert(ViewHolder holder, ClassificationEntity classificationEntities, int position) {
                        holder.setText(R.id.tv_title,classificationEntities.getTitle());
                        // The lambda captures the cell's index within the group and the whole
                        // group. Tapping the third cell of a group passes position 2 and that
                        // group.
                        RxViewUtils.setOnClick(holder.itemView,  ()->{
                            openClassification(position,i);
                        });
                    }

                    // CourseClassificationActivity reads "position" and "Data2Bean" under exactly
                    // these keys, so renaming either key here breaks that screen.
                    private void openClassification(final int position,AllClassificatonEntity.Data2Bean  data2Bean) {
                        new IntentUtils.Builder( context)
                                .setClass(CourseClassificationActivity.class)
                                .putInt("position",position)
                                .putParcelable("Data2Bean",data2Bean)
                                .build()
                                .startActivity(true);
                    }
                };
                view.setAdapter(adapter);

            }
        };

        binding.rvCourse.setAdapter(courseAdapter);

        classificationAdapter = new ClassificationAdapter( context, R.layout.adapter_course_top_title, classifications,0);
        classificationAdapter.setOnItemClickListener(new ClassificationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Swaps which groups are shown: tapping the classification at index 1 replaces the
                // list contents with classifications.get(1).getData_2(), then rebinds rvCourse.
                courses.clear();
                courses.addAll(classifications.get(position).getData_2());
                courseAdapter.notifyDataSetChanged();
            }
        });
        binding.rvClassification.setAdapter(classificationAdapter);

        // Fills the first classification's groups before any click, so the screen is not blank.
        // onNext passes only a non-empty list.
        courses.addAll(classifications.get(0).getData_2());
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        // The back icon only closes this screen.
        RxViewUtils.setOnClick(binding.titleBar.backIcon, view -> onBackClick(view));
    }

    private void onBackClick(View view) {
        closeActivity();
    }

}
