/*
 * Concrete binding for the buy-vip screen. It pushes a BuyVipViewModel into the views: button
 * text, click commands for three views, and the price list adapter. Changes are recorded as bits
 * in mDirtyFlags by setViewModel, by observable callbacks and by invalidateAll. executeBindings
 * reads and clears those bits in one step and applies only the parts they select. The included
 * title bar binding is invalidated, checked and executed together with this one.
 */
package cn.garnetro.module_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module_vip.BR;

public class VipActBuyVipBindingImpl extends VipActBuyVipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots in all: 0 root layout, 1 recycler, 2 button, 3 and 4 text views, 5 included
    // title bar, 6 pager, 7 web view.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The title bar include lives inside the view in slot 0, and its binding is stored in slot 5.
    sIncludes.setIncludes(0, 
        new String[] {"base_layout_app_titlebar"},
        new int[] {5},
        new int[] {cn.garnetro.library.mvvmbase.R.layout.base_layout_app_titlebar});
    // Views that have ids but no binding expressions, placed in slots 6 and 7 so they can still be
    // exposed as fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.garnetro.module_vip.R.id.viewpager, 6);
    sViewsWithIds.put(cn.garnetro.module_vip.R.id.x5_webView, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.TextView userAgreementView;
  @NonNull
  private final android.widget.TextView privacyView;

  public VipActBuyVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills the 8-slot array that the private constructor
    // then reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private VipActBuyVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two tracked sources: local field 0 is the title bar and local field 1 is
    // viewModel.buttonText, matching the onFieldChange switch.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[5]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        , (cn.garnetro.module_vip.view.widget.ScrollWebView) bindings[7]
        );
    // Clears the binding tag that mapBindings used to locate this view.
    this.buyVipButton.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.userAgreementView = (android.widget.TextView) bindings[3];
    this.userAgreementView.setTag(null);
    this.privacyView = (android.widget.TextView) bindings[4];
    this.privacyView.setTag(null);
    this.recyclerView.setTag(null);
    // Registers the included binding so it is tied to this binding.
    setContainedBinding(this.titleBarBinding);
    setRootTag(root);
    // Schedules a first full bind, which also sets the layout manager.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every bit with 0x8 alone; executeBindings treats 0x8 as covering every branch
        // through its masks.
        mDirtyFlags = 0x8L;
    }
    titleBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included title bar also counts as pending for this binding.
    if (titleBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known; any other id leaves state unchanged and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((cn.garnetro.module_vip.viewModel.BuyVipViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.garnetro.module_vip.viewModel.BuyVipViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 0x4 makes the next pass re-read the text and the commands.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called when a registered observable changes; localFieldId picks which source fired.
    switch (localFieldId) {
      case 0 :
        return onTitleBarChange((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
      case 1 :
        return onViewModelTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBarChange(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
    // Only a BR._all change is handled; any specific field id returns false and sets no flag.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onViewModelTextChange(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so a change that arrives during this pass stays flagged
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.garnetro.module_vip.viewModel.BuyVipViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
    java.lang.String viewModelText2 = null;
    cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelUserAgreementCommand = null;
    cn.garnetro.module_vip.view.adapter.PriceAdapter viewModelPriceAdapter = null;
    cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelPrivacyCommand = null;
    cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelBuyCommand = null;

    // 0xe is 0x8|0x4|0x2. A buttonText change alone (0x2) enters here, but the 0xc branch is
    // skipped, so the commands are not re-read or re-applied.
    if ((dirtyFlags & 0xeL) != 0) {



      if ((dirtyFlags & 0xcL) != 0) {

          // With a null model the commands and adapter stay null and are bound as null.
          if (viewModel != null) {
            // read viewModel.userAgreementCommand
            viewModelUserAgreementCommand = viewModel.userAgreementCommand;
            // read viewModel.privacyCommand
            viewModelPrivacyCommand = viewModel.privacyCommand;
            // read viewModel.priceAdapter
            viewModelPriceAdapter = viewModel.priceAdapter;
            // read viewModel.buyCommand
            viewModelBuyCommand = viewModel.buyCommand;
          }
      }
      if (viewModel != null) {
        // read viewModel.buttonText
        viewModelText = viewModel.buttonText;
      }
      // Moves the field-1 listener onto the current text field, or drops it when the field is
      // null, so later text changes set 0x2.
      updateRegistration(1, viewModelText);


      if (viewModelText != null) {
        // read viewModel.buttonText.get()
        viewModelText2 = viewModelText.get();
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Example: setViewModel sets 0x4, and 0x4 & 0xe is nonzero, so the button text is refreshed.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyVipButton, viewModelText2);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.buyVipButton, viewModelBuyCommand, false);
      cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.userAgreementView, viewModelUserAgreementCommand, false);
      cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.privacyView, viewModelPrivacyCommand, false);
      this.recyclerView.setAdapter(viewModelPriceAdapter);
    }
    // Only invalidateAll sets 0x8, so the linear layout manager is applied on a full rebind but
    // not on a model swap.
    if ((dirtyFlags & 0x8L) != 0) {

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
    }
    // Runs any pending bindings of the included title bar after this binding's own.
    executeBindingsOn(titleBarBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): viewModel.buttonText
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
