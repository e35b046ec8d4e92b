/*
 * Creates the discover_activity_video_detail binding. mapBindings collects the root and thirty
 * id-bearing views into a 31-slot array, and each slot is cast into the parent's constructor. The
 * layout binds no variables and tracks no observables, so mDirtyFlags is the only state.
 * invalidateAll sets it and executeBindings clears it under the instance lock. Construction ends
 * by tagging the root and scheduling one rebind.
 */
package com.norlaro.module.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.discover.R;

public class DiscoverActivityVideoDetailBindingImpl extends DiscoverActivityVideoDetailBinding {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 30. Slot 0 is the root, which mapBindings matches by its layout
        // tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.scroll_View, 3);
        sViewsWithIds.put(R.id.ll_content_detail, 4);
        sViewsWithIds.put(R.id.iv_detail_icon, 5);
        sViewsWithIds.put(R.id.tv_username, 6);
        sViewsWithIds.put(R.id.tv_content_title, 7);
        sViewsWithIds.put(R.id.tv_content_addtime, 8);
        sViewsWithIds.put(R.id.ll_shoufang, 9);
        sViewsWithIds.put(R.id.tv_shoufang, 10);
        sViewsWithIds.put(R.id.iv_arrow_xia, 11);
        sViewsWithIds.put(R.id.tv_content_describe, 12);
        sViewsWithIds.put(R.id.tv_content_laiyuan, 13);
        sViewsWithIds.put(R.id.flow_layout, 14);
        sViewsWithIds.put(R.id.sl_bottom, 15);
        sViewsWithIds.put(R.id.rl_bottom, 16);
        sViewsWithIds.put(R.id.et_write, 17);
        sViewsWithIds.put(R.id.ll_dianzan, 18);
        sViewsWithIds.put(R.id.iv_dianzan, 19);
        sViewsWithIds.put(R.id.tv_dianzan, 20);
        sViewsWithIds.put(R.id.ll_shoucang, 21);
        sViewsWithIds.put(R.id.iv_shoucang, 22);
        sViewsWithIds.put(R.id.tv_shoucang, 23);
        sViewsWithIds.put(R.id.ll_fenxiang, 24);
        sViewsWithIds.put(R.id.iv_fenxiang, 25);
        sViewsWithIds.put(R.id.tv_fenxiang, 26);
        sViewsWithIds.put(R.id.sl_comment, 27);
        sViewsWithIds.put(R.id.rl_comment, 28);
        sViewsWithIds.put(R.id.et_comment, 29);
        sViewsWithIds.put(R.id.tv_cancel, 30);
    }
    /**
     * Every bit starts set, so a pending bind is reported before the first execution.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    public DiscoverActivityVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 31 is the root plus thirty ids. Adding an id to the map without raising this
        // count leaves mapBindings' array too small for the new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DiscoverActivityVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id maps to. For example, etComment is the first argument
        // and reads slot 29 because R.id.et_comment maps to 29, and llContent reads slot 0, the
        // root. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.ScrollView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.norlaro.module.discover.view.widget.CommonVideoPlayerView) bindings[1]
            , (cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView) bindings[2]
            );
        // llContent is the root, so its layout tag is cleared before setRootTag stores this
        // binding on root.
        this.llContent.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so the bind step only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
