/*
 * Lists the courses of one classification and type in a RecyclerView, loading them page by page
 * through CourseViewModel. onCreate reads the classification and type that newInstance stores in
 * the arguments. initData builds the adapter over the shared courses list and requests page 1,
 * replacing the list with the result. initView's load-more listener requests later pages and
 * appends them. Both paths hide the loading view and switch between the list and the empty text,
 * and tapping a row opens CourseDetailActivity for that course.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.course;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.FragCourseContentItemBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.ClassificationEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course.CourseDetailActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CourseViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class CourseContentItemFragment extends BaseBindingFragment<FragCourseContentItemBinding> {

    public static CourseContentItemFragment newInstance(ClassificationEntity classificationEntity, String type) {
        CourseContentItemFragment courseContentItemFragment = new CourseContentItemFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("mClassificationEntity", classificationEntity);
        bundle.putString("type", type);
        courseContentItemFragment.setArguments(bundle);
        return courseContentItemFragment;
    }

    /**
     * Last page requested; starts at 1 and is sent to the view model as a string.
     */
    private int pageNumber = 1;
    private CommonAdapter<CourseEntity> courseAdapter;
    /**
     * Handed to the adapter by reference, so the loaders change this list in place and then notify
     * the adapter instead of passing a new list.
     */
    private ArrayList<CourseEntity> courses = new ArrayList<>();
    private ClassificationEntity classificationEntity;
    private CourseViewModel courseViewModel;
    /**
     * Stays empty only when no arguments were supplied; otherwise onCreate replaces it.
     */
    private String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.frag_course_content_item;
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments classificationEntity stays null and the getId() calls in initData
        // would throw, so the fragment has to be made through newInstance.
        if (getArguments() != null) {
            classificationEntity = getArguments().getParcelable("mClassificationEntity");
            type = getArguments().getString("type");
        }
    }

    @Override
    protected void initData() {
        // Resets paging so each call to initData starts again from page 1.
        pageNumber = 1;
        // Scoped to this fragment; the load-more listener in initView calls the same field, so it
        // must be assigned before a load-more fires.
        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(context));
        binding.rvContent.setHasFixedSize(true);
        courseAdapter = new CommonAdapter<CourseEntity>(context, R.layout.layout_course_home_list_item, courses) {

            private void openCourseDetail(final CourseEntity courseEntity) {
                new IntentUtils.Builder(context).setClass(CourseDetailActivity.class)
                        .putExtra("courseEntity", courseEntity)
                        .build().start(true);
            }

            @Override
            protected void convert(ViewHolder holder, CourseEntity s, int position) {

                holder.setText(R.id.tv_name, s.getName());
                holder.setText(R.id.tv_people, s.getAll_number() + "人学过");
                holder.setText(R.id.tv_num_course, s.getKecheng_num() + "节");
                // Loads the image URL when it is non-empty and otherwise loads the video URL into
                // the same icon view with Glide.
                if (s.getImgurl() != null && !s.getImgurl().isEmpty()) {
                    Glide.with(context).load(s.getImgurl()).into((ImageView) holder.getView(R.id.iv_icon));

                } else {
                    Glide.with(context).load(s.getVideourl()).into((ImageView) holder.getView(R.id.iv_icon));
                }
                //是否免费
                if (s.getIsfree().equals("0")) {
                    // The value "0" gets a gray free label; any other value shows the price text
                    // in red.
                    holder.setTextColor(R.id.tv_type, Color.parseColor("#999999"));
                    holder.setText(R.id.tv_type, "免费");
                } else {
                    holder.setTextColor(R.id.tv_type, Color.RED);
                    holder.setText(R.id.tv_type, s.getPrice());
                }

                // The lambda captures the entity bound to this row at bind time and passes it as
                // the "courseEntity" extra.
                RxViewUtils.setOnClick(holder.itemView, () -> {
                    openCourseDetail(s);
                });
            }
        };
        binding.rvContent.setAdapter(courseAdapter);

        // If this first load fails, the loading view is hidden and the empty-state text is
        // shown.
        courseViewModel.loadCourses(type, classificationEntity.getId(), String.valueOf(pageNumber)).subscribe(new Subscriber<List<CourseEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                binding.progressBar.loadingView.setVisibility(View.GONE);
                binding.rvContent.setVisibility(View.GONE);
                binding.tvEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(List<CourseEntity> courseEntities) {

                // Clearing first makes page 1 replace whatever was held, so an empty result leaves
                // nothing shown and the empty text appears.
                courses.clear();
                binding.progressBar.loadingView.setVisibility(View.GONE);
                if (courseEntities.size() > 0) {
                    binding.rvContent.setVisibility(View.VISIBLE);
                    binding.tvEmpty.setVisibility(View.GONE);
                    courses.addAll(courseEntities);
                    courseAdapter.notifyDataSetChanged();
                } else {
                    binding.rvContent.setVisibility(View.GONE);
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request so it asks for the next page; a failed request steps
                // it back.
                pageNumber++;
                courseViewModel.loadCourses(type, classificationEntity.getId(), String.valueOf(pageNumber)).subscribe(new Subscriber<List<CourseEntity>>() {
                    @Override
                    public void onCompleted() {
                        // finishLoadMore is also called from onNext and onError, so the footer
                        // stops whichever way the request ends.
                        binding.refreshLayout.finishLoadMore(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For example, a failed request for page 3 leaves pageNumber at 2, so the
                        // next load-more asks for page 3 again.
                        pageNumber--;
                        binding.refreshLayout.finishLoadMore(0);
                    }

                    @Override
                    public void onNext(List<CourseEntity> courseEntities) {
                        binding.refreshLayout.finishLoadMore(0);
                        binding.progressBar.loadingView.setVisibility(View.GONE);

                        // An empty page marks the end, and the refresh layout is told that no more
                        // data remains; pageNumber keeps the value of that empty page.
                        if (courseEntities.size() <= 0) {
                            binding.refreshLayout.setNoMoreData(true);
                        }
                        if (courseEntities.size() > 0) {
                            courses.addAll(courseEntities);
                            courseAdapter.notifyDataSetChanged();
                        }
                        // Visibility follows the whole held list rather than this page, so an
                        // empty later page leaves the earlier courses on screen.
                        if (courses.size() <= 0) {
                            binding.rvContent.setVisibility(View.GONE);
                            binding.tvEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.rvContent.setVisibility(View.VISIBLE);
                            binding.tvEmpty.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }
}
