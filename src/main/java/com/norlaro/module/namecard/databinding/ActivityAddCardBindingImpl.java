/*
 * The concrete binding for the add-card layout. It declares no variables or expressions, so its
 * only work is wiring views and driving the nested title bar binding. A static table maps each
 * view id to a slot in a 28-entry array: slot 0 is the root, slot 1 is the included title bar, and
 * slots 2 to 27 are id'd views. The constructor fills the array, hands the slots to the base
 * class, links the title binding, and schedules a first pass. Dirty bit 0x1 means the title
 * binding changed, and bit 0x2 means everything was invalidated.
 */
package com.norlaro.module.namecard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norlaro.module.namecard.BR;
import com.norlaro.module.namecard.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityAddCardBindingImpl extends ActivityAddCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        // 28 slots = root (0) + included title bar (1) + 26 id'd views (2..27). This count must
        // match the one passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(28);
        // Index 0 means the include sits directly in the root view. Its binding lands in slot 1.
        INCLUDES.setIncludes(0, 
            new String[] {"namecard_titlebar_back_card_mind"},
            new int[] {1},
            new int[] {R.layout.namecard_titlebar_back_card_mind});
        // Each id is tied to the slot the private constructor reads. A new id needs both an entry
        // here and a cast there.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scroll_view, 2);
        VIEW_IDS.put(R.id.iv_head_icon, 3);
        VIEW_IDS.put(R.id.et_real_name, 4);
        VIEW_IDS.put(R.id.et_phone, 5);
        VIEW_IDS.put(R.id.ll_add_phone_layout, 6);
        VIEW_IDS.put(R.id.et_work_phone, 7);
        VIEW_IDS.put(R.id.et_work_chuan_zhen, 8);
        VIEW_IDS.put(R.id.ll_add_phone, 9);
        VIEW_IDS.put(R.id.ll_add_mailbox_layout, 10);
        VIEW_IDS.put(R.id.ll_add_mailbox, 11);
        VIEW_IDS.put(R.id.ll_add_company_layout, 12);
        VIEW_IDS.put(R.id.ll_add_company, 13);
        VIEW_IDS.put(R.id.rl_head, 14);
        VIEW_IDS.put(R.id.iv_head, 15);
        VIEW_IDS.put(R.id.iv_jiantou, 16);
        VIEW_IDS.put(R.id.ll_add_more_weixin, 17);
        VIEW_IDS.put(R.id.ll_add_weixin, 18);
        VIEW_IDS.put(R.id.ll_add_more_qq, 19);
        VIEW_IDS.put(R.id.ll_add_qq, 20);
        VIEW_IDS.put(R.id.ll_add_more_dingding, 21);
        VIEW_IDS.put(R.id.ll_add_dingding, 22);
        VIEW_IDS.put(R.id.ll_add_more_wangye, 23);
        VIEW_IDS.put(R.id.ll_add_wangye, 24);
        VIEW_IDS.put(R.id.ll_add_more_layout, 25);
        VIEW_IDS.put(R.id.ll_add_more, 26);
        VIEW_IDS.put(R.id.bt_wan_cheng, 27);
    }

    public ActivityAddCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, INCLUDES, VIEW_IDS));
    }
    private ActivityAddCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, uiTitle, numbered 0 in onFieldChange. Arguments
        // follow the base constructor's order, not slot order. For example, etPhone comes from
        // slot 5 before etRealName from slot 4.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[27]
            , (LinearLayout) bindings[0]
            , (AppCompatEditText) bindings[5]
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[8]
            , (AppCompatEditText) bindings[7]
            , (CircleImageView) bindings[15]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[16]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[14]
            , (NestedScrollView) bindings[2]
            , (NamecardTitlebarBackCardMindBinding) bindings[1]
            );
        // Clears the root's tag before setRootTag marks the root as belonging to this binding.
        this.clView.setTag(null);
        // Links the title bar binding to this one as its container.
        setContainedBinding(this.uiTitle);
        setRootTag(root);
        // Sets the full-invalidate flag and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the single
            // invalidate-all bit.
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so that its views are also rebound.
        uiTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if either this binding or the nested title bar binding is
        // dirty.
        if (uiTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is accepted and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (uiTitle) is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUiTitle((NamecardTitlebarBackCardMindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiTitle(NamecardTitlebarBackCardMindBinding UiTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind. Changes to
        // single properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar binding gets the same lifecycle owner.
        uiTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions of its own, so a pass clears the flags and then runs the
            // nested binding's pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(uiTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
