/*
 * Abstract data binding for a dialog layout with a title, content text, icon, container and
 * confirm and cancel buttons. The constructor stores the views by parameter position, and both
 * inflate paths end in the library's internal inflater for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrerex.skei.spirit.R;

public abstract class ItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView btnCancel;

    /**
     * A subclass must pass the six views in exactly this order, since each argument goes to the
     * field at the same position.
     */
    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvTitle
            , TextView tvContent
            , ImageView icon
            , LinearLayout container
            , TextView btnConfirm
            , TextView btnCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.icon = icon;
        this.container = container;
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the globally set default binding component, which is null when none has been set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed on as-is, and the layout id fixes which binding
        // subclass is created.
        return ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.sq_layout_recall_retention_dialog_1, root, attachToRoot, component);
    }
}
