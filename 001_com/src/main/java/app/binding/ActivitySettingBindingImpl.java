/*
 * Builds the settings-screen binding on top of ActivitySettingBinding from package viewbinding.
 * mapBindings collects the ScrollView root and twenty-eight id-tagged views into a
 * twenty-nine-slot array, and the array constructor passes slots 1 to 28 to the parent constructor
 * in order. The id table and the argument order together link each layout id to a parent parameter
 * by position. Nothing is data-bound, so the rebind overrides only set, test and clear
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velrerex.skei.lite.spirit.R;
import com.velrerex.skei.lite.spirit.function.widget.RuleSeekBar;
import viewbinding.ActivitySettingBinding;

/**
 * Binding of layout activity_setting; the root carries the tag "layout/activity_setting_0".
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.seekBar_sensitivity, 1);
        // seekBar_sensitivity, just above at slot 1, is the only view cast to RuleSeekBar. From
        // here, slots 2 to 10 (rl_private_policy through tv_app_version, img_back at 7 included)
        // are all cast to TextView, so each of these ids must name a TextView in the layout.
        sViewsWithIds.put(R.id.rl_private_policy, 2);
        sViewsWithIds.put(R.id.rl_service_agree, 3);
        sViewsWithIds.put(R.id.rl_third_service, 4);
        sViewsWithIds.put(R.id.rl_person_collect, 5);
        sViewsWithIds.put(R.id.rl_permission_list, 6);
        sViewsWithIds.put(R.id.img_back, 7);
        sViewsWithIds.put(R.id.rl_feedback, 8);
        sViewsWithIds.put(R.id.rl_cancel_agreement, 9);
        sViewsWithIds.put(R.id.tv_app_version, 10);
        // Slots 11 to 19 hold the flash and shake icon views, cast to ImageView. Slots 20 to 28
        // hold the tv_ views that follow, cast to TextView.
        sViewsWithIds.put(R.id.iv_flash_switch, 11);
        sViewsWithIds.put(R.id.iv_shake_switch, 12);
        sViewsWithIds.put(R.id.iv_flash_default, 13);
        sViewsWithIds.put(R.id.iv_flash_rock, 14);
        sViewsWithIds.put(R.id.iv_flash_sos, 15);
        sViewsWithIds.put(R.id.iv_shake_default, 16);
        sViewsWithIds.put(R.id.iv_shake_strong, 17);
        sViewsWithIds.put(R.id.iv_shake_heart, 18);
        sViewsWithIds.put(R.id.iv_shake_time, 19);
        sViewsWithIds.put(R.id.tv_flash, 20);
        sViewsWithIds.put(R.id.tv_flash_default, 21);
        sViewsWithIds.put(R.id.tv_flash_rock, 22);
        sViewsWithIds.put(R.id.tv_flash_sos, 23);
        sViewsWithIds.put(R.id.tv_shake, 24);
        sViewsWithIds.put(R.id.tv_shake_default, 25);
        sViewsWithIds.put(R.id.tv_shake_strong, 26);
        sViewsWithIds.put(R.id.tv_shake_heart, 27);
        sViewsWithIds.put(R.id.tv_shake_time, 28);
    }

    @NonNull
    public final ScrollView mboundView0;
    public long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-nine slots are the root at 0 plus twenty-eight ids. For example, tv_shake_time
        // maps to 28, the last index, so the array needs length 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's cast must match the parent's parameter type at that position. Moving a
        // line here shifts every later view into the wrong parameter.
        super(bindingComponent, root, 0
                , (RuleSeekBar) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (ImageView) bindings[18]
                , (ImageView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
        );
        // The root must be a ScrollView or this cast throws. Its tag is then cleared, and
        // setRootTag stores the binding on it.
        mboundView0 = (ScrollView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock, then requests the rebind outside it.
     */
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
