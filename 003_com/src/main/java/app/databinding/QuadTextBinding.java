/*
 * Exposes the four TextViews of dialog_background_permission as final fields, plus an inflate
 * method for that layout. inflate passes the caller's parent and attach flag through
 * ViewDataBinding.inflateInternal, with DataBindingUtil's default component, and returns the
 * binding made for the inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrerex.skei.spirit.R;

/**
 * Holds the four texts of the background-permission dialog.
 */
public abstract class QuadTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvContent;

  /**
   * All four parameters are TextViews, so the order QuadTextBindingImpl supplies, slots 1 to 4,
   * cannot be checked by type.
   */
  public QuadTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvConfirm,
      TextView tvIKnow,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvConfirm = tvConfirm;
    this.tvIKnow = tvIKnow;
    this.tvContent = tvContent;
  }

  @NonNull
  public static QuadTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<QuadTextBinding>inflateInternal(inflater, R.layout.dialog_background_permission, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }
}
