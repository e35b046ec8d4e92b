package com.zalrevio.mvvm.base;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.norlaro.module_fanli.R;
import com.zalrevio.mvvm.config.AppConfigOptions;
import com.zalrevio.mvvm.config.TitleBarConfig;
import com.zalrevio.widget.loading.EmptyLayout;

import java.lang.reflect.ParameterizedType;

import kotlin.Unit;

/**
 * Screen of the fanli part: a title bar (id title_bar, in a FrameLayout) over the layout of
 * {@link #getLayoutId}, bound to the view model under {@link #getBindingVariable}. The view model's
 * page states show over the layout, its loading dialog over the screen.
 * Order: getLayoutId, initStatusBar, the views, createViewModel, initTitleBar, initView,
 * observeViewModel, subscribeBus, refreshData (by default initData).
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected B binding;
    protected VM viewModel;
    private EmptyLayout emptyLayout;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId(savedInstanceState);
        initStatusBar();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout titleFrame = new FrameLayout(this);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setId(R.id.title_bar);
        titleFrame.addView(toolbar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics())));
        root.addView(titleFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.base_content);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, content, true);
        emptyLayout = new EmptyLayout(this);
        emptyLayout.setOnRetry(() -> {
            refreshData();
            return Unit.INSTANCE;
        });
        emptyLayout.hide();
        content.addView(emptyLayout);

        viewModel = createViewModel();
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(viewModelClass());
        viewModel.setLifecycleOwner(this);
        viewModel.setUiListener(state -> {
            onUiState(state);
            return Unit.INSTANCE;
        });
        binding.setVariable(getBindingVariable(), viewModel);
        binding.setLifecycleOwner(this);
        initTitleBar();
        initView();
        observeViewModel();
        viewModel.subscribeBus();
        refreshData();
    }

    @Override
    protected void onDestroy() {
        if (viewModel != null) {
            viewModel.unsubscribeBus();
            viewModel.setUiListener(null);
        }
        if (loadingDialog != null) loadingDialog.dismiss();
        super.onDestroy();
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

    protected abstract int getLayoutId(@Nullable Bundle savedInstanceState);

    /** The BR id of the layout's view model variable. */
    protected abstract int getBindingVariable();

    /** The view model; null lets the base make the one of the class in the type arguments. */
    @Nullable
    protected VM createViewModel() {
        return null;
    }

    /** True where the screen set the status bar itself. */
    protected boolean initStatusBar() {
        return false;
    }

    @Nullable
    protected CharSequence getTitleText() {
        return null;
    }

    /** The back icon of the title bar; 0 for none. */
    protected int getNavigationIcon() {
        return 0;
    }

    /** The menu of the title bar; null or 0 for none. */
    @Nullable
    protected Integer getMenuId() {
        return null;
    }

    protected void onMenuItemSelected(MenuItem item) {
    }

    /** True for a centred title. */
    protected boolean isTitleCenter() {
        return false;
    }

    /** Sets the title bar up from {@link AppConfigOptions#getTitleBarConfig()} and the hooks. */
    protected boolean initTitleBar() {
        Toolbar toolbar = findViewById(R.id.title_bar);
        TitleBarConfig config = AppConfigOptions.INSTANCE.getTitleBarConfig();
        toolbar.setBackgroundColor(config.getBackgroundColor() == 0 ? Color.WHITE : ContextCompat.getColor(this, config.getBackgroundColor()));
        CharSequence title = getTitleText();
        if (isTitleCenter()) {
            android.widget.TextView titleView = new android.widget.TextView(this);
            titleView.setText(title);
            titleView.setTextColor(config.getTitleTextColor());
            titleView.setTextSize(config.getTitleTextSize());
            toolbar.addView(titleView, new Toolbar.LayoutParams(Gravity.CENTER));
        } else {
            toolbar.setTitle(title);
            toolbar.setTitleTextColor(config.getTitleTextColor());
        }
        int icon = getNavigationIcon();
        if (icon != 0) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
        Integer menu = getMenuId();
        if (menu != null && menu != 0) {
            toolbar.inflateMenu(menu);
            toolbar.setOnMenuItemClickListener(item -> {
                onMenuItemSelected(item);
                return true;
            });
        }
        return true;
    }

    protected void initView() {
    }

    protected void observeViewModel() {
    }

    protected void initData() {
    }

    /** Loads the page's data: at the start and after a tap on the empty or error page. */
    protected void refreshData() {
        initData();
    }

    private void onUiState(int state) {
        switch (state) {
            case BaseViewModel.UI_SHOW_LOADING:
                if (loadingDialog == null) {
                    loadingDialog = new ProgressDialog(this);
                    loadingDialog.setMessage("加载中…");
                }
                if (!isFinishing()) loadingDialog.show();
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
                finish();
                break;
            default:
                break;
        }
    }
}
