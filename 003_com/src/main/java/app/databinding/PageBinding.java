/*
 * Exposes the six views of a title bar layout as final fields, with the title shown in a
 * MediumBoldTextView. The constructor first lets ViewDataBinding record the component, root and
 * field count, then stores each view. Any subclass must therefore pass the views in this parameter
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrerex.skei.spirit.function.widget.MediumBoldTextView;

/**
 * Holds the views of the common title bar.
 */
public abstract class PageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rightGroup;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView backImage;

  /**
   * Declared as a plain View, so a view of any type in that position is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout statusBarLayout;

  @NonNull
  public final MediumBoldTextView titleText;

  public PageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rightGroup,
      ConstraintLayout titleLayout,
      ImageView backImage,
      View line,
      FrameLayout statusBarLayout,
      MediumBoldTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightGroup = rightGroup;
    this.titleLayout = titleLayout;
    this.backImage = backImage;
    this.line = line;
    this.statusBarLayout = statusBarLayout;
    this.titleText = titleText;
  }
}
