/*
 * Shows two tabbed lists of discover items, collections and favourites, each in its own
 * DiscoverItemFragment, swapped by hiding and showing them in one container. initData adds the
 * first fragment and wires the click handlers. Tab clicks go through switchTab, which adds the
 * second fragment lazily. The edit, select-all and delete buttons share editMode, currentPosition
 * and the per-tab checkedStates, and act on the fragments' adapters. Video playback is stopped on
 * pause and can take the back press first.
 */
package com.norlaro.module.discover.view.activity;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.ViewClicklistener;
import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.module.discover.R;
import com.norlaro.module.discover.databinding.DiscoverActivityMineBinding;
import com.norlaro.module.discover.model.flag.DiscoverSelectFlag;
import com.norlaro.module.discover.view.adapter.DiscoverMultiItemAdapter;
import com.norlaro.module.discover.view.fragment.DiscoverItemFragment;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * Pager activity showing the user's collected and favoured discover items.
 */
@Route(path = "/discover/PagerMIne")
public class DiscoverMineActivity extends BaseActivity<DiscoverActivityMineBinding, BaseViewModel> {

    private FragmentManager fragmentManager;
    /**
     * Index 0 holds the collection fragment and index 1 the favourite fragment. currentPosition
     * and the tab numbers in switchTab index into this list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Select-all toggle per tab position. A missing key reads as false, so the first tap on a tab
     * selects all.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();

    private int currentPosition = 0;
    private boolean editMode = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.discover_activity_mine;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {

        DiscoverItemFragment collectFragment = DiscoverItemFragment.newInstance(DiscoverSelectFlag.COLLECTION);
        DiscoverItemFragment favourFragment = DiscoverItemFragment.newInstance(DiscoverSelectFlag.FAVOUR);
        fragments.add(collectFragment);
        fragments.add(favourFragment);

        currentPosition = 0;
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction()
                .add(binding.frameLayout.getId(), collectFragment, currentPosition + "");
        fragmentTransaction.commitAllowingStateLoss();
        // Marks the first tab button to match the fragment that was just added.
        this.binding.btnDingyue.setSelected(true);
        fragmentTransaction.hide(collectFragment);
        fragmentTransaction.show(collectFragment);

        initListeners();
    }

    protected void initListeners() {
        RxViewUtils.setOnClick(binding.ivBack, (ViewClicklistener) this::goBack);

        RxViewUtils.setOnClick(binding.btnDingyue, this::onCollectionTabClick);
        RxViewUtils.setOnClick(binding.btnShoucang, this::onFavourTabClick);

        RxViewUtils.clicks(binding.tvEdit, 0)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Each tap flips the mode for both tabs at once and resets the delete
                        // label to its plain text without a count.
                        editMode = !editMode;
                        binding.tvEdit.setText(editMode ? "取消" : "编辑");
                        binding.llBottom.setVisibility(editMode ? View.VISIBLE : View.GONE);
                        binding.tvDelete.setText("删除");
                        //切换编辑状态，同步到所有fragment
                        for (int i = 0; i < fragments.size(); i++) {
                            DiscoverItemFragment fragment = (DiscoverItemFragment) fragments.get(i);
                            if (fragment != null) {
                                DiscoverMultiItemAdapter adapter = fragment.getAdapter();
                                if (adapter != null) {
                                    adapter.getItemDelegate().setEditMode(editMode);
                                }
                            }
                        }
                    }
                });

        RxViewUtils.clicks(binding.tvAllSelect, 0)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Acts only on the visible tab. The index is valid because currentPosition
                        // only ever takes 0 or 1.
                        DiscoverItemFragment fragment = (DiscoverItemFragment) fragments.get(currentPosition);
                        if (fragment != null) {
                            DiscoverMultiItemAdapter adapter = fragment.getAdapter();
                            if (adapter != null) {
                                // Alternates per tab: the first tap on tab 0 stores true and
                                // selects all, and a second tap stores false and clears. The label
                                // then shows the count, for example 5 selected items append "(5)".
                                boolean isCheck = !checkedStates.get(currentPosition);
                                checkedStates.put(currentPosition, isCheck);
                                adapter.getItemDelegate().selectAll(isCheck);
                                int count = adapter.getItemDelegate().getSelectedCount();
                                binding.tvDelete.setText(count == 0 ? "删除" : "删除(" + count + ")");
                            }
                        }
                    }
                });

        RxViewUtils.clicks(binding.tvDelete, 0)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        DiscoverItemFragment fragment = (DiscoverItemFragment) fragments.get(currentPosition);
                        if (fragment != null) {
                            DiscoverMultiItemAdapter adapter = fragment.getAdapter();
                            if (adapter != null) {
                                // Deletes the selected items of the visible tab, passing its
                                // position. The label is then refreshed from the adapter's new
                                // selected count.
                                adapter.getItemDelegate().deleteSelected(currentPosition);
                                int count = adapter.getItemDelegate().getSelectedCount();
                                binding.tvDelete.setText(count == 0 ? "删除" : "删除(" + count + ")");
                            }
                        }
                    }
                });
    }

    private void onCollectionTabClick() {
        switchTab(0);
    }

    private void onFavourTabClick() {
        switchTab(1);
    }

    /**
     * Button highlighting is updated even when the current tab is tapped again, but the fragment
     * swap happens only when the position changes.
     */
    private void switchTab(int position) {
        this.binding.btnDingyue.setSelected(false);
        this.binding.btnShoucang.setSelected(false);
        switch (position) {
            case 0:
                this.binding.btnDingyue.setSelected(true);
                break;
            case 1:
                this.binding.btnShoucang.setSelected(true);
                break;
        }
        if (position == currentPosition) return;

        Fragment fragment = fragments.get(position);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The favourite fragment is added, tagged with its position, only on its first visit.
        // Later visits just show it.
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(binding.frameLayout.getId(), fragment, position + "");
            ft.hide(fragment);
            ft.show(fragment);
        }
        ((DiscoverItemFragment) fragment).setEditMode(editMode);
        ft.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The previous tab is hidden, not removed, so its fragment and list survive the switch.
        ft.hide(fragments.get(currentPosition));
        ft.commitAllowingStateLoss();
        currentPosition = position;
    }

    @Override
    public void onBackPressed() {
        // If the video player handles the press, for example by leaving full screen, the activity
        // is not closed.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player on pause stops playback from continuing while the activity is in
        // the background.
        JZVideoPlayer.releaseAllVideos();
    }
}
