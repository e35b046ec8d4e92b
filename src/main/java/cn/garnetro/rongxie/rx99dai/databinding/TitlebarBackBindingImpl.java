/*
 * Concrete binding for titlebar_back: the public constructor walks the inflated tree once,
 * collects the twenty-three views listed in sViewsWithIds plus the root into an array and passes
 * them to the abstract parent. The layout has no variables and no observed fields, so the rebind
 * cycle tracks one dirty bit. invalidateAll sets it and schedules a rebind, executeBindings clears
 * it without writing to any view, and hasPendingBindings reports whether it is still set.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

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

import cn.garnetro.rongxie.rx99dai.R;

public class TitlebarBackBindingImpl extends TitlebarBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its array slot, 1 to 23, leaving slot 0 for the root; adding a view
        // to the layout needs a new slot here and a matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_line, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_finish, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_titlebar_title, 5);
        sViewsWithIds.put(R.id.iv_xiajiantou, 6);
        sViewsWithIds.put(R.id.iv_location, 7);
        sViewsWithIds.put(R.id.tv_add_more, 8);
        sViewsWithIds.put(R.id.linear_add, 9);
        sViewsWithIds.put(R.id.tv_add_car, 10);
        sViewsWithIds.put(R.id.ll_share, 11);
        sViewsWithIds.put(R.id.iv_share, 12);
        sViewsWithIds.put(R.id.tv_liulanqi, 13);
        sViewsWithIds.put(R.id.iv_gongju_gengxin, 14);
        sViewsWithIds.put(R.id.iv_gongju_list_icon, 15);
        sViewsWithIds.put(R.id.iv_gongju_add_icon, 16);
        sViewsWithIds.put(R.id.iv_course_quanping, 17);
        sViewsWithIds.put(R.id.ll_password, 18);
        sViewsWithIds.put(R.id.iv_setting, 19);
        sViewsWithIds.put(R.id.iv_more, 20);
        sViewsWithIds.put(R.id.ll_course, 21);
        sViewsWithIds.put(R.id.iv_shoucang, 22);
        sViewsWithIds.put(R.id.iv_fenxiang, 23);
    }

    public TitlebarBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length, twenty-three mapped ids plus slot 0; for example iv_fenxiang is
        // put at 23, so bindings[23] becomes fenxiangIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private TitlebarBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order so each cast matches the parent's parameter at that
        // position, e.g. the fourth view argument is bindings[23] for ivFenxiang and the
        // twenty-first is bindings[4] for tvDate.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[17]
            , (ImageView) bindings[23]
            , (ImageView) bindings[16]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (AppCompatImageView) bindings[7]
            , (ImageView) bindings[20]
            , (ImageView) bindings[19]
            , (ImageView) bindings[12]
            , (ImageView) bindings[22]
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (ImageView) bindings[13]
            , (TextView) bindings[5]
            );
        // Clears the root's view tag once mapping is done; setRootTag then records this binding on
        // the root so a later bind call can find it.
        this.titleLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since nothing else can become dirty; any nonzero value counts
                // as pending.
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
        // No variable exists here, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions, so no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
