/*
 * Lets a child of this ConstraintLayout be dragged through a ViewDragHelper built with a
 * DragCallback, and keeps that child where it settled across later layout passes. Touch events
 * reach the helper from onInterceptTouchEvent and onTouchEvent. Settling animations run frame by
 * frame through computeScroll, which records the dragged view's top once they stop, and onLayout
 * then puts the view back at that top. The companion accessors let the callback set the dragged
 * view and read or write startTop and topLimit, which this class itself never reads.
 */
package com.velrerex.skei.lite.spirit.function.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.customview.widget.ViewDragHelper
import app.ui.drag.DragCallback
import kotlin.math.abs

class DragConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * The helper is nullable, and every touch path falls back to the default handling when it is
     * null.
     */
    var mViewDragHelper: ViewDragHelper? = ViewDragHelper.create(this, DragCallback(this))
    private var dragView: View? = null
    /**
     * Top of the dragged view, saved when settling ends; onLayout restores it, and it starts at 0.
     */
    private var savedTop = 0

    /**
     * startTop and topLimit start at -1 and change only through the companion accessors.
     */
    private var startTop = -1
    private var topLimit = -1
    /**
     * Position of the last ACTION_DOWN, used for the slop test on later moves.
     */
    private var downX = -1f
    private var downY = -1f


    override fun computeScroll() {
        super.computeScroll()
        // continueSettling(true) moves the view one step and returns true while more frames are
        // needed, so invalidate schedules the next computeScroll.
        if (mViewDragHelper?.continueSettling(true) == true) {
            invalidate()
        } else {
            // Settling is finished, so remember the final top for onLayout to restore.
            dragView?.let { savedTop = it.top }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        mViewDragHelper?.let { helper ->
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    this.downX = ev.x
                    this.downY = ev.y
                }

                MotionEvent.ACTION_MOVE -> {
                    // Example: with a touchSlop of 8 px, a move of 8 px or more on either axis
                    // from the down point takes the gesture from the children, even before the
                    // helper decides to capture.
                    if (abs(ev.x - downX) >= helper.touchSlop) return true
                    if (abs(ev.y - downY) >= helper.touchSlop) return true
                }
            }
            // For DOWN and for moves under the slop, the helper decides; it also has to see the
            // DOWN to start tracking the gesture.
            return helper.shouldInterceptTouchEvent(ev)
        }
        return false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Constraint layout puts children back at their constrained spots, so shift the dragged
        // view back to the last settled top to keep it where the drag left it.
        dragView?.let { it.offsetTopAndBottom(savedTop - it.top) }
    }

    // Accessors for the drag callback, which works on this layout's private drag state
    companion object {
        fun setDragView(layout: DragConstraintLayout, view: View?) {
            layout.dragView = view
        }

        fun getStartTop(layout: DragConstraintLayout): Int {
            return layout.startTop
        }

        fun setStartTop(
            layout: DragConstraintLayout,
            startTop: Int
        ) {
            layout.startTop = startTop
        }

        fun getTopLimit(layout: DragConstraintLayout): Int {
            return layout.topLimit
        }

        fun setTopLimit(layout: DragConstraintLayout, topLimit: Int) {
            layout.topLimit = topLimit
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        mViewDragHelper?.let {
            it.processTouchEvent(event)
            // Every event is consumed while the helper exists, so the rest of the gesture keeps
            // reaching it.
            return true
        }
        return super.onTouchEvent(event)
    }
}
