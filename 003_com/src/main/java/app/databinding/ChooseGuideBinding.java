package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the try screen's open button, animation, texts and status bar space.
 */
public abstract class ChooseGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnOpen;

  @NonNull
  public final LottieAnimationView lottieRing;

  @NonNull
  public final TextView tvGuideDesTitle;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvTestReturn;

  @NonNull
  public final TextView tvUseMusic;

  @NonNull
  public final FrameLayout viewStatusBar;

  public ChooseGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnOpen, LottieAnimationView lottieRing, TextView tvGuideDesTitle, TextView tvGuideTitle, TextView tvTestReturn, TextView tvUseMusic, FrameLayout viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.lottieRing = lottieRing;
    this.tvGuideDesTitle = tvGuideDesTitle;
    this.tvGuideTitle = tvGuideTitle;
    this.tvTestReturn = tvTestReturn;
    this.tvUseMusic = tvUseMusic;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ChooseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseGuideBinding>inflateInternal(inflater, 2114519040, null, false, component);
  }
}
