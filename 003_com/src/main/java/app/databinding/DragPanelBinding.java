/*
 * Holds the twenty-three views of one layout as public final fields. By type they are four
 * FrameLayouts, four ImageViews, three LinearLayouts, three TextViews, two plain Views, two
 * Groups, two LottieAnimationViews, one DragEventHandleConstraintLayout, one DragConstraintLayout
 * and one DragEventHandleRecyclerView. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding and stores every view argument unchanged; nothing here
 * inflates a layout or reads the fields again.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velrerex.skei.spirit.function.main.widget.DragConstraintLayout;
import com.velrerex.skei.spirit.function.main.widget.DragEventHandleConstraintLayout;
import com.velrerex.skei.spirit.function.main.widget.DragEventHandleRecyclerView;

public abstract class DragPanelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout1;

  @NonNull
  public final FrameLayout adLayout2;

  @NonNull
  public final DragEventHandleConstraintLayout dragLayout;

  /**
   * Groups from ConstraintLayout; setting a Group's visibility applies to every view it
   * references, and those references come from the layout.
   */
  @NonNull
  public final Group groupCloseState;

  @NonNull
  public final Group groupOpenState;

  @NonNull
  public final ImageView imgBallPlay;

  /**
   * Declared as LottieAnimationView rather than plain ImageView, so animation calls are available
   * on it, unlike the other img fields.
   */
  @NonNull
  public final LottieAnimationView imgCloseState;

  @NonNull
  public final ImageView imgCurrentSelected;

  @NonNull
  public final ImageView imgSearchMethod;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout layoutNoBackgroundPermission;

  @NonNull
  public final LinearLayout layoutPlayReminding;

  @NonNull
  public final LottieAnimationView lottieOpenState;

  @NonNull
  public final DragConstraintLayout dragContainer;

  @NonNull
  public final DragEventHandleRecyclerView recyclerView;

  @NonNull
  public final LinearLayout titleBg;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvCloseNotice;

  @NonNull
  public final TextView tvCurrentName;

  @NonNull
  public final TextView tvStateNotice;

  @NonNull
  public final View viewIndicator;

  @NonNull
  public final FrameLayout viewStatusBar;

  @NonNull
  public final View viewStatusBarBg;

  /**
   * Parameter order must match the field list exactly; many parameters share a type, such as the
   * four FrameLayouts or four ImageViews, so a swap within one type compiles and binds the wrong
   * view.
   */
  public DragPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout1, FrameLayout adLayout2,
      DragEventHandleConstraintLayout dragLayout, Group groupCloseState, Group groupOpenState, ImageView imgBallPlay,
      LottieAnimationView imgCloseState, ImageView imgCurrentSelected, ImageView imgSearchMethod,
      ImageView imgSetting, LinearLayout layoutNoBackgroundPermission, LinearLayout layoutPlayReminding,
      LottieAnimationView lottieOpenState, DragConstraintLayout dragContainer,
      DragEventHandleRecyclerView recyclerView, LinearLayout titleBg, FrameLayout titleLayout,
      TextView tvCloseNotice, TextView tvCurrentName, TextView tvStateNotice, View viewIndicator,
      FrameLayout viewStatusBar, View viewStatusBarBg) {
    // The local field count goes straight to ViewDataBinding, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout1 = adLayout1;
    this.adLayout2 = adLayout2;
    this.dragLayout = dragLayout;
    this.groupCloseState = groupCloseState;
    this.groupOpenState = groupOpenState;
    this.imgBallPlay = imgBallPlay;
    this.imgCloseState = imgCloseState;
    this.imgCurrentSelected = imgCurrentSelected;
    this.imgSearchMethod = imgSearchMethod;
    this.imgSetting = imgSetting;
    this.layoutNoBackgroundPermission = layoutNoBackgroundPermission;
    this.layoutPlayReminding = layoutPlayReminding;
    this.lottieOpenState = lottieOpenState;
    this.dragContainer = dragContainer;
    this.recyclerView = recyclerView;
    this.titleBg = titleBg;
    this.titleLayout = titleLayout;
    this.tvCloseNotice = tvCloseNotice;
    this.tvCurrentName = tvCurrentName;
    this.tvStateNotice = tvStateNotice;
    this.viewIndicator = viewIndicator;
    this.viewStatusBar = viewStatusBar;
    this.viewStatusBarBg = viewStatusBarBg;
  }
}
