/*
 * Fills a card with six values of an ExpressEntity: company, number text, consume time, status
 * content, start city and end city. setExpressEntity, or setVariable with id 3, stores the entity
 * and sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the flags under
 * the lock and, when either bit is set, reads all six values and writes them to text views. Only
 * the two cities get a null fallback, the empty string; the other four reach their views as read.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity;

public class ItemExpressRecordBindingImpl extends ItemExpressRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // actionCopy and spaceBetween have ids but no expressions, so they take slots 7 and 8. The
        // root card sits in slot 0 and the text views fill slots 1 to 6, which is why mapBindings
        // is given 9 slots.
        sViewsWithIds.put(R.id.actionCopy, 7);
        sViewsWithIds.put(R.id.spaceBetween, 8);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ItemExpressRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemExpressRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (View) bindings[8]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // This leaves mDirtyFlags at 0x2, so the first pass writes every view even before an
        // entity is set. With no entity, the cities get "" and the other four get null.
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
        // Only id 3 is accepted, and other ids return false.
        if (3 == variableId) {
            setExpressEntity((ExpressEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpressEntity(@Nullable ExpressEntity Express) {
        // The field is written before the flag is set, so a pass that sees 0x1 reads this entity.
        this.mExpressEntity = Express;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags in one locked block means a setter that runs mid-pass
            // queues another pass.
            mDirtyFlags = 0;
        }
        java.lang.String expressEntityExpressStatusContent = null;
        java.lang.String expressEntityLogisticsCityStart1 = null;
        java.lang.String expressEntityLogisticsCityEnd = null;
        CharSequence expressEntityTxtExpressNumber = null;
        java.lang.String expressEntityLogisticsCityEnd1 = null;
        java.lang.String expressEntityConsumeTime = null;
        java.lang.String expressEntityLogisticsCityStart = null;
        java.lang.String expressEntityLabelExpressCompany = null;
        boolean expressEntityLogisticsCityEndEmpty = false;
        ExpressEntity expressEntity = mExpressEntity;
        boolean expressEntityLogisticsCityStartEmpty = false;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the values are
        // read. If mExpressEntity is null, every read stays null and both city null tests become
        // true.
        if ((dirtyFlags & 0x3L) != 0) {



                if (expressEntity != null) {
                    // read expressEntity.expressStatusContent
                    expressEntityExpressStatusContent = expressEntity.getExpressStatusContent();
                    // read expressEntity.logisticsCityStart
                    expressEntityLogisticsCityStart1 = expressEntity.getLogisticsCityStart();
                    // read expressEntity.logisticsCityEnd
                    expressEntityLogisticsCityEnd = expressEntity.getLogisticsCityEnd();
                    // read expressEntity.txtExpressNumber
                    expressEntityTxtExpressNumber = expressEntity.getTxtExpressNumber();
                    // read expressEntity.consumeTime
                    expressEntityConsumeTime = expressEntity.getConsumeTime();
                    // read expressEntity.labelExpressCompany
                    expressEntityLabelExpressCompany = expressEntity.getLabelExpressCompany();
                }


                // read expressEntity.logisticsCityEnd == null
                expressEntityLogisticsCityEndEmpty = expressEntityLogisticsCityEnd == null;
                // read expressEntity.logisticsCityStart == null
                expressEntityLogisticsCityStartEmpty = expressEntityLogisticsCityStart1 == null;
            // These bits are set only on the local copy after mDirtyFlags was cleared. The
            // selection below relies on the two booleans instead.
            if((dirtyFlags & 0x3L) != 0) {
                if(expressEntityLogisticsCityEndEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(expressEntityLogisticsCityStartEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // The names cross over here. The raw start city is held in
        // expressEntityLogisticsCityStart1 and its final value in expressEntityLogisticsCityStart,
        // while for the end city the raw value has no suffix and the final one ends in 1. Example:
        // a null start and a non-null end give "" for the start and the end unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                if (expressEntityLogisticsCityEndEmpty) {
                    expressEntityLogisticsCityEnd1 = "";
                } else {
                    expressEntityLogisticsCityEnd1 = expressEntityLogisticsCityEnd;
                }
                if (expressEntityLogisticsCityStartEmpty) {
                    expressEntityLogisticsCityStart = "";
                } else {
                    expressEntityLogisticsCityStart = expressEntityLogisticsCityStart1;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views 1 to 6 show, in order, the company, number, consume time, status content,
            // start city and end city.
            TextViewBindingAdapter.setText(this.mboundView1, expressEntityLabelExpressCompany);
            TextViewBindingAdapter.setText(this.mboundView2, expressEntityTxtExpressNumber);
            TextViewBindingAdapter.setText(this.mboundView3, expressEntityConsumeTime);
            TextViewBindingAdapter.setText(this.mboundView4, expressEntityExpressStatusContent);
            TextViewBindingAdapter.setText(this.mboundView5, expressEntityLogisticsCityStart);
            TextViewBindingAdapter.setText(this.mboundView6, expressEntityLogisticsCityEnd1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expressEntity
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): expressEntity.logisticsCityEnd != null
        flag 3 (0x8L): expressEntity.logisticsCityEnd == null
        flag 4 (0x10L): expressEntity.logisticsCityStart != null
        flag 5 (0x20L): expressEntity.logisticsCityStart == null
    flag mapping end*/
}
