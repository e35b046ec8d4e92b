/*
 * Concrete binding that copies three strings from a DiscoverCommentEntity into the layout's text
 * views. setComment stores the entity, sets bit 1 of mDirtyFlags and requests a rebind, while
 * invalidateAll sets the flags to 2. executeBindings, which the data binding framework runs later,
 * takes and clears the flags under the object lock and writes the texts when either low bit is
 * set. setVariable sends the BR.Model id to setComment, so the layout variable and the typed
 * setter share one path.
 */
package com.norlaro.module.discover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlaro.module.discover.BR;
import com.norlaro.module.discover.model.pojo.DiscoverCommentEntity;

public class DiscoverItemCommentInnerBindingImpl extends DiscoverItemCommentInnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 对应自定义Layout的最顶层ViewGroup
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView contentText;

    /**
     * Bit mask of pending changes: 1 means the comment changed and 2 means a full rebind; the -1
     * set in the constructor marks every bit.
     */
    private long mDirtyFlags;

    public DiscoverItemCommentInnerBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from the root into an array, and the private constructor
        // reads them by index 0 to 3.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DiscoverItemCommentInnerBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0 /* localFieldCount */, (AppCompatTextView) bindings[1], // buildName
                (AppCompatTextView) bindings[2] // uidName
        );
        this.mDirtyFlags = -1L;

        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that the layout XML placed on these views.
        this.rootLayout.setTag(null);

        this.contentText = (AppCompatTextView) bindings[3];
        this.contentText.setTag(null);

        this.buildName.setTag(null);
        this.uidName.setTag(null);

        setRootTag(root);

        // Forces a first full bind, so the views are filled even before setComment is called.
        this.invalidateAll();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means a setComment that runs during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DiscoverCommentEntity comment = this.comment;
        String buildName = null;
        String content = null;
        String uidName = null;

        // Mask 3 covers both bits; for example, flags 2 from invalidateAll with a null comment
        // leave all three strings null, which clears the texts.
        if (!((dirtyFlags & 3L) == 0L)) {
            // dirtyFlags is already non-zero here, so only the null check decides whether the
            // getters run.
            if (dirtyFlags != 0 && comment != null) {
                buildName = comment.getBuidName();
                content = comment.getContent();
                uidName = comment.getUidName();
            }
        }

        // content 是自己本条评论的内容
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.buildName, buildName);
            TextViewBindingAdapter.setText(this.uidName, uidName);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces a pending bit 1; bit 2 still passes the mask
            // of 3, so the full bind covers that change.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no fields are observed, so nothing here ever triggers a
        // rebind.
        return false;
    }

    public void setComment(@Nullable DiscoverCommentEntity comment) {
        this.comment = comment;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners under the BR.Model id, the same id that setVariable accepts.
        notifyPropertyChanged(BR.Model);
        super.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.Model == variableId) {
            setComment((DiscoverCommentEntity) variable);
        } else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }
}
