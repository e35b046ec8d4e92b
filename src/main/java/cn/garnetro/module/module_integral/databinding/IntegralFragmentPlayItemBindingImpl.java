/*
 * Fills one play item view from a PlayEntity, loading its image URL into a circular icon and its
 * name into the title. setEntity stores the entity, sets bit 0x1 and asks for a rebind.
 * invalidateAll sets bit 0x2. executeBindings clears the flags under lock and, if either bit was
 * set, reads both getters and writes both views. No observables are registered, so changes made
 * inside an entity after it is set do not reach the views until setEntity or invalidateAll is
 * called again.
 */
package cn.garnetro.module.module_integral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter;
import cn.garnetro.module.module_integral.BR;
import cn.garnetro.module.module_integral.mvvm.model.entity.PlayEntity;

import de.hdodenhof.circleimageview.CircleImageView;

public class IntegralFragmentPlayItemBindingImpl extends IntegralFragmentPlayItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CircleImageView iconView;

    public IntegralFragmentPlayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 sizes the bindings array for the root, the icon and the title, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IntegralFragmentPlayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable slots, which is why onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.iconView = (CircleImageView) bindings[1];
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Starts the first full pass so the views are filled once an entity is set, or cleared to
        // null values if none is.
        invalidateAll();
    }

    /**
     * Bit 0x2 falls inside the 0x3 mask, so the next pass rewrites both views.
     */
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

    /**
     * Only BR.entity is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((PlayEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * null is allowed; the next pass then passes null for both the image URL and the name.
     */
    @Override
    public void setEntity(@Nullable PlayEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    /**
     * No slots are registered, so every call reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing under lock lets a setEntity call made during this pass schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entityImageUrl = null;
        String entityName = null;
        PlayEntity entity = mEntity;

        // The mask 0x3 matches either bit. For example, after setEntity alone dirtyFlags is 0x1,
        // which passes, so both getters are read.
        if ((dirtyFlags & 0x3L) != 0) {


                if (entity != null) {
                    // read entity.getImageUrl()
                    entityImageUrl = entity.getImageUrl();
                    // read entity.getName()
                    entityName = entity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // 0 is given as the placeholder drawable for the icon.
            ViewAdapter.setSrc(this.iconView, entityImageUrl, 0, null);
            TextViewBindingAdapter.setText(this.titleView, entityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
