/*
 * Binds the login layout, a root LinearLayout holding the included titlebar_binding layout, phone
 * and code inputs, a get-code button, a voice code row, a login button and an agreement row.
 * mapBindings fills an 11-slot array: slot 0 the root, slot 1 the TitlebarBindingBinding, slots 2
 * to 10 the id-mapped views. One observed local field, id 0, sends changes to
 * onChangeTitlebarBinding, which sets dirty bit 0x1, while invalidateAll sets 0x2. executeBindings
 * clears both bits and then runs the title bar's pending bindings.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityZjcLoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    @NonNull

    public final android.widget.Button buttonGetIdentifyingCode;

    @NonNull

    public final android.widget.Button buttonLogin;

    @NonNull

    public final androidx.appcompat.widget.AppCompatEditText editIdentifyingCode;

    @NonNull

    public final androidx.appcompat.widget.AppCompatEditText etPhoneNum;

    @NonNull

    public final android.widget.LinearLayout linearIdentifyingCode;

    @NonNull

    public final android.widget.LinearLayout linearVoiceVerification;

    @NonNull

    public final android.widget.LinearLayout linearYhxy;

    @NonNull
    private final android.widget.LinearLayout linearRoot;

    @NonNull

    public final android.widget.TextView textVoiceCode;

    @NonNull

    public final TitlebarBindingBinding titlebarBinding;

    @NonNull

    public final android.widget.TextView tvYhxy;

    private long dirtyFlags = -1;

    static {
        // Eleven slots: the root, the included binding and the nine id entries below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);

        // The root in slot 0 contains titlebar_binding, whose binding object goes in slot 1 and is
        // cast to TitlebarBindingBinding.
        sIncludes.setIncludes(0,

                new String[]{"titlebar_binding"},

                new int[]{1},

                new int[]{R.layout.titlebar_binding});

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.et_phone_num, 2);

        sViewsWithIds.put(R.id.linear_identifying_code, 3);

        sViewsWithIds.put(R.id.edit_identifying_code, 4);

        sViewsWithIds.put(R.id.button_get_identifying_code, 5);

        sViewsWithIds.put(R.id.linear_voice_verification, 6);

        sViewsWithIds.put(R.id.text_voice_code, 7);

        sViewsWithIds.put(R.id.button_login, 8);

        sViewsWithIds.put(R.id.linear_yhxy, 9);

        sViewsWithIds.put(R.id.tv_yhxy, 10);

    }

    public ActivityZjcLoginBinding(DataBindingComponent component, View root) {

        // One observed local field, so onFieldChange can receive localFieldId 0.
        super(component, root, 1);

        final Object[] bindings = mapBindings(component, root, 11, sIncludes, sViewsWithIds);

        this.buttonGetIdentifyingCode = (android.widget.Button) bindings[5];

        this.buttonLogin = (android.widget.Button) bindings[8];

        this.editIdentifyingCode = (androidx.appcompat.widget.AppCompatEditText) bindings[4];

        this.etPhoneNum = (androidx.appcompat.widget.AppCompatEditText) bindings[2];

        this.linearIdentifyingCode = (android.widget.LinearLayout) bindings[3];

        this.linearVoiceVerification = (android.widget.LinearLayout) bindings[6];

        this.linearYhxy = (android.widget.LinearLayout) bindings[9];

        this.linearRoot = (android.widget.LinearLayout) bindings[0];

        this.linearRoot.setTag(null);

        this.textVoiceCode = (android.widget.TextView) bindings[7];

        this.titlebarBinding = (TitlebarBindingBinding) bindings[1];

        // Links the included binding to this one, so requests to rebind the child go through this
        // binding.
        setContainedBinding(this.titlebarBinding);

        this.tvYhxy = (android.widget.TextView) bindings[10];

        setRootTag(root);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Bit 0x2 is the full-rebind flag, separate from 0x1 for title bar changes. A change
            // with field id 0 after this leaves 0x3.
            dirtyFlags = 0x2L;

        }

        // Marks the title bar dirty too, so its views are rebound in the same pass.
        titlebarBinding.invalidateAll();

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;

            }

        }

        // Work is pending if this flag or the included binding still needs a pass.
        if (titlebarBinding.hasPendingBindings()) {

            return true;

        }

        return false;

    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        return false;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Local field 0 is the only observed field; other ids return false and trigger no rebind.
        switch (localFieldId) {

            case 0 :

                return onChangeTitlebarBinding((TitlebarBindingBinding) object, fieldId);

        }

        return false;

    }

    private boolean onChangeTitlebarBinding(TitlebarBindingBinding TitlebarBinding, int fieldId) {

        // Only field id 0 sets bit 0x1; any other id returns false and leaves the flags alone.
        switch (fieldId) {

            case 0: {

                synchronized (this) {

                    dirtyFlags |= 0x1L;

                }

                return true;

            }

        }

        return false;

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Reads and zeroes both bits under the lock, so changes during the pass are kept for
            // the next one.
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;

        }

        // The title bar's pending bindings run in this pass whichever bit was set.
        executeBindingsOn(titlebarBinding);

    }

    @NonNull

    public static ActivityZjcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityZjcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // Goes through DataBindingUtil, which returns an instance of this class for the
        // activity_zjc_login layout.
        return (ActivityZjcLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_zjc_login, root, attachToRoot, bindingComponent);

    }

    @NonNull

    public static ActivityZjcLoginBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityZjcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates with a null parent and no attachment, then wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_zjc_login, null, false), bindingComponent);

    }

    @NonNull

    public static ActivityZjcLoginBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityZjcLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Throws with the tag in the message for any view not inflated from activity_zjc_login,
        // including one whose tag is null.
        if (!"layout/activity_zjc_login_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ActivityZjcLoginBinding(bindingComponent, view);

    }
}
