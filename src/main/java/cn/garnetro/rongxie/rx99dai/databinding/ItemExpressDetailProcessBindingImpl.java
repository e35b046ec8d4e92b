/*
 * Binds one logistics progress entry to a row, putting its content text in labelProcess and its
 * time text in labelTime. setProgress, or setVariable with id 7, stores the entry, sets bit 0x1
 * and requests a rebind, while invalidateAll sets 0x2. executeBindings then takes and clears those
 * bits under the object's lock and writes both labels whenever either bit is set. mDirtyFlags is
 * the only state the setters share with the binding pass, and each access to it sits inside
 * synchronized(this).
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.rongxie.rx99dai.R;

public class ItemExpressDetailProcessBindingImpl extends ItemExpressDetailProcessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no binding expression are registered here, so mapBindings puts
        // them in slots 3, 4 and 5. Slot 0 is the root and slots 1 and 2 are the two labels.
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.imgStatus, 4);
        sViewsWithIds.put(R.id.layoutCover, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemExpressDetailProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemExpressDetailProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.labelProcess.setTag(null);
        this.labelTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll makes the first pass write both labels even if setProgress is
        // never called, in which case both receive null.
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
        // Only id 7 is accepted. Any other id returns false and leaves mProgress untouched.
        if (7 == variableId) {
            setProgress((cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.LogisticsProgress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.LogisticsProgress Process) {
        // The field is written before the flag is set, so a pass that sees 0x1 reads this entry.
        this.mProgress = Process;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags in one locked block means a setter that runs during
        // this pass sets fresh bits and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String progressLogisticsTime = null;
        java.lang.String progressLogisticsContent = null;
        cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.LogisticsProgress progress = mProgress;

        // Mask 0x3 covers the progress bit and the invalidate-all bit. Example: right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the labels are written; with a
        // null progress both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (progress != null) {
                    // read progress.logisticsTime
                    progressLogisticsTime = progress.getLogisticsTime();
                    // read progress.logisticsContent
                    progressLogisticsContent = progress.getLogisticsContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelProcess, progressLogisticsContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTime, progressLogisticsTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
