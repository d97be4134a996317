/*
 * Data-binding base for the base dialog layout. It holds three views: a frame container, the
 * linear layout around it and a shadow view. Its inflate method builds the layout through the
 * library's internal inflater using the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrerex.skei.spirit.R;

/**
 * Binding for the base dialog layout.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout containerParent;
    @NonNull
    public final View shadow;

    public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             FrameLayout container, LinearLayout containerParent, View shadow
    ) {
        // Subclasses must pass views in the parameter order container, containerParent, shadow,
        // because each is stored by position.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.containerParent = containerParent;
        this.shadow = shadow;
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout resource id decides which concrete binding the data-binding library builds
        // and returns, and the attach flag is passed through unchanged.
        return ViewDataBinding.<DialogBaseBinding>inflateInternal(inflater, R.layout.c_dialog_base, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
