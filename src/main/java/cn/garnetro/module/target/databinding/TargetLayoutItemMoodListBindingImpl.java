/*
 * Binds a mood list row to a MoodEntity by writing its name and city into two text views. setMood
 * stores the entity, marks bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears these bits under the lock and writes both texts when either
 * bit is set. The views found by ID (selection image, time axis, data row and recycler) are
 * exposed but never written here.
 */
package cn.garnetro.module.target.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;

public class TargetLayoutItemMoodListBindingImpl extends TargetLayoutItemMoodListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 hold ID-only views. Slots 0 to 2 hold the root row, the name text and the
        // city text, which the bindings write.
        sViewsWithIds.put(R.id.iv_select, 3);
        sViewsWithIds.put(R.id.tv_time_axis, 4);
        sViewsWithIds.put(R.id.ll_data, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    /**
     * tvName is slot 1 and has no public field in the base class.
     */
    @NonNull
    private final android.widget.TextView tvName;

    public TargetLayoutItemMoodListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: three expression-bound views plus the four looked up by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TargetLayoutItemMoodListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so there is nothing to observe and onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (cn.garnetro.module.target.view.widget.TimeAxisView) bindings[4]
            );
        this.llRootView.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvCity.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes both texts even when no mood is set, writing null
        // values in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // The mood is set through the variable id BR.entity, not a mood id; any other id returns
        // false.
        if (BR.entity == variableId) {
            setMood((cn.garnetro.module.target.model.pojo.MoodEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMood(@Nullable cn.garnetro.module.target.model.pojo.MoodEntity Mood) {
        this.mood = Mood;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.entity, the same id that setVariable accepts.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setMood call during the pass marks the flags again
            // and gets its own rebind.
            mDirtyFlags = 0;
        }
        cn.garnetro.module.target.model.pojo.MoodEntity mood = this.mood;
        java.lang.String moodName = null;
        java.lang.String moodCity = null;

        // The mask 0x3 covers both the mood bit and the full-rebind bit; with a null mood both
        // strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mood != null) {
                    // read mood.name
                    moodName = mood.getName();
                    // read mood.city
                    moodCity = mood.getCity();
                }
        }
        // Uses the same mask, so views are written only in a pass where the values above were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, moodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, moodCity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
