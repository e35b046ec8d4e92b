/*
 * Binds the integral detail screen to an IntegralDetailViewModel, pushing its avatar URL, two
 * texts, click commands and three task adapters into the views. The three ObservableFields imgUrl,
 * jindou and huafei are watched as local fields 0 to 2, and each sets its own dirty bit when it
 * reports a change. setViewModel sets bit 0x8 and invalidateAll sets bit 0x10. executeBindings
 * takes a snapshot of the bits under the lock and clears them, reads only the view model parts
 * whose bits are set, and re-registers the fields it read. It then updates each group of views
 * whose mask overlaps the snapshot.
 */
package cn.garnetro.module.module_integral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter;
import cn.garnetro.module.module_integral.BR;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.viewModel.IntegralDetailViewModel;

public class IntegralActivityintegralDetailBindingImpl extends IntegralActivityintegralDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Only the sign axis view (slot 12) and the banner (slot 13) are
        // found by id; the other slots come from tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signAxisview, 12);
        sViewsWithIds.put(R.id.content_container, 13);
    }
    // views
    @NonNull
    private final cn.garnetro.library.mvvmbase.widget.scrollbiew.CanOverScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    public IntegralActivityintegralDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, indexes 0 to 13, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IntegralActivityintegralDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observable slot for each ObservableField read from the view model.
        super(bindingComponent, root, 3
            , (cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (cn.garnetro.library.mvvmbase.widget.RoundImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (cn.garnetro.module.module_integral.mvvm.view.widget.SignAxisView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags used to locate these views now that they have been captured.
        this.ivBack.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (cn.garnetro.library.mvvmbase.widget.scrollbiew.CanOverScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerDayTask.setTag(null);
        this.recyclerTqTask.setTag(null);
        this.recyclerXsTask.setTag(null);
        this.tvSign.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every group is refreshed, because each group mask
                // below (0x19, 0x18, 0x1a, 0x1c, 0x10) contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((IntegralDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IntegralDetailViewModel ViewModel) {
        // Bit 0x8 sits in masks 0x18, 0x19, 0x1a and 0x1c, so a new view model rereads every
        // value. For example, its imgUrl field is registered into slot 0 in place of the old one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Announces the change to observers of this binding, then schedules a rebind instead of
        // binding at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers match the updateRegistration calls in executeBindings: 0 is
                // imgUrl, 1 is jindou, 2 is huafei.
                return onChangeViewModelImgUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelJindou((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelHuafei((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(ObservableField<String> ViewModelImgUrl, int fieldId) {
        // Only a whole-object change marks bit 0x1, which reruns just the avatar group (mask
        // 0x19); other field ids return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x1a, so only the jindou text is reread and reset.
     */
    private boolean onChangeViewModelJindou(ObservableField<String> ViewModelJindou, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x1c, so only the huafei text is reread and reset.
     */
    private boolean onChangeViewModelHuafei(ObservableField<String> ViewModelHuafei, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHuafeiGet = null;
        java.lang.String viewModelJindouGet = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelRankCommand = null;
        cn.garnetro.module.module_integral.mvvm.view.adapter.TaskAdaper viewModelVipTaskAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHuafei = null;
        cn.garnetro.module.module_integral.mvvm.view.adapter.TaskAdaper viewModelNewTaskAdapter = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelBackCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelSignRuleCommand = null;
        // Read once into a local, so one pass uses a single view model even if setViewModel runs
        // meanwhile.
        cn.garnetro.module.module_integral.mvvm.viewModel.IntegralDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelEditProfileCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelSignCommand = null;
        java.lang.String viewModelImgUrlGet = null;
        cn.garnetro.module.module_integral.mvvm.view.adapter.TaskAdaper viewModelDayTaskAdapter = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelExchangeCommand = null;
        int headDrawableRes = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelJindou = null;

        // 0x1f is the union of all five bits; the reads below run only if some bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the imgUrl, view-model and full-rebind bits. Example: only imgUrl
            // changed, so dirtyFlags is 0x1; 0x1 & 0x19 is nonzero and this block runs, while 0x1
            // & 0x18 is zero and the command block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imgUrl
                        viewModelImgUrl = viewModel.imgUrl;
                    }
                    // Runs even when the field is null, so slot 0 follows whatever field the
                    // current view model has, or none.
                    updateRegistration(0, viewModelImgUrl);


                    if (viewModelImgUrl != null) {
                        // read viewModel.imgUrl.get()
                        viewModelImgUrlGet = viewModelImgUrl.get();
                    }


                    // The placeholder drawable is constant but is set inside this block, so it is
                    // only passed to setImageUrl together with the URL.
                    headDrawableRes = R.drawable.san_touxian;
            }
            // Commands and adapters are plain fields, not observables, so they are reread only
            // when the view model is replaced or everything is invalidated.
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
                        // read viewModel.dayTaskAdapter
                        viewModelDayTaskAdapter = viewModel.dayTaskAdapter;
                        // read viewModel.exchangeCommand
                        viewModelExchangeCommand = viewModel.exchangeCommand;
                    }
            }
            // Same pattern as imgUrl, for jindou in slot 1 under mask 0x1a.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jindou
                        viewModelJindou = viewModel.jindou;
                    }
                    updateRegistration(1, viewModelJindou);


                    if (viewModelJindou != null) {
                        // read viewModel.jindou.get()
                        viewModelJindouGet = viewModelJindou.get();
                    }
            }
            // Same pattern again, for huafei in slot 2 under mask 0x1c.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.huafei
                        viewModelHuafei = viewModel.huafei;
                    }
                    updateRegistration(2, viewModelHuafei);


                    if (viewModelHuafei != null) {
                        // read viewModel.huafei.get()
                        viewModelHuafeiGet = viewModelHuafei.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // All six click commands and three adapters come from the same 0x18 pass; with no view
            // model, each receives null.
            ViewAdapter.onClickCommand(this.ivBack, viewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.ivHead, viewModelEditProfileCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelExchangeCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelSignRuleCommand, false);
            ViewAdapter.onClickCommand(this.tvSign, viewModelSignCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelRankCommand, false);

            this.recyclerDayTask.setAdapter(viewModelDayTaskAdapter);
            this.recyclerTqTask.setAdapter(viewModelVipTaskAdapter);
            this.recyclerXsTask.setAdapter(viewModelNewTaskAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no view model or no imgUrl field, a null URL is passed along with the
            // placeholder drawable.
            cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter.setImageUrl(this.ivHead, viewModelImgUrlGet, headDrawableRes, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The jindou value goes into mboundView5, and is null when the field or the view model
            // is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelJindouGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelHuafeiGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The linear layout managers use no view model value, so they are set only when bit
            // 0x10 is set: on the first pass and after invalidateAll.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerDayTask, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerTqTask, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerXsTask, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imgUrl
        flag 1 (0x2L): viewModel.jindou
        flag 2 (0x4L): viewModel.huafei
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
