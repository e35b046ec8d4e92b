/*
 * Concrete binding for the detail layout. A static table maps five view ids to slots in the
 * bindings array, and the constructor takes the views from those slots and passes them up. The
 * ResultBean variable can be set by the BR.entity id through setVariable or directly through
 * setResultBean, and it is only stored. The dirty flags are read and written under the instance
 * lock: invalidateAll sets a flag, requestRebind schedules a pass, and executeBindings clears the
 * flags without writing to any view.
 */
package com.norlaro.shiwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;

public class FragmentRecObjDetailBindingImpl extends FragmentRecObjDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers are indices into the array that mapBindings returns: slot 0 is the root
        // LinearLayout and slots 1 to 5 are the views with ids that the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_detail, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.circle_progress, 3);
        sViewsWithIds.put(R.id.tv_qx, 4);
        sViewsWithIds.put(R.id.tv_jianding, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRecObjDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: root slot 0 plus the five slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRecObjDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is tracked. Each cast must match the view type
        // at its slot; for example, slot 3 holds the circle_progress view.
        super(bindingComponent, root, 0
            , (com.github.lzyzsd.circleprogress.CircleProgress) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag stores this binding on the root so the
        // library can look it up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The stored value is always 0x2L, replacing the initial all-ones value; any
                // nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0) ;
        }
    }

    /**
     * Returns true only for BR.entity; any other id is ignored and false is returned. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setResultBean((com.norlaro.shiwu.model.pojo.RecObjResultEntity.DsBean.ResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultBean(@Nullable com.norlaro.shiwu.model.pojo.RecObjResultEntity.DsBean.ResultBean Entity) {
        this.mResultBean = Entity;
    }

    /**
     * With no observable local fields, every change report is declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is updated from mResultBean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
