/*
 * Holds the sound detail screen's views as final fields and inflates the layout. The concrete
 * subclass finds each view and passes it to the constructor in parameter order, so that order is
 * part of the contract between the two classes.
 */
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
import com.velrerex.skei.spirit.R;

/**
 * Holds the views of the sound detail screen.
 */
public abstract class ActivityRingtonesDetailBinding extends ViewDataBinding {
  /**
   * Field names differ from the layout ids; ActivityRingtonesDetailBindingImpl's slot table
   * records which id fills which field.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout applyButton;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final ImageView circleImage;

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
  public final ImageView playButton;

  @NonNull
  public final LottieAnimationView playingAnimView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SeekBar volumeSeekBar;

  @NonNull
  public final ImageView wavesView;

  /**
   * The views arrive by position, so swapping two parameters of the same type, such as two of the
   * duration TextViews, still compiles but binds the wrong views.
   */
  public ActivityRingtonesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      LinearLayout applyButton,
      TextView applyText,
      ImageView circleImage,
      TextView duration15,
      TextView duration30,
      TextView duration60,
      TextView duration120,
      TextView durationForever,
      ImageView playButton,
      LottieAnimationView playingAnimView,
      TextView titleText,
      SeekBar volumeSeekBar,
      ImageView wavesView) {
    // The subclass passes 0 for _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.applyButton = applyButton;
    this.applyText = applyText;
    this.circleImage = circleImage;
    this.duration15 = duration15;
    this.duration30 = duration30;
    this.duration60 = duration60;
    this.duration120 = duration120;
    this.durationForever = durationForever;
    this.playButton = playButton;
    this.playingAnimView = playingAnimView;
    this.titleText = titleText;
    this.volumeSeekBar = volumeSeekBar;
    this.wavesView = wavesView;
  }

  @NonNull
  public static ActivityRingtonesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself; the binding component comes from DataBindingUtil's default.
    return ViewDataBinding.<ActivityRingtonesDetailBinding>inflateInternal(inflater, R.layout.activity_ringtones_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
