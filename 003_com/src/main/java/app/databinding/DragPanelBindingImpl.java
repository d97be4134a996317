/*
 * Fills the DragPanelBinding fields from an inflated view tree. mapBindings walks the root with
 * the viewIds table and returns a 23-slot array, with twenty-two ids in slots 1 to 22 and the root
 * in slot 0. The second constructor casts each slot to its field type in superclass order. The
 * root is exposed as dragContainer rather than through a separate field, and since no variables
 * are bound, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrerex.skei.spirit.R;

public class DragPanelBindingImpl extends DragPanelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // layout view ids mapped to their slot in the bindings array
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.view_status_bar, 1);
        viewIds.put(R.id.img_close_state, 2);
        viewIds.put(R.id.tv_close_notice, 3);
        viewIds.put(R.id.group_close_state, 4);
        viewIds.put(R.id.lottie_open_state, 5);
        viewIds.put(R.id.img_ball_play, 6);
        viewIds.put(R.id.img_current_selected, 7);
        viewIds.put(R.id.tv_current_name, 8);
        viewIds.put(R.id.group_open_state, 9);
        // bottom_layout fills slot 10, which becomes dragLayout.
        viewIds.put(R.id.bottom_layout, 10);
        viewIds.put(R.id.view_indicator, 11);
        viewIds.put(R.id.layout_no_background_permission, 12);
        viewIds.put(R.id.img_search_method, 13);
        viewIds.put(R.id.ad_layout1, 14);
        // recycler_sound fills slot 15, which becomes recyclerView; the id and the field name
        // differ.
        viewIds.put(R.id.recycler_sound, 15);
        viewIds.put(R.id.ad_layout2, 16);
        viewIds.put(R.id.layout_play_reminding, 17);
        viewIds.put(R.id.title_bg, 18);
        viewIds.put(R.id.view_status_bar_bg, 19);
        viewIds.put(R.id.title_layout, 20);
        viewIds.put(R.id.tv_state_notice, 21);
        viewIds.put(R.id.img_setting, 22);
    }

    public DragPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asking for 23 slots matches the highest slot, 22, plus one; a smaller count would be too
        // short for slot 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewIds));
    }
    public DragPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot numbers. For example,
        // adLayout1 takes slot 14 and dragContainer takes slot 0.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (com.velrerex.skei.spirit.function.main.widget.DragEventHandleConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.velrerex.skei.spirit.function.main.widget.DragConstraintLayout) bindings[0]
            , (com.velrerex.skei.spirit.function.main.widget.DragEventHandleRecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[19]
            );
        // Clears the mapping tag on the root through dragContainer, since that field holds slot 0;
        // setRootTag then attaches this binding to root.
        this.dragContainer.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Ignores both arguments and reports the variable as set for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the local field count passed up is 0, so no
        // change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
