/*
 * Wraps the inflated life layout, giving callers typed references to its views and to two nested
 * banner bindings. The constructor has mapBindings spread the view tree over 27 slots, finding the
 * two includes through includedLayouts and other views by id through sparseViewIds. No variables
 * are bound. The dirty-flag word, guarded by synchronized(this), only records changes from the
 * nested bindings, and executeBindings forwards work to them. Callers enter through inflate or
 * bind, which require the root tag of this layout.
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
import cn.garnetro.library.mvvmbase.widget.scrollbiew.CanOverScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragLifeNewBinding extends ViewDataBinding {
    /**
     * Says that slot 1 holds the banner_large and banner_small includes, with their bindings in
     * slots 2 and 3.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Id-to-slot map for views found by id, covering slots 4 through 26.
     */
    private static final SparseIntArray sparseViewIds;
    /**
     * Slot 3, the banner_small include, observed under local id 1.
     */
    public final BannerSmallBinding bannerSmall;
    /**
     * Slot 2, the banner_large include, observed under local id 0, the reverse of field order.
     */
    public final BannerLargeBinding bannerLarge;
    public final AppCompatImageView ivToubu;
    public final LinearLayout llAnquanqi;
    public final LinearLayout llCezaoyin;
    public final LinearLayout llFanyi;
    public final LinearLayout llGeshuiJisuan;
    public final LinearLayout llHuansuan;
    public final LinearLayout llJizhang;
    public final LinearLayout llKuaidi;
    public final LinearLayout llOnedayRili;
    public final LinearLayout llRiqihuansuan;
    public final LinearLayout llShenghuoka;
    public final LinearLayout llWannianli;
    public final LinearLayout llZejiri;
    public final LinearLayout llZyMsg;
    /**
     * Slot 1, the LinearLayout that contains both banner includes.
     */
    private final LinearLayout mboundView0;
    /**
     * Bit 1 marks a bannerLarge change, bit 2 a bannerSmall change, and bit 4 a full invalidation;
     * accessed only under the lock on this.
     */
    private long mDirtyFlags;
    public final SmartRefreshLayout smartRefreshLayout;
    public final CanOverScrollView scrollView;
    public final AppCompatTextView tvJi;
    public final AppCompatTextView tvJieri;
    public final AppCompatTextView tvNongli;
    public final AppCompatTextView tvRiqi;
    public final AppCompatTextView tvXingqi;
    public final AppCompatTextView tvXingzuo;
    public final AppCompatTextView tvYi;
    public final AppCompatTextView tvYinliri;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 outright, so child bits already set are dropped.
            this.mDirtyFlags = 4L;
        }
        // Both nested bindings are invalidated, large first, before requestRebind schedules a
        // pass.
        this.bannerLarge.invalidateAll();
        this.bannerSmall.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True if this binding has flags set or either banner still has work, checked in that
            // order.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.bannerLarge.hasPendingBindings()) {
            return true;
        }
        if (this.bannerSmall.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is bannerLarge and 1 is bannerSmall, within the count 2 given to super; other
        // ids fall through to false.
        switch (localFieldId) {
            case 0:
                return this.onChangeBannerLarge((BannerLargeBinding) object, fieldId);
            case 1:
                return this.onChangeBannerSmall((BannerSmallBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBannerLarge(BannerLargeBinding ViewBinding, int fieldId) {
        // A fieldId of 0, a whole-object change, sets bit 1 and asks for a rebind; other ids
        // return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBannerSmall(BannerSmallBinding ViewBinding, int fieldId) {
        // Same rule for the small banner, setting bit 2.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes made during the pass set new bits for the
        // following pass.
        long l = 0L;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Nested bindings run large first, matching invalidateAll.
        executeBindingsOn(this.bannerLarge);
        executeBindingsOn(this.bannerSmall);
    }

    public FragLifeNewBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots, one per banner include.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // 27 slots: 0 and 1 are tagged views, 2 and 3 the included bindings, 4 to 26 views found
        // by id.
        Object[] bindings = mapBindings(bindingComponent, root, 27, includedLayouts, sparseViewIds);
        this.bannerSmall = (BannerSmallBinding) bindings[3];
        this.setContainedBinding(this.bannerSmall);
        this.bannerLarge = (BannerLargeBinding) bindings[2];
        this.setContainedBinding(this.bannerLarge);
        this.ivToubu = (AppCompatImageView) bindings[5];
        this.llAnquanqi = (LinearLayout) bindings[25];
        this.llCezaoyin = (LinearLayout) bindings[12];
        this.llFanyi = (LinearLayout) bindings[10];
        this.llGeshuiJisuan = (LinearLayout) bindings[13];
        this.llHuansuan = (LinearLayout) bindings[9];
        this.llJizhang = (LinearLayout) bindings[6];
        this.llKuaidi = (LinearLayout) bindings[11];
        this.llOnedayRili = (LinearLayout) bindings[15];
        this.llRiqihuansuan = (LinearLayout) bindings[26];
        this.llShenghuoka = (LinearLayout) bindings[8];
        this.llWannianli = (LinearLayout) bindings[7];
        this.llZejiri = (LinearLayout) bindings[24];
        this.llZyMsg = (LinearLayout) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[1];
        // Clears the tag used during mapping; the root at slot 0 is cleared as well.
        this.mboundView0.setTag(null);
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[0];
        this.smartRefreshLayout.setTag(null);
        this.scrollView = (CanOverScrollView) bindings[4];
        this.tvJi = (AppCompatTextView) bindings[23];
        this.tvJieri = (AppCompatTextView) bindings[19];
        this.tvNongli = (AppCompatTextView) bindings[21];
        this.tvRiqi = (AppCompatTextView) bindings[16];
        this.tvXingqi = (AppCompatTextView) bindings[18];
        this.tvXingzuo = (AppCompatTextView) bindings[20];
        this.tvYi = (AppCompatTextView) bindings[22];
        this.tvYinliri = (AppCompatTextView) bindings[17];
        // Attaches this binding to the root so DataBindingUtil can find it from the view.
        this.setRootTag(root);
        // Called last, after both banner fields are set, since it invalidates each of them.
        this.invalidateAll();
    }

    public static FragLifeNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return FragLifeNewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragLifeNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates R.layout.frag_life_new into root through DataBindingUtil, which builds the
        // binding.
        return (FragLifeNewBinding) DataBindingUtil.inflate(inflater, R.layout.frag_life_new, root, attachToRoot, bindingComponent);
    }

    public static FragLifeNewBinding inflate(LayoutInflater inflater) {
        return FragLifeNewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragLifeNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return FragLifeNewBinding.bind(inflater.inflate(R.layout.frag_life_new, null, false), bindingComponent);
    }

    public static FragLifeNewBinding bind(View view) {
        return FragLifeNewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragLifeNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/frag_life_new_0" is accepted; any other tag, null included,
        // throws with the tag shown.
        if ("layout/frag_life_new_0".equals(view.getTag())) {
            return new FragLifeNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(27);
        // Slot 1 includes banner_large at slot 2 and banner_small at slot 3, in layout order.
        includedLayouts.setIncludes(1, new String[]{"banner_large", "banner_small"}, new int[]{2, 3}, new int[]{R.layout.banner_large, R.layout.banner_small});
        sparseViewIds = new SparseIntArray();
        // Remaining views are placed by id from slot 4 up to slot 26, the last index of 27.
        sparseViewIds.put(R.id.scrollView, 4);
        sparseViewIds.put(R.id.iv_toubu, 5);
        sparseViewIds.put(R.id.ll_jizhang, 6);
        sparseViewIds.put(R.id.ll_wannianli, 7);
        sparseViewIds.put(R.id.ll_shenghuoka, 8);
        sparseViewIds.put(R.id.ll_huansuan, 9);
        sparseViewIds.put(R.id.ll_fanyi, 10);
        sparseViewIds.put(R.id.ll_kuaidi, 11);
        sparseViewIds.put(R.id.ll_cezaoyin, 12);
        sparseViewIds.put(R.id.ll_geshui_jisuan, 13);
        sparseViewIds.put(R.id.ll_zy_msg, 14);
        sparseViewIds.put(R.id.ll_oneday_rili, 15);
        sparseViewIds.put(R.id.tv_riqi, 16);
        sparseViewIds.put(R.id.tv_yinliri, 17);
        sparseViewIds.put(R.id.tv_xingqi, 18);
        sparseViewIds.put(R.id.tv_jieri, 19);
        sparseViewIds.put(R.id.tv_xingzuo, 20);
        sparseViewIds.put(R.id.tv_nongli, 21);
        sparseViewIds.put(R.id.tv_yi, 22);
        sparseViewIds.put(R.id.tv_ji, 23);
        sparseViewIds.put(R.id.ll_zejiri, 24);
        sparseViewIds.put(R.id.ll_anquanqi, 25);
        sparseViewIds.put(R.id.ll_riqihuansuan, 26);
    }
}
