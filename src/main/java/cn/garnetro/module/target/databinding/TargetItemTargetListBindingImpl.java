/*
 * Binds one row of a target list to a TargetPunchEntity, filling a days line, a clock-days line
 * and a title, and choosing between two formatted day texts. Setters record which inputs changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and writes only the views whose inputs changed. The constructor must map the
 * views first, then clear their tags and call invalidateAll, so that the first pass sets every
 * text.
 */
package cn.garnetro.module.target.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;

public class TargetItemTargetListBindingImpl extends TargetItemTargetListBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an ID are looked up here and stored at slots 4 to 10 of the
        // bindings array. Slots 0 to 3 hold the root and the three views the expressions write,
        // and the constructor untags each of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_swipe_left, 4);
        sViewsWithIds.put(R.id.ll_data, 5);
        sViewsWithIds.put(R.id.tv_icon, 6);
        sViewsWithIds.put(R.id.ll_image, 7);
        sViewsWithIds.put(R.id.iv_icon, 8);
        sViewsWithIds.put(R.id.tv_edit, 9);
        sViewsWithIds.put(R.id.tv_delete, 10);
    }
    /**
     * tvDays has no public field in the base class, so this subclass holds it privately; it is
     * slot 2 of the bindings array.
     */
    @NonNull
    private final android.widget.TextView tvDays;

    public TargetItemTargetListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, one per mapped view, so every slot index used below must stay
        // under 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TargetItemTargetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false. The argument order must match the base constructor:
        // bindings[8] is the circle image, bindings[0] is the root swipe layout, and so on.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.tvDays = (android.widget.TextView) bindings[2];
        // Clears the tag that mapBindings used to find each expression-bound view.
        this.tvDays.setTag(null);
        this.swipeMenu.setTag(null);
        this.dayText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every text even before an
        // entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means rebind everything. executeBindings tests it together with the entity
                // bit 0x1 through the mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags, reading them
            // under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The entity variable goes to setPunchEntity and viewModel goes to setTaskViewModel. Any
        // other id returns false so the caller can tell it was not accepted.
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setPunchEntity((cn.garnetro.module.target.model.pojo.TargetPunchEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setTaskViewModel((cn.garnetro.module.target.viewmodel.TargetTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPunchEntity(@Nullable cn.garnetro.module.target.model.pojo.TargetPunchEntity PunchEntity) {
        // Marks bit 0x1, fires a change event for BR.entity and schedules a rebind. The field is
        // written before the flag, so the pending pass reads the new value.
        this.punchEntity = PunchEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setTaskViewModel(@Nullable cn.garnetro.module.target.viewmodel.TargetTaskViewModel TaskViewModel) {
        // Only stores the view model; it sets no flag and requests no rebind, since
        // executeBindings reads nothing from it.
        this.taskViewModel = TaskViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags under the lock means a setter called during this pass
        // marks the flags again and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String punchEntityTotaldays = null;
        cn.garnetro.module.target.model.pojo.TargetPunchEntity punchEntity = this.punchEntity;
        boolean punchEntityIsContinValue = false;
        java.lang.String punchEntityClockdays = null;
        java.lang.String punchEntityName = null;

        // Runs when the entity changed (0x1) or a full rebind is due (0x4). With a null entity the
        // strings stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (punchEntity != null) {
                    // read punchEntity.totaldays
                    punchEntityTotaldays = punchEntity.getTotaldays();
                    // read punchEntity.clockdays
                    punchEntityClockdays = punchEntity.getClockdays();
                    // read punchEntity.name
                    punchEntityName = punchEntity.getName();
                }


                // read punchEntity.totaldays.equals(@string/target_invalid_day)
                punchEntityIsContinValue = (punchEntityTotaldays != null) ? punchEntityTotaldays.equals(tvDays.getResources().getString(R.string.target_invalid_day)) : false;
            // Adds a local branch bit: 0x10 selects the continuity text and 0x8 the clock text.
            // For example, after setPunchEntity the flags are 0x1; if totaldays equals the
            // invalid-day string they become 0x11, and only the continuity format below runs.
            if((dirtyFlags & 0x5L) != 0) {
                if(punchEntityIsContinValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        java.lang.String tvDaysText = null;
        java.lang.String tvDaysJavaLangStringTargetContinType = null;
        java.lang.String tvDaysJavaLangStringTargetClockType = null;
        java.lang.String punchEntityKeepdays = null;

        // 0x18 covers either branch bit, so keepdays is read whenever a day text will be built.
        if ((dirtyFlags & 0x18L) != 0) {
                if (punchEntity != null) {
                    // read punchEntity.keepdays
                    punchEntityKeepdays = punchEntity.getKeepdays();
                }
        }
        // The clock text takes both totaldays and keepdays as format arguments, while the
        // continuity text below takes keepdays only.
        if ((dirtyFlags & 0x8L) != 0) {
                // read String.format(tvDays.getResources().getString(R.string.target_clock_day), punchEntity.totaldays, punchEntity.keepdays)
                tvDaysJavaLangStringTargetClockType = java.lang.String.format(tvDays.getResources().getString(R.string.target_clock_day), punchEntityTotaldays, punchEntityKeepdays);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read String.format(tvDays.getResources().getString(R.string.target_continuity_day), punchEntity.keepdays)
                tvDaysJavaLangStringTargetContinType = java.lang.String.format(tvDays.getResources().getString(R.string.target_continuity_day), punchEntityKeepdays);
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // continuity text when totaldays is the invalid-day text, otherwise the clock text
                tvDaysText = punchEntityIsContinValue ? tvDaysJavaLangStringTargetContinType : tvDaysJavaLangStringTargetClockType;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All three views are written together under one mask; dayText shows clockdays and
            // titleText shows the name unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDays, tvDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, punchEntityClockdays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, punchEntityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
