/*
 * Builds the settings binding. mapBindings fills a 30-slot array with the 29 ids below, and slot 0
 * holds the ScrollView root. The constructor casts each slot and passes slots 1 to 29 to
 * ActivitySettingBinding's constructor in order. Because no variables exist, the dirty flag only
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
 * Binds the views of activity_setting.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // layout view ids mapped to their slot in the bindings array
        viewIds = new android.util.SparseIntArray();
        // Slot numbers must follow the parent's parameter order: iv_back in slot 1 becomes
        // backButton, the first view parameter.
        viewIds.put(R.id.iv_back, 1);
        viewIds.put(R.id.rl_cancel_agreement, 2);
        viewIds.put(R.id.tv_aboutus, 3);
        viewIds.put(R.id.rl_feedback, 4);
        // Slots 5 to 12 are the flashlight group, where tv_flash_rock and iv_flash_rock fill the
        // disco label and mode fields.
        viewIds.put(R.id.tv_flash, 5);
        viewIds.put(R.id.iv_flash_switch, 6);
        viewIds.put(R.id.tv_flash_default, 7);
        viewIds.put(R.id.tv_flash_rock, 8);
        viewIds.put(R.id.tv_flash_sos, 9);
        viewIds.put(R.id.iv_flash_default, 10);
        viewIds.put(R.id.iv_flash_rock, 11);
        viewIds.put(R.id.iv_flash_sos, 12);
        viewIds.put(R.id.rl_permission_list, 13);
        viewIds.put(R.id.rl_person_collect, 14);
        viewIds.put(R.id.rl_private_policy, 15);
        // Slot 16 is cast to RuleSeekBar, so the layout's view with this id must be of that class.
        viewIds.put(R.id.seekBar_sensitivity, 16);
        viewIds.put(R.id.rl_service_agree, 17);
        viewIds.put(R.id.rl_third_service, 18);
        viewIds.put(R.id.tv_app_version, 19);
        // Slots 20 to 29 are the vibration group, filled from the shake ids; tv_shake_time and
        // iv_shake_time fill the ticktock fields.
        viewIds.put(R.id.tv_shake, 20);
        viewIds.put(R.id.iv_shake_switch, 21);
        viewIds.put(R.id.tv_shake_default, 22);
        viewIds.put(R.id.tv_shake_strong, 23);
        viewIds.put(R.id.tv_shake_heart, 24);
        viewIds.put(R.id.tv_shake_time, 25);
        viewIds.put(R.id.iv_shake_default, 26);
        viewIds.put(R.id.iv_shake_strong, 27);
        viewIds.put(R.id.iv_shake_heart, 28);
        viewIds.put(R.id.iv_shake_time, 29);
    }
    // views
    @NonNull
    public final android.widget.ScrollView rootLayout;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 30 is 29 views with ids plus the root in slot 0. Adding an id here means
        // raising this count, adding a parameter to the parent in the same position, and adding
        // the matching cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includes, viewIds));
    }
    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.velrerex.skei.spirit.function.widget.RuleSeekBar) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            );
        // A root of any type other than ScrollView throws ClassCastException here.
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 replaces the all-ones start value, because field initializers run
                // before the constructor body; requestRebind then asks for a rebind that ends in
                // executeBindings.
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
        // Every variable id is accepted and nothing is stored, so setVariable calls have no effect
        // on the views.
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
            // Clearing the flag is the whole rebind, and hasPendingBindings returns false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
