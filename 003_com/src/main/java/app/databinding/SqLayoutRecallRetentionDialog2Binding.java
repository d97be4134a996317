/*
 * Turns the inflated root of sq_layout_recall_retention_dialog_2 into a binding object whose only
 * view field is rootLayout. mapBindings gets an empty id map and a count of 1, so the only value
 * it returns is slot 0, the root. No data reaches the views, and the overrides only cycle the
 * dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds sq_layout_recall_retention_dialog_2, whose views no code reads.
 */
public class SqLayoutRecallRetentionDialog2Binding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // layout view ids mapped to their slot in the bindings array
        viewIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public SqLayoutRecallRetentionDialog2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // includes is null, so no included layouts are bound into this object.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    public SqLayoutRecallRetentionDialog2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Construction ends with a rebind pending: the dirty bit is 1, and requestRebind asks for
        // executeBindings to run.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because no local fields were registered in the super call.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
