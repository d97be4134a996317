/*
 * Declares the splash screen's five view fields. A subclass fills them once through the
 * constructor from views it has already looked up, and since they are final a binding never
 * switches to other views later.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


/**
 * Holds the splash progress views: the bar frame, its track, the content hidden before consent, the filled part and the
 * percent text.
 */
public abstract class SplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout progressParent;

  @NonNull
  public final View progressBg;

  @NonNull
  public final View llContent;

  @NonNull
  public final View progress;

  @NonNull
  public final TextView tvProgres;

  public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout progressParent,
      View progressBg,
      View llContent,
      View progress,
      TextView tvProgres) {
    // The base class receives the binding component, root and local field count first; the view
    // fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressParent = progressParent;
    this.progressBg = progressBg;
    this.llContent = llContent;
    this.progress = progress;
    this.tvProgres = tvProgres;
  }
}
