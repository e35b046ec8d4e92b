/*
 * Binds the act_kuaidi_detail layout, a root LinearLayout holding an included title bar and an
 * X5CoreWebView, to public fields. The constructor maps three slots, links the title bar as a
 * child binding and triggers the first pass. No variables exist, so the dirty flags only note
 * invalidation and title bar changes, and each pass forwards to the title bar.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView;

public class ActKuaidiDetailBinding extends ViewDataBinding {
    /**
     * Three slots: root at 0, title bar at 1, webview at 2.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray viewIdMap;
    private final LinearLayout rootLayout;
    public final TitlebarBackBinding titlebarBack;
    public final X5CoreWebView webview;
    /**
     * Bit 0x1 is a title bar change and 0x2 a full invalidation.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(0, new String[]{"titlebar_back"}, new int[]{1}, new int[]{R.layout.titlebar_back});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.webview, 2);
    }

    public ActKuaidiDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 初始化
        super(bindingComponent, root, 1);
        // The 1 given to super is the single observed local field, the title bar.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titlebarBack = (TitlebarBackBinding) bindings[1];
        setContainedBinding(this.titlebarBack);
        // Assigned after setContainedBinding; the order is harmless because webview takes no part
        // in binding.
        this.webview = (X5CoreWebView) bindings[2];
        setRootTag(root);
        // Sets the flags to 0x2 and asks for a rebind.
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
     * Also checks the title bar, since its own pending work counts as pending for this binding.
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
     * Local field 0 is the title bar; any other id is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((TitlebarBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and requests a rebind.
     */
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
        // Flags are read and reset together under the lock so a concurrent change is not cleared
        // unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.titlebarBack);
    }
    public static ActKuaidiDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActKuaidiDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves R.layout.act_kuaidi_detail to this class.
        return (ActKuaidiDetailBinding)DataBindingUtil.inflate(inflater, R.layout.act_kuaidi_detail, root, attachToRoot, bindingComponent);
    }
    public static ActKuaidiDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActKuaidiDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result is detached until a caller adds it.
        return bind(inflater.inflate(R.layout.act_kuaidi_detail, null, false), bindingComponent);
    }
    public static ActKuaidiDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActKuaidiDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a view whose tag is not this layout's marker, including a null tag.
        if (!"layout/act_kuaidi_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActKuaidiDetailBinding(bindingComponent, view);
    }
}
