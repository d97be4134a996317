/*
 * Keeps the leave-the-test dialog's cancel and confirm text views as final fields in constructor
 * order; the Impl passes tv_later as cancelButton and tv_confirm as confirmButton.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Content of the leave-the-test dialog.
 */
public abstract class DialogExitRingtoneBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;

    /**
     * _localFieldCount is forwarded as is; the Impl passes 0 because nothing is observed.
     */
    public DialogExitRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelButton,
            TextView confirmButton) {
        // Subclasses pass the views in this parameter order; each is stored by position.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
