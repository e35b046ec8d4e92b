/*
 * Implements the reminders binding. A static table assigns a fixed slot to each view with an id,
 * mapBindings fills an array of those slots, and the private constructor casts the slots into the
 * parent's fields. The layout holds no bound variables, so a rebind only clears local state and
 * then runs the pending bindings of the included title bar. invalidateAll, onTitleBarChanged and
 * executeBindings all share mDirtyFlags under this object's lock. The constructor calls
 * invalidateAll last, which schedules the first pass.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityRemindersBindingImpl extends ActivityRemindersBinding  {

    /**
     * Shared by every instance; records which slot hosts an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 is the number of binding slots. Slot 0, the root, includes
        // namecard_titlebar_back_card_mind, and that binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"namecard_titlebar_back_card_mind"},
            new int[] {1},
            new int[] {R.layout.namecard_titlebar_back_card_mind});
        // Views that have ids get slots 2 to 7. The constructor reads the array back by these same
        // indexes, so this table and the casts must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.rv_proceeding, 4);
        sViewsWithIds.put(R.id.ll_is_empty, 5);
        sViewsWithIds.put(R.id.iv_lu_yin, 6);
        sViewsWithIds.put(R.id.iv_shu_xie, 7);
    }
    /**
     * The root LinearLayout from slot 0. It is held so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a title bar change and 0x2 a full invalidation. The value stays at -1, with
     * all bits set, until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root tree once and fills 8 entries, which the private constructor then
     * consumes.
     */
    public ActivityRemindersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRemindersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one local field slot, which matches the single case 0 in onFieldChange. The
        // casts follow sViewsWithIds: for example, flContent comes from bindings[3] because
        // R.id.fl_content was put at 3.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that was read while mapping. The views are already resolved by
        // this point.
        this.mboundView0.setTag(null);
        // Makes this binding the title bar's container, so the title bar's rebind requests go
        // through this binding.
        setContainedBinding(this.uiTitle);
        setRootTag(root);
        // Called last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flags to exactly 0x2, which overwrites any pending 0x1. Either value is
        // nonzero, so hasPendingBindings reports work.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too. executeBindings only runs the child's pending bindings, so
        // without this it would have nothing to do.
        uiTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if either this binding or the title bar has work left. For example,
            // once executeBindings sets the flags to 0, the answer depends only on uiTitle.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (uiTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because there are no variable fields to
        // write.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the title bar so that both bindings use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        uiTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar. Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding UiTitle, int fieldId) {
        // Only field id 0 sets 0x1. Returning true tells ViewDataBinding to request a rebind, and
        // any other field id leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs. If a change arrives during the child's
            // pass, it sets the flags again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings, which is the only binding work this layout has.
        executeBindingsOn(uiTitle);
    }
}
