/*
 * Holds references to seven Button views of one layout as public final fields, set once by the
 * constructor and never reassigned. It has no inflate method of its own, so a subclass must call
 * the constructor with the views already found.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonFirst;

  @NonNull
  public final Button buttonSecond;

  @NonNull
  public final Button buttonThird;

  @NonNull
  public final Button buttonFourth;

  @NonNull
  public final Button buttonFifth;

  @NonNull
  public final Button buttonSixth;

  @NonNull
  public final Button buttonSeventh;

  /**
   * All seven view parameters share the Button type, so argument order alone decides which view
   * lands in which field.
   */
  public ButtonGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonFirst, Button buttonSecond, Button buttonThird, Button buttonFourth,
      Button buttonFifth, Button buttonSixth, Button buttonSeventh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.buttonFourth = buttonFourth;
    this.buttonFifth = buttonFifth;
    this.buttonSixth = buttonSixth;
    this.buttonSeventh = buttonSeventh;
  }
}
