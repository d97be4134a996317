/*
 * Holds typed references to the dialog frame's two views so callers can reach them without
 * lookups; the constructor keeps them in final fields once the base binding is set up.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The dialog frame: the dimmed area around the card (closeButton) and the card that holds the content.
 */
public abstract class CDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final View closeButton;
    @NonNull
    public final FrameLayout container;

    /**
     * _localFieldCount is forwarded unchanged; the Impl passes 0.
     */
    public CDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View closeButton,
            FrameLayout container) {
        // Subclasses pass the views in this parameter order; each is stored by position.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.container = container;
    }
}
