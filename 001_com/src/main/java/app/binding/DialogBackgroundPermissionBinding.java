/*
 * Holds the auto-start dialog's two text buttons as final fields, assigned in constructor order
 * once the base binding is built; the Impl fills confirmButton from tv_confirm and cancelButton
 * from tv_later.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Content of the auto-start (background permission) dialog.
 */
public abstract class DialogBackgroundPermissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView cancelButton;

    public DialogBackgroundPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView confirmButton,
            TextView cancelButton) {
        // Subclasses pass the views in this parameter order; each is stored by position.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
