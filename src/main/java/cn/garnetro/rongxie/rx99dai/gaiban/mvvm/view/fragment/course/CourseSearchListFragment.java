/*
 * Runs a paged course search and lists the results. Pull-to-refresh is disabled and only load-more
 * is enabled. A caller starts a search through startSearch, which resets the paging state and
 * requests page one; load-more raises the page and requests again with the same keyword.
 * searchCourses goes through CourseViewModel, clears the list only for a new search, appends each
 * page, and updates the total line, the empty text and the no-more-data state. Each row shows a
 * name, a learner count, a lesson count, a cover image and a free or price label, and tapping a
 * row opens the course detail screen.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.course;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.FragCourseSearchListBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.BaseCourseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course.CourseDetailActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CourseViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

import rx.Subscriber;
import rx.functions.Action1;

public class CourseSearchListFragment extends BaseBindingFragment<FragCourseSearchListBinding> {

    private CommonAdapter<CourseEntity> adapter;
    private CourseViewModel viewModel;

    /**
     * The page is kept as a decimal string and is parsed and rebuilt on each step. For example,
     * "3" becomes "4" on load-more and goes back to "3" if that request fails.
     */
    private String page = "1";
    /**
     * Also decides whether the full-screen spinner is shown and whether a failed request rolls the
     * page back.
     */
    private int loadMoreFlag = 0; // 0: 新搜索；1: 加载更多
    private String courseType = "4";
    private String searchWord = ""; // 搜索关键词
    private ArrayList<CourseEntity> courseList = new ArrayList<>();
    /*-----------------------------------方法-----------------------------------*/

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        viewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        // Only load-more is wired up, so paging restarts only through startSearch.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() { // 加载更多监听
            @Override
            public void onLoadMore(RefreshLayout arg0) {
                loadMoreFlag = 1;
                page = String.valueOf(Integer.valueOf(page) + 1);
                searchCourses();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // 关闭嵌套滚动
        binding.recyclerView.setNestedScrollingEnabled(false);
        // 设置适配器
        adapter = new CommonAdapter<CourseEntity>(context, R.layout.layout_course_home_list_item, courseList) {
            @Override
            protected void convert(ViewHolder holder, CourseEntity courseEntity, int position) {
                holder.setText(R.id.tv_name, courseEntity.getName());
                holder.setText(R.id.tv_people, courseEntity.getAll_number() + "人学过");
                holder.setText(R.id.tv_num_course, courseEntity.getKecheng_num() + "节");
                // When the image URL is null or empty, the video URL is loaded into the icon
                // instead.
                if (courseEntity.getImgurl() == null || courseEntity.getImgurl().isEmpty()) {
                    Glide.with(context).load(courseEntity.getVideourl()).into((ImageView) holder.getView(R.id.iv_icon));
                } else {
                    Glide.with(context).load(courseEntity.getImgurl()).into((ImageView) holder.getView(R.id.iv_icon));
                }
                // An isfree value of "0" shows the grey free label; any other value shows the
                // price in red. getIsfree must not return null here.
                if (courseEntity.getIsfree().equals("0")) {
                    holder.setTextColor(R.id.tv_type, Color.parseColor("#999999"));
                    holder.setText(R.id.tv_type,"免费");
                } else {
                    holder.setTextColor(R.id.tv_type, Color.RED);
                    holder.setText(R.id.tv_type, courseEntity.getPrice());
                }
                // The click is bound again on every bind, so a recycled row opens the course it
                // currently shows.
                RxViewUtils.setOnClick(holder.itemView, () -> openCourseDetail(courseEntity));
            }

            private void openCourseDetail(final CourseEntity courseEntity) {
                new IntentUtils.Builder(context)
                        .setClass(CourseDetailActivity.class)
                        .putExtra("courseEntity", courseEntity)
                        .build()
                        .startActivity(true);
            }
        };
        binding.recyclerView.setAdapter(adapter);
        subscribeRxBus();

        initPlaceholder();
    }
    private void initPlaceholder() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_course_search_list;
    }

    @Override
    protected void initListener() {

    }

    /**
     * 订阅 {@link RxBusBaseMessage}
     */
    private void subscribeRxBus() {
        // Listens on bus code 602 and keeps the subscription through addSubscription. The handler
        // only calls getCode on each message.
        addSubscription(RxBus.getDefault().toObservable(602, RxBusBaseMessage.class)
                .subscribe(
                        new Action1<RxBusBaseMessage>() {
                            @Override
                            public void call(RxBusBaseMessage rxBusBaseMessage) {
                                rxBusBaseMessage.getCode();
                            }
                        }
                ));
    }

    // 开始搜索的公共方法
    public void startSearch(String searchKey) {
        // Resets paging and clears the no-more-data state left by the previous search, so the new
        // keyword can page again from 1.
        searchWord = searchKey;
        page = "1";
        courseType = "4";
        loadMoreFlag = 0;
        binding.refreshLayout.setNoMoreData(false);
        searchCourses();
    }
    /*-----------------------------------相关网络接口-----------------------------------*/

    /**
     * 向服务器请求课程搜索列表
     */
    private void searchCourses() {
        // An empty keyword sends no request.
        if (searchWord.isEmpty()) {
            return;
        }
        // The full-screen spinner is shown only for a new search. Load-more relies on the refresh
        // layout's own footer.
        if (loadMoreFlag == 0) {
            binding.progressWheel.setVisibility(View.VISIBLE);
        }
        viewModel.searchCourseList(searchWord, page).subscribe(new Subscriber<BaseCourseEntity<CourseEntity>>() {
            public void onCompleted() {
                binding.refreshLayout.finishLoadMore(0);
            }

            public void onError(Throwable e) {
                binding.refreshLayout.finishLoadMore(0);
                binding.progressWheel.setVisibility(View.GONE);
                // Undoes the increment made in onLoadMore, so the next load-more asks for the same
                // page again.
                if (loadMoreFlag == 1) {
                    page = String.valueOf(Integer.valueOf(page) - 1);
                }
                ToastUtils.showToast("网络未连接,请检查网络!");
            }

            public void onNext(BaseCourseEntity<CourseEntity> baseCourseEntity) {
                binding.refreshLayout.finishLoadMore(0);
                // A new search replaces the previous results; a load-more page is appended to
                // them.
                if (loadMoreFlag == 0) {
                    courseList.clear();
                }
                binding.progressWheel.setVisibility(View.GONE);
                if (baseCourseEntity.getDs().size() > 0) {
                    courseList.addAll(baseCourseEntity.getDs());
                    adapter.notifyDataSetChanged();
                    binding.totalText.setText("搜索到" + baseCourseEntity.getTotal() + "个相关课程");
                    binding.totalText.setVisibility(View.VISIBLE);
                    binding.emptyText.setVisibility(View.GONE);
                } else {
                    // An empty page ends paging. The empty text appears only when nothing is
                    // listed at all, so an empty later page keeps the earlier results and the
                    // total line.
                    binding.refreshLayout.setNoMoreData(true);
                    adapter.notifyDataSetChanged();

                    if (courseList.size() <= 0) {
                        binding.emptyText.setVisibility(View.VISIBLE);
                        binding.totalText.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
