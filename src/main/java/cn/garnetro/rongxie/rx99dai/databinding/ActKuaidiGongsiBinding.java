/*
 * Binds the act_kuaidi_gongsi layout, a RelativeLayout with a RecyclerView, an index bar, a text
 * view and two includes (title bar and progress wheel), to public fields. The constructor maps six
 * slots and registers both includes as child bindings, each watched as its own local field.
 * Changes from either include set their own dirty bit, and a binding pass runs the title bar first
 * and then the progress wheel; no variables are bound.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.indexbar.QuickIndexBarExpress;

public class ActKuaidiGongsiBinding extends ViewDataBinding {
    /**
     * Six slots: root at 0, title bar at 1, progress wheel at 2, ids 3 to 5 from viewIdMap.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray viewIdMap;
    public final QuickIndexBarExpress indexBar;
    private final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvCurrentIndex;
    public final LayoutProgressWheelBinding progressWheel;
    public final TitlebarBackBinding titlebarBack;
    /**
     * Bit 0x1 is the title bar, 0x2 the progress wheel, 0x4 a full invalidation.
     */
    private long dirtyFlags = -1L;

    static {
        // Both includes hang directly under the root, at slots 1 and 2, matching the layout order
        // given.
        includedLayouts.setIncludes(0, new String[]{"titlebar_back", "layout_progress_wheel"}, new int[]{1, 2}, new int[]{R.layout.titlebar_back, R.layout.layout_progress_wheel});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerView, 3);
        viewIdMap.put(R.id.qib_letter, 4);
        viewIdMap.put(R.id.tv_current_indeax, 5);
    }

    public ActKuaidiGongsiBinding(DataBindingComponent bindingComponent, View root) {
        // 初始化
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indexBar = (QuickIndexBarExpress) bindings[4];
        this.recyclerView = (RecyclerView) bindings[3];
        this.tvCurrentIndex = (AppCompatTextView) bindings[5];
        // Each include is cast from its slot and linked as a child before invalidateAll touches
        // it.
        this.progressWheel = (LayoutProgressWheelBinding) bindings[2];
        setContainedBinding(this.progressWheel);
        this.titlebarBack = (TitlebarBackBinding) bindings[1];
        setContainedBinding(this.titlebarBack);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates both includes too, since a pass does nothing but run their bindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.titlebarBack.invalidateAll();
        this.progressWheel.invalidateAll();
        requestRebind();
    }

    /**
     * Checks own flags, then the title bar, then the progress wheel; the first positive answer
     * returns true.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (titlebarBack.hasPendingBindings()) {
            return true;
        }
        if (progressWheel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Local id 0 is the title bar and 1 the progress wheel; other ids return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((TitlebarBackBinding) object, fieldId);
            case 1 :
                return onChangeProgressWheel((LayoutProgressWheelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(TitlebarBackBinding Titlebar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 of the progress wheel sets 0x2, e.g. flags 0x0 become 0x2 and hasPendingBindings
     * turns true.
     */
    private boolean onChangeProgressWheel(LayoutProgressWheelBinding ProgressWheel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps bits set during the pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the included bindings in the same order they are declared as includes.
        executeBindingsOn(this.titlebarBack);
        executeBindingsOn(this.progressWheel);
    }
    public static ActKuaidiGongsiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActKuaidiGongsiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActKuaidiGongsiBinding)DataBindingUtil.inflate(inflater, R.layout.act_kuaidi_gongsi, root, attachToRoot, bindingComponent);
    }
    public static ActKuaidiGongsiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActKuaidiGongsiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.act_kuaidi_gongsi, null, false), bindingComponent);
    }
    public static ActKuaidiGongsiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActKuaidiGongsiBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not carrying this layout's tag, null included, throws before a binding is
        // built.
        if (!"layout/act_kuaidi_gongsi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActKuaidiGongsiBinding(bindingComponent, view);
    }
}
