/*
 * Builds the act_qiche_details binding by walking the inflated tree once, putting each view in a
 * slot of a ten-entry array, and handing those slots to the parent constructor. The binding has no
 * variables of its own, and the only object it watches is the included title bar binding.
 * mDirtyFlags records whether a rebind is owed: invalidateAll and title bar changes set bits in
 * it. executeBindings clears those bits and then runs the title bar's pending bindings.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.mdui.PagerSlidingTabStrip;

public class ActQicheDetailsBindingImpl extends ActQicheDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the included title bar, and 2 to 9 the views with ids listed
        // below. The include sits inside slot 0 and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_back"},
            new int[] {1},
            new int[] {R.layout.titlebar_back});
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots. For example, R.id.tabs goes to slot 6, which the private
        // constructor casts to PagerSlidingTabStrip for the tabs field.
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_pinpai, 3);
        sViewsWithIds.put(R.id.tv_nianfen, 4);
        sViewsWithIds.put(R.id.tv_xinchejia, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.layoutContainer, 8);
        sViewsWithIds.put(R.id.btn_maiche, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActQicheDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActQicheDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 makes room for the one watched object, the title bar binding.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[9]
            , (AppCompatImageView) bindings[2]
            , (CardView) bindings[8]
            , (PagerSlidingTabStrip) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (TitlebarBackBinding) bindings[1]
            , (ViewPager) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that marked the root in the layout, since mapBindings has already found
        // it.
        this.rootLayout.setTag(null);
        // Registers uiTitle as watched local field 0, so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.uiTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with the full-rebind bit 0x2; the 0x1 bit is set only by
                // onChangeUiTitle.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its own flags are set before the rebind
        // is requested.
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
        if (uiTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports any variable id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        uiTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is uiTitle, as registered by setContainedBinding in the
                // constructor.
                return onChangeUiTitle((TitlebarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiTitle(TitlebarBackBinding UiTitle, int fieldId) {
        // 0 is BR._all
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
            // Local bits are cleared before the title bar's bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(uiTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
