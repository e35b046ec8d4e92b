/*
 * Binds the activity_uri layout: a root LinearLayout containing an included app title bar binding
 * and a web view, with no variables. The constructor maps the view tree into three slots, hands
 * the web view and title bar to the superclass, and marks itself dirty. A dirty mask tracks
 * pending work. invalidateAll and changes reported by the title bar set bits in it.
 * executeBindings resets the mask and then only rebinds the included title bar.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityUriBindingImpl extends ActivityUriBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0, the base_layout_app_titlebar include at 1 (placed under root index
        // 0), and the web view at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_layout_app_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view is mapped by id only so the superclass field can hold it; nothing is bound
        // to it.
        sViewsWithIds.put(R.id.qr_code_webview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUriBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array comes from mapBindings and is complete before the private constructor
        // casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUriBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Note the order: slot 2 (web view) is passed before slot 1 (title bar) to match the
        // superclass parameter order. The 1 gives one observed slot, index 0, for the title bar.
        super(bindingComponent, root, 1
            , (cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView) bindings[2]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar a child binding so it is rebound and lifecycle-managed along with
        // this one.
        setContainedBinding(this.uiTitle);
        setRootTag(root);
        // Ensures the first pending rebind actually runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidateAll bit; it overwrites the mask, which is fine because only
                // non-zero is ever tested.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, whose pending state would otherwise stay as it was.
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
        // A child with pending work keeps this binding pending too.
        if (uiTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id is reported as set and its value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot; any other localFieldId returns false and
                // triggers nothing.
                return onChangeUiTitle((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiTitle(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding UiTitle, int fieldId) {
        // Only field id 0, meaning the whole child changed, sets bit 0x1; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner so that any LiveData it observes follows this screen's
        // lifecycle.
        uiTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is zeroed unread because nothing here depends on which bit was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(uiTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiTitle
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
