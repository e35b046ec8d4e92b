/*
 * Shows a classification entity in a list item: its name and description go into two text views,
 * and its img_url goes to an image view adapter. mapBindings fills a five-slot array. The root and
 * the three bound views are kept in private fields, while the select image is passed up to the
 * superclass. setClassify sets bit 0x1 and requests a rebind, invalidateAll sets the flags to 0x2,
 * and executeBindings clears the flags under the lock and rewrites all three views whenever either
 * bit is set.
 */
package cn.garnetro.module.target.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;

public class TargetItemClassifyInnerBindingImpl extends TargetItemClassifyInnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the select image is found by id, at slot 4. Slots 0 to 3 hold the root and the
        // three bound views, hence a length of 5 for mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_select, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView descText;

    public TargetItemClassifyInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TargetItemClassifyInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives only slot 4; casting the wrong slot would throw a
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.descText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.descText.setTag(null);
        // The image view is in slot 3 even though it is declared before the text views. The slot
        // numbers, not the order of the fields, must match the mapped array.
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.imageView.setTag(null);
        setRootTag(root);
        // The flags become 0x2, so the first pass runs even with no classify set, and then all
        // three views receive null.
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
        // Only the model id is accepted; any other id returns false without touching state.
        if (BR.model == variableId) {
            setClassify((cn.garnetro.module.target.model.pojo.TargetClassifyEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassify(@Nullable cn.garnetro.module.target.model.pojo.TargetClassifyEntity Classify) {
        this.classify = Classify;
        synchronized(this) {
            // OR-ing keeps any pending 0x2, so a scheduled full rebind is not replaced by the
            // narrower bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Taking and zeroing the flags under the lock means a setClassify arriving mid-pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.garnetro.module.target.model.pojo.TargetClassifyEntity classify = this.classify;
        java.lang.String classifyImgUrl = null;
        java.lang.String classifyName = null;
        java.lang.String classifyDesc = null;

        // Either bit triggers the read. A null classify leaves name, desc and URL all null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (classify != null) {
                    // read classify.name
                    classifyName = classify.getName();
                    // read classify.desc
                    classifyDesc = classify.getDesc();
                    // read classify.img_url
                    classifyImgUrl = classify.getImg_url();
                }
        }
        // Applies the values read above. All three views are rewritten together even if only one
        // field changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL is passed as it is, null included, together with the fixed arguments 0 and
            // "0".
            cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView, classifyImgUrl, 0, java.lang.String.valueOf(0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, classifyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, classifyDesc);
        }
    }
    // dirty flag: 0x1L classify changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
