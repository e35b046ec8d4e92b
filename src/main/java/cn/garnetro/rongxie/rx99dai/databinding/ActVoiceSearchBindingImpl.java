/*
 * Binds the voice search screen. It maps seven view slots, keeps the root and three untagged
 * views, and wires the view model's hot search adapter and load command into a RecyclerView and a
 * clickable LinearLayout. Three dirty bits coordinate the work: 0x1 when the included title bar
 * reports a change, 0x2 when a new view model is set, and 0x4 for a full invalidation.
 * executeBindings reads and clears the bits under the lock, applies only the groups they select,
 * then runs the title bar's own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * all forward to the title bar to keep it in step.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter;
import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.globalsearch.view.adapter.HotSearchAdapter;
import cn.garnetro.rongxie.rx99dai.globalsearch.viewModel.VoiceSearchViewModel;

import com.zhy.view.flowlayout.FlowLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActVoiceSearchBindingImpl extends ActVoiceSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven slots are the root, three untagged views, the title bar at slot 4 and two
        // id-tagged views at 5 and 6. The include is declared under slot 1, the LinearLayout that
        // contains it.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"base_layout_app_titlebar"}
            , new int[] {4}
            , new int[] {R.layout.base_layout_app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flowLayout, 5);
        sViewsWithIds.put(R.id.ll_voice, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final RecyclerView mboundView3;
    /**
     * Starting at -1 sets every bit, so the first pass treats all groups as dirty.
     */
    private long mDirtyFlags = -1L;

    public ActVoiceSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActVoiceSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, holds the included title bar; that is why onFieldChange
        // handles only localFieldId 0.
        super(bindingComponent, root, 1
            , (FlowLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (BaseLayoutAppTitlebarBinding) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the title bar to this binding as its container before the first rebind is
        // scheduled.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It also passes the 0x6 test in executeBindings (0x4
                // & 0x6 = 0x4), so the adapter, the click command and the grid layout manager are
                // all reapplied.
                mDirtyFlags = 0x4L;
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
        // Pending work in the title bar counts as pending here, even when this binding's own flags
        // are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id for viewModel; any other id changes nothing and returns false.
        if (8 == variableId) {
            setViewModel((VoiceSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VoiceSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects only the view model group. The next pass rebinds the adapter and
            // click command but skips the layout manager, because 0x2 & 0x4 = 0.
            mDirtyFlags |= 0x2L;
        }
        // Announces property 8, the same id that setVariable handles, before scheduling the
        // rebind.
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
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // There is no view group for bit 0x1 alone. It only makes the binding
                        // pending, and returning true asks the base class for a pass in which the
                        // title bar's bindings rerun.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a change made while views update
        // stays in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotSearchAdapter viewModelAdapterHotSearchAdapter = null;
        BindingCommand viewModelLoadHotSearchCommand = null;
        VoiceSearchViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model both locals stay null, so the click command and adapter
                // are cleared rather than left over from the previous model.
                if (viewModel != null) {
                    // read viewModel.hotSearchAdapter
                    viewModelAdapterHotSearchAdapter = viewModel.hotSearchAdapter;
                    // read viewModel.loadHotSearchCommand
                    viewModelLoadHotSearchCommand = viewModel.loadHotSearchCommand;
                }
        }
        // Uses the same 0x6 mask as the reads above, so views are only touched when the values
        // were just re-read.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView2, viewModelLoadHotSearchCommand, true);
            this.mboundView3.setAdapter(viewModelAdapterHotSearchAdapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The four-column grid layout manager doesn't depend on the view model, so it is set
            // only on a full refresh.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, LayoutManagers.grid(4));
        }
        // 处理include
        executeBindingsOn(titleBar);
    }
}
