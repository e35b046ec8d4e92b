/*
 * Concrete binding for the card editor layout. It maps the inflated view tree into an array of
 * views and hands them to the typed parent fields. It also keeps a dirty-flag word that decides
 * when a rebind is pending. The binding declares no variables of its own, so a rebind only pushes
 * pending work into the two includes, titleBar and banner. Change notices from those includes
 * arrive through onFieldChange and set a bit in mDirtyFlags; executeBindings later clears the bits
 * and runs both children. Every read and write of mDirtyFlags happens while holding the lock on
 * this instance.
 */
package com.norlaro.module.namecard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norlaro.module.namecard.BR;

public class ActivityEditorCardBindingImpl extends ActivityEditorCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The thirty slots must match the count passed to mapBindings. If a view is added to the
        // layout, both numbers and the indexes below must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Slot 0, the root LinearLayout, holds the title bar include, whose binding is stored at
        // index 2.
        sIncludes.setIncludes(0, 
            new String[] {"namecard_titlebar_back_card_mind"},
            new int[] {2},
            new int[] {com.norlaro.module.namecard.R.layout.namecard_titlebar_back_card_mind});
        // Slot 1, the inner LinearLayout, holds the banner include, whose binding is stored at
        // index 3.
        sIncludes.setIncludes(1, 
            new String[] {"mind_card_edit_banner"},
            new int[] {3},
            new int[] {com.norlaro.module.namecard.R.layout.mind_card_edit_banner});
        // Views found by resource id get fixed indexes 4 to 29. For example, R.id.et_user_name
        // maps to 5, so bindings[5] is cast and becomes etUserName in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.scroll_view, 4);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.et_user_name, 5);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.et_user_phone, 6);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_add_phone_layout, 7);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.et_user_work_phone, 8);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.et_user_work_chuan_zhen, 9);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_add_phone, 10);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_add_mailbox_layout, 11);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_add_mailbox, 12);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_add_company_layout, 13);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_add_company, 14);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.rl_head, 15);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.iv_head, 16);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.iv_jiantou, 17);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_add_more_weixin, 18);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_add_weixin, 19);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_add_more_qq, 20);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_add_qq, 21);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_add_more_dingding, 22);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_add_dingding, 23);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_add_more_wangye, 24);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_add_wangye, 25);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_add_more_layout, 26);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_add_more, 27);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_add_bei_mian, 28);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.tv_delete_user_card, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner LinearLayout at index 1 that contains the banner include; no public field exposes it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Runs mapBindings over root with 30 slots, then hands the filled array to the private
     * constructor. The index of each view in the array comes from sIncludes and sViewsWithIds.
     */
    public ActivityEditorCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityEditorCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two observed includes: banner is local field 0 and
        // titleBar is 1, matching the cases in onFieldChange. Arguments are picked by array index,
        // not in sequence. For example, etUserWorkChuanZhen takes bindings[9], while the next
        // parameter, etUserWorkPhone, takes bindings[8].
        super(bindingComponent, root, 2
            , (com.norlaro.module.namecard.databinding.MindCardEditBannerBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding) bindings[2]
            );
        // Registering banner as a contained binding makes this binding its parent, so the banner's
        // rebinds are driven from here.
        setContainedBinding(this.banner);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to identify this view, so the view keeps no
        // leftover binding tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that root returns
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4), which has no source in the flag mapping. Any nonzero
                // value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so the next pass rebinds them along with this binding.
        titleBar.invalidateAll();
        banner.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then asks each include. Pending work in one
        // child alone is enough to return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it. This binding has no variables, so the result
        // is true whatever id or value is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both includes, so they use the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which observed include changed: 0 is banner and 1 is titleBar. Any
        // other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.norlaro.module.namecard.databinding.MindCardEditBannerBinding) object, fieldId);
            case 1 :
                return onChangeTitle((com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.norlaro.module.namecard.databinding.MindCardEditBannerBinding Banner, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true, which tells the caller
        // a rebind is needed. Any other fieldId returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding Title, int fieldId) {
        // Same rule as onChangeBanner, but it sets bit 1 for the title bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change that arrives during this
            // pass sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings first, then the banner's.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(banner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Banner
        flag 1 (0x2L): Title
        flag 2 (0x4L): null
    flag mapping end*/
}
