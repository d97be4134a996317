/*
 * Hosts a child that can be dragged vertically through a ViewDragHelper wired to DragCallback.
 * Touches are intercepted once the finger moves past the helper's touch slop on either axis, and
 * every later event goes to the helper. When a settle animation ends, computeScroll stores the
 * dragged view's top in dragYOffset. Each layout pass then shifts dragView by dragYOffset minus
 * dragYOrigin, so a relayout does not snap the view back to its constrained spot.
 */
package com.velrerex.skei.spirit.function.main.widget

import util.DensityUtil
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.customview.widget.ViewDragHelper
import com.zenralix.matrix.SystemInfo
import drag.DragCallback
import kotlin.math.abs

class DragConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    internal var dragView: View? = null
    internal var anchorView: View? = null
    var mViewDragHelper: ViewDragHelper? = null
    /**
     * Top of dragView saved when settling ends; onLayout reapplies it relative to dragYOrigin.
     * Example: origin 100 and offset 300 shift the view down 200px.
     */
    internal var dragYOffset: Int = 0
    internal var dragYOrigin: Int = 0
    internal var startTop: Int = -1
    internal var topLimit: Int = -1
    private var initialTouchX: Float = -1f
    private var initialTouchY: Float = -1f

    init {
        mViewDragHelper = ViewDragHelper.create(this, DragCallback(this))
    }

    override fun computeScroll() {
        super.computeScroll()
        // continueSettling returns true while the settle animation is running, so another frame is
        // posted; the final top is saved only once it stops.
        if (mViewDragHelper?.continueSettling(true) == true) {
            postInvalidateOnAnimation()
        } else {
            dragView?.let {
                dragYOffset = it.top
            }
        }
    }

    // Vertical space left for the dragged child inside its parent.
    internal fun computeDragRange(view: View): Int {
        SystemInfo.getStatusBarHeight(view.context)
        DensityUtil.dpToPx(44f)
        val borderY = DensityUtil.dpToPx(6f)

        // Example: a 1000px parent, a 200px child and an 18px border give a range of 782px. The
        // parent must be a View, or the cast throws.
        val dragChildHeight = view.height + borderY
        val dragParentHeight = (view.parent as View).measuredHeight
        return dragParentHeight - dragChildHeight
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        mViewDragHelper?.let {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    initialTouchX = ev.x
                    initialTouchY = ev.y
                }
                MotionEvent.ACTION_MOVE -> {
                    // Both axes are compared with the position from ACTION_DOWN; moving touchSlop
                    // or more on either axis takes the gesture away from the children.
                    var deltaX = it.touchSlop
                    if (abs(ev.x - initialTouchX) >= deltaX) {
                        return true
                    }

                    deltaX = it.touchSlop
                    if (abs(ev.y - initialTouchY) >= deltaX) {
                        return true
                    }
                }
            }
            // Without the slop trigger, the helper decides; it also needs to see ACTION_DOWN to
            // start tracking.
            return it.shouldInterceptTouchEvent(ev)
        }

        return false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        dragView?.apply {
            offsetTopAndBottom(dragYOffset - dragYOrigin)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        mViewDragHelper?.let {
            it.processTouchEvent(event)
        } ?: return super.onTouchEvent(event)

        // Returning true keeps later events of the gesture flowing to the helper.
        return true
    }
}
