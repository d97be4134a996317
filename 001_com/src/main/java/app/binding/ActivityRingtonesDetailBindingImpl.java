/*
 * Builds the sound detail binding. mapBindings gathers the LinearLayout root and twelve id-tagged
 * views into a thirteen-slot array, and the array constructor casts each slot to the parent's
 * parameter type in order. The casts are the only type check, so a layout whose view types differ
 * from these fails at construction. Nothing is data-bound, so the rebind overrides only set, test
 * and clear mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.velrerex.skei.lite.spirit.R;

/**
 * Binding of layout activity_ringtones_detail; the root carries the tag "layout/activity_ringtones_detail_0".
 */
public class ActivityRingtonesDetailBindingImpl extends ActivityRingtonesDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_use_music, 1);
        // Slot numbers decide which field a view lands in: tv_use_music at 1 becomes btnApply,
        // iv_play at 2 becomes btnPlay, iv_detail_bg at 3 becomes ivCover, and img_sound at 4
        // becomes ivVolume.
        sViewsWithIds.put(R.id.iv_play, 2);
        sViewsWithIds.put(R.id.iv_detail_bg, 3);
        sViewsWithIds.put(R.id.img_sound, 4);
        sViewsWithIds.put(R.id.lottie_ring, 5);
        // seek_bar at slot 6 is cast to SeekBar and becomes sbVolume.
        sViewsWithIds.put(R.id.seek_bar, 6);
        sViewsWithIds.put(R.id.tv_15, 7);
        sViewsWithIds.put(R.id.tv_30, 8);
        sViewsWithIds.put(R.id.tv_1_minute, 9);
        sViewsWithIds.put(R.id.tv_2_minute, 10);
        sViewsWithIds.put(R.id.tv_forever, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
    }

    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityRingtonesDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 for the root, and 1 to 12 for the ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityRingtonesDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (LottieAnimationView) bindings[5]
                , (SeekBar) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
        );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set. It marks the binding dirty and schedules executeBindings,
        // which then just clears the flag.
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
        // The lock pairs with the ones in invalidateAll and hasPendingBindings, so the flag is
        // read and written consistently across threads.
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
