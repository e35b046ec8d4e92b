/*
 * Keeps the activity_product views in step with a ProductViewModel. Setting the view model, or a
 * change in its observable empty or keyWord field, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views that
 * depend on them. onFieldChange maps the registrations made in executeBindings (slot 0 for empty,
 * slot 1 for keyWord) back to their dirty bits, and every read or write of mDirtyFlags happens
 * under the instance lock.
 */
package com.norlaro.module_fanli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_fanli.BR;
import com.norlaro.module_fanli.R;

public class ActivityProductBindingImpl extends ActivityProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression; mapBindings finds them by id rather than by
   * binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // fl_content goes to slot 7, the last of the 8 slots, and becomes contentFrame.
    sViewsWithIds.put(R.id.fl_content, 7);
  }
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView actionImage;

  @NonNull
  private final androidx.recyclerview.widget.RecyclerView productListView;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView statusText;

  // dirty bits: 0x1 empty, 0x2 keyword, 0x4 view model, 0x8 invalidate all
  private long mDirtyFlags = -1L;

  /**
   * Walks the inflated tree once and fills an 8-slot array: slot 0 is the root container, slots 1
   * to 6 are the bound views and slot 7 is the id-only frame.
   */
  public ActivityProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observables this binding watches: empty in slot 0 and keyWord in slot 1.
    super(bindingComponent, root, 2
        , (com.zalrevio.widget.shape.ShapeEditText) bindings[2]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    // The tag cleared on each bound view is the marker mapBindings used to find it, so the tag is
    // free again once mapping is done.
    this.editText.setTag(null);
    this.imageView.setTag(null);
    this.layoutContainer.setTag(null);
    this.actionImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.actionImage.setTag(null);
    this.productListView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    this.productListView.setTag(null);
    this.statusText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.statusText.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Forces the first pass to refresh every view, even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x8 is already covered by every mask executeBindings
      // tests.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a binding pass is still owed.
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
      setViewModel((com.norlaro.module_fanli.product.ProductViewModel) variable);
    }
    else {
      // Any other id is not a variable of this layout, so false tells the caller nothing was set.
      variableSet = false;
    }
    return variableSet;
  }

    @Override
  public void setViewModel(@Nullable com.norlaro.module_fanli.product.ProductViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 makes the next pass re-read empty, keyWord and every handler and adapter from the
      // new model; the value is stored and flagged even if it is unchanged.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These slot numbers match the updateRegistration calls in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEmpty((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEmpty(androidx.databinding.ObservableInt ViewModelEmpty, int fieldId) {
    // ObservableInt reports a set through BR._all, so this sets bit 0x1 and the next pass
    // refreshes only statusText.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
    // Works like empty's handler but sets bit 0x2, which refreshes only the edit text's content.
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
      dirtyFlags = mDirtyFlags;
      // Flags are taken and cleared under the lock, so a change that arrives while views update
      // sets fresh bits for another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelKeyWord = null;
    com.norlaro.module_fanli.product.ProductViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelKeyWord1 = null;
    int viewModelEmpty = 0;
    androidx.databinding.ObservableInt viewModelEmpty1 = null;
    cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<kotlin.Unit> viewModelActionClick = null;
    cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<java.lang.String> viewModelTextChanged = null;
    cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<kotlin.Unit> viewModelImageClick = null;
    cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<java.lang.Object> viewModelEditorAction = null;
    com.norlaro.module_fanli.product.OtherBusinessAdapter viewModelOtherBusinessAdapter = null;
    com.norlaro.module_fanli.product.list.ProductListAdapter viewModelProductListAdapter = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd combines empty's own bit with 0x4 and 0x8. For example, with only 0x2 set, 0x2 & 0xd
        // is 0, so empty is not read.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty1 = viewModel.getEmpty();
                }
                // Moves the listener onto the current empty observable and drops the one on a
                // replaced model; a null model leaves slot 0 unregistered.
                updateRegistration(0, viewModelEmpty1);

                if (viewModelEmpty1 != null) {
                    // read viewModel.empty.get()
                    viewModelEmpty = viewModelEmpty1.get();
                }
        }

        // 0xe combines keyWord's bit 0x2 with 0x4 and 0x8.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyWord
                    viewModelKeyWord1 = viewModel.getKeyWord();
                }
                updateRegistration(1, viewModelKeyWord1);

                if (viewModelKeyWord1 != null) {
                    // read viewModel.keyWord.get()
                    viewModelKeyWord = viewModelKeyWord1.get();
                }
        }

        // Handlers and adapters come from plain getters, not observables, so they are re-read only
        // when the model changes or everything is invalidated. With a null model they stay null
        // and are bound as null.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            viewModelActionClick = viewModel.getActionClick();
            viewModelTextChanged = viewModel.getTextChanged();
            viewModelImageClick = viewModel.getImageClick();
            viewModelEditorAction = viewModel.getEditorAction();
            viewModelOtherBusinessAdapter = viewModel.getOtherBusinessAdapter();
            viewModelProductListAdapter = viewModel.getProductListAdapter();
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelKeyWord);
    }
    // Runs only for 0x4 or 0x8, so a keyWord or empty change alone never rebinds listeners or
    // adapters.
    if ((dirtyFlags & 0xcL) != 0) {

        com.zalrevio.mvvm.binding.TextViewBindingExtKt.bindEditorAction(this.editText, viewModelEditorAction);
        com.zalrevio.mvvm.binding.TextViewBindingExtKt.bindTextChanged(this.editText, viewModelTextChanged);
        com.zalrevio.mvvm.binding.ViewBindingsExtKt.bindClick(this.imageView, viewModelImageClick, 0L);
        com.zalrevio.mvvm.binding.ViewBindingsExtKt.bindClick(this.actionImage, viewModelActionClick, 0L);
        com.zalrevio.mvvm.binding.RecyclerViewBindingExtKt.bindAdapter(this.productListView, viewModelProductListAdapter, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(), null, null, null);
        // recyclerView gets the other-business adapter with a divider, while productListView above
        // gets the product list adapter with no divider.
        com.zalrevio.mvvm.binding.RecyclerViewBindingExtKt.bindAdapter(this.recyclerView, viewModelOtherBusinessAdapter, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(), cn.garnetro.library.mvvmbase.binding.viewadapter.recyclerview.LineManagers.divider(), null, null);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // empty's int goes straight to setVisibility, so it must hold a View visibility constant;
        // with no view model it stays 0, which is View.VISIBLE.
        this.statusText.setVisibility(viewModelEmpty);
    }
  }
}
