package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of the microphone-permission guide.
 */
public abstract class ProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout containerLayout;

  public ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage,
      ImageView secondImage,
      TextView firstText,
      TextView secondText,
      LottieAnimationView animationView,
      FrameLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.animationView = animationView;
    this.containerLayout = containerLayout;
  }
}
