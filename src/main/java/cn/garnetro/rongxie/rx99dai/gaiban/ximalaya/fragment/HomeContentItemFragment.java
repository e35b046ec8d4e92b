/*
 * Shows one category's albums from the Ximalaya open SDK as a paged list with a load-more footer
 * and a horizontal tag row as its header. initData reads the category and the paid flag from the
 * arguments that the factory methods set, then calls loadAlbums. The first successful response
 * calls setupAdapter, which builds the adapters, installs the tag row as a header and, for
 * non-paid categories, calls loadTags. Picking a tag resets to page one, and load-more advances
 * the page; both go back through loadAlbums. Its callbacks replace or append to the shared albums
 * list depending on loadMore.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.absrecyclerview.wrapper.HeaderAndFooterWrapper;
import cn.garnetro.rongxie.rx99dai.adapter.ximalaya.XimaLaYaGetAlbumListAdapter;
import cn.garnetro.rongxie.rx99dai.adapter.ximalaya.XimaLaYaGetAlbumListTitleAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentHomeContentItemBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmAlbumBrowseActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;
import com.ximalaya.ting.android.opensdk.model.tag.Tag;
import com.ximalaya.ting.android.opensdk.model.tag.TagList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//喜马拉雅的内容页
public class HomeContentItemFragment extends BaseBindingFragment<FragmentHomeContentItemBinding> {
	/**
	 * Passed to albumAdapter when the adapter is created; the callbacks only clear and add to this
	 * list and never reassign the field.
	 */
	private List<Album> albums = new ArrayList<>();
	private XimaLaYaGetAlbumListTitleAdapter tagTitleAdapter;
	private XimaLaYaGetAlbumListAdapter albumAdapter;
	/**
	 * Kept as a string because it is sent as a request parameter; it is parsed to step it, e.g.
	 * "2" becomes "3" on load-more and goes back to "2" if that request fails.
	 */
	private String page = "1";
	/**
	 * True while the pending request is a load-more, so its response appends instead of replacing;
	 * selectTag sets it false and onLoadMore sets it true.
	 */
	private boolean loadMore = false;
	private String categoryName;
	private String categoryId;
	private Tag selectedTag;
	private RecyclerView tagRecyclerView;
	private Map<String, String> tagParams;
	private Map<String, String> albumParams;
	private HeaderAndFooterWrapper headerWrapper;
	/**
	 * Read from the is_paid argument; it selects the paid-by-tag request and skips loading the tag
	 * row.
	 */
	private boolean paid;

	//获取整个列表的数据
	private void loadAlbums(final String categoryId) {

		if (albumParams == null) {
			albumParams = new HashMap<>();
		}
		// The map is reused across calls, so clearing it stops a tag_name put for an earlier tag
		// from staying after the user goes back to 全部.
		albumParams.clear();
		if (!paid) {
			albumParams.put("category_id", categoryId);
			//移除空的tagName
			if (selectedTag != null && !selectedTag.getTagName().isEmpty() && !selectedTag.getTagName().equals("全部")) {
				albumParams.put("tag_name", selectedTag.getTagName());
			}
			albumParams.put("calc_dimension", "1");
			// Twenty albums per page.
			albumParams.put("count", "20");
			albumParams.put("page", page);

			CommonRequest.getAlbumList(albumParams, new IDataCallBack<AlbumList>() {
				@Override
				public void onSuccess(@Nullable AlbumList albumList) {
					binding.progressBar.loadingView.setVisibility(View.GONE);
					List<Album> albums = albumList.getAlbums();
					int totalPage = albumList.getTotalPage();
					// A fresh load (initial, or after picking a tag) replaces the list; a
					// load-more appends and must also end the footer's loading state.
					if (!loadMore) {
						HomeContentItemFragment.this.albums.clear();
					} else {
						binding.refreshLayout.finishLoadMore(0);
					}
					HomeContentItemFragment.this.albums.addAll(albums);
					// Builds the views on the first response and only refreshes the header wrapper
					// afterwards.
					setupAdapter(categoryId);
					// No more pages once the requested page equals the server's total, e.g. page
					// "3" with totalPage 3.
					binding.refreshLayout.setNoMoreData(page.equals(String.valueOf(totalPage)));
				}

				@Override
				public void onError(int i, String s) {
					ToastUtils.showToast("获取数据失败");
					if (loadMore) {
						// Rolls back the page that onLoadMore advanced, so the next attempt asks
						// for the same page again.
						page = String.valueOf(Integer.valueOf(page) - 1);
					}
					binding.refreshLayout.finishLoadMore(0);
					binding.progressBar.loadingView.setVisibility(View.GONE);
				}
			});
		} else {
			// The paid request uses categoryName as its tag and sends neither category_id nor a
			// selected tag.
			Map<String, String> params = new HashMap<>();
			params.put("tag_name", categoryName);
			params.put("count", "20");
			params.put("page", page);
			CommonRequest.getPaidAlbumByTag(params, new IDataCallBack<AlbumList>() {

				@Override
				public void onSuccess(@Nullable AlbumList albumList) {
					binding.progressBar.loadingView.setVisibility(View.GONE);
					List<Album> albums = albumList.getAlbums();
					int totalPage = albumList.getTotalPage();
					if (!loadMore) {
						HomeContentItemFragment.this.albums.clear();
					} else {
						binding.refreshLayout.finishLoadMore(0);
					}
					HomeContentItemFragment.this.albums.addAll(albums);
					setupAdapter(categoryId);
					binding.refreshLayout.setNoMoreData(page.equals(String.valueOf(totalPage)));
				}

				@Override
				public void onError(int i, String s) {
					LogUtils.d("s :" + s);
					ToastUtils.showToast("获取数据失败");
					if (loadMore) {
						page = String.valueOf(Integer.valueOf(page) - 1);
					}
					binding.refreshLayout.finishLoadMore(0);
					binding.progressBar.loadingView.setVisibility(View.GONE);
				}
			});
		}
	}

	@Override
	protected void lazyLoad() { }

	/**
	 * Non-paid variant.
	 */
	public static HomeContentItemFragment newInstance(String categoryId, String categoryName) {
		return newInstanceWithPaid(categoryId, categoryName, false);
	}

	/**
	 * initData reads the arguments back under these same keys, so a change on one side must be
	 * made on the other.
	 */
	public static HomeContentItemFragment newInstanceWithPaid(String categoryId, String categoryName, boolean paid) {
		Bundle args = new Bundle();
		args.putString("Category_Id", categoryId);
		args.putString("Category_Name", categoryName);
		args.putBoolean("is_paid", paid);
		HomeContentItemFragment fragment = new HomeContentItemFragment();
		fragment.setArguments(args);
		return fragment;
	}

	//获取顶部的滑块标签
	private void loadTags(final String categoryId) {
		tagParams = new HashMap<>();
		tagParams.put("category_id", categoryId);
		tagParams.put("type", "0");

		CommonRequest.getTags(tagParams, new IDataCallBack<TagList>() {
			@Override
			public void onSuccess(@Nullable TagList tagList) {
				final List<Tag> tags = tagList.getTagList();

				// A first entry added on the client; loadAlbums sends no tag_name for the name 全部,
				// so choosing it lists the whole category.
				final Tag allTag = new Tag();
				allTag.setTagName("全部");
				tags.add(0, allTag);

				// Only the first response creates the adapter and binds clicks to this tags list;
				// later responses only notify the existing adapter.
				if (tagTitleAdapter == null) {
					tagTitleAdapter = new XimaLaYaGetAlbumListTitleAdapter(context, R.layout.layout_item_xm_category, tags);
					tagRecyclerView.setAdapter(tagTitleAdapter);
					tagTitleAdapter.setOnItemClickListener(position -> selectTag(tags, categoryId, position));
				} else {
					tagTitleAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onError(int i, String s) {
				ToastUtils.showToast("获取标签失败");
			}
		});
	}

	/**
	 * Switching tag restarts paging from page one and replaces the list.
	 */
	private void selectTag(List<Tag> tagList, final String categoryId, int position) {
		Tag tag = tagList.get(position);
		selectedTag = tag;

		loadMore = false;
		page = "1";
		loadAlbums(categoryId);
	}


	//初始化adapter
	private void setupAdapter(final String categoryId) {

		// The one-time setup runs on the first successful album response.
		if (albumAdapter == null) {
			albumAdapter = new XimaLaYaGetAlbumListAdapter(context, R.layout.adapter_xmly_get_album_list, albums);

			final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
			binding.recyclerView.setHasFixedSize(true);
			binding.recyclerView.setLayoutManager(layoutManager);

			//设置头标签列表
			tagRecyclerView = new RecyclerView(context);
			// Paid categories still get tagRecyclerView as a header, but with no layout manager
			// and no tags loaded.
			if (!paid) {
				tagRecyclerView.setPadding(0, DensityUtils.dip2px(context, 10.0F), 0, DensityUtils.dip2px(context, 10.0F));

				tagRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

				tagRecyclerView.setHasFixedSize(true);

				// Tags are fetched only after tagRecyclerView exists, because the tag callback
				// sets its adapter.
				loadTags(categoryId);
			}
			// The wrapper places the tag row above the albums; later refreshes go through
			// headerWrapper, not albumAdapter.
			headerWrapper = new HeaderAndFooterWrapper<>(albumAdapter);
			headerWrapper.addHeaderView(tagRecyclerView);
			binding.recyclerView.setAdapter(headerWrapper);
			//设置点击事件
			albumAdapter.setOnItemClickListener(this::onAlbumClick);
			// Registered once, so it keeps the categoryId passed on the first call.
			binding.refreshLayout.setOnLoadMoreListener(layout -> this.onLoadMore(categoryId, layout));
			binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
					//当前状态 = 停止滑动
					if (newState == RecyclerView.SCROLL_STATE_IDLE) {
						//当前RecyclerView显示出来的第一个item的position
						int firstPosition = layoutManager.findFirstVisibleItemPosition();
						// When scrolling stops, the back-to-top button shows if the first visible
						// item is at position 10 or later, e.g. 12 shows it and 9 hides it;
						// positions include the header row.
						binding.ivZhiding.setVisibility(firstPosition >= 10 ? View.VISIBLE : View.GONE);
					}
					super.onScrollStateChanged(recyclerView, newState);
				}
			});

		} else {
			headerWrapper.notifyDataSetChanged();
		}
	}

	//专辑点击跳转详情
	private void onAlbumClick(int position) {
		// The adapter counts the position within albums, after the header row.
		Album album = albums.get(position);
		// The album is handed over through the shared data manager; the intent built below carries
		// no extras.
		XmDataManager.INSTANCE.setCurrentAlbum(album);
		new IntentUtils.Builder(context).setTargetClass(XmAlbumBrowseActivity.class).build().start(true);
	}

	private void onLoadMore(final String categoryId, RefreshLayout refreshLayout) {

		// Advances the page; loadAlbums' onError undoes this if the request fails.
		int i = Integer.valueOf(page);
		i++;
		page = String.valueOf(i);
		loadMore = true;
		loadAlbums(categoryId);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_home_content_item;
	}

	@Override
	protected void initView() { }

	@Override
	protected void initData() {
		// Lifts the back-to-top button 70dp above the bottom.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivZhiding.getLayoutParams();
		params.bottomMargin = DensityUtils.dip2px(context, 70.0F);
		binding.ivZhiding.setLayoutParams(params);

		Bundle arguments = getArguments();
		// Without arguments nothing loads and the back-to-top button gets no click handler.
		if (arguments != null) {
			categoryId = arguments.getString("Category_Id");
			categoryName = arguments.getString("Category_Name");
			paid = arguments.getBoolean("is_paid");
			loadAlbums(categoryId);

			binding.ivZhiding.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					binding.recyclerView.scrollToPosition(0);
				}
			});
		}
	}
}
