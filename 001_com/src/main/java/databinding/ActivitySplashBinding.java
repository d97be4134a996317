package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The splash screen: the splash ad container and the progress bar.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final View progress;
    @NonNull
    public final FrameLayout progressTrack;
    @NonNull
    public final FrameLayout progressParent;
    @NonNull
    public final TextView progressText;

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer,
            View progress,
            FrameLayout progressTrack,
            FrameLayout progressParent,
            TextView progressText) {
        // Subclasses pass the views in this parameter order; each is stored by position.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.progress = progress;
        this.progressTrack = progressTrack;
        this.progressParent = progressParent;
        this.progressText = progressText;
    }
}
