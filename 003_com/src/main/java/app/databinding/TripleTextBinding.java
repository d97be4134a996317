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
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLabel,
      TextView secondLabel,
      TextView thirdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }
}
