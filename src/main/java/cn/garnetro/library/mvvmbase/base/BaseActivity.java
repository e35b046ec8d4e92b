package cn.garnetro.library.mvvmbase.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.library.mvvmbase.config.Constants;
import cn.garnetro.library.mvvmbase.utils.system.AppSystemUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * <p>描述：DataBinding + ViewModel 的 Activity 基类</p>
 * 子类给出布局(initContentView)与 ViewModel 的 BR 变量(initVariableId)，其余按 IBaseView 的顺序初始化。
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity implements IBaseView {
    public V binding;
    protected VM viewModel;
    protected int viewModelId;
    protected Context context;
    private Dialog loadingDialog;
    private View loadingPage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initParam();
        initViewDataBinding(savedInstanceState);
        initTitleBar();
        initStatusBar();
        registerUIChangeLiveDataCallBack();
        initView();
        initData();
        initListener();
        initViewObservable();
        viewModel.registerRxBus();
        viewModel.onReady();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
        dismissLoading();
    }

    @Override
    public void finish() {
        if (viewModel != null) {
            viewModel.onFinish();
        }
        super.finish();
    }

    /**
     * 注入绑定：布局、ViewModel(子类 initViewModel 未给出时按泛型参数创建)、生命周期
     */
    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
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
            viewModel = (VM) createViewModel(this, modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(this);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //注入RxLifecycle生命周期
        viewModel.setLifecycleProvider(this);
    }

    /**
     * 标题栏：返回键离开页面，标题显示调用方传的 view.Title；页面自己设置的(initView 及以后)替换它们
     */
    private void initTitleBar() {
        View back = findViewById(R.id.iv_back);
        if (back != null) back.setOnClickListener(v -> onBackPressed());
        TextView title = findViewById(R.id.tv_titlebar_title);
        String text = getIntent().getStringExtra(Constants.viewTitle);
        if (title != null && text != null) title.setText(text);
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    @SuppressWarnings("unchecked")
    protected void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUIChangeLiveData();
        uc.getShowDialogEvent().observe(this, title -> showLoading((String) title));
        uc.getDismissDialogEvent().observe(this, v -> dismissLoading());
        uc.getHideLoadingEvent().observe(this, v -> dismissLoading());
        uc.getLoadingViewEvent().observe(this, show -> showLoadingPage((Boolean) show));
        uc.getShowToastEvent().observe(this, msg -> ToastUtils.show((String) msg));
        uc.getStartActivityEvent().observe(this, intent -> startActivity((Intent) intent));
        uc.getFinishEvent().observe(this, v -> finish());
        uc.getOnBackPressedEvent().observe(this, v -> onBackPressed());
    }

    public void showLoading() {
        showLoading("加载中");
    }

    public void showLoading(String title) {
        showLoading(title, true);
    }

    public void showLoading(String title, boolean cancelable) {
        if (isFinishing()) return;
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createCancelableLoadingDialog(this, title == null ? "" : title, cancelable);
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
     * 加载页(盖在页面内容之上)或页面内容
     */
    private void showLoadingPage(boolean show) {
        if (loadingPage == null) {
            if (!show) return;
            FrameLayout page = new FrameLayout(this);
            page.setBackgroundColor(Color.WHITE);
            page.setClickable(true);
            getLayoutInflater().inflate(R.layout.base_layout_progress_wheel, page);
            ((ViewGroup) findViewById(android.R.id.content)).addView(page);
            loadingPage = page;
        }
        loadingPage.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 加载框的视图，未显示过加载框时为 null
     */
    public View getLoadingView() {
        return loadingDialog == null ? null : loadingDialog.getWindow().getDecorView();
    }

    /**
     * 关闭页面(返回上一页)
     */
    public void goBack() {
        finish();
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput(View view) {
        AppSystemUtils.hideSoftKeyboard(view);
    }

    /**
     * 创建ViewModel
     */
    public <T extends androidx.lifecycle.ViewModel> T createViewModel(androidx.fragment.app.FragmentActivity activity, Class<T> cls) {
        return new ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(cls);
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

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
     * 界面参数(Intent/路由注入)，在绑定布局之前
     */
    public void initParam() {
    }

    /**
     * 状态栏：默认主题色
     */
    protected void initStatusBar() {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.base_colorPrimaryDark));
    }

    /**
     * 状态栏透明，内容延伸到状态栏下
     */
    protected void setTranslucentStatus() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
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
