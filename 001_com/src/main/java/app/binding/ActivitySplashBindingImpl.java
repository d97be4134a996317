/*
 * Wires the splash layout's views into a binding object without binding any data. The one-argument
 * constructor walks the inflated tree with mapBindings and fills a six-slot array whose slot
 * numbers come from sViewsWithIds. It hands slots 1 to 5 to the superclass in that order and keeps
 * slot 0 as the root. The dirty flag only tracks whether a rebind is pending, since
 * executeBindings has no expressions to evaluate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velrerex.skei.lite.spirit.R;
import databinding.ActivitySplashBinding;

/**
 * Binding of layout activity_splash; the root carries the tag "layout/activity_splash_0".
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.splash_holder, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.progress_bg, 3);
        sViewsWithIds.put(R.id.progress_parent, 4);
        sViewsWithIds.put(R.id.tv_progres, 5);
    }

    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Starts at -1, so every bit is dirty until the constructor's invalidateAll sets it to 1;
     * hasPendingBindings counts any non-zero value as pending.
     */
    public long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: the five id-mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (View) bindings[2]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[5]
        );
        mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then links the root view back to
        // this binding.
        mboundView0.setTag(null);
        setRootTag(root);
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
        // The layout declares no variables, so any id is accepted and reported as set without
        // being stored.
        return true;
    }
}
