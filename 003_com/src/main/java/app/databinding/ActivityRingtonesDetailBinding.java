package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the sound detail screen: duration buttons, apply button, volume bar, player views, title and ad container.
 */
public abstract class ActivityRingtonesDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration15;

  @NonNull
  public final TextView duration30;

  @NonNull
  public final TextView duration60;

  @NonNull
  public final TextView duration120;

  @NonNull
  public final TextView durationForever;

  @NonNull
  public final LinearLayout applyButton;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final SeekBar volumeSeekBar;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final LottieAnimationView playingAnimView;

  @NonNull
  public final ImageView wavesView;

  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout adContainer;

  public ActivityRingtonesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration15, TextView duration30, TextView duration60, TextView duration120, TextView durationForever, LinearLayout applyButton, TextView applyText, SeekBar volumeSeekBar, ImageView playButton, LottieAnimationView playingAnimView, ImageView wavesView, ImageView circleImage, TextView titleText, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration15 = duration15;
    this.duration30 = duration30;
    this.duration60 = duration60;
    this.duration120 = duration120;
    this.durationForever = durationForever;
    this.applyButton = applyButton;
    this.applyText = applyText;
    this.volumeSeekBar = volumeSeekBar;
    this.playButton = playButton;
    this.playingAnimView = playingAnimView;
    this.wavesView = wavesView;
    this.circleImage = circleImage;
    this.titleText = titleText;
    this.adContainer = adContainer;
  }

  @NonNull
  public static ActivityRingtonesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRingtonesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRingtonesDetailBinding>inflateInternal(inflater, 2114519052, null, false, component);
  }
}
