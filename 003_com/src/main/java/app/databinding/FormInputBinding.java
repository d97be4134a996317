package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The feedback form: the text, the phone number, the submit and back buttons.
 */
public abstract class FormInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputText;

  @NonNull
  public final EditText phoneText;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final TextView backButton;

  public FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText,
      EditText phoneText,
      TextView commitButton,
      TextView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.phoneText = phoneText;
    this.commitButton = commitButton;
    this.backButton = backButton;
  }
}
