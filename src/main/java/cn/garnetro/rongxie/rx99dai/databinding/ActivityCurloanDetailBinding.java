/*
 * Binds the activity_curloan_detail layout: a root LinearLayout, an included back title bar, an
 * OverScrollView and 30 more views (text views, image views, line views, linear and relative
 * layouts and a button), all exposed as public fields. The constructor maps all 33 slots in one
 * tree walk and calls invalidateAll, which marks this binding and the title bar dirty and
 * schedules a rebind. The title bar is the only observed object. Its changes set bit 0 of
 * dirtyFlags under this object's lock, and executeBindings clears the flags and runs the title
 * bar's bindings. The layout takes no variables, so every view is updated by callers through its
 * field.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.scrollbiew.OverScrollView;

public class ActivityCurloanDetailBinding extends ViewDataBinding {
    /**
     * One include entry: the title bar in slot 1, inside the root in slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps 31 view ids to slots 2 through 32. Each field takes its slot from here, whatever its
     * name or declaration order.
     */
    private static final SparseIntArray viewIds;
    public final AppCompatButton applyButton;
    public final TextView applyDataText;
    public final LinearLayout item1Layout;
    /**
     * Slot 0, the tagged root. It is public here, so callers can reach the root directly.
     */
    public final LinearLayout rootLayout;
    public final TextView termText;
    public final ImageView bannerImage;
    public final TextView countText;
    public final ImageView applyMaterialIcon;
    public final View line3;
    public final View gonglieLine;
    public final TextView interestTypeText;
    public final AppCompatTextView descriptionText;
    public final TextView applyMaterialText;
    public final ImageView icon;
    public final View line4;
    public final View line2;
    /**
     * Nested title bar binding, observed as local field 0 so its changes set bit 0 of dirtyFlags.
     */
    public final TitlebarBackBinding titlebarBack;
    public final RelativeLayout applyStrategyLayout;
    public final LinearLayout item2Layout;
    public final TextView interestRateText;
    /**
     * Slot 2, found through R.id.overScrollView.
     */
    public final OverScrollView scrollView;
    public final TextView averageTermText;
    public final TextView successRateText;
    public final TextView titleText;
    public final LinearLayout serviceLayout;
    public final TextView minTermText;
    public final TextView maxQuotaText;
    public final TextView otherText;
    public final TextView crowdText;
    public final TextView quotaRangeText;
    public final TextView repaymentText;
    public final TextView loanConditionText;
    public final TextView averageQuotaText;
    // bit 0: title bar changed, bit 1: invalidate all
    private long dirtyFlags;

    public ActivityCurloanDetailBinding(DataBindingComponent component, View root) {
        // One observer slot is reserved, for the title bar.
        super(component, root, 1);
        // All bits set, so the binding reads as pending until invalidateAll narrows it to bit 1.
        this.dirtyFlags = -1L;
        // Thirty-three slots: 1 root plus 1 include plus 31 id-mapped views at 2 through 32. The
        // assignments below read them in no slot order, so each line depends only on its own
        // index.
        Object[] bindings = mapBindings(component, root, 33, includes, viewIds);
        // Slot 32, the highest index, found through R.id.btn_shenqing.
        this.applyButton = (AppCompatButton)bindings[32];
        this.applyDataText = (TextView)bindings[24];
        this.bannerImage = (ImageView)bindings[25];
        this.countText = (TextView)bindings[6];
        this.applyMaterialIcon = (ImageView)bindings[28];
        this.applyStrategyLayout = (RelativeLayout)bindings[27];
        this.gonglieLine = (View)bindings[30];
        this.icon = (ImageView)bindings[3];
        this.interestRateText = (TextView)bindings[12];
        this.interestTypeText = (TextView)bindings[13];
        this.item1Layout = (LinearLayout)bindings[8];
        this.item2Layout = (LinearLayout)bindings[15];
        this.line2 = (View)bindings[14];
        this.line3 = (View)bindings[20];
        this.line4 = (View)bindings[22];
        this.loanConditionText = (TextView)bindings[23];
        this.maxQuotaText = (TextView)bindings[7];
        this.minTermText = (TextView)bindings[18];
        this.otherText = (TextView)bindings[26];
        this.rootLayout = (LinearLayout)bindings[0];
        // Only the root held a binding tag, so only it is cleared. The id-mapped views keep
        // whatever tags they have.
        this.rootLayout.setTag(null);
        this.scrollView = (OverScrollView)bindings[2];
        this.descriptionText = (AppCompatTextView)bindings[21];
        this.serviceLayout = (LinearLayout)bindings[31];
        this.repaymentText = (TextView)bindings[19];
        this.applyMaterialText = (TextView)bindings[29];
        this.crowdText = (TextView)bindings[5];
        this.successRateText = (TextView)bindings[9];
        this.averageQuotaText = (TextView)bindings[10];
        this.averageTermText = (TextView)bindings[11];
        this.quotaRangeText = (TextView)bindings[17];
        this.termText = (TextView)bindings[16];
        this.titleText = (TextView)bindings[4];
        this.titlebarBack = (TitlebarBackBinding)bindings[1];
        // Registers the title bar as contained in this binding, linking the two for rebinding.
        this.setContainedBinding(this.titlebarBack);
        // Stores this binding on the root view after mapping has finished.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any partial bits with the invalidate-all bit (value 2).
            this.dirtyFlags = 2L;
        }

        // The title bar is invalidated too, so one scheduled pass refreshes both.
        this.titlebarBack.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock. When own flags are zero, the result falls to the title bar's
            // pending state.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.titlebarBack.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer 0 (the title bar) is handled. Other ids report no change.
        switch(localFieldId) {
            case 0:
                return this.onTitlebarBackChanged((TitlebarBackBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTitlebarBackChanged(TitlebarBackBinding TitlebarBackBinding, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Only field id 0 is a change. Starting from 0, flags become 1 and true tells
                    // the caller to rebind.
                    this.dirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a change that arrives
            // mid-execution for the next pass.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The only binding work is the title bar's. The 31 id-mapped views have no expressions
        // here.
        executeBindingsOn(this.titlebarBack);
    }

    public static ActivityCurloanDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCurloanDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates and binds in one call through DataBindingUtil, then casts to this type.
        return (ActivityCurloanDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_curloan_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityCurloanDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCurloanDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so bind performs the tag check.
        return bind(inflater.inflate(R.layout.activity_curloan_detail, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivityCurloanDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCurloanDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Anything other than this layout's root tag, null included, throws and reports the tag
        // found.
        if (!"layout/activity_curloan_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityCurloanDetailBinding(bindingComponent, view);
        }
    }

    static {
        // Thirty-three matches the count passed to mapBindings, covering slots 0 through 32.
        includes = new ViewDataBinding.IncludedLayouts(33);
        includes.setIncludes(0, new String[]{"titlebar_back"}, new int[]{1}, new int[]{R.layout.titlebar_back});
        viewIds = new SparseIntArray();
        // Slot 2 is the scroll container. Slots 3 through 32 follow in the order listed below.
        viewIds.put(R.id.overScrollView, 2);
        viewIds.put(R.id.iv_icon, 3);
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.tv_crowd, 5);
        viewIds.put(R.id.tv_count, 6);
        viewIds.put(R.id.tv_zuigao_edu, 7);
        viewIds.put(R.id.ll_item1, 8);
        viewIds.put(R.id.tv_chenggonglv, 9);
        viewIds.put(R.id.tv_pingjun_edu, 10);
        viewIds.put(R.id.tv_pjun_yongshi, 11);
        viewIds.put(R.id.tv_lilv, 12);
        viewIds.put(R.id.tv_lilvtype, 13);
        viewIds.put(R.id.iv_line2, 14);
        viewIds.put(R.id.ll_item2, 15);
        viewIds.put(R.id.tv_qixian, 16);
        viewIds.put(R.id.tv_edu_fanwei, 17);
        viewIds.put(R.id.tv_zuikuai_time, 18);
        viewIds.put(R.id.tv_huankuan_fangshi, 19);
        viewIds.put(R.id.iv_line3, 20);
        viewIds.put(R.id.tv_miaoshu, 21);
        viewIds.put(R.id.view_line4, 22);
        viewIds.put(R.id.tv_daikuan_tiaojian, 23);
        viewIds.put(R.id.tv_shenqing_ziliao, 24);
        viewIds.put(R.id.imageView, 25);
        viewIds.put(R.id.tv_qita, 26);
        viewIds.put(R.id.rl_shenqing_gonglue, 27);
        viewIds.put(R.id.iv_apply_material, 28);
        viewIds.put(R.id.tv_apply_material, 29);
        viewIds.put(R.id.lineview_gonglie, 30);
        viewIds.put(R.id.ll_fuwu_rexian, 31);
        viewIds.put(R.id.btn_shenqing, 32);
    }
}
