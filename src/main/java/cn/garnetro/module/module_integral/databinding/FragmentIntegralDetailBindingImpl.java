/*
 * Keeps a screen's views in step with an IntegralDetailViewModel by tracking changes in a five-bit
 * dirty mask. The constructor captures 15 views through mapBindings and invalidates everything.
 * After that, setViewModel and the listeners on the three ObservableFields (imgUrl, jindou,
 * huafei) only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears the mask under the lock, re-reads only the values whose masks match, and pushes them into
 * text views, the head image, click commands and three task RecyclerViews. Bits 0–2 are the
 * observed fields in local slots 0–2, bit 3 is the view model and bit 4 is a full invalidation.
 */
package cn.garnetro.module.module_integral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.widget.scrollbiew.CanOverScrollView;
import cn.garnetro.module.module_integral.BR;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.viewModel.IntegralDetailViewModel;

public class FragmentIntegralDetailBindingImpl extends FragmentIntegralDetailBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that are found only by their id are placed in the listed slots of the bindings
        // array; slots 0–12 are filled from the views that take part in bindings.
        sViewsWithIds = new SparseIntArray();
        // Slot 13 is cast to SignAxisView and slot 14 to ConvenientBanner in the private
        // constructor, so these numbers and those casts must change together or construction fails
        // with a ClassCastException.
        sViewsWithIds.put(R.id.signAxisview, 13);
        sViewsWithIds.put(R.id.content_container, 14);
    }
    // views
    @NonNull
    private final TextView headerText;
    @NonNull
    private final LinearLayout headerContainer;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView balanceText;
    @NonNull
    private final TextView countText;
    @NonNull
    private final CanOverScrollView scrollView;

    public FragmentIntegralDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots: 0–12 for bound views and 13 and 14 from sViewsWithIds; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentIntegralDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots: imgUrl, jindou and huafei use slots 0, 1
        // and 2 in updateRegistration and onFieldChange, so observing another field needs a larger
        // count here and a new switch case.
        super(bindingComponent, root, 3
            , (cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (cn.garnetro.library.mvvmbase.widget.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (cn.garnetro.module.module_integral.mvvm.view.widget.SignAxisView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Each captured view's tag is set to null so the tag used while mapping does not stay on
        // the view.
        this.ivBack.setTag(null);
        this.ivHead.setTag(null);
        this.ivSignIn.setTag(null);
        this.scrollView = (cn.garnetro.library.mvvmbase.widget.scrollbiew.CanOverScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.headerText = (android.widget.TextView) bindings[2];
        this.headerText.setTag(null);
        this.headerContainer = (android.widget.LinearLayout) bindings[4];
        this.headerContainer.setTag(null);
        this.amountText = (android.widget.TextView) bindings[5];
        this.amountText.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[6];
        this.balanceText.setTag(null);
        this.countText = (android.widget.TextView) bindings[9];
        this.countText.setTag(null);
        this.recyclerDayTask.setTag(null);
        this.recyclerTqTask.setTag(null);
        this.recyclerXsTask.setTag(null);
        this.tvSign.setTag(null);
        // Marks the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Runs last, after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x10 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.viewModel is accepted and cast to IntegralDetailViewModel, so an object of another
     * type throws ClassCastException; any other id returns false and changes nothing.
     */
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onImgUrlChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onJindouChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onHuafeiChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) set bit 0; any other field id returns false and
     * schedules nothing.
     */
    private boolean onImgUrlChanged(ObservableField<String> ViewModelImgUrlObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for imgUrl, setting bit 1 (0x2).
     */
    private boolean onJindouChanged(ObservableField<String> ViewModelJindou, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 2 (0x4).
     */
    private boolean onHuafeiChanged(ObservableField<String> ViewModelHuafei, int fieldId) {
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
        // The mask is copied and zeroed under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0, so with a null view model the views receive null text,
        // adapters and commands rather than keeping old ones.
        java.lang.String viewModelImgUrlGet = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelLotteryCommand = null;
        cn.garnetro.module.module_integral.mvvm.view.adapter.TaskAdaper viewModelNewTaskAdapter = null;
        int viewModelImgUrlGetInt0 = 0;
        cn.garnetro.module.module_integral.mvvm.view.adapter.TaskAdaper viewModelVipTaskAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelRankCommand = null;
        java.lang.String viewModelJindouCountGet = null;
        cn.garnetro.module.module_integral.mvvm.view.adapter.TaskAdaper viewModelDayTaskAdapter = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelSignCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelSignRuleCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelExchangeCommand = null;
        java.lang.String viewModelHuafeiCountGet = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelEditProfileCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelBackCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelJindouCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHuafeiCount = null;
        cn.garnetro.module.module_integral.mvvm.viewModel.IntegralDetailViewModel viewModel = mViewModel;

        // 0x1f covers all five bits; the inner 0x19 test narrows this to imgUrl, the view model or
        // a full invalidation.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imgUrl
                    viewModelImgUrl = viewModel.imgUrl;
                }
                // Points slot 0 at the current model's imgUrl field, or drops the listener when
                // that field is null, so only the current model's field can set bit 0.
                updateRegistration(0, viewModelImgUrl);


                if (viewModelImgUrl != null) {
                    // read viewModel.imgUrl.get()
                    viewModelImgUrlGet = viewModelImgUrl.get();
                }

                // The drawable is passed to setImageUrl together with the URL. It is used only in
                // the later 0x19 branch, which has the same condition under which it is assigned
                // here.
                viewModelImgUrlGetInt0 = R.drawable.san_touxian;
            }
        }
        // Commands and adapters are read only when the model is replaced or everything is
        // invalidated (0x18). They are not registered, so reassigning one on the model is not seen
        // until the next setViewModel or invalidateAll.
        if (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) {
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
            viewModelExchangeCommand = viewModel.exchangeCommand;
        }
        // Example: a change to jindou sets 0x2. Because 0x2 & 0x1a is non-zero, this block
        // re-reads the value and amountText is updated; 0x2 & 0x19, 0x18 and 0x1c are all zero, so
        // the other views are left alone.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.jindou
                    viewModelJindouCount = viewModel.jindou;
                }
                updateRegistration(1, viewModelJindouCount);


                if (viewModelJindouCount != null) {
                    // read viewModel.jindou.get()
                    viewModelJindouCountGet = viewModelJindouCount.get();
                }
        }
        // Handles huafei, the view model or a full invalidation; the value read here ends up in
        // balanceText.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.huafei
                    viewModelHuafeiCount = viewModel.huafei;
                }
                updateRegistration(2, viewModelHuafeiCount);


                if (viewModelHuafeiCount != null) {
                    // read viewModel.huafei.get()
                    viewModelHuafeiCountGet = viewModelHuafeiCount.get();
                }
        }
        // Attaches each click command to its view and gives the three task lists their adapters;
        // with a null model all of these become null.
        if ((dirtyFlags & 0x18L) != 0) {

            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHead, viewModelEditProfileCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSignIn, viewModelLotteryCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.headerText, viewModelRankCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.headerContainer, viewModelExchangeCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.countText, viewModelSignRuleCommand, false);
            this.recyclerDayTask.setAdapter(viewModelDayTaskAdapter);
            this.recyclerTqTask.setAdapter(viewModelVipTaskAdapter);
            this.recyclerXsTask.setAdapter(viewModelNewTaskAdapter);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSign, viewModelSignCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // ivHead shows the imgUrl value, with the drawable chosen above passed as the third
            // argument.
            cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter.setImageUrl(this.ivHead, viewModelImgUrlGet, viewModelImgUrlGetInt0, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelJindouCountGet);
        }
        // Only invalidateAll sets 0x10, so the linear layout managers are applied after
        // construction and not on each view-model change.
        if ((dirtyFlags & 0x10L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerDayTask, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerTqTask, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerXsTask, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelHuafeiCountGet);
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
