/*
 * Gives typed access to the views of the fragment_mine layout, so callers need no findViewById.
 * The static id table gives each view id a slot. mapBindings walks the inflated tree once and
 * fills a 25-slot array, and the constructor casts each slot into a final field. The layout
 * declares no variables or expressions, so the dirty-flag cycle, where invalidateAll marks the
 * binding and executeBindings clears the mark, updates no view. Instances come from the inflate
 * and bind factories or a direct constructor call, and bind first checks the root view's tag.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMineBinding extends ViewDataBinding {
    /**
     * No include tags are listed for this layout, so mapBindings receives null and looks up no
     * nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps a view id to its slot in the array that mapBindings returns. Slots 1 to 24 are listed
     * here; slot 0 holds the root, which the constructor reads without an entry in this table.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final CircleImageView headPicImage;
    public final ImageView hongdianImage;
    public final ImageView kefuImage;
    public final ImageView luntanImage;
    public final ImageView setupImage;
    public final ImageView tuijianImage;
    public final ImageView wodeApplyImage;
    public final ImageView xiaoxiJiantouImage;
    public final ImageView xiaoxiTongzhiImage;
    private final LinearLayout rootLayout;
    public final RelativeLayout detailLayout;
    public final RelativeLayout kefuLayout;
    public final RelativeLayout luntanLayout;
    public final RelativeLayout myApplyLayout;
    public final RelativeLayout setupLayout;
    public final RelativeLayout tuijianLayout;
    public final RelativeLayout xiaoxiTongzhiLayout;
    public final TextView kefuText;
    public final TextView loginText;
    public final TextView luntanText;
    public final TextView myApplyText;
    public final TextView phoneText;
    public final TextView setupText;
    public final TextView tuijianText;
    public final TextView xiaoxiTongzhiText;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x1. All reads and writes of it happen under synchronized
     * (this).
     */
    private long dirtyFlags = -1L;

    static {
        // Example: the view with id rl_detail lands in slot 1, which the constructor casts to
        // RelativeLayout and stores in detailLayout.
        viewsWithIds.put(R.id.rl_detail, 1);
        viewsWithIds.put(R.id.iv_head_pic, 2);
        viewsWithIds.put(R.id.tv_login, 3);
        viewsWithIds.put(R.id.tv_phone, 4);
        viewsWithIds.put(R.id.rl_my_apply, 5);
        viewsWithIds.put(R.id.iv_wode_apply, 6);
        viewsWithIds.put(R.id.tv_my_apply, 7);
        viewsWithIds.put(R.id.rl_luntan, 8);
        viewsWithIds.put(R.id.iv_luntan, 9);
        viewsWithIds.put(R.id.tv_luntan, 10);
        viewsWithIds.put(R.id.rl_tuijian, 11);
        viewsWithIds.put(R.id.iv_tuijian, 12);
        viewsWithIds.put(R.id.tv_tuijian, 13);
        viewsWithIds.put(R.id.rl_xiaoxi_tongzhi, 14);
        viewsWithIds.put(R.id.iv_xiaoxi_tongzhi, 15);
        viewsWithIds.put(R.id.tv_xiaoxi_tongzhi, 16);
        viewsWithIds.put(R.id.iv_xiaoxi_jiantou, 17);
        viewsWithIds.put(R.id.iv_hongdian, 18);
        viewsWithIds.put(R.id.rl_kefu, 19);
        viewsWithIds.put(R.id.iv_kefu, 20);
        viewsWithIds.put(R.id.tv_kefu, 21);
        viewsWithIds.put(R.id.rl_setup, 22);
        viewsWithIds.put(R.id.iv_setup, 23);
        viewsWithIds.put(R.id.tv_setup, 24);
    }

    public FragmentMineBinding(DataBindingComponent bindingComponent,
            View root) {
        // The 0 says this binding observes no local fields, in line with onFieldChange returning
        // false for every call.
        super(bindingComponent, root, 0);
        // The 25 is the array size: the root slot plus the 24 ids in the table. Adding a view id
        // with a higher slot means raising this count as well.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, includedLayouts, viewsWithIds);
        // Each cast must match the view class declared in the layout; a mismatch fails with
        // ClassCastException while the binding is built.
        this.headPicImage = (CircleImageView) bindings[2];
        this.hongdianImage = (ImageView) bindings[18];
        this.kefuImage = (ImageView) bindings[20];
        this.luntanImage = (ImageView) bindings[9];
        this.setupImage = (ImageView) bindings[23];
        this.tuijianImage = (ImageView) bindings[12];
        this.wodeApplyImage = (ImageView) bindings[6];
        this.xiaoxiJiantouImage = (ImageView) bindings[17];
        this.xiaoxiTongzhiImage = (ImageView) bindings[15];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checks. If the same root is passed to bind() again, it
        // fails that check instead of getting a second binding.
        this.rootLayout.setTag(null);
        this.detailLayout = (RelativeLayout) bindings[1];
        this.kefuLayout = (RelativeLayout) bindings[19];
        this.luntanLayout = (RelativeLayout) bindings[8];
        this.myApplyLayout = (RelativeLayout) bindings[5];
        this.setupLayout = (RelativeLayout) bindings[22];
        this.tuijianLayout = (RelativeLayout) bindings[11];
        this.xiaoxiTongzhiLayout = (RelativeLayout) bindings[14];
        this.kefuText = (TextView) bindings[21];
        this.loginText = (TextView) bindings[3];
        this.luntanText = (TextView) bindings[10];
        this.myApplyText = (TextView) bindings[7];
        this.phoneText = (TextView) bindings[4];
        this.setupText = (TextView) bindings[24];
        this.tuijianText = (TextView) bindings[13];
        this.xiaoxiTongzhiText = (TextView) bindings[16];
        // Stores this binding on the root view, so DataBindingUtil.getBinding can return it later
        // from that view.
        setRootTag(root);
        // Schedules the first binding pass; with no expressions, that pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with the single bit 0x1 rather than OR-ing it in, which is enough
        // because this layout has no other flag to keep.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than calling it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable, so every variableId is rejected and false is returned.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // the layout has no binding expressions
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding through the generated binding
        // mapper; the cast holds because this layout id resolves to this class.
        return (FragmentMineBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached, and the layout_ attributes of its
        // root element are not turned into LayoutParams until the caller adds it to a parent.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }

    public static FragmentMineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // Only the root of fragment_mine carries this tag. Example: passing that root again after
        // a binding was built throws, because the constructor set the tag to null, and the message
        // then reads "view tag isn't correct on view:null".
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
