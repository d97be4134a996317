/*
 * Finds the feedback layout's views once by id and exposes them as fields. It holds no variables,
 * so a rebind only clears the dirty flag and writes nothing to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrerex.skei.spirit.R;

/**
 * Binds the feedback form: the text, the phone number and the submit button.
 */
public class ActivityFeedbackBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // layout view ids mapped to their slot in the bindings array
        viewIds = new android.util.SparseIntArray();
        // Slot numbers are indexes into the array that mapBindings fills and the constructor
        // reads: et_input lands in bindings[1] and becomes etInput.
        viewIds.put(R.id.et_input, 1);
        viewIds.put(R.id.et_phone, 2);
        viewIds.put(R.id.btn_commit, 3);
    }
    @NonNull
    public final android.widget.EditText etInput;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.TextView btnCommit;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 holds the layout root, and slots 1 to 3 hold the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.etInput = (android.widget.EditText) bindings[1];
        this.etPhone = (android.widget.EditText) bindings[2];
        this.btnCommit = (android.widget.TextView) bindings[3];
        // This cast throws ClassCastException if the root is not a LinearLayout; the same holds
        // for each view cast above.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run before the constructor body, so construction leaves the
                // flag at 1 here, replacing the all-ones start value.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to write, clearing the flag is the whole rebind, and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
