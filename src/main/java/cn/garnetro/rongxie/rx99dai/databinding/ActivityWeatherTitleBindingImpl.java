/*
 * Concrete binding for activity_weather_title that finds twelve views by id plus the root and
 * passes all thirteen to the parent class fields. With no variables or observed fields, binding
 * does nothing but clear the dirty flag. mapBindings fills thirteen slots from the id table, and
 * the private constructor casts each slot to the type the parent constructor expects, then tags
 * the root and requests the first bind.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityWeatherTitleBindingImpl extends ActivityWeatherTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_main_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.linear_showcity, 3);
        sViewsWithIds.put(R.id.linear_city, 4);
        sViewsWithIds.put(R.id.iv_location, 5);
        sViewsWithIds.put(R.id.tv_location, 6);
        sViewsWithIds.put(R.id.linear, 7);
        sViewsWithIds.put(R.id.linear_city_weather, 8);
        sViewsWithIds.put(R.id.iv_weather, 9);
        sViewsWithIds.put(R.id.tv_city, 10);
        sViewsWithIds.put(R.id.tv_wd, 11);
        // Ids take slots 1 to 12, and slot 0 is left for the root, which gives the 13 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.progressBar, 12);
    }

    public ActivityWeatherTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout in bindings[0] goes in as llTitle and so lands in llWeatherTitle.
        // A cast throws ClassCastException if a view's type in the layout no longer matches this
        // list.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // llWeatherTitle is the root itself, so clearing its tag here and then calling setRootTag
        // touch the same view.
        this.llWeatherTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no observable can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
