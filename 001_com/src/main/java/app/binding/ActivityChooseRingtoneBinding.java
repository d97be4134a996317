/*
 * Holds typed references to the grid RecyclerView and the two text views of layout
 * activity_choose_ringtone. A subclass sets them once through the constructor, and inflate builds
 * the concrete binding from a LayoutInflater.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velrerex.skei.lite.spirit.R;

/**
 * The choose-a-sound screen: the grid, continue (nextButton) and return (backButton).
 */
public abstract class ActivityChooseRingtoneBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final TextView backButton;

    public ActivityChooseRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list,
            TextView nextButton,
            TextView backButton) {
        // Subclasses pass the views in this parameter order; each is stored by position.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.nextButton = nextButton;
        this.backButton = backButton;
    }

    @NonNull
    public static ActivityChooseRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached tree, so the caller attaches
        // getRoot() itself. The generic result of DataBindingUtil is cast to this return type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_choose_ringtone, null, false);
    }
}
