/*
 * Concrete binding for the show-sign dialog. The public constructor has mapBindings collect the
 * root and twelve views with ids into a 13-slot array. The private constructor casts them into the
 * base fields and keeps the root itself in mboundView0, and a one-bit dirty flag tracks pending
 * rebinds. There are no variables or observed fields, so executeBindings only clears the flag.
 */
package cn.garnetro.library.mvvmbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.library.mvvmbase.widget.JindouView;

@SuppressWarnings("unchecked")
public class BaseDialogShowSignBindingImpl extends BaseDialogShowSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table for mapBindings, with slot 0 left for the root; e.g. jindou_four → 7
        // ends up in jindouFour.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_sign_day, 2);
        sViewsWithIds.put(R.id.ll_image_one, 3);
        sViewsWithIds.put(R.id.jindou_one, 4);
        sViewsWithIds.put(R.id.jindou_two, 5);
        sViewsWithIds.put(R.id.jindou_three, 6);
        sViewsWithIds.put(R.id.jindou_four, 7);
        sViewsWithIds.put(R.id.ll_image_tow, 8);
        sViewsWithIds.put(R.id.jindou_five, 9);
        sViewsWithIds.put(R.id.jindou_six, 10);
        sViewsWithIds.put(R.id.jindou_seven, 11);
        sViewsWithIds.put(R.id.tv_sign, 12);
    }
    /**
     * The root has no id and no base-class field, so its reference is held here.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public BaseDialogShowSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BaseDialogShowSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order; e.g. jindouFive,
        // from slot 9, comes second.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (JindouView) bindings[9]
            , (JindouView) bindings[7]
            , (JindouView) bindings[4]
            , (JindouView) bindings[11]
            , (JindouView) bindings[10]
            , (JindouView) bindings[6]
            , (JindouView) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation before setRootTag stores this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there is a single dirty state to track.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; after it, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
