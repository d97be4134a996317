/*
 * Pairs a CardView with a FrameLayout from one layout and offers static factories that inflate
 * that layout and return the binding. The one-argument inflate passes the default binding
 * component to the two-argument form, which does the actual inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrerex.skei.spirit.R;

public abstract class CardFrameBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameContainer;

  public CardFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.frameContainer = frameContainer;
  }

  @NonNull
  public static CardFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the inflated root detached, so the caller must
    // add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<CardFrameBinding>inflateInternal(inflater, R.layout.sq_activity_recall_ride, null, false, component);
  }
}
