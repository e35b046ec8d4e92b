/*
 * Shows a paged list of either liked courses or liked periods, chosen by the flag that newInstance
 * places in the fragment arguments. initData reads the flag and loads page one. The refresh
 * layout's listener either resets the page to one or advances it, and loadLikes sends the request
 * for the chosen kind. Each response is added to a list that is cleared on page one, and it is
 * shown by an adapter that is created on the first response and only notified after that. Tapping
 * a liked period fetches its parent course and then opens the video player with both entities.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.course;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentCourseLikesBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.BaseCourseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.KeshiEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.CourseDownloadManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice.CourseNetService;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course.CourseVideoPlayActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.course.CourseLikesAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.course.PeriodLikesAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class CourseLikesFragment extends BaseBindingFragment<FragmentCourseLikesBinding> {

    /**
     * One-based page number sent to the server. Load-more raises it, and refresh and initData
     * reset it to 1. Page 1 is also what makes a response replace the list rather than extend it.
     */
    private int pageNumber = 1;
    /**
     * Holds the CourseLikeFlag read from the arguments. loadLikes compares it by identity, so a
     * value that matches neither constant loads nothing.
     */
    private Serializable likeFlag;
    /**
     * Backing list handed to the course adapter. The adapter is built over this same instance, so
     * the list is changed in place and never reassigned.
     */
    private List<CourseEntity> courseList = new ArrayList<>();
    /**
     * Backing list for the period adapter, changed in place like courseList. The item click
     * handler indexes into it by adapter position.
     */
    private List<KeshiEntity> periodList = new ArrayList<>();
    private CourseLikesAdapter courseAdapter;
    private PeriodLikesAdapter periodAdapter;
    private int totalCount;
    /**
     * Set true in initData and cleared only by a successful onCompleted. This keeps an empty first
     * page from switching off load-more.
     */
    private boolean isInitialLoad; // 标记是否为页面首次加载

    /**
     * Stores the flag under the same key that initData reads back, so the two key strings must
     * match.
     */
    public static CourseLikesFragment newInstance(CourseLikeFlag flag) {
        CourseLikesFragment fragment = new CourseLikesFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("course_like_flag", flag);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initView() {}

    @Override
    protected void initData() {
        pageNumber = 1; // 初始化页码
        isInitialLoad = true; // 设置为首次加载
        // Assumes the arguments hold the flag, which is true for instances created through
        // newInstance.
        likeFlag = getArguments().getSerializable("course_like_flag");
        loadLikes();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_likes;
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, page 2 becomes 3. The no-more-data state is cleared before the
                // request, and onNext sets it again only if the new page comes back empty.
                pageNumber++; // 增加页码
                binding.refreshLayout.setNoMoreData(false); // 重置无更多数据状态
                loadLikes(); // 加载点赞数据
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes onNext clear the list before adding, so the refreshed first page
                // replaces everything loaded so far.
                pageNumber = 1; // 重置页码
                loadLikes(); // 重新加载点赞数据
            }
        });
    }

    /**
     * 按点赞类型从网络加载点赞的数据。
     */
    private void loadLikes() {
        if (likeFlag == CourseLikeFlag.LIKE_COURSE) {
            loadCourseLikes();
        } else if (likeFlag == CourseLikeFlag.LIKE_PERIOD) {
            loadPeriodLikes();
        }
    }

    private void loadCourseLikes() {
        // The page number is sent as a string. Completion and error both hide the spinner and end
        // both the refresh and load-more animations, because the same request serves either
        // gesture.
        CourseNetService.INSTANCE.getKeChengLikeList(String.valueOf(this.pageNumber))
                .subscribe(new Subscriber<BaseCourseEntity<CourseEntity>>() {

                    public void onCompleted() {
                        binding.progressWheel.progressView.setVisibility(View.GONE);
                        binding.refreshLayout.finishLoadMore(0);
                        binding.refreshLayout.finishRefresh();
                        // Only a successful completion ends the initial-load phase. After an
                        // error, isInitialLoad stays true.
                        isInitialLoad = false;
                    }

                    public void onError(Throwable e) {
                        binding.progressWheel.progressView.setVisibility(View.GONE);
                        binding.refreshLayout.finishLoadMore(0);
                        binding.refreshLayout.finishRefresh();

                    }

                    public void onNext(BaseCourseEntity<CourseEntity> listEntity) {
                        // ds is used without a null check, so every response must carry a list,
                        // even an empty one.
                        List<CourseEntity> ds = listEntity.getDs();
                        if (CourseLikesFragment.this.pageNumber == 1) {
                            CourseLikesFragment.this.courseList.clear();
                        }
                        CourseLikesFragment.this.courseList.addAll(ds);
                        // The layout manager and adapter are attached only once, on the first
                        // data. Later pages only signal a full data change.
                        if (CourseLikesFragment.this.courseAdapter == null) {
                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(CourseLikesFragment.this.context));
                            CourseLikesFragment.this.courseAdapter = new CourseLikesAdapter(CourseLikesFragment.this.context, R.layout.adapter_course_like_item, CourseLikesFragment.this.courseList);
                            binding.recyclerView.setAdapter(CourseLikesFragment.this.courseAdapter);
                        } else {
                            CourseLikesFragment.this.courseAdapter.notifyDataSetChanged();
                        }
                        // 只有在加载更多时遇到空返回判定无更多数据。即在非首次加载时，出现空值才表示“无更多数据”
                        if (!isInitialLoad && ds.isEmpty()) {
                            binding.refreshLayout.setNoMoreData(true);
                        }
                    }

                });

    }

    private void loadPeriodLikes() {
        // Follows the same paging flow as loadCourseLikes, but for periods. It also attaches an
        // item click handler when the adapter is created.
        CourseNetService.INSTANCE.getKeShiLikeList(String.valueOf(this.pageNumber))
                .subscribe(new Subscriber<BaseCourseEntity<KeshiEntity>>() {

                    public void onCompleted() {
                        binding.progressWheel.progressView.setVisibility(View.GONE);
                        binding.refreshLayout.finishLoadMore(0);
                        binding.refreshLayout.finishRefresh();
                        isInitialLoad = false;
                    }

                    public void onError(Throwable e) {
                        binding.progressWheel.progressView.setVisibility(View.GONE);
                        binding.refreshLayout.finishLoadMore(0);
                        binding.refreshLayout.finishRefresh();
                    }

                    public void onNext(BaseCourseEntity<KeshiEntity> listEntity) {
                        List<KeshiEntity> ds = listEntity.getDs();
                        if (CourseLikesFragment.this.pageNumber == 1) {
                            CourseLikesFragment.this.periodList.clear();
                        }
                        CourseLikesFragment.this.periodList.addAll(ds);
                        if (CourseLikesFragment.this.periodAdapter == null) {
                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(CourseLikesFragment.this.context));
                            CourseLikesFragment.this.periodAdapter = new PeriodLikesAdapter(CourseLikesFragment.this.context, R.layout.adapter_course_like_kecheng, CourseLikesFragment.this.periodList);
                            binding.recyclerView.setAdapter(CourseLikesFragment.this.periodAdapter);
                            // Registered once, together with the adapter. Reading periodList by
                            // position stays valid because that list is only changed in place.
                            CourseLikesFragment.this.periodAdapter.setOnItemClickListener(new PeriodLikesAdapter.OnItemClickListener() {

                                @Override
                                public void onItemClick(int position) {
                                    KeshiEntity keshi = CourseLikesFragment.this.periodList.get(position);
                                    // Looks up the locally stored copy by its id and copies its
                                    // download state onto the list item. The player then receives
                                    // the current cache status, with "0" when nothing is stored.
                                    KeshiEntity downloadedEntity = CourseDownloadManager.INSTANCE.selectKeShiEntity(keshi.getCheShiID());
                                    // 更新视频的缓存状态
                                    if (downloadedEntity != null) {
                                        keshi.setIsDownload(downloadedEntity.getIsDownload());
                                    } else {
                                        keshi.setIsDownload("0");
                                    }
                                    // Loads the parent course by its id, because the player is
                                    // started with both the course and the period.
                                    CourseNetService.INSTANCE.getkeChengEntity(keshi.getKechengid()).subscribe(new Subscriber<BaseCourseEntity<CourseEntity>>() {

                                        public void onCompleted() {
                                            binding.progressWheel.progressView.setVisibility(View.GONE);
                                        }

                                        public void onError(Throwable e) {
                                            LogUtils.log("getkeChengEntity-->" + e);
                                            binding.progressWheel.progressView.setVisibility(View.GONE);
                                        }

                                        public void onNext(BaseCourseEntity<CourseEntity> courseEntityResponse) {
                                            String result = courseEntityResponse.getResult();
                                            // 65535 marks "no match". Each hash comparison is
                                            // confirmed with equals, so only the exact strings
                                            // map: "suc" to 0, "slow" to 1 and "error" to 2. Any
                                            // other result string keeps 65535.
                                            char resultIndex = 65535;
                                            int hashCode = result.hashCode();
                                            if (hashCode != 114241) {
                                                if (hashCode != 3535106) {
                                                    if (hashCode == 96784904 && result.equals("error")) {
                                                        resultIndex = 2;
                                                    }
                                                } else if (result.equals("slow")) {
                                                    resultIndex = 1;
                                                }
                                            } else if (result.equals("suc")) {
                                                resultIndex = 0;
                                            }
                                            // Any result other than "suc" (slow, error or unknown)
                                            // hides the spinner and shows the server's message
                                            // instead of opening the player.
                                            if (resultIndex != 0) {
                                                binding.progressWheel.progressView.setVisibility(View.GONE);
                                                ToastUtils.showToast(courseEntityResponse.getMsg());
                                                return;
                                            }
                                            // Takes the first course of ds, so a success response
                                            // is expected to carry at least one entry.
                                            CourseEntity courseEntity = courseEntityResponse.getDs().get(0);
                                            new IntentUtils.Builder(CourseLikesFragment.this.context)
                                                    .setClass(CourseVideoPlayActivity.class)
                                                    .putExtra("courseEntity", courseEntity)
                                                    .putExtra("keshiEntity", keshi)
                                                    .build()
                                                    .startActivity(true);
                                        }

                                        // Runs on subscription, before any result arrives. It
                                        // shows the spinner that onCompleted or onError hides
                                        // again.
                                        public void onStart() {

                                            super.onStart();
                                            binding.progressWheel.progressView.setVisibility(View.VISIBLE);
                                        }
                                    });
                                }
                            });
                        } else {
                            CourseLikesFragment.this.periodAdapter.notifyDataSetChanged();
                        }
                        // Same rule as for courses: an empty page ends paging only after the
                        // initial load has completed.
                        if (!isInitialLoad && ds.isEmpty()) {
                            binding.refreshLayout.setNoMoreData(true);
                        }
                    }

                });
    }
}
