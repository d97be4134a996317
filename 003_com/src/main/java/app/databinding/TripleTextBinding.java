/*
 * Declares the three TextView fields of the clear-data dialog, which a subclass constructor
 * assigns once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


/**
 * Holds the cancel, message and confirm texts of the clear-data dialog.
 */
public abstract class TripleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView btnConfirm;

  public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView tvContent,
      TextView btnConfirm) {
    // All three parameters are TextViews, so swapped arguments still compile; callers must keep
    // the cancel, message, confirm order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.tvContent = tvContent;
    this.btnConfirm = btnConfirm;
  }
}
