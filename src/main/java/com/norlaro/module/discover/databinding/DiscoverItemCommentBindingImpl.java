/*
 * Fills one comment row from a DiscoverCommentEntity: avatar, user name, time, text and a
 * formatted like count. The row observes no fields, so a rebind happens only through setComment or
 * invalidateAll. Both set bits in mDirtyFlags and request one. executeBindings then takes and
 * clears the bits and, when any relevant bit is set, reads every getter and writes all five values
 * together. The reply icon, reply text and nested list are located by id but get no bound values
 * here.
 */
package com.norlaro.module.discover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter;

import com.norlaro.module.discover.BR;
import com.norlaro.module.discover.R;
import com.norlaro.module.discover.model.pojo.DiscoverCommentEntity;

public class DiscoverItemCommentBindingImpl extends DiscoverItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ten slots. Slots 0 to 5 carry expressions and are found by binding tag; the four ids below
     * map to slots 6 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, the avatar, loaded from the entity's photo string.
     */
    @NonNull
    private final cn.garnetro.library.mvvmbase.widget.RoundImageView mboundView1;
    /**
     * Slots 2, 3 and 4 show the user name, add time and content, in that order.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the observed-field count is 0, so no field change ever
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 6);
        sViewsWithIds.put(R.id.tv_reply, 7);
        sViewsWithIds.put(R.id.iv_reply, 8);
        sViewsWithIds.put(R.id.iv_like, 9);
    }
    public DiscoverItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-element array, which the private constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DiscoverItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes likeText through the tvLike parameter; the other four handles come from
        // the id map.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Tags are cleared on slots 0 to 5, the views mapBindings found by tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.garnetro.library.mvvmbase.widget.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.likeText.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, and 0x2 & 0x3 is non-zero. The first pass therefore writes every view
        // even before setComment, using null values.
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
        // The id is BR.model even though the setter is setComment. Any other id returns false, and
        // an object of the wrong type throws ClassCastException.
        if (BR.model == variableId) {
            setComment((DiscoverCommentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable DiscoverCommentEntity Model) {
        this.mComment = Model;
        synchronized(this) {
            // Flag 0x1 marks the comment; together with the full-refresh bit 0x2 it makes up the
            // 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Announced under BR.model, matching the id setVariable accepts.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String uidname = null;
        java.lang.String avatar = null;
        java.lang.String like = null;
        java.lang.String addTime = null;
        java.lang.String content = null;
        android.content.res.Resources likeTextAndroidResourcesResources = null;

        synchronized(this) {
            // Snapshots and clears under the lock, so a setComment during this pass keeps its flag
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscoverCommentEntity Comment = mComment;
        // Either bit triggers a full re-read, since every value comes from the one entity.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null comment every local stays null, but the like text below is still
                // formatted, with a null argument. The raw dzs value in like is replaced by
                // R.string.discover_comment_like formatted with it.
                if (Comment != null) {
                    // read Comment.uidName
                    uidname = Comment.getUidName();
                    // read Comment.photo
                    avatar = Comment.getPhoto();
                    // read Comment.dzs
                    like = Comment.getDzs();
                    // read Comment.addTime
                    addTime = Comment.getAddTime();
                    // read Comment.content
                    content = Comment.getContent();
                }

                // read likeText.getResources()
                likeTextAndroidResourcesResources = likeText.getResources();

                    // read @string/discover_comment_like(Comment.dzs)
                    like = likeTextAndroidResourcesResources.getString(R.string.discover_comment_like, like);
        }
        // Writes all five views under the same 0x3 mask as the reads, so they always change
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            // avatar is null when the comment is null, and it is passed on as is.
            ViewAdapter.setImageUri(this.mboundView1, avatar, 0, null);
            TextViewBindingAdapter.setText(this.mboundView2, uidname);
            TextViewBindingAdapter.setText(this.mboundView3, addTime);
            TextViewBindingAdapter.setText(this.mboundView4, content);
            // like here holds the formatted resource string, not the raw dzs value.
            TextViewBindingAdapter.setText(this.likeText, like);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Comment
        flag 1 (0x2L): null
    flag mapping end*/
}
