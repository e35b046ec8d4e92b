/*
 * Maps the inflated business card view tree into the fields of ActivityMyUserBusinessCardBinding
 * and keeps a dirty-flag word that drives rebinding. executeBindings sets no view properties of
 * its own; it clears the flags and forwards the pass to the nested title bar binding. A title bar
 * change sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings resets the word to zero.
 */
package com.norlaro.module.namecard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.namecard.BR;
import com.norlaro.module.namecard.R;

public class ActivityMyUserBusinessCardBindingImpl extends ActivityMyUserBusinessCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include whose binding lands at index 1 of the 15-slot
        // bindings array. This size must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"namecard_titlebar_back_card_mind"},
            new int[] {1},
            new int[] {R.layout.namecard_titlebar_back_card_mind});
        // Each id maps to the array index that the private constructor reads. For example,
        // R.id.tv_name goes to slot 5, which is cast to AppCompatTextView and becomes nameText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content_my_card, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.tv_company_name, 7);
        sViewsWithIds.put(R.id.ll_look_zhi_zhi_zhao_pian, 8);
        sViewsWithIds.put(R.id.tv_upload_or_look_over, 9);
        sViewsWithIds.put(R.id.ll_mind_card_info, 10);
        sViewsWithIds.put(R.id.ll_content_item, 11);
        sViewsWithIds.put(R.id.ll_send_card, 12);
        sViewsWithIds.put(R.id.tv_save_to_address_list, 13);
        sViewsWithIds.put(R.id.tv_di_shang_my_card, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyUserBusinessCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMyUserBusinessCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which covers only the title bar, observed as field 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (LinearLayout) bindings[11]
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets a later bind on this root find
        // this binding. setContainedBinding registers titleBar as a child, so the title bar's
        // rebind requests go through this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Construction ends with a full invalidation, so the first scheduled pass runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the word rather than ORing into it, so a pending 0x1
                // from the title bar is folded into the full invalidation.
                mDirtyFlags = 0x2L;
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
        // Stores nothing and reports true for any variableId and any value, null included.
        boolean variableSet = true;
        return variableSet;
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
                // Field 0 is the only local field; any other id is left unhandled and returns
                // false.
                return onChangeUiTitle((com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiTitle(com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding UiTitle, int fieldId) {
        // Only a change of BR._all on the title bar sets flag 0x1.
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
        synchronized(this) {
            // The flags are cleared before the nested pass, so a change the title bar reports
            // during that pass sets 0x1 again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
