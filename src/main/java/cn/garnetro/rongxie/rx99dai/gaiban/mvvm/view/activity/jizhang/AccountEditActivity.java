/*
 * Shows the user-defined income or expense types for one of four ledger modes, picked by two
 * string flags from the intent, and lets the user open an editor to add one. initData reads the
 * flags, then loadTypes asks the view model for the type list, keeps entries whose user-defined
 * marker is not "0" and copies them into a list the adapter shares. The adapter is built on the
 * first result and only notified afterwards. An RxBus event of 2001 reruns loadTypes so the list
 * reloads after a type change.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.jizhang;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAccountEditBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.IncomeOrOutTypeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.jizhang.AccountEditAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.AccountViewModel;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Describe: 编辑类型
 */
public class AccountEditActivity extends BaseBindingActivity<ActivityAccountEditBinding> {
	
	/**
	 * Created in initData before loadTypes runs, because loadTypes calls it straight away.
	 */
	private AccountViewModel viewModel;
	
	/**
	 * Read from the intent and compared with "0" and "1", so both extras must be present before
	 * loadTypes calls equals on them.
	 */
	private String accountJumpFlag;
	private String usageFlag;
	
	private List<IncomeOrOutTypeEntity.RowsBean.ListBean> typeList;
	
	private AccountEditAdapter adapter;
	
	/**
	 * Only replaced inside onCompleted on the main thread, where it is cleared and refilled.
	 */
	private List<IncomeOrOutTypeEntity.RowsBean.ListBean> userDefinedTypes = new ArrayList<>();
	
	@Override
	protected void initView() {
		binding.titleBar.titleText.setText("编辑类型");
		binding.titleBar.addIcon.setVisibility(View.VISIBLE);
		binding.titleBar.addIcon.setImageResource(R.drawable.jizhang_tianjia);
		
		binding.titleBar.backIcon.setOnClickListener(this::onBackClick);
		
		binding.titleBar.addIcon.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				// Passes both flags on, so the new type is made for the same mode as this screen.
				new IntentUtils.Builder(context)
						.setClass(SelfDefinedEditActivity.class)
						.putExtra("account_jump_flag",accountJumpFlag)
						.putExtra("yongtu_flag",usageFlag)
						.build()
						.startActivity(true);
			}
		});
	}
	
	@Override
	protected void initData() {
		viewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
		
		accountJumpFlag = getIntent().getStringExtra("account_jump_flag");
		usageFlag = getIntent().getStringExtra("yongtu_flag");
		//查询收支类型,根据两个标志的组合传递不同的参数进行查询
		loadTypes();
		//订阅事件
		subscribeEvents();
	}
	
	private void loadTypes() {
		//两个标志共四种组合：00 -> 1；01 -> 2；10 -> 3；11 -> 4
		String type = "";
		if (accountJumpFlag.equals("0") && usageFlag.equals("0")) {
			type = "1";
		} else if (accountJumpFlag.equals("0") && usageFlag.equals("1")) {
			type = "2";
		} else if (accountJumpFlag.equals("1") && usageFlag.equals("0")) {
			type = "3";
		} else if (accountJumpFlag.equals("1") && usageFlag.equals("1")) {
			type = "4";
		}
		// bindToLifecycle ties the request to this activity's lifecycle.
		viewModel.getIncomeTypes(type)
				.compose(bindToLifecycle())
				.subscribe(new Subscriber<IncomeOrOutTypeEntity.RowsBean>() {
					// Each loadTypes call builds a new subscriber, so every reload gets its own
					// buffer.
					private final List<IncomeOrOutTypeEntity.RowsBean.ListBean> pendingTypes = new ArrayList<>();
					
					@Override
					public void onError(Throwable e) {
						Logger.d("e : " + e.getMessage());
					}
					
					@Override
					public void onCompleted() {
					
					}
					
					@Override
					public void onNext(IncomeOrOutTypeEntity.RowsBean rowsBean) {
						// Keeps the full list, including entries whose marker is "0".
						typeList = rowsBean.getList();
						
						// Filtered into a separate list so a reload triggered by event 2001 does not
						// append to the previous result; the adapter holds userDefinedTypes, so it
						// is replaced in place on the main thread, not reassigned.
						pendingTypes.clear();
						// The filter runs in doOnNext on an io thread, and the copy into the
						// shared list happens on the main thread.
						Observable.from(typeList)
								.doOnNext(this::addIfUserDefined)
								.compose(bindToLifecycle())
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
								.subscribe(new Subscriber<IncomeOrOutTypeEntity.RowsBean.ListBean>() {
									@Override
									public void onCompleted() {
										// For example, 5 returned types with 2 marked "0" leave 3
										// rows on screen.
										userDefinedTypes.clear();
										userDefinedTypes.addAll(pendingTypes);
										refreshAdapter();
									}
									
									@Override
									public void onError(Throwable e) {
									
									}
									
									@Override
									public void onNext(IncomeOrOutTypeEntity.RowsBean.ListBean listBean) {
									
									}
								});
					}
					
					private void addIfUserDefined(IncomeOrOutTypeEntity.RowsBean.ListBean listBean) {
						// Any marker other than "0" counts as user-defined.
						if (!listBean.getIsuserdefined().equals("0")) {
							pendingTypes.add(listBean);
						}
					}
				});
	}
	
	private void refreshAdapter() {
		// The adapter already holds a reference to userDefinedTypes, so later results only need a
		// notify call.
		if(adapter ==null){
			adapter = new AccountEditAdapter(context,R.layout.item_account_edit,userDefinedTypes,accountJumpFlag,usageFlag);
			binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
			binding.recyclerView.setAdapter(adapter);
		}else{
			adapter.notifyDataSetChanged();
		}
	}
	
	private void subscribeEvents() {
		// Listens for Integer events sent under code 0, and addSubscription registers the
		// subscription with the base class.
		addSubscription(RxBus.getDefault().toObservable(0,Integer.class)
				.subscribe(integer -> handleEvent(integer))
		);
	}
	
	private void handleEvent(Integer integer) {
		//类型有变化时重新查询
		if(integer == 2001){
			loadTypes();
		}

	}
	
	@Override
	protected void initListener() {
	
	}
	
	@Override
	protected void loadData() {
	
	}
	
	private void onBackClick(View view) {
		closeActivity();
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_account_edit;
	}
}
