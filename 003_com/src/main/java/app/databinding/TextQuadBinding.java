/*
 * Holds four text views of one layout, one typed as AppCompatTextView and three as TextView, as
 * final fields set in constructor parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextQuadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final TextView tvDesBottom;

  @NonNull
  public final TextView tvDisAgree;

  /**
   * The three TextView parameters share a type, so only their position separates tvConfirm,
   * tvDesBottom and tvDisAgree.
   */
  public TextQuadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, AppCompatTextView tvDes, TextView tvDesBottom, TextView tvDisAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvDes = tvDes;
    this.tvDesBottom = tvDesBottom;
    this.tvDisAgree = tvDisAgree;
  }
}
