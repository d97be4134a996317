/*
 * Builds the concrete binding for the ad dialog. The two-argument constructor has
 * ViewDataBinding.mapBindings collect the root and six id-mapped views into a seven-slot array,
 * and the array constructor casts each slot into the superclass fields. There are no variables, so
 * the only state is mDirtyFlags, guarded by synchronizing on this. invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrerex.skei.spirit.R;

/**
 * Binds six views under a ConstraintLayout root into AdWatchBinding, with no variables or observed
 * fields.
 */
public class AdWatchBindingImpl extends AdWatchBinding {

    /**
     * With no included layouts, mapBindings resolves nothing beyond the ids in viewIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // layout view ids mapped to their slot in the bindings array
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.iv_bg_header, 1);
        viewIds.put(R.id.bg_view, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.tv_later, 4);
        viewIds.put(R.id.tv_button, 5);
        viewIds.put(R.id.ll_header, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AdWatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0 and six from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    public AdWatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is a plain View from slot 2, then an ImageView from slot 1. The casts
        // only check the class, so swapping the three TextView slots 5, 4 and 3 would still pass.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 always holds the root, so this cast requires the layout root to be a
        // ConstraintLayout; any other root throws ClassCastException during construction.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view after its plain tag was cleared.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Rebinding is requested after the flag is set, outside the lock.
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

    /**
     * Accepts any id and object and returns true without storing either, since this binding
     * declares no variables.
     */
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
        // Resets the flag under the same lock invalidateAll uses. An invalidate that lands just
        // before this is cleared, and one that lands after stays pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
