/*
 * Screen that only supplies activity_wei_zhang_daijiao as its layout to BaseBindingActivity; its
 * parameter, data, listener and loading hooks are all empty, so nothing in this class fills or
 * wires the layout.
 */
package cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityWeiZhangDaijiaoBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;

public class WeiZhangDaijiaoActivity extends BaseBindingActivity<ActivityWeiZhangDaijiaoBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_wei_zhang_daijiao;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void loadData() {

    }
}
