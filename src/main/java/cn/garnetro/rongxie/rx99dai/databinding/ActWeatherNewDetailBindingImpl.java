/*
 * Binds the newer weather detail screen. It maps eight view slots, keeps the root FrameLayout and
 * the LinearLayout that holds the include, and passes five tagged views plus the weather title
 * binding to the parent class. No variables are bound, so each pass only clears this binding's
 * bits before running the title's bindings. Invalidation, pending checks and the lifecycle owner
 * are forwarded to the included title so both move together.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.scrollbiew.CanOverScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActWeatherNewDetailBindingImpl extends ActWeatherNewDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eight slots are 0 for the root, 1 for the LinearLayout holding the include, 2 for
        // the weather title binding, and 3 to 7 for the id-tagged views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"activity_weather_title"}
            , new int[] {2}
            , new int[] {R.layout.activity_weather_title});
        // Each id's slot must match the cast applied to that index in the constructor; for
        // example, slot 7 for recycler is cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_root, 3);
        sViewsWithIds.put(R.id.linear_content, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.canOverScrollView, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Starts with every bit set, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ActWeatherNewDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActWeatherNewDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, holds the weather title; it is the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (CanOverScrollView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[5]
            , (ActivityWeatherTitleBinding) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the weather title as contained in this binding before the first rebind is
        // requested.
        setContainedBinding(this.weatherTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The title binding is invalidated as well, so both
                // refresh in one pass.
                mDirtyFlags = 0x2L;
        }
        weatherTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending here, even when this binding's own flags are
        // zero.
        if (weatherTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        weatherTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWeatherTitle((ActivityWeatherTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeatherTitle(ActivityWeatherTitleBinding WeatherTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 has no view group of its own. Returning true lets the base class
                        // schedule a pass in which the title's bindings rerun.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this binding needs; the include below carries the actual
            // view updates.
            mDirtyFlags = 0;
        }
        // 处理include
        executeBindingsOn(weatherTitle);
    }
}
