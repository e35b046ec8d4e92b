/*
 * Binds the activity_gong_ji_jin_new_login layout: one walk of the inflated tree fills a 3-entry
 * array with the root, the included black title bar binding and the web view, and the private
 * constructor casts those slots into the parent's fields. mDirtyFlags records pending work:
 * invalidateAll sets it, title bar change callbacks OR bits into it, and executeBindings clears it
 * before forwarding the pass to the title bar. The web view takes no part in rebinding.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityGongJiJinNewLoginBindingImpl extends ActivityGongJiJinNewLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the titlebar_back_black binding and slot 2 bridge_webview, so
        // three entries are needed.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_back_black"},
            new int[] {1},
            new int[] {R.layout.titlebar_back_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bridge_webview, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGongJiJinNewLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must cover every slot index used in the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGongJiJinNewLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 matches the single field, id 0, that onFieldChange handles.
        super(bindingComponent, root, 1
            , (cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView) bindings[2]
            , (cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBlackBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root LinearLayout's tag now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Registers the title bar as a child so that its rebind requests reach this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate; a title bar change ORs in 0x1, making 0x3 until the
                // next pass clears the flags.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child before scheduling so the one pass refreshes it too.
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
        // Consulted only when this binding's own flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is to TitlebarBackBlackBinding, matching the include type in slot 1;
                // other local field ids return false.
                return onChangeTitlebar((cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(TitlebarBackBlackBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a change of the whole title bar object and sets bit 0x1; other
            // field ids are ignored.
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
            // Clears the flags before forwarding so a change during the pass is not wiped out
            // afterwards.
            mDirtyFlags = 0;
        }
        // Runs only the title bar's pending bindings; the web view is never touched here.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
