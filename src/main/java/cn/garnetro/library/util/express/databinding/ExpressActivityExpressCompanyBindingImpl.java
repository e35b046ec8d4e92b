/*
 * Concrete binding that wires the inflated company layout to ExpressCompanyViewModel and keeps the
 * views in step through the bit set in mDirtyFlags. setViewModel, invalidateAll and observable
 * callbacks routed through onFieldChange set bits and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set. The
 * included title bar and progress wheel are registered as contained bindings, and they are
 * invalidated, checked, given the lifecycle owner and executed along with this binding.
 */
package cn.garnetro.library.util.express.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.library.util.express.BR;

public class ExpressActivityExpressCompanyBindingImpl extends ExpressActivityExpressCompanyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Six view slots. The two layouts included under the root (slot 0) land in slots 4 and 5,
        // which matches the casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar", "base_layout_progress_wheel"},
            new int[] {4, 5},
            new int[] {cn.garnetro.library.mvvmbase.R.layout.base_layout_app_titlebar, cn.garnetro.library.mvvmbase.R.layout.base_layout_progress_wheel});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ExpressActivityExpressCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 from the inflated tree, and the private constructor
        // picks the typed views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExpressActivityExpressCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, ids 0 to 4, which are the cases in onFieldChange.
        // Slot 1 holds the RecyclerView, 2 the index bar, 3 the index text, and 4 and 5 the
        // included bindings.
        super(bindingComponent, root, 5
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutProgressWheelBinding) bindings[5]
            , (cn.garnetro.library.mvvmbase.widget.indexbar.QuickIndexBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared once the views are mapped. setRootTag below then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so its pending work and lifecycle go through
        // this binding.
        setContainedBinding(this.progressWheel);
        this.indexLetterBar.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.titleBar);
        this.indexLetterText.setTag(null);
        setRootTag(root);
        // Sets the initial-bind bit, so the first executeBindings runs every view update, the
        // layout manager included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x40 instead of ORing it in. Every mask tested in
                // executeBindings contains 0x40, so the next pass rewrites all views.
                mDirtyFlags = 0x40L;
        }
        titleBar.invalidateAll();
        progressWheel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in either included binding counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (progressWheel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.garnetro.library.util.express.viewmodel.ExpressCompanyViewModel) variable);
        }
        else {
            // Any other id is refused, so the caller learns that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.library.util.express.viewmodel.ExpressCompanyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 alone hits the masks 0x60, 0x62, 0x68 and 0x70, so the adapter, command, text
            // and both visibilities are reread. The layout manager step, which needs 0x40, is not
            // repeated.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so that the included bindings observe with it as well.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        progressWheel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets flag bit 1 << localFieldId; for example, slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((cn.garnetro.library.mvvmbase.databinding.BaseLayoutProgressWheelBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCurIndexText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleBar((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelLetterViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelCurIndexVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(cn.garnetro.library.mvvmbase.databinding.BaseLayoutProgressWheelBinding ProgressBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. A change reported for a single
        // property id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurIndexText(androidx.databinding.ObservableField<java.lang.String> ViewModelCurIndexText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLetterViewVisible(androidx.databinding.ObservableInt ViewModelMLetterViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurIndexVisible(androidx.databinding.ObservableInt ViewModelMCurIndexVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLetterViewVisibleGet = 0;
        java.lang.String viewModelCurIndexTextGet1 = null;
        int viewModelCurIndexVisibleGet = 0;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<java.lang.String> viewModelLetterCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurIndexText = null;
        androidx.databinding.ObservableInt viewModelLetterViewVisible = null;
        cn.garnetro.library.util.express.view.adapter.ExpressCompanyAdapter viewModelAdapter1 = null;
        androidx.databinding.ObservableInt viewModelCurIndexVisible = null;
        cn.garnetro.library.util.express.viewmodel.ExpressCompanyViewModel viewModel = mViewModel;

        // 0x7a combines the three observable bits, the view model bit and the initial bind. It
        // leaves out 0x1 and 0x4; those included bindings are run by executeBindingsOn at the end.
        if ((dirtyFlags & 0x7aL) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter1 = viewModel.adapter;
                        // read viewModel.letterCommand
                        viewModelLetterCommand = viewModel.letterCommand;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.curIndexText
                        viewModelCurIndexText = viewModel.curIndexText;
                    }
                    // Moves the listener in slot 1 to the current curIndexText. Example: when the
                    // text changes, bit 0x2 is set, and the next pass hits 0x62 and resets only
                    // the index text.
                    updateRegistration(1, viewModelCurIndexText);


                    // With a null view model or field, the locals keep their defaults: null text
                    // and visibility 0, which View treats as VISIBLE. These defaults are still
                    // written to the views.
                    if (viewModelCurIndexText != null) {
                        // read viewModel.curIndexText.get()
                        viewModelCurIndexTextGet1 = viewModelCurIndexText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.letterViewVisible
                        viewModelLetterViewVisible = viewModel.letterViewVisible;
                    }
                    updateRegistration(3, viewModelLetterViewVisible);


                    if (viewModelLetterViewVisible != null) {
                        // read viewModel.letterViewVisible.get()
                        viewModelLetterViewVisibleGet = viewModelLetterViewVisible.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.curIndexVisible
                        viewModelCurIndexVisible = viewModel.curIndexVisible;
                    }
                    updateRegistration(4, viewModelCurIndexVisible);


                    if (viewModelCurIndexVisible != null) {
                        // read viewModel.curIndexVisible.get()
                        viewModelCurIndexVisibleGet = viewModelCurIndexVisible.get();
                    }
            }
        }
        // The adapter and the letter command change only with the view model, so they are
        // reapplied under 0x60 and not on observable changes.
        if ((dirtyFlags & 0x60L) != 0) {

            cn.garnetro.library.util.express.viewadapter.ViewAdapter.bindLetterUpdateCommand(this.indexLetterBar, viewModelLetterCommand);
            this.recyclerView.setAdapter(viewModelAdapter1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.indexLetterBar.setVisibility(viewModelLetterViewVisibleGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only under the initial-bind bit, so the linear layout manager is set once per
            // invalidateAll.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexLetterText, viewModelCurIndexTextGet1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.indexLetterText.setVisibility(viewModelCurIndexVisibleGet);
        }
        // The included bindings run after this layout's own views on every pass, whatever bits
        // were set.
        executeBindingsOn(titleBar);
        executeBindingsOn(progressWheel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressWheel
        flag 1 (0x2L): viewModel.curIndexText
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): viewModel.letterViewVisible
        flag 4 (0x10L): viewModel.curIndexVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
