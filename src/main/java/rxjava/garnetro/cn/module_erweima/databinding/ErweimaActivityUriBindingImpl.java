/*
 * Data-binding implementation for a layout whose root LinearLayout includes a shared title-bar
 * layout and holds two text views, tv_url and tv_openurl. The static tables map those views to
 * slots in a four-element bindings array. The public constructor fills that array with mapBindings
 * and hands it to the private constructor, which passes the slots to the superclass. One long of
 * dirty flags tracks pending work: bit 0x1 marks a change reported by the title-bar binding, and
 * bit 0x2 is set by invalidateAll. The layout binds no expressions of its own, so a rebind only
 * clears the flags and re-executes the nested title-bar binding.
 */
package rxjava.garnetro.cn.module_erweima.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ErweimaActivityUriBindingImpl extends ErweimaActivityUriBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots: the root, the included title bar and the two text
        // views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The root layout at slot 0 includes base_layout_app_titlebar, and its binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {1},
            new int[] {cn.garnetro.library.mvvmbase.R.layout.base_layout_app_titlebar});
        // Views that have ids but no binding expressions: tv_url gets slot 2 and tv_openurl gets
        // slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.tv_url, 2);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.tv_openurl, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ErweimaActivityUriBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ErweimaActivityUriBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the title bar. The
        // argument order, not the slot numbers, decides which superclass field each view lands in,
        // so slot 3 is passed before slot 2.
        super(bindingComponent, root, 1
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included title-bar binding as a child of this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flags are replaced by 0x2, the flag with
                // no field behind it, which still forces one pending rebind.
                mDirtyFlags = 0x2L;
        }
        // Invalidation is passed down so the nested title bar also refreshes its views.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending when either this binding's flags or the title bar's are
            // dirty.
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
        // Any variable id is accepted and ignored, and the method always reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar, the single observed field declared in the super call.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0x1; any other field id is reported as
        // unhandled.
        if (fieldId == rxjava.garnetro.cn.module_erweima.BR._all) {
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
            // Flags are cleared under the lock before any work runs, so a change that arrives
            // during this pass sets fresh flags for a later pass.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the only work is executing the nested title-bar binding.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
