/*
 * Covers an activity's window with a view, inflated from a loading layout, that swallows taps. The
 * view is inflated once and reused. showIn moves it from any earlier parent to the top of the
 * decor view, and removeFromParent detaches it.
 */
package com.velrerex.skei.spirit.function.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.velrerex.skei.spirit.R;

/** 轻量级覆盖视图的基类。 */
public class OverlayView {

    public View overlayView;

    public OverlayView() {
    }

    /** 显示一个拦截触摸事件的实心视图。 */
    public void showIn(Activity activity) {
        if (activity == null) {
            return;
        }

        if (overlayView == null) {
            overlayView = View.inflate(activity, R.layout.loading_helper, null);
            // Setting a click listener makes the view clickable, so touches stop here instead of
            // reaching the views below.
            overlayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //拦截触摸事件
                }
            });
        }

        // 从父容器移除视图（若有）
        ViewParent parent = overlayView.getParent();
        // Removing the view first is needed because adding a view that already has a parent throws
        // IllegalStateException.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(overlayView);
        }

        // 将视图添加到 decorView 以显示在最顶层
        ViewGroup view = (ViewGroup) activity.getWindow().getDecorView();
        // Added last, the overlay is drawn above all other decor children.
        view.addView(overlayView);
    }

    public void removeFromParent() {
        if (overlayView != null) {
            ViewParent parent = overlayView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(overlayView);
            }
        }
    }
}
