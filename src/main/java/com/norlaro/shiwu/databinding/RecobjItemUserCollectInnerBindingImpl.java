/*
 * Binds one user-collected result item to a layout of a frame, a round image and a name text,
 * drawing both views from the single bindable result variable. setResult or invalidateAll set bits
 * in mDirtyFlags and request a rebind. The later executeBindings pass swaps the bits out under the
 * lock and reads the name and image URL. It picks between the item's own img_url and the nested
 * baike_info image_url. No observable fields are tracked, so a changed result only reaches the
 * views through setResult or setVariable.
 */
package com.norlaro.shiwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecobjItemUserCollectInnerBindingImpl extends RecobjItemUserCollectInnerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final cn.garnetro.library.mvvmbase.widget.RoundImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameText;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecobjItemUserCollectInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 makes mapBindings return an array whose indices 0 to 2 hold the frame,
        // the image and the text that the private constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecobjItemUserCollectInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Each view's layout tag is cleared once the view has been found, so the tags are not left
        // on the views after binding setup.
        this.frameLayout.setTag(null);
        this.mboundView1 = (cn.garnetro.library.mvvmbase.widget.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // The first bind is queued here, so the views are filled even if setResult is never
        // called; with a null result both views get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation and bit 0x1 means the result changed. Plain
                // assignment replaces the all-ones starting value set on the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setResult or invalidateAll until executeBindings swaps the flags
            // back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the result id is accepted; any other id leaves the binding untouched and returns
        // false.
        if (com.norlaro.shiwu.BR.result == variableId) {
            setResult((com.norlaro.shiwu.model.pojo.RecObjResultEntity.DsBean.ResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable com.norlaro.shiwu.model.pojo.RecObjResultEntity.DsBean.ResultBean Model) {
        this.result = Model;
        synchronized(this) {
            // Bit 0x1 is ORed in under the lock, so a change made while another bind is in
            // progress is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.norlaro.shiwu.BR.result);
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
            // Copying and clearing together under the lock means bits set after this point
            // schedule a fresh pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean resultImgUrlIsNull = false;
        java.lang.String nameJavaLangStringResultName = null;
        java.lang.String imgUrlJavaLangStringResultImgUrl = null;
        java.lang.String imgUrl = null;
        com.norlaro.shiwu.model.pojo.RecObjResultEntity.DsBean.ResultBean result = this.result;
        com.norlaro.shiwu.model.pojo.RecObjResultEntity.DsBean.ResultBean.BaikeInfoBean resultBaikeInfo = null;
        java.lang.String resultBaikeInfoImgUrl = null;

        // Mask 0x3 covers both the result bit and the full-invalidation bit, so either one causes
        // the name and img_url to be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (result != null) {
                    // read result.name
                    nameJavaLangStringResultName = result.getName();
                    // read result.img_url
                    imgUrlJavaLangStringResultImgUrl = result.getImg_url();
                }


                // read result.img_url == null
                resultImgUrlIsNull = (imgUrlJavaLangStringResultImgUrl == null) ? true : false;
            // Bits 0x8 and 0x4 are local only and record which side of the img_url null test
            // applies, so baike_info is read just when its image is needed.
            if((dirtyFlags & 0x3L) != 0) {
                if(resultImgUrlIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: result has img_url null and baike_info.image_url "b", so 0x8 is set,
        // resultBaikeInfoImgUrl becomes "b", and imgUrl below becomes "b"; a null baike_info
        // yields null.
        if ((dirtyFlags & 0x8L) != 0) {



                if (result != null) {
                    // read result.baike_info
                    resultBaikeInfo = result.getBaike_info();
                }


                // read result.baike_info.image_url
                resultBaikeInfoImgUrl = ((resultBaikeInfo != null) ? resultBaikeInfo.getImage_url() : null);
        }

        // With a null result both candidates are null, so imgUrl is null whichever branch is
        // taken.
        if ((dirtyFlags & 0x3L) != 0) {

                // fall back to the baike image when result.img_url is null
                imgUrl = ((resultImgUrlIsNull) ? (resultBaikeInfoImgUrl) : (imgUrlJavaLangStringResultImgUrl));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The image and the name are updated in the same pass from the same snapshot of
            // result.
            cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, imgUrl, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameJavaLangStringResultName);
        }
    }
}
