/*
 * Gives typed access to the views of layout frag_zhushou: 23 public view fields plus a private
 * root scroll view. Construction, reached through inflate or bind, asks the data binding runtime
 * for a 24-slot array. Slot 0 is the root and slots 1 to 23 follow the id table. The layout has no
 * variables or observed fields, so the overridden hooks only keep a pending-rebind flag. That flag
 * is set on creation and on invalidateAll, and cleared by executeBindings.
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
import cn.garnetro.library.mvvmbase.widget.scrollbiew.OverScrollView;

public class FragZhushouBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layout.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Id-to-slot table. The numbers must stay in step with the casts in the constructor; for
     * example, R.id.ll_fangdai_jisuanqi goes to 23, and llFangdaiJisuanqi reads bindings[23].
     */
    private static final SparseIntArray viewsWithIds;
    public final AppCompatImageView ivKajihuo;
    public final AppCompatImageView ivKajindu;
    public final AppCompatImageView ivZaixianKefu;
    public final LinearLayout llChediya;
    public final LinearLayout llChegujia;
    public final LinearLayout llChesunguzhi;
    public final LinearLayout llCheweizhang;
    public final LinearLayout llDaikuanBar2;
    public final LinearLayout llDaikuanpipei;
    public final LinearLayout llFangdaiJisuanqi;
    public final LinearLayout llFujinyinhang;
    public final LinearLayout llGongjijin;
    public final LinearLayout llJiayouzhan;
    public final LinearLayout llKajihuo;
    public final LinearLayout llKajindu;
    public final LinearLayout llShebao;
    public final LinearLayout llTingchechang;
    public final LinearLayout llZhengxin;
    /**
     * Unlike the other fields, the root is private; callers reach the same view through getRoot().
     */
    private final OverScrollView scrollView;
    public final AppCompatTextView tvHuoquGjj;
    public final AppCompatTextView tvHuoquSb;
    public final AppCompatTextView tvHuoquZx;
    public final AppCompatTextView tvKajihuo;
    public final AppCompatTextView tvKajindu;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_zaixian_kefu, 1);
        viewsWithIds.put(R.id.ll_zhengxin, 2);
        viewsWithIds.put(R.id.tv_huoqu_zx, 3);
        viewsWithIds.put(R.id.ll_shebao, 4);
        viewsWithIds.put(R.id.tv_huoqu_sb, 5);
        viewsWithIds.put(R.id.ll_gongjijin, 6);
        viewsWithIds.put(R.id.tv_huoqu_gjj, 7);
        viewsWithIds.put(R.id.ll_daikuanpipei, 8);
        viewsWithIds.put(R.id.ll_daikuan_bar2, 9);
        viewsWithIds.put(R.id.ll_fujinyinhang, 10);
        viewsWithIds.put(R.id.ll_kajihuo, 11);
        viewsWithIds.put(R.id.iv_kajihuo, 12);
        viewsWithIds.put(R.id.tv_kajihuo, 13);
        viewsWithIds.put(R.id.ll_kajindu, 14);
        viewsWithIds.put(R.id.iv_kajindu, 15);
        viewsWithIds.put(R.id.tv_kajindu, 16);
        viewsWithIds.put(R.id.ll_chegujia, 17);
        viewsWithIds.put(R.id.ll_cheweizhang, 18);
        viewsWithIds.put(R.id.ll_chediya, 19);
        viewsWithIds.put(R.id.ll_chesunguzhi, 20);
        viewsWithIds.put(R.id.ll_tingchechang, 21);
        viewsWithIds.put(R.id.ll_jiayouzhan, 22);
        viewsWithIds.put(R.id.ll_fangdai_jisuanqi, 23);
    }

    /**
     * Guarded by this object's monitor. It is 1 while a full pass is due and 0 after
     * executeBindings.
     */
    private long dirtyFlags;

    public FragZhushouBinding(DataBindingComponent bindingComponent,
                              View root) {
        // Passes 0 observable fields, which matches onFieldChange having no case to handle.
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll below replaces the value with 1.
        this.dirtyFlags = -1;
        // 24 slots: the root at 0 plus the 23 ids listed in the static block. A view id missing
        // from the layout leaves its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, includes, viewsWithIds);
        this.ivKajihuo = (AppCompatImageView) bindings[12];
        this.ivKajindu = (AppCompatImageView) bindings[15];
        this.ivZaixianKefu = (AppCompatImageView) bindings[1];
        this.llChediya = (LinearLayout) bindings[19];
        this.llChegujia = (LinearLayout) bindings[17];
        this.llChesunguzhi = (LinearLayout) bindings[20];
        this.llCheweizhang = (LinearLayout) bindings[18];
        this.llDaikuanBar2 = (LinearLayout) bindings[9];
        this.llDaikuanpipei = (LinearLayout) bindings[8];
        this.llFangdaiJisuanqi = (LinearLayout) bindings[23];
        this.llFujinyinhang = (LinearLayout) bindings[10];
        this.llGongjijin = (LinearLayout) bindings[6];
        this.llJiayouzhan = (LinearLayout) bindings[22];
        this.llKajihuo = (LinearLayout) bindings[11];
        this.llKajindu = (LinearLayout) bindings[14];
        this.llShebao = (LinearLayout) bindings[4];
        this.llTingchechang = (LinearLayout) bindings[21];
        this.llZhengxin = (LinearLayout) bindings[2];
        this.scrollView = (OverScrollView) bindings[0];
        // Drops the layout tag that bind and mapBindings relied on, once the root has been
        // matched.
        this.scrollView.setTag(null);
        this.tvHuoquGjj = (AppCompatTextView) bindings[7];
        this.tvHuoquSb = (AppCompatTextView) bindings[5];
        this.tvHuoquZx = (AppCompatTextView) bindings[3];
        this.tvKajihuo = (AppCompatTextView) bindings[13];
        this.tvKajindu = (AppCompatTextView) bindings[16];
        // Attaches this binding to the root so DataBindingUtil can look it up from the view.
        this.setRootTag(root);
        // Requests the first binding pass right after construction.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough, since this one bit covers the whole layout.
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings rather than running it now, so repeated invalidations before
        // the pass lead to one run.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after each invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no case labels, every id goes to default, so the method reports false for any
        // variable.
        boolean result = true;
        switch (variableId) {
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so any change notification is ignored and triggers no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock, so a later invalidateAll is not lost to a
        // pass already under way.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Falls back to the default component from DataBindingUtil.
     */
    public static FragZhushouBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragZhushouBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // The layout resource fixes which binding DataBindingUtil builds; the result is cast to
        // this class.
        return (FragZhushouBinding) DataBindingUtil.inflate(inflater, R.layout.frag_zhushou, root, attachToRoot, bindingComponent);
    }

    public static FragZhushouBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragZhushouBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // The view is inflated unattached and with a null parent, then passed through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.frag_zhushou, null, false), bindingComponent);
    }

    public static FragZhushouBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragZhushouBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Throws if the view does not carry this layout's root tag, for example a view from
        // another layout or one with a null tag.
        if (!"layout/frag_zhushou_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragZhushouBinding(bindingComponent, view);
    }
}
