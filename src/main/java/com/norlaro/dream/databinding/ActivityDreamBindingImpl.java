/*
 * Binds the dream screen to a DreamViewModel: the search box's text-change command, a hot-title
 * flow layout, a collapse icon that flips with collapseStatus, and a five-column grid of dream
 * types. Changes to collapseStatus, flowHotTitles, the top bar and the view model each set a bit
 * in mDirtyFlags. executeBindings takes and clears the bits and refreshes only the views that
 * depend on them. The included top bar is invalidated, checked and run alongside this binding.
 */
package com.norlaro.dream.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.library.mvvmbase.binding.FlowLayoutBindingExtKt;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer;
import cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;
import com.norlaro.dream.view.adapter.DreamTypeAdapter;
import com.norlaro.dream.viewmodel.DreamViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityDreamBindingImpl extends ActivityDreamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots; the root at slot 0 includes layout_base_top_bar at slot 5, and
        // views with ids but no bindings take slots 6 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_top_bar"},
            new int[] {5},
            new int[] {R.layout.layout_base_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.ll_search, 7);
        sViewsWithIds.put(R.id.dream_search_btn, 8);
        sViewsWithIds.put(R.id.ll_collapse, 9);
        sViewsWithIds.put(R.id.layoutContainer, 10);
        sViewsWithIds.put(R.id.cl_type, 11);
        sViewsWithIds.put(R.id.dream_type, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits are 0x1 collapseStatus, 0x2 flowHotTitles, 0x4 the top bar, 0x8 viewModel and 0x10 full
     * rebind. The initial -1 sets all of them, so the first pass runs every branch.
     */
    private long mDirtyFlags = -1L;

    public ActivityDreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.nex3z.flowlayout.FlowLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (com.norlaro.dream.databinding.LayoutBaseTopBarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            );
        this.collapseIcon.setTag(null);
        this.etSearch.setTag(null);
        this.flowLayoutHot.setTag(null);
        setContainedBinding(this.layoutTop);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so this bit alone refreshes every
                // view.
                mDirtyFlags = 0x10L;
        }
        layoutTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.dream.viewmodel.DreamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.dream.viewmodel.DreamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view model bit is marked; collapseStatus and flowHotTitles of the new view
            // model are watched once executeBindings registers them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration, mapped here to its dirty
        // bit; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCollapseStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFlowHotTitles((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeLayoutTop((com.norlaro.dream.databinding.LayoutBaseTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCollapseStatus(androidx.databinding.ObservableBoolean ViewModelCollapseStatus, int fieldId) {
        // ObservableBoolean.set reports changes with BR._all, so toggling collapseStatus marks bit
        // 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlowHotTitles(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelFlowHotTitles, int fieldId) {
        // ObservableField.set also reports BR._all; changing items inside the same list without
        // calling set does not reach here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTop(com.norlaro.dream.databinding.LayoutBaseTopBarBinding LayoutTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so changes that arrive during the
            // bind are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCollapseStatusGet = false;
        BindingCommand<String> viewModelTitleCommand = null;
        DreamTypeAdapter viewModelTypeAdapter = null;
        DreamViewModel viewModel = mViewModel;
        BindConsumer<String> viewModelTitleConsumer = null;
        ObservableBoolean viewModelCollapseStatus = null;
        int flowLayoutHotTextColor = 0;
        ObservableField<List<String>> viewModelFlowHotTitles = null;
        List<String> viewModelFlowHotTitlesGet = null;
        int flowLayoutHotBackground = 0;
        Drawable viewModelCollapseStatusCollapseIconDrawable = null;

        // The flow layout's background and text color are fixed resource ids, set only when the
        // flow layout will be rebound (on a titles, view model or full-rebind change).
        if ((dirtyFlags & 0x1aL) != 0) {
            flowLayoutHotBackground = R.drawable.widget_flowlayout_bg_round_shape;
            flowLayoutHotTextColor = R.color.dream_text_color_primary;
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The title command and the type adapter come from plain getters, so they are re-read
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleCommand
                        viewModelTitleCommand = viewModel.getTitleCommand();
                        // read viewModel.typeAdapter
                        viewModelTypeAdapter = viewModel.getTypeAdapter();
                    }
            }
            // Example: collapseStatus true picks ic_drop_up and false picks ic_drop_down. With no
            // view model the value stays false, so ic_drop_down is shown. The drawable is loaded
            // with the icon's own context.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collapseStatus
                        viewModelCollapseStatus = viewModel.getCollapseStatus();
                    }
                    // Points observation slot 0 at the current view model's collapseStatus, so its
                    // set calls mark bit 0x1.
                    updateRegistration(0, viewModelCollapseStatus);

                    if (viewModelCollapseStatus != null) {
                        // read viewModel.collapseStatus.get()
                        viewModelCollapseStatusGet = viewModelCollapseStatus.get();
                    }

                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelCollapseStatusGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.collapseStatus.get() ? @drawable/ic_drop_up : @drawable/ic_drop_down
                    viewModelCollapseStatusCollapseIconDrawable = ((viewModelCollapseStatusGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(collapseIcon.getContext(), R.drawable.ic_drop_up)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(collapseIcon.getContext(), R.drawable.ic_drop_down)));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flowHotTitles
                        viewModelFlowHotTitles = viewModel.getFlowHotTitles();
                        // read viewModel.titleConsumer
                        viewModelTitleConsumer = viewModel.getTitleConsumer();
                    }
                    // Titles and the consumer are read together, so the consumer is refreshed each
                    // time the title list is replaced.
                    updateRegistration(1, viewModelFlowHotTitles);

                    if (viewModelFlowHotTitles != null) {
                        // read viewModel.flowHotTitles.get()
                        viewModelFlowHotTitlesGet = viewModelFlowHotTitles.get();
                    }
            }
        }

        // 0x19 covers collapseStatus, the view model and the full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.collapseIcon, viewModelCollapseStatusCollapseIconDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.addTextChangedListener(this.etSearch, viewModelTitleCommand);
            this.recyclerview.setAdapter(viewModelTypeAdapter);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the current title list, fixed styling values and the title consumer. A null
            // list arrives when there is no view model or when flowHotTitles holds null.
            FlowLayoutBindingExtKt.setFlowLayoutData(this.flowLayoutHot, viewModelFlowHotTitlesGet, false, flowLayoutHotTextColor, 16, flowLayoutHotBackground, viewModelTitleConsumer, 12, 4, 12, 4);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on a full rebind, this gives the type list a grid with 5 spans.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerview, LayoutManagers.grid(5));
        }
        // Runs the top bar's bindings after this layout's own.
        executeBindingsOn(layoutTop);
    }
}
