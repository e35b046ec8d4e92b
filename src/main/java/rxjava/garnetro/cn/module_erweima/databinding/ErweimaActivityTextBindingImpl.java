/*
 * Concrete binding for erweima_activity_text. It maps the inflated tree into a 3-slot array, fills
 * the base fields from it and keeps the root LinearLayout privately. The layout declares no
 * variables, so mDirtyFlags tracks only invalidate-all and whole-object title bar changes; a
 * binding pass clears the flags and runs the title bar's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach the included title bar.
 */
package rxjava.garnetro.cn.module_erweima.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import rxjava.garnetro.cn.module_erweima.BR;

public class ErweimaActivityTextBindingImpl extends ErweimaActivityTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 root, 1 included title bar, 2 tv_scanner_result. This count must match
        // the one given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include's layout id comes from mvvmbase's R, which is why tv_scanner_result below
        // uses the fully qualified module R.
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_layout_app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.tv_scanner_result, 2);
    }
    // bit 0 (0x1L): titleBar changed, bit 1 (0x2L): invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Root from slot 0, kept so its mapping tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ErweimaActivityTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ErweimaActivityTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes titleBar before tvScannerResult, so slot 1 is passed ahead of
        // slot 2.
        super(bindingComponent, root, 1
            , (BaseLayoutAppTitlebarBinding) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Flags start at -1 and become 0x2 here, with a binding pass scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Resetting the title bar as well makes the next pass rebind it.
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
        // A clean binding still reports pending work if the title bar has some.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same owner, so its observers follow the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is titleBar, matching the field count of 1.
                return onChangeTitleBar((BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Only BR._all sets bit 0; any other field id returns false.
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
            // Flags are cleared before the title bar runs, so a change flagged meanwhile survives
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
