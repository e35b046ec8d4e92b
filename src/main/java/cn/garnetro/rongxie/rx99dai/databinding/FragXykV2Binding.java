/*
 * Wraps the views of layout frag_xyk_v2 in typed public fields so callers can use them without
 * findViewById. Each static inflate and bind path ends in the constructor. There the data binding
 * runtime walks the view tree once and fills a 21-slot array: slot 0 is the tagged root, and slots
 * 1 to 20 come from the id table in the static block. The layout declares no variables and no
 * observed fields, so the dirty flag only records whether a binding pass is still pending.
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

public class FragXykV2Binding extends ViewDataBinding {
    /**
     * No layout is included, so mapBindings gets null here and finds views only by tag and by id.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings, and the constructor reads
     * each field back from the same slot. For example, R.id.btn_huanyipi is put at 19 and
     * btnHuanyipi is cast from bindings[19], so changing one side without the other casts the
     * wrong view.
     */
    private static final SparseIntArray viewsWithIds;
    public final AppCompatTextView btnHuanyipi;
    public final AppCompatImageView ivChezhuka;
    public final AppCompatImageView ivDaetixian;
    public final AppCompatImageView ivGouwuka;
    public final AppCompatImageView ivShanglvka;
    public final LinearLayout llFujinYinhang;
    public final LinearLayout llHuankuanTixin;
    public final LinearLayout llJinduChaxun;
    public final LinearLayout llKaJihuo;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewBank;
    /**
     * Always slot 0, because the runtime finds the root by its layout tag rather than through
     * viewsWithIds.
     */
    public final SmartRefreshLayout rootLayout;
    public final RelativeLayout rlChezhuka;
    public final RelativeLayout rlDetixianka;
    public final RelativeLayout rlGouwuka;
    public final RelativeLayout rlShanglvka;
    public final AppCompatTextView tvChezhuka;
    public final AppCompatTextView tvDaetixian;
    public final AppCompatTextView tvGengduo;
    public final AppCompatTextView tvGouwuka;
    public final AppCompatTextView tvShanglvka;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_jindu_chaxun, 1);
        viewsWithIds.put(R.id.ll_ka_jihuo, 2);
        viewsWithIds.put(R.id.ll_huankuan_tixin, 3);
        viewsWithIds.put(R.id.ll_fujin_yinhang, 4);
        viewsWithIds.put(R.id.recyclerView_bank, 5);
        viewsWithIds.put(R.id.tv_gengduo, 6);
        viewsWithIds.put(R.id.rl_detixianka, 7);
        viewsWithIds.put(R.id.iv_daetixian, 8);
        viewsWithIds.put(R.id.tv_daetixian, 9);
        viewsWithIds.put(R.id.rl_chezhuka, 10);
        viewsWithIds.put(R.id.iv_chezhuka, 11);
        viewsWithIds.put(R.id.tv_chezhuka, 12);
        viewsWithIds.put(R.id.rl_gouwuka, 13);
        viewsWithIds.put(R.id.iv_gouwuka, 14);
        viewsWithIds.put(R.id.tv_gouwuka, 15);
        viewsWithIds.put(R.id.rl_shanglvka, 16);
        viewsWithIds.put(R.id.iv_shanglvka, 17);
        viewsWithIds.put(R.id.tv_shanglvka, 18);
        viewsWithIds.put(R.id.btn_huanyipi, 19);
        viewsWithIds.put(R.id.recyclerView, 20);
    }

    /**
     * Value 1 means every binding must run and 0 means nothing is pending. Every read and write
     * happens under this object's monitor.
     */
    private long dirtyFlags;

    public FragXykV2Binding(DataBindingComponent bindingComponent,
                            View root) {
        // The 0 is the number of observable fields this binding watches; the layout declares none.
        super(bindingComponent, root, 0);
        // Starts with all bits set, so the binding counts as pending even before invalidateAll
        // below narrows it to 1.
        this.dirtyFlags = -1;
        // 21 is the slot count: the root plus the 20 ids registered in the static block. It must
        // grow whenever an id is added there.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, includes, viewsWithIds);
        this.btnHuanyipi = (AppCompatTextView) bindings[19];
        this.ivChezhuka = (AppCompatImageView) bindings[11];
        this.ivDaetixian = (AppCompatImageView) bindings[8];
        this.ivGouwuka = (AppCompatImageView) bindings[14];
        this.ivShanglvka = (AppCompatImageView) bindings[17];
        this.llFujinYinhang = (LinearLayout) bindings[4];
        this.llHuankuanTixin = (LinearLayout) bindings[3];
        this.llJinduChaxun = (LinearLayout) bindings[1];
        this.llKaJihuo = (LinearLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[20];
        this.recyclerViewBank = (RecyclerView) bindings[5];
        this.rootLayout = (SmartRefreshLayout) bindings[0];
        // Clears the plain layout tag that bind checked and mapBindings used, now that the view
        // has been matched.
        this.rootLayout.setTag(null);
        this.rlChezhuka = (RelativeLayout) bindings[10];
        this.rlDetixianka = (RelativeLayout) bindings[7];
        this.rlGouwuka = (RelativeLayout) bindings[13];
        this.rlShanglvka = (RelativeLayout) bindings[16];
        this.tvChezhuka = (AppCompatTextView) bindings[12];
        this.tvDaetixian = (AppCompatTextView) bindings[9];
        this.tvGengduo = (AppCompatTextView) bindings[6];
        this.tvGouwuka = (AppCompatTextView) bindings[15];
        this.tvShanglvka = (AppCompatTextView) bindings[18];
        // Stores this binding on the root view so DataBindingUtil can later return it for that
        // view.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because the single bit already stands for all bindings.
            this.dirtyFlags = 1;
        }
        // Asks the runtime to run executeBindings later instead of at once; several requests
        // before that run collapse into one pass.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The switch has only a default branch, so every variableId returns false, telling the
        // caller this layout has no such variable.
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step, so hasPendingBindings reports false once
        // a pass has started.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    public static FragXykV2Binding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragXykV2Binding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, builds its binding through the generated mapper,
        // and returns it cast to this class.
        return (FragXykV2Binding) DataBindingUtil.inflate(inflater, R.layout.frag_xyk_v2, root, attachToRoot, bindingComponent);
    }

    public static FragXykV2Binding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragXykV2Binding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from one, then checks the tag
        // through bind.
        return bind(inflater.inflate(R.layout.frag_xyk_v2, null, false), bindingComponent);
    }

    public static FragXykV2Binding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragXykV2Binding bind(final View view, final DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, including one whose tag is null, fails here with
        // its tag in the message instead of failing later on a bad cast.
        if (!"layout/frag_xyk_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragXykV2Binding(bindingComponent, view);
    }
}
