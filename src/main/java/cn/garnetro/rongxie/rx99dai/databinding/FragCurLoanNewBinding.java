/*
 * Binds the frag_cur_loan_new layout to typed view fields, and holds two nested layout bindings as
 * child bindings. A static table gives each listed view a slot index. The constructor has the base
 * class walk the inflated tree once into a 27-slot array, then casts each slot into its field. The
 * dirty-flag word is the shared state: the two child callbacks set bits 1 and 2, invalidateAll
 * sets 4, and executeBindings clears it and then forwards to both children. No variables are bound
 * at this level, so all rebinding work happens in the included bindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Slot layout used throughout: 0 to 2 are the tagged root and container views, 3 and 4 are the
 * included bindings, and 5 to 26 are views found by id.
 */
public class FragCurLoanNewBinding extends ViewDataBinding {
    /**
     * Records which slots hold included layouts, keyed by the slot of the parent view that
     * contains each include.
     */
    private static final IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slot indices, so the tree walk can place views that carry an id but no
     * binding tag.
     */
    private static final SparseIntArray viewIds;
    public final FragmentHomeVpBinding homeVp;
    public final ImageView ivIcon;
    public final ImageView ivXuanchanpin;
    public final LinearLayout llBiaozhunka;
    public final LinearLayout llChaZhengxin;
    public final LinearLayout llChezhuka;
    public final LinearLayout llDaetixianka;
    public final LinearLayout llHangkongka;
    public final LinearLayout llLuntan;
    public final LinearLayout llNearBank;
    public final LinearLayout llShanglvka;
    public final LinearLayout llXkyCp;
    /**
     * Bit set of pending work: 1 means the pager child changed, 2 means the progress wheel child
     * changed, 4 means a full invalidation, and 0 means nothing is pending.
     */
    private long mDirtyFlags;
    public final LayoutProgressWheelBinding progressWheel;
    private final RelativeLayout rlContainer;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerViewChannel;
    public final RecyclerView recyclerViewRemen;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rlDaikuandaquan;
    public final RelativeLayout rlXkyBiaoqian;
    public final RelativeLayout rlXuanchanpin;
    public final AppCompatTextView tvBelowVp;
    public final AppCompatTextView tvGengduo;
    public final AppCompatTextView tvHuanyipi;
    public final TextView tvTitle;
    public final TextView tvXuanchanpin;
    public final View viewLinexky;

    static {
        // Sized to the same 27 slots that mapBindings fills in the constructor, so the two numbers
        // must agree.
        includedLayouts = new IncludedLayouts(27);
        // The progress wheel include sits inside the view in slot 2, the RelativeLayout container,
        // and its binding lands in slot 4.
        includedLayouts.setIncludes(2, new String[]{"layout_progress_wheel"}, new int[]{4}, new int[]{R.layout.layout_progress_wheel});
        // The pager include sits inside slot 1, the inner LinearLayout, and its binding lands in
        // slot 3.
        includedLayouts.setIncludes(1, new String[]{"fragment_home_vp"}, new int[]{3}, new int[]{R.layout.fragment_home_vp});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_below_vp, 5);
        viewIds.put(R.id.recyclerView_channel, 6);
        viewIds.put(R.id.rl_daikuandaquan, 7);
        viewIds.put(R.id.iv_icon, 8);
        viewIds.put(R.id.tv_title, 9);
        viewIds.put(R.id.rl_xuanchanpin, 10);
        viewIds.put(R.id.iv_xuanchanpin, 11);
        viewIds.put(R.id.tv_xuanchanpin, 12);
        viewIds.put(R.id.tv_huanyipi, 13);
        viewIds.put(R.id.recyclerView_remen, 14);
        viewIds.put(R.id.rl_xky_biaoqian, 15);
        viewIds.put(R.id.tv_gengduo, 16);
        viewIds.put(R.id.view_linexky, 17);
        viewIds.put(R.id.ll_xky_cp, 18);
        viewIds.put(R.id.ll_shanglvka, 19);
        viewIds.put(R.id.ll_hangkongka, 20);
        viewIds.put(R.id.ll_biaozhunka, 21);
        viewIds.put(R.id.ll_daetixianka, 22);
        viewIds.put(R.id.ll_chezhuka, 23);
        viewIds.put(R.id.ll_cha_zhengxin, 24);
        viewIds.put(R.id.ll_near_bank, 25);
        viewIds.put(R.id.ll_luntan, 26);
    }

    /**
     * Uses the app-wide default component; attachToRoot has the usual LayoutInflater meaning.
     */
    public static FragCurLoanNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragCurLoanNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragCurLoanNewBinding) DataBindingUtil.<FragCurLoanNewBinding>inflate(inflater, R.layout.frag_cur_loan_new, root, attachToRoot, bindingComponent);
    }

    public static FragCurLoanNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragCurLoanNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is not attached anywhere, and then goes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.frag_cur_loan_new, null, false), bindingComponent);
    }

    public static FragCurLoanNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragCurLoanNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check confirms the view is the root of this layout; the root of any other layout
        // fails here.
        if ("layout/frag_cur_loan_new_0".equals(view.getTag())) {
            return new FragCurLoanNewBinding(bindingComponent, view);
        }
        // Example: binding a view whose tag is null throws with a message ending in "view:null".
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public FragCurLoanNewBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields; ids 0 and 1 are the two that onFieldChange
        // routes.
        super(bindingComponent, root, 2);
        // All bits are set until the invalidateAll call at the end replaces them with 4.
        this.mDirtyFlags = -1;
        // A single walk of the view tree fills slots 0 to 26 and creates the child binding objects
        // for slots 3 and 4.
        Object[] bindings = mapBindings(bindingComponent, root, 27, includedLayouts, viewIds);
        this.homeVp = (FragmentHomeVpBinding) bindings[3];
        // Makes this binding the container of the child, so rebind requests from the child are
        // routed through here.
        setContainedBinding(this.homeVp);
        this.ivIcon = (ImageView) bindings[8];
        this.ivXuanchanpin = (ImageView) bindings[11];
        this.llBiaozhunka = (LinearLayout) bindings[21];
        this.llChaZhengxin = (LinearLayout) bindings[24];
        this.llChezhuka = (LinearLayout) bindings[23];
        this.llDaetixianka = (LinearLayout) bindings[22];
        this.llHangkongka = (LinearLayout) bindings[20];
        this.llLuntan = (LinearLayout) bindings[26];
        this.llNearBank = (LinearLayout) bindings[25];
        this.llShanglvka = (LinearLayout) bindings[19];
        this.llXkyCp = (LinearLayout) bindings[18];
        this.progressWheel = (LayoutProgressWheelBinding) bindings[4];
        setContainedBinding(this.progressWheel);
        this.rootLayout = (LinearLayout) bindings[1];
        // The layout gives tagged views marker tags for the walk; each tag is cleared once its
        // view is captured.
        this.rootLayout.setTag(null);
        this.rlContainer = (RelativeLayout) bindings[2];
        this.rlContainer.setTag(null);
        this.recyclerViewChannel = (RecyclerView) bindings[6];
        this.recyclerViewRemen = (RecyclerView) bindings[14];
        // Slot 0 is the layout root, the refresh container.
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.rlDaikuandaquan = (RelativeLayout) bindings[7];
        this.rlXkyBiaoqian = (RelativeLayout) bindings[15];
        this.rlXuanchanpin = (RelativeLayout) bindings[10];
        this.tvBelowVp = (AppCompatTextView) bindings[5];
        this.tvGengduo = (AppCompatTextView) bindings[16];
        this.tvHuanyipi = (AppCompatTextView) bindings[13];
        this.tvTitle = (TextView) bindings[9];
        this.tvXuanchanpin = (TextView) bindings[12];
        this.viewLinexky = (View) bindings[17];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any pending child bits are dropped; the child
            // invalidations below cover them.
            this.mDirtyFlags = 4;
        }
        // The children are invalidated too, so the whole nested tree rebinds and not just this
        // level.
        this.homeVp.invalidateAll();
        this.progressWheel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This level's own flags are checked first; the children are asked only when nothing
            // is pending here.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.homeVp.hasPendingBindings()) {
            return true;
        }
        if (this.progressWheel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the pager binding and 1 is the progress wheel, the two fields counted
        // by the 2 passed to the base constructor.
        switch (localFieldId) {
            case 0:
                return onFragmentHomeVpChanged((FragmentHomeVpBinding) object, fieldId);
            case 1:
                return onProgressWheelChanged((LayoutProgressWheelBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFragmentHomeVpChanged(FragmentHomeVpBinding FragmentHomeVp, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Example: after invalidateAll the flags are 4; a change here makes them 5
                    // until the next executeBindings.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onProgressWheelChanged(LayoutProgressWheelBinding ProgressWheel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Example: with flags at 1, a wheel change makes them 3, meaning both children
                    // are marked.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting in one locked step means a change that arrives during the bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The children are bound after the flags are cleared, and each child decides from its own
        // flags whether it has work.
        executeBindingsOn(this.homeVp);
        executeBindingsOn(this.progressWheel);
    }
}
