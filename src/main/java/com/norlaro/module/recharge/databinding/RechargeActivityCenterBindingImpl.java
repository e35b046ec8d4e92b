/*
 * Binds a RechargeCenterViewModel to the center layout. It drives a text field's hint and change
 * listener, two RecyclerViews with their adapters and layout managers, a button click command, a
 * view shown or hidden by a flag, a description text and an included title bar. Each changeable
 * source owns a bit in mDirtyFlags. Setters and observable callbacks set bits under the object's
 * lock, and executeBindings takes and clears them in one step, then writes only the values whose
 * bits are set. Observables are registered in local slots 0, 2 and 3, with titleBar in slot 1, so
 * a change arriving through onFieldChange marks only its own bit.
 */
package com.norlaro.module.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter;
import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.norlaro.module.recharge.BR;
import com.norlaro.module.recharge.view.activity.RechargeCenterViewModel;
import com.norlaro.module.recharge.view.adapter.RechargeCenterAdapter;
import com.norlaro.module.recharge.view.adapter.RechargeCenterTypeAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class RechargeActivityCenterBindingImpl extends RechargeActivityCenterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. Indexes 0 to 7 are tagged views of this layout, 8 is
        // view_miane found by id, and 9 holds the included title bar placed under the view at
        // index 0.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {9},
            new int[] {R.layout.base_layout_app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norlaro.module.recharge.R.id.view_miane, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final RecyclerView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatButton mboundView6;
    @NonNull
    private final AppCompatTextView mboundView7;

    public RechargeActivityCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 10 with views and the included
        // binding by index. The private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RechargeActivityCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (AppCompatEditText) bindings[1]
            , (RecyclerView) bindings[5]
            , (BaseLayoutAppTitlebarBinding) bindings[9]
            , (View) bindings[8]
            );
        // Clears the tags once the views have been found through them.
        this.etName.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerViewType.setTag(null);
        // Registers the title bar as a child binding of this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // With no model yet, the first pass clears the hint, adapters, listeners and text, sets
        // the layout managers, and sets mboundView4 to View.GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing. Bit 0x20, which has no source, is enough on its
                // own to run every block in executeBindings, because each mask tested there
                // includes it.
                mDirtyFlags = 0x20L;
        }
        // Also invalidates the included title bar so it rebinds in the same pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits first and then the title bar, so a change only inside the
        // include still counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. The cast
        // throws ClassCastException for a value of any other type.
        if (BR.viewModel == variableId) {
            setViewModel((RechargeCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RechargeCenterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every model-derived mask, so the next pass re-reads every getter
            // on the model.
            mDirtyFlags |= 0x10L;
        }
        // Listeners of this binding hear about the new viewModel now. requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the title bar's bindings follow the same lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers come from the updateRegistration calls. A result of true means a bit
        // was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitleBar((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Only BR._all, the whole-object notice, marks the bit. Any other property id returns
        // false and nothing is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeVisible(ObservableBoolean ViewModelTypeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(ObservableField<String> ViewModelDescOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(ObservableField<String> ViewModelHintOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under one lock. Changes that arrive during this pass set
        // fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RechargeCenterViewModel viewModel = this.viewModel;
        String viewModelHint = null;
        RechargeCenterAdapter viewModelCenterAdapter;
        int viewModelTypeVisibleViewVISIBLEViewGONE;
        String viewModelDesc;
        RechargeCenterTypeAdapter viewModelTypeAdapter;
        BindingCommand<Object> viewModelButtonClickCommand;
        BindingCommand<String> viewModelTextChangedCommand;

        // 0x3d covers every source bit except 0x2 (titleBar). The title bar is handled by
        // executeBindingsOn at the end instead.
        if ((dirtyFlags & 0x3dL) != 0) {
            // A null model leaves all four commands and adapters null, so the views below receive
            // null instead of keeping the old ones.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelButtonClickCommand = viewModel.getButtonClickCommand();
                viewModelCenterAdapter = viewModel.getCenterAdapter();
                viewModelTextChangedCommand = viewModel.getTextChangedCommand();
                viewModelTypeAdapter = viewModel.getTypeAdapter();
            } else {
                viewModelButtonClickCommand = null;
                viewModelCenterAdapter = null;
                viewModelTextChangedCommand = null;
                viewModelTypeAdapter = null;
            }

            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean viewModelTypeVisible = null;
                if (viewModel != null) {
                    viewModelTypeVisible = viewModel.getTypeVisible();
                }
                // Registering in slot 0 replaces the previous observable there, so after the model
                // is swapped or cleared, callbacks come only from the current field.
                updateRegistration(0, viewModelTypeVisible);
                boolean viewModelTypeVisibleGet = false;
                if (viewModelTypeVisible != null) {
                    viewModelTypeVisibleGet = viewModelTypeVisible.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    // Bits 0x40 and 0x80 only record which branch was taken; no later test in this
                    // method reads them.
                    dirtyFlags |= viewModelTypeVisibleGet ? 0x80L : 0x40L;
                }
                // Example: get() returning true gives View.VISIBLE for mboundView4. false, a null
                // field or a null model gives View.GONE.
                viewModelTypeVisibleViewVISIBLEViewGONE = viewModelTypeVisibleGet ? View.VISIBLE : View.GONE;
            } else {
                // This 0 is only a placeholder. It is read only when 0x31 is set, which cannot be
                // true in this branch.
                viewModelTypeVisibleViewVISIBLEViewGONE = 0;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelDescOb = null;
                if (viewModel != null) {
                    viewModelDescOb = viewModel.getDescOb();
                }
                updateRegistration(2, viewModelDescOb);
                if (viewModelDescOb != null) {
                    viewModelDesc = viewModelDescOb.get();
                } else {
                    viewModelDesc = null;
                }
            } else {
                viewModelDesc = null;
            }

            // Unlike desc, the hint has no else branch. It keeps its initial null and is applied
            // only under the same 0x38 mask.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelHintOb = null;
                if (viewModel != null) {
                    viewModelHintOb = viewModel.getHintOb();
                }
                updateRegistration(3, viewModelHintOb);
                if (viewModelHintOb != null) {
                    viewModelHint = viewModelHintOb.get();
                }
            }
        } else {
            viewModelHint = null;
            viewModelTextChangedCommand = null;
            viewModelCenterAdapter = null;
            viewModelButtonClickCommand = null;
            viewModelTypeAdapter = null;
            viewModelDesc = null;
            viewModelTypeVisibleViewVISIBLEViewGONE = 0;
        }

        if ((dirtyFlags & 0x38L) != 0) {
            this.etName.setHint(viewModelHint);
        }
        // Runs only for a new model (0x10) or a full invalidation (0x20), because the commands and
        // adapters come from plain getters, not observables.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.addTextChangedListener(this.etName, viewModelTextChangedCommand);
            this.mboundView3.setAdapter(viewModelCenterAdapter);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelButtonClickCommand, false);
            this.recyclerViewType.setAdapter(viewModelTypeAdapter);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only in the 0x20 pass. mboundView3 gets a three-column grid, and
            // recyclerViewType gets a non-reversed list with orientation 0, which is horizontal
            // for LinearLayoutManager.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, LayoutManagers.grid(3));
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerViewType, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView4.setVisibility(viewModelTypeVisibleViewVISIBLEViewGONE);
        }
        // Example: a descOb change sets only 0x4. The hint, adapters, layout managers and
        // visibility are left alone, and only mboundView7's text is rewritten.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelDesc);
        }
        // The title bar binds after this layout's views, in the same pass.
        executeBindingsOn(titleBar);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll call overwrites it with 0x20
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeVisible
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel.descOb
        flag 3 (0x8L): viewModel.hintOb
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.typeVisible false -> View.GONE
        flag 7 (0x80L): viewModel.typeVisible true -> View.VISIBLE
    flag mapping end*/
}
