package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityXiMaTopBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.fragment.XiMaTopFreeOrPaidFlag;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.fragment.XiMaTopFreeOrPaidFragment;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class XiMaTopActivity extends BaseBindingActivity<ActivityXiMaTopBinding> {
    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles = {"免费榜", "付费榜"};

    @Override
    protected void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, activity.getColor(R.color.colorWhite), 1);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    @Override
    protected void initView() {
        binding.titleBar.titleTextView.setText("排行榜");
        binding.titleBar.titleTextView.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initListener() {
        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
    }

    //返回
    private void onBackClick(View view) {
        closeActivity();
    }

    @Override
    protected void loadData() {
        // The two empty strings are passed through unchanged to newInstance.
        XiMaTopFreeOrPaidFragment freeArticleFragment = XiMaTopFreeOrPaidFragment.newInstance(XiMaTopFreeOrPaidFlag.TOP_FREE,"","");
        XiMaTopFreeOrPaidFragment hotArticleFragment = XiMaTopFreeOrPaidFragment.newInstance(XiMaTopFreeOrPaidFlag.TOP_PAID,"","");

        // The order added must match titles: index 0 is the free list and index 1 the paid list.
        fragments.add(freeArticleFragment);
        fragments.add(hotArticleFragment);

        // The cast only works because fragments is built as an ArrayList.
        binding.tabLayout.setViewPager(binding.viewPager, titles, this, (ArrayList<Fragment>) fragments);
        // Opens on the first tab, the free list.
        binding.tabLayout.setCurrentTab(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xi_ma_top;
    }

    @Override
    protected void releaseResources() {

    }
}
