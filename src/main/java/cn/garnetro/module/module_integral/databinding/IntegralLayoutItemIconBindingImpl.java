package cn.garnetro.module.module_integral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.garnetro.module.module_integral.BR;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.model.entity.IconEntity;

/**
 * Binding for a menu row: the name comes from the IconEntity; the icon and the spacer are set by IconAdapter.
 */
public class IntegralLayoutItemIconBindingImpl extends IntegralLayoutItemIconBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_space, 1);
        sViewsWithIds.put(R.id.circle_icon, 2);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final TextView mboundView3;

    public IntegralLayoutItemIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IntegralLayoutItemIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (View) bindings[4]
            , (LinearLayout) bindings[0]
            , (View) bindings[1]
            );
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.iconEntity == variableId) {
            setIconEntity((IconEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconEntity(@Nullable IconEntity IconEntity) {
        this.mIconEntity = IconEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String iconEntityName = null;
        IconEntity iconEntity = mIconEntity;

        if ((dirtyFlags & 0x3L) != 0) {
                if (iconEntity != null) {
                    // read iconEntity.getName()
                    iconEntityName = iconEntity.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, iconEntityName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconEntity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
