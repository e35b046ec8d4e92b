/*
 * Wraps the inflated home layout so callers get typed references to its views and to three nested
 * layout bindings. The constructor asks mapBindings to walk the view tree into a 54-slot array. It
 * uses includedLayouts to find the nested layouts and sparseViewIds to place views found by id,
 * then copies each slot into a final field. No layout variables are bound. The class only tracks
 * the nested bindings through a dirty-flag word guarded by synchronized(this), and executeBindings
 * forwards to them. The static inflate and bind methods are the entry points, and bind rejects any
 * view whose root tag doesn't match this layout.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.jsbridge.BridgeWebView;
import cn.garnetro.library.mvvmbase.widget.mdui.ProgressWheel;
import cn.garnetro.library.mvvmbase.widget.scrollbiew.CanOverScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragHomeXingaiBinding extends ViewDataBinding {
    /**
     * For each slot that holds a container view, records which layouts are included in it and the
     * slots their bindings land in; filled in the static block below.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slot indices for views that mapBindings locates by id rather than by tag;
     * this layout uses indices 6 through 53.
     */
    private static final SparseIntArray sparseViewIds;
    /**
     * Taken from slot 4, the second banner_small include inside llHome, so "First" holds the later
     * slot of the two.
     */
    public final BannerSmallBinding bannerSmallFirst;
    /**
     * Taken from slot 3, the first banner_small include listed for llHome.
     */
    public final BannerSmallBinding bannerSmallSecond;
    public final CardView cardView;
    public final FrameLayout frameAddVehicle;
    public final FrameLayout frameAddBookkeeping;
    /**
     * Nested activity_title binding at slot 5, included inside mboundView0.
     */
    public final ActivityTitleBinding include;
    public final AppCompatImageView imageFinanceShortcut;
    public final AppCompatImageView imageWindIcon;
    public final AppCompatImageView ivJizhang;
    public final AppCompatImageView imageHumidityIcon;
    public final ImageView imageTempDown;
    public final ImageView imageTempUp;
    public final LinearLayout llHome;
    public final LinearLayout linearLayout;
    public final LinearLayout llCezaoyin;
    public final LinearLayout llCheweizhang;
    public final LinearLayout llFanyi;
    public final LinearLayout llGongjijin;
    public final LinearLayout llJiashizhengChafen;
    public final LinearLayout llKuaidi;
    public final LinearLayout llRichangJichangYoushuju;
    public final LinearLayout llRichangjizhang;
    public final LinearLayout llShebao;
    public final LinearLayout llShenghuoka;
    public final LinearLayout llTextShouru;
    public final LinearLayout llTextZhichu;
    public final LinearLayout llWannianli;
    public final LinearLayout llZhengxin;
    /**
     * Slot 1, the container that holds the activity_title include.
     */
    private final FrameLayout mboundView0;
    public final ProgressWheel progressWheel;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;
    public final RelativeLayout rlTianjiaCheliang;
    public final RelativeLayout rlTianjiaJizhang;
    public final RelativeLayout rlTianqi;
    public final CanOverScrollView scrollView;
    public final AppCompatTextView tvFengli;
    public final AppCompatTextView tvHuoquGjj;
    public final AppCompatTextView tvHuoquSb;
    public final AppCompatTextView tvHuoquZx;
    public final AppCompatTextView tvRiqi;
    public final AppCompatTextView tvShenghuoShouzhi;
    public final AppCompatTextView tvShidu;
    public final AppCompatTextView tvShouru;
    public final AppCompatTextView tvShouzhiChakan;
    public final AppCompatTextView tvShouzhiShijian;
    public final AppCompatTextView tvUpdateTime;
    public final AppCompatTextView tvWeather;
    public final AppCompatTextView tvWendu;
    public final AppCompatTextView tvWenduDown;
    public final AppCompatTextView tvWenduUp;
    public final AppCompatTextView tvZhichu;
    public final BridgeWebView webView15day;
    public final BridgeWebView webViewShouye;
    /**
     * Bit set of pending work: 1, 2 and 4 mark changes reported by bannerSmallFirst,
     * bannerSmallSecond and include, and 8 marks a full invalidation; every read and write holds
     * the lock on this.
     */
    private long mDirtyFlags;

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so earlier child bits are dropped; bit 8 alone is enough for
        // hasPendingBindings to report true.
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        // Nested bindings keep their own dirty state, so each is invalidated as well;
        // requestRebind then schedules a pass that reaches them through executeBindings.
        this.bannerSmallSecond.invalidateAll();
        this.bannerSmallFirst.invalidateAll();
        this.include.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock, then each nested binding in turn; the first
        // one with work returns true, and false comes back only when all four are clean.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.bannerSmallSecond.hasPendingBindings()) {
            return true;
        } else if (this.bannerSmallFirst.hasPendingBindings()) {
            return true;
        } else if (this.include.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The layout declares no variables, so every variableId is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a nested binding is observed under: 0 bannerSmallFirst, 1
        // bannerSmallSecond, 2 include, matching the count 3 passed to super; any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return this.onChangeBannerSmallFirst((BannerSmallBinding) object, fieldId);
            case 1:
                return this.onChangeBannerSmallSecond((BannerSmallBinding) object, fieldId);
            case 2:
                return this.onChangeInclude((ActivityTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBannerSmallFirst(BannerSmallBinding ViewBinding, int fieldId) {
        // Only fieldId 0, the data binding id for a whole-object change, sets bit 1 and returns
        // true so a rebind follows; other property ids return false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    private boolean onChangeBannerSmallSecond(BannerSmallBinding ViewBinding, int fieldId) {
        // Same rule for the second banner: fieldId 0 sets bit 2, anything else is ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }

                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInclude(ActivityTitleBinding viewBinding, int fieldId) {
        // Same rule for the title include: fieldId 0 sets bit 4.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared under the lock, so a change arriving while bindings
        // run sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Nested bindings run in the same order invalidateAll uses: second banner, first banner,
        // then the title.
        executeBindingsOn(bannerSmallSecond);
        executeBindingsOn(bannerSmallFirst);
        executeBindingsOn(include);
    }

    public FragHomeXingaiBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots, one per nested binding, and is the range of
        // localFieldId seen by onFieldChange.
        super(bindingComponent, root, 3);
        // All bits are set until invalidateAll at the end replaces them with 8.
        this.mDirtyFlags = -1L;
        // 54 slots: 0 to 2 are tagged views, 3 to 5 the included bindings, 6 to 53 the views
        // listed in sparseViewIds.
        Object[] bindings = mapBindings(bindingComponent, root, 54, includedLayouts, sparseViewIds);
        this.bannerSmallFirst = (BannerSmallBinding) (bindings[4]);
        // Registers this object as the container of the nested binding; the same is done for each
        // of the three includes.
        setContainedBinding(this.bannerSmallFirst);
        this.bannerSmallSecond = (BannerSmallBinding) (bindings[3]);
        setContainedBinding(this.bannerSmallSecond);
        this.cardView = (CardView) (bindings[22]);
        this.frameAddVehicle = (FrameLayout) (bindings[38]);
        this.frameAddBookkeeping = (FrameLayout) (bindings[41]);
        this.include = (ActivityTitleBinding) (bindings[5]);
        setContainedBinding(this.include);
        this.imageFinanceShortcut = (AppCompatImageView) (bindings[29]);
        this.imageWindIcon = (AppCompatImageView) (bindings[20]);
        this.ivJizhang = (AppCompatImageView) (bindings[44]);
        this.imageHumidityIcon = (AppCompatImageView) (bindings[18]);
        this.imageTempDown = (ImageView) (bindings[14]);
        this.imageTempUp = (ImageView) (bindings[12]);
        this.llHome = (LinearLayout) (bindings[2]);
        // Clears the tag mapBindings used to locate this view; slots 0 and 1 get the same
        // treatment.
        this.llHome.setTag(null);
        this.linearLayout = (LinearLayout) (bindings[17]);
        this.llCezaoyin = (LinearLayout) (bindings[37]);
        this.llCheweizhang = (LinearLayout) (bindings[23]);
        this.llFanyi = (LinearLayout) (bindings[36]);
        this.llGongjijin = (LinearLayout) (bindings[25]);
        this.llJiashizhengChafen = (LinearLayout) (bindings[33]);
        this.llKuaidi = (LinearLayout) (bindings[34]);
        this.llRichangJichangYoushuju = (LinearLayout) (bindings[43]);
        this.llRichangjizhang = (LinearLayout) (bindings[30]);
        this.llShebao = (LinearLayout) (bindings[27]);
        this.llShenghuoka = (LinearLayout) (bindings[35]);
        this.llTextShouru = (LinearLayout) (bindings[47]);
        this.llTextZhichu = (LinearLayout) (bindings[49]);
        this.llWannianli = (LinearLayout) (bindings[31]);
        this.llZhengxin = (LinearLayout) (bindings[32]);
        this.mboundView0 = (FrameLayout) (bindings[1]);
        this.mboundView0.setTag(null);
        this.progressWheel = (ProgressWheel) (bindings[16]);
        this.recyclerView = (RecyclerView) (bindings[40]);
        // Slot 0 is the root of the layout, the same view passed in as root.
        this.smartRefreshLayout = (SmartRefreshLayout) (bindings[0]);
        this.smartRefreshLayout.setTag(null);
        this.rlTianjiaCheliang = (RelativeLayout) (bindings[39]);
        this.rlTianjiaJizhang = (RelativeLayout) (bindings[42]);
        this.rlTianqi = (RelativeLayout) (bindings[7]);
        this.scrollView = (CanOverScrollView) (bindings[6]);
        this.tvFengli = (AppCompatTextView) (bindings[21]);
        this.tvHuoquGjj = (AppCompatTextView) (bindings[26]);
        this.tvHuoquSb = (AppCompatTextView) (bindings[28]);
        this.tvHuoquZx = (AppCompatTextView) (bindings[24]);
        this.tvRiqi = (AppCompatTextView) (bindings[8]);
        this.tvShenghuoShouzhi = (AppCompatTextView) (bindings[45]);
        this.tvShidu = (AppCompatTextView) (bindings[19]);
        this.tvShouru = (AppCompatTextView) (bindings[48]);
        this.tvShouzhiChakan = (AppCompatTextView) (bindings[51]);
        this.tvShouzhiShijian = (AppCompatTextView) (bindings[46]);
        this.tvUpdateTime = (AppCompatTextView) (bindings[9]);
        this.tvWeather = (AppCompatTextView) (bindings[11]);
        this.tvWendu = (AppCompatTextView) (bindings[10]);
        this.tvWenduDown = (AppCompatTextView) (bindings[15]);
        this.tvWenduUp = (AppCompatTextView) (bindings[13]);
        this.tvZhichu = (AppCompatTextView) (bindings[50]);
        this.webView15day = (BridgeWebView) (bindings[53]);
        this.webViewShouye = (BridgeWebView) (bindings[52]);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        this.setRootTag(root);
        // Runs last, after the three nested fields are assigned, because it invalidates each of
        // them and schedules the first pass.
        this.invalidateAll();
    }

    public static FragHomeXingaiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component; the overload below accepts an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragHomeXingaiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates R.layout.frag_home_xingai into root, honouring
        // attachToRoot, and creates the binding through the generated mapper.
        return (FragHomeXingaiBinding) DataBindingUtil.inflate(inflater, R.layout.frag_home_xingai, root, attachToRoot, bindingComponent);
    }

    public static FragHomeXingaiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragHomeXingaiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so no parent layout params apply,
        // then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.frag_home_xingai, null, false), bindingComponent);
    }

    public static FragHomeXingaiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragHomeXingaiBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/frag_home_xingai_0"; a root from another layout, or
        // one with a null tag, throws with that tag in the message.
        if (!"layout/frag_home_xingai_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragHomeXingaiBinding(bindingComponent, view);
        }
    }

    static {
        // 54 matches the slot count given to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(54);
        // Slot 1 contains one activity_title include, whose binding goes to slot 5.
        includedLayouts.setIncludes(1, new String[]{"activity_title"}, new int[]{5}, new int[]{R.layout.activity_title});
        // Slot 2 contains two banner_small includes, placed in slots 3 and 4 in layout order.
        includedLayouts.setIncludes(2, new String[]{"banner_small", "banner_small"}, new int[]{3, 4}, new int[]{R.layout.banner_small, R.layout.banner_small});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.scrollView, 6);
        sparseViewIds.put(R.id.rl_tianqi, 7);
        sparseViewIds.put(R.id.tv_riqi, 8);
        sparseViewIds.put(R.id.tv_update_time, 9);
        sparseViewIds.put(R.id.tv_wendu, 10);
        sparseViewIds.put(R.id.tv_weather, 11);
        // Some ids differ from their field names: iv_topup at slot 12 fills imageTempUp, and
        // iv_topdown at 14 fills imageTempDown.
        sparseViewIds.put(R.id.iv_topup, 12);
        sparseViewIds.put(R.id.tv_wendu_up, 13);
        sparseViewIds.put(R.id.iv_topdown, 14);
        sparseViewIds.put(R.id.tv_wendu_down, 15);
        sparseViewIds.put(R.id.progress_wheel, 16);
        sparseViewIds.put(R.id.linearLayout, 17);
        sparseViewIds.put(R.id.iv_shidu, 18);
        sparseViewIds.put(R.id.tv_shidu, 19);
        sparseViewIds.put(R.id.iv_fengli, 20);
        sparseViewIds.put(R.id.tv_fengli, 21);
        sparseViewIds.put(R.id.cardview, 22);
        sparseViewIds.put(R.id.ll_cheweizhang, 23);
        sparseViewIds.put(R.id.tv_huoqu_zx, 24);
        sparseViewIds.put(R.id.ll_gongjijin, 25);
        sparseViewIds.put(R.id.tv_huoqu_gjj, 26);
        sparseViewIds.put(R.id.ll_shebao, 27);
        sparseViewIds.put(R.id.tv_huoqu_sb, 28);
        // iv_caiwu_kuai at slot 29 fills imageFinanceShortcut.
        sparseViewIds.put(R.id.iv_caiwu_kuai, 29);
        sparseViewIds.put(R.id.ll_richangjizhang, 30);
        sparseViewIds.put(R.id.ll_wannianli, 31);
        sparseViewIds.put(R.id.ll_zhengxin, 32);
        sparseViewIds.put(R.id.ll_jiashizheng_chafen, 33);
        sparseViewIds.put(R.id.ll_kuaidi, 34);
        sparseViewIds.put(R.id.ll_shenghuoka, 35);
        sparseViewIds.put(R.id.ll_fanyi, 36);
        sparseViewIds.put(R.id.ll_cezaoyin, 37);
        sparseViewIds.put(R.id.fl_tianjia_cheliang, 38);
        sparseViewIds.put(R.id.rl_tianjia_cheliang, 39);
        sparseViewIds.put(R.id.recyclerView, 40);
        sparseViewIds.put(R.id.fl_tianjia_jizhang, 41);
        sparseViewIds.put(R.id.rl_tianjia_jizhang, 42);
        sparseViewIds.put(R.id.ll_richang_jichang_youshuju, 43);
        sparseViewIds.put(R.id.iv_jizhang, 44);
        sparseViewIds.put(R.id.tv_shenghuo_shouzhi, 45);
        sparseViewIds.put(R.id.tv_shouzhi_shijian, 46);
        sparseViewIds.put(R.id.ll_text_shouru, 47);
        sparseViewIds.put(R.id.tv_shouru, 48);
        sparseViewIds.put(R.id.ll_text_zhichu, 49);
        sparseViewIds.put(R.id.tv_zhichu, 50);
        sparseViewIds.put(R.id.tv_shouzhi_chakan, 51);
        // webView_shouye takes slot 52 and webView_15day slot 53, the last index of the 54.
        sparseViewIds.put(R.id.webView_shouye, 52);
        sparseViewIds.put(R.id.webView_15day, 53);

    }
}
