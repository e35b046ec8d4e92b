/*
 * Implements the invalid-matter tips list binding. mapBindings uses a static include table and id
 * table to fill a 7-slot array, and the private constructor casts those slots into the parent's
 * view fields. There are no bound variables, so executeBindings only clears mDirtyFlags and then
 * runs the included title bar's pending bindings. invalidateAll, onTitleBarChanged and
 * executeBindings all read or write mDirtyFlags under this object's lock. The constructor ends
 * with invalidateAll so that a first rebind is scheduled.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityRemindersInvalidMatterTipsListBindingImpl extends ActivityRemindersInvalidMatterTipsListBinding  {

    /**
     * Static and shared across instances; tells mapBindings where an included layout sits.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 7 is the slot count. The root in slot 0 includes namecard_titlebar_back_card_mind,
        // and that binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"namecard_titlebar_back_card_mind"},
            new int[] {1},
            new int[] {R.layout.namecard_titlebar_back_card_mind});
        // Views with ids take slots 2 to 6. With no refresh layout, fl_content moves to 2 instead
        // of 3. The constructor's cast indexes must stay in step with this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 2);
        sViewsWithIds.put(R.id.rv_proceeding, 3);
        sViewsWithIds.put(R.id.ll_is_empty, 4);
        sViewsWithIds.put(R.id.iv_lu_yin, 5);
        sViewsWithIds.put(R.id.iv_shu_xie, 6);
    }
    /**
     * The root LinearLayout from slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * 0x1 means the title bar changed and 0x2 means everything is invalid. The field starts at -1
     * until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityRemindersInvalidMatterTipsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root tree once into 7 entries, and the private constructor
        // consumes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRemindersInvalidMatterTipsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field, which onFieldChange handles as id 0. For example,
        // rvProceeding is cast from bindings[3] because R.id.rv_proceeding was put at 3.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that mapping read; the views are already resolved.
        this.mboundView0.setTag(null);
        // Registers this binding as the title bar's container, so the title bar's rebind requests
        // pass through it.
        setContainedBinding(this.uiTitle);
        setRootTag(root);
        // Runs only after every field is set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier 0x1 is overwritten by 0x2. Either way the flags are nonzero.
                mDirtyFlags = 0x2L;
        }
        // Marks the child dirty as well, because executeBindings only runs the child's pending
        // work.
        uiTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when this binding's flags or the title bar has work pending. After
            // executeBindings, only uiTitle can make it true.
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
        // Reports success for every id and keeps nothing, because there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Also passes the owner to the title bar, so both bindings share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        uiTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is handled. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding UiTitle, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which tells ViewDataBinding to request a
        // rebind. Other field ids are ignored.
        switch (fieldId) {
            case 0: {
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
            // Clearing before the child runs means that a change during the child's pass sets the
            // flags again.
            mDirtyFlags = 0;
        }
        // The title bar's pending bindings are the only binding work this layout has.
        executeBindingsOn(uiTitle);
    }
}
