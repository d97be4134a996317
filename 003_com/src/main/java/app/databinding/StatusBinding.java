/*
 * Declares the eight view fields of a recall dialog binding: two text buttons, two images, a top
 * row and three texts. A subclass passes them in once through the constructor, and they stay final
 * after that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


/**
 * Holds the views of a recall dialog: buttons, icons, app name, texts.
 */
public abstract class StatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  public StatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnConfirm,
      ImageView appIcon,
      ImageView icon,
      LinearLayout topLayout,
      TextView appName,
      TextView descText,
      TextView titleText) {
    // Parameters are assigned by position, so a subclass must pass views in this exact order; two
    // swapped TextViews would still compile and bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.appIcon = appIcon;
    this.icon = icon;
    this.topLayout = topLayout;
    this.appName = appName;
    this.descText = descText;
    this.titleText = titleText;
  }
}
