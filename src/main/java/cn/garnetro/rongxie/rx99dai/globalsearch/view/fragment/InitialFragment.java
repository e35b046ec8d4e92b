/*
 * Binds SearchViewModel to the initial search layout through BaseFragment, supplying only the
 * layout resource and the binding variable id.
 */
package cn.garnetro.rongxie.rx99dai.globalsearch.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.GlobalSearchFragmentInitialBinding;
import cn.garnetro.rongxie.rx99dai.globalsearch.viewModel.SearchViewModel;

public class InitialFragment extends BaseFragment<GlobalSearchFragmentInitialBinding, SearchViewModel> {
    /**
     * A fixed literal, also returned by SearchFragment; it has to be changed by hand if the
     * layout's view-model variable id changes.
     */
    @Override
    public int initVariableId() {
        //布局中视图模型变量的 id
        return 8;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.global_search_fragment_initial;
    }
}
