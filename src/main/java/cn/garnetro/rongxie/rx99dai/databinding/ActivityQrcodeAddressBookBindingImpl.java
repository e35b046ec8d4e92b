/*
 * Concrete binding for the address book QR code screen: it finds the layout's views in a single
 * tree walk, watches the included title bar binding as its only observed field, and records
 * pending work in a flag word guarded by this object's lock. The constructor maps views into a
 * slot array, passes them to the parent constructor, tags the root view and requests the first
 * bind. A title bar change sets a flag and triggers a rebind. executeBindings clears the flags and
 * then lets the title bar run its own pending bindings.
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

import cn.garnetro.rongxie.rx99dai.R;

import com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding;

public class ActivityQrcodeAddressBookBindingImpl extends ActivityQrcodeAddressBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Slots: 0 is the root layout containing the include, 1 holds the included namecard title
        // bar binding and 2 holds the text view.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, 
            new String[] {"namecard_titlebar_back_card_mind"},
            new int[] {1},
            new int[] {R.layout.namecard_titlebar_back_card_mind});
        viewIdMap = new SparseIntArray();
        // Example: R.id.textView2 maps to slot 2, and the private constructor casts bindings[2] to
        // TextView and stores it in the textView field.
        viewIdMap.put(R.id.textView2, 2);
    }
    @NonNull
    private final LinearLayout contentLayout;

    public ActivityQrcodeAddressBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has 3 entries, the highest slot plus one; a new mapped view would need
        // both a new slot here and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private ActivityQrcodeAddressBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the title bar binding, at local field id 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (NamecardTitlebarBackCardMindBinding) bindings[1]
            );
        this.contentLayout = (LinearLayout) bindings[0];
        // The root layout's tag is cleared once it has been used for mapping.
        this.contentLayout.setTag(null);
        setContainedBinding(this.titleBar);
        // Attaches this binding to the root view as a tag so it can be looked up from that view
        // later.
        setRootTag(root);
        // Starts the binding fully dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, including the all-ones starting value; any nonzero value
                // makes hasPendingBindings return true.
                dirtyFlags = 0x2L;
        }
        // The included binding must be invalidated separately, because it only refreshes when
        // executeBindingsOn is called for it.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title bar; any other id falls through and reports
                // no change.
                return onTitleBarFieldChanged((NamecardTitlebarBackCardMindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarFieldChanged(NamecardTitlebarBackCardMindBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true so the base class requests a rebind; other
            // field ids leave the flags unchanged.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before the work means a change that arrives during the pass
            // sets a bit again instead of being lost.
            dirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // bit 0x1: title bar changed, bit 0x2: full invalidation
    private  long dirtyFlags = 0xffffffffffffffffL;
}
