/*
 * Implements the running-details binding. A static include table and id table let mapBindings fill
 * 16 slots, and the private constructor casts them into the parent's fifteen fields, with slot 0
 * kept as the root. The layout has no bound variables. Rebinding therefore clears the local flags
 * and then runs the included title bar's pending bindings. invalidateAll, onTitleBarChanged and
 * executeBindings all share mDirtyFlags under this object's lock. The constructor calls
 * invalidateAll at the end, which schedules the first pass.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityRunningTheDetailsBindingImpl extends ActivityRunningTheDetailsBinding  {

    /**
     * Shared by every instance; names the slot that hosts the included title bar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 16 is the total slot count: the root, the included title bar and fourteen views with
        // ids. The root in slot 0 includes namecard_titlebar_back_card_mind into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"namecard_titlebar_back_card_mind"},
            new int[] {1},
            new int[] {R.layout.namecard_titlebar_back_card_mind});
        // Fixes slots 2 to 15 in the order the ids are put here. The constructor reads the array
        // by these indexes, so inserting or reordering an id means updating the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.iv_bg_image, 4);
        sViewsWithIds.put(R.id.ll_meng, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_time_unit, 7);
        sViewsWithIds.put(R.id.tv_proceeding, 8);
        sViewsWithIds.put(R.id.tv_proceeding_start_time, 9);
        sViewsWithIds.put(R.id.tv_proceeding_end_time, 10);
        sViewsWithIds.put(R.id.tv_proceeding_remark, 11);
        sViewsWithIds.put(R.id.sv_capture, 12);
        sViewsWithIds.put(R.id.ll_capture, 13);
        sViewsWithIds.put(R.id.iv_ceshi_head, 14);
        sViewsWithIds.put(R.id.iv_ceshi_logo, 15);
    }
    /**
     * The root LinearLayout from slot 0, stored so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 records a title bar change and 0x2 a full invalidation. The value -1 lasts only
     * until the constructor's invalidateAll writes 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityRunningTheDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills 16 entries for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRunningTheDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one local field, the title bar, which onFieldChange handles as id 0.
        // Arguments follow the parent's alphabetical order, while indexes follow sViewsWithIds.
        // For example, tvProceedingStartTime is fourth from the end of the text views but reads
        // bindings[9], because R.id.tv_proceeding_start_time was put at 9.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.ScrollView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that mapping consumed; it is not needed after the views are
        // resolved.
        this.mboundView0.setTag(null);
        // Makes this binding the title bar's container, so the child's rebind requests are routed
        // through here.
        setContainedBinding(this.uiTitle);
        setRootTag(root);
        // Called after all fields are set, so the first scheduled rebind sees them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, replacing any pending 0x1. Either value makes
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, because executeBindings only runs the child's pending work
        // and would otherwise skip it.
        uiTitle.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding's flags or the title bar has work pending. Once
        // executeBindings sets the flags to 0, only uiTitle decides the result.
        synchronized(this) {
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
        // Returns true for any id and stores nothing, because there are no variable fields to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so that the title bar uses the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        uiTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding UiTitle, int fieldId) {
        // Only field id 0 marks this binding with 0x1. Returning true tells ViewDataBinding to
        // request a rebind, and other field ids change nothing.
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
            // Clearing happens before the child runs. A change raised during the child's pass sets
            // the flags again, so it is not dropped.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings, which is all this layout has to bind.
        executeBindingsOn(uiTitle);
    }
}
