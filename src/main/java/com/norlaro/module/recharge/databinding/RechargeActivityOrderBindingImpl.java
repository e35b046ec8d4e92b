/*
 * Binds the recharge order screen to a RechargeOrderViewModel by tracking changes in a bit mask
 * and redrawing only the views those changes affect. Each observable the view model returns is
 * registered in its own listener slot through updateRegistration. A change to one of them comes
 * back through onFieldChange and sets that slot's dirty bit, and requestRebind later runs
 * executeBindings. Setting the view model sets bit 0x40 and invalidateAll sets bit 0x80, and
 * either bit makes every group re-read its values. The included title bar binding is invalidated,
 * checked, given the lifecycle owner and executed along with this binding.
 */
package com.norlaro.module.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter;
import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.norlaro.module.recharge.BR;
import com.norlaro.module.recharge.view.activity.RechargeOrderViewModel;

public class RechargeActivityOrderBindingImpl extends RechargeActivityOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatButton mboundView8;

    static {
        // The layout has 14 binding slots. The title bar include sits in slot 9 under the root in
        // slot 0, and the four views that have only an id sit in slots 10 to 13. These indexes
        // must match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"base_layout_app_titlebar"}, new int[]{9}, new int[]{R.layout.base_layout_app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norlaro.module.recharge.R.id.iv_weixin, 10);
        sViewsWithIds.put(com.norlaro.module.recharge.R.id.tv_weixin1, 11);
        sViewsWithIds.put(com.norlaro.module.recharge.R.id.iv_zfb, 12);
        sViewsWithIds.put(com.norlaro.module.recharge.R.id.tv_zfb1, 13);
    }

    // Bits: 0 zfbCheck, 1 jineOb, 2 wxCheck, 3 imgOb, 4 titleBar, 5 nameOb, 6 viewModel, 7 full rebind
    private long mDirtyFlags = -1;

    public RechargeActivityOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 14-entry array, which the
        // private constructor then takes apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RechargeActivityOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of listener slots, 0 to 5, that updateRegistration and onFieldChange
        // use. Each bindings index cast here must refer to the same view that the static tables
        // placed there.
        super(bindingComponent, root, 6
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[12]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[6]
                , (BaseLayoutAppTitlebarBinding) bindings[9]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[13]
        );
        // Bound views get their tags cleared once mapping is done, since mapBindings used those
        // tags only to locate them.
        this.ivXuanzeWeixin.setTag(null);
        this.ivXuanzeZfb.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.rlWeixin.setTag(null);
        this.rlZfb.setTag(null);
        // The included title bar is attached as a child binding of this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Construction ends with a full invalidation, so the first frame binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 instead of OR-ing replaces any partial bits, because every read and
            // write mask in executeBindings contains 0x80.
            mDirtyFlags = 0x80L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if this binding has dirty bits or the included title bar still has
        // bindings to run.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value of another type
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((RechargeOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RechargeOrderViewModel viewModel) {
        // The field is stored before bit 0x40 is set, so the rebind that requestRebind schedules
        // reads the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar receives the same lifecycle owner as this binding.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or setContainedBinding: 0 zfbCheck,
        // 1 amount, 2 wxCheck, 3 image, 4 title bar, 5 name. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onZfbCheckChanged((ObservableInt) object, fieldId);
            case 1:
                return onAmountChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onWxCheckChanged((ObservableInt) object, fieldId);
            case 3:
                return onImgChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onTitleBarChanged((BaseLayoutAppTitlebarBinding) object, fieldId);
            case 5:
                return onNameChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each of these handlers sets its own bit only for BR._all, the id that ObservableInt and
     * ObservableField send on set. It returns true so that a rebind is requested, and it ignores
     * any other field id.
     */
    private boolean onZfbCheckChanged(ObservableInt ZfbCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAmountChanged(ObservableField<String> AmountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onWxCheckChanged(ObservableInt WxCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onImgChanged(ObservableField<String> imgOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives no view write here, because the title bar refreshes itself through
     * executeBindingsOn.
     */
    private boolean onTitleBarChanged(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<String> nameOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RechargeOrderViewModel viewModel = this.viewModel;
        BindingCommand<Object> payCommand = null;
        BindingCommand<Object> zfbCommand = null;
        BindingCommand<Object> weixinCommand = null;
        int zfbCheckGet = 0;
        String amountText = null;
        int wxCheckGet = 0;
        String imgObGet = null;
        String nameObGet = null;

        // 0xef is every bit except the title bar's 0x10.
        if ((dirtyFlags & 0xefL) != 0) {
            // Commands are re-read only when the view model is replaced or on a full rebind. With
            // a null view model all three stay null.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                payCommand = viewModel.getPayCommand();
                zfbCommand = viewModel.getZfbCommand();
                weixinCommand = viewModel.getWeixinCommand();
            }
            // Each group's mask is its own bit plus 0x40 and 0x80. For example, a wxCheck change
            // sets only 0x04, and 0x04 & 0xc1 is 0, so the zfb value is not re-read.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableInt zfbCheck = null;
                if (viewModel != null) {
                    zfbCheck = viewModel.getZfbCheck();
                }
                // The registration moves slot 0's listener to the current observable, or drops it
                // when that observable is null. This stops a replaced view model's field from
                // marking this binding dirty.
                updateRegistration(0, zfbCheck);
                if (zfbCheck != null) {
                    zfbCheckGet = zfbCheck.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> amountOb = null;
                if (viewModel != null) {
                    amountOb = viewModel.getJineOb();
                }
                updateRegistration(1, amountOb);
                String amountObGet = amountOb != null ? amountOb.get() : null;
                // The amount is formatted with recharge_order_yuan even when the observable or its
                // value is null, and in that case null is passed as the argument.
                amountText = String.format(mboundView3.getResources().getString(com.norlaro.module.recharge.R.string.recharge_order_yuan), amountObGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableInt wxCheck = null;
                if (viewModel != null) {
                    wxCheck = viewModel.getWxCheck();
                }
                updateRegistration(2, wxCheck);
                if (wxCheck != null) {
                    wxCheckGet = wxCheck.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> imgOb = null;
                if (viewModel != null) {
                    imgOb = viewModel.getImgOb();
                }
                updateRegistration(3, imgOb);
                if (imgOb != null) {
                    imgObGet = imgOb.get();
                }
            }
            // 0xe0 combines the name bit 0x20 with 0x40 and 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> nameOb = null;
                if (viewModel != null) {
                    nameOb = viewModel.getNameOb();
                }
                updateRegistration(5, nameOb);
                if (nameOb != null) {
                    nameObGet = nameOb.get();
                }
            }
        }
        // Reads and writes use the same masks, so a view is written only in passes where its value
        // was re-read. Without a view model that value is still the default, 0 or null.
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewAdapter.setImageResource(this.ivXuanzeWeixin, wxCheckGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewAdapter.setImageResource(this.ivXuanzeZfb, zfbCheckGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewAdapter.setImageUrl(this.mboundView1, imgObGet, 0, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, nameObGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, amountText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The pay button and the two payment rows are rebound only when the view model changes
            // or on a full rebind, because the commands are plain getters with no listener.
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, payCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlWeixin, weixinCommand, true);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlZfb, zfbCommand, true);
        }
        // The title bar's pending bindings run after this binding's own views on every pass.
        executeBindingsOn(titleBar);
    }
}
