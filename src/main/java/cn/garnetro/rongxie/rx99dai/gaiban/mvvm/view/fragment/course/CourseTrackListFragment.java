/*
 * Shows the lessons (KeshiEntity) of one course, fetched page by page from CourseViewModel and
 * listed in a RecyclerView. onCreate reads the course from the arguments that newInstance writes,
 * and it must run before initData or any load, because every request reads courseEntity. initData
 * gets the view model and fetches the current page with a progress bar. The refresh and load-more
 * listeners go through loadKeshi instead. Both fetch paths write into the shared keshiList: the
 * first result builds the adapter over it, and later results only tell the adapter to refresh.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.course;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.FragCourseTrackListBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.KeshiEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.course.CourseTrackListAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CourseViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 课程的课时列表
 */
public class CourseTrackListFragment extends BaseBindingFragment<FragCourseTrackListBinding> {


	private CourseViewModel viewModel;
	private CourseTrackListAdapter adapter;
	private CourseEntity courseEntity;
	/**
	 * The adapter is built over this same list object, so it is cleared and refilled in place and
	 * never reassigned.
	 */
	private ArrayList<KeshiEntity> keshiList = new ArrayList<>();
	/**
	 * 当前页码
	 */
	private int page = 1;
	/**
	 * 是否是第一次加载数据
	 */
	private boolean firstTime = true;

	/**
	 * 是否是倒序
	 */
	private boolean descending = true;




	/**
	 * Fetches one page for the course; the page parameter is captured by the callbacks and
	 * compared with the field on error.
	 */
	private void loadKeshi(int page) {
		viewModel.loadKeshi(String.valueOf(courseEntity.getKechengId()), String.valueOf(page)).subscribe(new Subscriber<List<KeshiEntity>>() {
			@Override
			public void onNext(List<KeshiEntity> keshiEntities) {
				// Page 1 means a fresh list: earlier rows are dropped and the no-more-data flag is
				// reset so load-more can fire again.
				if (page == 1) {
					keshiList.clear();
					binding.refreshLayout.setNoMoreData(false);
				}
				// An empty page marks the end of the data; rows already shown stay.
				if(keshiEntities.size()<=0) {
					binding.refreshLayout.setNoMoreData(true);
				}
				keshiList.addAll(keshiEntities);
				if (adapter == null) {
					adapter = new CourseTrackListAdapter(context, R.layout.layout_item_course_track_list, keshiList, courseEntity);
					binding.recyclerView.setHasFixedSize(true);
					binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
					binding.recyclerView.setAdapter(adapter);
				} else {
					adapter.refreshList();
				}
			}

			@Override
			public void onCompleted() {
				binding.refreshLayout.finishLoadMore(0);
				binding.refreshLayout.finishRefresh();
			}

			@Override
			public void onError(Throwable e) {
				// Rolls back only if the field still equals the failed page, so a later request
				// that moved it on is not undone. For example, if page 3 fails while the field is
				// 3, it becomes 2 and the next load-more asks for 3 again; page 1 is never rolled
				// back.
				if (page > 1 && CourseTrackListFragment.this.page == page) {
					CourseTrackListFragment.this.page = page - 1;
				}
				binding.refreshLayout.finishLoadMore(0);
				binding.refreshLayout.finishRefresh();
			}

			@Override
			public void onStart() {
				super.onStart();
            }
		});
	}

	/**
	 * Stores the course under "mCourseEntity", the key onCreate reads back.
	 */
	public static CourseTrackListFragment newInstance(CourseEntity courseEntity) {
		CourseTrackListFragment fragment=new CourseTrackListFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("mCourseEntity", courseEntity);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Runs its body once, guarded by firstTime: it hides the sub layout and progress bar, clears
	 * the count text, and sets the sort label and icon from descending.
	 */
	@SuppressLint("SetTextI18n")
	private void showSortState() {
		// 首次进入显示的文案
		if (firstTime) {
			firstTime = false;
			binding.subLayout.setVisibility(View.GONE);
			binding.progressBar.getRoot().setVisibility(View.GONE);
			binding.totalCountText.setText("");
			binding.sortText.setText(descending ? "\u5012\u5e8f" : "\u6b63\u5e8f");
			binding.sortIcon.setImageResource(descending ? R.drawable.xm_daoxu : R.drawable.xm_zhengxu);
		}
	}





	@Override
	protected void releaseResources() {
		// adapter stays null until the first result arrives, so there may be nothing to release.
		if (adapter != null) {
			adapter.unsubscribeDownloadEvents();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		courseEntity = getArguments().getParcelable("mCourseEntity");

	}

	@Override
	protected void initData() {
		showSortState();
		viewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
		// Requests the page field, which is 1 on first use. Unlike loadKeshi, it also drives the
		// progress bar, and an empty result turns load-more off as well as marking no more data.
		viewModel.loadKeshi(String.valueOf(courseEntity.getKechengId()), String.valueOf(page)).subscribe(new Subscriber<List<KeshiEntity>>() {
			@Override
			public void onNext(List<KeshiEntity> keshiEntities) {
				binding.progressBar.getRoot().setVisibility(View.GONE);
				if (page == 1) {
					keshiList.clear();
					binding.refreshLayout.setNoMoreData(false);
				}
				if(keshiEntities.size()<=0) {
					binding.refreshLayout.setNoMoreData(true);
					binding.refreshLayout.setEnableLoadMore(false);
				}
				keshiList.addAll(keshiEntities);
				if (adapter == null) {
					adapter = new CourseTrackListAdapter(context, R.layout.layout_item_course_track_list, keshiList, courseEntity);
					binding.recyclerView.setHasFixedSize(true);
					binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
					binding.recyclerView.setAdapter(adapter);
				} else {
					adapter.refreshList();
				}
			}

			@Override
			public void onCompleted() {
				binding.refreshLayout.finishLoadMore(0);
				binding.refreshLayout.finishRefresh();
				binding.progressBar.getRoot().setVisibility(View.GONE);
            }

			@Override
			public void onError(Throwable e) {
				binding.refreshLayout.finishLoadMore(0);
				binding.refreshLayout.finishRefresh();
				binding.progressBar.getRoot().setVisibility(View.GONE);
			}

			@Override
			public void onStart() {
				super.onStart();
				binding.progressBar.getRoot().setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	protected void initListener() {
		binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// Resets to the first page so onNext clears the list before adding rows.
				page = 1;
				loadKeshi(page);
			}
		});
		binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// page is raised before the request and rolled back on error, so a failed
				// load-more asks for that page again on the next try.
				page++;
				loadKeshi(page);
			}

			@Override
			public void onRefresh(RefreshLayout refreshLayout) {

			}
		});

	}

	@Override
	protected int getLayoutId() {
		return R.layout.frag_course_track_list;
	}
}
