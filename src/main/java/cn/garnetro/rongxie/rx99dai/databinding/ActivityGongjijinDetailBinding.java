/*
 * Wraps the inflated detail layout in a data-binding object whose fields expose the layout's views
 * and the included title bar binding. A static id table assigns each view to a slot in a 15-slot
 * array, which mapBindings fills from the view tree. The constructor casts each slot into its
 * field, tags the root and schedules a first pass. The layout has no variables or observed fields,
 * so each pass only clears the dirty flag and runs the title bar's pending bindings. The static
 * inflate and bind methods are the entry points, and bind rejects a view whose tag names another
 * layout.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.shebao.view.WaveView;
import cn.garnetro.library.mvvmbase.widget.scrollbiew.CanOverScrollView;
import cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView;

public class ActivityGongjijinDetailBinding extends ViewDataBinding {

    /**
     * Records that the root, in slot 0, contains the titlebar_back layout, whose binding object
     * goes in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Assigns each view id of the layout to its array slot; mapBindings places a view by id only
     * if its id is listed here.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull

    public final android.widget.FrameLayout flXiangxiShuju;

    @NonNull

    public final android.widget.FrameLayout fmZong;

    @NonNull

    public final View titleView;

    @NonNull

    private final TitlebarBackBinding titlebarBack;

    @NonNull

    private final LinearLayout linearRoot;

    @NonNull

    public final LinearLayout linearContent;

    @NonNull

    public final android.widget.RelativeLayout relativeZongjin;

    @NonNull

    public final androidx.recyclerview.widget.RecyclerView recyclerNian;

    @NonNull

    public final CanOverScrollView scrollView;

    @NonNull

    public final androidx.appcompat.widget.AppCompatTextView textJine;

    @NonNull

    public final androidx.appcompat.widget.AppCompatTextView textLeixing;

    @NonNull

    public final WaveView waveView;

    @NonNull

    public final X5CoreWebView webView;

    @NonNull

    public final X5CoreWebView webViewGengxin;

    @NonNull

    public final X5CoreWebView webViewGengxinImageurl;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);

        // Slot 2 receives a TitlebarBackBinding object rather than a view, which is why the
        // constructor casts bindings[2] to that type.
        sIncludes.setIncludes(0,

                new String[]{"titlebar_back"},

                new int[]{2},

                new int[]{R.layout.titlebar_back});

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.scrollView, 3);

        sViewsWithIds.put(R.id.fm_zong, 4);

        sViewsWithIds.put(R.id.rl_zongjin_e, 5);

        sViewsWithIds.put(R.id.tv_gongjijin_leixing, 6);

        sViewsWithIds.put(R.id.tv_gongjijin_jine, 7);

        sViewsWithIds.put(R.id.wave_view, 8);

        sViewsWithIds.put(R.id.fl_xiangxi_shuju, 9);

        sViewsWithIds.put(R.id.rv_gongjijin_nian, 10);

        sViewsWithIds.put(R.id.webView, 11);

        sViewsWithIds.put(R.id.webView_gengxin, 12);

        sViewsWithIds.put(R.id.webView_gengxin_imageurl, 13);

    }

    public ActivityGongjijinDetailBinding(DataBindingComponent component, View root) {

        // The last argument is the number of observed local fields. It is zero here, so no field
        // change is ever routed to onFieldChange.
        super(component, root, 0);

        // 15 is the length of the returned array, so every slot read below must be lower than 15.
        final Object[] bindings = mapBindings(component, root, 15, sIncludes, sViewsWithIds);

        this.flXiangxiShuju = (android.widget.FrameLayout) bindings[9];

        this.fmZong = (android.widget.FrameLayout) bindings[4];

        this.titleView = (View) bindings[14];

        this.titleView.setTag(null);

        this.titlebarBack = (TitlebarBackBinding) bindings[2];

        // Links the included binding to this one as its container, so requests to rebind the child
        // go through this binding.
        setContainedBinding(this.titlebarBack);

        this.linearRoot = (LinearLayout) bindings[0];

        // Clears the tag that let mapBindings find this view, now that a field holds the view.
        this.linearRoot.setTag(null);

        this.linearContent = (LinearLayout) bindings[1];

        this.linearContent.setTag(null);

        this.relativeZongjin = (android.widget.RelativeLayout) bindings[5];

        this.recyclerNian = (androidx.recyclerview.widget.RecyclerView) bindings[10];

        this.scrollView = (CanOverScrollView) bindings[3];

        this.textJine = (androidx.appcompat.widget.AppCompatTextView) bindings[7];

        this.textLeixing = (androidx.appcompat.widget.AppCompatTextView) bindings[6];

        this.waveView = (WaveView) bindings[8];

        this.webView = (X5CoreWebView) bindings[11];

        this.webViewGengxin = (X5CoreWebView) bindings[12];

        this.webViewGengxinImageurl = (X5CoreWebView) bindings[13];

        // Stores this binding on the root view, which is how DataBindingUtil finds the binding
        // again from the view.
        setRootTag(root);

        // Marks this binding and the title bar dirty and schedules the first executeBindings.
        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            dirtyFlags = 0x1L;

        }

        // Invalidates the child as well, so the next pass rebinds the title bar's views and not
        // only this layer.
        titlebarBack.invalidateAll();

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        // Reads the flag under the same lock its writers hold, then asks the child. The binding is
        // pending if either one has work.
        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;

            }

        }

        if (titlebarBack.hasPendingBindings()) {

            return true;

        }

        return false;

    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        // The layout declares no variables, so every id is rejected with false.
        return false;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override

    protected void executeBindings() {

        // Copies and zeroes the flags inside the lock, so a change made during the pass sets a
        // fresh bit for the next pass. The copy is not read afterwards.
        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;

        }

        // Runs the title bar's pending bindings as part of this pass.
        executeBindingsOn(titlebarBack);

    }

    @NonNull

    public static ActivityGongjijinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityGongjijinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // Inflates through DataBindingUtil, which wraps the new root in this class and applies the
        // given parent's layout params when a parent is passed.
        return (ActivityGongjijinDetailBinding) DataBindingUtil.inflate(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_gongjijin_detail, root, attachToRoot, bindingComponent);

    }

    @NonNull

    public static ActivityGongjijinDetailBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityGongjijinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates with no parent and without attaching, so layout params declared on the root are
        // not resolved. bind then checks and wraps the view.
        return bind(inflater.inflate(cn.garnetro.rongxie.rx99dai.R.layout.activity_gongjijin_detail, null, false), bindingComponent);

    }

    @NonNull

    public static ActivityGongjijinDetailBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityGongjijinDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Only a root inflated from this layout carries this tag. Any other view throws with its
        // tag in the message, and so does a view whose tag is null.
        if (!"layout/activity_gongjijin_detail_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ActivityGongjijinDetailBinding(bindingComponent, view);

    }
}
