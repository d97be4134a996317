/*
 * Exposes the six views of the permission guide layout as final fields, including a Lottie
 * animation view and a frame container. The constructor hands the component, root and field count
 * to ViewDataBinding before storing the views. ProfileCardBindingImpl fills the six parameters
 * from bindings slots 1 to 6 in order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of the microphone-permission guide.
 */
public abstract class ProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView permissionResult;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNoPermissionGuide;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout containerLayout;

  public ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView permissionResult,
      TextView tvNext,
      TextView tvNoPermissionGuide,
      LottieAnimationView animationView,
      FrameLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.permissionResult = permissionResult;
    this.tvNext = tvNext;
    this.tvNoPermissionGuide = tvNoPermissionGuide;
    this.animationView = animationView;
    this.containerLayout = containerLayout;
  }
}
