/*
 * Concrete binding that wires three view-model values into the channel product list views: an
 * image click consumer, a list of tab titles and a tab-selection consumer. A model change sets bit
 * 0x1 and a full invalidation sets bit 0x2. executeBindings takes a snapshot of the flags and
 * clears them. When either bit is set, it reads all three values, or leaves them null without a
 * model, and hands them to the click and tab-layout extension functions. The image view has no
 * public field and is held privately.
 */
package com.norlaro.module_fanli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevio.mvvm.binding.AdvancedTabLayoutExtKt;
import com.zalrevio.mvvm.binding.ViewBindingsExtKt;
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer;
import com.norlaro.module_fanli.BR;
import com.norlaro.module_fanli.R;
import com.norlaro.module_fanli.product.list.ChannelProductListViewModel;

import java.util.List;

import kotlin.Unit;

public class ActivityChannelProductListBindingImpl extends ActivityChannelProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content column and the pager are found by id into slots 3 and 4. The root, image and
        // tab layout come through their tags at slots 0 to 2.
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.view_pager2, 4);
    }
    // views
    @NonNull
    private final AppCompatImageView imageView;

    public ActivityChannelProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, image, tabs, content and pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChannelProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zalrevio.library.tab.AdvancedTabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.rootLayout.setTag(null);
        // Kept private. Only executeBindings uses it, to attach the image click.
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        // Clears the mapping tags on the tag-found views. The id-found content column and pager
        // are left as they are.
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass, which executeBindings tests together with 0x1
                // through the 0x3 mask.
                mDirtyFlags = 0x2L;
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
            setViewModel((ChannelProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChannelProductListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records that the model changed, so the next pass reads its values again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind defers executeBindings. Several model swaps before the next pass therefore
        // lead to a single binding run against the latest model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means that changes made during this
            // pass set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindConsumer<Unit> imageClickConsumer = null;
        List<String> tabTitles = null;
        BindConsumer<Integer> tabSelectConsumer = null;
        ChannelProductListViewModel viewModel = this.viewModel;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so all three
        // bindings run, with null values if no model is set yet.
        if ((dirtyFlags & 0x3L) != 0) {

                // Without a model, all three values stay null, and the nulls are still pushed to
                // the views.
                if (viewModel != null) {
                    imageClickConsumer = viewModel.getImageClick();
                    tabTitles = viewModel.getTabTitles();
                    tabSelectConsumer = viewModel.getTabSelect();
                }


                ViewBindingsExtKt.bindClick(this.imageView, imageClickConsumer, 0L);
                // The title list is passed unchanged. It is null when there is no model.
                AdvancedTabLayoutExtKt.bindTabTitles(this.tabLayout, tabTitles);
                AdvancedTabLayoutExtKt.bindTabSelect(this.tabLayout, tabSelectConsumer, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
