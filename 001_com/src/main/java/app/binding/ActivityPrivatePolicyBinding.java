/*
 * Declares four final TextView fields of the policy layout, each filled once from the subclass
 * constructor in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The consent screen: agree (confirmButton), the two policy texts, refuse (disagreeButton).
 */
public abstract class ActivityPrivatePolicyBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView disagreeButton;

    /**
     * The four parameters arrive as slots 1 to 4 of the Impl's array (tv_confirm, tv_content,
     * tv_des, tv_dis_agree), so swapping two of them would silently swap the fields.
     */
    public ActivityPrivatePolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView confirmButton,
            TextView contentText,
            TextView detailText,
            TextView disagreeButton) {
        // Subclasses pass the views in this parameter order; each is stored by position.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.contentText = contentText;
        this.detailText = detailText;
        this.disagreeButton = disagreeButton;
    }
}
