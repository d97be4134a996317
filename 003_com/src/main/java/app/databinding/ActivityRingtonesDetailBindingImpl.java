/*
 * Builds the detail screen's binding from a root view. mapBindings collects the fourteen views
 * with ids, plus the root, into a 15-slot array. The constructor casts each slot and hands slots 1
 * to 14 to the parent in its parameter order. Since there are no variables, the dirty flag only
 * records whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrerex.skei.spirit.R;

/**
 * Binds the views of activity_ringtones_detail.
 */
public class ActivityRingtonesDetailBindingImpl extends ActivityRingtonesDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // layout view ids mapped to their slot in the bindings array
        viewIds = new android.util.SparseIntArray();
        // Each slot number must match the bindings index passed to super: ad_layout goes to slot 1
        // and becomes adContainer, the first view parameter.
        viewIds.put(R.id.ad_layout, 1);
        viewIds.put(R.id.ll_btn, 2);
        viewIds.put(R.id.tv_use_music, 3);
        viewIds.put(R.id.img_sound, 4);
        viewIds.put(R.id.tv_15, 5);
        viewIds.put(R.id.tv_30, 6);
        // tv_1_minute and tv_2_minute fill duration60 and duration120, and iv_detail_bg fills
        // wavesView; the mapping goes by position, not by name.
        viewIds.put(R.id.tv_1_minute, 7);
        viewIds.put(R.id.tv_2_minute, 8);
        viewIds.put(R.id.tv_forever, 9);
        viewIds.put(R.id.iv_play, 10);
        viewIds.put(R.id.lottie_animation_view, 11);
        viewIds.put(R.id.tv_title, 12);
        viewIds.put(R.id.seek_bar, 13);
        viewIds.put(R.id.iv_detail_bg, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRingtonesDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 is one slot for each id above plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIds));
    }
    public ActivityRingtonesDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.ImageView) bindings[14]
            );
        // Slot 0 holds the root, cast here to ConstraintLayout; a root of another type throws
        // ClassCastException during construction.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 marks a pending rebind, and requestRebind asks
                // ViewDataBinding to run one.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
