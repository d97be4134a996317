/*
 * Concrete binding for a page layout with a status-bar background, a header group, a left icon, a
 * title, a divider line and a right-side frame. The static map gives each id a slot from 1 to 6,
 * and mapBindings fills seven slots, with slot 0 holding the root linear layout. The constructor
 * passes the slots to the PageBinding base in that class's parameter order. The layout binds no
 * variables, so the dirty flag only records that a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrerex.skei.spirit.function.widget.MediumBoldTextView;

import com.velrerex.skei.spirit.R;

public class PageBindingImpl extends PageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.staus_bar_bg, 1);
        sViewsWithIds.put(R.id.group, 2);
        sViewsWithIds.put(R.id.iv_left, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.fl_right_group, 6);
    }

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public PageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in a different order from the slot numbers: right
        // frame (6), group (2), left icon (3), line (5), status-bar background (1), then title
        // (4). Changing either side alone would hand the wrong view to a field or fail the cast.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[6]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[3]
                , (View) bindings[5]
                , (FrameLayout) bindings[1]
                , (MediumBoldTextView) bindings[4]
        );
        mboundView0 = (LinearLayout) bindings[0];
        // The root gets no tag here, unlike the dialog binding, whose root carries a layout tag.
        mboundView0.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
