package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds four text views. The second is typed AppCompatTextView, so the slot passed for it must
 * hold that class or the subclass cast fails.
 */
public abstract class TextQuadBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  public TextQuadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, AppCompatTextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
