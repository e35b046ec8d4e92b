/*
 * Concrete binding for titlebar_back2: the public constructor walks the inflated tree once,
 * collects the twelve views listed in sViewsWithIds plus the root into an array and hands them to
 * the abstract parent. The layout declares no variables and observes no fields, so the rebind
 * cycle tracks a single dirty bit. invalidateAll sets that bit and schedules a rebind,
 * executeBindings clears it without writing to any view, and hasPendingBindings reports whether it
 * is still set.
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

public class TitlebarBack2BindingImpl extends TitlebarBack2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots run 1 to 12 because slot 0
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_line, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_finish, 3);
        sViewsWithIds.put(R.id.tv_titlebar_title, 4);
        sViewsWithIds.put(R.id.iv_xiajiantou, 5);
        sViewsWithIds.put(R.id.iv_location, 6);
        sViewsWithIds.put(R.id.tv_add_more, 7);
        sViewsWithIds.put(R.id.ll_share, 8);
        sViewsWithIds.put(R.id.tv_liulanqi, 9);
        sViewsWithIds.put(R.id.iv_gongju_gengxin, 10);
        sViewsWithIds.put(R.id.iv_gongju_list_icon, 11);
        sViewsWithIds.put(R.id.iv_gongju_add_icon, 12);
    }

    public TitlebarBack2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, twelve mapped ids plus slot 0; for example iv_back is put at 2,
        // so bindings[2] becomes backIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TitlebarBack2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot whose id matches the parent's parameter at that position, hence
        // the out-of-order indices such as 12, 10, 11.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (ImageView) bindings[9]
            , (TextView) bindings[4]
            );
        // Clears the root's view tag now that mapping is finished; setRootTag then records this
        // binding on the root so a later bind call can find it.
        this.titleLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else can become dirty; any nonzero value means
                // a rebind is pending.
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
            // Only clears the flag; there are no expressions to evaluate, so no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
