/*
 * Holds typed references to the two text views of layout activity_choose_guide. A subclass sets
 * them once through the constructor, and inflate builds the concrete binding from a
 * LayoutInflater.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrerex.skei.lite.spirit.R;

/**
 * The try-it screen.
 */
public abstract class ActivityChooseGuideBinding extends ViewDataBinding {
    @NonNull
    public final TextView openButton;
    @NonNull
    public final TextView returnButton;

    public ActivityChooseGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView openButton,
            TextView returnButton) {
        // Subclasses pass the views in this parameter order; each is stored by position.
        super(_bindingComponent, _root, _localFieldCount);
        this.openButton = openButton;
        this.returnButton = returnButton;
    }

    @NonNull
    public static ActivityChooseGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached tree, so the caller attaches
        // getRoot() itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_choose_guide, null, false);
    }
}
