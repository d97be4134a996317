package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrerex.skei.spirit.R;

/**
 * Binds activity_setting under a LinearLayout root.
 */
public class ActivitySettingBinding2 extends ActivitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // layout view ids mapped to their slot in the bindings array
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.tv_flash, 1);
        viewIds.put(R.id.tv_flash_default, 2);
        viewIds.put(R.id.tv_flash_rock, 3);
        viewIds.put(R.id.tv_flash_sos, 4);
        viewIds.put(R.id.iv_flash_default, 5);
        viewIds.put(R.id.iv_flash_rock, 6);
        viewIds.put(R.id.iv_flash_sos, 7);
        viewIds.put(R.id.iv_flash_switch, 8);
        viewIds.put(R.id.tv_shake, 9);
        viewIds.put(R.id.tv_shake_default, 10);
        viewIds.put(R.id.tv_shake_strong, 11);
        viewIds.put(R.id.tv_shake_heart, 12);
        viewIds.put(R.id.tv_shake_time, 13);
        viewIds.put(R.id.iv_shake_default, 14);
        viewIds.put(R.id.iv_shake_strong, 15);
        viewIds.put(R.id.iv_shake_heart, 16);
        viewIds.put(R.id.iv_shake_time, 17);
        viewIds.put(R.id.iv_shake_switch, 18);
        viewIds.put(R.id.seekBar_sensitivity, 19);
        viewIds.put(R.id.rl_private_policy, 20);
        viewIds.put(R.id.rl_service_agree, 21);
        viewIds.put(R.id.rl_third_service, 22);
        viewIds.put(R.id.rl_person_collect, 23);
        viewIds.put(R.id.rl_permission_list, 24);
        viewIds.put(R.id.tv_back, 25);
        viewIds.put(R.id.rl_cancel_agreement, 26);
        viewIds.put(R.id.tv_version_text, 27);
        viewIds.put(R.id.rl_feedback, 28);
        viewIds.put(R.id.iv_app_name, 29);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivitySettingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includes, viewIds));
    }
    public ActivitySettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.velrerex.skei.spirit.function.widget.RuleSeekBar) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
