/*
 * Concrete binding for the base dialog layout. The static map gives each named view a slot, and
 * mapBindings fills an array of four slots from the inflated tree, with slot 0 holding the root
 * frame. The second constructor hands the other slots to the base class. The layout has no
 * variables, so the dirty-flag methods only record whether a rebind was requested, and
 * executeBindings just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrerex.skei.spirit.R;

public class DialogBaseBindingImpl extends DialogBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 hold these ids and slot 0 holds the root frame, which is why mapBindings is
        // asked for four slots.
        sViewsWithIds.put(R.id.shadow, 1);
        sViewsWithIds.put(R.id.container_parent, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Starts with all bits set, so a new binding counts as pending until its first
     * executeBindings; invalidateAll then narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public DialogBaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogBaseBindingImpl(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        // Slots 3, 2 and 1 become container, containerParent and shadow, so the order must match
        // the id map.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (View) bindings[1]
        );
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag("layout/c_dialog_base_0");
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the starting -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id returns true, and the value is not kept anywhere.
        boolean variableSet = true;
        return variableSet;
    }
}
