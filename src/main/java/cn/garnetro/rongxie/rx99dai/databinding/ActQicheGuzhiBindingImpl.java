/*
 * Builds the act_qiche_guzhi binding by mapping the inflated tree into a thirteen-entry array and
 * passing the typed entries to the parent constructor. It also keeps two untyped LinearLayouts of
 * its own, the root and an inner layout. It watches one object, the included title bar binding.
 * Bits in mDirtyFlags mark a pending rebind: invalidateAll sets the full-rebind bit, and title bar
 * changes set another. executeBindings clears the bits and runs the title bar's own bindings,
 * which is all this layout binds.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

public class ActQicheGuzhiBindingImpl extends ActQicheGuzhiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 an inner LinearLayout, 2 the included title bar, and 3
        // to 12 the views with ids below. The include is found inside slot 0 and its binding is
        // stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_back"},
            new int[] {2},
            new int[] {R.layout.titlebar_back});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots. For example, R.id.et_gongli goes to slot 8, cast to AppCompatEditText
        // for etGongli, and R.id.recyclerView goes to slot 12 for recyclerView.
        sViewsWithIds.put(R.id.iv_arrow1, 3);
        sViewsWithIds.put(R.id.tv_pinpai, 4);
        sViewsWithIds.put(R.id.iv_arrow2, 5);
        sViewsWithIds.put(R.id.tv_shijian, 6);
        sViewsWithIds.put(R.id.tv_gongli, 7);
        sViewsWithIds.put(R.id.et_gongli, 8);
        sViewsWithIds.put(R.id.btn_guzhi, 9);
        sViewsWithIds.put(R.id.layoutContainer, 10);
        sViewsWithIds.put(R.id.tv_lishi, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout innerLayout;

    public ActQicheGuzhiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActQicheGuzhiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 leaves room for uiTitle as the only watched object.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[9]
            , (AppCompatEditText) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (CardView) bindings[10]
            , (RecyclerView) bindings[12]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (TitlebarBackBinding) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 has no entry in sViewsWithIds, yet mapBindings fills it; like the root, its
        // layout tag is cleared once it has been found.
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        // Registers uiTitle as local field 0, the id onFieldChange switches on.
        setContainedBinding(this.uiTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, overwriting any 0x1 bit left by a title bar
                // change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so both bindings hold pending work before the rebind
        // is requested.
        uiTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if a local dirty bit is set or the title bar binding has pending work of its
        // own; either one is enough.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (uiTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the nested binding as well, so both bindings share one lifecycle.
        uiTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiTitle((TitlebarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiTitle(TitlebarBackBinding UiTitle, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the title bar change with bit 0x1 and returns true only for BR._all;
                    // any other field id is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the local bits first, then has the title bar binding execute what it owes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(uiTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
