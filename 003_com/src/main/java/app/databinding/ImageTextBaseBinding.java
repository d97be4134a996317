package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an image and two text views. The subclass passes them as bgView, tvButton, tvTitle, and
 * both texts share a type.
 */
public abstract class ImageTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgView;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvTitle;

  public ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgView, TextView tvButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.tvButton = tvButton;
    this.tvTitle = tvTitle;
  }
}
