/*
 * Changes view alpha for press feedback. One method attaches a touch listener that dims a view
 * while it is pressed, and the other two set alpha to full or to 0.2.
 */
package com.velrerex.skei.spirit.utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * 视图透明度和触摸反馈的工具类。
 */
public class ViewAlphaUtils {

    /** 设置触摸视图时的实时反馈，按下时变透明，释放时恢复。 */
    public static void enableTouchDim(View... targetViews) {
        for (View child : targetViews) {
            // Replaces any touch listener the view already had.
            child.setOnTouchListener(new View.OnTouchListener() {

                // Each view gets its own listener, so the alpha saved here belongs to that view;
                // starting at 1 covers an up event with no earlier down.
                public float lastAlpha = 1f;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            lastAlpha = v.getAlpha();
                            // For example, a view at 0.2 from dimViews shows 0.4 while pressed and
                            // returns to 0.2 on release.
                            v.setAlpha(0.4f);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            v.setAlpha(lastAlpha);
                            break;
                        default:
                            break;
                    }
                    // Returning false leaves the event unconsumed, so click handling on the view
                    // still runs.
                    return false;
                }
            });
        }
    }

    /** 重置视图的透明度为不透明。 */
    public static void resetAlpha(View... targetViews) {
        for (View child : targetViews) {
            child.setAlpha(1f);
        }
    }

    /** 将视图透明度设为 0.2。 */
    public static void dimViews(View... targetViews) {
        for (View child : targetViews) {
            child.setAlpha(0.2f);
        }
    }
}
