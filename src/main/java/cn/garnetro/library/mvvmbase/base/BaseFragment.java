package cn.garnetro.library.mvvmbase.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.trello.rxlifecycle.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * <p>描述：DataBinding + ViewModel 的 Fragment 基类</p>
 * 子类给出布局(initContentView)与 ViewModel 的 BR 变量(initVariableId)；首次可见时回调 onLazyLoad。
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment implements IBaseView {
    public V binding;
    protected VM viewModel;
    protected int viewModelId;
    protected Context context;
    private Dialog loadingDialog;
    private boolean lazyLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            Class modelClass;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            viewModel = (VM) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        viewModel.setLifecycleProvider(this);
        registerUIChangeLiveDataCallBack();
        initView();
        initData();
        initListener();
        initViewObservable();
        viewModel.registerRxBus();
        viewModel.onReady();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded && !isHidden()) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!lazyLoaded && !hidden && isResumed()) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
        dismissLoading();
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    @SuppressWarnings("unchecked")
    protected void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUIChangeLiveData();
        uc.getShowDialogEvent().observe(getViewLifecycleOwner(), title -> showLoading((String) title));
        uc.getDismissDialogEvent().observe(getViewLifecycleOwner(), v -> dismissLoading());
        uc.getHideLoadingEvent().observe(getViewLifecycleOwner(), v -> dismissLoading());
        uc.getShowToastEvent().observe(getViewLifecycleOwner(), msg -> ToastUtils.show((String) msg));
        uc.getStartActivityEvent().observe(getViewLifecycleOwner(), intent -> startActivity((Intent) intent));
        uc.getFinishEvent().observe(getViewLifecycleOwner(), v -> requireActivity().finish());
        uc.getOnBackPressedEvent().observe(getViewLifecycleOwner(), v -> requireActivity().onBackPressed());
    }

    public void showLoading() {
        showLoading("加载中");
    }

    public void showLoading(String title) {
        showLoading(title, true);
    }

    public void showLoading(String title, boolean cancelable) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createCancelableLoadingDialog(getActivity(), title == null ? "" : title, cancelable);
        } else {
            loadingDialog.setCancelable(cancelable);
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 加载框的视图，未显示过加载框时为 null
     */
    public View getLoadingView() {
        return loadingDialog == null ? null : loadingDialog.getWindow().getDecorView();
    }

    public V getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel：返回 null 时按泛型参数创建
     */
    public VM initViewModel() {
        return null;
    }

    /**
     * 界面参数(arguments)
     */
    public void initParam(@Nullable Bundle bundle) {
    }

    /**
     * 首次可见时加载
     */
    protected void onLazyLoad() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    /**
     * 界面监听ViewModel的事件
     */
    public void initViewObservable() {
    }
}
