/*
 * Binds the act_xyk_jihuo layout: a root LinearLayout, a SmartRefreshLayout, a RecyclerView, a
 * RelativeLayout, an image view and a set of text views, plus an included back title bar with its
 * own nested binding. The constructor maps all 15 slots in one tree walk, keeps typed references,
 * and calls invalidateAll to mark the binding dirty and schedule a rebind. Only the title bar is
 * observed. Its changes set bit 0 of dirtyFlags under this object's lock, and executeBindings
 * clears the flags and runs the title bar's bindings. No variables are accepted, so the views are
 * driven directly through the public fields.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActXykJihuoBinding extends ViewDataBinding {
    /**
     * Holds one include entry, placing the title bar in slot 1 under the root in slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps thirteen view ids to slots 2 through 14. Fields get their slot from here, not from
     * declaration order.
     */
    private static final SparseIntArray viewIds;
    public final AppCompatTextView deductionLabel;
    public final AppCompatTextView deductionValue;
    /**
     * Nested binding of the title bar include, observed as local field 0.
     */
    public final TitlebarBackBinding titlebarBack;
    public final RecyclerView violationDetailList;
    public final AppCompatImageView helpIcon;
    public final RelativeLayout xianChangDanLayout;
    public final AppCompatTextView violationLabel;
    public final AppCompatTextView violationValue;
    public final AppCompatTextView fineValueText;
    private final LinearLayout rootLayout;
    public final AppCompatTextView violationNumber;
    public final AppCompatTextView youText;
    /**
     * Slot 2, looked up through R.id.refresh_layout.
     */
    public final SmartRefreshLayout refreshLayout;
    public final AppCompatTextView helpText;
    public final AppCompatTextView numberBiText;
    // bit 0: title bar changed, bit 1: invalidate all
    private long dirtyFlags;

    public ActXykJihuoBinding(DataBindingComponent component, View root) {
        // One local field observer is reserved, for the title bar.
        super(component, root, 1);
        // All bits set, so the binding reads as pending until invalidateAll narrows it to bit 1.
        this.dirtyFlags = -1L;
        // Fifteen slots: 0 is the tagged root, 1 the include, and 2 to 14 come from viewIds. The
        // assignments below read slots out of order, so each field relies only on its own index.
        Object[] bindings = mapBindings(component, root, 15, includes, viewIds);
        this.helpIcon = (AppCompatImageView)bindings[14];
        this.rootLayout = (LinearLayout)bindings[0];
        // Only the root carries a binding tag, so it alone is cleared. The other views are found
        // by id and keep their tags.
        this.rootLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout)bindings[2];
        this.xianChangDanLayout = (RelativeLayout)bindings[8];
        this.fineValueText = (AppCompatTextView)bindings[7];
        this.helpText = (AppCompatTextView)bindings[13];
        this.deductionLabel = (AppCompatTextView)bindings[5];
        this.deductionValue = (AppCompatTextView)bindings[6];
        this.numberBiText = (AppCompatTextView)bindings[12];
        this.violationLabel = (AppCompatTextView)bindings[3];
        this.violationValue = (AppCompatTextView)bindings[4];
        this.violationNumber = (AppCompatTextView)bindings[11];
        this.youText = (AppCompatTextView)bindings[10];
        this.titlebarBack = (TitlebarBackBinding)bindings[1];
        // Registers the title bar as contained in this binding, so the two are linked for
        // rebinding.
        this.setContainedBinding(this.titlebarBack);
        this.violationDetailList = (RecyclerView)bindings[9];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any partial bits with the invalidate-all bit (value 2).
            this.dirtyFlags = 2L;
        }

        // The title bar is invalidated before the rebind is scheduled, so the refresh reaches it
        // in the same pass.
        this.titlebarBack.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags first. When they are zero, the answer depends only on the title bar.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.titlebarBack.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer 0 (the title bar) is known. Other ids report no change.
        switch(localFieldId) {
            case 0:
                return this.onTitlebarBackChanged((TitlebarBackBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTitlebarBackChanged(TitlebarBackBinding TitlebarBackBinding, int fieldId) {
        switch(fieldId) {
            // Field id 0 is the only change recognised. From flags 0 this sets 1 and returns true
            // so the caller rebinds.
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Read and reset together under the lock, so later changes set bits for the next pass.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The only work is running the title bar's pending bindings.
        executeBindingsOn(this.titlebarBack);
    }

    public static ActXykJihuoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActXykJihuoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates and binds in one step through DataBindingUtil, with the result cast to this
        // type.
        return (ActXykJihuoBinding)DataBindingUtil.inflate(inflater, R.layout.act_xyk_jihuo, root, attachToRoot, bindingComponent);
    }

    public static ActXykJihuoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActXykJihuoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through the tag-checking path.
        return bind(inflater.inflate(R.layout.act_xyk_jihuo, (ViewGroup)null, false), bindingComponent);
    }

    public static ActXykJihuoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActXykJihuoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, including a null tag, throws with the
        // found tag in the message.
        if (!"layout/act_xyk_jihuo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActXykJihuoBinding(bindingComponent, view);
        }
    }

    static {
        // Fifteen matches the slot count given to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(0, new String[]{"titlebar_back"}, new int[]{1}, new int[]{R.layout.titlebar_back});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.refresh_layout, 2);
        viewIds.put(R.id.tv_wei_chu_li_wei_zhang, 3);
        viewIds.put(R.id.tv_wei_chu_li_wei_zhang_value, 4);
        viewIds.put(R.id.tv_kou_fen, 5);
        viewIds.put(R.id.tv_kou_fen_value, 6);
        viewIds.put(R.id.tv_fa_kuan_value, 7);
        viewIds.put(R.id.rl_xian_chang_dan, 8);
        viewIds.put(R.id.wei_zhang_xiang_xi, 9);
        viewIds.put(R.id.tv_you, 10);
        viewIds.put(R.id.tv_wei_zhang_number, 11);
        viewIds.put(R.id.tv_number_bi, 12);
        viewIds.put(R.id.tv_jiaofeishuoming, 13);
        viewIds.put(R.id.iv_jiao_fei_shuo_ming, 14);
    }
}
