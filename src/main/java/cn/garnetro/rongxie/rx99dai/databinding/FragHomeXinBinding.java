/*
 * Binds the frag_home_xin layout to typed fields for its app bar, collapsing toolbar, backdrop
 * image, card, text and image views, and many LinearLayout rows. A static id table assigns slots
 * to those views. The constructor lets the base class walk the inflated tree into a 38-slot array
 * and then casts each slot into its field. One included title layout is held as a child binding.
 * The dirty flags use bit 1 for changes in that child and bit 2 for a full invalidation. Rebinding
 * only forwards to the title child, because this layout binds no variables of its own.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * Slot layout used throughout: 0 is the CoordinatorLayout root, 1 is the toolbar that holds the
 * include, 2 is the included title binding, and 3 to 37 are views found by id.
 */
public class FragHomeXinBinding extends ViewDataBinding {
    /**
     * Keyed by the slot of the parent view; here only slot 1 contains an include.
     */
    private static final IncludedLayouts includedLayouts;
    /**
     * Id-to-slot table for views that carry an id but no binding tag; every entry must point to a
     * slot below 38.
     */
    private static final SparseIntArray viewIds;
    public final AppBarLayout appbar;
    public final ImageView ivBackdrop;
    public final AppCompatImageView ivCaiwuKuai;
    public final AppCompatImageView ivFengli;
    public final AppCompatImageView ivQicheKuai;
    public final AppCompatImageView ivTianqi;
    public final LinearLayout llChedaijisuan;
    public final LinearLayout llChediya;
    public final LinearLayout llChegujia;
    public final LinearLayout llChenianjian;
    public final LinearLayout llChesunguzhi;
    public final LinearLayout llCheweizhang;
    public final LinearLayout llChexian;
    public final LinearLayout llGongjijin;
    public final LinearLayout llJiashifen;
    public final LinearLayout llJizhang;
    public final LinearLayout llKajindu;
    public final LinearLayout llKuaidi;
    public final LinearLayout llQidai;
    public final LinearLayout llShebao;
    public final LinearLayout llXinyongka;
    public final LinearLayout llYinhang;
    public final LinearLayout llZhengxin;
    /**
     * Bit 1 means the title child changed, bit 2 means a full invalidation, and 0 means nothing is
     * pending.
     */
    private long mDirtyFlags;
    public final CoordinatorLayout rootLayout;
    public final AppCompatTextView tvCaiwuGengduo;
    public final AppCompatTextView tvFengli;
    public final AppCompatTextView tvHuoquGjj;
    public final AppCompatTextView tvHuoquSb;
    public final AppCompatTextView tvHuoquZx;
    public final AppCompatTextView tvQicheGengduo;
    public final AppCompatTextView tvRiqi;
    public final AppCompatTextView tvTianqi;
    public final AppCompatTextView tvWendu;
    public final AppCompatTextView tvWenduFanwei;
    public final CardView cardView;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ActivityTitleBinding activityTitle;
    public final Toolbar toolbar;

    static {
        // 38 must match the slot count passed to mapBindings in the constructor.
        includedLayouts = new IncludedLayouts(38);
        // The title include sits inside the toolbar in slot 1, and its binding is stored in slot
        // 2.
        includedLayouts.setIncludes(1, new String[]{"activity_title"}, new int[]{2}, new int[]{R.layout.activity_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appbar, 3);
        viewIds.put(R.id.collapsing_toolbar, 4);
        // Slot 5 links the view with id backdrop to the ivBackdrop field, so renaming either side
        // means updating this entry.
        viewIds.put(R.id.backdrop, 5);
        viewIds.put(R.id.tv_riqi, 6);
        viewIds.put(R.id.tv_wendu, 7);
        viewIds.put(R.id.tv_wendu_fanwei, 8);
        viewIds.put(R.id.iv_tianqi, 9);
        viewIds.put(R.id.tv_tianqi, 10);
        viewIds.put(R.id.iv_fengli, 11);
        viewIds.put(R.id.tv_fengli, 12);
        // Slot 13 links id cardview to the cardView field.
        viewIds.put(R.id.cardview, 13);
        viewIds.put(R.id.ll_zhengxin, 14);
        viewIds.put(R.id.tv_huoqu_zx, 15);
        viewIds.put(R.id.ll_gongjijin, 16);
        viewIds.put(R.id.tv_huoqu_gjj, 17);
        viewIds.put(R.id.ll_shebao, 18);
        viewIds.put(R.id.tv_huoqu_sb, 19);
        viewIds.put(R.id.iv_qiche_kuai, 20);
        // Slot 21 links id tv_qiche_genduo to the tvQicheGengduo field; the id and the field are
        // spelled differently, so a search by one name misses the other.
        viewIds.put(R.id.tv_qiche_genduo, 21);
        viewIds.put(R.id.ll_chegujia, 22);
        viewIds.put(R.id.ll_cheweizhang, 23);
        viewIds.put(R.id.ll_jiashifen, 24);
        viewIds.put(R.id.ll_chesunguzhi, 25);
        viewIds.put(R.id.ll_chedaijisuan, 26);
        viewIds.put(R.id.ll_chediya, 27);
        viewIds.put(R.id.ll_chexian, 28);
        viewIds.put(R.id.ll_chenianjian, 29);
        viewIds.put(R.id.iv_caiwu_kuai, 30);
        viewIds.put(R.id.tv_caiwu_genduo, 31);
        viewIds.put(R.id.ll_jizhang, 32);
        viewIds.put(R.id.ll_xinyongka, 33);
        viewIds.put(R.id.ll_yinhang, 34);
        viewIds.put(R.id.ll_kajindu, 35);
        viewIds.put(R.id.ll_kuaidi, 36);
        viewIds.put(R.id.ll_qidai, 37);
    }

    /**
     * Delegates with the app-wide default component; attachToRoot has the usual LayoutInflater
     * meaning.
     */
    public static FragHomeXinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil resolves the binding class for the layout and returns it cast to this type.
     */
    public static FragHomeXinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragHomeXinBinding) DataBindingUtil.<FragHomeXinBinding>inflate(inflater, R.layout.frag_home_xin, root, attachToRoot, bindingComponent);
    }

    public static FragHomeXinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root is not attached, and then runs the tag check in bind.
     */
    public static FragHomeXinBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frag_home_xin, null, false), bindingComponent);
    }

    public static FragHomeXinBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragHomeXinBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this exact tag, so views from any other layout fail
        // the check.
        if ("layout/frag_home_xin_0".equals(view.getTag())) {
            return new FragHomeXinBinding(bindingComponent, view);
        }
        // Example: a view tagged "layout/frag_cur_loan_new_0" lands here and throws, naming that
        // tag in the message.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public FragHomeXinBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the single observed local field, the title child that onFieldChange routes as
        // id 0.
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll at the end replaces them with 2.
        this.mDirtyFlags = -1;
        // One tree walk fills all 38 slots and builds the title child binding in slot 2.
        Object[] bindings = mapBindings(bindingComponent, root, 38, includedLayouts, viewIds);
        this.activityTitle = (ActivityTitleBinding) bindings[2];
        // Makes this binding the container of the title child, so the child's rebind requests go
        // through here.
        setContainedBinding(this.activityTitle);
        this.appbar = (AppBarLayout) bindings[3];
        this.cardView = (CardView) bindings[13];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[4];
        this.ivBackdrop = (ImageView) bindings[5];
        this.ivCaiwuKuai = (AppCompatImageView) bindings[30];
        this.ivFengli = (AppCompatImageView) bindings[11];
        this.ivQicheKuai = (AppCompatImageView) bindings[20];
        this.ivTianqi = (AppCompatImageView) bindings[9];
        this.llChedaijisuan = (LinearLayout) bindings[26];
        this.llChediya = (LinearLayout) bindings[27];
        this.llChegujia = (LinearLayout) bindings[22];
        this.llChenianjian = (LinearLayout) bindings[29];
        this.llChesunguzhi = (LinearLayout) bindings[25];
        this.llCheweizhang = (LinearLayout) bindings[23];
        this.llChexian = (LinearLayout) bindings[28];
        this.llGongjijin = (LinearLayout) bindings[16];
        this.llJiashifen = (LinearLayout) bindings[24];
        this.llJizhang = (LinearLayout) bindings[32];
        this.llKajindu = (LinearLayout) bindings[35];
        this.llKuaidi = (LinearLayout) bindings[36];
        this.llQidai = (LinearLayout) bindings[37];
        this.llShebao = (LinearLayout) bindings[18];
        this.llXinyongka = (LinearLayout) bindings[33];
        this.llYinhang = (LinearLayout) bindings[34];
        this.llZhengxin = (LinearLayout) bindings[14];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The root and the toolbar are the only views found by binding tag; their marker tags are
        // cleared once captured.
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.tvCaiwuGengduo = (AppCompatTextView) bindings[31];
        this.tvFengli = (AppCompatTextView) bindings[12];
        this.tvHuoquGjj = (AppCompatTextView) bindings[17];
        this.tvHuoquSb = (AppCompatTextView) bindings[19];
        this.tvHuoquZx = (AppCompatTextView) bindings[15];
        this.tvQicheGengduo = (AppCompatTextView) bindings[21];
        this.tvRiqi = (AppCompatTextView) bindings[6];
        this.tvTianqi = (AppCompatTextView) bindings[10];
        this.tvWendu = (AppCompatTextView) bindings[7];
        this.tvWenduFanwei = (AppCompatTextView) bindings[8];
        // Stores this binding on the root view for later lookup from the view.
        setRootTag(root);
        // Schedules the first full bind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to exactly 2 discards any pending bit 1, which is covered because
            // the title child is invalidated next.
            this.mDirtyFlags = 2;
        }
        // Passes the invalidation down so the title layout also rebinds in full.
        this.activityTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; the child is asked only when this level is clean.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title child keeps this binding reported as pending as well.
        if (this.activityTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the title child, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onActivityTitleChanged((ActivityTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onActivityTitleChanged(ActivityTitleBinding ActivityTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Example: right after invalidateAll the flags are 2; a title change makes
                    // them 3 until the next bind.
                    this.mDirtyFlags |= 1;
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
            // The flags are copied and cleared under the lock, so a change arriving mid-bind is
            // kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The title child runs its own bind and decides from its own flags whether anything needs
        // updating.
        executeBindingsOn(this.activityTitle);
    }
}
