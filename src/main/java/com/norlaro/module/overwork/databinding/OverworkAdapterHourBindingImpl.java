/*
 * Binds one overwork hour list row by copying day, zhou, jb_money and shichang from the current
 * OverworkHourEntity into four text views. It resolves the layout's views into an array once and
 * keeps a word of dirty bits that records what changed. setHourEntity and invalidateAll set bits
 * and request a rebind. executeBindings later reads and clears those bits under the instance lock
 * and writes the text. No observable fields are tracked, so a change inside an entity shows only
 * after setHourEntity or invalidateAll is called again.
 */
package com.norlaro.module.overwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.overwork.BR;
import com.norlaro.module.overwork.R;
import com.norlaro.module.overwork.model.pojo.OverworkHourEntity;

public class OverworkAdapterHourBindingImpl extends OverworkAdapterHourBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 5);
        sViewsWithIds.put(R.id.ll, 6);
        sViewsWithIds.put(R.id.tvOvertime, 7);
        sViewsWithIds.put(R.id.iv, 8);
        sViewsWithIds.put(R.id.tv_edit, 9);
        sViewsWithIds.put(R.id.tv_del, 10);
    }
    @NonNull
    private final cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout mboundView0;

    public OverworkAdapterHourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OverworkAdapterHourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyText.setTag(null);
        this.dayText.setTag(null);
        this.weekText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Queues the first bind at once, so the text views are filled even if setHourEntity is
        // never called, using a null entity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone is enough, because executeBindings
                // tests the mask 0x3 and re-reads every value for either bit.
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
        // Only BR.model is accepted. Any other ID returns false, telling the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setHourEntity((OverworkHourEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHourEntity(@Nullable OverworkHourEntity HourEntity) {
        this.mHourEntity = HourEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on this binding. requestRebind only schedules
        // executeBindings; it does not run it here.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports no change, which matches the zero local field count passed to
        // the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a bit that setHourEntity sets
        // during the text updates survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double hourEntityShichang = 0.0;
        java.lang.String hourEntityGetZhou = null;
        java.lang.String hourEntityMoneyJavaLangStringFormatMoneyTextGetResourcesGetStringRIdOverwork_moneyJavaLangStringHourEntityGetJb_money = null;
        java.lang.String javaLangStringFormatTimeTextGetResourcesGetStringRIdOverwork_shichangJavaLangStringHourEntityGetShichang = null;
        double hourEntityJb_money = 0.0;
        com.norlaro.module.overwork.model.pojo.OverworkHourEntity hourEntity = mHourEntity;
        java.lang.String hourEntityGetDay = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the day and zhou strings stay null and both numbers stay 0.0,
                // so the money and time texts are still formatted, using 0.0. For example, after
                // invalidateAll with no entity, dirtyFlags is 0x2, 0x2 & 0x3 is nonzero, and all
                // four views are set.
                if (hourEntity != null) {
                    // read hourEntity.zhou
                    hourEntityGetZhou = hourEntity.getZhou();
                    // read hourEntity.day
                    hourEntityGetDay = hourEntity.getDay();
                    // read hourEntity.jb_money
                    hourEntityJb_money = hourEntity.getJb_money();
                    // read hourEntity.shichang
                    hourEntityShichang = hourEntity.getShichang();
                }


                // read java.lang.String.format(moneyText.getResources().getString(R.string.overwork_money), hourEntity.jb_money)
                hourEntityMoneyJavaLangStringFormatMoneyTextGetResourcesGetStringRIdOverwork_moneyJavaLangStringHourEntityGetJb_money = java.lang.String.format(moneyText.getResources().getString(R.string.overwork_money), hourEntityJb_money);
                // read java.lang.String.format(timeText.getResources().getString(R.string.overwork_shichang), hourEntity.shichang)
                javaLangStringFormatTimeTextGetResourcesGetStringRIdOverwork_shichangJavaLangStringHourEntityGetShichang = java.lang.String.format(timeText.getResources().getString(R.string.overwork_shichang), hourEntityShichang);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, hourEntityMoneyJavaLangStringFormatMoneyTextGetResourcesGetStringRIdOverwork_moneyJavaLangStringHourEntityGetJb_money);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, hourEntityGetDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekText, hourEntityGetZhou);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, javaLangStringFormatTimeTextGetResourcesGetStringRIdOverwork_shichangJavaLangStringHourEntityGetShichang);
        }
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this value with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hourEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
