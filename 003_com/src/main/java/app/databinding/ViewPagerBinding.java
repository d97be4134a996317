/*
 * Declares the pager and indicator row of the guide screen, which a subclass assigns once through
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;


/**
 * Holds the guide pager and its indicator row.
 */
public abstract class ViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout llIndictor;

  public ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager,
      LinearLayout llIndictor) {
    // ViewPager2 and LinearLayout differ in type, so swapped arguments fail to compile instead of
    // binding wrongly.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.llIndictor = llIndictor;
  }
}
