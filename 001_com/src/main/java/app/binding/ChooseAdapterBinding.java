/*
 * Exposes the five views of one choose-grid cell as final fields, assigned once in the constructor
 * in the order the Impl passes them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One sound of the choose grid; itemLayout is the root.
 */
public abstract class ChooseAdapterBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout itemLayout;
    /**
     * ivIcon, ivSelected and ivState are filled from the views with ids iv_icon, iv_img and
     * iv_play, in that order, so the field names differ from the layout ids.
     */
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final TextView tvName;

    public ChooseAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout itemLayout,
            ImageView ivIcon,
            ImageView ivSelected,
            ImageView ivState,
            TextView tvName) {
        // Subclasses pass the views in this parameter order; each is stored by position.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.ivIcon = ivIcon;
        this.ivSelected = ivSelected;
        this.ivState = ivState;
        this.tvName = tvName;
    }
}
