/*
 * Binds the search screen's views to a DiarySearchViewModel and keeps them in step with it. The
 * constructor picks the views out of the inflated tree. After that, setViewModel and the six
 * observable listeners each set a bit in mDirtyFlags, and executeBindings later reads those bits,
 * pulls fresh values from the view model and pushes them into the views. Each bit stands for one
 * source, so a change in one observable only touches the views that depend on it. Data flows one
 * way, from view model to views; user input goes back only through the bound click and text-change
 * commands. Every read and write of mDirtyFlags in these methods happens under the instance lock,
 * so bits set while a pass runs are kept for the next pass.
 */
package com.norlaro.module.videodiary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter;

import com.norlaro.module.videodiary.BR;
import com.norlaro.module.videodiary.R;
import com.norlaro.module.videodiary.view.adapter.DiaryNewListAdapter;

import kotlin.Unit;

public class DiaryActivitySearchBindingImpl extends DiaryActivitySearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only flow_view is located by its id, and it goes into slot 10. Slots 0 to 9 are filled
        // from the binding tags on the layout's views, which is why the constructor clears those
        // ten tags but leaves flow_view's alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flow_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView historyTitleView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView clearHistoryView;
    @NonNull
    private final android.widget.LinearLayout historyLayout2;

    public DiaryActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 11 views, slots 0 to 10, before the private constructor runs,
        // because the super call needs them already cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DiaryActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observables this binding can listen to: local field ids 0 to 5,
        // as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (AppCompatEditText) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        this.deleteButton.setTag(null);
        this.historyLayout.setTag(null);
        // rootLayout, historyTitleView, clearHistoryView and historyLayout2 are held only in
        // private fields of this class, so they are assigned here instead of being passed to the
        // base constructor.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.historyTitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.historyTitleView.setTag(null);
        this.clearHistoryView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.clearHistoryView.setTag(null);
        this.historyLayout2 = (android.widget.LinearLayout) bindings[6];
        this.historyLayout2.setTag(null);
        this.recyclerView.setTag(null);
        this.moreText.setTag(null);
        // Ties root to this binding so that the binding can be found again from the view.
        setRootTag(root);
        // Queues the first full pass, which applies every view model value and the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough for a full rebind. Every mask tested in
                // executeBindings includes 0x80, so all blocks run, and the layout manager block
                // runs on this bit alone.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is recorded that executeBindings has not yet applied and
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. The cast
        // throws ClassCastException for a non-null value that is not a DiarySearchViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.module.videodiary.view.activity.DiarySearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.module.videodiary.view.activity.DiarySearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view model mask, so a new or null view model re-reads all
            // values, re-registers all six observables and re-applies commands and adapter. It
            // does not reapply the layout manager.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the first argument given to updateRegistration in
        // executeBindings. Returning true tells the base class to schedule a rebind, and ids
        // outside 0 to 5 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchDataViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelHistoryLayoutVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNoHistroyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSearchTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHistoryMoreVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelHistoryBarVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchDataViewVisible(androidx.databinding.ObservableInt ViewModelSearchDataViewVisible, int fieldId) {
        // ObservableInt.set notifies with BR._all, so that is the only field id that marks the bit
        // and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryLayoutVisible(androidx.databinding.ObservableInt ViewModelHistoryLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoHistroyVisible(androidx.databinding.ObservableInt ViewModelNoHistroyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchTextObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchTextObservable, int fieldId) {
        // Bit 0x8 reruns only the block that reads the search text and the one that writes it into
        // searchInput.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryMoreVisible(androidx.databinding.ObservableInt ViewModelHistoryMoreVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryBarVisible(androidx.databinding.ObservableInt ViewModelHistoryBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // set marks fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null. An int of 0 equals
        // View.VISIBLE, so every bound view ends up visible, while text, commands and adapter end
        // up null.
        int viewModelHistoryLayoutVisibleGet = 0;
        int viewModelNoHistroyVisibleGet = 0;
        BindingCommand<Unit> viewModelDeleteCommand = null;
        int viewModelSearchDataViewVisibleGet = 0;
        int viewModelHistoryMoreVisibleGet = 0;
        int viewModelHistoryBarVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchTextObservable = null;
        BindingCommand<String> viewModelSearchTextChangedCommand = null;
        java.lang.String viewModelSearchTextObservableGet = null;
        BindingCommand<Unit> viewModelClearCommand = null;
        BindingCommand<Unit> viewModelMoreCommand = null;
        BindingCommand<Unit> viewModelHistoryTitleCommand = null;
        com.norlaro.module.videodiary.view.activity.DiarySearchViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelSearchDataViewVisible = null;
        androidx.databinding.ObservableInt viewModelHistoryLayoutVisible = null;
        androidx.databinding.ObservableInt viewModelNoHistroyVisible = null;
        DiaryNewListAdapter viewModelAdapter = null;
        androidx.databinding.ObservableInt viewModelHistoryMoreVisible = null;
        androidx.databinding.ObservableInt viewModelHistoryBarVisible = null;

        // Example: historyBarVisible changes, so onFieldChange(5) sets 0x20 and dirtyFlags is
        // 0x20. Of the inner blocks only 0xe0 matches, so only historyBarVisible is re-read, and
        // later only historyLayout2's visibility is set.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchTextObservable
                        viewModelSearchTextObservable = viewModel.getSearchTextObservable();
                    }
                    // Registering under local id 3 makes later changes to this field call
                    // onFieldChange(3). Passing a different observable or null replaces the
                    // earlier listener, so a replaced view model stops driving the view.
                    updateRegistration(3, viewModelSearchTextObservable);


                    if (viewModelSearchTextObservable != null) {
                        // read viewModel.searchTextObservable.get()
                        viewModelSearchTextObservableGet = viewModelSearchTextObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchDataViewVisible
                        viewModelSearchDataViewVisible = viewModel.getSearchDataViewVisible();
                    }
                    updateRegistration(0, viewModelSearchDataViewVisible);


                    if (viewModelSearchDataViewVisible != null) {
                        // read viewModel.searchDataViewVisible.get()
                        viewModelSearchDataViewVisibleGet = viewModelSearchDataViewVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.historyLayoutVisible
                        viewModelHistoryLayoutVisible = viewModel.getHistoryLayoutVisible();
                    }
                    updateRegistration(1, viewModelHistoryLayoutVisible);


                    if (viewModelHistoryLayoutVisible != null) {
                        // read viewModel.historyLayoutVisible.get()
                        viewModelHistoryLayoutVisibleGet = viewModelHistoryLayoutVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noHistroyVisible
                        viewModelNoHistroyVisible = viewModel.getNoHistroyVisible();
                    }
                    updateRegistration(2, viewModelNoHistroyVisible);


                    if (viewModelNoHistroyVisible != null) {
                        // read viewModel.noHistroyVisible.get()
                        viewModelNoHistroyVisibleGet = viewModelNoHistroyVisible.get();
                    }
            }
            // Commands and adapter have no observable of their own, so they are re-read only when
            // the view model is set (0x40) or everything is invalidated (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.getDeleteCommand();
                        // read viewModel.clearCommand
                        viewModelClearCommand = viewModel.getClearCommand();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.searchTextChangedCommand
                        viewModelSearchTextChangedCommand = viewModel.getSearchTextChangedCommand();
                        // read viewModel.moreCommand
                        viewModelMoreCommand = viewModel.getMoreCommand();
                        // read viewModel.historyTitleCommand
                        viewModelHistoryTitleCommand = viewModel.getHistoryTitleCommand();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.historyMoreVisible
                        viewModelHistoryMoreVisible = viewModel.getHistoryMoreVisible();
                    }
                    updateRegistration(4, viewModelHistoryMoreVisible);


                    if (viewModelHistoryMoreVisible != null) {
                        // read viewModel.historyMoreVisible.get()
                        viewModelHistoryMoreVisibleGet = viewModelHistoryMoreVisible.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.historyBarVisible
                        viewModelHistoryBarVisible = viewModel.getHistoryBarVisible();
                    }
                    updateRegistration(5, viewModelHistoryBarVisible);


                    if (viewModelHistoryBarVisible != null) {
                        // read viewModel.historyBarVisible.get()
                        viewModelHistoryBarVisibleGet = viewModelHistoryBarVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Listeners and adapter are re-applied on the same bits that re-read them; with a null
            // view model they are bound to null commands and a null adapter.
            ViewAdapter.addTextChangedListener(this.searchInput, viewModelSearchTextChangedCommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clearButton, viewModelClearCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deleteButton, viewModelDeleteCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.historyTitleView, viewModelHistoryTitleCommand, false);

            this.recyclerView.setAdapter(viewModelAdapter);

            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.moreText, viewModelMoreCommand, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText leaves searchInput unchanged when the new text equals
            // its current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextObservableGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.historyLayout.setVisibility(viewModelHistoryLayoutVisibleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // clearHistoryView's visibility follows noHistroyVisible, bit 0x4.
            this.clearHistoryView.setVisibility(viewModelNoHistroyVisibleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.historyLayout2.setVisibility(viewModelHistoryBarVisibleGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The linear layout manager is set only on full invalidation, so replacing the view
            // model keeps the existing one.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The result list's visibility comes from searchDataViewVisible, bit 0x1.
            this.recyclerView.setVisibility(viewModelSearchDataViewVisibleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // moreText follows historyMoreVisible, bit 0x10.
            this.moreText.setVisibility(viewModelHistoryMoreVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchDataViewVisible
        flag 1 (0x2L): viewModel.historyLayoutVisible
        flag 2 (0x4L): viewModel.noHistroyVisible
        flag 3 (0x8L): viewModel.searchTextObservable
        flag 4 (0x10L): viewModel.historyMoreVisible
        flag 5 (0x20L): viewModel.historyBarVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
