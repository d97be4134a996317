/*
 * Exposes the ad frame and three texts of dialog_exit_ringtone as final fields and gives callers
 * an inflate method. inflate forwards the caller's parent and attach flag to
 * ViewDataBinding.inflateInternal, together with DataBindingUtil's default component. When
 * attachToParent is true, the returned binding's root is therefore already added to parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrerex.skei.spirit.R;

/**
 * Holds the ad frame, the confirm and cancel buttons and the title of a dialog.
 */
public abstract class FrameTripleTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView titleText;

  /**
   * FrameTripleTextBindingImpl fills these four positions from slots 2, 4, 3 and 1, so the order
   * here and there must change together.
   */
  public FrameTripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout,
      TextView confirmButton,
      TextView cancelButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
  }

  @NonNull
  public static FrameTripleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<FrameTripleTextBinding>inflateInternal(inflater, R.layout.dialog_exit_ringtone, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }
}
