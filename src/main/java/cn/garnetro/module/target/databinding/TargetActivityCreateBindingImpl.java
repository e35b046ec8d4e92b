package cn.garnetro.module.target.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;

public class TargetActivityCreateBindingImpl extends TargetActivityCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"base_layout_app_titlebar"},
            new int[] {13},
            new int[] {cn.garnetro.library.mvvmbase.R.layout.base_layout_app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_title, 2);
        sViewsWithIds.put(R.id.et_note, 3);
        sViewsWithIds.put(R.id.tv_repeat, 6);
        sViewsWithIds.put(R.id.tv_start_time, 10);
        sViewsWithIds.put(R.id.tv_end_time, 11);
        sViewsWithIds.put(R.id.tv_save, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView12;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TargetActivityCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TargetActivityCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        setContainedBinding(this.titleBar);
        this.imageView.setTag(null);
        this.rvSituation.setTag(null);
        this.rvWeek.setTag(null);
        this.rvMonth.setTag(null);
        this.rvTime.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.garnetro.module.target.viewmodel.TargetCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.garnetro.module.target.viewmodel.TargetCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl(fieldId);
            case 1 :
                return onChangeViewModelTitle(fieldId);
            case 2 :
                return onChangeViewModelNote(fieldId);
            case 3 :
                return onChangeViewModelRepeatType(fieldId);
            case 4 :
                return onChangeViewModelStartTime(fieldId);
            case 5 :
                return onChangeViewModelEndTime(fieldId);
            case 6 :
                return onChangeTitleBar(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepeatType(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        cn.garnetro.module.target.viewmodel.TargetCreateViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<String> viewModelImageUrl = viewModel != null ? viewModel.imageUrl : null;
        updateRegistration(0, viewModelImageUrl);
        java.lang.String viewModelImageUrlGet = viewModelImageUrl != null ? viewModelImageUrl.get() : null;
        androidx.databinding.ObservableField<String> viewModelTitle = viewModel != null ? viewModel.title : null;
        updateRegistration(1, viewModelTitle);
        java.lang.String viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
        androidx.databinding.ObservableField<String> viewModelNote = viewModel != null ? viewModel.note : null;
        updateRegistration(2, viewModelNote);
        java.lang.String viewModelNoteGet = viewModelNote != null ? viewModelNote.get() : null;
        androidx.databinding.ObservableField<String> viewModelRepeatType = viewModel != null ? viewModel.repeatType : null;
        updateRegistration(3, viewModelRepeatType);
        java.lang.String viewModelRepeatTypeGet = viewModelRepeatType != null ? viewModelRepeatType.get() : null;
        androidx.databinding.ObservableField<String> viewModelStartTime = viewModel != null ? viewModel.startTime : null;
        updateRegistration(4, viewModelStartTime);
        java.lang.String viewModelStartTimeGet = viewModelStartTime != null ? viewModelStartTime.get() : null;
        androidx.databinding.ObservableField<String> viewModelEndTime = viewModel != null ? viewModel.endTime : null;
        updateRegistration(5, viewModelEndTime);
        java.lang.String viewModelEndTimeGet = viewModelEndTime != null ? viewModelEndTime.get() : null;
        if ((dirtyFlags & 0x1ffL) != 0) {
            cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView, viewModelImageUrlGet, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewModelTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNote, viewModelNoteGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepeat, viewModelRepeatTypeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelEndTimeGet);
            this.rvWeek.setVisibility("每周".equals(viewModelRepeatTypeGet) ? View.VISIBLE : View.GONE);
            this.rvMonth.setVisibility("每月".equals(viewModelRepeatTypeGet) ? View.VISIBLE : View.GONE);
            if ((dirtyFlags & 0x180L) != 0) {
                // listeners and adapters: once, when the view model is set
                cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etTitle, viewModel != null ? viewModel.titleChangeCommand : null);
                cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etNote, viewModel != null ? viewModel.noteChangeCommand : null);
                cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModel != null ? viewModel.classifyCommand : null, false);
                cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvEndTime, viewModel != null ? viewModel.timeCommand : null, false);
                cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModel != null ? viewModel.cancelCommand : null, false);
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvSituation, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvWeek, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(7));
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvMonth, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(7));
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvTime, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
                this.rvSituation.setAdapter(viewModel != null ? viewModel.situationAdapter : null);
                this.rvWeek.setAdapter(viewModel != null ? viewModel.weekAdapter : null);
                this.rvMonth.setAdapter(viewModel != null ? viewModel.monthAdapter : null);
                this.rvTime.setAdapter(viewModel != null ? viewModel.timeAdapter : null);
            }
        }
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelImageUrl
        flag 1 (0x2L): viewModelTitle
        flag 2 (0x4L): viewModelNote
        flag 3 (0x8L): viewModelRepeatType
        flag 4 (0x10L): viewModelStartTime
        flag 5 (0x20L): viewModelEndTime
        flag 6 (0x40L): titleBar
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
    //end
}
