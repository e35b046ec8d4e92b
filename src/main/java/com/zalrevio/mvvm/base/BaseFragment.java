package com.zalrevio.mvvm.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zalrevio.widget.loading.EmptyLayout;

import java.lang.reflect.ParameterizedType;

import kotlin.Unit;

/**
 * Fragment of the fanli part: the layout of {@link #getLayoutId} bound to the view model, with the
 * view model's page states over it. Order: initView, setupTabs, initListener, observeViewModel,
 * subscribeBus, initData; loadData when the fragment is first shown.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected B binding;
    protected VM viewModel;
    private EmptyLayout emptyLayout;
    private ProgressDialog loadingDialog;
    private boolean loaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(binding.getRoot());
        emptyLayout = new EmptyLayout(inflater.getContext());
        emptyLayout.setOnRetry(() -> {
            loadData();
            return Unit.INSTANCE;
        });
        emptyLayout.hide();
        root.addView(emptyLayout);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = createViewModel();
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(viewModelClass());
        viewModel.setLifecycleOwner(this);
        viewModel.setUiListener(state -> {
            onUiState(state);
            return Unit.INSTANCE;
        });
        binding.setVariable(getBindingVariable(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initView();
        setupTabs();
        initListener();
        observeViewModel();
        viewModel.subscribeBus();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.unsubscribeBus();
            viewModel.setUiListener(null);
        }
        if (loadingDialog != null) loadingDialog.dismiss();
        loaded = false;
        super.onDestroyView();
    }

    @SuppressWarnings("unchecked")
    private Class<VM> viewModelClass() {
        return (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
    }

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    protected abstract int getLayoutId(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected abstract int getBindingVariable();

    @Nullable
    protected VM createViewModel() {
        return null;
    }

    protected void initView() {
    }

    protected void setupTabs() {
    }

    protected void initListener() {
    }

    protected void observeViewModel() {
    }

    protected void initData() {
    }

    /** Loads the page when it is first shown, and again after a tap on the empty or error page. */
    protected void loadData() {
    }

    private void onUiState(int state) {
        switch (state) {
            case BaseViewModel.UI_SHOW_LOADING:
                if (loadingDialog == null) {
                    loadingDialog = new ProgressDialog(requireContext());
                    loadingDialog.setMessage("加载中…");
                }
                loadingDialog.show();
                break;
            case BaseViewModel.UI_HIDE_LOADING:
                if (loadingDialog != null) loadingDialog.dismiss();
                break;
            case BaseViewModel.UI_LOADING_VIEW:
                emptyLayout.showLoading();
                break;
            case BaseViewModel.UI_EMPTY_VIEW:
            case BaseViewModel.UI_EMPTY_RETRY_VIEW:
                emptyLayout.showEmpty(state == BaseViewModel.UI_EMPTY_RETRY_VIEW);
                break;
            case BaseViewModel.UI_ERROR_VIEW:
                emptyLayout.showError();
                break;
            case BaseViewModel.UI_CONTENT_VIEW:
                emptyLayout.hide();
                break;
            case BaseViewModel.UI_FINISH:
                if (getActivity() != null) getActivity().finish();
                break;
            default:
                break;
        }
    }
}
