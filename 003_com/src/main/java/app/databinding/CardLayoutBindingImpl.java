/*
 * Binds the CardLayoutBinding fields to one inflated view tree. The two-argument constructor has
 * ViewDataBinding.mapBindings walk the root and fill a 12-slot array, using viewIds to place each
 * id at its slot. The three-argument constructor then casts each slot into the superclass fields
 * and reads the root ConstraintLayout from slot 0. No variables or observable fields are bound, so
 * a rebind only clears the dirty flag and no view is changed after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrerex.skei.spirit.R;

public class CardLayoutBindingImpl extends CardLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // layout view ids mapped to their slot in the bindings array
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.iv_back, 1);
        viewIds.put(R.id.iv_loading, 2);
        viewIds.put(R.id.tv_loading_resource, 3);
        viewIds.put(R.id.progress_content, 4);
        viewIds.put(R.id.progress_bg, 5);
        viewIds.put(R.id.progress_parent, 6);
        viewIds.put(R.id.progress, 7);
        viewIds.put(R.id.view_barrier, 8);
        viewIds.put(R.id.tv_progres, 9);
        viewIds.put(R.id.tv_waring, 10);
        viewIds.put(R.id.ad_layout, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }
    public CardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // frameContainer comes from slot 11 and the three plain Views from slots 7, 5 and 8. These
        // share a type, so the slot order alone keeps progress, progressBg and viewBarrier apart.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the root carried for mapping; setRootTag then stores this binding on
        // root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; the scheduled executeBindings only
        // resets the flag.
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
        // Nothing is stored; true comes back for any variableId and any value, null included.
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
