/*
 * Binds layout activity_guide1 without an abstract parent. It fills its own final fields for the
 * ViewPager2 and the LinearLayout from the array mapBindings returns, and keeps the FrameLayout
 * root as mboundView0. Nothing is data-bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.velrerex.skei.lite.spirit.R;

/**
 * Binding of layout activity_guide1: the guide pages and their indicator dots.
 */
public class ActivityGuide1Binding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the indexes read in the array constructor: view_pager
        // feeds viewPager from slot 1, and ll_indictor feeds indicatorLayout from slot 2.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.ll_indictor, 2);
    }

    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final LinearLayout indicatorLayout;
    @NonNull
    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityGuide1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are the root at 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityGuide1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observables are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.viewPager = (ViewPager2) bindings[1];
        this.indicatorLayout = (LinearLayout) bindings[2];
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind once both fields are set.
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
