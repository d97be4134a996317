/*
 * Builds TextQuadBinding from a five-slot array that mapBindings fills with viewIds: tv_des,
 * tv_des_bottom, tv_dis_agree and tv_confirm go in slots 1 to 4 and the root FrameLayout in slot
 * 0. The second constructor casts slots into the superclass fields, clears the root's tag, links
 * the binding to root with setRootTag and calls invalidateAll. Nothing is bound from variables, so
 * executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrerex.skei.spirit.R;

public class TextQuadBindingImpl extends TextQuadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // layout view ids mapped to their slot in the bindings array
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.tv_des, 1);
        viewIds.put(R.id.tv_des_bottom, 2);
        viewIds.put(R.id.tv_dis_agree, 3);
        viewIds.put(R.id.tv_confirm, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public TextQuadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    public TextQuadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvConfirm comes from slot 4 and the AppCompatTextView from slot 1. Each slot's view type
        // must match its cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Unlike the other Impl classes here, the root is a FrameLayout; a different root type in
        // the layout would make this cast throw.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 1 replaces the initial all-ones value; either is nonzero, so the binding counts
        // as pending until the rebind runs.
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
        // Returns true for any id without storing the value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
