/*
 * Binds an express-record screen's view model to its views. The keyword LiveData drives the text
 * of inputExpressNo in both directions, and the express-list LiveData feeds listExpress.
 * mDirtyFlags is a bit mask of what changed: 0x1 keyword LiveData, 0x2 list LiveData, 0x4 title
 * bar, 0x8 view model and 0x10 full invalidation. Setters and change callbacks set bits and
 * request a rebind. executeBindings takes and clears the mask under the lock, reads only what the
 * set bits need, updates the views and then runs the included title bar's bindings. Text typed
 * into the field flows back through textChangeListener into the same keyword LiveData.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityExpressRecordBindingImpl extends ActivityExpressRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the title bar layout is included under the root (slot 0) and its
        // binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {3},
            new int[] {R.layout.base_layout_app_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 are found by id only and carry no expressions; slots 1 and 2 are absent
        // here because they hold the bound text field and list.
        sViewsWithIds.put(R.id.imgScan, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.layoutContainer, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textChangeListener = new androidx.databinding.InverseBindingListener() {
        // Pushes the field's current text into the view model's keyword LiveData; if the view
        // model or its LiveData is null, the edit is dropped. Because it uses setValue, it must
        // run on the main thread.
        @Override
        public void onChange() {
            // Inverse of viewModel.getKeywordLiveData()
            //         is viewModel.getKeywordLiveData().setValue(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputExpressNo);
            // localize variables for thread safety
            // viewModel
            cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.record.ExpressRecordViewModel viewModel = mViewModel;
            // viewModel.getKeywordLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeywordLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getKeywordLiveData() != null
            boolean viewModelKeywordLiveDataJavaLangObjectNull = false;



            // The view model is read once into a local, so the null check and the call below see
            // the same object even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeywordLiveData = viewModel.getKeywordLiveData();

                viewModelKeywordLiveDataJavaLangObjectNull = (viewModelKeywordLiveData) != (null);
                if (viewModelKeywordLiveDataJavaLangObjectNull) {


                    viewModelKeywordLiveData.setValue(text);
                }
            }
        }
    };
    // Dirty Notifiers
    private long mDirtyFlags = -1L;
    /**
     * This constructor is called by the Data Binding runtime to obtain the view.
     *
     * @param bindingComponent A Data Binding Component which implements a mapping from single
     *            method binding expressions to a single function call on a Binding Adapter.
     * @param root A View that contains all the children that require data binding.
     */
    public ActivityExpressRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills seven slots: 0 the root LinearLayout, 1 the text field,
        // 2 the RecyclerView, 3 the title bar binding, and 4 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityExpressRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 keyword LiveData, 1 list LiveData, 2 title bar, matching
        // the cases in onFieldChange. The slot order below must match the base constructor's
        // parameter order.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[3]
            );
        // Once mapBindings has located these views, their tags are reset to null.
        this.inputExpressNo.setTag(null);
        this.listExpress.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included title bar to this binding so its rebind requests go through this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets the full mask, so the first executeBindings pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All three view updates in executeBindings test a mask that contains 0x10: 0x10 &
                // 0x19 and 0x10 & 0x1a are both nonzero. This bit alone therefore reruns every
                // update and reinstalls the text watcher.
                mDirtyFlags = 0x10L;
        }
        // The title bar is invalidated too, because its bindings run from this binding's
        // executeBindings.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is still set, or if the included title bar has pending work
            // of its own.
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
        // 8 is the id of the view model variable; any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (8 == variableId) {
            setViewModel((cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.record.ExpressRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.record.ExpressRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both 0x19 and 0x1a, so a new view model makes the next pass re-read both
            // LiveData and move both observers to them.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 8, the view model, has changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner lets LiveData observation follow a lifecycle; it is forwarded so the title
        // bar's own LiveData observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index used by updateLiveDataRegistration. A true result
        // means a dirty bit was set and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpressNoLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelExpressList((androidx.lifecycle.MutableLiveData<java.util.List<cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity>>) object, fieldId);
            case 2 :
                return onChangeTitleBar((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpressNoLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpressNoLiveData, int fieldId) {
        // fieldId 0 is the whole-object change id, which LiveData value changes arrive with; other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpressList(androidx.lifecycle.MutableLiveData<java.util.List<cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity>> ViewModelExpressList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // 0x4 is in none of the masks tested in executeBindings, so a title bar change only leads
        // to a pass that runs executeBindingsOn(titleBar).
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
        synchronized(this) {
            // Snapshot and clear under one lock; any change arriving during the pass sets fresh
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModelList
        java.util.List<cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity> viewModelList = null;
        // field viewModelExpressNo
        java.lang.String viewModelExpressNo = null;
        // field viewModelExpressNoLiveData
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpressNoLiveData = null;
        // field viewModelExpressList
        androidx.lifecycle.MutableLiveData<java.util.List<cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity>> viewModelExpressList = null;
        // field viewModel
        cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.record.ExpressRecordViewModel viewModel = mViewModel;

        // 0x1b covers the keyword (0x1), list (0x2), view model (0x8) and full (0x10) bits; with
        // none of them set, no LiveData is read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is keyword | view model | full.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getKeywordLiveData()
                    viewModelExpressNoLiveData = viewModel.getKeywordLiveData();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when the view
                // model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelExpressNoLiveData);


                // With no LiveData, viewModelExpressNo stays null and the field is given null
                // text.
                if (viewModelExpressNoLiveData != null) {
                    // read viewModel.getKeywordLiveData().getValue()
                    viewModelExpressNo = viewModelExpressNoLiveData.getValue();
                }
            }
            // 0x1a is list | view model | full.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getExpressList()
                    viewModelExpressList = viewModel.getExpressList();
                }
                // Moves the slot-1 observer to the current list LiveData, or drops it when that is
                // null.
                updateLiveDataRegistration(1, viewModelExpressList);


                if (viewModelExpressList != null) {
                    // read viewModel.getExpressList().getValue()
                    viewModelList = viewModelExpressList.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputExpressNo, viewModelExpressNo);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on full invalidation, so textChangeListener is installed at construction
            // and after invalidateAll, not on every change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputExpressNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null list is passed through when the view model or its LiveData is null.
            cn.garnetro.library.mvvmbase.binding.adpter.BindingAdapterExtKt.setRecyclerData(this.listExpress, viewModelList);
        }
        // The included title bar's pending bindings run after this binding's own updates.
        executeBindingsOn(titleBar);
    }
}
