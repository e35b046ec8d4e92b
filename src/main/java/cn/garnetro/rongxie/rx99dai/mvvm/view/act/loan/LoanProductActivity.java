package cn.garnetro.rongxie.rx99dai.mvvm.view.act.loan;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityLoanProductBinding;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.frag.loan.CurrenttLoanFragment;

/**
 * 在线贷款列表页面
 */
public class LoanProductActivity extends BaseBindingActivity<ActivityLoanProductBinding> {

    @Override
    protected int getLayoutId() {
        // Hosts CurrenttLoanFragment, which supplies the list; this activity only sets up the
        // title bar and container.
        return R.layout.activity_loan_product;
    }

    @Override
    protected void initView() {
        binding.titlebarBack.titleText.setText("在线贷款");
        binding.titlebarBack.backIcon.setOnClickListener(v -> finishWithTransition());
        // The fragment is added only when the container does not already hold one; state
        // loss is allowed so committing after state is saved does not throw.
        if (getSupportFragmentManager().findFragmentById(binding.flContent.getId()) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.flContent.getId(), new CurrenttLoanFragment())
                    .commitAllowingStateLoss();
        }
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
