/*
 * Declares typed references to the fourteen views of the home layout, which a subclass hands over
 * once through the constructor. Text views, two Group views, three image views, a ConstraintLayout
 * and the RecyclerView are exposed as final public fields. The class is abstract, so instances
 * come only from a subclass such as ActivityMainBindingImpl.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The home screen: current sound, on/off state, the sound grid in the draggable panel (bottomLayout).
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAlertWindow;
    @NonNull
    public final TextView btnDetector;
    @NonNull
    public final TextView btnSetting;
    @NonNull
    public final TextView btnToggle;
    /**
     * groupCloseState and groupOpenState are ConstraintLayout Group views, so changing one's
     * visibility hides or shows all the views it references together.
     */
    @NonNull
    public final Group groupCloseState;
    @NonNull
    public final Group groupOpenState;
    @NonNull
    public final ImageView ivBigWave;
    @NonNull
    public final ImageView ivModelIcon;
    @NonNull
    public final ImageView ivSmallWave;
    @NonNull
    public final TextView layoutNoBackgroundPermission;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final RecyclerView rvModels;
    @NonNull
    public final TextView tvModelName;
    @NonNull
    public final TextView tvStatus;

    /**
     * ActivityMainBindingImpl passes slots 1 through 14 in exactly this order. Inserting or
     * reordering a parameter would shift every later view into the wrong field or fail a cast.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnAlertWindow,
            TextView btnDetector,
            TextView btnSetting,
            TextView btnToggle,
            Group groupCloseState,
            Group groupOpenState,
            ImageView ivBigWave,
            ImageView ivModelIcon,
            ImageView ivSmallWave,
            TextView layoutNoBackgroundPermission,
            ConstraintLayout bottomLayout,
            RecyclerView rvModels,
            TextView tvModelName,
            TextView tvStatus) {
        // Subclasses pass the views in this parameter order; each is stored by position.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAlertWindow = btnAlertWindow;
        this.btnDetector = btnDetector;
        this.btnSetting = btnSetting;
        this.btnToggle = btnToggle;
        this.groupCloseState = groupCloseState;
        this.groupOpenState = groupOpenState;
        this.ivBigWave = ivBigWave;
        this.ivModelIcon = ivModelIcon;
        this.ivSmallWave = ivSmallWave;
        this.layoutNoBackgroundPermission = layoutNoBackgroundPermission;
        this.bottomLayout = bottomLayout;
        this.rvModels = rvModels;
        this.tvModelName = tvModelName;
        this.tvStatus = tvStatus;
    }
}
