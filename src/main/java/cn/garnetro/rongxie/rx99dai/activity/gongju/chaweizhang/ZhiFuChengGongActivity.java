/*
 * Payment-success screen: back closes it, and the continue link reopens the violation list for the
 * same plate with zhi_fu_cheng_gong set to "1", then closes this page.
 */
package cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang;

import android.view.View;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityZhiFuChengGongBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

public class ZhiFuChengGongActivity extends BaseBindingActivity<ActivityZhiFuChengGongBinding> {

	private void onCloseClicked() {
		closeActivity();
	}

	private void openWeiZhangItem(View view) {
		String carPlate = getIntent().getStringExtra("car.che_pai");
		new IntentUtils.Builder(context)
			.putString("car.che_pai", carPlate)
			.putString("js", "")
			.putString("zhi_fu_cheng_gong", "1")
			.setClass(WeiZhangItemActivity.class)
			.build()
			.start(true);
		closeActivity();
	}

	private void openMyOrder(View view) {
		new IntentUtils.Builder(context)
			.setClass(MyOrderActivity.class)
			.build()
			.start(true);
		closeActivity();
	}

	@Override
	protected void initData() {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_zhi_fu_cheng_gong;
	}

	@Override
	protected void initView() {
		// The order link starts hidden, though initListener still wires it to MyOrderActivity.
		binding.myOrderText.setVisibility(View.GONE);
		binding.UiTitle.titleText.setText("支付成功");
	}

	@Override
	protected void initListener() {
		RxViewUtils.setOnClick(binding.UiTitle.backIcon, () -> {
			onCloseClicked();
		});
		// Both link handlers start the next screen, then close this one so it is not left behind.
		RxViewUtils.setOnClick(binding.continueViolationText, this::openWeiZhangItem);
		RxViewUtils.setOnClick(binding.myOrderText, this::openMyOrder);
	}

	@Override
	protected void loadData() {

	}
}
