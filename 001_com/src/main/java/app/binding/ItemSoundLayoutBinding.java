/*
 * Holds the home-grid cell's icon and title as final fields, assigned in constructor order once
 * the base binding is built; the Impl takes them from ids iv_icon and tv_name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One sound of the home grid.
 */
public abstract class ItemSoundLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;

    /**
     * The Impl passes 0 as _localFieldCount.
     */
    public ItemSoundLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon,
            TextView titleText) {
        // Subclasses pass the views in this parameter order; each is stored by position.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
    }
}
