/*
 * Builds the home-screen binding. mapBindings walks the inflated tree into a fifteen-slot array:
 * slot 0 is the DragConstraintLayout root, and slots 1 to 14 come from the id table. The array
 * constructor then casts those slots in parent-parameter order. With zero local fields and no
 * variables, the rebind cycle only sets and clears mDirtyFlags under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velrerex.skei.lite.spirit.R;
import com.velrerex.skei.lite.spirit.function.main.widget.DragConstraintLayout;

/**
 * Binding of layout activity_main; the root carries the tag "layout/activity_main_0".
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.img_search_method, 1);
        sViewsWithIds.put(R.id.layout_play_reminding, 2);
        sViewsWithIds.put(R.id.img_setting, 3);
        sViewsWithIds.put(R.id.tv_close_notice, 4);
        // Slots 5 and 6 are cast to Group, so these ids must belong to Group views in the layout
        // or the constructor throws ClassCastException.
        sViewsWithIds.put(R.id.group_close_state, 5);
        sViewsWithIds.put(R.id.group_open_state, 6);
        sViewsWithIds.put(R.id.img_close_state, 7);
        sViewsWithIds.put(R.id.img_current_selected, 8);
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.layout_no_background_permission, 10);
        sViewsWithIds.put(R.id.bottom_layout, 11);
        sViewsWithIds.put(R.id.recycler_sound, 12);
        sViewsWithIds.put(R.id.tv_current_name, 13);
        sViewsWithIds.put(R.id.tv_state_notice, 14);
    }

    @NonNull
    public final DragConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots are the root plus fourteen ids. For example, img_search_method maps to 1,
        // so bindings[1] is cast to TextView and stored as btnAlertWindow, while recycler_sound
        // maps to 12 and becomes rvModels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (Group) bindings[5]
                , (Group) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (ConstraintLayout) bindings[11]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
        );
        // The root is cast to DragConstraintLayout, so the layout's root must be that class or a
        // subclass of it.
        mboundView0 = (DragConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests the first rebind, after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The flag is read under the same lock that invalidateAll and executeBindings use, so a caller
     * on another thread sees either the set value or the cleared one.
     */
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
