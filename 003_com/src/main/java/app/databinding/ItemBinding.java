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
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView firstText
            , TextView secondText
            , ImageView icon
            , LinearLayout container
            , TextView thirdText
            , TextView fourthText
    ) {
        // Views are stored as given; the NonNull annotations do not check them at runtime.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.icon = icon;
        this.container = container;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to ItemBinding, so a layout bound to another binding type throws
        // ClassCastException.
        return ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.sq_layout_recall_retention_dialog_1, root, attachToRoot, component);
    }
}
