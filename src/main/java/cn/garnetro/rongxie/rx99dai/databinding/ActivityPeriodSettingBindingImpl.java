/*
 * Concrete binding for the period settings layout. The static table sends its twelve id'd views to
 * slots 1 to 12 of a 13-entry array, and the private constructor casts them into the parent's
 * fields. Slot 0, the root LinearLayout, is kept here as mboundView0, since the parent has no
 * field for it. With nothing to bind, the dirty-flag methods only record that a pass is due and
 * clear the flag when it runs.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPeriodSettingBindingImpl extends ActivityPeriodSettingBinding  {

    /**
     * Null because this layout has no include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_title goes to slot 1, which the constructor casts to RelativeLayout and passes on as
        // rlTitle.
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.rl_title, 1);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.iv_back, 2);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_title, 3);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_titlebar_title, 4);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_time_period, 5);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_time_period, 6);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_week_period, 7);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_week_period, 8);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_last_miaoshu, 9);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.linear_last_time, 10);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_last_time, 11);
        // button_save is slot 12, the highest, which fixes the array length at 13 below.
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.button_save, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPeriodSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slots 0 to 12; a new view needs a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPeriodSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so slot 12 (the Button) comes first
        // and slot 2 second. The 0 says no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root, which has no id entry in the table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind so a first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit set anywhere in this class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view values are set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
