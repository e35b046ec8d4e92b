/*
 * Shows the activity_rich_edit layout through the binding base class, with every required
 * lifecycle hook left empty, so the screen adds no behaviour of its own.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityRichEditBinding;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingActivity;

public class RichEditActivity extends BaseBindingActivity<ActivityRichEditBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rich_edit;
    }

    @Override
    protected void initView() {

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
}
