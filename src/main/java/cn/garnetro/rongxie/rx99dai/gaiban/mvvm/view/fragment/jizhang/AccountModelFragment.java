/*
 * Shows bookkeeping templates in two lists, expenseList filled from getZc and incomeList from
 * getSr, loaded from AccountViewModel for the type chosen by jumpFlag. Both lists are owned here
 * and handed to their adapters, so reloads, deletes and drags change them in place and then notify
 * the adapter. Edit mode, switched by toggleEditMode, puts both adapters into edit state and
 * enables drag reordering. Leaving edit mode after a drag sends the joined ids to deletChange. A
 * bus event with code 5001 triggers a reload.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.jizhang;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentAccountModelBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountModelListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.jizhang.KeepAnAcoountActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.jizhang.AccountModelAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util.ItemTouchCallback;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util.UtilItemTouchHelperCallback;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.AccountViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.ViewClicklistener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 记账模版页面, 分支出和收入两个列表
 */
public class AccountModelFragment extends BaseBindingFragment<FragmentAccountModelBinding> {


	/**
	 * Extra set to "1" when the add button opens KeepAnAcoountActivity.
	 */
	public static final String ADD_MODEL_KEY = "account_add_model";

	private AccountModelAdapter incomeAdapter;
	private AccountModelAdapter expenseAdapter;
	private AccountViewModel viewModel;
	/**
	 * Read from the arguments: "0" loads type "rc", "1" loads "rq", and any other value sends an
	 * empty type.
	 */
	private String jumpFlag;
	private UtilItemTouchHelperCallback expenseTouchCallback;
	private UtilItemTouchHelperCallback incomeTouchCallback;
	/**
	 * Shared with expenseAdapter and incomeAdapter, so these lists are never reassigned.
	 */
	private List<AccountModelListEntity.RowsBean.ModelBean> expenseList = new ArrayList<>();
	private List<AccountModelListEntity.RowsBean.ModelBean> incomeList = new ArrayList<>();
	/**
	 * True while not editing; toggleEditMode reads it throughout and flips it as its last step.
	 */
	private boolean normalMode = true;
	/**
	 * Set by any drag move and cleared once the new order is sent.
	 */
	private boolean orderChanged = false;

	private void initListeners() {
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtils.d("nestedScrollAxes: "+v.getNestedScrollAxes()+" maxScrollAmount: "+v.getMaxScrollAmount());
            }
        });


		RxViewUtils.setOnClick(binding.llBianji, 0, () -> {
			toggleEditMode();
		});

		RxViewUtils.setOnClick(binding.llTianjia, 1, new ViewClicklistener() {
			@Override
			public void onClick() {
				// Clears the view model's model, then opens KeepAnAcoountActivity with the current
				// jumpFlag and ADD_MODEL_KEY set to "1".
				viewModel.setModel(null);
				new IntentUtils.Builder(context)
						.setClass(KeepAnAcoountActivity.class)
						.putExtra("account_jump_flag", jumpFlag)
						.putExtra(ADD_MODEL_KEY, "1")
						.build()
						.startActivity(true);}});



	}

	private void loadModels() {
		String type = "";
		// jumpFlag must be non-null here, because a switch on a null String throws
		// NullPointerException.
		switch (jumpFlag) {
			case "0":
				type = "rc";
				break;
			case "1":
				type = "rq";
				break;
		}
		viewModel.getHistoryModel(type).compose(bindToLifecycle()).subscribe(new Subscriber<AccountModelListEntity.RowsBean>() {
			@Override
			public void onNext(AccountModelListEntity.RowsBean s) {
				// Cleared and refilled in place rather than replaced, because the adapters keep
				// references to these lists.
				expenseList.clear();
				incomeList.clear();
				List<AccountModelListEntity.RowsBean.ModelBean> expens = s.getZc();
				List<AccountModelListEntity.RowsBean.ModelBean> income = s.getSr();
				expenseList.addAll(expens);
				incomeList.addAll(income);
				refreshLists();
			}

			@Override
			public void onCompleted() {
				binding.progressView.loadingLayout.setVisibility(View.GONE);
			}

			@Override
			public void onError(Throwable e) {
				binding.progressView.loadingLayout.setVisibility(View.GONE);
			}

			@Override
			public void onStart() {
				binding.progressView.loadingLayout.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * Sets each section title from whether its list is empty. The first call creates each adapter,
	 * its layout manager and a touch helper with dragging off. Later calls only update titles and
	 * call notifyDataSetChanged.
	 */
	private void refreshLists() {
		if (expenseList.isEmpty()) {
			binding.layoutZhichu.tvTitle.setVisibility(View.GONE);
		} else {
			binding.layoutZhichu.tvTitle.setVisibility(View.VISIBLE);
			binding.layoutZhichu.tvTitle.setText("\u652f\u51fa\u6a21\u7248");
		}
		if (incomeList.isEmpty()) {
			binding.layoutShouru.tvTitle.setVisibility(View.GONE);
		} else {
			binding.layoutShouru.tvTitle.setVisibility(View.VISIBLE);
			binding.layoutShouru.tvTitle.setText("\u6536\u5165\u6a21\u7248");
		}
		if (expenseAdapter == null) {
			expenseAdapter = new AccountModelAdapter(context, R.layout.item_account_model, expenseList, false, "0");
			expenseAdapter.setOnItemDeleteCallBack((id, position) -> {
				//删除条目的回调
				deleteExpense(id, position);
			});
			LinearLayoutManager manager = new LinearLayoutManager(context);
			binding.recyclerViewZhichu.setLayoutManager(manager);
			if (expenseList.isEmpty()) {
				binding.layoutZhichu.tvTitle.setVisibility(View.GONE);
			}

			binding.recyclerViewZhichu.setAdapter(expenseAdapter);
			binding.recyclerViewZhichu.setNestedScrollingEnabled(false);
			expenseTouchCallback = new UtilItemTouchHelperCallback(new ItemTouchCallback() {
				@Override
				public void onItemMove(int fromPosition, int toPosition) {
					// Removes the row at fromPosition and inserts it at toPosition; for example,
					// [a,b,c] moved from 0 to 2 becomes [b,c,a].
					expenseList.add(toPosition, expenseList.remove(fromPosition));
					expenseAdapter.notifyItemMoved(fromPosition, toPosition);
					orderChanged = true;
				}
			});
			// Dragging stays off until toggleEditMode enters edit mode.
			expenseTouchCallback.setDragEnabled(false);
			new ItemTouchHelper(expenseTouchCallback).attachToRecyclerView(binding.recyclerViewZhichu);
		} else {
			if (!expenseList.isEmpty()) {
				binding.layoutZhichu.tvTitle.setVisibility(View.VISIBLE);
				binding.layoutZhichu.tvTitle.setText("\u652f\u51fa\u6a21\u7248");
			}
			expenseAdapter.notifyDataSetChanged();
		}
		if (incomeAdapter == null) {

			incomeAdapter = new AccountModelAdapter(context, R.layout.item_account_model, incomeList, false, "1");
			incomeAdapter.setOnItemDeleteCallBack((id, position) -> {
				//删除条目的回调
				deleteIncome(id, position);
			});

			LinearLayoutManager manager = new LinearLayoutManager(context);
			binding.recyclerViewShouru.setLayoutManager(manager);
			if (incomeList.isEmpty()) {
				binding.layoutShouru.tvTitle.setVisibility(View.GONE);
			}
			binding.recyclerViewShouru.setAdapter(incomeAdapter);
			binding.recyclerViewShouru.setNestedScrollingEnabled(false);
			incomeTouchCallback = new UtilItemTouchHelperCallback(new ItemTouchCallback() {
				@Override
				public void onItemMove(int fromPosition, int toPosition) {
					incomeList.add(toPosition, incomeList.remove(fromPosition));
					incomeAdapter.notifyItemMoved(fromPosition, toPosition);
					orderChanged = true;
				}
			});
			incomeTouchCallback.setDragEnabled(false);
			new ItemTouchHelper(incomeTouchCallback).attachToRecyclerView(binding.recyclerViewShouru);
		} else {
			if (!incomeList.isEmpty()) {
				binding.layoutShouru.tvTitle.setVisibility(View.VISIBLE);
				binding.layoutShouru.tvTitle.setText("\u6536\u5165\u6a21\u7248");
			}
			incomeAdapter.notifyDataSetChanged();
		}
	}


	private void subscribeBus() {
		addSubscription(RxBus.getDefault().toObservable(0, Integer.class).subscribe(this::onBusEvent));
	}


	/**
	 * 切换编辑/完成 模式
	 * <p>
	 * normalMode为true 代表正常显示模式, 点击按钮后要进入编辑模式
	 */
	private void toggleEditMode() {
		//空模板的时候不让编辑
		if (normalMode && expenseList.isEmpty() && incomeList.isEmpty()) {
			// Only blocks entering edit mode when both lists are empty; leaving edit mode always
			// goes through.
			ToastUtils.showToast("\u6682\u65e0\u6a21\u7248,\u65e0\u6cd5\u7f16\u8f91");
			return;
		}
		// Relies on refreshLists having created both adapters and both touch callbacks; normalMode
		// true here means edit mode is being entered.
		expenseAdapter.setEdit(normalMode);
		incomeAdapter.setEdit(normalMode);
		// 刷新支出和收入两个列表
		expenseAdapter.notifyDataSetChanged();
		incomeAdapter.notifyDataSetChanged();
		// 添加项目, 编辑的底部布局显示/隐藏
		binding.llTianjia.setVisibility(normalMode ? View.GONE : View.VISIBLE);
		binding.tvBianji.setText(normalMode ? "\u5b8c\u6210" : "\u7f16\u8f91");
		// 切换收入和支出列表的拖动排序
		expenseTouchCallback.setDragEnabled(normalMode);
		incomeTouchCallback.setDragEnabled(normalMode);
		binding.ivBianji.setImageResource(normalMode ? R.drawable.jizhang_wancheng : R.drawable.jizhang_bianji);

		//切换完成后检测orderChanged
		if (!normalMode && orderChanged) {
			orderChanged = false;

			// just emits the two lists, buffer(2) gathers them into one list, and map joins the
			// ids of expenseList then incomeList with "|" and cuts the trailing bar. For example,
			// expense [a,b] and income [c] give "a|b|c".
			Observable.just(expenseList, incomeList)
					.buffer(2)
					.map(datas -> {
						StringBuffer sb = new StringBuffer();
						for (int i = 0; i < datas.size(); i++) {
							List<AccountModelListEntity.RowsBean.ModelBean> d = datas.get(i);
							for (int j = 0; j < d.size(); j++) {
								String id = d.get(j).getId();
								sb.append(id).append("|");
							}
						}
						String s = sb.toString();
						return s.substring(0, s.length() - 1);
					})
					.compose(bindToLifecycle())
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.flatMap(this::requestSaveOrder)
					.subscribe(baseBean -> {
						// Only success is logged; a failed save leaves orderChanged cleared, so
						// the order is not resent unless another drag happens.
						if (baseBean.getResult().equals("suc")) {
							LogUtils.d("save  drag list suc");
						}
					}, throwable -> {
						LogUtils.d("save  drag list error :" + throwable.getMessage());
					});


		}
		// Posts 5003 on channel 0 when entering edit mode and 5004 when leaving, before normalMode
		// flips.
		RxBus.getDefault().post(0, normalMode ? 5003 : 5004);
		viewModel.setModelEditState(normalMode);
		// Flipped last because every step above reads the value from before the toggle.
		normalMode = !normalMode;
	}


	/**
	 * Asks the server to remove a row and, only on a "suc" result, removes it locally.
	 * notifyItemRangeChanged rebinds the rows after it so their stored positions stay right. For
	 * example, deleting position 1 of 5 leaves 4 rows and rebinds 3 rows from position 1; deleting
	 * the last row skips the range call.
	 */
	private void deleteExpense(String id, int position) {
		viewModel.removeMoney(id)
				.compose(bindToLifecycle())
				.subscribe(new Subscriber<BaseBean>() {
					@Override
					public void onNext(BaseBean s) {
						if (s.getResult().equals("suc")) {
							//删除成功后要,动态删除item
							expenseList.remove(position);
							expenseAdapter.notifyItemRemoved(position);
							if (position != expenseList.size()) {
								expenseAdapter.notifyItemRangeChanged(position, expenseList.size() - position);
							}
							if (expenseList.isEmpty()) {
								binding.layoutZhichu.tvTitle.setVisibility(View.GONE);
							} else {
								binding.layoutZhichu.tvTitle.setVisibility(View.VISIBLE);
								binding.layoutZhichu.tvTitle.setText("\u652f\u51fa\u6a21\u7248");
							}
						} else {
							// Any other result shows the server message and leaves the list
							// unchanged.
							ToastUtils.showToast(s.getMsg());
						}
					}

					@Override
					public void onCompleted() {
						hideLoading();
					}

					@Override
					public void onError(Throwable e) {
						hideLoading();
						ToastUtils.showToast("\u7f51\u7edc\u4e0d\u7a33\u5b9a,\u8bf7\u7a0d\u540e\u518d\u8bd5");
					}

					@Override
					public void onStart() {
						super.onStart();
						showLoading("\u5220\u9664\u4e2d..");
					}
				});


	}

	/**
	 * Same flow as deleteExpense, applied to incomeList and incomeAdapter.
	 */
	private void deleteIncome(String id, int position) {
		viewModel.removeMoney(id)
				.compose(bindToLifecycle())
				.subscribe(new Subscriber<BaseBean>() {
					@Override
					public void onNext(BaseBean s) {
						if (s.getResult().equals("suc")) {
							//删除成功后要,动态删除item
							incomeList.remove(position);
							incomeAdapter.notifyItemRemoved(position);
							if (position != incomeList.size()) {
								incomeAdapter.notifyItemRangeChanged(position, incomeList.size() - position);
							}
							if (incomeList.isEmpty()) {
								binding.layoutShouru.tvTitle.setVisibility(View.GONE);
							} else {
								binding.layoutShouru.tvTitle.setVisibility(View.VISIBLE);
								binding.layoutShouru.tvTitle.setText("\u6536\u5165\u6a21\u7248");
							}
						} else {
							ToastUtils.showToast(s.getMsg());
						}
					}

					@Override
					public void onCompleted() {
						hideLoading();
					}

					@Override
					public void onError(Throwable e) {
						hideLoading();
						ToastUtils.showToast("\u7f51\u7edc\u4e0d\u7a33\u5b9a,\u8bf7\u7a0d\u540e\u518d\u8bd5");
					}

					@Override
					public void onStart() {
						super.onStart();
						showLoading("\u5220\u9664\u4e2d..");
					}
				});

	}

	private void onBusEvent(Integer code) {
		// Only 5001 reloads; other codes on channel 0, including the 5003 and 5004 this fragment
		// posts, are ignored here.
		if (code == 5001) {
			//收到该事件后重新加载模版列表
			loadModels();
		}
	}

	/**
	 * @param ids 排列顺序的id 格式:  id|id|id
	 */
	private Observable<BaseBean> requestSaveOrder(String ids) {
		// Sends the id string built in toggleEditMode to the view model's deletChange.
		return viewModel.deletChange(ids);
	}

	@Override
	protected void releaseResources() {

	}

	/**
	 * Stores the flag under "account_jump_flag", the key initListener reads back.
	 */
	public static AccountModelFragment newInstance(String jumpFlag) {
		AccountModelFragment fragment = new AccountModelFragment();
		Bundle bundle = new Bundle();
		bundle.putString("account_jump_flag", jumpFlag);
		fragment.setArguments(bundle);
		return fragment;
	}



	@Override
	protected int getLayoutId() {
		return R.layout.fragment_account_model;
	}



	@Override
	protected void initData() {

	}

	@Override
	protected void initListener() {
		// jumpFlag and viewModel must be set before loadModels runs, since loadModels reads both.
		jumpFlag = getArguments().getString("account_jump_flag");
		viewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
		loadModels();
		subscribeBus();
		initListeners();
	}
}
