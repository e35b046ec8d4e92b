/*
 * Binds the act_kuaidi_chaxun layout, a button, an edit text, an image, two text views and a
 * RecyclerView under an included title bar, to public fields. The constructor maps the inflated
 * tree into eight slots using the include and id tables, casts each slot, and makes the title bar
 * a child binding. With no variables to bind, the dirty flags only record invalidation and title
 * bar changes, and a binding pass forwards to the title bar alone.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.garnetro.rongxie.rx99dai.R;

public class ActKuaidiChaxunBinding extends ViewDataBinding {
    /**
     * Eight slots: the root at 0, the title bar include at 1, and ids 2 to 7 from viewIdMap.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray viewIdMap;
    public final AppCompatButton btnChaxun;
    public final AppCompatEditText etKuaidi;
    public final AppCompatImageView ivSaoyisao;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvKuaidi;
    public final AppCompatTextView tvLishiChaxun;
    public final TitlebarBackBinding titlebarBack;
    /**
     * Uses 0x1 for title bar changes and 0x2 for a full invalidation.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(0, new String[]{"titlebar_back"}, new int[]{1}, new int[]{R.layout.titlebar_back});
        viewIdMap = new SparseIntArray();
        // These slot numbers are the indexes the constructor casts, e.g. et_kuaidi lands in slot 2
        // as an AppCompatEditText.
        viewIdMap.put(R.id.et_kuaidi, 2);
        viewIdMap.put(R.id.iv_saoyisao, 3);
        viewIdMap.put(R.id.tv_kuaidi, 4);
        viewIdMap.put(R.id.btn_chaxun, 5);
        viewIdMap.put(R.id.tv_lishi_chaxun, 6);
        viewIdMap.put(R.id.recyclerView, 7);
    }

    public ActKuaidiChaxunBinding(DataBindingComponent bindingComponent, View root) {
        // 初始化
        super(bindingComponent, root, 1);
        // A view missing from the layout leaves its slot null, so the matching field would be null
        // too.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap);
        this.btnChaxun = (AppCompatButton) bindings[5];
        this.etKuaidi = (AppCompatEditText) bindings[2];
        this.ivSaoyisao = (AppCompatImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The marker tag has served its purpose once mapping is done, so it is cleared from the
        // root layout.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.tvKuaidi = (AppCompatTextView) bindings[4];
        this.tvLishiChaxun = (AppCompatTextView) bindings[6];
        this.titlebarBack = (TitlebarBackBinding) bindings[1];
        setContainedBinding(this.titlebarBack);
        setRootTag(root);
        // Leaves the flags at 0x2 and schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.titlebarBack.invalidateAll();
        requestRebind();
    }

    /**
     * True while own flags are nonzero or the title bar still has work, e.g. 0x1 after its field 0
     * changes.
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
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Local field 0 is the title bar; an unknown local id returns false so no rebind is requested.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((TitlebarBackBinding) object, fieldId);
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

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // No view here takes a value from data, so only the title bar's bindings are run.
        executeBindingsOn(this.titlebarBack);
    }
    public static ActKuaidiChaxunBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActKuaidiChaxunBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class for R.layout.act_kuaidi_chaxun and attaches to root
        // only if attachToRoot is true.
        return (ActKuaidiChaxunBinding)DataBindingUtil.inflate(inflater, R.layout.act_kuaidi_chaxun, root, attachToRoot, bindingComponent);
    }
    public static ActKuaidiChaxunBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActKuaidiChaxunBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.act_kuaidi_chaxun, null, false), bindingComponent);
    }
    public static ActKuaidiChaxunBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActKuaidiChaxunBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; anything else, null included, throws.
        if (!"layout/act_kuaidi_chaxun_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActKuaidiChaxunBinding(bindingComponent, view);
    }
}
