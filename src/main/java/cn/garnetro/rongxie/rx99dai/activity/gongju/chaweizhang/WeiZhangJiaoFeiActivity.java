/*
 * Shows one car's violations that can be paid on the owner's behalf and lets the user choose which
 * to pay. initData fetches the record through WeiZhangViewModel and gives its list to an adapter,
 * which reports each check change to onItemChecked; that callback keeps running totals of fines,
 * service fees and the checked count. Submit collects the checked record ids and a score flag,
 * then shows a confirmation dialog. Its continue button hands the totals, the ids and the fetched
 * entity to CheZhuXinXiActivity. Bus events 406 and 403 close or reload the page.
 */
package cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.car.WeiZhangDaiJiaoItemAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityWeiZhangJiaoFeiBinding;
import cn.garnetro.rongxie.rx99dai.entity.car.WeiZhangDaiJiaoEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.WeiZhangViewModel;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class WeiZhangJiaoFeiActivity extends BaseBindingActivity<ActivityWeiZhangJiaoFeiBinding> implements WeiZhangDaiJiaoItemAdapter.ModifyCountInterface {

	/**
	 * carPlate and wei_zhang_time come from intent extras in initView; userId is taken from
	 * UserInfoViewModel.getRegion().
	 */
	private String carPlate, userId, wei_zhang_time;
	private List<WeiZhangDaiJiaoEntity.ListBean> itemList;
	private WeiZhangViewModel weiZhangViewModel;
	private UserInfoViewModel userInfoViewModel;
	private WeiZhangDaiJiaoItemAdapter adapter;
	/**
	 * The totals are changed by adding or subtracting per item, never recomputed from the list.
	 * They only stay right while every check change reaches onItemChecked exactly once.
	 */
	private double totalFine = 0;
	private double totalServiceFee = 0;
	private double totalServiceFeeJm = 0;
	private double extraTotal = 0;
	private String ownerName;
	private String ownerMobile;
	private String dirFileNo;
	private String dirNo;
	private int itemCount;
	/**
	 * Counts the checked items; showPaymentConfirm only proceeds when it is above zero.
	 */
	private int checkedCount;
	private AlertDialog confirmDialog;
	/**
	 * Both are cleared and rebuilt from the check flags on every submit, so they always match the
	 * current selection.
	 */
	private ArrayList<String> recordIds = new ArrayList<>();
	private StringBuilder recordIdBuilder = new StringBuilder();
	private WeiZhangDaiJiaoEntity jiaoFeiEntity;
	/**
	 * Becomes "1" when any checked item has score type 1, otherwise stays empty; navigateToPayment
	 * turns this into "1" or "0".
	 */
	private String scoreType = "";

	private boolean checkFlag;

	/**
	 * Listens for Integer events on bus code 0 and routes them to handleBusEvent; registered with
	 * addSubscription.
	 */
	private void subscribeRxBus() {
		addSubscription(RxBus.getDefault()
			.toObservable(0, Integer.class)
			.subscribe(this::handleBusEvent));
	}

	private void onBackClicked() {
		closeActivity();
	}

	private void showPaymentConfirm() {
		// With nothing checked, only a tip dialog is shown and no ids are built.
		if (checkedCount > 0) {
			// Resetting first keeps a repeated tap from appending to the previous selection.
			recordIds.clear();
			scoreType = "";
			recordIdBuilder.delete(0, recordIdBuilder.length());

			for (int i = 0; i < itemList.size(); i++) {
				WeiZhangDaiJiaoEntity.ListBean listBean = itemList.get(i);
				if (listBean.isChecked()) {
					recordIds.add(listBean.getRecordId());
					int type = listBean.getScoreType();
					if (type == 1) {
						scoreType = "" + type;
					}
				}
			}

			// Joins ids with commas and no trailing comma, e.g. A, B, C gives "A,B,C".
			for (int i = 0; i < recordIds.size(); i++) {
				String recordId = recordIds.get(i);
				if (i != recordIds.size() - 1) {
					recordIdBuilder.append(recordId).append(",");
				} else {
					recordIdBuilder.append(recordId);
				}
			}

			Logger.e("recordIdStringBuilder--->" + recordIdBuilder);

			View view = getLayoutInflater().inflate(R.layout.dialog_wei_zhang_jiao_fei_ti_shi, null);
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setView(view);
			confirmDialog = builder.create();
			// Tapping outside cannot close the dialog; it is kept in a field so navigateToPayment
			// can dismiss it.
			confirmDialog.setCanceledOnTouchOutside(false);

			AppCompatButton btnContinue = view.findViewById(R.id.btn_ji_xu_ti_jiao);
			AppCompatTextView tvWxts4 = view.findViewById(R.id.tvWxts4);
			AppCompatTextView tvWxts5 = view.findViewById(R.id.tvWxts5);
			tvWxts4.setText(Html.fromHtml("扣分的违章<font color='#FF0000'>需要车主本人本地驾驶证</font>，身份证信息"));
			tvWxts5.setText(Html.fromHtml("<font color='#FF0000'>公司车辆暂时无法办理</font>代缴业务。"));
			confirmDialog.show();

			RxViewUtils.setOnClick(btnContinue, () -> {
				navigateToPayment();
			});
		} else {
			MdDialogUtils.showTipDialog(context, "请先选择需要处理的违章");
		}
	}

	private void handleBusEvent(Integer code) {
		// 406 closes the page, 403 reloads the violation list
		switch (code) {
			case 406:
				closeActivity();
				break;
			case 403:
				Logger.e("重新走了initData()---");
				initData();
				break;
			default:
				break;
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_wei_zhang_jiao_fei;
	}

	@Override
	protected void initView() {
		weiZhangViewModel = ViewModelProviders.of(this).get(WeiZhangViewModel.class);
		userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
		binding.titleBarBinding.titleText.setText("违章缴费");
		Intent intent = getIntent();
		carPlate = intent.getStringExtra("car.che_pai");
		userId = userInfoViewModel.getRegion();
		wei_zhang_time = intent.getStringExtra("WEI_ZHANG_TIME");

		subscribeRxBus();
	}

	@Override
	protected void initListener() {
		// Pull-to-refresh only ends the animation; it does not fetch again.
		binding.refreshLayout.setOnRefreshListener(refreshlayout -> refreshlayout.finishRefresh());
		RxViewUtils.setOnClick(binding.titleBarBinding.backIcon, () -> {
			onBackClicked();
		});
		RxViewUtils.setOnClick(binding.submitButton, () -> {
			showPaymentConfirm();
		});
	}

	@Override
	protected void loadData() {

	}

	@Override
	protected void initData() {
		// onStart shows the loading indicator before the request, and both onCompleted and onError
		// hide it and stop the refresh.
		weiZhangViewModel.getProxyInfo(userId, carPlate).subscribe(new Subscriber<WeiZhangDaiJiaoEntity>() {

			@Override
			public void onCompleted() {
				hideLoading();
				binding.refreshLayout.finishRefresh();
			}

			@Override
			public void onError(Throwable e) {
				hideLoading();
				ToastUtils.showToast("查询失败");
				binding.refreshLayout.finishRefresh();
			}

			@Override
			public void onNext(WeiZhangDaiJiaoEntity bean) {
				jiaoFeiEntity = bean;
				ownerName = bean.getOwnername();
				ownerMobile = bean.getOwnermobile();
				dirFileNo = bean.getDirFileNo();
				dirNo = bean.getDirNo();
				itemList = bean.getList();
				itemCount = itemList.size();

				// An empty list hides the pay bar and shows the empty view instead of an adapter.
				if (itemCount > 0) {
					binding.payContainer.setVisibility(View.VISIBLE);
					binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
					// Each load builds a new adapter, and the totals are zeroed to match the
					// freshly loaded list.
					adapter = new WeiZhangDaiJiaoItemAdapter(context, R.layout.item_wei_zhang_dai_jiao, itemList, itemCount, wei_zhang_time);
					binding.recyclerView.setAdapter(adapter);
					adapter.setModifyListener(WeiZhangJiaoFeiActivity.this);
					totalFine = 0;
					totalServiceFee = 0;
					totalServiceFeeJm = 0;
					checkedCount = 0;
					binding.checkedCountText.setText("0");
					binding.totalMoneyText.setText("￥" + totalFine);
					binding.serviceFeeText.setText("￥" + totalServiceFee);
					binding.totalCountText.setText(itemCount + "");
				} else {
					binding.payContainer.setVisibility(View.GONE);
					binding.emptyView.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onStart() {
				super.onStart();
				showLoading("加载中");
			}
		});
	}

	private void navigateToPayment() {
		// Carries the totals as built up by onItemChecked and the joined id string to the
		// owner-info page.
		new IntentUtils.Builder(context)
			.putString("car.che_pai", carPlate)
			.putString("score_Type", scoreType.equals("1") ? "1" : "0")
			.putDouble("service_fee", totalServiceFee)
			.putDouble("total_price", totalFine)
			.putDouble("service_fee_jm", totalServiceFeeJm)
			.putString("record_id_string_builder", recordIdBuilder.toString())
			.putExtra("car_wei_zhang_dai_jiao_entity", jiaoFeiEntity)
			.setClass(CheZhuXinXiActivity.class).build().start(true);
		// The dialog is dismissed only after the next screen has been started.
		confirmDialog.dismiss();
	}

	@Override
	public void onItemChecked(int i, boolean isChecked) {
		// i indexes itemList, the same list given to the adapter.
		WeiZhangDaiJiaoEntity.ListBean listBean = itemList.get(i);
		String money = listBean.getMoney();
		String serviceFee = listBean.getServiceFee();
		String serviceFee_JM = listBean.getServiceFee_JM();
		String recordId = listBean.getRecordId();

		// Double.valueOf throws NumberFormatException when a fee string is empty or not numeric;
		// only the fine string gets an empty check below.
		Double poundage = Double.valueOf(serviceFee);
		Double pieasJm = Double.valueOf(serviceFee_JM);

		// A fine marked 未知 (unknown) cannot be summed, so only the fees and the count change and
		// the total shows that text as is.
		if (money.contains("未知")) {
			if (!isChecked) {
				totalServiceFee -= poundage;
				totalServiceFeeJm -= pieasJm;
				checkedCount--;
			} else {
				totalServiceFee += poundage;
				totalServiceFeeJm += pieasJm;
				checkedCount++;
			}

			binding.totalMoneyText.setText(money);
			binding.serviceFeeText.setText("￥" + totalServiceFee);
			binding.checkedCountText.setText(checkedCount + "");
		} else {
			// An empty fine counts as 0, e.g. "" with fee "5" adds 0 to totalFine and 5 to
			// totalServiceFee.
			Double fine = Double.valueOf(money.equals("") ? "0" : money);

			if (isChecked) {
				totalFine += fine;
				totalServiceFee += poundage;
				totalServiceFeeJm += pieasJm;
				checkedCount++;
			} else {
				totalFine -= fine;
				totalServiceFee -= poundage;
				totalServiceFeeJm -= pieasJm;
				checkedCount--;
			}

			// E.g. two checked items, each with fine 200 and fee 10, give 400 + 20 and show
			// "420.0", since a double is concatenated.
			double totalMoney = totalFine + totalServiceFee;
			binding.totalMoneyText.setText(totalMoney + "");
			binding.serviceFeeText.setText("￥" + totalServiceFee);
			binding.checkedCountText.setText(checkedCount + "");
		}
	}
}
