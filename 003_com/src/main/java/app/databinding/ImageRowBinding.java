package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one sound cell: its container, icon, selection overlay, play switch and title.
 */
public abstract class ImageRowBinding extends ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final TextView title;

  public ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, ImageView icon, View overlay, ImageView switchIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.overlay = overlay;
    this.switchIcon = switchIcon;
    this.title = title;
  }
}
