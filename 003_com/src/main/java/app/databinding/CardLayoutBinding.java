package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrerex.skei.spirit.R;

/**
 * Holds eleven views. The static inflate methods create the binding without a parent.
 */
public abstract class CardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final ImageView imageEnd;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final View viewDivider;

  public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView imageStart, ImageView imageEnd, View viewTop,
      View viewBottom, ConstraintLayout constraintContainer, CardView cardContainer,
      TextView titleText, TextView subtitleText, TextView captionText, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
    this.constraintContainer = constraintContainer;
    this.cardContainer = cardContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToParent is false. The root's layout attributes are therefore
    // not turned into LayoutParams, and the caller must add the root to a container itself.
    return ViewDataBinding.<CardLayoutBinding>inflateInternal(inflater, R.layout.activity_recall_ad, null, false, component);
  }
}
