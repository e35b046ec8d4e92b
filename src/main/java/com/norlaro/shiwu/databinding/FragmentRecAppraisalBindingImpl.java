package com.norlaro.shiwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter;
import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.norlaro.shiwu.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Slots: 0 root, 1 included title bar, 2 refresh layout, 3 list, 4 empty text. Local field 0 is the
 * title bar, 1 the list visibility, 2 the empty visibility; flag 3 the view model, 4 invalidateAll.
 */
public class FragmentRecAppraisalBindingImpl extends FragmentRecAppraisalBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"base_layout_app_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_layout_app_titlebar});
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final SmartRefreshLayout mboundView2;

    public FragmentRecAppraisalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private FragmentRecAppraisalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (BaseLayoutAppTitlebarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyView.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.shiwu.viewmodel.AppraisalViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.shiwu.viewmodel.AppraisalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlaro.shiwu.viewmodel.AppraisalViewModel viewModel = mViewModel;
        ObservableInt viewModelListVisibility = null;
        ObservableInt viewModelEmptyVisibility = null;
        BindingCommand<RefreshLayout> viewModelRefreshCommand = null;
        BindingCommand<RefreshLayout> viewModelLoadMoreCommand = null;

        if (viewModel != null) {
            viewModelListVisibility = viewModel.listVisibility;
            viewModelEmptyVisibility = viewModel.emptyListVisibility;
            viewModelRefreshCommand = viewModel.refreshCommand;
            viewModelLoadMoreCommand = viewModel.loadMoreCommand;

        }
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, viewModelListVisibility);
            this.recyclerView.setVisibility(viewModelListVisibility == null ? 0 : viewModelListVisibility.get());
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, viewModelEmptyVisibility);
            this.emptyView.setVisibility(viewModelEmptyVisibility == null ? 0 : viewModelEmptyVisibility.get());
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView2, viewModelRefreshCommand, viewModelLoadMoreCommand);

        }
        executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
