/*
 * Wires the VIP introduction layout to its views. At construction it maps the inflated tree into a
 * nine-slot array, passes the eight id-tagged views to the parent class and keeps the untagged
 * root LinearLayout itself. The layout binds no variables and watches no observables. So the
 * single dirty bit set by invalidateAll is only cleared by executeBindings, which updates no
 * views.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.module_vip.view.widget.ScrollWebView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActVipIntrpduceBindingImpl extends ActVipIntrpduceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root, so the ids take slots 1 to 8, which is why the constructor asks for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_View, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_vip, 3);
        sViewsWithIds.put(R.id.iv_touxiang, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_expire, 6);
        sViewsWithIds.put(R.id.button_next, 7);
        sViewsWithIds.put(R.id.x5_webView, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work until its first pass;
     * invalidateAll then narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActVipIntrpduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActVipIntrpduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange never
        // has a case to handle.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (ImageView) bindings[2]
            , (CircleImageView) bindings[4]
            , (ScrollView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ScrollWebView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker used to find the root while mapping, and setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable is stored here: the value is ignored and true is returned for any id.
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
            // Only the flags are cleared; with no variables and no included layouts there are no
            // view updates to apply.
            mDirtyFlags = 0;
        }
    }
}
