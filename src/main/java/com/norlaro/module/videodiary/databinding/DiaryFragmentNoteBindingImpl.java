/*
 * Concrete binding for the note fragment screen. It finds six views in the inflated tree, keeps
 * the three the base class does not expose, and pushes the view model's list adapter and
 * create-note command onto them. Setters and invalidateAll only record dirty bits and call
 * requestRebind. executeBindings later reads and clears those bits under the instance lock and
 * applies just the branches they select. The RecyclerView's linear layout manager and
 * LineManagers.divider() are applied only on a full rebind, while the adapter and click command
 * are reapplied on every view-model change.
 */
package com.norlaro.module.videodiary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.module.videodiary.BR;
import com.norlaro.module.videodiary.R;
import com.norlaro.module.videodiary.view.fragment.DairyNoteViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DiaryFragmentNoteBindingImpl extends DiaryFragmentNoteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds2;
  static {
    sIncludes = null;
    // Views reachable only by id go to slots 3 to 5 of the bindings array; slots 0 to 2 come from
    // tagged views, which is why mapBindings is asked for six entries.
    sViewsWithIds2 = new SparseIntArray();
    sViewsWithIds2.put(R.id.view_status, 3);
    sViewsWithIds2.put(R.id.rl_title, 4);
    sViewsWithIds2.put(R.id.refresh_layout, 5);
  }

  @NonNull
  private final LinearLayout linearRoot;

  @NonNull
  private final AppCompatImageView imageView;

  @NonNull
  private final RecyclerView recyclerView2;

  // bit 0x1: view model changed, bit 0x2: full rebind requested
  private long dirtyFlags = -1;

  public DiaryFragmentNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds2));
  }

  private DiaryFragmentNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[5], (RelativeLayout) bindings[4],
        (View) bindings[3]);
    this.linearRoot = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view, leaving the view's tag free.
    this.linearRoot.setTag(null);
    this.imageView = (AppCompatImageView) bindings[1];
    this.imageView.setTag(null);
    this.recyclerView2 = (RecyclerView) bindings[2];
    this.recyclerView2.setTag(null);
    // invalidateAll replaces the initial -1 flags with 0x2, so the first executeBindings runs
    // every branch, including the one-time RecyclerView setup.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so a field change never marks
    // anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter running while bindings are applied sets its
    // bit for the next pass instead of having it erased here.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DairyNoteViewModel vm = this.viewModel;
    com.norlaro.module.videodiary.view.adapter.DiaryNoteListAdapter viewModelListAdapter = null;
    cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelCreateNoteCommand = null;

    if ((dirtyFlags & 3) != 0) {



        // With a null view model both values stay null and are still applied below, so the
        // RecyclerView's adapter is set to null.
        if (vm != null) {
            // read viewModel.listAdapter
            viewModelListAdapter = vm.getListAdapter();
            // read viewModel.createNoteCommand
            viewModelCreateNoteCommand = vm.getCreateNoteCommand();
        }
    }
    if ((dirtyFlags & 3) != 0) {

        cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, viewModelCreateNoteCommand, false);
        this.recyclerView2.setAdapter(viewModelListAdapter);
    }
    // Mask 2 alone: swapping the view model does not reapply the layout manager or line manager.
    if ((dirtyFlags & 2) != 0) {

        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        cn.garnetro.library.mvvmbase.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView2, cn.garnetro.library.mvvmbase.binding.viewadapter.recyclerview.LineManagers.divider());
    }
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      if (BR.viewModel == variableId) {
          setViewModel((com.norlaro.module.videodiary.view.fragment.DairyNoteViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.norlaro.module.videodiary.view.fragment.DairyNoteViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
