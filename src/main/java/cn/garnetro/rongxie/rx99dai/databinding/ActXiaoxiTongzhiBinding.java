/*
 * Binds the act_xiaoxi_tongzhi layout to typed references: a root LinearLayout, a RelativeLayout,
 * a RecyclerView, an empty-state text view, and two included layouts (a back title bar and a
 * progress wheel), each with its own nested binding. Callers get an instance through inflate or
 * bind. The constructor maps the view tree once, then invalidateAll marks everything dirty and
 * schedules a rebind. Changes reported by either include set a bit in dirtyFlags under this
 * object's lock, and executeBindings clears the bits and runs both includes. The layout accepts no
 * variables.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.garnetro.rongxie.rx99dai.R;

public class ActXiaoxiTongzhiBinding extends ViewDataBinding {
    /**
     * Tells mapBindings which slots hold included layouts; the static block puts the title bar in
     * slot 2 and the progress wheel in slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view resource ids to slots in the bindings array: the RecyclerView goes to 4 and the
     * empty text to 5.
     */
    private static final SparseIntArray viewIds;
    private final LinearLayout rootLayout;
    private final RelativeLayout contentLayout;
    /**
     * Nested binding of the progress wheel include, observed as local field 1, so its changes land
     * in bit 1 of dirtyFlags.
     */
    public final LayoutProgressWheelBinding progressWheel;
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvEmpty;
    /**
     * Nested binding of the title bar include, observed as local field 0.
     */
    public final TitlebarBackBinding titlebarBack;
    // bit 0: title bar changed, bit 1: progress wheel changed, bit 2: invalidate all
    private long dirtyFlags;

    public ActXiaoxiTongzhiBinding(DataBindingComponent component, View root) {
        // The last argument reserves two local field observers, one per include, matching
        // localFieldId 0 and 1 in onFieldChange.
        super(component, root, 2);
        // Starting at -1 sets every bit, so the binding counts as pending until invalidateAll
        // narrows it to the single invalidate-all bit.
        this.dirtyFlags = -1L;
        // Walks the tree once into six slots. Slots 0 and 1 are tagged views, 2 and 3 are include
        // bindings, and 4 and 5 come from viewIds.
        Object[] bindings = mapBindings(component, root, 6, includes, viewIds);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the tag that located this view during mapping; setRootTag below then attaches the
        // binding to the root.
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout)bindings[1];
        this.contentLayout.setTag(null);
        this.progressWheel = (LayoutProgressWheelBinding)bindings[3];
        // Registers the include as contained in this binding, so the two are linked for rebinding.
        this.setContainedBinding(this.progressWheel);
        this.recyclerView = (RecyclerView)bindings[4];
        this.tvEmpty = (AppCompatTextView)bindings[5];
        this.titlebarBack = (TitlebarBackBinding)bindings[2];
        this.setContainedBinding(this.titlebarBack);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces any partial change bits with the
            // invalidate-all bit (value 4).
            this.dirtyFlags = 4L;
        }

        // The includes are invalidated before the rebind is requested, so one full refresh covers
        // the title bar and the progress wheel.
        this.titlebarBack.invalidateAll();
        this.progressWheel.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first. Only when they are zero are the includes
            // asked, and the check stops at the first pending one.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.titlebarBack.hasPendingBindings() || this.progressWheel.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the observer slots reserved in the constructor: 0 is the title bar
        // and 1 the progress wheel. Any other id is ignored.
        switch(localFieldId) {
            case 0:
                return this.onTitlebarBackChanged((TitlebarBackBinding)object, fieldId);
            case 1:
                return this.onProgressWheelChanged((LayoutProgressWheelBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTitlebarBackChanged(TitlebarBackBinding TitlebarBackBinding, int fieldId) {
        switch(fieldId) {
            // Only field id 0 counts as a change. Starting from clean flags, dirtyFlags becomes 1
            // and true tells the caller a rebind is needed.
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onProgressWheelChanged(LayoutProgressWheelBinding LayoutProgressWheelBinding, int fieldId) {
        switch(fieldId) {
            // Same pattern with bit 1. If the title bar is already pending (flags 1), this makes
            // flags 3.
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reading and resetting under the lock means a change arriving during execution sets
            // fresh bits for the next pass instead of being wiped.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Nothing here reads variables, so executing means running the pending bindings of the
        // includes, title bar first.
        executeBindingsOn(this.titlebarBack);
        executeBindingsOn(this.progressWheel);
    }

    public static ActXiaoxiTongzhiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActXiaoxiTongzhiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActXiaoxiTongzhiBinding)DataBindingUtil.inflate(inflater, R.layout.act_xiaoxi_tongzhi, root, attachToRoot, bindingComponent);
    }

    public static ActXiaoxiTongzhiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActXiaoxiTongzhiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.act_xiaoxi_tongzhi, (ViewGroup)null, false), bindingComponent);
    }

    public static ActXiaoxiTongzhiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActXiaoxiTongzhiBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag identifies this layout. Any other tag, including null, throws, and the
        // message shows the tag found.
        if (!"layout/act_xiaoxi_tongzhi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActXiaoxiTongzhiBinding(bindingComponent, view);
        }
    }

    static {
        // The slot count matches mapBindings. The include entries are keyed by parent slot: 0 is
        // the root LinearLayout and 1 is the RelativeLayout.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"titlebar_back"}, new int[]{2}, new int[]{R.layout.titlebar_back});
        includes.setIncludes(1, new String[]{"layout_progress_wheel"}, new int[]{3}, new int[]{R.layout.layout_progress_wheel});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recyclerView, 4);
        viewIds.put(R.id.tv_empty, 5);
    }
}
