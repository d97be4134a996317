/*
 * Exposes the six views of the ad dialog layout as final fields, so callers reach them without
 * lookups. The constructor first passes the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view. AdWatchBindingImpl decides which mapped view fills which
 * parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


/**
 * Holds the views of the watch-an-ad dialog: background, header, confirm and cancel buttons, title.
 */
public abstract class AdWatchBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView titleText;

  /**
   * AdWatchBindingImpl casts its slots into these six positions in this order, so reordering the
   * parameters means changing that subclass too.
   */
  public AdWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView,
      ImageView headerImage,
      LinearLayout headerLayout,
      TextView btnConfirm,
      TextView btnCancel,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.headerImage = headerImage;
    this.headerLayout = headerLayout;
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
    this.titleText = titleText;
  }
}
