/*
 * Concrete binding for the erweima_activity_setting_qrcode_logo layout. It maps the inflated tree
 * into a 4-slot array and hands the slots to the base fields, keeping the root LinearLayout in a
 * private field because the base class exposes no root handle. With no layout variables,
 * mDirtyFlags only records an invalidate-all or a whole-object change of the title bar.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * titleBar, so the included title bar is rebound and observed together with this layout.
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

public class ErweimaActivitySettingQrcodeLogoBindingImpl extends ErweimaActivitySettingQrcodeLogoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 included title bar, 2 iv_qr_code, 3 rv_qr_code_logo. The count
        // must equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include is nested in the slot 0 view. Its layout id is from mvvmbase's R, hence the
        // fully qualified module ids below.
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_layout_app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.iv_qr_code, 2);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.rv_qr_code_logo, 3);
    }
    // bit 0 (0x1L): titleBar changed, bit 1 (0x2L): invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout from slot 0, held so its mapping tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ErweimaActivitySettingQrcodeLogoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ErweimaActivitySettingQrcodeLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order: slot 2 becomes ivQrCode, slot 3
        // rvQrCodeLogo, and slot 1 titleBar.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (BaseLayoutAppTitlebarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag from mapping is removed before setRootTag puts this binding on the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Starts with flags at 0x2 and schedules the first pass; before this call they are -1, so
        // every bit reads as dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Title bar flags are reset too, so both are rebound in one pass.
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
        // Reports pending work even when only the title bar has some.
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
        // The same owner is given to the title bar, so its lifecycle-aware observers follow this
        // layout's owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is titleBar, the only one allowed by the field count of 1.
                return onChangeTitleBar((BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Other field ids return false and do not touch the flags.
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
            // Clearing first means a change flagged during the title bar pass leaves a new dirty
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // All binding work here belongs to the title bar.
        executeBindingsOn(titleBar);
    }
}
