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

/**
 * Keeps final references to 22 views. All are set once in the constructor and are non-null by
 * contract.
 */
public abstract class DragPanelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final DragEventHandleConstraintLayout dragLayout;

  @NonNull
  public final Group groupA;

  @NonNull
  public final Group groupB;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final LottieAnimationView lottieFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final LottieAnimationView lottieSecond;

  @NonNull
  public final DragConstraintLayout dragContainer;

  @NonNull
  public final DragEventHandleRecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearThird;

  @NonNull
  public final FrameLayout frameFourth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final FrameLayout frameThird;

  @NonNull
  public final View viewSecond;

  /**
   * Each argument is stored in its field by position, so the caller must pass them in this exact
   * order. Four ImageView, four FrameLayout, three LinearLayout, three TextView, two Group, two
   * View and two LottieAnimationView slots share types. A swap among them still compiles but binds
   * the wrong view.
   */
  public DragPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameFirst, FrameLayout frameSecond,
      DragEventHandleConstraintLayout dragLayout, Group groupA, Group groupB, ImageView imageFirst,
      LottieAnimationView lottieFirst, ImageView imageSecond, ImageView imageThird,
      ImageView imageFourth, LinearLayout linearFirst, LinearLayout linearSecond,
      LottieAnimationView lottieSecond, DragConstraintLayout dragContainer,
      DragEventHandleRecyclerView recyclerView, LinearLayout linearThird, FrameLayout frameFourth,
      TextView textFirst, TextView textSecond, TextView textThird, View viewFirst,
      FrameLayout frameThird, View viewSecond) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.dragLayout = dragLayout;
    this.groupA = groupA;
    this.groupB = groupB;
    this.imageFirst = imageFirst;
    this.lottieFirst = lottieFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.lottieSecond = lottieSecond;
    this.dragContainer = dragContainer;
    this.recyclerView = recyclerView;
    this.linearThird = linearThird;
    this.frameFourth = frameFourth;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.viewFirst = viewFirst;
    this.frameThird = frameThird;
    this.viewSecond = viewSecond;
  }
}
