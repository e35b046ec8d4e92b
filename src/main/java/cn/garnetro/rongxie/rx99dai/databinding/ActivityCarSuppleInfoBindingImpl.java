/*
 * Concrete binding for activity_car_supple_info. mapBindings fills a 17-slot array: slot 0 is the
 * root LinearLayout, slot 1 is the binding of the included titlebar_back layout, and slots 2 to 16
 * are the views in sViewsWithIds. The title bar binding is the one observed local field (id 0),
 * and each lifecycle step is forwarded to it. invalidateAll invalidates it, hasPendingBindings
 * asks it, setLifecycleOwner passes the owner on, and executeBindings runs its bindings after
 * clearing this binding's flags.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityCarSuppleInfoBindingImpl extends ActivityCarSuppleInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 17 matches the slot count passed to mapBindings. setIncludes(0, ...) declares that
        // the root in slot 0 holds one include named titlebar_back. That include is inflated from
        // R.layout.titlebar_back, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0
            , new String[] {"titlebar_back"}
            , new int[] {1}
            , new int[] {cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back});
        // These slots start at 2 because the include occupies slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_cxxz, 2);
        sViewsWithIds.put(R.id.tv_carType, 3);
        sViewsWithIds.put(R.id.linear_sprq, 4);
        sViewsWithIds.put(R.id.iv_zc_time_question, 5);
        sViewsWithIds.put(R.id.tv_sprq, 6);
        sViewsWithIds.put(R.id.linear_sgqk, 7);
        sViewsWithIds.put(R.id.tv_sgqk, 8);
        sViewsWithIds.put(R.id.tv_pinpai, 9);
        sViewsWithIds.put(R.id.linear_xslc, 10);
        sViewsWithIds.put(R.id.tv_xslc, 11);
        sViewsWithIds.put(R.id.linear_bxdq, 12);
        sViewsWithIds.put(R.id.tv_bxdq, 13);
        sViewsWithIds.put(R.id.linear_bxgs, 14);
        sViewsWithIds.put(R.id.tv_bxgs, 15);
        sViewsWithIds.put(R.id.button_login, 16);
    }
    /**
     * Bit 0x1 records a change reported by the title bar, and bit 0x2 is the bit invalidateAll
     * sets. The initial -1 is overwritten by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCarSuppleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCarSuppleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, for the title bar; onFieldChange routes
        // that id to onChangeTitleBar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links titleBar to this binding as its container. It must run after super has assigned
        // the field.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending 0x1 bit with 0x2. The included
                // binding is invalidated next, so both rebind.
                mDirtyFlags = 0x2L;
        }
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
        // Even when this binding's own flags are clear, pending work in the title bar makes the
        // whole binding report true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0 counts. For example, flags of 0x2 become 0x3 and true is returned. Any other
     * fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeTitleBar(cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title bar slot reserved by the 1 passed to super; other ids fall
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the included binding too, so both observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child runs. A change reported during
            // executeBindingsOn therefore sets a fresh bit that is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
