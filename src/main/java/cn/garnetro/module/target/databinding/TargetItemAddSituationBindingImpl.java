/*
 * Fills an add-situation list item from a situation entity. The name goes into nameText, and
 * countText gets a string built by formatting the target_sitiation_count resource with the
 * entity's count. setSituation sets bit 0x1, notifies the model property and requests a rebind,
 * while invalidateAll resets the flags to 0x2. executeBindings takes and clears the flags under
 * the lock and, when either bit is set, reads the entity and writes both texts.
 */
package cn.garnetro.module.target.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;

public class TargetItemAddSituationBindingImpl extends TargetItemAddSituationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the inner layout (slot 3) and the delete text (slot 4) are found by id. mapBindings
        // fills slots 0 to 2 with the root and the two bound text views, so it is given a length
        // of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_situation, 3);
        sViewsWithIds.put(R.id.tv_delete, 4);
    }
    @NonNull
    private final cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout swipeLayout;

    public TargetItemAddSituationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TargetItemAddSituationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root SwipeMenuLayout is held here because the superclass exposes only the four child
        // views.
        this.swipeLayout = (cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout) bindings[0];
        this.swipeLayout.setTag(null);
        // Only views that receive data, plus the root, have their binding tags cleared. deleteText
        // and situationLayout are left alone.
        this.countText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Setting the flags to 0x2 makes the first pass write both texts even before any situation
        // is set.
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
        // setVariable answers to the model id, and setSituation notifies that same id, so this
        // entity goes by model to anything using BR ids.
        if (BR.model == variableId) {
            setSituation((cn.garnetro.module.target.model.pojo.TargetSituationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSituation(@Nullable cn.garnetro.module.target.model.pojo.TargetSituationEntity Situation) {
        this.situation = Situation;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 from invalidateAll, so a full rebind that is already
            // scheduled is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Snapshot and reset under the lock, so that a setSituation arriving during this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.garnetro.module.target.model.pojo.TargetSituationEntity situation = this.situation;
        java.lang.String situationName = null;
        int situationCount = 0;
        java.lang.String countTextResourcesGetStringTargetSitiationCountJavaLangObjectAndroidxDatabindingViewDataBindingSafeUnboxSituationCount = null;

        // With a null situation, the name stays null and the count stays 0. nameText is then
        // cleared and countText shows the format string filled with 0. For an entity with count 3,
        // the resource string is formatted with 3 as its argument.
        if ((dirtyFlags & 0x3L) != 0) {


            if (situation != null) {
                // read situation.name
                situationName = situation.getName();
                // read situation.count
                situationCount = situation.getCount();
            }
            // read String.format(countText.getResources().getString(R.string.target_sitiation_count), situationCount)
            countTextResourcesGetStringTargetSitiationCountJavaLangObjectAndroidxDatabindingViewDataBindingSafeUnboxSituationCount = java.lang.String.format(countText.getResources().getString(R.string.target_sitiation_count), situationCount);
        }
        // The same mask test applies the values computed above. Both views are rewritten together
        // even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The format string comes from countText's own resources, so it follows that view's
            // context configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextResourcesGetStringTargetSitiationCountJavaLangObjectAndroidxDatabindingViewDataBindingSafeUnboxSituationCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, situationName);
        }
    }
    // dirty flag: 0x1L situation changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
