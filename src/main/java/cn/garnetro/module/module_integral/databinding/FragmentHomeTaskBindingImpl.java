/*
 * Binds the fragment_home_task views to an IntegralDetailViewModel. The constructor locates
 * fifteen views, keeps five that the base class does not expose, and calls invalidateAll so the
 * first executeBindings pass writes everything. setViewModel and the three observable strings
 * imgUrl, jindou and huafei each set their own bit in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock and refreshes only the views whose masks they hit. Click
 * commands, adapters and the head image go through library binding adapters, and layout managers
 * are applied only on a full invalidation.
 */
package cn.garnetro.module.module_integral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.module.module_integral.BR;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.view.adapter.TaskAdaper;
import cn.garnetro.module.module_integral.mvvm.viewModel.IntegralDetailViewModel;

/**
 * Bits of mDirtyFlags: 0x1 imgUrl changed, 0x2 jindou changed, 0x4 huafei changed (observable slot
 * 2), 0x8 view model replaced, 0x10 full invalidation. Each block in executeBindings tests a mask
 * of the bits that can affect it, for example 0x19 = 0x10 | 0x8 | 0x1 for the head image.
 */
public class FragmentHomeTaskBindingImpl extends FragmentHomeTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only signAxisview and content_container are looked up by
        // id, into slots 13 and 14 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signAxisview, 13);
        sViewsWithIds.put(R.id.content_container, 14);
    }
    /**
     * These five views have no field on the base class, so only executeBindings reaches them.
     */
    @NonNull
    private final android.widget.TextView rankTextView;
    @NonNull
    private final android.widget.LinearLayout jumpToJdLayout;
    @NonNull
    private final android.widget.TextView jindouTextView;
    @NonNull
    private final android.widget.TextView huafeiTextView;
    @NonNull
    private final android.widget.TextView signRuleTextView;

    /**
     * mapBindings fills an array of 15 views indexed by binding slot, which the private
     * constructor casts to each view type.
     */
    public FragmentHomeTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the observable-slot count, matching updateRegistration ids 0, 1 and 2 in
        // executeBindings; slot 0 is the NestedScrollView root.
        super(bindingComponent, root, 3
            , (cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (cn.garnetro.library.mvvmbase.widget.RoundImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (cn.garnetro.module.module_integral.mvvm.view.widget.SignAxisView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Views located through layout tags have those tags cleared once captured; signAxisView
        // and contentContainer, found by id, are left untouched.
        this.ivBack.setTag(null);
        this.ivHead.setTag(null);
        this.ivSignIn.setTag(null);
        this.rankTextView = (android.widget.TextView) bindings[2];
        this.rankTextView.setTag(null);
        this.jumpToJdLayout = (android.widget.LinearLayout) bindings[4];
        this.jumpToJdLayout.setTag(null);
        this.jindouTextView = (android.widget.TextView) bindings[5];
        this.jindouTextView.setTag(null);
        this.huafeiTextView = (android.widget.TextView) bindings[6];
        this.huafeiTextView.setTag(null);
        this.signRuleTextView = (android.widget.TextView) bindings[9];
        this.signRuleTextView.setTag(null);
        this.recyclerDayTask.setTag(null);
        this.recyclerTqTask.setTag(null);
        this.recyclerXsTask.setTag(null);
        this.scrollView.setTag(null);
        this.tvSign.setTag(null);
        setRootTag(root);
        // This must come after every field is assigned, because the rebind it schedules reads all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x10 alone is enough because every mask in
                // executeBindings includes it, and it is the only bit that reapplies the layout
                // managers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change was recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false, so a generic caller can tell the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((cn.garnetro.module.module_integral.mvvm.viewModel.IntegralDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.module.module_integral.mvvm.viewModel.IntegralDetailViewModel ViewModel) {
        // The field is written before the dirty bit so the pass that requestRebind schedules reads
        // the new reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 hits masks 0x18, 0x19, 0x1a and 0x1c but not 0x10, so replacing the view model
            // rebinds text, image, commands and adapters while keeping the existing layout
            // managers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for imgUrl, 1 for jindou, 2 for
        // huafei. Unknown slots return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onImgUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onJindouChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSignTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onImgUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        // ObservableField.set reports its change as BR._all, so only that id marks bit 0x1;
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onJindouChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelJindouCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSignTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSignText, int fieldId) {
        // Slot 2 holds viewModel.huafei, so bit 0x4 drives huafeiTextView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0, so a null view model still hands defined values to the
        // setters: null text, null commands and null adapters.
        int viewModelImgUrlIvHeaderAndroidDrawableSanTouxian = 0;
        IntegralDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelJindouCount = null;
        BindingCommand viewModelLotteryCommand = null;
        ObservableField<String> viewModelImgUrl = null;
        java.lang.String viewModelImgUrlGet = null;
        ObservableField<String> viewModelJindou = null;
        BindingCommand viewModelRankCommand = null;
        TaskAdaper viewModelVipTaskAdapter = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelSignRuleCommand = null;
        BindingCommand viewModelSignCommand = null;
        TaskAdaper viewModelNewTaskAdapter = null;
        BindingCommand viewModelEditProfileCommand = null;
        ObservableField<String> viewModelHuafei = null;
        java.lang.String viewModelHuafeiCount = null;
        TaskAdaper viewModelDayTaskAdapter = null;
        BindingCommand viewModelJumpToJdCommand = null;

        // The placeholder is a constant, but it is set under the same mask as the image setter
        // that consumes it.
        if ((dirtyFlags & 0x19L) != 0) {
            // placeholder for the head image
            viewModelImgUrlIvHeaderAndroidDrawableSanTouxian = R.drawable.san_touxian;
        }
        // 0x1f is the union of all five bits and only gates the reads from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.imgUrl
                    viewModelImgUrl = ((viewModel != null) ? viewModel.imgUrl : null);
                    // Moves slot 0's listener to the current imgUrl field, or drops it when the
                    // view model or field is null, so a field from a replaced view model can no
                    // longer mark this binding dirty.
                    updateRegistration(0, viewModelImgUrl);


                    // read viewModel.imgUrl.get()
                    viewModelImgUrlGet = viewModelImgUrl != null ? viewModelImgUrl.get() : null;
            }
            // Commands and adapters are plain fields with no observable slot, so they are reread
            // only when the view model is replaced or fully invalidated; reassigning them inside
            // the same view model does not refresh the views.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rankCommand
                    viewModelRankCommand = viewModel.rankCommand;
                    // read viewModel.vipTaskAdapter
                    viewModelVipTaskAdapter = viewModel.vipTaskAdapter;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.signRuleCommand
                    viewModelSignRuleCommand = viewModel.signRuleCommand;
                    // read viewModel.signCommand
                    viewModelSignCommand = viewModel.signCommand;
                    // read viewModel.newTaskAdapter
                    viewModelNewTaskAdapter = viewModel.newTaskAdapter;
                    // read viewModel.editProfileCommand
                    viewModelEditProfileCommand = viewModel.editProfileCommand;
                    // read viewModel.lotteryCommand
                    viewModelLotteryCommand = viewModel.lotteryCommand;
                    // read viewModel.dayTaskAdapter
                    viewModelDayTaskAdapter = viewModel.dayTaskAdapter;
                    // read viewModel.exchangeCommand
                    viewModelJumpToJdCommand = viewModel.exchangeCommand;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jindou
                        viewModelJindou = viewModel.jindou;
                    }
                    // Runs even when viewModel is null, passing null so slot 1 is detached.
                    updateRegistration(1, viewModelJindou);


                    // read viewModel.jindou.get()
                    viewModelJindouCount = viewModelJindou != null ? viewModelJindou.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.huafei
                        viewModelHuafei = viewModel.huafei;
                    }
                    // Slot 2 is registered with huafei, which routes its changes to bit 0x4.
                    updateRegistration(2, viewModelHuafei);


                    // read viewModel.huafei.get()
                    viewModelHuafeiCount = viewModelHuafei != null ? viewModelHuafei.get() : null;
            }
        }
        // The imgUrl value and the san_touxian drawable go to the image adapter together for
        // ivHead.
        if ((dirtyFlags & 0x19L) != 0) {

            cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, viewModelImgUrlGet, viewModelImgUrlIvHeaderAndroidDrawableSanTouxian, null);
        }
        // For example, after only jindou.set(...) dirtyFlags is 0x2: masks 0x1f and 0x1a match
        // while 0x19, 0x1c, 0x18 and 0x10 do not, so only jindouTextView is rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jindouTextView, viewModelJindouCount);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.huafeiTextView, viewModelHuafeiCount);
        }
        // setAdapter replaces whatever adapter each list had; with a null view model every adapter
        // and command passed here is null.
        if ((dirtyFlags & 0x18L) != 0) {

            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHead, viewModelEditProfileCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSignIn, viewModelLotteryCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rankTextView, viewModelRankCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.jumpToJdLayout, viewModelJumpToJdCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signRuleTextView, viewModelSignRuleCommand, false);
            this.recyclerDayTask.setAdapter(viewModelDayTaskAdapter);
            this.recyclerTqTask.setAdapter(viewModelVipTaskAdapter);
            this.recyclerXsTask.setAdapter(viewModelNewTaskAdapter);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSign, viewModelSignCommand, false);
        }
        // Only invalidateAll sets 0x10, so each list gets a linear layout manager from
        // bindingcollectionadapter on the first pass and not after a view-model change.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerDayTask, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerTqTask, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerXsTask, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
