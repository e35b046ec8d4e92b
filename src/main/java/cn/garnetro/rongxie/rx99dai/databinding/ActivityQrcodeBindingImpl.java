/*
 * Concrete binding for the QR code screen: it collects the layout's views into a 28-slot array in
 * one tree walk, passes each slot to the parent constructor in that class's parameter order, and
 * watches the included title bar binding as its only observed field. Pending work is a flag word
 * guarded by this object's lock; invalidateAll and title bar changes set it, and executeBindings
 * clears it before running the title bar's own bindings. The root container is held by the
 * inherited linearContent field, so this class declares no separate root field.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityQrcodeBindingImpl extends ActivityQrcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Slot 0 is the root layout holding the include, slot 1 the included title bar binding,
        // and slots 2 through 27 the views listed below, so the array size is 28.
        includedLayouts = new ViewDataBinding.IncludedLayouts(28);
        includedLayouts.setIncludes(0, 
            new String[] {"titlebar_back"},
            new int[] {1},
            new int[] {R.layout.titlebar_back});
        viewIdMap = new SparseIntArray();
        // Each entry ties a view id to its slot; for example R.id.et_wangzhi goes to 11, and the
        // constructor casts bindings[11] to AppCompatEditText as the first view argument,
        // etWangzhi.
        viewIdMap.put(R.id.ll_shang, 2);
        viewIdMap.put(R.id.ll_wang_zhan, 3);
        viewIdMap.put(R.id.ll_wen_ben, 4);
        viewIdMap.put(R.id.ll_wifi, 5);
        viewIdMap.put(R.id.ll_xia, 6);
        viewIdMap.put(R.id.ll_dian_hua, 7);
        viewIdMap.put(R.id.ll_xin_xi, 8);
        viewIdMap.put(R.id.ll_ming_pian, 9);
        viewIdMap.put(R.id.ll_wang_zhan_view, 10);
        viewIdMap.put(R.id.et_wangzhi, 11);
        viewIdMap.put(R.id.tv_tishi, 12);
        viewIdMap.put(R.id.ll_wen_ben_view, 13);
        viewIdMap.put(R.id.et_wen_ben, 14);
        viewIdMap.put(R.id.ll_wifi_view, 15);
        viewIdMap.put(R.id.et_wifi_name, 16);
        viewIdMap.put(R.id.et_wifi_password, 17);
        viewIdMap.put(R.id.tv_jia_mi, 18);
        viewIdMap.put(R.id.tv_wpa_encryption, 19);
        viewIdMap.put(R.id.tv_wep_encryption, 20);
        viewIdMap.put(R.id.tv_no_encryption, 21);
        viewIdMap.put(R.id.tv_wifi_tishi, 22);
        viewIdMap.put(R.id.iv_qr_code, 23);
        viewIdMap.put(R.id.fl_bottom, 24);
        viewIdMap.put(R.id.ll_save_icon, 25);
        viewIdMap.put(R.id.iv_save_icon, 26);
        // The highest slot is 27, one below the array size; a new id needs a slot of 28, a larger
        // size in both places and a matching cast in the constructor.
        viewIdMap.put(R.id.iv_scewm, 27);
    }

    public ActivityQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the array by slot, putting the included
        // binding into slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includedLayouts, viewIdMap));
    }
    private ActivityQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed field count, which covers only the title bar binding at local
        // field id 0; the casts follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (AppCompatEditText) bindings[11]
            , (AppCompatEditText) bindings[14]
            , (AppCompatEditText) bindings[16]
            , (AppCompatEditText) bindings[17]
            , (FrameLayout) bindings[24]
            , (AppCompatImageView) bindings[23]
            , (AppCompatImageView) bindings[26]
            , (AppCompatImageView) bindings[27]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[19]
            , (TitlebarBackBinding) bindings[1]
            );
        // linearContent is bindings[0], the root container; its tag is cleared once mapping has
        // used it.
        this.linearContent.setTag(null);
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Starts fully dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value; any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        // The title bar binding is invalidated as well, because its views refresh only through
        // executeBindingsOn below.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding also counts as pending here.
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
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar binding; every other id reports no change.
                return onTitleBarFieldChanged((TitlebarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarFieldChanged(TitlebarBackBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which tells the base class to schedule a
            // rebind; other ids leave the flags as they are.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock before the title bar runs, so a change arriving
            // mid-pass sets a bit again for the next rebind.
            dirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // bit 0x1: title bar changed, bit 0x2: full invalidation
    private  long dirtyFlags = 0xffffffffffffffffL;
}
