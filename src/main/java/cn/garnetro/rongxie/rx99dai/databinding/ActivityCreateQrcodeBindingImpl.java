/*
 * Binds the QR-code creation screen to its views. One tree walk fills thirteen slots: slot 0 is
 * the root frame, slot 1 a layout holding the included title bar, and slot 2 that title bar's
 * binding. The rest are views found by id. The title-bar binding is the only observed field, so
 * the dirty bits track just its changes plus a full-invalidate bit. executeBindings clears the
 * bits and runs the title bar's pending bindings.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCreateQrcodeBindingImpl extends ActivityCreateQrcodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 13 matches the slot count. The included titlebar_back sits inside slot 1
        // and its binding is stored at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"titlebar_back"},
            new int[] {2},
            new int[] {cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back});
        // Ids map to slots 3 through 12. For example, R.id.et_qc_code_name goes to slot 10, which
        // the constructor casts to AppCompatEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.ll_create_qr_code, 3);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.iv_create_qr_code, 4);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_qr_code_color, 5);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_add_logo, 6);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.fl_bottom_code, 7);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.rl_name, 8);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_name, 9);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.et_qc_code_name, 10);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_save, 11);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_cancel, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCreateQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-entry array, indices 0 to 12, from one walk of the root's tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreateQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed field count: only the title-bar binding, local id 0. Each cast
        // must match the view type at its slot.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags on the two unnamed container views once they have been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the title bar as contained so its rebind is driven from this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It replaces the title bar's 0x1 bit, as both
                // only signal that work is pending.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any own bit is set or the title bar has its own pending work.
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
        // No variable is stored; every id gets true back.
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
        // Only local id 0, the title bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding TitleBar, int fieldId) {
        // Field id 0, the all-properties id, marks bit 0x1 and returns true to request a rebind.
        // Other ids leave the flags untouched.
        if (fieldId == 0) {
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
            // Clearing first lets a change that arrives while the title bar rebinds set a new bit
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
