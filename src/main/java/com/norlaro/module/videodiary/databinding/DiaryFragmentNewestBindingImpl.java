/*
 * Binds the newest-entries fragment to a DairyNewestViewModel. The view model's adapter goes into
 * the RecyclerView, and its imageBgVisible ObservableInt drives the background image's visibility.
 * setViewModel and the single observable listener set bits in mDirtyFlags. executeBindings reads
 * and clears those bits and re-reads only what they require. The refresh layout is located by id
 * only and is never touched by the bindings.
 */
package com.norlaro.module.videodiary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlaro.module.videodiary.BR;
import com.norlaro.module.videodiary.R;
import com.norlaro.module.videodiary.view.adapter.DiaryNewListAdapter;

public class DiaryFragmentNewestBindingImpl extends DiaryFragmentNewestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // refresh_layout goes into slot 3. Slots 0 to 2 are found through binding tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DiaryFragmentNewestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiaryFragmentNewestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, imageBgVisible, registered under id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.diaryBackground.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough for a full rebind. Every mask in executeBindings
                // (0x7, 0x6 and 0x4) includes it, and the layout manager is set only on this bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false. A non-null value of another
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.module.videodiary.view.fragment.DairyNewestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.module.videodiary.view.fragment.DairyNewestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both 0x6 and 0x7, so a new or null view model resets the adapter and
            // re-registers imageBgVisible, but leaves the layout manager as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is registered; any other id returns false without queuing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageBgVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageBgVisible(androidx.databinding.ObservableInt ViewModelImageBgVisible, int fieldId) {
        // ObservableInt.set notifies with BR._all, so only that field id marks the bit and asks
        // for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock keeps a change that arrives during the pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        DiaryNewListAdapter viewModelAdapter = null;
        // With a null view model the 0 default equals View.VISIBLE, so the background shows, and
        // the adapter stays null.
        int viewModelImageBgVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelImageBgVisible = null;
        com.norlaro.module.videodiary.view.fragment.DairyNewestViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            // Example: imageBgVisible.set sets 0x1. Since 0x1 & 0x6 is 0, the adapter is neither
            // re-read nor re-set. Since 0x1 & 0x7 is nonzero, the observable is fetched again,
            // re-registered, and its value applied to diaryBackground.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageBgVisible
                        viewModelImageBgVisible = viewModel.getImageBgVisible();
                    }
                    // Passing a new observable or null replaces the earlier listener, so a
                    // replaced view model stops driving the background.
                    updateRegistration(0, viewModelImageBgVisible);


                    if (viewModelImageBgVisible != null) {
                        // read viewModel.imageBgVisible.get()
                        viewModelImageBgVisibleGet = viewModelImageBgVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.diaryBackground.setVisibility(viewModelImageBgVisibleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.recyclerView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The linear layout manager is applied only on full invalidation, not when the view
            // model changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageBgVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
