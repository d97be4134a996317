package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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
        viewIds.put(2114453537, 1);
        viewIds.put(2114453576, 2);
        viewIds.put(2114453602, 3);
        viewIds.put(2114453577, 4);
        viewIds.put(2114453626, 5);
        viewIds.put(2114453545, 6);
        viewIds.put(2114453627, 7);
        viewIds.put(2114453629, 8);
        viewIds.put(2114453630, 9);
        viewIds.put(2114453542, 10);
        viewIds.put(2114453543, 11);
        viewIds.put(2114453544, 12);
        viewIds.put(2114453579, 13);
        viewIds.put(2114453580, 14);
        viewIds.put(2114453581, 15);
        viewIds.put(2114453588, 16);
        viewIds.put(2114453582, 17);
        viewIds.put(2114453583, 18);
        viewIds.put(2114453612, 19);
        viewIds.put(2114453644, 20);
        viewIds.put(2114453554, 21);
        viewIds.put(2114453645, 22);
        viewIds.put(2114453648, 23);
        viewIds.put(2114453646, 24);
        viewIds.put(2114453649, 25);
        viewIds.put(2114453551, 26);
        viewIds.put(2114453553, 27);
        viewIds.put(2114453552, 28);
        viewIds.put(2114453555, 29);
    }
    // views
    @NonNull
    public final android.widget.ScrollView rootLayout;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
        this.rootLayout = (android.widget.ScrollView) bindings[0];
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
