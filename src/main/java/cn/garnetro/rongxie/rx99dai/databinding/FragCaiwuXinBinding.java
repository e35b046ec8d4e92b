/*
 * Maps a layout with a pull-to-refresh root and two included banners into typed fields, and keeps
 * a dirty-flag word for the two banners. The static tables fill 15 slots. Slot 0 is the
 * SmartRefreshLayout root, and slot 1 is a LinearLayout holding the banner includes in slots 2 and
 * 3. The remaining slots are an over-scroll view, an image, several LinearLayouts, a text view and
 * a RecyclerView found by id. onFieldChange turns a change report from either banner into a flag
 * bit, invalidateAll sets a separate bit, and executeBindings clears the word and runs both
 * banners' bindings. Every inflate and bind overload ends in the constructor, after a tag check.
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

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.scrollbiew.CanOverScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragCaiwuXinBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray idToIndex;

    static {
        // Fifteen slots in total. The LinearLayout in slot 1 holds two includes:
        // R.layout.banner_large in slot 2 and R.layout.banner_small in slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(1, new String[] {"banner_large", "banner_small"}, new int[] {2, 3}, new
                int[] {R.layout.banner_large, R.layout.banner_small});
        idToIndex = new SparseIntArray();
        // Slots 4 to 14 are found by id; slot 0, the root, is placed by mapBindings itself.
        idToIndex.put(R.id.scrollView, 4);
        idToIndex.put(R.id.iv_toubu, 5);
        idToIndex.put(R.id.ll_daikuanpipei, 6);
        idToIndex.put(R.id.ll_xinyongka, 7);
        idToIndex.put(R.id.ll_yinhang, 8);
        idToIndex.put(R.id.ll_kajihuo, 9);
        idToIndex.put(R.id.ll_kajindu, 10);
        idToIndex.put(R.id.ll_fujinyinhang, 11);
        idToIndex.put(R.id.ll_fangdai_jisuanqi, 12);
        idToIndex.put(R.id.tv_gengduo, 13);
        idToIndex.put(R.id.recyclerView, 14);
    }
    // views
    private final LinearLayout rootLayout;

    public FragCaiwuXinBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields; onFieldChange numbers them 0 for
        // bannerSmall and 1 for bannerLarge.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includedLayouts, idToIndex);
        // Both banners are linked as contained bindings before the view fields are read.
        this.bannerSmall = (BannerSmallBinding) bindings[3];
        setContainedBinding(this.bannerSmall);
        this.bannerLarge = (BannerLargeBinding) bindings[2];
        setContainedBinding(this.bannerLarge);
        this.headerIcon = (AppCompatImageView) bindings[5];
        this.loanMatchLayout = (LinearLayout) bindings[6];
        this.mortgageCalcLayout = (LinearLayout) bindings[12];
        this.nearbyBankLayout = (LinearLayout) bindings[11];
        this.cardActivateLayout = (LinearLayout) bindings[9];
        this.cardLimitLayout = (LinearLayout) bindings[10];
        this.creditCardLayout = (LinearLayout) bindings[7];
        this.bankLayout = (LinearLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[1];
        // Slot 1 is an inner LinearLayout, not the root; both it and the root in slot 0 have their
        // plain tags cleared.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[14];
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        // Once the root's tag is null, calling bind again on this view throws in the tag check.
        this.refreshLayout.setTag(null);
        this.scrollView = (CanOverScrollView) bindings[4];
        this.moreText = (AppCompatTextView) bindings[13];
        setRootTag(root);
        // Must come after both banner fields are set, because invalidateAll calls invalidateAll on
        // each banner.
        invalidateAll();
    }
    /**
     * Bit 0x1 marks a bannerSmall change, 0x2 a bannerLarge change and 0x4 "rebind everything";
     * the -1 start value is replaced in the constructor.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x4 bit, replacing any banner bits already pending.
            mDirtyFlags = 0x4L;
        }
        bannerLarge.invalidateAll();
        bannerSmall.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's flags first, then bannerLarge, then bannerSmall; the first one
        // with pending work returns true.
        if (bannerLarge.hasPendingBindings()) {
            return true;
        }
        if (bannerSmall.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist; every id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // Local ids 0 and 1 match the two observed fields counted in the constructor; any other id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerSmall((BannerSmallBinding) object, fieldId
                );
            case 1 :
                return onChangeBannerLarge((BannerLargeBinding) object, fieldId
                );
        }
        return false;
    }
    private boolean onChangeBannerSmall(BannerSmallBinding BannerSmall, int fieldId
    ) {
        // Only field id 0 sets the bit; any other id returns false and leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBannerLarge(BannerLargeBinding BannerLarge, int fieldId
    ) {
        // Works like the small-banner handler but sets bit 0x2. For example, flags of 0x4 become
        // 0x6 after this call.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // With the example above, 0x6 is read and the word is reset to 0. The read value
            // decides nothing here, and both banners are rebound regardless.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bannerLarge runs before bannerSmall, in the same order as invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(this.bannerLarge);
        executeBindingsOn(this.bannerSmall);
    }
    public final BannerSmallBinding bannerSmall;
    public final BannerLargeBinding bannerLarge;
    public final AppCompatImageView headerIcon;
    public final LinearLayout loanMatchLayout;
    public final LinearLayout mortgageCalcLayout;
    public final LinearLayout nearbyBankLayout;
    public final LinearLayout cardActivateLayout;
    public final LinearLayout cardLimitLayout;
    public final LinearLayout creditCardLayout;
    public final LinearLayout bankLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final CanOverScrollView scrollView;
    public final AppCompatTextView moreText;


    public static FragCaiwuXinBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot) {
        // When no component is given, these overloads use DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragCaiwuXinBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragCaiwuXinBinding)DataBindingUtil.inflate(inflater, R.layout.frag_caiwu_xin,
                root, attachToRoot, bindingComponent);
    }
    public static FragCaiwuXinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragCaiwuXinBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates R.layout.frag_caiwu_xin without a parent and passes the root through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.frag_caiwu_xin, null, false), bindingComponent);
    }
    public static FragCaiwuXinBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragCaiwuXinBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/frag_caiwu_xin_0" gets a binding; any other tag, or a missing
        // one, raises RuntimeException.
        if (!"layout/frag_caiwu_xin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragCaiwuXinBinding(bindingComponent, view);
    }
}
