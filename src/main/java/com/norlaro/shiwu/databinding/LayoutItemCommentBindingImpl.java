/*
 * Fills a comment row from a CommentEntity. User name and content go straight into two text views,
 * and num is formatted through the string_dianzan resource into dianzanNumText. setVariable and
 * setComment store the comment and set bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under lock, then writes all three texts when either
 * bit was set. The comment is selected by the id BR.entity, both in setVariable and in the
 * property notification.
 */
package com.norlaro.shiwu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;

public class LayoutItemCommentBindingImpl extends LayoutItemCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image views sit in slots 4 and 5. Slots 0 to 3 are the root layout, user name, count
        // text and content, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.iv_zan, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvUserName;
    @NonNull
    private final android.widget.TextView tvContent;

    public LayoutItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as tvDianzanNum, the parent's third view parameter, and so becomes
        // dianzanNumText.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[1];
        this.tvUserName.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[3];
        this.tvContent.setTag(null);
        // dianzanNumText is a parent field but is bound here, so its tag is cleared along with the
        // local views.
        this.dianzanNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Same all-stale bit that the 0x3 mask in executeBindings tests.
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
        // The comment is registered under BR.entity, so callers of setVariable must use that id to
        // set it.
        if (BR.entity == variableId) {
            setComment((com.norlaro.shiwu.model.pojo.CommentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.norlaro.shiwu.model.pojo.CommentEntity Entity) {
        // Stored in the parent's bindable field, which getComment returns.
        this.mComment = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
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
            // Reading and zeroing happen in one locked step, so a setComment during binding sets
            // the bit again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentGetUserName = null;
        java.lang.String commentGetNum = null;
        java.lang.String commentGetContent = null;
        java.lang.String javaLangStringFormatStringStringDianzanNumTextGetResourcesGetString = null;
        com.norlaro.shiwu.model.pojo.CommentEntity comment = mComment;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null comment leaves all three values null.
                if (comment != null) {
                    // read comment.userName
                    commentGetUserName = comment.getUserName();
                    // read comment.num
                    commentGetNum = comment.getNum();
                    // read comment.content
                    commentGetContent = comment.getContent();
                }


                // Runs even when comment is null, in which case String.format gets a null
                // argument. The pattern is looked up through dianzanNumText's resources on every
                // pass, and getNum's value is the single format argument.
                javaLangStringFormatStringStringDianzanNumTextGetResourcesGetString = java.lang.String.format(dianzanNumText.getResources().getString(R.string.string_dianzan), commentGetNum);
        }
        // Example: with flags 0x2 after invalidateAll, 0x2 & 0x3 is nonzero, so the user name,
        // content and formatted count are all written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, commentGetUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, commentGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dianzanNumText, javaLangStringFormatStringStringDianzanNumTextGetResourcesGetString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
