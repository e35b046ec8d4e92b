/*
 * Binds the open-VIP screen to an OpenViewViewModel. The buy button shows the text of the view
 * model's observable string field and runs its open command when clicked, and the title bar is a
 * child binding. setViewModel and observable callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits and updates the button only where they
 * apply. The view pager and web view are located but receive no bound values.
 */
package cn.garnetro.module_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module_vip.BR;

public class VipActivityOpenVipBindingImpl extends VipActivityOpenVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 the root layout, 1 the button, 2 the included title bar, 3 the
        // view pager and 4 the web view, the last two found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {2},
            new int[] {cn.garnetro.library.mvvmbase.R.layout.base_layout_app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.garnetro.module_vip.R.id.viewpager, 3);
        sViewsWithIds.put(cn.garnetro.module_vip.R.id.x5_webView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VipActivityOpenVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VipActivityOpenVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers id 0 (the title bar) and id 1 (the observable text) in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (cn.garnetro.module_vip.view.widget.ScrollWebView) bindings[4]
            );
        this.btnBuyVip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Called after every field is set, so the first pass binds the text and the command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, contained in both masks 0xe and 0xc.
                mDirtyFlags = 0x8L;
        }
        // The title bar child is invalidated along with this binding.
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
        // A pending update in the title bar keeps this binding reporting pending work as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.garnetro.module_vip.viewModel.OpenViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.module_vip.viewModel.OpenViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new view model refreshes both the text and the
            // command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 1 matches updateRegistration(1, ...) in executeBindings. A title bar change sets bit
        // 0x1, which neither mask contains, so only executeBindingsOn(titleBar) does any work for
        // it.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChange((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
            case 1 :
                return onTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChange(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChange(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so bits set during the pass
        // trigger another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewModelGetValue = null;
        cn.garnetro.module_vip.viewModel.OpenViewViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> textViewModel = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelOpenCommand = null;

        // 0xe covers the text field (0x2), the view model (0x4) and a full refresh (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
            // The command is re-read only for the view model or a full refresh. A text change
            // alone (0x2) skips it.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.openCommand
                        viewModelOpenCommand = viewModel.openCommand;
                    }
            }
                // Every bit in 0xe can change the text, so the field is re-read without a nested
                // mask.
                if (viewModel != null) {
                    // read viewModel.mObservableField
                    textViewModel = viewModel.mObservableField;
                }
                // When the view model or field is null, the old listener is dropped. Otherwise the
                // field's callbacks arrive as localFieldId 1.
                updateRegistration(1, textViewModel);

                if (textViewModel != null) {
                    // read viewModel.mObservableField.get()
                    textViewModelGetValue = textViewModel.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model or null field value leaves the text argument null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBuyVip, textViewModelGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null view model passes a null command to the click adapter.
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBuyVip, viewModelOpenCommand, false);
        }
        // The title bar binding runs on every pass, whatever bits this binding had set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): mObservableField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
