/*
 * Hosts the two target lists as swipeable tabs, plus a button that opens target creation. initData
 * builds a "1" list and a "2" list, pairs them by position with tabTitles and hands both to the
 * tab layout. The add button first loads a full-video ad and passes CreateTargetAction as its
 * callback. That callback routes to the create page through openCreateTarget.
 */
package cn.garnetro.module.target.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetFragmentTargetTaskBinding;
import cn.garnetro.module.target.viewmodel.TargetTaskViewModel;
import cn.garnetro.thirdlib.ad.AdManagerHelper;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;

import kotlin.Unit;

@Route(path = "/targetf/PagerTargetTask")
public class TargetTaskFragment extends BaseFragment<TargetFragmentTargetTaskBinding, TargetTaskViewModel> {
    /**
     * The order must match the fragments added in initData: the first title labels the type "1"
     * list.
     */
    private String[] tabTitles = new String[]{"进行中", "已结束"};
    private ArrayList<Fragment> fragments;

    public TargetTaskFragment() {
        fragments = new ArrayList<>();
    }

    private void onAdClick(View view) {
        AdManagerHelper.INSTANCE.loadFullVideoAd(getActivity(), new CreateTargetAction(this));
    }

    /**
     * Opens the create-target page with a title extra; it is public so that CreateTargetAction can
     * call it.
     */
    public Unit openCreateTarget() {
        RouterManager.getInstance().build2("/target/PagerCreateTarget")
                .withString("view.Title", "新的习惯")
                .navigation(getContext());
        return null;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.target_fragment_target_task;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        fragments.add(TargetListFragment.newInstance("1"));
        fragments.add(TargetListFragment.newInstance("2"));

        binding.slidingTabLayout.setViewPager(binding.viewPager, tabTitles, getActivity(), fragments);

        RxViewUtils.setOnClick(binding.ivAddNew, v -> {
            onAdClick(v);
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through the view model rather than calling the activity directly.
                viewModel.finish();
            }
        });

    }
}
