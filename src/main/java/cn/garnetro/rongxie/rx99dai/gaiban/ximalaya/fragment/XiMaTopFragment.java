/*
 * Shows one category's ranking as two pager pages, free at index 0 and paid at index 1, with a tab
 * label for each. newInstance puts the category name and id in the arguments, and initView reads
 * them back to build both pages, so the fragment must be created through newInstance. Tapping a
 * label moves the pager, and the page-change listener then updates both labels' selection and text
 * colors, keeping labels and pager in step.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya.XmInnerItemAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentXiMaTopBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import java.util.ArrayList;
import java.util.List;

public class XiMaTopFragment extends BaseBindingFragment<FragmentXiMaTopBinding> {
    /**
     * Page order matches the tab labels and the listener's cases: index 0 is the free page, index
     * 1 is the paid page.
     */
    private List<Fragment> pageFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xi_ma_top;
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Only sets selection and the page here; the text colors change when setCurrentItem triggers
     * onPageSelected.
     */
    private void onPaidTabClick(View v) {
        binding.mianFeiText.setSelected(false);
        binding.fuFeiText.setSelected(true);
        binding.topPager.setCurrentItem(1);
    }

    /**
     * The argument keys "TAGS_NAME" and "Category_Id" must match the ones initView reads.
     */
    public static XiMaTopFragment newInstance(String categoryId, String categoryName) {
        XiMaTopFragment fragment = new XiMaTopFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TAGS_NAME", categoryName);
        bundle.putString("Category_Id", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called at the end of initView, after the pager has its adapter, so a tap always has pages to
     * move to.
     */
    private void setupTabClicks() {
        RxViewUtils.setOnClick(binding.mianFeiText,this::onFreeTabClick);
        RxViewUtils.setOnClick(binding.fuFeiText,this::onPaidTabClick);
    }

    private void onFreeTabClick(View view) {
        binding.mianFeiText.setSelected(true);
        binding.fuFeiText.setSelected(false);
        binding.topPager.setCurrentItem(0);
    }

    @Override
    protected void initView() {
        binding.mianFeiText.setSelected(true);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white, used for the selected label; the other
        // label gets the a3983f6 color resource.
        binding.mianFeiText.setTextColor(-1);
        binding.fuFeiText.setSelected(false);
        binding.fuFeiText.setTextColor(context.getResources().getColor(R.color.a3983f6));
        // getArguments is null if the fragment was not created through newInstance.
        Bundle arguments = getArguments();
        String tagName = arguments.getString("TAGS_NAME");
        String categoryId = arguments.getString("Category_Id");
        XiMaTopFreeOrPaidFragment freeFragment = XiMaTopFreeOrPaidFragment.newInstance(XiMaTopFreeOrPaidFlag.TOP_FREE, tagName,categoryId);  // 免费
        XiMaTopFreeOrPaidFragment paidFragment = XiMaTopFreeOrPaidFragment.newInstance(XiMaTopFreeOrPaidFlag.TOP_PAID, tagName, categoryId);  // 付费
        // Clearing first keeps the list at exactly two pages if initView runs again on the same
        // instance.
        pageFragments.clear();
        pageFragments.add(freeFragment);
        pageFragments.add(paidFragment);
        // The pager adapter uses this fragment's child fragment manager.
        FragmentManager supportFragmentManager = getChildFragmentManager();
        // The cast holds because pageFragments is created as an ArrayList.
        XmInnerItemAdapter adapter = new XmInnerItemAdapter(supportFragmentManager, (ArrayList<Fragment>) pageFragments);
        binding.topPager.setAdapter(adapter);
        binding.topPager.setCurrentItem(0);
        binding.topPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping or a label tap lands here; the selected label turns white and the other
                // takes the resource color.
                switch (position) {
                    case 0:
                        binding.mianFeiText.setSelected(true);
                        binding.fuFeiText.setSelected(false);
                        binding.mianFeiText.setTextColor(-1);
                        binding.fuFeiText.setTextColor(context.getResources().getColor(R.color.a3983f6));
                        break;
                    case 1:
                        binding.mianFeiText.setSelected(false);
                        binding.fuFeiText.setSelected(true);
                        binding.fuFeiText.setTextColor(-1);
                        binding.mianFeiText.setTextColor(context.getResources().getColor(R.color.a3983f6));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setupTabClicks();
    }
}
