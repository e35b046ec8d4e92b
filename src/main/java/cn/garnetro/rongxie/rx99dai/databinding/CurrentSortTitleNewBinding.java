/*
 * Maps a layout with four similar groups of views into typed fields. Each group is a LinearLayout
 * followed by its text view and image view. The layout has no includes, so the only source of
 * slots is the static id table, which fills 13 slots: the root LinearLayout in slot 0 and three
 * consecutive slots per group. The constructor casts every slot into a field and calls
 * invalidateAll. That sets the single dirty flag and requests a rebind, and executeBindings just
 * clears it again because no values are bound. Callers get instances through the inflate and bind
 * overloads.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.garnetro.rongxie.rx99dai.R;

public class CurrentSortTitleNewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray idToIndex;

    static {
        // Null because nothing is included; all 12 non-root slots come from the id table.
        includedLayouts = null;
        idToIndex = new SparseIntArray();
        // The slots go in groups of three: layout, then text, then icon. For example, ll_jine is
        // 4, tv_jine is 5 and iv_jine is 6.
        idToIndex.put(R.id.ll_renqun, 1);
        idToIndex.put(R.id.tv_renqun, 2);
        idToIndex.put(R.id.iv_renqun, 3);
        idToIndex.put(R.id.ll_jine, 4);
        idToIndex.put(R.id.tv_jine, 5);
        idToIndex.put(R.id.iv_jine, 6);
        idToIndex.put(R.id.ll_qixian, 7);
        idToIndex.put(R.id.tv_qixian, 8);
        idToIndex.put(R.id.iv_qixian, 9);
        idToIndex.put(R.id.ll_shaixuan, 10);
        idToIndex.put(R.id.tv_shaixuan, 11);
        idToIndex.put(R.id.iv_shaixuan, 12);
    }
    // views
    public final LinearLayout rootLayout;

    public CurrentSortTitleNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Allocates 13 slots: slot 0 for the root, plus 12 from the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includedLayouts, idToIndex);
        // Fields are assigned by slot number rather than in table order; each cast must match the
        // view type placed in that slot.
        this.jineIcon = (AppCompatImageView) bindings[6];
        this.qixianIcon = (AppCompatImageView) bindings[9];
        this.renqunIcon = (AppCompatImageView) bindings[3];
        this.shaixuanIcon = (AppCompatImageView) bindings[12];
        this.jineLayout = (LinearLayout) bindings[4];
        this.qixianLayout = (LinearLayout) bindings[7];
        this.renqunLayout = (LinearLayout) bindings[1];
        this.shaixuanLayout = (LinearLayout) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's plain tag means a second bind(view) on this same view would throw in
        // the tag check.
        this.rootLayout.setTag(null);
        this.jineText = (AppCompatTextView) bindings[5];
        this.qixianText = (AppCompatTextView) bindings[8];
        this.renqunText = (AppCompatTextView) bindings[2];
        this.shaixuanText = (AppCompatTextView) bindings[11];
        setRootTag(root);
        // Called last, after every field is set, so the first rebind sees a fully built binding.
        invalidateAll();
    }
    /**
     * Bit 0x1 is the only flag this binding uses; the -1 start value is replaced in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // No contained bindings exist, so only this binding is invalidated.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no children to consult, so pending work means only a non-zero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared; any id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // The super call passed zero observed fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset under the lock, but no view values depend on them, so a
            // pass only clears state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public final AppCompatImageView jineIcon;
    public final AppCompatImageView qixianIcon;
    public final AppCompatImageView renqunIcon;
    public final AppCompatImageView shaixuanIcon;
    public final LinearLayout jineLayout;
    public final LinearLayout qixianLayout;
    public final LinearLayout renqunLayout;
    public final LinearLayout shaixuanLayout;
    public final AppCompatTextView jineText;
    public final AppCompatTextView qixianText;
    public final AppCompatTextView renqunText;
    public final AppCompatTextView shaixuanText;


    public static CurrentSortTitleNewBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CurrentSortTitleNewBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate R.layout.current_sort_title_new and attach it to root when
        // asked; the result is cast to this type.
        return (CurrentSortTitleNewBinding)DataBindingUtil.inflate(inflater, R.layout.current_sort_title_new,
                root, attachToRoot, bindingComponent);
    }
    public static CurrentSortTitleNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CurrentSortTitleNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the result through bind.
        return bind(inflater.inflate(R.layout.current_sort_title_new, null, false), bindingComponent);
    }
    public static CurrentSortTitleNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CurrentSortTitleNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/current_sort_title_new_0" is accepted; another or null tag
        // raises RuntimeException.
        if (!"layout/current_sort_title_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CurrentSortTitleNewBinding(bindingComponent, view);
    }
}
