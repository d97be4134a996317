/*
 * Exposes eleven views of one layout as final fields and inflates that layout through static
 * factories. The fields are a frame container, two images, three text views and several plain or
 * container views whose names start with progress or view. The convenience inflate fills in the
 * default binding component, and the component-taking form inflates the layout detached and
 * returns the binding typed as this class.
 */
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

public abstract class CardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final View progress;

  @NonNull
  public final View progressBg;

  @NonNull
  public final ConstraintLayout progressContent;

  @NonNull
  public final CardView progressParent;

  @NonNull
  public final TextView tvLoadingResource;

  @NonNull
  public final TextView tvProgres;

  @NonNull
  public final TextView tvWaring;

  @NonNull
  public final View viewBarrier;

  /**
   * progress, progressBg and viewBarrier are all plain View parameters, so only their position
   * ties each to its view; reordering them in a subclass call would still compile.
   */
  public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView ivBack, ImageView ivLoading, View progress,
      View progressBg, ConstraintLayout progressContent, CardView progressParent,
      TextView tvLoadingResource, TextView tvProgres, TextView tvWaring, View viewBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.ivBack = ivBack;
    this.ivLoading = ivLoading;
    this.progress = progress;
    this.progressBg = progressBg;
    this.progressContent = progressContent;
    this.progressParent = progressParent;
    this.tvLoadingResource = tvLoadingResource;
    this.tvProgres = tvProgres;
    this.tvWaring = tvWaring;
    this.viewBarrier = viewBarrier;
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add getRoot() to a container
    // before it is shown.
    return ViewDataBinding.<CardLayoutBinding>inflateInternal(inflater, R.layout.activity_recall_ad, null, false, component);
  }
}
