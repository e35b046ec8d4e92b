/*
 * Concrete binding for the erweima_activity_setting_qrcode_color layout. It maps the inflated view
 * tree into the base class fields and keeps the included title bar binding in step with its own.
 * The constructor calls mapBindings, which walks the tree and fills a 10-slot array using
 * sIncludes and sViewsWithIds; the constructor then casts each slot into the super constructor.
 * The layout has no variables, so mDirtyFlags only ever records an invalidate-all or a title bar
 * change, and executeBindings just clears it and runs the title bar's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to titleBar.
 */
package rxjava.garnetro.cn.module_erweima.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import rxjava.garnetro.cn.module_erweima.BR;

public class ErweimaActivitySettingQrcodeColorBindingImpl extends ErweimaActivitySettingQrcodeColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 10 must match the count passed to mapBindings. Slot 0 is the root, slot 1
        // the included title bar, and slots 2 to 9 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view in slot 0 and its binding goes to slot 1. Its layout id
        // comes from the mvvmbase library's R, which is why this module's own ids below are
        // written fully qualified.
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_layout_app_titlebar});
        // Maps each view id to its slot; for example iv_bei goes to slot 4, which the private
        // constructor casts and passes as ivBei.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.iv_qr_code, 2);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.ll_bg_color, 3);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.iv_bei, 4);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.iv_zhixiang_bei, 5);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.ll_qg_color, 6);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.iv_qian, 7);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.iv_zhixiang_qian, 8);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.rv_color, 9);
    }
    // bit 0 (0x1L): titleBar changed, bit 1 (0x2L): invalidate all
    private long mDirtyFlags = -1L;

    public ErweimaActivitySettingQrcodeColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the Object array that the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ErweimaActivitySettingQrcodeColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for titleBar, the id that onFieldChange switches
        // on. The casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[8]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[9]
            , (BaseLayoutAppTitlebarBinding) bindings[1]
            );
        // Clears the root's layout tag left from mapping, before setRootTag stores this binding on
        // the root.
        this.llSettingColor.setTag(null);
        // Makes this binding the container of titleBar, so a rebind requested by the title bar is
        // handled through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first binding pass; before this, mDirtyFlags
        // starts at -1, so hasPendingBindings already returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags in this class happens under this same lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, so its views are rebound in the same pass.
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
        // Own flags are checked first; a clean binding still reports pending work if the title bar
        // has some.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are neither checked nor stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar binding, so lifecycle-aware data in it follows
        // this screen's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is titleBar, matching the local field count of 1 given to the super
                // constructor.
                return onChangeTitleBar((BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0 and returns true; any other field id
        // returns false and leaves the flags alone.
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
            // Flags are cleared before the work, so a change flagged while the title bar runs
            // leaves a fresh dirty bit for the next pass.
            mDirtyFlags = 0;
        }
        // No views here depend on expressions, so the pass consists only of running the title
        // bar's pending bindings.
        executeBindingsOn(titleBar);
    }
}
