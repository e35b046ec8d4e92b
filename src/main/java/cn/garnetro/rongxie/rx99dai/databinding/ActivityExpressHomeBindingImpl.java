/*
 * Binds the express home screen in both directions: the view model's expressNo LiveData fills the
 * input field, and edits in that field are written back to the same LiveData through an inverse
 * listener. The view model's data list LiveData is pushed into the express RecyclerView, and a
 * click on the inner LinearLayout goes through an OnClickListener holder to onSourceClick, which
 * calls the view model's onSearchClick. Changes only set bits in mDirtyFlags under a lock and
 * request a rebind; executeBindings reads and clears those bits and touches only the views whose
 * inputs changed. The included title bar binding is invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.rongxie.rx99dai.generated.callback.OnClickListener;

public class ActivityExpressHomeBindingImpl extends ActivityExpressHomeBinding implements cn.garnetro.rongxie.rx99dai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the root in slot 0 holds the title bar include, whose binding goes
        // to slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {4},
            new int[] {cn.garnetro.rongxie.rx99dai.R.layout.base_layout_app_titlebar});
        // Views located by id: banner 5, scan icon 6, content 7, container 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.imgTopBanner, 5);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.imgScan, 6);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.layoutContent, 7);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.layoutContainer, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Click listener for the LinearLayout in slot 2, built in the constructor with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Called when the input field's text changes; copies that text back into the view model.
     */
    private androidx.databinding.InverseBindingListener inputExpressNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.expressNo.getValue()
            //         is viewModel.expressNo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputExpressNo);
            // localize variables for thread safety
            // viewModel
            cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.ExpressHomeViewModel viewModel = ActivityExpressHomeBindingImpl.this.viewModel;
            // viewModel.expressNo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpressNo = null;
            // viewModel.expressNo != null
            boolean viewModelExpressNoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If the view model or its expressNo LiveData is null, the typed text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelExpressNo = viewModel.getExpressNo();

                viewModelExpressNoJavaLangObjectNull = (viewModelExpressNo) != (null);
                if (viewModelExpressNoJavaLangObjectNull) {




                    // setValue fires onChangeViewModelExpressNo, which sets bit 0x1 and rebinds
                    // the field; the library's TextViewBindingAdapter.setText leaves the view
                    // alone when the text already matches, so the round trip ends there.
                    viewModelExpressNo.setValue((callbackArg0));
                }
            }
        }
    };

    public ActivityExpressHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-entry array indexed as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExpressHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for expressNo, 1 for data, 2 for the title bar, matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[4]
            );
        this.inputExpressNo.setTag(null);
        this.listExpress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Created before invalidateAll so it exists when the first full pass attaches it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10, the full-refresh bit, which is in every LiveData mask in
                // executeBindings and is the only bit that installs the text watcher and click
                // listener.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set or the title bar still has work.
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
        // Only this variable id maps to the view model; any other id returns false.
        if (8 == variableId) {
            setViewModel((cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.ExpressHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.ExpressHomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model as replaced, forcing both LiveData to be fetched and
            // re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls in executeBindings and the title bar
        // slot set up in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpressNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<java.util.List<cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity>>) object, fieldId);
            case 2 :
                return onChangeTitleBar((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpressNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpressNo, int fieldId) {
        // Only fieldId 0, a whole-value change, sets bit 0x1; returning true asks the base class
        // to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<java.util.List<cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity>> ViewModelData, int fieldId) {
        // A whole-value change of the data list sets bit 0x2, which reaches only the RecyclerView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Sets 0x4, which no mask in executeBindings includes, so only executeBindingsOn at the
        // end reacts to it.
        if (fieldId == 0) {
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
        // Snapshot and clear together, so changes arriving during the pass set bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpressNo = null;
        java.lang.String viewModelExpressNoGetValue = null;
        cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.ExpressHomeViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity>> viewModelData = null;
        java.util.List<cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity> viewModelDataGetValue = null;

        // 0x1b covers expressNo, data, view model and full refresh; a title-bar-only change (0x4)
        // skips every LiveData read.
        if ((dirtyFlags & 0x1bL) != 0) {



                // 0x19 is expressNo, view model or full refresh. Example: a data change alone
                // gives 0x2, and 0x2 & 0x19 = 0, so the text field is not reset while the user
                // types.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.expressNo
                            viewModelExpressNo = viewModel.getExpressNo();
                        }
                        // Observes whichever expressNo LiveData is current in slot 0; null drops
                        // the old observation.
                        updateLiveDataRegistration(0, viewModelExpressNo);


                        if (viewModelExpressNo != null) {
                            // read viewModel.expressNo.getValue()
                            viewModelExpressNoGetValue = viewModelExpressNo.getValue();
                        }
                }
                // 0x1a is data, view model or full refresh; an edit alone gives 0x1 & 0x1a = 0, so
                // the list is left untouched.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.data
                            viewModelData = viewModel.getData();
                        }
                        updateLiveDataRegistration(1, viewModelData);


                        if (viewModelData != null) {
                            // read viewModel.data.getValue()
                            viewModelDataGetValue = viewModelData.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text becomes null when the view model or its LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputExpressNo, viewModelExpressNoGetValue);
        }
        // Only on a full refresh: the watcher and click listener do not depend on the view model,
        // so attaching them once is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-change inverse listener is supplied; the three plain callback slots
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputExpressNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputExpressNoandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives null when the view model, its LiveData or the list value is absent.
            cn.garnetro.library.mvvmbase.binding.adpter.BindingAdapterExtKt.setRecyclerData(this.listExpress, viewModelDataGetValue);
        }
        // Title bar bindings run last in the same pass.
        executeBindingsOn(titleBar);
    }

    // click on mboundView2, forwarded to the view model
    @Override
    public final void onSourceClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.ExpressHomeViewModel viewModel = this.viewModel;
        // sourceId is not checked because this binding creates one callback; a click before a view
        // model is set does nothing.
        if (viewModel != null) {
            viewModel.onSearchClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.expressNo
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
