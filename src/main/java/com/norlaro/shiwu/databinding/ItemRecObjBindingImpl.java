/*
 * Maps the item_rec_obj views and fills them from a RecObjEntity.DsBean: name, address, image URL
 * and a yue text whose emptiness also decides whether the time view is shown. The model is a plain
 * object with no observables, so changes arrive only through setModel, which sets a dirty bit and
 * requests a rebind. executeBindings then reads all four getters and writes all five view
 * properties in one pass.
 */
package com.norlaro.shiwu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter;
import cn.garnetro.library.mvvmbase.widget.RoundImageView;

import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.model.pojo.RecObjEntity;

public class ItemRecObjBindingImpl extends ItemRecObjBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are mapped by id alone.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mLlRoot;
    @NonNull
    private final AppCompatTextView mTvAddress;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemRecObjBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout at 0 and four bound views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemRecObjBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved; slot 1 goes to tvTime, 2 to ivImg and 3 to tvName,
        // and slot 4 becomes the private address view.
        super(bindingComponent, root, 0, (RoundImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.ivImg.setTag(null);
        this.mLlRoot = (LinearLayout) bindings[0];
        this.mLlRoot.setTag(null);
        this.mTvAddress = (AppCompatTextView) bindings[4];
        this.mTvAddress.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 (value 2) means everything is invalid, and setModel uses flag 0 (value 1);
            // executeBindings tests both with 0x3, so either one gives a full pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((RecObjEntity.DsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable RecObjEntity.DsBean Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Nothing is ever registered, so no observable callback can mark a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a setModel arriving during the pass schedules
        // another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelYue = null;
        String modelAddress = null;
        RecObjEntity.DsBean model = this.model;
        int modelYueIsEmptyViewGONEViewVISIBLE = 0;
        boolean modelYueIsEmpty = false;
        String modelName = null;
        String modelImg_url = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves every value null, so all texts are set to null and the image
            // gets a null URI.
            if (model != null) {
                // read model.yue
                modelYue = model.getYue();
                // read model.address
                modelAddress = model.getAddress();
                // read model.name
                modelName = model.getName();
                // read model.img_url
                modelImg_url = model.getImg_url();
            }


            // read model.yue.isEmpty()
            modelYueIsEmpty = modelYue != null ? modelYue.isEmpty() : false;
            // Bits 0x4 and 0x8 record the chosen branch in the local copy only. For example, an
            // empty yue hides tvTime with GONE, while a null yue counts as not empty, so tvTime
            // stays VISIBLE with its text set to null.
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelYueIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read model.yue.isEmpty() ? View.GONE : View.VISIBLE
            modelYueIsEmptyViewGONEViewVISIBLE = modelYueIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvTime takes both its text and its visibility from yue, so the two always change
            // together.
            ViewAdapter.setImageUri(this.ivImg, modelImg_url, 0, null);
            TextViewBindingAdapter.setText(this.mTvAddress, modelAddress);
            TextViewBindingAdapter.setText(this.tvName, modelName);
            TextViewBindingAdapter.setText(this.tvTime, modelYue);
            this.tvTime.setVisibility(modelYueIsEmptyViewGONEViewVISIBLE);
        }
    }
}
