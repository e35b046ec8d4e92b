/*
 * Binds the twister detail screen's views to two variables, a RiddlesInfo and a
 * TwisterDetailViewModel. Setters and observed LiveData changes set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then writes
 * only the affected values into the views. The constructor maps the inflated view tree into a
 * 14-slot array, clears the bound views' tags and calls invalidateAll, so the first pass writes
 * every binding. The view model's jumpCount LiveData is observed through registration slot 0,
 * which onFieldChange turns back into flag 0x1.
 */
package com.norlaro.dream.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;

public class ActivityTwisterDetailBindingImpl extends ActivityTwisterDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutTop, 6);
        sViewsWithIds.put(R.id.topBack, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.action_cancel, 9);
        sViewsWithIds.put(R.id.moreMenu, 10);
        sViewsWithIds.put(R.id.top_div, 11);
        sViewsWithIds.put(R.id.scroll, 12);
        sViewsWithIds.put(R.id.layoutContainer, 13);
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;

    public ActivityTwisterDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the highest slot index, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTwisterDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding keeps, here the single jumpCount
        // slot used by updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[11]
            );
        this.answer.setTag(null);
        this.content.setTag(null);
        this.count.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.next.setTag(null);
        this.previous.setTag(null);
        setRootTag(root);
        // Marking everything dirty here means the first binding pass fills the views even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the catch-all flag 0x8 is needed, because every mask in executeBindings
                // contains it (0xa, 0xd, 0xc), so a full invalidation runs every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is waiting for a binding pass; executeBindings resets the field
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.riddlesInfo == variableId) {
            setRiddlesInfo((com.norlaro.dream.model.pojo.RiddlesInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.dream.viewmodel.TwisterDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRiddlesInfo(@Nullable com.norlaro.dream.model.pojo.RiddlesInfo RiddlesInfo) {
        // The field is written before the flag, so the next pass reads the new value; flag 0x2
        // marks only the answer and question texts.
        this.riddlesInfo = RiddlesInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.riddlesInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norlaro.dream.viewmodel.TwisterDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 reruns both the click-command and jumpCount branches, since a new view
            // model brings its own commands and LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and slot 0 is the jumpCount LiveData; a true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJumpCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelJumpCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelJumpCount, int fieldId) {
        // Only whole-value changes, reported as BR._all, mark the count text dirty.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new flags and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlaro.dream.model.pojo.RiddlesInfo riddlesInfo = this.riddlesInfo;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelNEXTCommand = null;
        java.lang.String riddlesInfoQuestion = null;
        java.lang.String viewModelJumpCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelJumpCount = null;
        java.lang.String riddlesInfoAnswer = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelPREVCommand = null;
        com.norlaro.dream.viewmodel.TwisterDetailViewModel viewModel = this.viewModel;

        // Mask 0xa is riddlesInfo (0x2) or full invalidation (0x8); a null riddlesInfo leaves both
        // strings null, which empties both text views.
        if ((dirtyFlags & 0xaL) != 0) {
                if (riddlesInfo != null) {
                    // read riddlesInfo.title
                    riddlesInfoQuestion = riddlesInfo.getTitle();
                    // read riddlesInfo.answer
                    riddlesInfoAnswer = riddlesInfo.getAnswer();
                }
        }
        // Mask 0xd covers jumpCount (0x1), viewModel (0x4) and full invalidation (0x8). Example: a
        // new jumpCount value sets only 0x1, so this branch runs but the nested 0xc check and the
        // 0xa branches are skipped, and only the count text changes.
        if ((dirtyFlags & 0xdL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.previousCommand
                            viewModelPREVCommand = viewModel.getPreviousCommand();
                            // read viewModel.nextCommand
                            viewModelNEXTCommand = viewModel.getNextCommand();
                        }
                }

                if (viewModel != null) {
                    // read viewModel.jumpCount
                    viewModelJumpCount = viewModel.getJumpCount();
                }

                // Registering again on each pass moves observation to the current view model's
                // LiveData; a null view model passes null, which removes the old observer.
                updateLiveDataRegistration(0, viewModelJumpCount);

                if (viewModelJumpCount != null) {
                    // read viewModel.jumpCount.getValue()
                    viewModelJumpCountGetValue = viewModelJumpCount.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.answer, riddlesInfoAnswer);
            TextViewBindingAdapter.setText(this.content, riddlesInfoQuestion);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.count, viewModelJumpCountGetValue);
        }
        // Click commands are rebound only when the view model changes or everything is
        // invalidated; a null view model passes null commands.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.next, viewModelNEXTCommand, false);
            ViewAdapter.onClickCommand(this.previous, viewModelPREVCommand, false);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x8 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.jumpCount
        flag 1 (0x2L): riddlesInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
