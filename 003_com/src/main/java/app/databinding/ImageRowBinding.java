/*
 * Exposes the five views of one grid item as final fields. The constructor passes the component,
 * root and field count to ViewDataBinding, then stores the views in the order ImageRowBindingImpl
 * fills them from bindings slots 1 to 5.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


/**
 * Holds the views of one sound in the choose grid.
 */
public abstract class ImageRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final FrameLayout container;

  public ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      ImageView icon,
      View overlay,
      ImageView switchIcon,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
    this.overlay = overlay;
    this.switchIcon = switchIcon;
    this.container = container;
  }
}
