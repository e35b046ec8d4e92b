/*
 * Backs the user's profile screen. initData refreshes the cache size figure and pads the header
 * views by the status bar height. The unread-message state is reloaded on every resume and
 * whenever the fragment is shown again after being hidden.
 */
package com.norlaro.shiwu.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.base.BaseFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.FragmentRecObjMineBinding;
import com.norlaro.shiwu.viewmodel.RecMineFragmentViewModel;

import java.lang.reflect.Field;

@Route(path = "/recf/rec_mime")
public class RecObjMineFragment extends BaseFragment<FragmentRecObjMineBinding, RecMineFragmentViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rec_obj_mine;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change from hidden to shown reloads here, because showing a hidden fragment
        // does not by itself call onResume.
        if (!hidden) {
            viewModel.loadUnreadMessageStatus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadUnreadMessageStatus();
    }

    @Override
    public void initData() {
        viewModel.refreshCacheSize();
        binding.tvWode.setPadding(0,getStatusBarHeight(),0,0);
        binding.relativeLayout.setPadding(0,getStatusBarHeight(),0,0);

    }

    /**
     * Uses the same lookup as the home screen: the internal status_bar_height dimension read by
     * reflection, or 20 dp rounded up if that fails, for example 30 px at density 1.5.
     */
    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            statusBarHeight = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
            statusBarHeight = (int) Math.ceil(20 * getResources().getDisplayMetrics().density);
        }
        return statusBarHeight;
    }
}
