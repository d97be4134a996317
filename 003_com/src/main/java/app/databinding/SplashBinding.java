package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


/**
 * Holds the splash progress views: the bar frame (c), its track (d), the content hidden before consent (e), the filled part (f) and the percent text (h).
 */
public abstract class SplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final TextView h;

  public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout c,
      View d,
      View e,
      View f,
      TextView h) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.h = h;
  }
}
