/*
 * RecyclerView that never intercepts touches and refuses ACTION_DOWN, so gestures that begin on it
 * go to views above it.
 */
package com.velrerex.skei.spirit.function.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class DragEventHandleRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {

    private val childDimension: Int
        get() {
            // Measures the first child with its margins and returns its height; returns 0 when
            // there is no layout manager or no child.
            val layoutManager: LayoutManager = this.layoutManager ?: return 0
            val child = layoutManager.getChildAt(0)
            return if (child != null) {
                measureChildWithMargins(child, 0, 0, 0, 0)
                child.measuredHeight
            } else {
                0
            }
        }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Action 0 is ACTION_DOWN; returning false means the rest of that gesture is not delivered
        // here.
        return if (ev.action == 0) {
            false
        } else super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
