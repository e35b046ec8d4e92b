/*
 * Binds the act_bank layout to typed view fields: a static table gives each view id a slot, the
 * constructor maps the inflated tree into those slots and casts them, and the included title bar
 * becomes a child binding. No variables are bound, so the dirty flags only track invalidation and
 * title bar changes, and each binding pass just forwards to the title bar. Instances come from the
 * inflate and bind factories, which check the root view's layout tag before construction.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner;

public class ActBankBinding extends ViewDataBinding {
    /**
     * Size 11 matches the bindings array: slot 0 is the root, slot 1 the title bar include, slots
     * 2 to 10 the ids mapped below.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray viewIdMap;
    public final ConvenientBanner banner;
    public final AppCompatImageView bannerImage;
    public final LinearLayout cunkuanlilvLayout;
    public final LinearLayout daikuanlilvLayout;
    public final LinearLayout gongsiguanwangLayout;
    public final LinearLayout qukuanjiLayout;
    public final LinearLayout rengongfuwuLayout;
    public final LinearLayout wangdianLayout;
    private final LinearLayout rootLayout;
    public final FrameLayout viewpagerLayout;
    public final TitlebarBackBinding titlebarBack;
    /**
     * Bit 0x1 marks a title bar change and 0x2 a full invalidation; starting at -1 sets every bit
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    static {
        // 绑定
        includedLayouts.setIncludes(0, new String[]{"titlebar_back"}, new int[]{1}, new int[]{R.layout.titlebar_back});
        // Each index must match a cast in the constructor, e.g. R.id.rl_viewpager goes to slot 2,
        // which is cast to FrameLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_viewpager, 2);
        viewIdMap.put(R.id.iv_banner, 3);
        viewIdMap.put(R.id.convenientBanner, 4);
        viewIdMap.put(R.id.ll_wangdian, 5);
        viewIdMap.put(R.id.ll_qukuanji, 6);
        viewIdMap.put(R.id.ll_rengongfuwu, 7);
        viewIdMap.put(R.id.ll_cunkuanlilv, 8);
        viewIdMap.put(R.id.ll_daikuanlilv, 9);
        viewIdMap.put(R.id.ll_gongsiguanwang, 10);
    }

    public ActBankBinding(DataBindingComponent bindingComponent, View root) {
        // 初始化
        super(bindingComponent, root, 1);
        // The 1 passed to super counts the observed local fields, here only the title bar;
        // mapBindings walks the root once and fills every slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap);
        this.banner = (ConvenientBanner) bindings[4];
        this.bannerImage = (AppCompatImageView) bindings[3];
        this.cunkuanlilvLayout = (LinearLayout) bindings[8];
        this.daikuanlilvLayout = (LinearLayout) bindings[9];
        this.gongsiguanwangLayout = (LinearLayout) bindings[10];
        this.qukuanjiLayout = (LinearLayout) bindings[6];
        this.rengongfuwuLayout = (LinearLayout) bindings[7];
        this.wangdianLayout = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewpagerLayout = (FrameLayout) bindings[2];
        this.titlebarBack = (TitlebarBackBinding) bindings[1];
        setContainedBinding(this.titlebarBack);
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll already calls into
        // titlebarBack.
        invalidateAll();
    }

    /**
     * The title bar is invalidated as well because executeBindings does nothing but run its
     * bindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.titlebarBack.invalidateAll();
        requestRebind();
    }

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

    /**
     * The layout declares no variables, so every id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((TitlebarBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true to request a rebind; other ids leave the flags
     * unchanged.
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
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving during the pass
            // sets fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.titlebarBack);
    }
    public static ActBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActBankBinding)DataBindingUtil.inflate(inflater, R.layout.act_bank, root, attachToRoot, bindingComponent);
    }
    public static ActBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActBankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_bank, null, false), bindingComponent);
    }
    public static ActBankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActBankBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here with a RuntimeException
        // showing the tag found.
        if (!"layout/act_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActBankBinding(bindingComponent, view);
    }
}
