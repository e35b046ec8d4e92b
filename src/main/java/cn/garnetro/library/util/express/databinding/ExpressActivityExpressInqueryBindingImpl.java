package cn.garnetro.library.util.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import cn.garnetro.library.util.express.BR;
import cn.garnetro.library.util.express.R;

public class ExpressActivityExpressInqueryBindingImpl extends ExpressActivityExpressInqueryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {6},
            new int[] {cn.garnetro.library.mvvmbase.R.layout.base_layout_app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_kuaidi, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ExpressActivityExpressInqueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExpressActivityExpressInqueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.searchButton.setTag(null);
        this.expressNumberInput.setTag(null);
        this.scanImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.historyRecyclerView.setTag(null);
        setContainedBinding(this.titleBar);
        this.historyLabel.setTag(null);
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.garnetro.library.util.express.viewmodel.ExpressQueryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.library.util.express.viewmodel.ExpressQueryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelExpressNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHistoryVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpressNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelExpressNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryVisibility(androidx.databinding.ObservableInt ViewModelHistoryVisibility, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelQueryCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelScanCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<java.lang.String> viewModelNumberCommand = null;
        cn.garnetro.library.util.express.view.adapter.ExpressHistoryAdapter viewModelHistoryAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpressNumber = null;
        java.lang.String viewModelExpressNumberGet = null;
        androidx.databinding.ObservableInt viewModelHistoryVisibility = null;
        int viewModelHistoryVisibilityGet = 0;
        cn.garnetro.library.util.express.viewmodel.ExpressQueryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.queryCommand
                        viewModelQueryCommand = viewModel.queryCommand;
                        // read viewModel.scanCommand
                        viewModelScanCommand = viewModel.scanCommand;
                        // read viewModel.numberCommand
                        viewModelNumberCommand = viewModel.numberCommand;
                        // read viewModel.historyAdapter
                        viewModelHistoryAdapter = viewModel.historyAdapter;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expressNumber
                        viewModelExpressNumber = viewModel.expressNumber;
                    }
                    updateRegistration(1, viewModelExpressNumber);


                    if (viewModelExpressNumber != null) {
                        // read viewModel.expressNumber.get()
                        viewModelExpressNumberGet = viewModelExpressNumber.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.historyVisibility
                        viewModelHistoryVisibility = viewModel.historyVisibility;
                    }
                    updateRegistration(2, viewModelHistoryVisibility);


                    if (viewModelHistoryVisibility != null) {
                        // read viewModel.historyVisibility.get()
                        viewModelHistoryVisibilityGet = viewModelHistoryVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchButton, viewModelQueryCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.expressNumberInput, viewModelNumberCommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.scanImage, viewModelScanCommand, false);
            this.historyRecyclerView.setAdapter(viewModelHistoryAdapter);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressNumberInput, viewModelExpressNumberGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.historyRecyclerView.setVisibility(viewModelHistoryVisibilityGet);
            this.historyLabel.setVisibility(viewModelHistoryVisibilityGet);
        }
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel.expressNumber
        flag 2 (0x4L): viewModel.historyVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
