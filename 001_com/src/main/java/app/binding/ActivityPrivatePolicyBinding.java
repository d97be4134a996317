package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The consent screen: agree (titleText), the two policy texts, refuse (footerText).
 */
public abstract class ActivityPrivatePolicyBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView footerText;

    public ActivityPrivatePolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText,
            TextView subtitleText,
            TextView detailText,
            TextView footerText) {
        // Subclasses pass the views in this parameter order; each is stored by position.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }
}
