/*
 * Fills the abstract qrcode binding by mapping the inflated view tree into a 34-slot array and
 * handing each slot to the parent constructor. It binds no variables of its own; its only tracked
 * work is the included title bar binding, so the dirty flags record either a title bar change or a
 * full invalidation. invalidateAll and the title bar's change callback set flags and request a
 * rebind, and executeBindings later clears them and forwards to the title bar. Flags are read and
 * written under synchronized(this), so hasPendingBindings and executeBindings see a consistent
 * value.
 */
package rxjava.garnetro.cn.module_erweima.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import rxjava.garnetro.cn.module_erweima.BR;

public class ErweimaActivityQrcodeBindingImpl extends ErweimaActivityQrcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 34 is the same slot count given to mapBindings below: slot 0 is the root, slot 1 the
        // included title bar, and slots 2 to 33 the 32 id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The view in slot 0 holds one include, of layout base_layout_app_titlebar, whose binding
        // goes to slot 1; that layout id comes from the mvvmbase library's R imported above.
        sIncludes.setIncludes(0, new String[]{"base_layout_app_titlebar"}, new int[]{1}, new int[]{R.layout.base_layout_app_titlebar});
        // Maps each view id to its slot. For example R.id.et_wangzhi goes to slot 11, and the
        // private constructor casts bindings[11] to AppCompatEditText for etWangzhi, so an entry
        // added or renumbered here must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.ll_shang, 2);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.ll_wang_zhan, 3);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.ll_wen_ben, 4);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.ll_wifi, 5);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.ll_xia, 6);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.ll_dian_hua, 7);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.ll_xin_xi, 8);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.ll_ming_pian, 9);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.ll_wang_zhan_view, 10);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.et_wangzhi, 11);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.tv_http, 12);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.tv_https, 13);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.tv_www, 14);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.tv_cn, 15);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.tv_com, 16);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.tv_tishi, 17);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.ll_wen_ben_view, 18);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.et_wen_ben, 19);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.ll_wifi_view, 20);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.et_wifi_name, 21);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.et_wifi_password, 22);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.tv_jia_mi, 23);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.tv_wpa_encryption, 24);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.tv_wep_encryption, 25);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.tv_no_encryption, 26);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.tv_wifi_tishi, 27);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.iv_qr_code, 28);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.layoutContainer, 29);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.fl_bottom, 30);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.ll_save_icon, 31);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.iv_save_icon, 32);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.iv_scewm, 33);
    }

    // bit 0: title bar changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ErweimaActivityQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ErweimaActivityQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count for the one observed field, the title bar at local id
        // 0; each other argument is a cast of one slot, e.g. bindings[0], the root, becomes
        // linearContent.
        super(bindingComponent, root, 1, (AppCompatEditText) bindings[11], (AppCompatEditText) bindings[19], (AppCompatEditText) bindings[21], (AppCompatEditText) bindings[22], (FrameLayout) bindings[30], (AppCompatImageView) bindings[28], (AppCompatImageView) bindings[32], (AppCompatImageView) bindings[33], (CardView) bindings[29], (LinearLayout) bindings[0], (LinearLayout) bindings[7], (LinearLayout) bindings[9], (LinearLayout) bindings[31], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[10], (LinearLayout) bindings[4], (LinearLayout) bindings[18], (LinearLayout) bindings[5], (LinearLayout) bindings[20], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (BaseLayoutAppTitlebarBinding) bindings[1], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[13], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[24], (TextView) bindings[14]);
        // Clears the root's plain tag, which mapBindings has already read, before setRootTag
        // stores this binding on the root.
        linearContent.setTag(null);
        setContainedBinding(titleBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the title bar is bound even
        // though no variable is ever set.
        invalidateAll();
    }


    /**
     * Pending work exists if this binding's flags are non-zero or the title bar still has work;
     * the title bar is asked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 sets only the invalidate-all bit and drops any title bar bit, since a full
            // rebind covers it; the title bar is invalidated too, then requestRebind schedules
            // executeBindings.
            mDirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Local id 0 is the title bar, the only observed field; any other id returns false, reported
     * as no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onTitleBarFieldChange((BaseLayoutAppTitlebarBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onTitleBarFieldChange(BaseLayoutAppTitlebarBinding titleBar, int fieldId) {
        // Only a BR._all notice counts: it sets bit 0 and returns true so a rebind follows; other
        // field ids return false. Example: flags 0 become 1, and flags 2 become 3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to titleBar so the included binding observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before the title bar runs, so a bit set during that pass stays set
            // and leaves work pending for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
