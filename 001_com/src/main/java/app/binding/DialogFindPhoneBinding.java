/*
 * Holds the phone-found dialog's single button as a final field, assigned once the base binding is
 * built; the Impl fills it from the view with id tv_i_know.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Content of the phone-found dialog.
 */
public abstract class DialogFindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmButton;

    public DialogFindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView confirmButton) {
        // Subclasses pass the views in this parameter order; each is stored by position.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
    }
}
