/*
 * Holds two SelectCategoryFragment instances in one frame: "支出" at index 0 with tag "0" and "收入"
 * at index 1 with tag "1". Tabs switch by show and hide, not replace. initView reuses fragments
 * that the FragmentManager restored by tag, so recreation does not add duplicates, and it restores
 * the selected tab from whichever one is visible. onClick uses the same number as list index, tag
 * and currentIndex, so these must stay in step.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.fragment.SelectCategoryFragment;
import cn.garnetro.rongxie.rx99dai.databinding.ActAllCategoryBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.OnViewClick;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import java.util.ArrayList;

/**
 * 所有类型
 */
public class AllCategoryActivity extends BaseBindingActivity<ActAllCategoryBinding>  implements OnViewClick {
    private int currentIndex;
    private FragmentManager fragmentManager;
    /**
     * Order is fixed: index 0 is the expense fragment and index 1 the income fragment, matching
     * their tags.
     */
    private ArrayList<BaseBindingFragment> fragments = new ArrayList<>();
    private AccountEntity accountEntity;
    private String categoryTitle;

    private UserInfoViewModel userInfoViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.act_all_category;
    }

    @Override
    protected void initView() {
        accountEntity = getIntent().getParcelableExtra("AccountEntity");
        fragmentManager = getSupportFragmentManager();
        SelectCategoryFragment restoredZhichu = (SelectCategoryFragment) fragmentManager.findFragmentByTag("0");
        SelectCategoryFragment restoredShouru = (SelectCategoryFragment) fragmentManager.findFragmentByTag("1");
        SelectCategoryFragment Zhichufragment = restoredZhichu != null ? restoredZhichu : SelectCategoryFragment.newInstance("支出", accountEntity);
        SelectCategoryFragment shouruFragment = restoredShouru != null ? restoredShouru : SelectCategoryFragment.newInstance("收入",accountEntity);
        // Only the expense fragment is added at first; the income fragment is added the first time
        // its tab is chosen.
        if (restoredZhichu == null) {
            fragmentManager.beginTransaction().add(binding.frameLayout.getId(), Zhichufragment, "0").commitAllowingStateLoss();
        }
        fragments.add(Zhichufragment);
        fragments.add(shouruFragment);
        binding.buttonZhichu.setSelected(true);
        binding.buttonShouru.setSelected(false);
        currentIndex = 0;
        // After recreation a visible restored income fragment means that tab was active. For
        // example, rotating while on income gives currentIndex 1 and selects the income button.
        if (restoredShouru != null && !restoredShouru.isHidden()) {
            currentIndex = 1;
            binding.buttonZhichu.setSelected(false);
            binding.buttonShouru.setSelected(true);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.textCancel, this::onBackClick);
        RxViewUtils.setOnClick(binding.buttonShouru, this);
        RxViewUtils.setOnClick(binding.buttonZhichu, this);
    }

    private void onBackClick(View view) {
        closeActivity();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Both buttons are cleared and then only the tapped one is selected. nextIndex defaults to
        // 0, so any other view id counts as the expense tab.
        binding.buttonShouru.setSelected(false);
        binding.buttonZhichu.setSelected(false);
        int nextIndex = 0;
        switch (v.getId()) {
            case R.id.btn_zhichu:
                binding.buttonZhichu.setSelected(true);
                break;
            case R.id.btn_shouru:
                binding.buttonShouru.setSelected(true);
                nextIndex = 1;
                break;
        }
        // Tapping the active tab stops here, after the button state has been reset to the same
        // selection.
        if (nextIndex == currentIndex) {
            return;
        }
        BaseBindingFragment toFragment = fragments.get(nextIndex);
        String toTag = "" + nextIndex;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        //先判断是否被add过
        if (toFragment.isAdded()) {
            fragmentTransaction.show(toFragment);
        } else {
            //隐藏当前的fragment，add下一个到Activity中
            fragmentTransaction.add(binding.frameLayout.getId(), toFragment, toTag);
            fragmentTransaction.show(toFragment);
        }
        fragmentTransaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The current fragment is hidden in the same transaction that shows the next one, so the
        // swap commits as a single step.
        fragmentTransaction.hide(fragments.get(currentIndex));
        fragmentTransaction.commitAllowingStateLoss();
        // currentIndex is updated only after the commit so that the next switch hides the fragment
        // now showing.
        currentIndex = nextIndex;
    }

}
