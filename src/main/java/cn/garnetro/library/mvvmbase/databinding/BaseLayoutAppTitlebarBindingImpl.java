/*
 * Concrete binding for the title bar layout. The public constructor has mapBindings walk the view
 * tree once into a 25-slot array, and the private constructor casts each slot into the base
 * class's fields. A one-bit dirty flag records whether a rebind is pending. The layout binds no
 * variables and observes no fields, so executeBindings has nothing to write and only clears the
 * flag.
 */
package cn.garnetro.library.mvvmbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.R;

@SuppressWarnings("unchecked")
public class BaseLayoutAppTitlebarBindingImpl extends BaseLayoutAppTitlebarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slot indexes for mapBindings, numbered 1–24, with slot 0 kept for the
        // root; e.g. iv_back → 2, so bindings[2] becomes ivBack.
        sViewsWithIds.put(R.id.bottom_line, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_finish, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_titlebar_title, 5);
        sViewsWithIds.put(R.id.iv_xiajiantou, 6);
        sViewsWithIds.put(R.id.iv_location, 7);
        sViewsWithIds.put(R.id.tv_add_more, 8);
        sViewsWithIds.put(R.id.linear_add, 9);
        sViewsWithIds.put(R.id.iv_addcar, 10);
        sViewsWithIds.put(R.id.tv_add_car, 11);
        sViewsWithIds.put(R.id.ll_share, 12);
        sViewsWithIds.put(R.id.iv_share, 13);
        sViewsWithIds.put(R.id.tv_liulanqi, 14);
        sViewsWithIds.put(R.id.iv_gongju_gengxin, 15);
        sViewsWithIds.put(R.id.iv_gongju_list_icon, 16);
        sViewsWithIds.put(R.id.iv_gongju_add_icon, 17);
        sViewsWithIds.put(R.id.iv_course_quanping, 18);
        sViewsWithIds.put(R.id.ll_password, 19);
        sViewsWithIds.put(R.id.iv_setting, 20);
        sViewsWithIds.put(R.id.iv_more, 21);
        sViewsWithIds.put(R.id.ll_course, 22);
        sViewsWithIds.put(R.id.iv_shoucang, 23);
        sViewsWithIds.put(R.id.iv_fenxiang, 24);
    }

    public BaseLayoutAppTitlebarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus 24 views with ids. The size must exceed the highest slot, 24, or
        // mapping would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BaseLayoutAppTitlebarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's alphabetical parameter order, not slot order:
        // bottomLine is slot 1, ivAddcar 10, ivBack 2, and rlTitlebar is the root at slot 0.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[18]
            , (ImageView) bindings[24]
            , (ImageView) bindings[17]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (AppCompatImageView) bindings[7]
            , (ImageView) bindings[21]
            , (ImageView) bindings[20]
            , (ImageView) bindings[13]
            , (ImageView) bindings[23]
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (ImageView) bindings[14]
            , (TextView) bindings[5]
            );
        // rlTitlebar is the root, so its tag from inflation is cleared before setRootTag stores
        // this binding on it.
        this.rlTitlebar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use, so
                // all three see a consistent flag.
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
            // Returns true for any id without storing anything, as the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
