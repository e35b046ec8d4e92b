/*
 * Credit card screen that hosts CreditCardFragmentV2 in its content frame, with a back button and
 * title set up in initView. For request 101, a result that comes back OK with data posts (0, 6) on
 * the default RxBus. The superclass handler is called only for OK results with data.
 * onSaveInstanceState skips the superclass, so no state bundle is written.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.content.Intent;
import android.os.Bundle;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActZjcXkyBinding;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.frag.xin.CreditCardFragmentV2;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

/**
 * @描述: 信用卡信息界面
 */

public class ZjcCreditCardActivity extends BaseBindingActivity<ActZjcXkyBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.act_zjc_xky;
    }

    @Override
    protected void initView() {
        RxViewUtils.setOnClick(binding.titlebarBack.backIcon, 1, () -> finishWithTransition());
        RxViewUtils.setText(binding.titlebarBack.titleText, "信用卡");
        getSupportFragmentManager().beginTransaction().add(binding.contentFrame.getId(), new CreditCardFragmentV2()).commitAllowingStateLoss();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 101) {
                RxBus.getDefault().post(0, 6);
            }
            // FragmentActivity's handler forwards results to hosted fragments, so fragments
            // receive only results that are OK and carry data.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存状态
    }
}
