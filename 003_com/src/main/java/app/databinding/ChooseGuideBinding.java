/*
 * Exposes the seven views of activity_choose_guide as final fields and offers a static inflate
 * entry point. inflate has ViewDataBinding.inflateInternal inflate that layout with no parent and
 * no attachment, using DataBindingUtil's default binding component, and returns the binding
 * created for the inflated root. The constructor stores the views only after the ViewDataBinding
 * setup has run.
 */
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
import com.velrerex.skei.spirit.R;

/**
 * Holds the views of the try-it screen: the open button, the animation, texts and the return text.
 */
public abstract class ChooseGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnOpen;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTestReturn;

  @NonNull
  public final TextView openText;

  @NonNull
  public final FrameLayout statusBar;

  /**
   * ChooseGuideBindingImpl casts bindings slots 5, 4, 3, 2, 7, 6 and 1 into these positions in
   * this order, so the two must change together.
   */
  public ChooseGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnOpen,
      LottieAnimationView lottieView,
      TextView descText,
      TextView titleText,
      TextView tvTestReturn,
      TextView openText,
      FrameLayout statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.lottieView = lottieView;
    this.descText = descText;
    this.titleText = titleText;
    this.tvTestReturn = tvTestReturn;
    this.openText = openText;
    this.statusBar = statusBar;
  }

  @NonNull
  public static ChooseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ChooseGuideBinding>inflateInternal(inflater, R.layout.activity_choose_guide, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
