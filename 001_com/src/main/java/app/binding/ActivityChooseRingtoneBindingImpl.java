/*
 * Creates the concrete binding for activity_choose_ringtone. mapBindings collects the root and
 * three id-tagged views into a four-slot array, and each slot is then cast to the type the parent
 * constructor expects. With no variables or observed fields, the rebind cycle only toggles
 * mDirtyFlags: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velrerex.skei.lite.spirit.R;

/**
 * Binding of layout activity_choose_ringtone; the root carries the tag "layout/activity_choose_ringtone_0".
 */
public class ActivityChooseRingtoneBindingImpl extends ActivityChooseRingtoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_sound, 1);
        sViewsWithIds.put(R.id.tv_next, 2);
        sViewsWithIds.put(R.id.tv_back, 3);
    }

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Starts at -1, which is nonzero, so a pending binding is reported even before invalidateAll
     * sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityChooseRingtoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 holds the root LinearLayout, 1 holds recycler_sound as list, 2
        // holds tv_next as nextButton, and 3 holds tv_back as backButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityChooseRingtoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // This call comes last, so the first scheduled rebind sees every field already assigned.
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
            // Nothing is bound here; this only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
