/*
 * Declares typed references to the twelve views of the sound detail layout. These are the apply
 * and play controls, the cover and volume images, a LottieAnimationView, a SeekBar, five duration
 * text views and the title. A subclass fills every final field once through the constructor, and
 * the static inflate builds that subclass from a LayoutInflater.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.velrerex.skei.lite.spirit.R;

/**
 * The sound detail screen.
 */
public abstract class ActivityRingtonesDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnApply;
    @NonNull
    public final ImageView btnPlay;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivVolume;
    /**
     * Typed as LottieAnimationView, so the layout view must be that class; it is filled from slot
     * 5, lottie_ring.
     */
    @NonNull
    public final LottieAnimationView playingAnimView;
    @NonNull
    public final SeekBar sbVolume;
    /**
     * The five duration fields come from ids tv_15, tv_30, tv_1_minute, tv_2_minute and
     * tv_forever, in that order.
     */
    @NonNull
    public final TextView tvDuration15;
    @NonNull
    public final TextView tvDuration30;
    @NonNull
    public final TextView tvDuration60;
    @NonNull
    public final TextView tvDuration120;
    @NonNull
    public final TextView tvDurationInfinite;
    @NonNull
    public final TextView tvTitle;

    public ActivityRingtonesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnApply,
            ImageView btnPlay,
            ImageView ivCover,
            ImageView ivVolume,
            LottieAnimationView playingAnimView,
            SeekBar sbVolume,
            TextView tvDuration15,
            TextView tvDuration30,
            TextView tvDuration60,
            TextView tvDuration120,
            TextView tvDurationInfinite,
            TextView tvTitle) {
        // Subclasses pass the views in this parameter order; each is stored by position.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnPlay = btnPlay;
        this.ivCover = ivCover;
        this.ivVolume = ivVolume;
        this.playingAnimView = playingAnimView;
        this.sbVolume = sbVolume;
        this.tvDuration15 = tvDuration15;
        this.tvDuration30 = tvDuration30;
        this.tvDuration60 = tvDuration60;
        this.tvDuration120 = tvDuration120;
        this.tvDurationInfinite = tvDurationInfinite;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityRingtonesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached tree, so the caller attaches
        // getRoot() itself. The concrete class returned is chosen from the layout id.
        return DataBindingUtil.inflate(inflater, R.layout.activity_ringtones_detail, null, false);
    }
}
