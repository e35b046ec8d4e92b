/*
 * Binds an express detail screen: the view model's LiveData list of logistics progress entries is
 * pushed into a RecyclerView, and an included title bar binding is kept in step with this one. The
 * public constructor maps the inflated views into an array, the private one hands them to the base
 * class, and invalidateAll schedules the first pass. Setters and field-change callbacks only raise
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings later reads and clears
 * those bits and does the view work, with bit meanings as given in the flag mapping at the end of
 * the class.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityExpressDetailBindingImpl extends ActivityExpressDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has five slots; slot 1 (the inner LinearLayout) holds the title bar
        // include, whose binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {3},
            new int[] {cn.garnetro.rongxie.rx99dai.R.layout.base_layout_app_titlebar});
        // Views found by id rather than by binding tags; layoutContainer goes to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.layoutContainer, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityExpressDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-entry array, indexed as set up
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityExpressDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed field slots: slot 0 for the process LiveData and slot 1
        // for the title bar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[3]
            );
        // Clears the tags mapBindings used to find these views.
        this.processList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the title bar as a child binding so its changes reach onFieldChange as slot 1.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 is in the mask executeBindings tests, so this
                // one bit forces the list to be re-read, while the title bar is invalidated
                // separately.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set or the included title bar still has work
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
        // Only this variable id is handled; any other id returns false so callers can tell the
        // layout has no such variable.
        if (8 == variableId) {
            setViewModel((cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.detail.ExpressDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.detail.ExpressDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model reference itself as replaced, which makes
            // executeBindings fetch its process LiveData again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the title bar's LiveData observers follow the same lifecycle as this
        // binding's.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProcess((androidx.lifecycle.MutableLiveData<java.util.List<cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.LogisticsProgress>>) object, fieldId);
            case 1 :
                return onChangeTitleBar((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProcess(androidx.lifecycle.MutableLiveData<java.util.List<cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.LogisticsProgress>> ViewModelExpressProcess, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; returning true tells the base class a
        // rebind is needed, while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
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
        // Snapshot and clear under the lock, so a change arriving while views are being updated
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.LogisticsProgress>> viewModelProcess = null;
        java.util.List<cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.LogisticsProgress> viewModelProcessGetValue = null;
        cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.detail.ExpressDetailViewModel viewModel = this.viewModel;

        // 0xd is 0x1|0x4|0x8: process value, view model or full refresh. Example: after
        // setViewModel the flags are 0x4 and 0x4 & 0xd = 0x4, so the list is rebound; after a
        // title bar change alone, 0x2 & 0xd = 0, so only executeBindingsOn runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.process
                    viewModelProcess = viewModel.getProcess();
                }
                // Moves observer slot 0 onto the current LiveData; with a null view model this
                // passes null, dropping the old observation.
                updateLiveDataRegistration(0, viewModelProcess);


                if (viewModelProcess != null) {
                    // read viewModel.process.getValue()
                    viewModelProcessGetValue = viewModelProcess.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the view model, its LiveData or the LiveData's value is absent.
            cn.garnetro.library.mvvmbase.binding.adpter.BindingAdapterExtKt.setRecyclerData(this.processList, viewModelProcessGetValue);
        }
        // Runs the title bar's pending bindings in the same pass, after this binding's own views.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.process
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
