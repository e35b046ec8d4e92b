/*
 * Builds the concrete binding for activity_text, which nests a NamecardTitlebarBackCardMindBinding
 * for the included title bar. The constructor maps the tree once, registers the child binding as
 * contained, and schedules a pass. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to uiTitle, so the parent and child stay in step. Flag 0x1 marks a
 * change reported by uiTitle; flag 0x2 marks a full invalidation.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.rongxie.rx99dai.BR;
import cn.garnetro.rongxie.rx99dai.R;

import com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding;

public class ActivityTextBindingImpl extends ActivityTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the bindings array. The include sits inside slot 0, the root, and its
        // binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"namecard_titlebar_back_card_mind"},
            new int[] {1},
            new int[] {R.layout.namecard_titlebar_back_card_mind});
        sViewsWithIds = new SparseIntArray();
        // The result TextView takes slot 2, after the include.
        sViewsWithIds.put(R.id.tv_scanner_result, 2);
    }
    // root view
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 3 covers the root, the included binding and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for uiTitle, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (NamecardTitlebarBackCardMindBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks this binding as the container of uiTitle before any pass runs.
        setContainedBinding(this.uiTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2) for a full invalidation. The child is invalidated too, so the
                // next pass redraws both.
                mDirtyFlags = 0x2L;
        }
        uiTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending whenever the child does, even if the parent's own flags are
        // clear.
        if (uiTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title bar observes the same lifecycle as this binding.
        uiTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the uiTitle slot reserved by the constructor. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUiTitle((NamecardTitlebarBackCardMindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiTitle(NamecardTitlebarBackCardMindBinding UiTitle, int fieldId) {
        switch (fieldId) {
            // Only BR._all, meaning everything on the child changed, sets flag 0x1 and reports
            // that a rebind is needed.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then any pending bindings of the child run, so the child's
        // views update in the same pass.
        executeBindingsOn(uiTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
