/*
 * Creates the concrete binding for the try-it screen layout. The two-argument constructor has
 * ViewDataBinding.mapBindings fill an array with the root and the id-mapped views; the array
 * constructor casts those slots into the superclass fields and records the root. No variables or
 * observed fields exist, so the lifecycle reduces to one dirty flag. invalidateAll sets it and
 * schedules a rebind, hasPendingBindings tests it, and executeBindings clears it, each under a
 * lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.velrerex.skei.spirit.R;

public class ChooseGuideBindingImpl extends ChooseGuideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers stored here, 1 to 7, must stay below 8, the array size the constructor
     * gives to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.view_status_bar, 1);
        sViewsWithIds.put(R.id.tv_guide_title, 2);
        sViewsWithIds.put(R.id.tv_guide_des_title, 3);
        sViewsWithIds.put(R.id.lottie_ring, 4);
        sViewsWithIds.put(R.id.ll_btn, 5);
        sViewsWithIds.put(R.id.tv_use_music, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, but this initializer runs only after the superclass constructor
     * returns. The constructor's invalidateAll then lowers the value to 1.
     */
    public long mDirtyFlags = -1L;

    public ChooseGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // Uses 8 slots: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ChooseGuideBindingImpl(DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
        // Views are cast by slot number, so the order must match both the superclass parameters
        // and the id map.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (LottieAnimationView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (FrameLayout) bindings[1]
        );
        // Slot 0 is always the root, so the layout root must be a ConstraintLayout or this cast
        // throws.
        mboundView0 = (ConstraintLayout) bindings[0];
        // Drops whatever tag the inflated root carried before setRootTag writes to it.
        mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // The constructor ends by marking everything dirty, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called outside the synchronized block, so the rebind request never runs while this
        // binding's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here; this only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, since the local field count passed up is 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports every variable as set, although none is stored.
        return variableSet;
    }
}
