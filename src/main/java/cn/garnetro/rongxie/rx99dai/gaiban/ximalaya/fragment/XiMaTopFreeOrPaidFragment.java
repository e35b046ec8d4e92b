/*
 * Shows a list of audio albums in one of two modes, chosen by the flag in the fragment arguments:
 * free albums grouped by category, or paid albums grouped by tag. initData fetches the title list,
 * marks its first entry selected and loads page "1" of albums for it. Tapping another title
 * reselects it, resets paging and reloads. The first album response builds the content adapter and
 * attaches the refresh and load-more listeners, which set pageCount and loadMode and call the same
 * loader again. Every callback shares pageCount and loadMode, which decide whether results replace
 * or extend the list and which loading indicator stops.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.net.RetrofitClient;
import cn.garnetro.library.mvvmbase.net.pojo.AppStatisticsEntity;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.rongxie.rx99dai.adapter.ximalaya.XiMaTopContentAdapter;
import cn.garnetro.rongxie.rx99dai.adapter.ximalaya.XiMaTopTitleAdapter;
import cn.garnetro.rongxie.rx99dai.adapter.ximalaya.XiMaTopTitlePayAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentXiMaTopFreeOrPaidBinding;
import cn.garnetro.rongxie.rx99dai.entity.ximalaya.CategorListEntity;
import cn.garnetro.rongxie.rx99dai.entity.ximalaya.OpenPayTagsEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmAlbumBrowseActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.viewmodel.XiMaViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.CustomModel;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePalApplication;

import rx.Subscriber;

public class XiMaTopFreeOrPaidFragment extends BaseBindingFragment<FragmentXiMaTopFreeOrPaidBinding> {

	/**
	 * Compared by identity with TOP_FREE in initData, so any other value, null included, takes the
	 * paid-tag branch.
	 */
	private Serializable 				selectedFlag; 											// 免费 付费
	/**
	 * Holds at most one list: onNext clears it before adding the response, and the title click
	 * handler reads index 0.
	 */
	private List<List<CategorListEntity>> 	categoryLists = new ArrayList<List<CategorListEntity>>();	// 上方
	private List<List<OpenPayTagsEntity>>	payTagLists = new ArrayList<List<OpenPayTagsEntity>>();	// 付费上方
	private boolean 					topTitleSelected = false;
	private boolean 					payTitleSelected = false;
	/**
	 * Category whose albums are shown; refresh and load more reuse it after the initial load or a
	 * title click sets it.
	 */
	private int 							selectedCategoryId;
	/**
	 * Kept as a string; load more parses and increments it ("2" becomes "3"), while refresh and
	 * title clicks reset it to "1". The value "1" also decides whether the full-screen progress
	 * view is shown or hidden.
	 */
	private String 						pageCount = "1";  		// 当前页数
	/**
	 * 0 is an initial or new-title load (replace list, hide progress view), 1 is pull-to-refresh
	 * (replace list, finish refresh), 2 is load more (append, finish load more).
	 */
	private int 							loadMode = 0; 			// 表示下拉上拉;
	/**
	 * A response with fewer items than this marks the list as having no more data.
	 */
	private String pageSize = "20";
	private String	selectedTagName;
	/**
	 * Backing lists handed to the adapters; they are changed in place, so notifyDataSetChanged is
	 * enough to show new contents.
	 */
	private List<Album> freeAlbums = new ArrayList<>();
	private List<Album> paidAlbums = new ArrayList<>();
	private XiMaTopContentAdapter 		freeAdapter; 	// 免费专辑信息
	private XiMaTopContentAdapter 		paidAdapter;	// 付费专辑信息
	private XiMaViewModel 				viewModel;

	/**
	 * 获取Fragment实例
	 */
	public static XiMaTopFreeOrPaidFragment newInstance(
			XiMaTopFreeOrPaidFlag selectFlag, String category_name, String category_id) {
		// The argument keys written here must match the ones initData reads back.
		XiMaTopFreeOrPaidFragment fragment = new XiMaTopFreeOrPaidFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("xi_ma_free_or_paidflag", selectFlag);
		bundle.putString("TAGS_NAME", category_name);
		bundle.putString("Category_Id", category_id);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_xi_ma_top_free_or_paid;
	}

	@Override
	protected void initData() {
		// The view model is scoped to this fragment and supplies every request below.
		viewModel = ViewModelProviders.of(this).get(XiMaViewModel.class);
		Bundle bundle = getArguments();
		selectedFlag = bundle.getSerializable("xi_ma_free_or_paidflag");
		bundle.getString("TAGS_NAME");
		bundle.getString("Category_Id");
		// Made visible before either title request; the album loaders hide it again once page "1"
		// finishes or fails.
		binding.progressBar.loadingView.setVisibility(View.VISIBLE);
		// 判断是免费还是按分类 还是按标签
		if (selectedFlag == XiMaTopFreeOrPaidFlag.TOP_FREE) {	// 获取免费分类

			viewModel.getCategories().compose(bindToLifecycle())
					.subscribe(new Subscriber<List<CategorListEntity>>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							// A failed title fetch only shows a toast; no album request is made.
							ToastUtils.showMessage("获取数据失败");
						}

						@Override
						public void onNext(final List<CategorListEntity> listEntity) {
							// 添加
							categoryLists.clear();
							categoryLists.add(listEntity);
							// Expects a non-empty response: get(0) on an empty list throws
							// IndexOutOfBoundsException before any album load.
							listEntity.get(0).setSelected(true);
							LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
							binding.categoriesTitle.setLayoutManager(layoutManager);
							final XiMaTopTitleAdapter titleAdapter = new XiMaTopTitleAdapter(context, R.layout.adapter_xi_ma_top_title, listEntity);
							binding.categoriesTitle.setAdapter(titleAdapter);
							// Marks only the clicked row selected, then resets pageCount to "1"
							// and loadMode to 0 so the loader replaces freeAlbums and scrolls back
							// to the top.
							titleAdapter.setOnItemClickListener((position, id, view) -> {
								topTitleSelected = true;
								selectedCategoryId = id;
								// Index 0 is the same list object as listEntity, stored by this
								// onNext.
								List<CategorListEntity> listEntities = categoryLists.get(0);
								for (int i = 0; i < listEntities.size(); i++) {
									CategorListEntity titleEntity = listEntities.get(i);
									if (i == position) {
										titleEntity.setSelected(true);
									} else {
										titleEntity.setSelected(false);
									}
								}
								titleAdapter.notifyDataSetChanged();
								pageCount = "1";
								loadMode = 0;
								loadAlbumsByCategory(selectedCategoryId);
							});
							// Initial load: mode 0 with the first category's id, matching the row
							// just pre-selected.
							loadMode = 0;
							selectedCategoryId = listEntity.get(0).getId();
							loadAlbumsByCategory(selectedCategoryId);
						}
					});
		} else { // 获取付费分类
			viewModel.getPayTags().compose(bindToLifecycle()).subscribe(new Subscriber<List<OpenPayTagsEntity>>() {
						@Override
						public void onStart() {
							super.onStart();
						}

						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							ToastUtils.showMessage("获取数据失败");
						}

						@Override
						public void onNext(List<OpenPayTagsEntity> openPayTagsEntity) {
							payTagLists.clear();
							payTagLists.add(openPayTagsEntity);
							// Same non-empty requirement as the category branch.
							openPayTagsEntity.get(0).setSelected(true);
							LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
							binding.categoriesTitle.setLayoutManager(layoutManager);
							final XiMaTopTitlePayAdapter titlePayAdapter = new XiMaTopTitlePayAdapter(context, R.layout.adapter_xi_ma_top_title, openPayTagsEntity);
							binding.categoriesTitle.setAdapter(titlePayAdapter);
							// The second callback argument is the tag name, used both as the
							// selection and as the request key.
							titlePayAdapter.setOnItemClickListener((position, title, view) -> {
								payTitleSelected = true;
								selectedTagName = title;
								List<OpenPayTagsEntity> payTagEntities = payTagLists.get(0);
								for (int i = 0; i < payTagEntities.size(); i++) {
									OpenPayTagsEntity tagEntity = payTagEntities.get(i);
									if (i == position) {
										tagEntity.setSelected(true);
									} else {
										tagEntity.setSelected(false);
									}
								}
								titlePayAdapter.notifyDataSetChanged();
								pageCount = "1";
								loadMode = 0;
								// The loader's onStart shows the progress view again, because
								// pageCount was just reset to "1".
								binding.progressBar.loadingView.setVisibility(View.GONE);
								loadAlbumsByTag(selectedTagName);
							});
							selectedTagName = openPayTagsEntity.get(0).getTag_name();
							loadMode = 0;
							loadAlbumsByTag(selectedTagName);
						}
					});
		}
		initViews();
	}

	/**
	 * Requests page pageCount of albums for the given category and merges the result into
	 * freeAlbums according to loadMode, which the caller must set first.
	 */
	private void loadAlbumsByCategory(int categoryId) {
		String selCategoryId = String.valueOf(categoryId);
		viewModel.getAlbumList(selCategoryId, pageCount).compose(bindToLifecycle()).subscribe(new Subscriber<AlbumList>() {
			@Override
			public void onCompleted() {
				// Only the first page uses the full-screen progress view; later pages use the
				// refresh layout's own indicators.
				if (pageCount.equals("1")) {
					binding.progressBar.loadingView.setVisibility(View.GONE);
				}
			}

			@Override
			public void onError(Throwable e) {
				ToastUtils.showMessage("获取数据失败");
				// Stops the indicator matching loadMode, so a failed refresh or load more does not
				// leave the layout spinning.
				finishLoading();
				if (pageCount.equals("1")) {
					binding.progressBar.loadingView.setVisibility(View.GONE);
				}
			}

			@Override
			public void onStart() {
				super.onStart();
				// Runs on subscribe, before the request is made, so the view is shown for the
				// whole first-page fetch.
				if (pageCount.equals("1")) {
					binding.progressBar.loadingView.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onNext(AlbumList albumsLists) {
				List<Album> freeAlbumLists = albumsLists.getAlbums();
				switch (loadMode) {
					case 0:
						binding.progressBar.loadingView.setVisibility(View.GONE);
						freeAlbums.clear();
						freeAlbums.addAll(freeAlbumLists);
						break;
					case 1: // 下拉刷新
						freeAlbums.clear();
						binding.refreshLayout.finishRefresh();
						freeAlbums.addAll(freeAlbumLists);
						break;
					case 2:
						// Ends the load-more state with no delay; the new page is appended, not
						// replacing earlier pages.
						binding.refreshLayout.finishLoadMore(0);
						freeAlbums.addAll(freeAlbumLists);
						break;
					default:
				}

				// The first response builds the adapter over freeAlbums and attaches the listeners
				// once; later responses only notify, since the adapter wraps the same list.
				if (freeAdapter == null) {
					freeAdapter = new XiMaTopContentAdapter(context, R.layout.adapter_xi_ma_top_content, freeAlbums);
					binding.contentItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
					binding.contentItems.setAdapter(freeAdapter);

					freeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
						@Override
						public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

							// Position indexes freeAlbums, the list the adapter displays.
							Album currentAlbum = freeAlbums.get(position);
							// The click is recorded twice: through CustomModel and as a statistics
							// entity with event code "1008", the album title and the current user
							// id.
							CustomModel.getInstance().trackListenBooksClickAlbum(currentAlbum.getAlbumTitle());
							//点击事件埋点
							AppStatisticsEntity appStatisticsEntity=new AppStatisticsEntity("1008",
									currentAlbum.getAlbumTitle(),
									UserInfoStatusConfig.getUserId(),false);
							RetrofitClient.getInstance(LitePalApplication.getContext()).saveUpdateAppStatistics(appStatisticsEntity);
							// 启动专辑浏览页面
							XmDataManager.INSTANCE.setCurrentAlbum(currentAlbum);

							new IntentUtils.Builder(context)
									.setTargetClass(XmAlbumBrowseActivity.class)
									.build()
									.start(true);
						}

						@Override
						public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
							return false;
						}
					});
					// The refresh and load-more listeners are attached only here, after the first
					// successful album response.
					binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
						@Override
						public void onRefresh(RefreshLayout refreshlayout) {
							pageCount = "1";
							loadMode = 1;
							loadAlbumsByCategory(selectedCategoryId);
						}

						@Override
						public void onLoadMore(RefreshLayout refreshlayout) {
							// Example: pageCount "1" becomes "2", and mode 2 appends that page to
							// freeAlbums.
							pageCount = String.valueOf((Integer.valueOf(pageCount) + 1));
							LogUtils.d("onLoadMore mPageCount :" + pageCount);
							loadMode = 2;
							loadAlbumsByCategory(selectedCategoryId);
						}
					});
				} else {
					freeAdapter.notifyDataSetChanged();
					// Only mode 0 (initial load or new category) jumps back to the first row;
					// refresh and load more keep the scroll position.
					if (loadMode == 0) {
						binding.contentItems.scrollToPosition(0);
					}
				}

				// With pageSize "20", a page of 20 albums leaves load more enabled, while a page
				// of 12 sets no more data.
				binding.refreshLayout.setNoMoreData(freeAlbumLists.size() >= (Integer.valueOf(pageSize)) ? false : true);
			}
		});
	}

	/**
	 * Paid counterpart of loadAlbumsByCategory: fetches page pageCount of albums for tagName and
	 * merges them into paidAlbums by loadMode.
	 */
	private void loadAlbumsByTag(final String tagName) {
		//显示付费专辑
		viewModel.getPaidAlbumsByTag(tagName, pageCount).compose(bindToLifecycle()).subscribe(new Subscriber<List<Album>>() {
			@Override
			public void onCompleted() {
				if (pageCount.equals("1")) {
					binding.progressBar.loadingView.setVisibility(View.GONE);
				}
			}

			@Override
			public void onError(Throwable e) {
				ToastUtils.showMessage("获取数据失败");
				finishLoading();
				if (pageCount.equals("1")) {
					binding.progressBar.loadingView.setVisibility(View.GONE);
				}
			}

			@Override
			public void onNext(List<Album> tagEntityList) {
				switch (loadMode) {
					case 0:
						binding.progressBar.loadingView.setVisibility(View.GONE);
						paidAlbums.clear();
						paidAlbums.addAll(tagEntityList);
						// The no-more-data rule matches the free list: fewer than pageSize items
						// ends paging.
						binding.refreshLayout.setNoMoreData(tagEntityList.size() < (Integer.valueOf(pageSize)));
						break;
					case 1: // 下拉刷新
						binding.refreshLayout.finishRefresh();
						paidAlbums.clear();
						paidAlbums.addAll(tagEntityList);
						binding.refreshLayout.setNoMoreData(tagEntityList.size() < (Integer.valueOf(pageSize)));
						break;
					case 2:
						binding.refreshLayout.finishLoadMore(0);
						paidAlbums.addAll(tagEntityList);
						binding.refreshLayout.setNoMoreData(tagEntityList.size() < (Integer.valueOf(pageSize)));
						break;
					default:
				}

				// Only the adapter for the current mode is ever built, since each mode calls only
				// its own loader.
				if (paidAdapter == null) {
					paidAdapter = new XiMaTopContentAdapter(context, R.layout.adapter_xi_ma_top_content, paidAlbums);
					binding.contentItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
					binding.contentItems.setAdapter(paidAdapter);
					paidAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
						@Override
						public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
							Album currentAlbum = paidAlbums.get(position);
							XmDataManager.INSTANCE.setCurrentAlbum(currentAlbum);
							new IntentUtils.Builder(context)
									.setTargetClass(XmAlbumBrowseActivity.class)
									.build()
									.start(true);
						}

						@Override
						public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
							return false;
						}
					});
					binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
						@Override
						public void onRefresh(RefreshLayout refreshlayout) {
							// Already on page "1": the refresh spinner is stopped and no request
							// is made.
							if (pageCount.equals("1")) {
								binding.refreshLayout.finishRefresh();
								return;
							}
							// Paid refresh restarts from page "1". In mode 1 paidAlbums is
							// cleared before adding, so the list holds only the first page again.
							pageCount = "1";
							loadMode = 1;
							loadAlbumsByTag(selectedTagName);
						}

						@Override
						public void onLoadMore(RefreshLayout refreshlayout) {
							pageCount = String.valueOf((Integer.valueOf(pageCount) + 1));
							LogUtils.d("onLoadMore mPageCount :" + pageCount);
							loadMode = 2;
							loadAlbumsByTag(selectedTagName);
						}
					});
				} else {
					paidAdapter.notifyDataSetChanged();
					if (loadMode == 0) {
						binding.contentItems.scrollToPosition(0);
					}
				}
			}

			@Override
			public void onStart() {
				super.onStart();
				if (pageCount.equals("1")) {
					binding.progressBar.loadingView.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	// 按加载方式结束加载状态
	private void finishLoading() {
		// Called from both loaders' onError to stop the indicator started by the current loadMode.
		switch (loadMode) {
			case 0:
				binding.progressBar.loadingView.setVisibility(View.GONE);
				break;
			case 1:
				binding.refreshLayout.finishRefresh();
				break;
			case 2:
				binding.refreshLayout.finishLoadMore(0);
				break;
			default:
		}
	}

	private void initViews() {
	}

	@Override
	protected void initListener() {

	}

	/**
	 * No body, so every load starts from initData.
	 */
	@Override
	protected void lazyLoad() {

	}
}
