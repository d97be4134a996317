/*
 * Binds ImageTextBaseBinding's image and two text views from a four-slot array that mapBindings
 * fills using viewIds, with the root ConstraintLayout in slot 0. The first constructor does the
 * mapping, and the second casts slots into fields, clears the root's tag, registers the binding on
 * root and schedules a first rebind. No variables are bound, so rebinds only reset mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrerex.skei.spirit.R;

public class ImageTextBindingImpl extends ImageTextBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // layout view ids mapped to their slot in the bindings array
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.bg_view, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_button, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root plus slots 1 to 3 from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvButton takes slot 3 and tvTitle takes slot 2, the reverse of their viewIds order. Both
        // are TextView, so a swap would still compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag left on the root for mapping before setRootTag stores this binding on
        // it.
        this.rootLayout.setTag(null);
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
        // Any variableId is accepted and the value dropped; the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, as no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Runs after requestRebind; zeroing the flag makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
